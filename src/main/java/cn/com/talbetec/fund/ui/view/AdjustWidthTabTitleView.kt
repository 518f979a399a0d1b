/*
 * Tab title for a pager indicator that inflates a layout holding one TextView and changes its look
 * as the pager moves. During a swipe, onLeave and onEnter fade the text color between the two
 * constructor colors. onSelected and onDeselected set the final color and swap the text view's
 * background drawable. The content bounds are the frame's own edges, so anything sized from them
 * spans the whole title.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import cn.com.talbetec.fund.R

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class AdjustWidthTabTitleView(context: Context,private val normalColor: Int,private val selectColor: Int) : FrameLayout(context), IMeasurablePagerTitleView {
    lateinit var titleTv: TextView

    init {
        removeAllViews()
        // Inflating with a null parent drops the layout root's own layout params, so the next line
        // supplies MATCH_PARENT for both sides.
        val view = LayoutInflater.from(context).inflate(R.layout.item_adjust_tab_title, null)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        titleTv = findViewById(R.id.pager_title_tv)
    }
    fun setTitleName(name: String) {
        if (titleTv != null) {
            titleTv!!.text = name // 直接设置，可以替换成 HTML 等形式的文本，以展示多彩效果
        }
    }

    /**
     * The four content getters return this frame's position in its parent, not the text's bounds.
     */
    override fun getContentRight(): Int {
        return right
    }

    override fun getContentLeft(): Int {
        return left
    }

    override fun getContentBottom(): Int {
        return bottom
    }

    override fun getContentTop(): Int {
        return top
    }


    override fun onDeselected(index: Int, totalCount: Int) {
        if (titleTv != null) {
            titleTv!!.setTextColor(normalColor)
        }
        // The background changes only here and in onSelected, so it flips at once while the text
        // color fades.
        titleTv!!.setBackgroundResource(R.drawable.choose_unselected)
    }

    override fun onSelected(index: Int, totalCount: Int) {
    if (titleTv != null) {
        titleTv!!.setTextColor(selectColor)
    }

        titleTv!!.setBackgroundResource(R.drawable.choose_top_selected)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // At leavePercent 0 the color is selectColor and at 1 it is normalColor; values in between
        // blend the two.
        val eval = ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor)
        if (titleTv != null) {
            titleTv!!.setTextColor(eval)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val eval = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor)
        if (titleTv != null) {
            titleTv!!.setTextColor(eval)
        }
    }
}
