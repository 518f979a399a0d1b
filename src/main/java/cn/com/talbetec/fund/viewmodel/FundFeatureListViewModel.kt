/*
 * Loads the feature article list one page at a time and publishes each result as a
 * ListDataUiState. pageNum tracks the next page to fetch: a refresh resets it, and a success
 * advances it.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.fund.data.bean.FundArticleV2
import cn.com.talbetec.fund.net.fundNetRequest2

class FundFeatureListViewModel : BaseViewModel() {

    var pageNum  = 0
    var listData = MutableLiveData<ListDataUiState<FundArticleV2>>()

    fun getListData(isRefresh: Boolean,type: Int) {
        if (isRefresh){
            // Pages start at 0 here, so a refresh always fetches the first page again.
            pageNum = 0
        }
        request(
            { fundNetRequest2.getFeatureList(pageNum) },
            {
                // pageNum only advances on success, so a failed page is requested again on the
                // next call. For example, after a refresh the first success loads page 0 and sets
                // pageNum to 1. Because hasMore is just "page not empty", loading continues until
                // a page comes back empty.
                pageNum++
                listData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
            },
            {
                // A failure still carries isRefresh and an empty list, so the UI can tell a failed
                // refresh from a failed load-more.
                listData.value =
                    ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, listData = arrayListOf())
            }
        )
    }

}
