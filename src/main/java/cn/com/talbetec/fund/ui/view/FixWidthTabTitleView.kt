/*
 * Provides a MagicIndicator tab title inflated from item_fix_tab_title, holding one TextView. On
 * select and deselect it swaps both the text color and the choose_* background. During page scroll
 * it only interpolates the text color between normalColor and selectColor.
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

class FixWidthTabTitleView(context: Context,private val normalColor:Int, private val selectColor:Int) : FrameLayout(context),IMeasurablePagerTitleView{

    lateinit var titleTv : TextView

    init {
        removeAllViews();
        // No parent is passed, so the inflated root's size comes from the MATCH_PARENT params
        // given to addView.
        val view : View = LayoutInflater.from(context).inflate(R.layout.item_fix_tab_title,null);

        addView(view,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        titleTv = findViewById(R.id.pager_title_tv);

    }

    fun setTitleName(name:String){
        titleTv.text = name;
    }

    /**
     * Returns the frame's edges, so an indicator that fits its line to content spans the whole
     * tab.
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
        titleTv.setBackgroundResource(R.drawable.choose_unselected);
    }

    override fun onSelected(index: Int, totalCount: Int) {
        titleTv.setTextColor(selectColor);
        titleTv.setBackgroundResource(R.drawable.choose_top_selected);
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // The color moves from the selected to the normal value as the page leaves; 0.25 gives a
        // color one quarter of the way there.
        val eval = ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor);
        titleTv.setTextColor(eval)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val eval = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor);
        titleTv.setTextColor(eval)
    }

}
