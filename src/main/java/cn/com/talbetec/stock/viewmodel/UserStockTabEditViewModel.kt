/*
 * Holds an editable copy of stock tab headers for a tab edit screen. initOriginGroups fills
 * groupStocks from the caller's list and publishes it on notifyGroupList.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.stock.StockTabHeadBean

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class UserStockTabEditViewModel:BaseViewModel() {

    var groupStocks = ArrayList<StockTabHeadBean>()
    var notifyGroupList = MutableLiveData<ArrayList<StockTabHeadBean>>()
    var editCount=0


    /**
     * Each header is copied before it is appended. Entries already in groupStocks are kept, not
     * cleared.
     */
    fun initOriginGroups(groups: ArrayList<StockTabHeadBean>){
        for (i in groups.indices){
            groupStocks.add(groups[i].copy())
        }
        notifyGroupList.value=groupStocks
    }

    var groupSyncOk= UnPeekLiveData<Boolean>()



}
