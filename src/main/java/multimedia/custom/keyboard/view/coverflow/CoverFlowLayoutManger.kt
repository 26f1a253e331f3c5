/*
 * Keeps each child's scale in step with its place: every layout pass and every horizontal scroll
 * step re-scales the laid-out children. When scrolling goes idle, the child nearest the middle is
 * compared with the stored selection.
 */
package multimedia.custom.keyboard.view.coverflow

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal layout where the item in the middle is shown full size and the others shrink with
 * their distance from the middle. When scrolling stops, the listener gets the middle item's
 * position if it changed.
 */
class CoverFlowLayoutManger(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    fun interface OnPositionChangedListener {
        fun onPositionChanged(position: Int)
    }

    var onPositionChangedListener: OnPositionChangedListener? = null
    /**
     * This starts at NO_POSITION, so the first idle scroll that finds any child reports it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Scaling runs after the parent has moved the children, so the scale matches the new
        // offsets; the distance actually scrolled is returned unchanged.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val position = centerPosition()
            if (position != RecyclerView.NO_POSITION && position != selectedPosition) {
                selectedPosition = position
                onPositionChangedListener?.onPositionChanged(position)
            }
        }
    }

    private fun scaleChildren() {
        val middle = width / 2f
        // With width 1000, a child centred at 750 is 250 px off, giving 1 - 0.2 × 0.25 = 0.95;
        // anything a full width or more away stays at 0.8.
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // An item one screen width away from the middle is drawn at 80 %.
            val scale = 1f - 0.2f * min(1f, abs(middle - childMiddle) / Math.max(1, width))
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    private fun centerPosition(): Int {
        val middle = width / 2
        var best = RecyclerView.NO_POSITION
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Both middles use integer division. On a tie the earlier child in layout order is
            // kept, since only a strictly smaller distance replaces the best.
            val distance = abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - middle)
            if (distance < bestDistance) {
                bestDistance = distance
                best = getPosition(child)
            }
        }
        return best
    }
}
