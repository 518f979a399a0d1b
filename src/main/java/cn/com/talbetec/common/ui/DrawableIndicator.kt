/*
 * Draws one drawable per banner page in a row: the checked drawable and size for the selected
 * page, the normal ones for every other page. The setters only store values and request layout.
 * setPageSize sizes the view and onPageSelected moves the highlight. Scroll offsets are ignored,
 * so the highlight jumps to the selected page rather than sliding.
 */
package cn.com.talbetec.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zhpan.indicator.base.IIndicator

/**
 * banner 指示器：每页一个点，普通页和当前页各用一张图（drawable），由 BannerViewPager 在翻页时驱动
 */
class DrawableIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), IIndicator {

    private var pageSize = 0
    private var current = 0
    private var gap = 0
    private var normalDrawable: Drawable? = null
    private var checkedDrawable: Drawable? = null
    private var normalWidth = 0
    private var normalHeight = 0
    private var checkedWidth = 0
    private var checkedHeight = 0

    fun setIndicatorGap(gap: Int): DrawableIndicator = apply {
        this.gap = gap
        requestLayout()
    }

    fun setIndicatorDrawable(normalRes: Int, checkedRes: Int): DrawableIndicator = apply {
        normalDrawable = ContextCompat.getDrawable(context, normalRes)
        checkedDrawable = ContextCompat.getDrawable(context, checkedRes)
        requestLayout()
    }

    fun setIndicatorSize(normalWidth: Int, normalHeight: Int, checkedWidth: Int, checkedHeight: Int): DrawableIndicator = apply {
        this.normalWidth = normalWidth
        this.normalHeight = normalHeight
        this.checkedWidth = checkedWidth
        this.checkedHeight = checkedHeight
        requestLayout()
    }

    override fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        requestLayout()
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only one slot is checked. For example, 3 pages with normal width 8, gap 4 and checked
        // width 16 give 2 × (8 + 4) + 16 = 40 px; no pages measure 0.
        val width = if (pageSize == 0) 0 else (pageSize - 1) * (normalWidth + gap) + checkedWidth
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(maxOf(normalHeight, checkedHeight), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        var left = 0
        for (i in 0 until pageSize) {
            val checked = i == current
            val w = if (checked) checkedWidth else normalWidth
            val h = if (checked) checkedHeight else normalHeight
            // Centres each slot vertically. A slot whose drawable is null is not drawn but still
            // takes its width and gap, so the other slots keep their places.
            val top = (height - h) / 2
            (if (checked) checkedDrawable else normalDrawable)?.let {
                it.setBounds(left, top, left + w, top + h)
                it.draw(canvas)
            }
            left += w + gap
        }
    }
}
