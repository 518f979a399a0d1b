/*
 * Loads the FUND_ORIGINE news feed page by page, with no section or important filter. Each success
 * or failure is posted to listData as a ListDataUiState.
 */
package cn.com.talbetec.fund.viewmodel.v3

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.net.fundNetRequest2

class FundMainNewsViewModel : BaseViewModel() {

    var pageNum: Int = 0

    var listData = MutableLiveData<ListDataUiState<FundArticleV3>>()

    fun getListData(isRefresh: Boolean) {
        // pageNum resets only on refresh and increments only after success, so a failed load-more
        // retries the same page.
        if (isRefresh) pageNum = 0
        // hasMore follows non-emptiness, so paging ends at the first empty page. On failure, an
        // empty list is posted with the error message.
        request(
            { fundNetRequest2.getFundModuleNews("FUND_ORIGINE", "", false, pageNum) },
            {
                //请求成功
                pageNum++
                listData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it,
                    )
            },
            {
                //请求失败
                listData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf(),
                )
            }
        )
    }

}
