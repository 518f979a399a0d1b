/*
 * Loads pages of the user's stock articles and publishes each page, or a failure, on listData for
 * a paging list.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.stock.model.GraphInfoBean
import cn.com.talbetec.stock.net.stockNetRequest

class StockNewsViewModel : BaseViewModel() {

    var page: Int = 0
    var listData = MutableLiveData<ListDataUiState<GraphInfoBean>>()
    /**
     * A refresh restarts at page 0, and page advances only after a successful load, so a failed
     * request retries the same page next time. hasMore is true whenever the page just loaded was
     * non-empty.
     */
    fun getListData(isRefresh: Boolean, columnIds: String) {
        if (isRefresh) {
            page = 0

        }
        request({
            stockNetRequest.getUserStockArticles(page)
        }, {
            page++
            listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(),
                listData = it

            )
        }, {

            listData.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf()

            )
        })
    }
}
