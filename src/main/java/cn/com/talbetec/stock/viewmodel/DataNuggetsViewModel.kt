/*
 * Fetches four market datasets through requestNoCheckWithTag and publishes each result on its own
 * LiveData for observers. Each method passes an apiService call and two handlers: the first writes
 * the response data, and the last writes null. Observers must therefore treat null as "no data".
 * The calls are independent and share no state beyond these fields.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.MoneyFlowDataBean
import cn.com.talbetec.common.model.stock.SectorPlatesBean
import cn.com.talbetec.common.model.stock.StockFundBean
import cn.com.talbetec.common.network.apiService
import cn.com.talbetec.stock.ext.DefaultTag
import cn.com.talbetec.stock.ext.requestNoCheckWithTag

class DataNuggetsViewModel: BaseViewModel() {

    /**
     * North and south flows hold the bean as received. Null means the last handler ran for the
     * latest request.
     */
    var northMoneyFlowData = MutableLiveData<MoneyFlowDataBean>()
    var southMoneyFlowData = MutableLiveData<MoneyFlowDataBean>()
    var sectorPlateslistData= MutableLiveData<ListDataUiState<SectorPlatesBean>>()
    var stockFundlistData= MutableLiveData<ListDataUiState<StockFundBean>>()

    fun getDataSectorPlates(fundType:Int,dataType:Int,num:Int){
        requestNoCheckWithTag(DefaultTag(),{ apiService.getDataSectorPlates(fundType,dataType) },{
            // This branch only runs for a non-empty list, so isEmpty is always false and hasMore
            // always true. An empty list is posted as null, the same as in the last handler.
            if (it.data.size>0){
                sectorPlateslistData.value = ListDataUiState(
                    isSuccess = true,
                    isEmpty = it.data.isEmpty(),
                    hasMore = it.data.isNotEmpty(),
                    listData = it.data
                )
            }else{
                sectorPlateslistData.value = null
            }
        },{
            sectorPlateslistData.value = null

        })
    }

    fun getDataStockFund(fundType:Int,dataType:Int,num:Int){
        requestNoCheckWithTag(DefaultTag(),{ apiService.getDataStockFund(fundType,dataType) },{
            // Same rule as the sector list: three items give isEmpty false and hasMore true, while
            // zero items give null.
            if (it.data.size>0){
                stockFundlistData.value = ListDataUiState(
                    isSuccess = true,
                    isEmpty = it.data.isEmpty(),
                    hasMore = it.data.isNotEmpty(),
                    listData = it.data
                )
            }else{
                stockFundlistData.value = null
            }
        },{
            stockFundlistData.value = null

        })
    }

    fun getMoneyFlowDataNorth(){
        requestNoCheckWithTag(DefaultTag(),{ apiService.getMoneyFlowDataNorth(1) },{
            // Unlike the list loaders, there is no size check here. The response's data is posted
            // directly.
            northMoneyFlowData.value = it.data
        },{
            northMoneyFlowData.value = null

        })
    }
    fun getMoneyFlowDataSouth(){
        requestNoCheckWithTag(DefaultTag(),{ apiService.getMoneyFlowDataSouth(2) },{
            southMoneyFlowData.value = it.data
        },{
            southMoneyFlowData.value = null

        })
    }
}
