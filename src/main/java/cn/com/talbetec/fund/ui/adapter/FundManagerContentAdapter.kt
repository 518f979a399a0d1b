/*
 * Binds each FundManagerV2 to one row showing the manager's name, five metrics, a top-fund line
 * and a question button. The init block registers a single view type 0 that maps to
 * item_main_fund_manager, so every position uses the same layout. convert fills each view from the
 * item and falls back to showEmptyText or "--" when a field is null. Taps on the row, the top-fund
 * name and the question button hand a URL to jumpClick, which the owner must set before any tap
 * has an effect.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.TextView

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundManagerV2
import cn.com.talbetec.fund.ext.showEmptyText
import cn.com.talbetec.fund.ext.showTypeNum

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundManagerContentAdapter(data: MutableList<FundManagerV2>) : BaseDelegateMultiAdapter<FundManagerV2, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        // Every position reports type 0, which must match the type registered below, or the row
        // would have no layout to inflate.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundManagerV2>() {
            override fun getItemType(data: List<FundManagerV2>, position: Int): Int = 0
        })

        getMultiTypeDelegate()?.apply {
            addItemType(0, R.layout.item_main_fund_manager)
        }
    }

    /**
     * Gets the target URL and a flag that is true only for the question button and false for the
     * two detail links; while this is null, taps do nothing.
     */
    var jumpClick: ((url: String, isFeedBack: Boolean) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: FundManagerV2) {
        val nameView = holder.getView<TextView>(R.id.name)
        val value1View = holder.getView<TextView>(R.id.value_1)
        val value2View = holder.getView<TextView>(R.id.value_2)
        val value3View = holder.getView<TextView>(R.id.value_3)
        val value4View = holder.getView<TextView>(R.id.value_4)
        val value5View = holder.getView<TextView>(R.id.value_5)

        val topFundNameView = holder.getView<TextView>(R.id.top_fund_name)
        val topFundChangePercentView = holder.getView<TextView>(R.id.top_fund_change_percent)
        val topFundTimeView = holder.getView<TextView>(R.id.top_fund_time)

        val postQuesBtn = holder.getView<View>(R.id.post_ques_btn)

        nameView.text = item.managerName

        // Ratio fields are shown as percentages with two decimals, e.g. 0.1234 becomes "12.34%",
        // while the raw ratio is passed as the first argument to showTypeNum.
        if (item.managerLastYearEarn != null) {
            value1View.showTypeNum(item.managerLastYearEarn!!, "${"%.2f".format(item.managerLastYearEarn!! * 100)}%")
        } else {
            value1View.showEmptyText()
        }
        if (item.yearEarn != null) {
            value2View.showTypeNum(item.yearEarn!!, "${"%.2f".format(item.yearEarn!! * 100)}%")
        } else {
            value2View.showEmptyText()
        }
        if (item.serviceYear != null) {
            // serviceYear and totalScale are passed with 0f instead of their value, as plain
            // strings in the fixed colour "#333333".
            value3View.showTypeNum(0f, "${item.serviceYear}", "#333333")
        } else {
            value3View.showEmptyText()
        }
        if (item.maxReturn != null) {
            value4View.showTypeNum(item.maxReturn!!, "${"%.2f".format(item.maxReturn!! * 100)}%", "#333333")
        } else {
            value4View.showEmptyText()
        }
        if (item.totalScale != null) {
            value5View.showTypeNum(0f, "${item.totalScale}", "#333333")
        } else {
            value5View.showEmptyText()
        }

        topFundNameView.text = item.fundName ?: "--"
        // With no managerFundsVO, the change view shows the empty text and the label becomes
        // "(--)"; otherwise the field name is wrapped in parentheses, with "--" when the name is
        // null.
        if (item.managerFundsVO != null) {
            topFundTimeView.text = "(" + (item.managerFundsVO.showFieldName ?: "--") + ")"
            // The value and its colour must both be present; if either is null, the empty text is
            // shown.
            if (item.managerFundsVO.showFieldValue != null && item.managerFundsVO.showFieldValueColor != null) {
                topFundChangePercentView.showTypeNum(0f, item.managerFundsVO.showFieldValue, item.managerFundsVO.showFieldValueColor, false)
            } else {
                topFundChangePercentView.showEmptyText()
            }
        } else {
            topFundChangePercentView.showEmptyText()
            topFundTimeView.text = "(--)"
        }

        // Listeners are set again on each bind so a recycled row always acts on the current item;
        // the !! that follows relies on canShow having accepted the URL.
        postQuesBtn.setOnClickListener {
            if (item.questionUrl.canShow()) {
                jumpClick?.invoke(item.questionUrl!!, true)
            }
        }
        // The whole row opens the manager detail URL, while the question button and the top-fund
        // name have their own listeners with their own URLs.
        holder.itemView.setOnClickListener {
            if (item.appManagerDetailUrl.canShow()) {
                jumpClick?.invoke(item.appManagerDetailUrl!!, false)
            }
        }
        topFundNameView.setOnClickListener {
            if (item.appFundDetailUrl.canShow()) {
                jumpClick?.invoke(item.appFundDetailUrl!!, false)
            }
        }
    }
}
