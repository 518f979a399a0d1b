/*
 * Provides a single-line tab title for a MagicIndicator navigator, inflated from
 * item_hot_etf_tab_title. A selected tab gets selectColor text over choose_top_selected; an
 * unselected one gets normalColor over choose_unselected. During a swipe only the text color
 * blends, so the background switches only when the selection settles.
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

class FilterHotTabTitleView(context: Context,private val normalColor:Int, private val selectColor:Int) : FrameLayout(context),IMeasurablePagerTitleView{

    lateinit var titleTv : TextView


    init {
        removeAllViews();
        // Inflated with a null root, then attached to fill this frame with MATCH_PARENT on both
        // sides.
        val view : View = LayoutInflater.from(context).inflate(R.layout.item_hot_etf_tab_title,null);

        addView(view,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        titleTv = findViewById(R.id.pager_title_tv);

    }

    fun setTitleName(name:String){
        titleTv.text = name;
    }

    /**
     * The indicator reads the tab's full layout edges here as its content box.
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
        // leavePercent 0 keeps selectColor and 1 reaches normalColor; onEnter runs the same blend
        // in reverse.
        val eval = ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor);
        titleTv.setTextColor(eval)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val eval = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor);
        titleTv.setTextColor(eval)
    }

}
