package multimedia.custom.keyboard.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame of a theme card that keeps the phone screen's shape: its height follows its width in the
 * display's height to width ratio.
 */
class ScreenCustomView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metrics = resources.displayMetrics
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = width * metrics.heightPixels / Math.max(1, metrics.widthPixels)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
