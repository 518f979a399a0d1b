/*
 * A ViewPager whose height follows its tallest child instead of the height it is given: onMeasure
 * first measures every child with an unbounded height, then measures itself with the largest
 * result as an exact height.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.min

class MyViewPager : ViewPager {

    /**
     * A null context throws at context!!.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 下面遍历所有child的高度
        var maxHeight = 0
        var childCount: Int = getChildCount()
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                // UNSPECIFIED lets each child report its natural height, while the width keeps the
                // pager's own spec.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val h = child.measuredHeight
                if (h > maxHeight) {
                    maxHeight = h
                }
            }
        }
        // With no children maxHeight stays 0, so the pager is measured 0 px tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY))
    }

    private fun measureHeight(measureSpec: Int, view: View?): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        val childHeight = view?.measuredHeight ?: 0
        result = if (specMode == MeasureSpec.EXACTLY) {
            specSize
        } else if (specMode == MeasureSpec.AT_MOST) {
            min(childHeight, specSize)
        } else {
            childHeight
        }
        return result
    }
}
