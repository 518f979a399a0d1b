/*
 * A pager title for a MagicIndicator navigator: it inflates a layout holding one TextView, and
 * changes the text's color and weight as its page is selected. While the pager scrolls, onEnter
 * and onLeave blend the text color between normalColor and selectColor by the scroll fraction.
 * onSelected and onDeselected set the final colors and switch between bold and normal. The content
 * bounds are this view's own edges.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cn.com.talbetec.stock.R
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class GraphIndicatorTitleView(context: Context, private val normalColor: Int, private val selectColor: Int,
                              private val isTextBold: Boolean = false) : FrameLayout(context),
    IMeasurablePagerTitleView {
    lateinit var titleTv: TextView

    init {
        // The layout is inflated with no root, which drops its root layout params, so addView
        // supplies explicit MATCH_PARENT params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_graph_title_view, null)
        removeAllViews()
        addView(view, LayoutParams(

            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))
        // The lookup searches this frame's children, so it must come after addView.
        titleTv = findViewById(R.id.pager_title_tv)
        // isTextBold sets only the starting weight; onSelected and onDeselected replace it later.
        if (isTextBold) {
            titleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            titleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    fun setTitleName(name: Spanned) {
        titleTv.text = name
    }

    /**
     * The bounds are this view's frame in its parent's coordinates, so an indicator spans the
     * whole title cell, not only the text.
     */
    override fun getContentLeft(): Int {
        return left
    }

    override fun getContentTop(): Int {
        return top

    }

    override fun getContentRight(): Int {
        return right
    }

    override fun getContentBottom(): Int {
        return bottom
    }

    override fun onSelected(index: Int, totalCount: Int) {
        titleTv.setTextColor(selectColor)
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // A leavePercent of 0 gives selectColor, 1 gives normalColor, and 0.5 gives an even blend
        // of the two.
        var color = ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor)
        titleTv.setTextColor(color)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // This is the reverse blend: 0 gives normalColor and 1 gives selectColor.
        var color = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor)
        titleTv.setTextColor(color)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleTv.setTextColor(normalColor)
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }
}
