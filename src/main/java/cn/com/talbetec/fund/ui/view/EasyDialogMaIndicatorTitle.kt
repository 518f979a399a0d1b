/*
 * Provides a MagicIndicator tab title built from item_easy_indicator_title with two text lines.
 * Selecting a tab paints both lines in selectColor, and deselecting paints them in normalColor.
 * While swiping, only the upper title fades between the two colors. setTitleName must be called
 * after construction to give the tab its text.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cn.com.talbetec.fund.R

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class EasyDialogMaIndicatorTitle(context: Context,private val normalColor:Int, private val selectColor:Int) : FrameLayout(context),IMeasurablePagerTitleView{

    lateinit var bottomTv: TextView
    lateinit var titleTv : TextView

    init {
        removeAllViews();
        // The layout is inflated without a parent, so its root layout params are dropped; addView
        // then makes it fill this frame.
        val view : View = LayoutInflater.from(context).inflate(R.layout.item_easy_indicator_title,null);

        addView(view,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        titleTv = findViewById(R.id.pager_title_tv);
        bottomTv = findViewById(R.id.pager_bottom_tv);

    }

    fun setTitleName(name:String){
        titleTv.text = name;
    }

    /**
     * The content bounds are this frame's own edges, so the indicator measures the whole tab and
     * not just its text.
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
        titleTv.setTextColor(normalColor);
        bottomTv.setTextColor(normalColor);
    }

    override fun onSelected(index: Int, totalCount: Int) {
        titleTv.setTextColor(selectColor);
        bottomTv.setTextColor(selectColor);
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // Fades from selectColor toward normalColor; at leavePercent 0.5 the color is halfway.
        // bottomTv only changes on select or deselect.
        val eval = ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor);
        titleTv.setTextColor(eval)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val eval = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor);
        titleTv.setTextColor(eval)
    }

}
