package cn.com.talbetec.fund.ui.activity

import cn.com.talbetec.fund.ui.view.PickerView

/**
 * 收益区间选择框的滚轮回调：记下选中的区间，点“确定”时 FundDetailActivity 用它请求收益数据
 */
class selectListener(private val activity: FundDetailActivity) : PickerView.onSelectListener {
    /**
     * Stores the latest wheel text on every scroll; nothing else reads the choice here.
     */
    override fun onSelect(text: String) {
        activity.dateIntervalStr = text
    }
}
