/*
 * Backs a stock search screen. Each public method starts one request through requestNoCheck or
 * requestNoCheckWithTag and posts the result to a LiveData for observers to read. Successful
 * searches are wrapped in ListDataUiState, while kline results are posted as returned. On failure
 * the LiveData is set to null, so observers must handle null. clearHistory posts nothing.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.requestNoCheck
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.PostToken
import cn.com.talbetec.common.model.stock.SearchKlineBean
import cn.com.talbetec.common.model.stock.SearchStockBean
import cn.com.talbetec.common.network.apiService
import cn.com.talbetec.stock.ext.DefaultTag
import cn.com.talbetec.stock.ext.requestNoCheckWithTag

class TrendNuggetsViewModel : BaseViewModel() {

    var trendSearchData = MutableLiveData<ListDataUiState<SearchStockBean>>()
    var historyData = MutableLiveData<ListDataUiState<SearchStockBean>>()
    var klineData = MutableLiveData<SearchKlineBean>()
    /**
     * Passed only to getSearchKline requests; all other requests in this class are untagged.
     */
    private val requestTag = DefaultTag()

    fun getSearchStock(key: String) {

        requestNoCheck(
            {
                //请求体
                apiService.getSearchStock(
                    key
                )
            },
            {
                //网络请求成功
                val isEmpty = it.isEmpty()

                // hasMore just mirrors non-emptiness. An empty list gives isEmpty=true and
                // hasMore=false, and a one-item list gives isEmpty=false and hasMore=true.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isEmpty = isEmpty,
                    hasMore = it.isNotEmpty(),
                    listData = it
                )

                trendSearchData.value = listDataUiState
            },
            {
                // A failure posts null, not a state with isSuccess=false.
                trendSearchData.value = null
            }
        )

    }

    fun getSearchHistory() {
        // If no user is cached, the token falls back to the literal "app_token", so the request
        // still runs without a login.
        requestNoCheck(
            {
                //请求体
                apiService.getSearchHistory(
                    CacheUtil.getUser()?.access_token ?: "app_token"
                )
            },
            {
                //网络请求成功
                val isEmpty = it.isEmpty()

                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isEmpty = isEmpty,
                    hasMore = it.isNotEmpty(),
                    listData = it
                )

                historyData.value = listDataUiState

            },
            {
                historyData.value = null
            }
        )
    }

    /**
     * code and method go straight to the API, along with the cached token or "app_token".
     */
    fun getSearchKline(code:String, method:String) {
        requestNoCheckWithTag(
            requestTag,
            {
                //请求体
                apiService.getSearchKline(
                    code, method, CacheUtil.getUser()?.access_token ?: "app_token"
                )
            },
            {
                //网络请求成功
                klineData.value = it
            },
            {
                klineData.value = null
            }
        )
    }

    fun clearHistory() {

        // Unlike the other requests, a missing user gives an empty token here instead of
        // "app_token".
        var postToken = PostToken(CacheUtil.getUser()?.access_token ?: "")

        // Both callbacks are empty, so historyData is not changed here on success or failure.
        requestNoCheck(
            {
                //请求体
                apiService.clearHistory(
                    postToken
                )
            },
            {
            },
            {
            }
        )

    }

}
