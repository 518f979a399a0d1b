/*
 * Scrolls the list sideways by one pixel every 16 ms while auto-scroll is on, using a Runnable
 * that reposts itself on the view's message queue. startAutoScroll posts the first tick. Each tick
 * either scrolls by SCROLL_DISTANCE (negated when reversed), or, once the last item is fully
 * visible, jumps back to position 0 when looping is on and otherwise calls stopAutoScroll. The
 * task reads isRunning, canRun, isReverse and isLoopEnabled from the view on every tick, so the
 * setters take effect on the next tick. setCanTouch(false) swallows all touch input.
 */
package cn.com.talbetec.common.ui.autorv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

/**
 *  @desc : 自动滚动的
 */

class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var canRun = false //设置了滚动的开关
    private var isReverse = false// 是否反向滚动
    private var isRunning = false
    private val autoScrollTask =
        AutoScrollTask(this)

    private class AutoScrollTask(recyclerView: AutoScrollRecyclerView) : Runnable {
        // The view is held weakly so a queued tick does not keep a discarded view alive; once it
        // is collected, run does nothing and the chain of posts ends.
        private val reference: WeakReference<AutoScrollRecyclerView> = WeakReference(recyclerView)
        override fun run() {
            val recyclerView = reference.get()
            if (recyclerView != null) {
                if (recyclerView.isRunning && recyclerView.canRun) {
                    // At the last item it jumps back to position 0 and keeps polling when looping is
                    // enabled; otherwise it stops.
                    if (!recyclerView.isAtEndPosition()) {
                        // The vertical delta is always 0, so auto-scroll only ever moves along the
                        // x axis, even with a vertical layout manager.
                        recyclerView.scrollBy(
                            if (recyclerView.isReverse) -SCROLL_DISTANCE else SCROLL_DISTANCE,
                            0
                        )
                        recyclerView.postDelayed(this, TIME_AUTO_POLL)
                    } else if (recyclerView.isLoopEnabled) {
                        recyclerView.jumpToStart()
                        // After snapping to the start, the same task is reposted so scrolling
                        // continues from item 0.
                        recyclerView.postDelayed(this, TIME_AUTO_POLL)
                    } else {
                        // Clears isRunning but leaves canRun true, so a later startAutoScroll
                        // restarts normally.
                        recyclerView.stopAutoScroll()
                    }
                }
            }
        }
    }


    /**
     * 自动滚动的变量
     * 是否无限重复
     * 是否可以点击
     */
    private var isLoopEnabled = true
    private var canTouch = true


    fun startAutoScroll() {
        // The guard stops a second call from posting a parallel chain of ticks, which would double
        // the scroll speed.
        if (!isRunning) {
            canRun = true
            isRunning = true
            postDelayed(autoScrollTask, TIME_AUTO_POLL)
        }
    }

    fun stopAutoScroll() {
        isRunning = false
        // Removing the queued task means no tick already waiting in the queue scrolls the list
        // after the stop.
        removeCallbacks(autoScrollTask)
    }

    fun setReverse(reverse: Boolean) {
        isReverse = reverse
    }

    fun setLoopEnabled(loopEnabled: Boolean) {
        isLoopEnabled = loopEnabled
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (!canTouch) {
            // Returning true without calling super drops every touch, including taps on child
            // items, not only drags.
            true // 消费事件，阻止RecyclerView的滚动
        } else super.dispatchTouchEvent(ev)
    }


    // 跳转到开头
    private fun jumpToStart() {
        val manager = layoutManager as? LinearLayoutManager ?: return
        manager.scrollToPositionWithOffset(0, 0)
    }

    // 判断列表是否已经滚动到了最后一个位置
    private fun isAtEndPosition(): Boolean {
        val manager = layoutManager as? LinearLayoutManager ?: return false
        val lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
        // With an empty adapter, itemCount - 1 is -1, which equals RecyclerView.NO_POSITION
        // returned when nothing is fully visible, so an empty list counts as at the end. Any
        // layout manager that is not a LinearLayoutManager makes this return false, so scrolling
        // never stops there.
        return adapter != null && lastVisibleItemPosition == adapter!!.itemCount - 1
    }

    companion object {
        private const val SCROLL_DISTANCE = 1 // 每次自动滚动的距离
        /**
         * At 1 px per 16 ms tick, the list moves about 62 px per second.
         */
        private const val TIME_AUTO_POLL = 16L
    }
}
