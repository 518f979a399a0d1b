/*
 * Serves as a tab title for a MagicIndicator common navigator: the constructor inflates a layout
 * and keeps its text view, and the pager callbacks restyle that text. When a tab is selected or
 * deselected, its text color and background drawable switch between two fixed states. During a
 * swipe, onLeave and onEnter blend the text color between the two constructor colors by the swipe
 * fraction.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.fund.R
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class FundListTitleView : FrameLayout, IMeasurablePagerTitleView {
    lateinit var titleTv: TextView;
    lateinit var titleIcon : ImageView;
    fun setTitleName(name: Spanned ){
        titleTv.text = name;
    }
    /**
     * All four content edges report the view's own frame in its parent, so a measuring indicator
     * spans the whole view rather than only the text.
     */
    override fun getContentRight(): Int {
        return right;
    }

    override fun getContentLeft(): Int {
        return left;
    }

    override fun getContentBottom(): Int {
        return bottom;
    }

    override fun getContentTop(): Int {
        return top;
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleTv.setTextColor(normalColor)
        titleTv.setBackgroundResource(R.drawable.fund_top_title_grey);
    }

    override fun onSelected(index: Int, totalCount: Int) {
        titleTv.setTextColor(selectColor)
        titleTv.setBackgroundResource(R.drawable.fund_top_title_red);
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // At leavePercent 0 this gives selectColor and at 1 it gives normalColor; onEnter blends
        // the other way, from normalColor to selectColor.
        val color = ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor);
        titleTv.setTextColor(color)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val color = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor)
        titleTv.setTextColor(color)
    }

    private val normalColor: Int;
    private val selectColor: Int;
    constructor(context: Context, normal:Int, select:Int) : super(context) {
        normalColor = normal;
        selectColor = select;
        removeAllViews();
        // The layout is inflated with no root, so its own root layout params are ignored and
        // replaced by these match-parent params.
        addView(LayoutInflater.from(context).inflate(R.layout.item_fund_pager_title_view, null), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // titleTv is assigned here, before any caller can reach setTitleName or a selection
        // callback that reads it.
        titleTv = findViewById(R.id.pager_title_tv);
    }
}
