/*
 * Tab title for a pager indicator that shows styled text in one inflated TextView. While the pager
 * is swiped, onLeave and onEnter fade the text color between the constructor's two colors.
 * onSelected and onDeselected set the final color and switch the typeface between bold and normal.
 * Its content bounds are the frame's own edges, so an indicator sized from them spans the whole
 * title.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import cn.com.talbetec.fund.R

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class CustomTabTitleView(context: Context,private val normalColor: Int,private val selectColor: Int) : FrameLayout(context), IMeasurablePagerTitleView {
    lateinit var titleTv: TextView

    init {
        removeAllViews()
        // A null parent means the layout root's params are dropped; the MATCH_PARENT params on the
        // next line size it to fill this frame.
        val view = LayoutInflater.from(context).inflate(R.layout.item_main_tab_title, null)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        titleTv = findViewById(R.id.pager_title_tv)
    }
    /**
     * Takes a Spanned, so colored or styled spans in the name are kept when shown.
     */
    fun setTitleName(name: Spanned) {
        if (titleTv != null) {
            titleTv!!.text = name // 直接设置，可以替换成 HTML 等形式的文本，以展示多彩效果
        }
    }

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
        if (titleTv!=null)
            titleTv!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        if (titleTv != null) {
            titleTv!!.setTextColor(selectColor)
        }
        if (titleTv!=null)
            // The typeface switches only at selection, so the weight jumps while the color fades.
            titleTv!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        val eval = ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor)
        if (titleTv != null) {
            titleTv!!.setTextColor(eval)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // At enterPercent 0 the color is normalColor and at 1 it is selectColor, the reverse of
        // onLeave.
        val eval = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor)
        if (titleTv != null) {
            titleTv!!.setTextColor(eval)
        }
    }
}
