package multimedia.custom.keyboard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Row of dots under the home banner; the dot of the banner item in the middle is drawn opaque.
 */
class BannerIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val radius = 3f * resources.displayMetrics.density

    /** Number of banner items, one dot each. */
    var totalItems = 0
        set(value) {
            field = value
            invalidate()
        }
    private var currentItem = 0

    fun setCurrentItem(position: Int) {
        currentItem = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = radius * 4
        var x = (width - step * (totalItems - 1)) / 2f
        for (i in 0 until totalItems) {
            paint.alpha = if (i == currentItem % Math.max(1, totalItems)) 255 else 100
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
