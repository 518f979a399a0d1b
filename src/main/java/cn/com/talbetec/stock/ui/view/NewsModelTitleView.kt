/*
 * A MagicIndicator pager title wraps the item_model_title_view layout and changes its one TextView
 * as tabs change. Selection sets selectColor, bold, 14sp and selectBackRes. Deselection sets
 * normalColor, normal weight, 12sp and normalBackRes. During a swipe, onLeave and onEnter blend
 * only the text colour between the two colours by the scroll fraction. The navigator reads the
 * content bounds as the whole frame's bounds.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import cn.com.talbetec.stock.R

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * normalBackRes and selectBackRes are background resource ids, swapped onto the text view on
 * deselection and selection.
 */
class NewsModelTitleView(context: Context, private val normalColor: Int, private val selectColor: Int,private val normalBackRes: Int,private val selectBackRes: Int) :
    FrameLayout(context), IMeasurablePagerTitleView {
    lateinit var titleTv: TextView
    /**
     * A Spanned title keeps any styling spans in the text.
     */
    fun setTitleName(name: Spanned) {
        if (titleTv != null) {
            titleTv!!.setText(name)
        }
    }

    /**
     * The view's own bounds in its parent are reported, so any indicator measured from them spans
     * the whole frame, not just the text.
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
        // Weight, size and background change only at deselection, not during the swipe, so they
        // switch in one step.
        titleTv!!.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        titleTv!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        titleTv!!.setBackgroundResource(normalBackRes)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        if (titleTv != null) {
            titleTv!!.setTextColor(selectColor)
        }
        titleTv!!.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        titleTv!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        titleTv!!.setBackgroundResource(selectBackRes)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // leavePercent 0 gives selectColor and 1 gives normalColor, and 0.5 blends each ARGB
        // channel halfway.
        val color = ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor)
        if (titleTv != null) {
            titleTv!!.setTextColor(color)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // This is the reverse of onLeave: enterPercent 0 gives normalColor and 1 gives
        // selectColor.
        val color = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor)
        if (titleTv != null) {
            titleTv!!.setTextColor(color)
        }
    }

    init {
        // The layout is inflated without a parent and added with MATCH_PARENT, so it fills this
        // frame.
        removeAllViews()
        addView(
            LayoutInflater.from(context).inflate(R.layout.item_model_title_view, null),
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        titleTv = findViewById(R.id.pager_title_tv)
    }
}
