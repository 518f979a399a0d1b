/*
 * Holds callbacks that FundDetailActivity plugs into its share dialog, profit chart axis and
 * interval picker. The share and date listeners act on the activity's own state, while the
 * formatter holds only a DecimalFormat. An interval choice updates activity.dateInterval and
 * triggers a profit request on activity.mViewModel.
 */
package cn.com.talbetec.fund.ui.activity

import android.widget.LinearLayout
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.fund.ext.copyText
import cn.com.talbetec.fund.ui.adapter.FundDetailChooseDateAdapter
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * 基金详情页分享框的回调：6 复制链接，7 只关闭，其余按分享渠道分享详情页链接
 */
class shareTypeListener(private val activity: FundDetailActivity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            6 -> activity.copyText(activity.share_url)
            7 -> {}
            else -> showShare(activity, activity.share_url, null, "基金小每", "超好用的基金问答、数据、工具平台", type)
        }
        // Runs after every branch, so the dialog closes for copy, share and 7 alike; the
        // state-loss variant avoids a crash if state was already saved.
        activity.shareDialog.dismissAllowingStateLoss()
    }
}

/** 收益走势图左轴：按给定格式显示百分比 */
class profitAxisFormatter(private val format: DecimalFormat) : ValueFormatter() {
    /**
     * The value is shown as given, not multiplied by 100: with a pattern of 0.00, 1.5 becomes
     * "1.50%".
     */
    override fun getFormattedValue(value: Float): String = format.format(value) + "%"
}

/**
 * 收益区间选项的点击：前几格直接按该区间请求收益；“更多”格弹出其余区间的滚轮选择框
 */
class chooseDateListener(private val activity: FundDetailActivity) : FundDetailChooseDateAdapter.ChooseClick {
    override fun itemClick(name: String, clickTextViews: LinearLayout, position: Int) {
        // Without an interval list, the click is ignored.
        val dates = activity.mViewModel.profitDateData.value ?: return
        if (position >= 5) {
            // Example: with 8 intervals the dialog offers the last 3; with exactly 5, a click at
            // position 5 does nothing.
            if (dates.size > 5) activity.showDialogs(dates.drop(5), clickTextViews, position)
        } else {
            activity.dateInterval = name
            // Currency funds use the currency request unless they are flagged to show net value,
            // in which case they take the ordinary request like other funds.
            if (activity.topCardBean!!.currencyFund && !activity.topCardBean!!.currencyFundInNetValue) activity.mViewModel.getFundDetailProfitCurrency(activity.thsFundCode, name)
            else activity.mViewModel.getFundDetailProfit(activity.thsFundCode, name)
        }
    }
}
