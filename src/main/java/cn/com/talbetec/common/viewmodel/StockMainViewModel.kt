/*
 * Shares quote-page state between screens. The group list is kept as a plain field, which name
 * validation reads, and is also pushed through notifyGroupList. Tabs arrive through
 * refreshStockTabs, which also sets tabInit.
 */
package cn.com.talbetec.common.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import java.util.ArrayList

/**
 * 行情页共用ViewModel
 */
class StockMainViewModel : BaseViewModel() {

    var groupStocks: ArrayList<GroupStockBean> = ArrayList()

    var groupInit: Boolean = false

    var tabInit: Boolean = false

    var stockTabs: MutableLiveData<ArrayList<StockTabHeadBean>> = MutableLiveData()
    var notifyGroupList: MutableLiveData<ArrayList<GroupStockBean>> = MutableLiveData()

    /**
     * 根据总行情接口更新行情栏目数据
     */
    fun refreshStockTabs(tabs: ArrayList<StockTabHeadBean>) {
        tabInit = true
        stockTabs.value = tabs
    }

    /**
     * 自选组名校验，是否重名
     */
    fun verifyGroupName(name: String): Boolean {
        // Returns true when the name is free: with groups named A and B, the name B gives false,
        // and an empty list always gives true.
        var exits = false
        var i = 0
        val size = groupStocks.size - 1
        if (size < 0) {
            exits = false
        } else {
            while (i <= size) {
                val groupStockBean = groupStocks[i]
                if (groupStockBean.name == name) {
                    exits = true
                    break
                }
                i++
            }
        }
        return !exits
    }

    /**
     * 同步最新的组列表
     */
    fun syncRecentGroupList(groups: ArrayList<GroupStockBean>) {
        // Keeps the caller's list itself rather than a copy, so later edits to that list also
        // change what verifyGroupName sees.
        groupStocks = groups
        notifyGroupList.value = groupStocks
    }
}
