/*
 * ViewPager that takes its height from one registered page view, and whose swiping can be turned
 * off. Callers register page views by position through setObjectForPosition, then call resetHeight
 * with the shown position. onMeasure then measures that view with an unbounded height and forces
 * the pager to exactly that height. The map, current and pageHeight are the state shared between
 * these calls.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

import java.util.HashMap
import java.util.LinkedHashMap

class AutoHeightViewPager : ViewPager {
    /**
     * Keyed by page position; putting the same position again replaces the earlier view.
     */
    private val mChildrenViews: HashMap<Int, View> = LinkedHashMap()

    /**
     * 是否允许ViewPager滑动
     */
    var isScrollble = true
    private var current = 0
    constructor(context: Context?,heights:Int) : super(context!!) {
        // pageHeight's initializer runs before this body, so the passed height stands; with 300
        // and no registered views, the pager measures at exactly 300.
        pageHeight=heights
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!,attrs){

    }
    private var pageHeight=0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpecs: Int) {
        //先判断指定的索引在集合里是否存在
        if (mChildrenViews!!.size > current){
                var heightTmp = 0
                //如果存在，则获取其view的高度
                val listItemView: View? = mChildrenViews!![current]
                listItemView!!.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED))
                heightTmp = listItemView!!.getMeasuredHeight()
                pageHeight=heightTmp;

        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));

    }

    fun resetHeight(current:Int){
        this.current=current;
        if (mChildrenViews!!.size > current) {
            var layoutParams = this.getLayoutParams();
            // pageHeight still holds the height from the last measure. setLayoutParams requests a new
            // layout, so onMeasure runs again with the new current.
            layoutParams.height=pageHeight;
            this.setLayoutParams(layoutParams);
        }
    }
    /**
     * 在把view添加进ViewPager里时，同时加到mChildrenViews里
     */
    fun setObjectForPosition(view: View, position: Int) {
        mChildrenViews.put(position, view)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!isScrollble) {
            // Returning true consumes the touch without running the pager's paging logic, so a
            // disabled pager does not swipe.
            true
        } else {
            super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isScrollble) {
            // Returning false never intercepts, so children still receive every touch.
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
