/*
 * Loads the invest school video list one page at a time through request and publishes each outcome
 * as a ListDataUiState on listData. The page counter is shared between calls. A refresh resets it
 * to 1. A successful load advances it. A failure leaves it unchanged, so the next call asks for
 * the same page again.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.InvestSchoolVideo
import cn.com.talbetec.stock.net.stockNetRequest

class InvestSchoolViewModel : BaseViewModel() {
    var listData: MutableLiveData<ListDataUiState<InvestSchoolVideo>> =
        MutableLiveData<ListDataUiState<InvestSchoolVideo>>()
    var page: Int = 1
    fun getListData(isRefresh: Boolean) {
        if (isRefresh) page = 1
        request(
            { stockNetRequest.getInvestVideoList(page) },
            {
                // The counter is incremented only on success, so after page 3 loads, the next
                // non-refresh call requests page 4.
                page++
                val isEmpty = it.isNullOrEmpty()
                // A null or empty page ends paging: isEmpty is true and hasMore is false together,
                // and any non-empty page reports more.
                val hasMore = !it.isNullOrEmpty()
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = hasMore,
                    listData = it
                )
                listData.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<InvestSchoolVideo>()
                )
                listData.value = listDataUiState
            })
    }
}
