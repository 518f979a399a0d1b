/*
 * Handles a column click given as a (type, ascending) pair for one FundMainWrapper. Every click is
 * logged. For types 3, 4 and 5, the matching description is shown through the adapter's
 * showTipsAction, titled with that column's name, when the description is non-null.
 */
package cn.com.talbetec.fund.ui.adapter

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.fund.data.bean.FundMainWrapper

private class FundMainAdapter2ShowUserFund(
    private val item: FundMainWrapper,
    private val adapter: FundMainAdapter2,
) : (Int, Boolean) -> Unit {
    override fun invoke(type: Int, valueAsc: Boolean) {
        logw("sort click $type   $valueAsc")
        // valueAsc is only logged; any other type, or a null description, produces no tip.
        if (type == 3 && item.compareDesc != null)
            adapter.showTipsAction?.invoke("业绩比较基准", item.compareDesc!!)
        if (type == 4 && item.positionDesc != null)
            adapter.showTipsAction?.invoke("位置", item.positionDesc!!)
        if (type == 5 && item.weekDesc != null)
            adapter.showTipsAction?.invoke("周均线", item.weekDesc!!)
    }
}
