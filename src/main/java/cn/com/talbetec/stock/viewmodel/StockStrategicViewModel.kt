/*
 * Loads the strategy list in one request and publishes it through listData as a ListDataUiState. A
 * refresh publishes the full list, a load-more publishes an empty page with hasMore false, and an
 * error publishes the server's message with an empty list.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.stock.model.StrategyBean
import cn.com.talbetec.stock.net.stockNetRequest
import java.text.SimpleDateFormat

class StockStrategicViewModel : BaseViewModel() {


    var maxId: String? = null
    var listData = MutableLiveData<ListDataUiState<StrategyBean>>()
    var mTopTimeStr: String? = null
    /**
     * Formats a date followed by the full weekday name, using the default locale.
     */
    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE")



    fun getListData(isRefresh: Boolean, columnIds: String) {
        request(
            {
                // Takes no arguments, so each call, refresh or load-more, fetches the same full
                // list.
                stockNetRequest.getUserStrategy()
            },
            {
                // isRefresh is echoed back so observers know which kind of request this answers.
                // The whole list comes back at once, so hasMore is false and a load-more adds nothing.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = false,
                    listData = if (isRefresh) it else arrayListOf<StrategyBean>()
                )
                listData.value = listDataUiState
            },
            {
                // The failure's errorMsg goes to observers, with isRefresh echoed as on success
                // and an empty list.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<StrategyBean>()
                )
                listData.value = listDataUiState
            }
        )
    }

}
