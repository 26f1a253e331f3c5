/*
 * Draws a black outline behind the text. onDraw first strokes the text with a separate lazily made
 * paint, then lets the normal drawing fill the glyphs on top, so the fill covers the inner half of
 * the stroke.
 */
package multimedia.custom.keyboard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.click.PreviewPaintFactory

/**
 * Text view whose text has a dark outline, so it stays readable over photos.
 */
class StrokedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val strokePaint: TextPaint by lazy { PreviewPaintFactory(0, this).invoke() as TextPaint }

    override fun onDraw(canvas: Canvas) {
        val text = text?.toString()
        if (!text.isNullOrEmpty() && layout != null) {
            strokePaint.style = Paint.Style.STROKE
            // The stroke is an eighth of the text size, so 40 px text gets a 5 px stroke, about
            // half of it reaching past the glyph edges.
            strokePaint.strokeWidth = textSize / 8f
            strokePaint.color = Color.BLACK
            val x = compoundPaddingLeft.toFloat() + layout.getLineLeft(0)
            val y = extendedPaddingTop.toFloat() + layout.getLineBaseline(0)
            canvas.drawText(text, x, y, strokePaint)
        }
        super.onDraw(canvas)
    }
}
