package multimedia.custom.keyboard.view.coverflow

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Loading indicator of a cover flow card, shown while the card's image loads.
 */
class PercentageView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
