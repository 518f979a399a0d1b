/*
 * Manages a user's stock groups through stockNetRequest: it loads the group list, adds one stock
 * code to chosen groups, and deletes a stock code from every group. Loaded groups are cached in
 * groupStocks and published on notifyGroupList. verifyGroupName checks names against that cache,
 * so it sees groups only after getDefaultGroupList has succeeded. Add and delete each build a
 * request body and stamp it with common parameters through the matching setParams overload. They
 * then publish on syncGroup either the group list the server returns or an empty failure state
 * carrying the error message.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.stock.model.request.PostDeleteStocks
import cn.com.talbetec.stock.model.request.PostStockToGroup
import cn.com.talbetec.stock.net.stockNetRequest

open class StockHandlerViewModel : BaseViewModel() {

    /**
     * Carries the outcome of add and delete calls, each marked as a refresh; isEmpty and hasMore
     * both come from whether the returned group list is empty.
     */
    var syncGroup = MutableLiveData<ListDataUiState<GroupStockBean>>()
    var notifyGroupList = MutableLiveData<ArrayList<GroupStockBean>>()


    /**
     * Replaced as a whole by each successful group-list load; verifyGroupName reads it.
     */
    var groupStocks = arrayListOf<GroupStockBean>()
    fun getDefaultGroupList() {
        // The false argument goes unchanged to getUserAllGroup; failures are only logged, leaving
        // groupStocks and notifyGroupList as they were.
        request({
            stockNetRequest.getUserAllGroup(false)
        }, {
            groupStocks = it.stockGroupInfos
            notifyGroupList.value = it.stockGroupInfos
        }, {
            logw("request error  ${it.errorMsg}")
        })
    }

    fun addStockToGroup(stockCode: String, groups: ArrayList<String>) {
        logw("add stock to group >>>  $stockCode    $groups")
        // An empty groups list sends no request and posts nothing to syncGroup, so observers get
        // no callback at all.
        if (groups.isNotEmpty()) {
            PostStockToGroup(groups, arrayListOf(stockCode)).apply {
                // The parameters are stamped inside apply, so the same object is both filled in
                // and sent as the request body.
                setParams(this)
                request({
                    stockNetRequest.addStocks(this)
                }, {
                    syncGroup.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = it.stockGroupInfos.isEmpty(),
                        listData = it.stockGroupInfos,
                        hasMore = it.stockGroupInfos.isNotEmpty()
                    )
                }, {
                    // A failure posts an empty list with hasMore false, so none of the previously
                    // returned groups are carried in this state.
                    syncGroup.value = ListDataUiState(
                        isSuccess = false,
                        isRefresh = true,
                        errMessage = it.errorMsg,
                        isEmpty = true,
                        hasMore = false,
                        listData = arrayListOf()
                    )
                })
            }
        }
    }


    fun deleteStockFromAll(stockCode: String) {
        logw("delete stock from all $stockCode")
        PostDeleteStocks(arrayListOf(stockCode)).apply {
            setParams(this)
            request({
                stockNetRequest.deleteStocks(this)
            }, {
                syncGroup.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.stockGroupInfos.isEmpty(),
                    listData = it.stockGroupInfos,
                    hasMore = it.stockGroupInfos.isNotEmpty()
                )
            }, {
                syncGroup.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = true,
                    errMessage = it.errorMsg,
                    isEmpty = true,
                    hasMore = false,
                    listData = arrayListOf()
                )
            })
        }
    }

    // Fills in the common request parameters (key, version, timestamp, device and user token)
    private fun setParams(params: PostStockToGroup) {
        params.apply {
            app_key = "YOUR_APP_KEY"
            app_version_name = "8.0.13"
            // Unix seconds shifted by Constant.timeCount; for example, 5_250 ms with a timeCount
            // of 3 gives "8".
            timestamp =
                ((System.currentTimeMillis() / 1000 + Constant.timeCount).toString())
            // uuid and app_token are assigned only when a value exists; otherwise the fields keep
            // whatever the request object already holds.
            if (!Constant.devUUID.isNullOrEmpty()) {
                uuid = Constant.devUUID
            }
            if (!Constant.userToken.isNullOrEmpty()) {
                app_token = Constant.userToken
            }
        }
    }

    /**
     * Stamps the delete request body; the steps match the PostStockToGroup overload one for one.
     */
    private fun setParams(params: PostDeleteStocks) {
        params.apply {
            app_key = "YOUR_APP_KEY"
            app_version_name = "8.0.13"
            timestamp =
                ((System.currentTimeMillis() / 1000 + Constant.timeCount).toString())
            if (!Constant.devUUID.isNullOrEmpty()) {
                uuid = Constant.devUUID
            }
            if (!Constant.userToken.isNullOrEmpty()) {
                app_token = Constant.userToken
            }
        }
    }

    // Returns true when no existing group already uses this name
    fun verifyGroupName(name: String): Boolean {
        var resFlag = false
        // Linear scan with exact, case-sensitive string equality; with an empty groupStocks the
        // range 0..-1 is empty and the result is true.
        for (i in 0..groupStocks.size - 1) {
            if (groupStocks[i].name == name) {
                resFlag = true
                break
            }
        }
        return !resFlag
    }
}
