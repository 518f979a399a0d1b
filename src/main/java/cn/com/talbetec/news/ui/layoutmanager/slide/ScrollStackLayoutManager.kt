package cn.com.talbetec.news.ui.layoutmanager.slide

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Lays the items out as a stack of full-size cards: the current card on top, up to
 * [maxVisibleCount] - 1 following cards peeking out below it, each [stackGapDp] dp lower and a
 * little narrower than the one above. A vertical drag slides the top card up and off, bringing the
 * next one forward; when the drag ends the stack settles on the nearest card.
 */
open class ScrollStackLayoutManager(private val maxVisibleCount: Int, private val stackGapDp: Int) :
    RecyclerView.LayoutManager() {

    interface ItemChangedListener {
        fun onItemChanged(position: Int)
    }

    private var itemChangedListener: ItemChangedListener? = null
    private var recyclerView: RecyclerView? = null
    // Distance scrolled, in pixels; one card is one pageHeight.
    private var scrollOffset = 0
    private var lastReported = -1

    /** The card on top of the stack. */
    val firstVisibleItemPosition: Int
        get() = if (pageHeight() == 0) 0 else min(scrollOffset / pageHeight(), max(itemCount - 1, 0))

    fun setItemChangedListener(listener: ItemChangedListener) {
        itemChangedListener = listener
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun isAutoMeasureEnabled() = true

    override fun canScrollVertically() = true

    private fun pageHeight() = height - paddingTop - paddingBottom

    private fun maxOffset() = max(itemCount - 1, 0) * pageHeight()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            scrollOffset = 0
            return
        }
        scrollOffset = min(scrollOffset, maxOffset())
        layoutStack(recycler)
    }

    private fun layoutStack(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val page = pageHeight()
        if (page <= 0 || itemCount == 0) return
        val top = firstVisibleItemPosition
        // How far the top card has slid off, 0..1.
        val fraction = (scrollOffset - top * page).toFloat() / page
        val gap = (stackGapDp * (recyclerView?.resources?.displayMetrics?.density ?: 1f)).roundToInt()
        val last = min(top + maxVisibleCount - 1, itemCount - 1)
        // Deepest card first, so the top card is drawn last, above the others.
        for (position in last downTo top) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val depth = position - top - if (position == top) 0f else fraction
            val offsetY = if (position == top) -(fraction * page).roundToInt() else (depth * gap).roundToInt()
            layoutDecoratedWithMargins(
                view, paddingLeft, paddingTop + offsetY,
                paddingLeft + getDecoratedMeasuredWidth(view), paddingTop + offsetY + getDecoratedMeasuredHeight(view)
            )
            val scale = 1f - 0.04f * max(depth, 0f)
            view.scaleX = scale
            view.pivotY = 0f
        }
        recycler.scrapList.toList().forEach { removeAndRecycleView(it.itemView, recycler) }
        if (top != lastReported) {
            lastReported = top
            itemChangedListener?.onItemChanged(top)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = min(max(scrollOffset + dy, 0), maxOffset())
        val consumed = target - scrollOffset
        scrollOffset = target
        layoutStack(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        scrollOffset = min(max(position, 0) * pageHeight(), maxOffset())
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        recyclerView.smoothScrollBy(0, min(max(position, 0) * pageHeight(), maxOffset()) - scrollOffset)
    }

    override fun onScrollStateChanged(state: Int) {
        val page = pageHeight()
        if (state != RecyclerView.SCROLL_STATE_IDLE || page <= 0) return
        // Settle on the nearer card.
        val rest = scrollOffset % page
        val dy = if (abs(rest) > page / 2) page - rest else -rest
        if (dy != 0) recyclerView?.smoothScrollBy(0, dy)
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State) = scrollOffset

    override fun computeVerticalScrollRange(state: RecyclerView.State) = maxOffset() + pageHeight()

    override fun computeVerticalScrollExtent(state: RecyclerView.State) = pageHeight()

}
