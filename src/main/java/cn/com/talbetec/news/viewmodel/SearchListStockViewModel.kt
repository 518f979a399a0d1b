/*
 * Runs a stock search and keeps the user's stock groups, adding a stock to chosen groups or
 * deleting it from all of them. Search results reach observers as one ListDataUiState on listData,
 * and the raw list is also kept in showList. The group list is loaded by getDefaultGroupList and
 * then replaced by the group list the server returns after each add or delete. Both of those calls
 * fill their request body through a setParams overload and then set stockSync to true.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.common.model.stock.PostCommonDeleteStocks
import cn.com.talbetec.common.model.stock.PostCommonStockToGroup
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.network.apiService
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class SearchListStockViewModel : BaseViewModel() {

    //搜索列表数据
    var listData = MutableLiveData<ListDataUiState<StockBean>>()

    /**
     * Holds the most recent successful search result; each success replaces it and failures leave
     * it unchanged.
     */
    var showList = arrayListOf<StockBean>()

    //用户所有分组
    var groupListInfo = arrayListOf<GroupStockBean>()
    /**
     * Set to true on both success and failure, so observers learn that the call finished, not
     * whether it worked.
     */
    var stockSync = UnPeekLiveData<Boolean>() //加自选 、 删自选 同步执行完

    /**
     * A null key makes no request and posts the same failed, empty state as a network error.
     */
    fun getListData(key: String?) {
        key?.let {
            request({
                apiService.getSearchStocks(it)
            }, {
                val listUIState =
                    ListDataUiState<StockBean>(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
                showList = it
                listData.value = listUIState
            }, {
                val listUIState =
                    ListDataUiState<StockBean>(
                        isSuccess = false,
                        isRefresh = true,
                        isEmpty = true,
                        hasMore = false,
                        listData = arrayListOf()
                    )
                listData.value = listUIState
            })
        } ?: let {
            val listUIState =
                ListDataUiState<StockBean>(
                    isSuccess = false,
                    isRefresh = true,
                    isEmpty = true,
                    hasMore = false,
                    listData = arrayListOf()
                )
            listData.value = listUIState
        }
    }

    /**
     * Counts failed group-list requests: after failures one and two it retries, and after the
     * third it stops, so at most three requests run from zero.
     */
    var errorCount = 0

    /**
     * 获取用户所有分组
     */
    fun getDefaultGroupList() {
        request({
            apiService.getUserAllGroup(0)
        }, {
            groupListInfo = it.stockGroupInfos
        }, {
            errorCount++
            if (errorCount < 3) {
                getDefaultGroupList()
            }
        })
    }

    /**
     * 判断分组是否存在
     */
    fun verifyGroupName(name: String): Boolean {
        // Returns true when no group has this exact name, and false on the first match; an empty
        // group list gives true.
        var isExist = false
        for (i in 0..groupListInfo.size - 1) {
            if (groupListInfo[i].name.equals(name)) {
                isExist = true
                break
            } else {
                continue
            }
        }
        return !isExist
    }

    /**
     * 添加自选股到分组
     */
    fun addStockToGroup(stockCode: String, groups: ArrayList<String>) {
        "add stock to group >>>  $stockCode    $groups".logw()
        // With no groups, nothing is sent and stockSync is not set.
        if (groups.isNotEmpty()) {
            var stockGroup = PostCommonStockToGroup(groups, arrayListOf(stockCode))
            setParams(stockGroup)
            request({
                apiService.addStockToGroups(stockGroup)
            }, {
                // The server's response replaces the local group list wholesale.
                groupListInfo = it.stockGroupInfos
                stockSync.value = true
            }, {
                stockSync.value = true
            })
        }
    }

    /**
     * The timestamp is Unix seconds plus Constant.timeCount, e.g. 1700000000 + 5 gives
     * "1700000005"; uuid and token are written only when non-empty, otherwise the body keeps its
     * existing values.
     */
    private fun setParams(params: PostCommonStockToGroup) {
        params.app_key = "YOUR_APP_KEY"
        params.app_version_name = "8.0.13"
        params.timestamp =
            ((System.currentTimeMillis() / 1000) + Constant.timeCount).toString()
        if (Constant.devUUID?.isNotEmpty() == true) {
            params.uuid = Constant.devUUID
        }
        if (Constant.userToken?.isNotEmpty() == true) {
            params.app_token = Constant.userToken
        }
    }

    /**
     * 删除该自选股
     */
    fun deleteStockFromAll(stockCode: String) {
        "delete stock from all ".plus(stockCode).logw()
        // Wraps the single code in a list and deletes it from all groups.
        var delect = PostCommonDeleteStocks(
            arrayListOf(
                stockCode
            )
        )
        setParams(delect)
        request({
            apiService.deleteStocks(delect)
        }, {
            groupListInfo = it.stockGroupInfos
            stockSync.value = true
        }, {
            stockSync.value = true
        })
    }

    /**
     * Same field filling as the overload above, for the delete body.
     */
    private fun setParams(params: PostCommonDeleteStocks) {
        params.app_key = "YOUR_APP_KEY"
        params.app_version_name = "8.0.13"
        params.timestamp =
            ((System.currentTimeMillis() / 1000) + Constant.timeCount).toString()
        if (Constant.devUUID?.isNotEmpty() == true) {
            params.uuid = Constant.devUUID
        }
        if (Constant.userToken?.isNotEmpty() == true) {
            params.app_token = Constant.userToken
        }
    }


}
