/*
 * Backs a paged video article list: getNewsTabList loads the column names into columnData, and
 * getListData posts each page, or a failure, to listData. A refresh restarts paging at page 0 and
 * also reloads topInfo.
 */
package cn.com.talbetec.fund.viewmodel.v3

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.fund.FundModuleTopInfo
import cn.com.talbetec.fund.net.fundNetRequest2

class FundMainVideoViewModel : BaseViewModel() {

    /**
     * Page cursor shared across calls. It is reset by a refresh and raised once per successful
     * response, so a refresh followed by two load-mores requests pages 0, 1 and 2.
     */
    var pageNum = 0
    var listData = MutableLiveData<ListDataUiState<FundArticleV3>>()

    var topInfo = UnPeekLiveData<FundModuleTopInfo>()
    var columnData = MutableLiveData<ResultState<ArrayList<String>>>()

    fun getNewsTabList() {
        request({
            fundNetRequest2.getFundTabColumns("FUND_VIDEOS")
        }, columnData)
    }

    fun getListData(tagType: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 0
            getTopInfo()
        }
        // "All" tab requests without a section filter
        val type = if (tagType == "全部") "" else tagType
        request({
            fundNetRequest2.getFundModuleNews("FUND_VIDEOS", type, false, pageNum)
        }, {
            // This advances even when the page is empty. A failure leaves it unchanged, so a retry
            // asks for the same page again.
            pageNum++
            var emptyData = false
            var hasMore = false
            // Any non-empty page reports hasMore, so the end of the list shows only as a later
            // empty page.
            if (it.isEmpty()) {
                emptyData = true
            } else {
                hasMore = true
            }
            val uiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = emptyData,
                hasMore = hasMore,
                listData = it
            )
            listData.value = uiState
        }, {
            val uiState = ListDataUiState<FundArticleV3>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
            listData.value = uiState
        })
    }

    /**
     * This is only reached from a refresh. Errors are swallowed, so topInfo keeps its last value.
     */
    private fun getTopInfo() {
        request({
            fundNetRequest2.getFundModuleTopInfo()
        }, {
            this.topInfo.value = it
        }, {})
    }

}
