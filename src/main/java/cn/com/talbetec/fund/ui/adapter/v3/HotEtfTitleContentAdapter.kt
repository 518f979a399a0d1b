/*
 * Shows a list of FundBeanV2 as a table in which position 0 is a sortable header row and every
 * later position is a data row. In the header, clicks on the price, 3-month, 6-month and 12-month
 * columns update the adapter-wide sort state (selectPos, selectDown) and swap arrow drawables.
 * Every header column click reports a column index and a descending flag through sortClick. Data
 * rows copy bean fields into text cells and send the detail URL through openLinkAction. Both
 * callbacks are read at click time, so they must be set before the user taps.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.ext.showTypeNum

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述: 热门v3
 */
class HotEtfTitleContentAdapter(data: MutableList<FundBeanV2>?) : BaseDelegateMultiAdapter<FundBeanV2, BaseViewHolder>(data){

    /**
     * Selected arrow column: 0 means none chosen yet, then 1 price, 2 three-month, 3 six-month, 4
     * twelve-month. The PE, PB, tag, position and week columns never change it.
     */
    private var selectPos = 0
    private val blueSpan: ForegroundColorSpan by lazy {
        ForegroundColorSpan(Color.parseColor("#1A75DF"))
    }
    // 排序点击事件
    var sortClick:((index:Int,isAsc:Boolean)->Unit)? = null
    /**
     * True means descending (down arrow). It resets to true whenever a different arrow column is
     * picked. Columns 5 to 9 pass it on unchanged.
     */
    private var selectDown = true

    // 跳转
    var openLinkAction: ((url: String, title: String?) -> Unit)? = null

    init {
        // 动画
        setAdapterAnimation(0)

        // The type depends only on position, so the first bean in the list is always bound as the
        // header, and the header branch reads none of its fields.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundBeanV2>() {
            override fun getItemType(data: List<FundBeanV2>, position: Int): Int {
                return if (position == 0) {
                    1
                } else {
                    0
                }
            }
        })

        // These ids must match the values returned by getItemType: 0 is a content row and 1 is the
        // title row.
        getMultiTypeDelegate()?.let {
            it.addItemType(0, R.layout.item_hot_etf_single_content)
            it.addItemType(1, R.layout.item_hot_etf_single_title)
        }
    }

    /**
     * Called for each bound position and branches on the type chosen by the delegate above. Header
     * listeners are attached again on each bind, replacing the earlier ones.
     */
    override fun convert(holder: BaseViewHolder, showBean: FundBeanV2) {
        // Header row: the arrow state lives in the adapter fields rather than the views, so a
        // rebind keeps selectPos and selectDown but does not redraw the arrows.
        if (holder.itemViewType == 1) {
            val priceAll = holder.getView<View>(R.id.price_view)
            val priceAngle = holder.getView<ImageView>(R.id.price_angle)
            val month3All = holder.getView<View>(R.id.month_3_tv)
            val month3Angle = holder.getView<ImageView>(R.id.month_angle_3)
            val month6All = holder.getView<View>(R.id.month_6_tv)
            val month6Angle = holder.getView<ImageView>(R.id.month_angle_6)
            val month12All = holder.getView<View>(R.id.month_12_tv)
            val month12Angle = holder.getView<ImageView>(R.id.month_angle_12)
            val peAll = holder.getView<View>(R.id.pe_tv)
            val pbAll = holder.getView<View>(R.id.pb_tv)
            val tagAll = holder.getView<View>(R.id.tag_tv)
            val lineAll = holder.getView<View>(R.id.position_tv)
            val weekAll = holder.getView<View>(R.id.week_tv)

            // The other three arrows are cleared first, so at most one arrow column shows a
            // direction. Trace from the start: selectPos 0, tap price, giving selectPos 1,
            // selectDown true, a down arrow and sortClick(1, true). A second tap gives selectDown
            // false, an up arrow and sortClick(1, false).
            priceAll.setOnClickListener {
                month3Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                month6Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                month12Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                if (selectPos == 1) {
                    selectDown = !selectDown
                    if (selectDown) {
                        priceAngle.setBackgroundResource(R.drawable.svg_fund_table_angle_down)
                    } else {
                        priceAngle.setBackgroundResource(R.drawable.svg_fund_table_angle_up)
                    }
                } else {
                    selectPos = 1
                    selectDown = true
                    priceAngle.setBackgroundResource(R.drawable.svg_fund_table_angle_down)
                }
                sortClick?.invoke(selectPos,selectDown)
            }

            // This is the same pattern with index 2. Because the state is shared, moving from
            // price (say ascending) to 3-month resets the direction to descending and calls
            // sortClick(2, true).
            month3All.setOnClickListener {
                priceAngle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                month6Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                month12Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                if (selectPos == 2) {
                    selectDown = !selectDown
                    if (selectDown) {
                        month3Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_down)
                    } else {
                        month3Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_up)
                    }
                } else {
                    selectPos  = 2
                    selectDown = true
                    month3Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_down)
                }

                sortClick?.invoke(selectPos,selectDown)
            }

            // Index 3; clears the price, 3-month and 12-month arrows.
            month6All.setOnClickListener {
                priceAngle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                month3Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                month12Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                if (selectPos == 3) {
                    selectDown = !selectDown
                    if (selectDown) {
                        month6Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_down)
                    } else {
                        month6Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_up)
                    }
                } else {
                    selectPos = 3
                    selectDown = true
                    month6Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_down)
                }
                sortClick?.invoke(selectPos,selectDown)
            }

            // Index 4; clears the price, 3-month and 6-month arrows.
            month12All.setOnClickListener {
                priceAngle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                month3Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                month6Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_none)
                if (selectPos == 4) {
                    selectDown = !selectDown
                    if (selectDown) {
                        month12Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_down)
                    } else {
                        month12Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_up)
                    }
                } else {
                    selectPos  = 4
                    selectDown = true
                    month12Angle.setBackgroundResource(R.drawable.svg_fund_table_angle_down)
                }
                sortClick?.invoke(selectPos,selectDown)
            }

            // Columns 5 to 9 send fixed indexes with the current selectDown and touch neither
            // selectPos nor any arrow. So the last arrow column keeps showing its arrow, and
            // repeated taps here never flip the direction.
            peAll.setOnClickListener {
                sortClick?.invoke(5,selectDown)
            }

            pbAll.setOnClickListener {
                sortClick?.invoke(6,selectDown)
            }

            tagAll.setOnClickListener {
                sortClick?.invoke(7,selectDown)
            }

            lineAll.setOnClickListener {
                sortClick?.invoke(8,selectDown)
            }

            weekAll.setOnClickListener {
                sortClick?.invoke(9,selectDown)
            }
        } else {
            // Data row: these ids belong to the content layout registered for type 0.
            val nameTv = holder.getView<TextView>(R.id.name_tv)
            val priceTv = holder.getView<TextView>(R.id.price_tv)
            val priceChangeTv = holder.getView<TextView>(R.id.price_sub_tv)
            val monthTv3 = holder.getView<TextView>(R.id.month_3_tv)
            val monthTv6 = holder.getView<TextView>(R.id.month_6_tv)
            val monthTv12 = holder.getView<TextView>(R.id.year_1_tv)
            val peTv = holder.getView<TextView>(R.id.pe_tv)
            val pbTv = holder.getView<TextView>(R.id.pb_tv)
            val tagTv = holder.getView<TextView>(R.id.tag_tv)
            val posTv = holder.getView<TextView>(R.id.position_tv)
            val weekTv = holder.getView<TextView>(R.id.week_tv)

            // A null detail URL is passed as an empty string, and the title argument is always
            // null. The receiver must cope with both.
            holder.itemView.setOnClickListener {
                openLinkAction?.invoke(showBean.appFundDetailUrl ?: "", null)
            }

            nameTv.text = showBean.managerName
            // Only the price cell passes a custom font colour; the change and period-return cells
            // use the defaults of showTypeNum.
            priceTv.showTypeNum(showBean.latestPrice, customFontColor = "#333333")
            priceChangeTv.showTypeNum(showBean.priceChangePercent)
            monthTv3.showTypeNum(showBean.nvIncreaseRatio_3m)
            monthTv6.showTypeNum(showBean.nvgRatioRecentHalfYear)
            monthTv12.showTypeNum(showBean.nvIncreaseRatio_1y)
            // Null PE or PB values are shown as "--".
            peTv.text = showBean.peVal ?: "--"
            pbTv.text = showBean.pbVal ?: "--"

            val tagList = showBean.fundTagList
            // Tags are joined with "、". For example ["A", "B"] becomes "A、B", and a null or empty
            // list shows "--".
            if (!tagList.isNullOrEmpty()) {
                tagTv.text = tagList.joinToString("、")
            } else {
                tagTv.text = "--"
            }

            // Null position or week-line names fall back to "--", matching the other text cells.
            posTv.text = showBean.averageLinePosition ?: "--"
            weekTv.text = showBean.weekAverageLineName ?: "--"
        }


    }

    /**
     * Holder that looks up the content-row views once, when it is constructed, using the same ids
     * that convert's data branch reads. Its view lookups only succeed if it wraps the content
     * layout.
     */
    inner class HotEtfItemHolder(view: View) : BaseViewHolder(view) {

        val nameTv = getView<TextView>(R.id.name_tv)
        val priceTv = getView<TextView>(R.id.price_tv)
        val priceChangeTv = getView<TextView>(R.id.price_sub_tv)
        val monthTv3 = getView<TextView>(R.id.month_3_tv)
        val monthTv6 = getView<TextView>(R.id.month_6_tv)
        val monthTv12 = getView<TextView>(R.id.year_1_tv)
        val peTv = getView<TextView>(R.id.pe_tv)
        val pbTv = getView<TextView>(R.id.pb_tv)
        val tagTv = getView<TextView>(R.id.tag_tv)
        val posTv = getView<TextView>(R.id.position_tv)
        val weekTv = getView<TextView>(R.id.week_tv)
    }
}
