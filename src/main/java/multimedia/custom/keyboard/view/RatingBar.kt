package multimedia.custom.keyboard.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Star rating of the rate-us sheet; it rates in whole stars.
 */
class RatingBar(context: Context, attrs: AttributeSet?) : AppCompatRatingBar(context, attrs) {
    init {
        stepSize = 1f
    }
}
