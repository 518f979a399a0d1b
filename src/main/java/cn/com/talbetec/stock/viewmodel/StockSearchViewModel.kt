/*
 * Backs a stock search screen. A non-null key runs a search whose reply goes to stockList, while a
 * null key loads the hot search list into hotStockList. Each success also replaces showList, and
 * each error publishes an empty failed state. addSearchCount reports a chosen code without using
 * the reply.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.stock.net.stockNetRequest

class StockSearchViewModel : StockHandlerViewModel() {
    /**
     * Search and hot-list states use separate LiveData, so observers can tell which request a
     * state answers.
     */
    var stockList = MutableLiveData<ListDataUiState<StockBean>>()
    var hotStockList = MutableLiveData<ListDataUiState<StockBean>>()
    /**
     * Replaced by every successful reply of either kind, whichever lands last; errors leave it as
     * it was.
     */
    var showList = ArrayList<StockBean>()

    // The key of the latest call; a reply to an earlier search is dropped
    private var searchKey: String? = null

    // Searches by key when given, otherwise loads the hot search list
    fun getSearchList(key:String?){
        searchKey = key
        // With a null key the let block is skipped and the expression is null, so the hot list is
        // loaded instead; an empty string still counts as a key and is searched.
        if (key?.let {
                request({
                    stockNetRequest.getSearchStocks(key)
                },
                    {
                        if (key != searchKey) return@request
                        // hasMore mirrors non-emptiness, so an empty reply gives isEmpty true and
                        // hasMore false.
                        val listDataUiState = ListDataUiState(
                            isSuccess = true,
                            isRefresh = true,
                            isEmpty = it.isEmpty(),
                            hasMore = it.isNotEmpty(),
                            listData = it
                        )
                        showList = it
                        stockList.value = listDataUiState
                    },
                    {
                        if (key != searchKey) return@request
                        val listDataUiState = ListDataUiState<StockBean>(
                            isSuccess = false,
                            isRefresh = true,
                            isEmpty = true,
                            hasMore = false,
                            listData = arrayListOf()
                        )
                        stockList.value = listDataUiState
                    })
            } == null) {
            request({
                stockNetRequest.getHotSearchList()
            },
                {
                    val listDataUiState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
                    showList = it
                    hotStockList.value = listDataUiState
                },
                {
                    val listDataUiState = ListDataUiState<StockBean>(
                        isSuccess = false,
                        isRefresh = true,
                        isEmpty = true,
                        hasMore = false,
                        listData = arrayListOf()
                    )
                    hotStockList.value = listDataUiState
                })
        }
    }


    /**
     * Both callbacks are empty, so success and failure alike are ignored.
     */
    fun addSearchCount(code: String) {
        request(
            { stockNetRequest.addStockSearch(code) },
            {
            },
            {
            })
    }
}
