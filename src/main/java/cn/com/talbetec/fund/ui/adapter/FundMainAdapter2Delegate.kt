/*
 * Picks each row's view type by reading the type field of the FundMainWrapper at that position.
 */
package cn.com.talbetec.fund.ui.adapter

import cn.com.talbetec.fund.data.bean.FundMainWrapper

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class FundMainAdapter2Delegate : BaseMultiTypeDelegate<FundMainWrapper>() {
    override fun getItemType(data: List<FundMainWrapper>, position: Int): Int {
        return data[position].type
    }
}
