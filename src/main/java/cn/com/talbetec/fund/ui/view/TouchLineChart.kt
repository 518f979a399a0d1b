/*
 * Line chart that keeps its ancestors from intercepting touches while a finger is on it.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.github.mikephil.charting.charts.LineChart

/**
 * 收益走势图：手指在图上滑动查看数据点时，不让外层的下拉刷新、滚动布局抢走事件
 */
class TouchLineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LineChart(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Also set on ACTION_DOWN because ViewGroup clears this flag when a new gesture
            // starts; the request travels up to every ancestor.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }
}
