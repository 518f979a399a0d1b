/*
 * Keeps an editable copy of the user's stock groups, applies add, rename and delete edits locally,
 * then sends the whole list to the server in one sync call. Each edit changes groupStocks in
 * place, bumps editCount and republishes the same list object through notifyGroupList.
 * initOriginGroups seeds the copy before any edits. syncGroupEditResult builds the request from
 * groupStocks, swaps in the server's returned groups and reports the outcome through groupSyncOk.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.stock.model.request.PostGroupList
import cn.com.talbetec.stock.model.request.RequestGroupBean
import cn.com.talbetec.stock.net.stockNetRequest

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class UserGroupEditViewModel:BaseViewModel() {

    var groupStocks = arrayListOf<GroupStockBean>()
    var notifyGroupList = MutableLiveData<ArrayList<GroupStockBean>>()
    var groupSyncOk = UnPeekLiveData<Boolean>()
    var editCount = 0

    fun initOriginGroups(groups:ArrayList<GroupStockBean>) {
        groups.forEach {
            // The copy gets a fresh empty stocks list, so the caller's groups keep their stocks;
            // the sync request never sends stocks anyway (its fourth field is null).
            val group = it.copy()
            group.stocks = arrayListOf()
            groupStocks.add(group)
        }
        notifyGroupList.value = groupStocks
    }

    fun addGroup(name:String){
        editCount ++
        val group = GroupStockBean(null, true, name, arrayListOf<StockBean>())
        groupStocks.add(group)
        notifyGroupList.value = groupStocks
    }
    fun editGroup(oldTitle:String, title:String){
        editCount ++
        for (i in groupStocks.indices) {
            if (groupStocks[i].name == oldTitle) {
                groupStocks[i].name = title
                notifyGroupList.value = groupStocks
            }
        }
    }

    fun deleteGroup(title:String){
        editCount ++
        for (i in groupStocks.indices) {
            if (groupStocks[i].name == title) {
                groupStocks.removeAt(i)
                break
            }
        }
        notifyGroupList.value = groupStocks
    }

    fun syncGroupEditResult(){
        getSyncPostBean()?.run {
            request(
                {
                    stockNetRequest.syncGroups(this)
                },
                {
                    // The server's groups replace the local list, so later edits work on them.
                    groupStocks = it.stockGroupInfos
                    val isEmpty = groupStocks[0].stocks.isEmpty()
                    val listDataUiState =
                        ListDataUiState<StockBean>(isSuccess = true, listData = groupStocks[0].stocks, isRefresh = true, isEmpty = isEmpty, hasMore = groupStocks[0].stocks.isNotEmpty())
                    notifyGroupList.value = groupStocks
                    groupSyncOk.value = true
                },
                {
                    groupSyncOk.value = false
                    logw("sync error ... ${it.message}")
                }
            )
        }
    }

    private fun getSyncPostBean(): PostGroupList? {
        // With no groups, no request is made and groupSyncOk is not set.
        if (groupStocks.isEmpty())return  null
        val groupsList = arrayListOf<RequestGroupBean>()
        for (i in groupStocks.indices) {
            val group = RequestGroupBean(groupStocks[i].id?:"", groupStocks[i].shouldShow, groupStocks[i].name, null)
            groupsList.add(group)
        }
        val groupList = PostGroupList(groupsList)
        setParams(groupList)
        return groupList
    }

    // Fills in the common request parameters; uuid and token only when present
    private fun setParams(postGroupList: PostGroupList) {
        postGroupList.app_key = "YOUR_APP_KEY"
        postGroupList.app_version_name = "8.0.13"
        // Seconds since the epoch plus Constant.timeCount, sent as a string.
        postGroupList.timestamp = (System.currentTimeMillis() / 1000 + Constant.timeCount).toString()

        if (!Constant.devUUID.isNullOrEmpty()) {
            postGroupList.uuid = Constant.devUUID
        }
        if (!Constant.userToken.isNullOrEmpty()) {
            postGroupList.app_token = Constant.userToken
        }
    }

}
