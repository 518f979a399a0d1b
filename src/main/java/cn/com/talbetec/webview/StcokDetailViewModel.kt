/*
 * Backs a stock or fund detail screen: it loads the user's stock groups, adds a stock to chosen
 * groups, removes it from all groups, follows or unfollows a fund and looks up a stock's focus
 * record. Each stock request body passes through setParams before it is sent, so it carries the
 * key, version, timestamp and any device id and token. Results come back through LiveData, and
 * groupStocks is a cache that getDefaultGroupList fills. verifyGroupName reads that cache, so
 * getDefaultGroupList must finish first.
 */
package cn.com.talbetec.webview

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.webview.data.bean.GroupStockBean
import cn.com.talbetec.webview.data.bean.PostDeleteStocks
import cn.com.talbetec.webview.data.bean.PostStockToGroup
import cn.com.talbetec.webview.data.bean.StockBean
import cn.com.talbetec.webview.data.webNetHelper
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class StcokDetailViewModel : BaseViewModel() {


    /**
     * Stays an empty list until the group request succeeds, and is replaced whole on each success.
     * Until then, verifyGroupName accepts every name.
     */
    var groupStocks = ArrayList<GroupStockBean>()

    /**
     * Holds the first focus record returned by qureyStockFocus. It keeps its old value when a
     * lookup returns nothing or fails.
     */
    var focusStock: MutableLiveData<StockBean> = MutableLiveData()
    /**
     * addStockToGroup, deleteStockFromAll, followFund and unfollowFund all set this to true on
     * success. Observers learn that some change went through, but not which one.
     */
    var syncOk: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     * On failure the old cache is kept and the error message is only logged.
     */
    fun getDefaultGroupList() {
        request(block = { webNetHelper.getUserAllGroup(true) },
            success = { it ->
                groupStocks = it.stockGroupInfos
            },
            error = {
                logw("request error  " + it.errorMsg)
            })
    }

    fun addStockToGroup(stockCode: String, groups: ArrayList<String>) {
        logw("add stock to group >>>  " + stockCode + "    " + groups)
        // With no target groups, no request is sent and syncOk is not set.
        if (groups.isNotEmpty()) {
            val group = PostStockToGroup(groupNames = groups, stockCodes = arrayListOf(stockCode))
            // Stamping must happen before the request so the body carries the auth fields.
            setParams(group)
            request(block = { webNetHelper.addStocks(group) },
                success = {
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = it.stockGroupInfos.isEmpty(),
                        hasMore = it.stockGroupInfos.isNotEmpty(),
                        isFirstEmpty = false,
                        listData = it.stockGroupInfos
                    )
                    syncOk.value = true
                },
                error = {
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = true,
                        isEmpty = true,
                        hasMore = false,
                        listData = ArrayList<GroupStockBean>()
                    )
                })

        }
    }

    /**
     * Sends a single-code delete request. On success it signals syncOk.
     */
    fun deleteStockFromAll(stockCode: String) {
        logw("delete stock from all " + stockCode)
        val stocks = PostDeleteStocks(codes = arrayListOf(stockCode))
        setParams(stocks)
        request(block = { webNetHelper.deleteStocks(stocks) },
            success = { it ->
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.stockGroupInfos.isEmpty(),
                    hasMore = it.stockGroupInfos.isNotEmpty(),
                    isFirstEmpty = false,
                    listData = it.stockGroupInfos
                )
                syncOk.value = true
            },
            error = {
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = true,
                    isEmpty = true,
                    hasMore = false,
                    listData = ArrayList<GroupStockBean>()
                )
            })
    }

    fun followFund(fundCode: String) {
        request(block = { webNetHelper.followFund(fundCode) },
            success = {
                syncOk.value = true
            },
            error = {
            })
    }

    fun unfollowFund(fundCode: String) {
        request(block = { webNetHelper.unfollowFund(fundCode) },
            success = {
                syncOk.value = true
            },
            error = {
            })
    }

    /**
     * A null code sends nothing. The focus lookup reuses the delete-request body type to carry the
     * code.
     */
    fun qureyStockFocus(stockCode: String?) {
        logw("delete stock from all " + stockCode)
        if (stockCode != null) {
            val stocks = PostDeleteStocks(codes = arrayListOf(stockCode))
            setParams(stocks)
            request(block = { webNetHelper.queryStockFocus(stocks) },
                success = {
                    val stockFocusInfos = it.stockFocusInfos
                    if (!stockFocusInfos.isNullOrEmpty()) {
                        focusStock.value = stockFocusInfos[0]
                    }
                },
                error = {
                })
        }
    }

    /**
     * The timestamp is in seconds, shifted by Constant.timeCount. For example, 12_345_678 ms gives
     * 12_345 s, and an offset of 3 gives "12348".
     */
    private fun setParams(bean: PostStockToGroup) {
        bean.app_key = "YOUR_APP_KEY"
        bean.app_version_name = "8.0.13"
        bean.timestamp = (System.currentTimeMillis() / 1000 + Constant.timeCount).toString()


        // A null or empty device id leaves the bean's uuid as it was. The token below follows the
        // same rule.
        if (Constant.devUUID != null && Constant.devUUID?.isNotEmpty() == true) {
            bean.uuid = Constant.devUUID
        }
        if (Constant.userToken != null && Constant.userToken?.isNotEmpty() == true) {
            bean.app_token = Constant.userToken
        }
    }

    /**
     * Same stamping as the overload above, but for delete and query bodies.
     */
    private fun setParams(bean: PostDeleteStocks) {
        bean.app_key = "YOUR_APP_KEY"
        bean.app_version_name = "8.0.13"
        bean.timestamp = (System.currentTimeMillis() / 1000 + Constant.timeCount).toString()

        if (Constant.devUUID != null && Constant.devUUID?.isNotEmpty() == true) {
            bean.uuid = Constant.devUUID
        }
        if (Constant.userToken != null && Constant.userToken?.isNotEmpty() == true) {
            bean.app_token = Constant.userToken
        }
    }

    /**
     * Returns true only when no cached group has exactly this name. The match is case-sensitive,
     * so "Tech" and "tech" count as different names.
     */
    fun verifyGroupName(name: String): Boolean {
        val hasName = groupStocks.any {
            it.name == name
        }
        return !hasName
    }
}
