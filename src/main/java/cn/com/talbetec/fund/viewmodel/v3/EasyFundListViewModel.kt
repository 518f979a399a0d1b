/*
 * Fetches fund entries for a tag, type and direction, keeps the latest result in showFunds and
 * publishes it to listData. Separately, getHeadInfo fetches header tips into headInfo. Both
 * requests run on their own, and neither needs the other to come first. There is no page counter,
 * so every result is marked as a refresh.
 */
package cn.com.talbetec.fund.viewmodel.v3

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundTipsWrapperBean
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.net.fundNetRequest2

class EasyFundListViewModel :BaseViewModel(){

    var listData = MutableLiveData<ListDataUiState<FundBeanV2>>()
    var showFunds = arrayListOf<FundBeanV2>()

    /**
     * Stays null until getHeadInfo succeeds. Readers must handle null.
     */
    var headInfo : FundTipsWrapperBean? = null

    fun loadFundList(tag: String, direction: Int, type: Int) {
        request({
            fundNetRequest2.getEasyFundRequestBean(tag, type, direction, 50)
        }, {
            // The new result replaces the old one rather than being appended, and the same list
            // object is then published.
            showFunds = it
            listData.value = ListDataUiState(
                isSuccess = true, isRefresh = true, isEmpty = showFunds.isEmpty(),
                hasMore = showFunds.isNotEmpty(), listData = showFunds
            )
        }, {
            logw("error >>> ${it.errorMsg}")
            // A failure still publishes a state, carrying the error text and an empty list.
            listData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = true,
                listData = ArrayList()
            )
        })
    }

    /**
     * Failures are dropped, so headInfo keeps its last successful value, or null if no call has
     * succeeded yet.
     */
    fun getHeadInfo() {
        request({
            fundNetRequest2.getFundTipsInfo()
        }, {
            headInfo = it
        }, {

        })
    }


}
