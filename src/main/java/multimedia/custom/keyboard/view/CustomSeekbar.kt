/*
 * Draws a seek bar and turns touches into a value between minVal and maxVal. onDraw and
 * updateFromTouch compute the same track ends, inset by the thumb radius from the padding, so a
 * touch maps to the point where the thumb is drawn. Listeners receive rounded integer values, and
 * a SeekbarListener is adapted into an OnSeekListener by the second setOnMySeekChange.
 */
package multimedia.custom.keyboard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Horizontal seek bar over a min..max range with a round thumb. The listener hears when a drag
 * starts and each value the drag passes.
 */
class CustomSeekbar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    interface OnSeekListener {
        fun onSeekStart(value: Int)

        fun onSeekValueChanged(value: Int)
    }

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(51, 181, 229) }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbRadius = 10f * density
    private val trackRect = RectF()
    private var minVal = 0f
    private var maxVal = 100f
    private var progress = 0f
    private var listener: OnSeekListener? = null

    /**
     * Changing the range does not re-clamp the current progress; setMProgress clamps against the
     * range in force when it is called.
     */
    fun setMinVal(value: Float) {
        minVal = value
        invalidate()
    }

    fun setMaxVal(value: Float) {
        maxVal = value
        invalidate()
    }

    fun setMProgress(value: Float) {
        // Kotlin's coerceIn throws IllegalArgumentException when minVal is greater than maxVal.
        progress = value.coerceIn(minVal, maxVal)
        invalidate()
    }

    fun setOnMySeekChange(listener: OnSeekListener?) {
        this.listener = listener
    }

    /** A listener as the sound screen's code has it: each value is shown on the label and stored. */
    interface SeekbarListener {
        fun onVolumeChanged(volume: Int)

        fun onVolumeLabelChanged(volume: Int)
    }

    fun setOnMySeekChange(listener: SeekbarListener) {
        setOnMySeekChange(object : OnSeekListener {
            override fun onSeekStart(value: Int) {}

            // Each value updates the label first and is then passed on to be stored; drag starts
            // are ignored.
            override fun onSeekValueChanged(value: Int) {
                listener.onVolumeLabelChanged(value)
                listener.onVolumeChanged(value)
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height fits the thumb diameter plus vertical padding as far as the parent allows, and
        // width takes the parent's size as given.
        val height = resolveSize((thumbRadius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft + thumbRadius
        val right = width - paddingRight - thumbRadius
        val middle = height / 2f
        val half = 2f * density
        trackRect.set(left, middle - half, right, middle + half)
        canvas.drawRoundRect(trackRect, half, half, trackPaint)
        // For example, min 0, max 200 and progress 50 give a fraction of 0.25. An empty or
        // inverted range keeps the thumb at the left end.
        val fraction = if (maxVal > minVal) (progress - minVal) / (maxVal - minVal) else 0f
        val thumbX = left + (right - left) * fraction
        // The same rectangle is reused, cut at the thumb, to draw the filled part.
        trackRect.right = thumbX
        canvas.drawRoundRect(trackRect, half, half, progressPaint)
        canvas.drawCircle(thumbX, middle, thumbRadius, progressPaint)
        canvas.drawCircle(thumbX, middle, thumbRadius * 0.6f, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled lets touches pass to views below.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops scrolling parents from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                updateFromTouch(event.x)
                // A press always reports a start and the current value, even when it is unchanged.
                listener?.onSeekStart(progress.roundToInt())
                listener?.onSeekValueChanged(progress.roundToInt())
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Moves and releases report only when the rounded value changes; going from 40.3
                // to 40.4 rounds to 40 both times, so no call is made.
                val old = progress.roundToInt()
                updateFromTouch(event.x)
                if (progress.roundToInt() != old) listener?.onSeekValueChanged(progress.roundToInt())
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    private fun updateFromTouch(x: Float) {
        val left = paddingLeft + thumbRadius
        val right = width - paddingRight - thumbRadius
        // Drags past either end are clamped to min or max, and a track with no width gives min.
        val fraction = if (right > left) ((x - left) / (right - left)).coerceIn(0f, 1f) else 0f
        progress = minVal + (maxVal - minVal) * fraction
        invalidate()
    }
}
