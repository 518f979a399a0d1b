/*
 * Extends LinearLayoutManager with a slow, fixed-speed smooth scroll and with a check after layout
 * that snaps to the opposite end when the attached children leave a gap at an edge.
 * smoothScrollToPosition swaps in a scroller running at 0.03 ms per pixel. onLayoutChildren lets
 * the normal layout run first, then compares the first and last attached children with the list
 * bounds to decide whether to call scrollToPosition.
 */
package cn.com.talbetec.common.ui.autorv

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class LoopingLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {
                /**
                 * 控制滚动时间
                 * @param displayMetrics
                 * @return
                 */
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // displayMetrics is ignored, so the speed in pixels is the same on every
                    // screen density; at 0.03 ms per px, a 1000 px scroll takes about 30 ms.
                    return  0.03f//millisecond per 1px
                }
            }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
    /**
     * 适用于横向无限轮播
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        // With no items or no attached children there is nothing to compare, so the default layout
        // stands.
        if (itemCount == 0 || childCount == 0) return
        // 将views排回原位
        val firstView = getChildAt(0) ?: return
        val lastView = getChildAt(childCount - 1) ?: return
        //LinearLayoutManager#HORIZONTAL==0 水平方向
        if (orientation == HORIZONTAL) {
            // A gap before the first child while the last item is attached and item 0 is not means
            // the list is scrolled past its end. Example: with 10 items and children 7 to 9 laid
            // out starting at left 50, it jumps to position 0.
            if (firstView.left > 0) {
                val lastPos = getPosition(lastView)
                val firstPos = getPosition(firstView)
                if (lastPos == itemCount - 1 && firstPos > 0) {
                    scrollToPosition(0)
                }
            } else if (lastView.right < width && getPosition(firstView) == 0) {
                scrollToPosition(itemCount - 1)
            }
        } else {
            // The same two checks as above, using top/bottom and height for a vertical list.
            if (firstView.top > 0) {
                val lastPos = getPosition(lastView)
                val firstPos = getPosition(firstView)
                if (lastPos == itemCount - 1 && firstPos > 0) {
                    scrollToPosition(0)
                }
            } else if (lastView.bottom < height && getPosition(firstView) == 0) {
                scrollToPosition(itemCount - 1)
            }
        }
    }

}
