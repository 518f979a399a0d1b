/*
 * A pager tab title for the MagicIndicator navigator: a frame around an inflated title text and
 * icon. The text colour follows the swipe, and the font weight follows selection. The navigator
 * calls onEnter and onLeave with a fraction while a page slides, then onSelected or onDeselected
 * when it settles. Bold therefore changes only at those calls, while the colour blends in between.
 */
package cn.com.talbetec.news.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.news.R
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * Tab title of the video tab's column bar: the title fades between normalColor and selectColor
 * while swiping and is bold when selected; the column icon can be hidden.
 */
class NewsMainVideoTabTitleView(context: Context, private val normalColor: Int, private val selectColor: Int) :
    FrameLayout(context), IMeasurablePagerTitleView {
    private val titleTv: TextView
    private val titleIcon: ImageView

    init {
        // Inflated with no parent, so the frame's own LayoutParams on the next line set the size:
        // as wide as the content and as tall as the frame.
        val view = LayoutInflater.from(context).inflate(R.layout.item_main_sd_title_view, null)
        addView(view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        titleTv = view.findViewById(R.id.pager_title_tv)
        titleIcon = view.findViewById(R.id.sd_column_icon)
    }

    fun setTitleName(name: Spanned) {
        titleTv.text = name
    }

    fun hideIcon() {
        titleIcon.visibility = View.GONE
    }

    /**
     * The content bounds are the frame's own bounds in its parent, so anything measured from them
     * spans the whole view, not just the text.
     */
    override fun getContentLeft(): Int = left

    override fun getContentTop(): Int = top

    override fun getContentRight(): Int = right

    override fun getContentBottom(): Int = bottom

    override fun onSelected(index: Int, totalCount: Int) {
        titleTv.setTextColor(selectColor)
        titleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleTv.setTextColor(normalColor)
        titleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * At leavePercent 0 the text keeps selectColor, and at 1 it reaches normalColor; 0.5 gives the
     * midpoint of each ARGB channel. onEnter runs the same blend in reverse.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        titleTv.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor))
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        titleTv.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor))
    }
}
