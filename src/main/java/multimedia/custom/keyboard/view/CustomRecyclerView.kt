package multimedia.custom.keyboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list inside a vertically scrolling screen: while a drag runs along the list, the
 * parents are asked not to take the gesture over.
 */
class CustomRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val alongList = Math.abs(e.x - downX) >= Math.abs(e.y - downY)
                parent?.requestDisallowInterceptTouchEvent(alongList)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
