package multimedia.custom.keyboard.view.coverflow

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Home banner list laid out as a cover flow; a fling always settles with one item in the middle.
 */
class RecyclerCoverFlow(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val coverFlowLayout = CoverFlowLayoutManger(context)

    init {
        layoutManager = coverFlowLayout
        LinearSnapHelper().attachToRecyclerView(this)
    }

    fun setOnItemSelectedListener(listener: CoverFlowLayoutManger.OnPositionChangedListener) {
        coverFlowLayout.onPositionChangedListener = listener
    }
}
