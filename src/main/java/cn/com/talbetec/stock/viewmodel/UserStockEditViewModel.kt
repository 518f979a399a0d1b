/*
 * Keeps a working copy of the user's stock groups for an edit screen, applies edits to it and
 * sends the result to the server. initOriginGroups must run first to fill groupStocks.
 * checkListData, deleteChecked, addGroup and moveToOtherGroup then change those lists in place.
 * Each of them except addGroup republishes a group's stocks as a ListDataUiState on
 * editListStocks, and initOriginGroups and addGroup also publish the whole list on
 * notifyGroupList. syncStockEditResult posts every group, replaces groupStocks with the server's
 * reply and reports the outcome on syncOk.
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

class UserStockEditViewModel:BaseViewModel() {

    /**
     * All edits work on this list. Each published ListDataUiState wraps one of its live stocks
     * lists, so later in-place removals also change lists that observers already hold.
     */
    var groupStocks = ArrayList<GroupStockBean>()
    var editListStocks = MutableLiveData<ListDataUiState<StockBean>>()
    var notifyGroupList = MutableLiveData<ArrayList<GroupStockBean>>()
    var underTitleName:String="全部"
    var underGroupEdit=0
    var underTitlePos=0
    var editCount=0
    var syncOk = UnPeekLiveData<Boolean>()


    /**
     * groups must be non-empty, because the first group is shown at once. Each stocks list is
     * rebuilt, so removals here leave the caller's lists alone. The StockBean objects are still
     * shared, so checked flags changed here are seen by the caller as well.
     */
    fun initOriginGroups(groups: ArrayList<GroupStockBean>){
        for (i in groups.indices){
            val groupCopy=groups[i].copy()
            val inner=groups[i].stocks
            val stocksCopy=ArrayList<StockBean>()
            for (j in inner.indices){
                stocksCopy.add(inner[j])
            }
            groupCopy.stocks=stocksCopy
            groupStocks.add(groupCopy)
        }
        val state = ListDataUiState(
            isSuccess = true,
            isRefresh = true,
            isEmpty = groupStocks[0].stocks.isEmpty(),
            hasMore = groupStocks[0].stocks.isNotEmpty(),
            listData = groupStocks[0].stocks
        )
        editListStocks.value = state
        notifyGroupList.value=groupStocks
    }

    /**
     * Shows group pos in the edit list and records pos in underGroupEdit.
     */
    fun checkListData(pos:Int){
        val state = ListDataUiState(
            isSuccess = true,
            isRefresh = true,
            isEmpty = groupStocks[pos].stocks.isEmpty(),
            hasMore = groupStocks[pos].stocks.isNotEmpty(),
            listData = groupStocks[pos].stocks
        )
        editListStocks.value = state
        underGroupEdit=pos
    }

    fun deleteChecked(groupPos:Int){
        editCount+=1
        // A group not named 普通关注 loses only its own checked stocks.
        if (groupStocks[groupPos].name != "普通关注"){
            val inner=groupStocks[groupPos].stocks
            if (inner.isNotEmpty()){
                // Walking backwards keeps the indices not yet visited valid after removeAt. For
                // [a,b,c] with a and c checked, i=2 removes c, i=1 keeps b and i=0 removes a,
                // which leaves [b].
                for (i in inner.indices.reversed()){
                    if (inner[i].checked){
                        inner.removeAt(i)
                    }
                }
            }
            val state = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = inner.isEmpty(),
                hasMore = inner.isNotEmpty(),
                listData = inner
            )
            editListStocks.value = state
        }else{
            val inner=groupStocks[groupPos].stocks
            // The codes of the removed stocks are collected so that matching entries can be found
            // in the other groups.
            val checkedcode = ArrayList<String>()
            if (inner.isNotEmpty()){
                for (i in inner.indices.reversed()){
                    if (inner[i].checked){
                        checkedcode.add(inner[i].code)
                        inner.removeAt(i)
                    }
                }
            }
            // removing from the default group also removes the stocks from every other group
            for (i in groupStocks.indices){
                if (i != groupPos) {
                    val need=groupStocks[i].stocks
                    if (need.isNotEmpty()){
                        for (j in need.indices.reversed()){
                            for (k in checkedcode.indices){
                                if (need[j].code == checkedcode[k]){
                                    need.removeAt(j)
                                    // need[j] is gone, so comparing stops and the loop goes on
                                    // with j-1.
                                    break
                                }
                            }
                        }
                    }
                }
            }
            val state = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = inner.isEmpty(),
                hasMore = inner.isNotEmpty(),
                listData = inner
            )
            editListStocks.value = state
        }
    }

    /**
     * The new group has a null id, which is sent as "" on sync, and shouldShow set to true.
     * Appending it keeps every existing group position valid.
     */
    fun addGroup(name:String){
        editCount+=1
        val inner = ArrayList<StockBean>()
        val other=GroupStockBean(null,true,name,inner)
        groupStocks.add(other)
        notifyGroupList.value=groupStocks
    }

    //fromPos 来源组  groups 目标组
    fun moveToOtherGroup(fromPos:Int, groups:ArrayList<Int>){
        editCount+=1
        val cur=groupStocks[fromPos].stocks
        val movedStocks = ArrayList<StockBean>()
        // Moving out of 普通关注 leaves the stocks there. Moving from any other group removes them
        // from it.
        if (groupStocks[fromPos].name == "普通关注"){
            for (i in cur){
                if (i.checked){
                    movedStocks.add(i)
                }
            }
        }else{
            for(i in cur.indices.reversed()){
                if (cur[i].checked){
                    movedStocks.add(cur[i])
                    cur.removeAt(i)
                }
            }
            // Stocks are collected back to front, so reversing restores their list order. Checked
            // items at 1 and 3 are gathered as [s3,s1] and reversed to [s1,s3].
            movedStocks.reverse()
        }
        for (j in movedStocks.indices){
            // In the 普通关注 case these objects are still in the source list, so their checkmarks
            // clear there too.
            movedStocks[j].checked=false
        }

        for (i in groups.indices){
            // Picking the source group as a target has no effect.
            if (groups[i]==fromPos){
                continue
            }
            val need=groupStocks[groups[i]].stocks
            for (j in movedStocks.indices){
                var find=false
                // A stock is added only if no stock in the target has the same code. The target
                // then gets the result of getCopyData(), not the shared object.
                for (k in need.indices){
                    if (movedStocks[j].code == need[k].code){
                        find=true
                        break
                    }
                }
                if (!find){
                    need.add(movedStocks[j].getCopyData())
                }
            }
        }

        // The edit list keeps showing the source group after the move.
        val state = ListDataUiState(
            isSuccess = true,
            isRefresh = true,
            isEmpty = cur.isEmpty(),
            hasMore = cur.isNotEmpty(),
            listData = cur
        )
        editListStocks.value = state
    }

    fun syncStockEditResult(){
        val postBean=getSyncPostBean(true)
        // With no groups, no request is sent and syncOk is not posted.
        if (postBean != null)
            request({ stockNetRequest.syncGroupStocks(postBean) },
                {
                    // The server's group list replaces the local working copy and is announced on
                    // notifyGroupList.
                    groupStocks = it.stockGroupInfos
                    val state = ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = groupStocks[0].stocks.isEmpty(),
                        hasMore = groupStocks[0].stocks.isNotEmpty(),
                        listData = groupStocks[0].stocks
                    )
                    notifyGroupList.value=groupStocks
                    syncOk.value=true
                },
                {
                    // Failure is reported with false and logged, and the local groups stay as they
                    // were.
                    syncOk.value=false
                    logw("sync error ... ${it.message}")
                })
    }


    /**
     * With recode true, every checked flag is cleared and each group is sent with its stocks'
     * codeWithSuffix values. With recode false, the stock list is sent as null. Returns null only
     * when there are no groups.
     */
    private fun getSyncPostBean(recode:Boolean):PostGroupList?{
        if (groupStocks.isNotEmpty()){
            if (recode){
                for (i in groupStocks){
                    for (j in i.stocks){
                        j.checked=false
                    }
                }
            }
            val groupsNeedSync = ArrayList<RequestGroupBean>()
            for (i in groupStocks.indices){
                // Groups without an id, such as those made by addGroup, are sent with "".
                val id=groupStocks[i].id?:""
                if (recode){
                    val inner=groupStocks[i].stocks
                    val codes = ArrayList<String>()
                    for (k in inner){
                        codes.add(k.codeWithSuffix)
                    }
                    groupsNeedSync.add(RequestGroupBean(id,groupStocks[i].shouldShow,groupStocks[i].name,codes))
                }else{
                    groupsNeedSync.add(RequestGroupBean(id,groupStocks[i].shouldShow,groupStocks[i].name,null))
                }

            }
            return PostGroupList(groupsNeedSync).setParams()
        }
        return null
    }

    private fun PostGroupList.setParams():PostGroupList{
        app_key = "YOUR_APP_KEY"
        app_version_name = "8.0.13"
        // The timestamp is whole seconds since the epoch, shifted by Constant.timeCount.
        timestamp = (System.currentTimeMillis() /1000 + Constant.timeCount).toString()
        // uuid and app_token are set only when Constant holds a non-empty value. Otherwise they
        // keep whatever PostGroupList already had.
        if (!Constant.devUUID.isNullOrEmpty()){
            uuid = Constant.devUUID!!
        }
        if (!Constant.userToken.isNullOrEmpty()){
            app_token = Constant.userToken!!
        }
        return this
    }
}
