/*
 * Loads the data for a stock home page and pushes each result to observers through LiveData
 * fields. Data includes the tab configuration, the notify-enabled stock groups, the main stock
 * data, expert and feature lists, rank and hot articles, and a match bean. getRefreshData resets
 * two completion flags and starts several requests. The stock-list and rank requests each set
 * their flag on success or on error, and syncOk is set only when both flags are true. Index
 * polling starts only after getRefreshData has set isStartPolling; it repeats every 3 seconds
 * until stopIndexPolling cancels the job.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.BannerRankItem
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.common.model.stock.MatchFullBean
import cn.com.talbetec.common.model.stock.NetStockTabConfig
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockLivingVideos
import cn.com.talbetec.common.model.stock.StockRankAndHot
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.stock.model.AStockPageBeanV2
import cn.com.talbetec.stock.model.IndexBean
import cn.com.talbetec.stock.model.KolBeanV2
import cn.com.talbetec.stock.model.NetGroupList
import cn.com.talbetec.stock.model.NetIndexBean
import cn.com.talbetec.stock.net.stockNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StockMainViewModelV3:BaseViewModel() {

    // 新改版的bannerlist
    var bannerData = MutableLiveData<ListDataUiState<ArticleInfo>>()

    // 根据tab选择展示的tab栏
    var stockTabs = MutableLiveData<ArrayList<StockTabHeadBean>>()

    // 自选可通知推送股组
    var notifyGroupList= MutableLiveData<ArrayList<GroupStockBean>>()

    // 本地存储的股票组
    var localStockList= ArrayList<StockBean>()

    // 要展示的股组
    var graphBean = MutableLiveData<ResultState<AStockPageBeanV2>>()

    // 大盘指数列表
    var indexList= MutableLiveData<ArrayList<IndexBean>>()

    // 大盘指数轮询
    var indexBtmNumBean= UnPeekLiveData<NetIndexBean>()
    /**
     * Handle to the coroutine launched by getIndex; stopIndexPolling cancels it through this
     * reference.
     */
    var indexJob:Job?=null

    // 高手详细实时信息列表
    var kolLit= MutableLiveData<ArrayList<KolBeanV2>>()

    // 智能选股列表
    var features=MutableLiveData<ArrayList<FeatureBean>>()

    // 直播间bean首页头部
    var livingHead=MutableLiveData<StockLivingVideos>()

    // 榜单和热搜bean
    var rankBean= UnPeekLiveData<StockRankAndHot>()

    // 大家都在看区域的更多地址
    var rankMoreUrl=""

    // 大家都在看列表
    var rankList= ArrayList<BannerRankItem>()

    // 热点日报区域更多地址
    var hotLineMoreUrl=""

    // 热点日报列表
    var hotLineList=ArrayList<BannerRankItem>()

    // 韭菜吧区域更多地址
    var stockBarMoreUrl=""

    // 韭菜吧列表
    var stockBarList=ArrayList<BannerRankItem>()

    var localStockTabs: ArrayList<StockTabHeadBean>?=null

    // 股组和榜单都返回后置为true，通知同步刷新完成
    var syncOk= UnPeekLiveData<Boolean>()
    // 是否轮询中
    var underPolling=false
    // true 第一执行或轮询执行中
    var isStartPolling=false

    // 股组获取报错统计
    var errorCount=0
    // tab配置获取报错统计
    var tabRequestErrorCount=0

    /**
     * Cell values from the latest index response, sent back with the next poll; both are 0 until a
     * first success, so the first request sends 0 and 0.
     */
    var indexCell1=0
    var indexCell2=0
    // 大盘指数轮询的错误次数
    var indexPollingErrorCount=0

    var gaoshouBean=UnPeekLiveData<MatchFullBean>()

    // 直播列表第一条数据
    var livingHeadBean:LivingItemBean?=null

    /**
     * Tab configuration last applied to stockTabs, taken either from the cache or from a server
     * response in getTabItemConfig.
     */
    var mLocalTabs:NetStockTabConfig?=null


    // 榜单和热搜完成状态true
    private var rankReturn=false
    // 股组数据完成状态true
    private var stockReturn=false
    /**
     * Both completion paths call this, so it fires from whichever response arrives second.
     * Example: the rank request returns first (true, false) and nothing happens; when the stock
     * request then returns (true, true), syncOk becomes true.
     */
    private fun syncRefreshState(){
        loge("call sync    $rankReturn  $stockReturn  ")
        if(rankReturn&&stockReturn){
            syncOk.value=true
        }
    }

    /**
     * Clearing both flags first makes syncOk wait for this round's two responses, not for
     * leftovers from an earlier refresh.
     */
    fun getRefreshData(){
        rankReturn=false
        stockReturn=false

        getStockList()
        getKolListData()
        getFeatureData()
        getRankAndHotArticles()
        getGaoshouData()

        // This must be set before getIndex runs, because getIndex returns at once while it is
        // false.
        isStartPolling=true

        // getIndex also checks underPolling, so an index loop that is already running is never
        // launched a second time.
        if(!underPolling){
            getIndex()
        }
    }

    /**
     * Errors are ignored here, and gaoshouBean keeps its previous value.
     */
    private fun getGaoshouData(){
        request({
            stockNetRequest.getMatchGaoshouBean()
        },
            {
                gaoshouBean.value=it
            },
            {

            }
        )
    }

    fun getKolListData(){
        request({
            stockNetRequest.getMainKolListV2(false)
        },
            {
                kolLit.value=it
            },
            {

            }
        )
    }


    private fun getFeatureData(){
        request({
            stockNetRequest.getFeatureList(null,4,6)
        },
            {
                features.value=it
            },
            {

            }
        )
    }

    /**
     * Launches a loop in viewModelScope that requests the index, publishes it, remembers its cells
     * and then waits 3 seconds.
     */
    fun getIndex(){
        if(underPolling||!isStartPolling){
            return
        }else{
            // The error count restarts at 0 for each new loop.
            indexPollingErrorCount = 0
            indexJob = viewModelScope.launch {
                while (isActive) {
                    // More than 6 errors means the stop comes on the 7th counted failure.
                    // stopIndexPolling cancels this same job, so the loop ends at the following
                    // delay or isActive check.
                    if(indexPollingErrorCount>6){
                        stopIndexPolling()
                    }
                    try {
                        request({
                            stockNetRequest.getAStockIndexMain(indexCell1, indexCell2)
                        },
                            {
                                indexBtmNumBean.value = it
                                indexCell1 = it.cell1
                                indexCell2 = it.cell2
                            },
                            {
                                indexPollingErrorCount++
                            }
                        )
                    } catch (e: Exception) {
                        // Failures from the error callback and exceptions thrown by request are
                        // counted together.
                        indexPollingErrorCount++
                    }
                    delay(3000)
                }
            }
            // launch returns without waiting, so the flag is set while the loop is already
            // scheduled.
            underPolling=true
        }
    }

    /**
     * Shows the cached tabs right away, sorted by userOrder, then asks the server. On success
     * there are two cases. With no cache, every server tab is marked chosen and shown. When the
     * md5 differs, the server list is merged with the user's order. In both cases the result is
     * stored and published.
     */
    fun getTabItemConfig(){
        val temStockTabConfig=CacheUtil.getStockTabConfig()
        if(temStockTabConfig!=null){
            val items=temStockTabConfig.tabItems
            // Sorting only matters with two or more items.
            if(items.size>1) {
                items.sortWith(object : Comparator<StockTabHeadBean> {
                    override fun compare(v1: StockTabHeadBean, v2: StockTabHeadBean): Int {
                        return v1.userOrder.compareTo(v2.userOrder)
                    }
                })
            }
            stockTabs.value=items
            mLocalTabs=temStockTabConfig
        }

        request({
            stockNetRequest.getStockTabs()
        },
            {
                if(temStockTabConfig==null){
                    val newItems: ArrayList<StockTabHeadBean> =it.tabItems
                    // Order follows the server list: server tabs A, B, C get userOrder 0, 1, 2.
                    for (i in 0 .. newItems.size-1) {
                        newItems[i].isUserChoose=true
                        newItems[i].isShow=true
                        newItems[i].userOrder=i
                    }
                    CacheUtil.storeStockTabConfig(it)
                    stockTabs.value=it.tabItems
                    mLocalTabs=it
                }else{
                    // Equal md5 values mean the configuration is unchanged, so the cached list
                    // already on screen stays.
                    if(temStockTabConfig.md5!=it.md5){
                        val oldList: ArrayList<StockTabHeadBean> =temStockTabConfig.tabItems
                        val newList: ArrayList<StockTabHeadBean> =it.tabItems

                        var userOrder=0
                        val choosedList= ArrayList<StockTabHeadBean>()
                        if(oldList.size>1){
                            oldList.sortWith(object : Comparator<StockTabHeadBean> {
                                override fun compare(v1: StockTabHeadBean, v2: StockTabHeadBean): Int {
                                    return v1.userOrder.compareTo(v2.userOrder)
                                }
                            })
                        }

                        // Old tabs still present on the server keep the user's order and are
                        // renumbered without gaps. Example: old [A, C, B] with new [A, B, D] gives
                        // A=0 and B=1, and C is dropped. The kept entries are the cached objects,
                        // so their isShow settings carry over.
                        for (i in 0 .. oldList.size-1) {
                            var exist=false
                            for (j in 0..newList.size-1) {
                                if(oldList[i].tabId==newList[j].tabId){
                                    exist=true
                                    newList[j].isMatch=true
                                    break
                                }
                            }
                            if(exist){
                                oldList[i].userOrder=userOrder
                                choosedList.add(oldList[i])
                                userOrder++
                            }
                        }
                        // 将新版本中未匹配到的分组添加进去，并设为显示
                        for (i in 0 .. newList.size-1) {
                            if(!newList[i].isMatch){
                                newList[i].userOrder=userOrder
                                newList[i].isShow=true
                                choosedList.add(newList[i])
                                userOrder++
                            }
                        }
                        // The merged list replaces the server list before storing, so the cache
                        // holds the user's order together with this response's md5 for the next
                        // comparison.
                        it.tabItems=choosedList
                        CacheUtil.storeStockTabConfig(it)

                        stockTabs.value=choosedList
                        mLocalTabs=it
                    }
                }
            },
            {
                // The counter is never reset in this class, so the server is asked at most 4 times
                // in total: the first call plus 3 retries. Each retry also republishes the cached
                // tabs.
                tabRequestErrorCount++
                if(tabRequestErrorCount<4){
                    getTabItemConfig()
                }
            }
        )
    }

    /**
     * On error it retries while errorCount stays below 5, so at most 5 requests are made. The
     * count is never reset here.
     */
    fun getDefaultGroupList(){
        request({
            stockNetRequest.getUserAllGroup(true)
        },
            {
                notifyGroupList.value=it.stockGroupInfos
            },
            {
                logw("request error  "+it.errorMsg)
                errorCount++
                if(errorCount<5){
                    getDefaultGroupList()
                }
            }
        )
    }

    /**
     * Both callbacks set stockReturn before publishing graphBean. Observers of syncOk can
     * therefore be notified before graphBean changes.
     */
    fun getStockList(){
        request({
            stockNetRequest.getAStockMainData()
        },
            {
                stockReturn=true
                syncRefreshState()
                graphBean.value=ResultState.onAppSuccess(it)
            },
            {
                stockReturn=true
                syncRefreshState()
                // The error is wrapped as a ResultState, so observers receive the failure and not
                // just silence.
                graphBean.value=ResultState.onAppError(AppException(it.errCode,it.errorMsg))
            }
        )
    }


    /**
     * underPolling is cleared so that a later getIndex call can launch a new loop.
     */
    fun stopIndexPolling(){
        indexJob?.cancel()
        underPolling=false
    }

    /**
     * The error path also sets rankReturn, so a failed rank request does not hold back syncOk; on
     * error rankBean keeps its previous value.
     */
    fun getRankAndHotArticles() {
        request({
            stockNetRequest.getBannerRankAndHot()
        },
            {
                rankReturn=true
                syncRefreshState()
                rankBean.value=it
            },
            {
                rankReturn=true
                syncRefreshState()
            }
        )
    }

}
