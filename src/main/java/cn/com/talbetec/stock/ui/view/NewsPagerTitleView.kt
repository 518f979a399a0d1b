/*
 * A MagicIndicator pager title inflates item_pager_title_view, which holds a title TextView and an
 * icon ImageView. Selection sets the text to selectColor and deselection sets it to normalColor.
 * During a swipe, onLeave and onEnter blend the colour by the scroll fraction. Text size, weight
 * and background stay fixed. The icon stays visible until hideIcon is called.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.stock.R

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * normalColor and selectColor are ARGB ints, used directly and as the two ends of the swipe blend.
 */
class NewsPagerTitleView(context: Context, private val normalColor: Int, private val selectColor: Int) :
    FrameLayout(context), IMeasurablePagerTitleView {
    lateinit var titleTv: TextView
    lateinit var titleIcon: ImageView

    /**
     * A Spanned title keeps any styling spans in the text.
     */
    fun setTitleName(name: Spanned) {
        if (titleTv != null) {
            titleTv!!.setText(name)
        }
    }

    fun hideIcon() {
        if (titleIcon != null) {
            // GONE also frees the icon's space in the layout, and nothing here shows it again.
            titleIcon!!.setVisibility(View.GONE)
        }
    }


    /**
     * The content bounds are the frame's own bounds in its parent, so an indicator measured from
     * them covers the whole title.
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
    }

    override fun onSelected(index: Int, totalCount: Int) {
        if (titleTv != null) {
            titleTv!!.setTextColor(selectColor)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // leavePercent 0 gives selectColor and 1 gives normalColor, with a per-channel ARGB blend
        // in between.
        val color = ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor)
        if (titleTv != null) {
            titleTv!!.setTextColor(color)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // enterPercent runs the other way, from normalColor at 0 to selectColor at 1.
        val color = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor)
        if (titleTv != null) {
            titleTv!!.setTextColor(color)
        }
    }

    init {
        // The layout is inflated without a parent and given MATCH_PARENT, so it fills this frame.
        // Both ids must exist in it for the lateinit fields to be set.
        removeAllViews()
        addView(
            LayoutInflater.from(context).inflate(R.layout.item_pager_title_view, null),
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        titleTv = findViewById<TextView>(R.id.pager_title_tv)
        titleIcon = findViewById<ImageView>(R.id.pager_title_img)
    }
}
