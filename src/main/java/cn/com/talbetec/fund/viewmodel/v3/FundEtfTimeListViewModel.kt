/*
 * Loads ETF change entries one page at a time and publishes each page, or a failure state, to
 * observers, together with the date the response reports. On refresh, getListData first resets the
 * page counter to zero. Only a successful response advances the counter, so the next call asks for
 * the following page.
 */
package cn.com.talbetec.fund.viewmodel.v3

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.EtfListChangeBean
import cn.com.talbetec.fund.net.fundNetRequest2

class FundEtfTimeListViewModel : BaseViewModel() {
    /**
     * Index of the page the next request asks for.
     */
    var pageNum = 0
    //列表数据
    var listData: MutableLiveData<ListDataUiState<EtfListChangeBean>> = MutableLiveData()
    var dateTv = UnPeekLiveData<String>()

    fun getListData(isRefresh: Boolean) {
        if (isRefresh)
            pageNum = 0
        request({ fundNetRequest2.getEtfChangeList(pageNum) },
            {
                // Advanced only on success, so after a failure the next call asks for the same
                // page again. An empty page is flagged as empty and as having no more data.
                pageNum++

                val uiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.trendDataVos.isEmpty(),
                    hasMore = it.trendDataVos.isNotEmpty(),
                    listData = it.trendDataVos
                )
                listData.value = uiState
                dateTv.value = it.currentDate
            },
            {
                // On failure the state carries the error message and an empty list, and dateTv
                // keeps its last value.
                val uiState = ListDataUiState<EtfListChangeBean>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                listData.value = uiState
            })
    }
}
