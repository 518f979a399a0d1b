/*
 * Binds fund ranking rows to item_fund_all under a single view type 1, in two display modes. For
 * items marked isNew, the day and week columns show the fund type and manager name in dark text,
 * and the rank, percent and time views are hidden. For other items, convert shows a 1-based rank,
 * then either the day and week change or, when isHbType is set, the two hb income fields. It
 * colours positive values red and negative values green. A date label appears only when the item's
 * ed day differs from the day stored when the adapter was built. isHbType is read during each
 * bind, so rows already on screen change only after they are bound again.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.TextView

import cn.com.talbetec.common.ext.getFeatureTime
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.fund.FundOrderBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ext.getNullDefaultString
import cn.com.talbetec.fund.ext.getNullDefaultStringNoPercent

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundOrderAdapter(data: MutableList<FundOrderBean>) : BaseDelegateMultiAdapter<FundOrderBean, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundOrderBean>() {
            // Type 1 must match the type registered with item_fund_all below.
            override fun getItemType(data: List<FundOrderBean>, position: Int): Int = 1
        })

        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_fund_all)
        }
    }

    /**
     * Computed once at construction, so each row's date is compared with that stored string, not
     * with the time of binding.
     */
    private val todayTime = System.currentTimeMillis().getFeatureTime()

    /**
     * Set to true to fill non-new rows from hbIncomePer1W and hbIncomeLast7d instead of dayChange
     * and weekChange.
     */
    var isHbType = false

    /**
     * Starts as a no-op lambda so it is never null; setActionClick replaces it.
     */
    private var itemFunctionAction: ((holder: BaseViewHolder, viewType: Int, position: Int) -> Unit) =
        { _, _, _ -> }

    override fun convert(helper: BaseViewHolder, item: FundOrderBean) {

        val fundNameTv = helper.getView<TextView>(R.id.fund_name)
        val fundOrderTv = helper.getView<TextView>(R.id.fund_order)
        val fundCodeTv = helper.getView<TextView>(R.id.fund_code)
        val dayNumTv = helper.getView<TextView>(R.id.day_num_tv)
        val dayNumPercentTv = helper.getView<TextView>(R.id.day_num_percent_tv)
        val weekNumTv = helper.getView<TextView>(R.id.week_num_tv)
        val weekNumPercentTv = helper.getView<TextView>(R.id.week_num_percent_tv)
        val dayTimeTv = helper.getView<TextView>(R.id.day_time_tv)

        fundNameTv.text = item.name
        fundCodeTv.text = item.code


        if (item.isNew) {
            fundOrderTv.visibility = View.INVISIBLE
            // New funds reuse the day and week columns for text, so their colours are reset to
            // dark to clear any red or green left from a recycled row.
            dayNumTv.text = item.type
            // 设置固定颜色
            weekNumTv.text = item.managerName
            dayNumTv.setTextColor(context.resources.getColor(R.color.custom_color_text_dark))
            weekNumTv.setTextColor(context.resources.getColor(R.color.custom_color_text_dark))

            dayNumPercentTv.visibility = View.GONE
            weekNumPercentTv.visibility = View.GONE
            dayTimeTv.visibility = View.GONE
        } else {
            fundOrderTv.visibility = View.VISIBLE
            // The rank comes from the bound position, so position 0 shows "1".
            fundOrderTv.text = (helper.bindingAdapterPosition + 1).toString()
            if (!isHbType){
                dayNumTv.text = item.dayChange.getNullDefaultString()
                weekNumTv.text = item.weekChange.getNullDefaultString()
                // The colour is reset to dark before the sign check, so a zero or null change does
                // not keep a recycled row's colour: 0.5 turns red, -0.2 turns green and 0 stays
                // dark.
                dayNumTv.setTextColor(context.resources.getColor(R.color.custom_color_text_dark))
                item.dayChange?.toFloat()?.apply {
                    if (this > 0.toFloat()) {
                        dayNumTv.setTextColor(context.resources.getColor(R.color.custom_tag_red))
                        dayNumPercentTv.setTextColor(context.resources.getColor(R.color.custom_tag_red))
                    } else if (this < 0.toFloat()) {
                        dayNumTv.setTextColor(context.resources.getColor(R.color.custom_tag_green))
                        dayNumPercentTv.setTextColor(context.resources.getColor(R.color.custom_tag_green))
                    }
                }
                weekNumTv.setTextColor(context.resources.getColor(R.color.custom_color_text_dark))
                item.weekChange?.toFloat()?.apply {
                    if (this > 0.toFloat()) {
                        weekNumTv.setTextColor(context.resources.getColor(R.color.custom_tag_red))
                        weekNumPercentTv.setTextColor(context.resources.getColor(R.color.custom_tag_red))
                    } else if (this < 0.toFloat()) {
                        weekNumTv.setTextColor(context.resources.getColor(R.color.custom_tag_green))
                        weekNumPercentTv.setTextColor(context.resources.getColor(R.color.custom_tag_green))
                    }
                }
            }else{
                dayNumTv.text = item.hbIncomePer1W.getNullDefaultStringNoPercent()
                weekNumTv.text = item.hbIncomeLast7d.getNullDefaultString()
                // In hb mode only the seven-day value is coloured by sign; hbIncomePer1W always
                // stays dark.
                dayNumTv.setTextColor(context.resources.getColor(R.color.custom_color_text_dark))
                weekNumTv.setTextColor(context.resources.getColor(R.color.custom_color_text_dark))
                item.hbIncomeLast7d?.toFloat()?.apply {
                    if (this > 0.toFloat()) {
                        weekNumTv.setTextColor(context.resources.getColor(R.color.custom_tag_red))
                        weekNumPercentTv.setTextColor(context.resources.getColor(R.color.custom_tag_red))
                    } else if (this < 0.toFloat()) {
                        weekNumTv.setTextColor(context.resources.getColor(R.color.custom_tag_green))
                        weekNumPercentTv.setTextColor(context.resources.getColor(R.color.custom_tag_green))
                    }
                }
            }
            dayNumTv.showNumFont()
            weekNumTv.showNumFont()
            // The percent views are hidden in this branch too, so the colours set on them above
            // are not visible.
            dayNumPercentTv.visibility = View.GONE
            weekNumPercentTv.visibility = View.GONE

            // ed is multiplied by 1000 to turn seconds into milliseconds, the unit of
            // currentTimeMillis used for todayTime; for example, ed = 60 gives 60000.
            val nowTime = item.ed * 1000
            val featureTime = nowTime.getFeatureTime()
            // When the formatted day equals today's string, the date is hidden; any other day is
            // shown as text.
            if (featureTime == todayTime) {
                dayTimeTv.visibility = View.GONE
            } else {
                dayTimeTv.visibility = View.VISIBLE
                dayTimeTv.text = featureTime
            }


        }
    }

    /**
     * Replaces the stored callback with inputAction.
     */
    fun setActionClick(inputAction: (holder: BaseViewHolder, viewType: Int, position: Int) -> Unit) {
        itemFunctionAction = inputAction
    }

}
