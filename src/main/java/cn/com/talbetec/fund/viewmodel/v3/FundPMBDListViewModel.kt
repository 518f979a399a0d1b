/*
 * Pages through the articles from getEtfReadArticles and posts each page, or a failure, to
 * listData as a ListDataUiState. pageNum is the cursor, reset to 0 by a refresh.
 */
package cn.com.talbetec.fund.viewmodel.v3

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.net.fundNetRequest2

class FundPMBDListViewModel : BaseViewModel() {

    var pageNum = 0
    var listData = MutableLiveData<ListDataUiState<FundArticleV3>>()

    fun getListData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 0
        }
        request({
            fundNetRequest2.getEtfReadArticles(pageNum)
        }, {
            // The cursor only moves on success. After a failure, a retry requests the same page.
            pageNum++
            var emptyData = false
            var hasMore = false
            // An empty page gives isEmpty true and hasMore false. Any non-empty page sets hasMore
            // true, even if it is the last one.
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
            // A failure posts an empty list and carries isRefresh, so the screen knows which kind
            // of load failed.
            val uiState = ListDataUiState<FundArticleV3>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
            listData.value = uiState
        })
    }
}
