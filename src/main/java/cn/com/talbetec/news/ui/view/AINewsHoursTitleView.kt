/*
 * Renders one tab title for a MagicIndicator navigator as an inflated layout whose text view shows
 * a styled title. The navigator drives the paging callbacks. During a swipe, onEnter and onLeave
 * blend the text color between the two constructor colors. Once the page settles, onSelected or
 * onDeselected set the final color and switch between bold and normal weight. The content bounds
 * report the whole view's frame, so indicators size against the full title view rather than the
 * text alone.
 */
package cn.com.talbetec.news.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.com.talbetec.news.R
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class AINewsHoursTitleView(context: Context, private val normalColor: Int, private val selectColor: Int) : FrameLayout(context),
    IMeasurablePagerTitleView {
        /**
         * Assigned in init from the inflated layout, so it is ready before any setter or paging
         * callback runs.
         */
        lateinit var titleTv : TextView

    init {
        this.removeAllViews()
        val view  = LayoutInflater.from(context).inflate(R.layout.item_ai_hours_title_view, null)
        view.also {
            this.addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            titleTv = it.findViewById(R.id.pager_title_tv)
        }
    }

    fun setTitleName(name:Spanned){
        titleTv.setText(name)
    }




    override fun getContentRight(): Int {
        return  right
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
        titleTv.setTextColor(normalColor)
        titleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        titleTv.setTextColor(selectColor)
        titleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }


    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // Blends from the selected color toward the normal one: leavePercent 0 keeps selectColor,
        // 1 reaches normalColor, and 0.5 gives the midpoint of each ARGB channel.
        val color = ArgbEvaluatorHolder.eval(leavePercent, selectColor, normalColor)
        titleTv.setTextColor(color)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // Reverse of onLeave: enterPercent 0 gives normalColor and 1 gives selectColor.
        val color = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectColor)
        titleTv.setTextColor(color)
    }



}
