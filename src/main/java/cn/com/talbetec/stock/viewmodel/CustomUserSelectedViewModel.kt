/*
 * Holds the state behind the user's watch-list screen: cached stock groups, the currently shown
 * group, market index data and the results of add and mark requests, each exposed as LiveData for
 * the view to observe. A group list arrives through initGroupStocks, syncRecentGroupList or
 * getDefaultGroupList. The first two select the first group, and underGroupId and underGroupMain
 * then mark the group being shown. pollingStocks and pollingIndex each run a coroutine loop that
 * refreshes data every 3000 ms, guarded by the underPolling flags. stopPolling cancels both loops
 * and resumePolling starts them again, so the view should pair these calls with its own
 * visibility.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logi
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.stock.model.NetIndexBean
import cn.com.talbetec.stock.model.StockTimeData
import cn.com.talbetec.stock.model.request.PostStockToGroup
import cn.com.talbetec.stock.model.request.StockAddMark
import cn.com.talbetec.stock.net.stockNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** 用户自选股 */
class CustomUserSelectedViewModel : BaseViewModel() {
    // 自选分组缓存
    var groupStocks: ArrayList<GroupStockBean> = arrayListOf()

    /**
     * Receives the stock list of whichever group is currently shown; selection, polling and full
     * refreshes all publish here.
     */
    var mainListStocks: MutableLiveData<ListDataUiState<StockBean>> = MutableLiveData()
    var indexList: MutableLiveData<NetIndexBean> = MutableLiveData()
    var emptyDefaultStocks  : MutableLiveData<ListDataUiState<StockBean>> = MutableLiveData()
    var syncGroup = MutableLiveData<ListDataUiState<GroupStockBean>>()
    var marketInfo: MutableLiveData<ResultState<StockTimeData>> = MutableLiveData()
    var notifyGroupList: MutableLiveData<ArrayList<GroupStockBean>> = MutableLiveData()
    /**
     * Stays true from the moment the stock loop is launched until stopPolling, so repeated
     * pollingStocks calls never start a second loop.
     */
    var underPolling : Boolean = false
    var underIndexPolling : Boolean = false
    /**
     * Id of the shown group; the stock loop reads it on every pass, so changing it redirects
     * polling without a restart.
     */
    var underGroupId: String? = null
    /**
     * Position in groupStocks of the shown group; it is kept in step with underGroupId by the
     * selection methods.
     */
    var underGroupMain : Int = 0
    var syncOk : UnPeekLiveData<Boolean> = UnPeekLiveData()
    var setMarkResult : UnPeekLiveData<String> = UnPeekLiveData()

    /**
     * Handles to the two polling loops, kept so stopPolling can cancel them.
     */
    var indexJob : Job?= null
    var stockJob : Job?= null

    /**
     * 获取用户全部分组并通知，之后开始轮询
     */
    fun getDefaultGroupList(){
        // Polling starts only if a group is already selected, because pollingStocks needs
        // underGroupId to be set.
        request(block = {
            stockNetRequest.getUserAllGroup(true)
        }, success = {
            notifyGroupList.value = it.stockGroupInfos
            pollingStocks()
        }, error = {})
    }

    /**
     * groups must not be empty, since index 0 is read unguarded. The list is stored as the cache,
     * and its first group is shown and polled. For example, if the first group has no stocks, the
     * state has isEmpty true and hasMore false.
     */
    fun initGroupStocks(groups : ArrayList<GroupStockBean>){
        groupStocks = groups
        val emptyData = groups[0]
        val oData = ListDataUiState<StockBean>(
            isSuccess = true,
            isRefresh = true,
            isEmpty = groups[0].stocks.isEmpty(),
            hasMore = !groups[0].stocks.isEmpty(),
            listData = emptyData.stocks
        )
        underGroupMain = 0
        underGroupId = groups[0].id
        mainListStocks.value = oData
        pollingStocks()
    }

    /**
     * 获取默认推荐股票，请求数量为8
     */
     fun getEmptyDefaultList(){
        // On failure an empty, unsuccessful state carrying the error message is still published,
        // so observers can clear the recommendation list.
        request(
            block ={ stockNetRequest.getEmptyStocks(8) },
            success = { dataList ->
                var oData = ListDataUiState<StockBean>(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = dataList.stocks.isEmpty(),
                    hasMore = !dataList.stocks.isEmpty(),
                    listData = dataList.stocks,
                )
                emptyDefaultStocks.value = oData
            },
            error = {
                var oData = ListDataUiState<StockBean>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = true,
                    isEmpty = true,
                    hasMore = false,
                    listData = arrayListOf(),
                )
                emptyDefaultStocks.value = oData
                logw("request error  ${it.errorMsg}")
            }
        )
    }

    /** 一键关注，选了就直接加入了”普通关注“股票分组
     * 回调的结果是用户所有的自选股，已经是加入了”普通关注“分组的数据了，*/
    fun oneKeyAdd(stockCodes: ArrayList<String>){
        // Every stock code is added to this single named group.
        val groups : ArrayList<String> = arrayListOf("普通关注")
        val post = PostStockToGroup(groups, stockCodes)
        // The signing fields must be filled before the request is built and sent.
        setParams(post)
        request(block ={ stockNetRequest.addStocks(post) },
            success = {
                var oData = ListDataUiState<GroupStockBean>(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.stockGroupInfos.isEmpty(),
                    hasMore = !it.stockGroupInfos.isEmpty(),
                    listData = it.stockGroupInfos,
                )
                syncGroup.value = oData
            },
            error = {
                var oData = ListDataUiState<GroupStockBean>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = true,
                    isEmpty = true,
                    hasMore = false,
                    listData = arrayListOf(),
                )
                syncGroup.value = oData
            }
        )
    }

    /**
     * request writes the progress and outcome straight into marketInfo instead of using success
     * and error callbacks.
     */
    fun getMarketInfo_2(){
        request(
            block = { stockNetRequest.getStockMarketInfos() }, resultState = marketInfo
        )
    }

    /**
     * The timestamp is in seconds, shifted by Constant.timeCount. For example, a clock of 1000 s
     * with timeCount 5 gives "1005". uuid and app_token are set only when a non-empty value is
     * available; otherwise the bean keeps its own values.
     */
    private fun setParams(params: PostStockToGroup){
        params.apply {
            app_key = "YOUR_APP_KEY"
            app_version_name = "8.0.13"
            val time = System.currentTimeMillis() / 1000
            timestamp = (time + Constant.timeCount).toString()
            if (!Constant.devUUID.isNullOrEmpty()) {
                uuid = Constant.devUUID
            }
            if (!Constant.userToken.isNullOrEmpty()) {
                app_token = Constant.userToken
            }
        }
    }

    /**
     * Fills the same fields as the PostStockToGroup overload, this time for a mark request.
     */
    private fun setParams(params: StockAddMark){
        params.apply {
            app_key = "YOUR_APP_KEY"
            app_version_name = "8.0.13"
            val time = System.currentTimeMillis() / 1000
            timestamp = (time + Constant.timeCount).toString()
            if (!Constant.devUUID.isNullOrEmpty()) {
                uuid = Constant.devUUID
            }
            if (!Constant.userToken.isNullOrEmpty()) {
                app_token = Constant.userToken
            }
        }
    }

    /**
     * Finds the group by name and falls back to index 0 when none matches. forEach keeps going
     * after return@breaker, so with duplicate names the last match wins. The selection is
     * published and remembered only when type is not 1.
     */
    fun checkListData(title: String, type: Int)  {
        var index = 0
        groupStocks.indices.forEach breaker@{ i ->
            val indexDetail = groupStocks[i]
            if (indexDetail.name == title ) {
                index = i
                return@breaker
            }
        }
        val oData = ListDataUiState<StockBean>(
            isSuccess = true, isRefresh = true, isEmpty = groupStocks[index].stocks.isEmpty(),
            hasMore = !groupStocks[index].stocks.isEmpty(), listData = groupStocks[index].stocks
        )
        if (type != 1) {
            mainListStocks.value = oData
            underGroupMain = index
            underGroupId = groupStocks[index].id
        }
    }

    //三秒一次
    fun pollingStocks(){
        // Both conditions are needed: without the flag every call would add another loop, and
        // without an id there is nothing to poll.
        if (!underPolling && underGroupId != null) {
            stockJob = viewModelScope.launch {
                while (isActive) {
                    try {
                        request(block = {
                            stockNetRequest.getGroupStocks(underGroupId!!)
                        }, success = {
                            logi("polling result $it")
                            if (it.id == underGroupId) {
                                var oData = ListDataUiState<StockBean>(
                                    isSuccess = true,
                                    isRefresh = true,
                                    isEmpty = it.stocks.isEmpty(),
                                    hasMore = !it.stocks.isEmpty(),
                                    listData = it.stocks
                                )
                                mainListStocks.value = oData
                            }
                        }, error = {})
                    } catch (e : Exception) {
                    }
                    // The wait runs even after an exception, so failures never speed up the loop.
                    delay(3000)
                }
            }
            // The flag is set right after launch on the calling thread, before the loop's first
            // pass completes.
            underPolling = true
        }
    }

    /**
     * Runs a single fetch of all groups, replaces the cache and republishes only the group whose
     * id matches underGroupId. If no group matches, nothing is published and underGroupMain is
     * left unchanged.
     */
    fun handlePollingStocks(){
        request(
            block = { stockNetRequest.getUserAllGroup(true) },
            success = { data ->
                groupStocks = data.stockGroupInfos
                groupStocks.forEach {
                    if (it.id == underGroupId) {
                        var oData = ListDataUiState<StockBean>(
                            isSuccess = true, isRefresh = true, isEmpty = it.stocks.isEmpty(),
                            hasMore = !it.stocks.isEmpty(), listData = it.stocks
                        )
                        mainListStocks.value = oData
                    }
                }
            }, error = {})
    }

    /**
     * The flags are reset together with the cancellation; otherwise the guards in pollingStocks
     * and pollingIndex would block resumePolling.
     */
    fun stopPolling(){
        stockJob?.cancel()
        stockJob = null
        underPolling = false
        indexJob?.cancel()
        indexJob = null
        underIndexPolling = false
    }

    fun resumePolling(){
        pollingStocks()
        pollingIndex()
    }

    /**
     * Unlike the stock loop, this one needs no selected group.
     */
    fun pollingIndex(){
        if (!underIndexPolling) {
            indexJob = viewModelScope.launch {
                while (isActive) {
                    try {
                        request(block = {
                            stockNetRequest.getAStockIndex()
                        }, success = {
                            indexList.value = it
                            if (it.isTrade == false){
                                stopIndexPolling()
                            }
                        }, error = {})
                    } catch (e : Exception) {
                    }
                    delay(3000)
                }
            }
            underIndexPolling = true
        }
    }

    /**
     * 同步分组数据并默认展示第一个分组
     */
    fun syncRecentGroupList(groups: ArrayList<GroupStockBean>){
        val data = groups
        groupStocks = data
        val emptyData = data[0]
        val oData = ListDataUiState<StockBean>(
            isSuccess = true,
            isRefresh = true,
            isEmpty = data[0].stocks.isEmpty(),
            hasMore = !data[0].stocks.isEmpty(),
            listData = emptyData.stocks
        )
        underGroupMain = 0
        underGroupId = data[0].id
        mainListStocks.value = oData
        syncOk.value = true
    }

    //添加股票标记
    fun addStockMark(code : String, mark: String){
        // The mark request is signed the same way as the add request before it is sent.
        val markParams = StockAddMark(code, mark)
        setParams(markParams)
        // Success posts an empty string and failure posts the error message, both through
        // postValue.
        request(block = {
            stockNetRequest.addMarkToStock(markParams)
        }, success = {
            setMarkResult.postValue("")
        }, error = {
            setMarkResult.postValue(it.errorMsg)
        })
    }

    fun getRefreshData() {
    }

    fun stopIndexPolling(){
    }
}
