package cn.com.talbetec.stock.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a list so that an item comes to rest at its top (the anchor of a tab), and reports the
 * first visible position while the list scrolls, so the tabs can follow.
 */
class AnchorOnScrollListener(
    private val recyclerView: RecyclerView,
    private val onAnchor: ((Int) -> Unit)? = null
) : RecyclerView.OnScrollListener() {
    private var target = -1

    init {
        recyclerView.addOnScrollListener(this)
    }

    fun smoothMoveToPosition(position: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        when {
            position <= first -> recyclerView.smoothScrollToPosition(position)
            position <= last -> recyclerView.smoothScrollBy(0, recyclerView.getChildAt(position - first).top)
            else -> {
                // past the screen: scroll it into view, then up to the top when the scroll ends
                target = position
                recyclerView.smoothScrollToPosition(position)
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && target >= 0) {
            val position = target
            target = -1
            smoothMoveToPosition(position)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        onAnchor?.invoke(manager.findFirstVisibleItemPosition())
    }
}
