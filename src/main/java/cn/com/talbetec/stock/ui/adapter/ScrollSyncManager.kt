/*
 * Keeps several RecyclerViews at the same horizontal offset. Each registered view gets a scroll
 * listener. Only the view the user is dragging passes its offset to the others through scrollBy.
 * The isSyncing flag and the drag check keep the followers' own onScrolled calls from echoing
 * back. currentScrollX keeps the leader's last offset, so applyScrollPosition can line up views
 * that are bound later.
 */
package cn.com.talbetec.stock.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Manages horizontal scroll synchronization across a list of RecyclerViews.
 */
class ScrollSyncManager {
    private val horizontalScrollViews = mutableListOf<RecyclerView>()
    private var isSyncing = false
    var currentScrollX = 0

    // The RecyclerView the user is currently dragging, if any
    private var currentlyTouching: RecyclerView? = null

    fun registerRecyclerView(rv: RecyclerView) {
        // A view that is already registered returns early, so it never gets a second listener.
        if (horizontalScrollViews.contains(rv)) return
        horizontalScrollViews.add(rv)
        
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> currentlyTouching = recyclerView
                    // SETTLING clears the leader as well, so the fling motion after release is not
                    // mirrored to other views.
                    RecyclerView.SCROLL_STATE_IDLE,
                    RecyclerView.SCROLL_STATE_SETTLING -> currentlyTouching = null
                }
            }

            override fun onScrolled(source: RecyclerView, dx: Int, dy: Int) {
                // Only sync when the user is dragging this RecyclerView
                if (!isSyncing && source == currentlyTouching) {
                    isSyncing = true
                    currentScrollX = source.computeHorizontalScrollOffset()
                    
                    horizontalScrollViews.forEach { view ->
                        if (view != source) {
                            // Scrolls by the difference between offsets. For example, with the
                            // leader at 120 and this view at 80, it scrolls by 40.
                            view.scrollBy(currentScrollX - view.computeHorizontalScrollOffset(), 0)
                        }
                    }
                    isSyncing = false
                }
            }
        })
    }

    /**
     * Apply current scroll position to a newly bound RecyclerView
     */
    fun applyScrollPosition(rv: RecyclerView) {
        // post defers the scroll to a later pass of the view's message queue instead of running it
        // during the bind call.
        rv.post {
            rv.scrollBy(currentScrollX - rv.computeHorizontalScrollOffset(), 0)
        }
    }
}
