/*
 * Loads four lists for an overseas-stock screen (news articles, indices, and hot stocks for the US
 * and Hong Kong) and publishes each as a ListDataUiState on its own LiveData. getRefreshData
 * starts all four loads. Each load posts one state on success and one on failure. Each result goes
 * only to its own LiveData, so observers of one list never depend on another.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.stock.model.AbroadIndexBean
import cn.com.talbetec.stock.net.stockNetRequest

class AbroadStockMainViewModel : BaseViewModel() {

    /**
     * Holds the news articles, fetched with a fixed count of 5.
     */
    var listData = MutableLiveData<ListDataUiState<GraphArticle>>()

    var indexList = MutableLiveData<ListDataUiState<AbroadIndexBean>>()

    var hotUsaList = MutableLiveData<ListDataUiState<AbroadIndexBean>>()

    var hotHkList = MutableLiveData<ListDataUiState<AbroadIndexBean>>()

    /**
     * Each call replaces all four states with isRefresh set to true, so observers should treat
     * every post as a full replacement, not an appended page.
     */
    fun getRefreshData() {
        getNewsList()
        getHotStocks(false)
        getHotStocks(true)
        getIndex()
    }

    private fun getNewsList() {
        request(
            { stockNetRequest.getGraphColumnList("overseas",null, false, count = 5) },
            {
                // hasMore simply mirrors a non-empty result. Five articles give hasMore true and
                // isEmpty false, while zero articles give the reverse. The count of 5 is never
                // compared.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,

                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),

                    isRefresh = true,
                    listData = it
                )
                listData.value = listDataUiState
            },
            {
                // Failure still posts a state, with an empty list and errMessage, so the observer
                // can clear old items and show the error.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,

                    isRefresh = true,
                    listData = arrayListOf<GraphArticle>()
                )
                listData.value = listDataUiState
            }
        )
    }

    /**
     * isHk picks both the request flag and the target LiveData, for success and failure alike.
     * true goes to hotHkList and false to hotUsaList.
     */
    private fun getHotStocks(isHk:Boolean) {
        request(
            { stockNetRequest.getHotAboradStocks(isHk) },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,

                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),

                    isRefresh = true,
                    listData = it
                )
                if(isHk){
                    hotHkList.value = listDataUiState
                }else{
                    hotUsaList.value = listDataUiState
                }
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,

                    isRefresh = true,
                    listData = arrayListOf<AbroadIndexBean>()
                )
                if(isHk){
                    hotHkList.value = listDataUiState
                }else{
                    hotUsaList.value = listDataUiState
                }
            }
        )
    }


    private fun getIndex() {
        request(
            { stockNetRequest.getAbroadIndexList() },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,

                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),

                    isRefresh = true,
                    listData = it
                )
                indexList.value = listDataUiState
            },
            {
                // On failure indexList is reset to an empty list rather than keeping the previous
                // indices.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,

                    isRefresh = true,
                    listData = arrayListOf<AbroadIndexBean>()
                )
                indexList.value = listDataUiState
            }
        )
    }
}
