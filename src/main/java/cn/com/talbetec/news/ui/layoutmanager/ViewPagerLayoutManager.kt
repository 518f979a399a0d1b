/*
 * Lays out one item per page and snaps flings to a single page, telling a listener when the first
 * child appears, when a page leaves and when one settles. Attaching to a RecyclerView wires the
 * snap helper and the child listener. The scroll overrides store the last delta so that detach
 * events can say which way the list moved, and an idle scroll state reports the snapped page.
 * Events that happen before setOnViewPagerListener is called are dropped.
 */
package cn.com.talbetec.news.ui.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that pages one full-screen item at a time (PagerSnapHelper) and reports
 * the paging to an [OnViewPagerListener], for the full-screen video lists.
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private val mPagerSnapHelper = PagerSnapHelper()
    private var mOnViewPagerListener: OnViewPagerListener? = null
    private var mRecyclerView: RecyclerView? = null
    // The last scroll's direction: positive means towards the next page.
    private var mDrift = 0

    private val mChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // True only when the attached view is the sole child, as on the first layout.
            if (childCount == 1) mOnViewPagerListener?.onInitComplete()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // A zero drift counts as forward, so isNext is true.
            mOnViewPagerListener?.onPagerRelease(mDrift >= 0, getPosition(view))
        }
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        mOnViewPagerListener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mRecyclerView = view
        mPagerSnapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
        mRecyclerView = null
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = mPagerSnapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            // isBottom marks the last item: with 10 items, that is position 9.
            mOnViewPagerListener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // For a vertical list, a positive dy moves towards later items.
        mDrift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        mDrift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
