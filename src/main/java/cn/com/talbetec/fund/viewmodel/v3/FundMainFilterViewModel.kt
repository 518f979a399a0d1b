/*
 * Backs the fund filter home screen: it loads home data, merges the cached hot-ETF column
 * configuration with the one from the network, polls chart data and turns it into drawable paths,
 * and fetches short top-three lists for the hot-ETF and easy-fund sections. getHomeData reads the
 * cached columns first, then merges the network config through dealHotEtfConfig and publishes the
 * result on columnData. getChartPath stores the chart type and starts a polling coroutine in
 * viewModelScope. Its state is held in indexJob, underPolling, isStartPolling and the error count,
 * and its results are posted to linePathLiveData. The two reSort methods keep the current tag,
 * sort column and direction in fields, so a later call with refresh set repeats the same query.
 */
package cn.com.talbetec.fund.viewmodel.v3

import android.graphics.Path
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.fund.EasyFundTagNetConfig
import cn.com.talbetec.common.model.fund.EasyFundTagSaveConfig
import cn.com.talbetec.common.model.fund.FundChartviewPointData
import cn.com.talbetec.common.model.fund.FundFilterChartPath
import cn.com.talbetec.common.model.fund.FundFilterHomeBean
import cn.com.talbetec.common.model.fund.FundTag
import cn.com.talbetec.common.model.fund.HotEtfTagConfig
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.data.bean.FundFilterMainData
import cn.com.talbetec.fund.net.fundNetRequest2
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FundMainFilterViewModel : BaseViewModel() {

    /**
     * Counts failed chart requests in the current polling loop; it is reset to zero only when
     * getPollingChart starts a new loop.
     */
    var indexPollingErrorCount = 0
    /**
     * Set by getChartPath; getPollingChart starts a loop only once this is true.
     */
    var isStartPolling: Boolean = false
    /**
     * Becomes true after the first chart response with status_code 1 and data, and false again in
     * stopIndexPolling; while it is true, getPollingChart does not start a second loop.
     */
    var underPolling: Boolean = false
    var indexJob: Job? = null

    //图表路径 由 getChartPath 轮询刷新
    var linePathLiveData: UnPeekLiveData<FundFilterChartPath> = UnPeekLiveData()

    //大盘基金filter
    var listData: UnPeekLiveData<FundFilterMainData> = UnPeekLiveData()

    //热门etf
    var mLocalColumns: HotEtfTagConfig? = null
    /**
     * Holds the hot-ETF columns to show: first the cached list from loadLocalColumnConfig, later
     * the merged list from dealHotEtfConfig or refreshColumns.
     */
    var columnData: MutableLiveData<List<FundTag>> = MutableLiveData()

    var tagHotEtfs: ArrayList<FundBeanV2>? = null
    /**
     * Index of the sorted column in the hot-ETF list, with -1 meaning unsorted; reSortEtf maps it
     * and hotEtfSortDown to request parameters.
     */
    var hotEtfSortPos = -1
    var hotEtfSortDown = true
    var hotEtfTag: String = ""
    //显示的热门etf
    var showHotEtfList: UnPeekLiveData<List<FundBeanV2>> = UnPeekLiveData()

    //简易选基
    var mLocalEasyColumns: EasyFundTagSaveConfig? = null
    var easyFunds: ArrayList<FundBeanV2>? = null
    var easyFundSortPos = -1
    var easyFundSortDown = true
    var easyFundTag: String = ""
    //显示简易选基
    var showEasyFundList: UnPeekLiveData<List<FundBeanV2>> = UnPeekLiveData()

    var homeArticlesBean: UnPeekLiveData<FundFilterHomeBean> = UnPeekLiveData()

    /**
     * 首页数据
     */
    fun getHomeData() {
        loadLocalColumnConfig()
        request({
            fundNetRequest2.getFilterHomeBean()
        }, {
            homeArticlesBean.value = it
            // The network column config is merged only after the cache read above, because
            // dealHotEtfConfig compares it against mLocalColumns.
            dealHotEtfConfig(it.etfFundTags)
        }, {
            // On failure an empty bean is published so observers still receive a value;
            // dealHotEtfConfig(null) returns at once and leaves the cached columns in place.
            homeArticlesBean.value = FundFilterHomeBean(
                arrayListOf(), arrayListOf(), null, null, arrayListOf(), null, null, arrayListOf()
            )
            dealHotEtfConfig(null)
        })
    }

    private fun loadLocalColumnConfig() {
        // The cache is read only while no config is held, so later home loads keep the in-memory
        // config, and cached columns appear before the network answers.
        if (mLocalColumns == null) {
            CacheUtil.getHotEtfTags()?.let {
                columnData.value = it.fundTagList
                mLocalColumns = it
            }
        }
    }

    /**
     * 比较本地和网络下发的热门栏目配置
     */
    private fun dealHotEtfConfig(etfFundTags: HotEtfTagConfig?) {
        // A missing network config leaves the current columns as they are.
        if (etfFundTags == null) return
        if (mLocalColumns != null) {
            // Equal md5 values mean the network config is unchanged, so the local list and the
            // user's order are kept.
            if (mLocalColumns!!.md5 != etfFundTags.md5) {
                //有新的网络下发配置
                val oldList = mLocalColumns!!.fundTagList
                val netList = etfFundTags.fundTagList
                //本地选中的栏目
                val localSelectedList = ArrayList<FundTag>()
                // User-chosen local columns that still exist in the network list, matched by name,
                // come first in their local order; local columns missing from the network are
                // dropped.
                for (oldColumn in oldList) {
                    if (oldColumn.user_choose == 1) {
                        val columns = isStillExist(oldColumn, netList)
                        if (columns != null) {
                            localSelectedList.add(columns)
                        }
                    }
                }
                //编辑之后的 栏目
                val editList = ArrayList<FundTag>()
                editList.addAll(localSelectedList)
                // Network columns that are chosen by default and were not matched above come next,
                // marked as chosen.
                for (netColumn in netList.indices) {
                    if (netList[netColumn].defaultChoose == 1 && !netList[netColumn].still_exist_flag) {
                        netList[netColumn].still_exist_flag = true
                        netList[netColumn].user_choose = 1
                        editList.add(netList[netColumn])
                    }
                }
                // Remaining network columns go last, with the user_choose value the network sent.
                // Example: local chosen [A, B] and network [B, C default, D] give [B, C, D] with B
                // and C chosen.
                for (netColumn in netList.indices) {
                    if (!netList[netColumn].still_exist_flag) {
                        editList.add(netList[netColumn])
                    }
                }
                // The network config object, now holding the merged list, becomes both the cached
                // config and mLocalColumns.
                etfFundTags.fundTagList = editList
                CacheUtil.saveHotEtfTags(etfFundTags)
                columnData.value = editList
                mLocalColumns = etfFundTags
            }
        } else {
            // First run with no cache: the network order is kept and each default column is marked
            // as chosen.
            etfFundTags.fundTagList.forEach {
                if (it.defaultChoose == 1) {
                    it.user_choose = 1
                }
            }
            CacheUtil.saveHotEtfTags(etfFundTags)
            columnData.value = etfFundTags.fundTagList
            mLocalColumns = etfFundTags
        }
    }

    /**
     * Flattens the easy-fund groups into one list in the order trace, profile, distinct, then each
     * weekly-line child group; null groups are skipped.
     */
    private fun getEasyFundColumns(netConfig: EasyFundTagNetConfig): ArrayList<FundTag> {
        val easyFundTags = arrayListOf<FundTag>()
        if (netConfig.traceTags != null) easyFundTags.addAll(netConfig.traceTags!!.fundTagList)
        if (netConfig.profileTag != null) easyFundTags.addAll(netConfig.profileTag!!.fundTagList)
        if (netConfig.distinctTag != null) easyFundTags.addAll(netConfig.distinctTag!!.fundTagList)
        if (netConfig.weeklyLineTag != null) {
            netConfig.weeklyLineTag!!.childGroup.forEach {
                easyFundTags.addAll(it.fundTagList)
            }
        }
        return easyFundTags
    }

    /**
     * Delay after each chart request, whether or not that request succeeded.
     */
    var indexPollingTime = 60 * 1000L
    var pollingChartType = ""

    private fun getPollingChart(refresh: Boolean) {
        // A new loop starts only if getChartPath was called and no response has yet set
        // underPolling; any earlier job is cancelled first, so only one loop runs.
        if (!underPolling && isStartPolling) {
            indexPollingErrorCount = 0
            indexJob?.cancel()
            indexJob = viewModelScope.launch {
                while (isActive) {
                    // Four counted failures stop polling at the start of the fifth pass.
                    // stopIndexPolling cancels this job, so the loop ends at the latest when it
                    // reaches delay.
                    if (indexPollingErrorCount > 3) {
                        //累计错误超过三次停止轮询 重新调用 getChartPath 时清零重启
                        stopIndexPolling()
                    }
                    try {
                        // requestChartData counts its own failed network calls; this catch counts
                        // exceptions thrown while the chart is being built.
                        requestChartData()
                    } catch (e: Exception) {
                        indexPollingErrorCount++
                    }
                    delay(indexPollingTime)
                }
            }
        }
        // While a loop is running, refresh asks for one extra update right away and the loop keeps
        // its timing. A changed chart type still reaches the running loop, because each request
        // reads pollingChartType.
        if (underPolling && refresh) {
            viewModelScope.launch {
                requestChartData()
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, so results are sent with postValue. A status_code other than 1, or
     * null data, posts nothing and is not counted as an error.
     */
    private suspend fun requestChartData() {
        withContext(Dispatchers.IO) {
            val listDeferred = runCatching {
                fundNetRequest2.getFundFilterChartBean(pollingChartType)
            }
            if (listDeferred.isFailure) indexPollingErrorCount++
            if (listDeferred.isSuccess) {
                val indexHomeDeferred = listDeferred.getOrNull()!!
                if (indexHomeDeferred.status_code == 1) {
                    if (indexHomeDeferred.data == null) return@withContext
                    // Polling is marked active before the path is built, so a later getChartPath
                    // call will not start another loop.
                    underPolling = true
                    val prices = arrayListOf<Float>()
                    val rangeList = arrayListOf<Float>()
                    indexHomeDeferred.data!!.trendDataVos.forEach {
                        prices.add(it.price)
                        rangeList.add(it.range)
                    }
                    //没有查询到数据的时候
                    if (prices.isEmpty()) {
                        // With no points, an empty chart with zeroed scale values is posted, but
                        // it still carries the up and down counts and the trade info.
                        val emptyPath = Path()
                        val pointList = arrayListOf<FundChartviewPointData>()
                        val mStatus = prices.size
                        val chartPath = FundFilterChartPath(
                            pointCount = mStatus, path = emptyPath, fillPath = emptyPath,
                            tagList = pointList, maxIndex = 0f, minIndex = 0f,
                            startIndex = 0f, percent = 0f, chartPercent = 0f, name = "",
                            upNum = indexHomeDeferred.data!!.tradeInfoVo?.upNum ?: 0,
                            downNum = indexHomeDeferred.data!!.tradeInfoVo?.downNum ?: 0,
                            changeList = indexHomeDeferred.data!!.tradeInfoVo?.tradeInfo ?: arrayListOf()
                        )
                        linePathLiveData.postValue(chartPath)
                    } else {
                        // Prices are mapped onto a vertical range of 0 to 400 with the previous
                        // close at y=200. The scale is 200 divided by the largest distance of any
                        // price from the close, so the farthest price lands at 0 or 400.
                        val baseValue = indexHomeDeferred.data!!.preClosePx //基准线
                        val maxPrice = Collections.max(prices)
                        val minPrice = Collections.min(prices)
                        val maxRange = Collections.min(rangeList)
                        val minRange = Collections.max(rangeList)
                        val fluctuationMax1 = maxPrice - baseValue
                        val fluctuationMax2 = baseValue - minPrice
                        val fluctuationMaxPrice = max(fluctuationMax1, fluctuationMax2)
                        // chartPercent is the largest absolute range value, taken from the two
                        // extremes of rangeList.
                        val fluctuationMaxRange = max(maxRange.absoluteValue, minRange.absoluteValue)
                        // The distance is never negative, because the two differences add up to
                        // max minus min. When every price equals the close it is 0, so the scale
                        // is 0 and the line stays flat at 200.
                        val dynamicPrice = if (fluctuationMaxPrice > 0) 200 / fluctuationMaxPrice else fluctuationMaxPrice
                        val path = Path()
                        val middlePath = Path()
                        var startValue = 0f
                        path.moveTo(0f, 200f)
                        val pointList = arrayListOf<FundChartviewPointData>()
                        for (index in 0 until (prices.size - 1)) {
                            val startPrice = prices[index]
                            val endPrice = prices[index + 1]
                            // Despite their names, fStartX and fStartY are the y values of the
                            // segment's start and end points, while x advances 2 units per point.
                            // Example: close 10 and prices [10, 11, 9.5] give a scale of 200 and y
                            // values 200, 0 and 300 at x 0, 2 and 4.
                            val fStartX = 200 + (baseValue - startPrice) * dynamicPrice
                            val fStartY = 200 + (baseValue - endPrice) * dynamicPrice
                            // The first segment also sets the start of both paths. middlePath is
                            // the line itself; path begins at (0,200) and is later closed along
                            // the bottom to form the fill.
                            if (index == 0) {
                                startValue = 0f
                                middlePath.moveTo(0f, fStartX)
                                path.lineTo(0f, fStartX)
                                // Each segment is a cubic whose two control points sit at the
                                // horizontal midpoint, at the start and end heights.
                                middlePath.cubicTo(1f, fStartX, 1f, fStartY, 2f, fStartY)
                                path.cubicTo(1f, fStartX, 1f, fStartY, 2f, fStartY)
                            } else {
                                startValue = index * 2f
                                val nextValue = startValue + 2f
                                val midValue = (startValue + nextValue) / 2
                                middlePath.cubicTo(midValue, fStartX, midValue, fStartY, nextValue, fStartY)
                                path.cubicTo(midValue, fStartX, midValue, fStartY, nextValue, fStartY)
                                // The final point is tagged here because the loop visits only
                                // start indexes; with exactly two prices the loop stops at index
                                // 0, so this branch is not reached.
                                if (index == (prices.size - 2)) {
                                    if (indexHomeDeferred.data!!.trendDataVos[index + 1].colorStr.canShow()) {
                                        indexHomeDeferred.data!!.trendDataVos[index + 1].apply {
                                            this.xPos = nextValue
                                            this.yPos = fStartY
                                        }.also {
                                            pointList.add(it)
                                        }
                                    }
                                }
                            }
                            // A point whose colorStr passes canShow gets its drawing coordinates
                            // written back onto the trend item and is added to tagList.
                            if (indexHomeDeferred.data!!.trendDataVos[index].colorStr.canShow()) {
                                indexHomeDeferred.data!!.trendDataVos[index].apply {
                                    this.xPos = startValue
                                    this.yPos = fStartX
                                }.also {
                                    pointList.add(it)
                                }
                            }
                        }
                        // Closes the fill down to the bottom edge at y=400 across the full width
                        // of (n-1)*2. With a single price the loop does nothing, so middlePath and
                        // tagList stay empty.
                        path.lineTo((prices.size - 1) * 2f, 400f)
                        path.lineTo(0f, 400f)
                        path.close()
                        // Axis labels are the close plus and minus the largest distance, rounded
                        // half-up to two decimals; Locale.US keeps the dot separator so toFloat
                        // can parse the text. Example: 10 + 1 gives 11.0.
                        val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                        decimalFormat.roundingMode = RoundingMode.HALF_UP
                        val baseValueTop = decimalFormat.format(baseValue + fluctuationMaxPrice).toFloat()
                        val baseValueBottom = decimalFormat.format(baseValue - fluctuationMaxPrice).toFloat()
                        val mStatus = prices.size
                        val mPrice = indexHomeDeferred.data!!.tradePrice
                        val mRate = indexHomeDeferred.data!!.fluctuationRange
                        val mSymbol = indexHomeDeferred.data!!.symbol

                        val chartPath = FundFilterChartPath(
                            pointCount = mStatus, path = middlePath, fillPath = path,
                            tagList = pointList, maxIndex = baseValueTop,
                            minIndex = baseValueBottom, startIndex = mPrice,
                            percent = mRate, chartPercent = fluctuationMaxRange,
                            name = mSymbol,
                            upNum = indexHomeDeferred.data!!.tradeInfoVo?.upNum ?: 0,
                            downNum = indexHomeDeferred.data!!.tradeInfoVo?.downNum ?: 0,
                            changeList = indexHomeDeferred.data!!.tradeInfoVo?.tradeInfo ?: arrayListOf()
                        )
                        linePathLiveData.postValue(chartPath)
                    }
                }
            }
        }
    }

    /**
     * Cancelling leaves isStartPolling set, so the next getChartPath call starts a new loop with a
     * cleared error count.
     */
    fun stopIndexPolling() {
        indexJob?.cancel()
        underPolling = false
    }

    /**
     * @param refresh 轮询中时是否立即刷新一次
     */
    fun getChartPath(chartType: String, refresh: Boolean) {
        pollingChartType = chartType
        isStartPolling = true
        getPollingChart(refresh)
    }

    /**
     * Returns the first network column with the same name and marks it as still present and
     * chosen, so the later merge passes in dealHotEtfConfig skip it.
     */
    private fun isStillExist(judgColumn: FundTag, netList: List<FundTag>): FundTag? {
        for (column in netList.indices) {
            if (judgColumn.name == (netList[column].name)) {
                netList[column].still_exist_flag  = true
                netList[column].user_choose = 1
                return netList[column]
            }
        }
        return null
    }

    /**
     * Type 1 replaces, caches and publishes the hot-ETF columns, and type 2 replaces and caches
     * the easy-fund columns without publishing them; other types, or a config that was never
     * loaded, do nothing.
     */
    fun refreshColumns(type: Int, columns: List<FundTag>) {
        when (type) {
            1 -> {
                if (mLocalColumns != null) {
                    mLocalColumns!!.fundTagList = columns
                    CacheUtil.saveHotEtfTags(mLocalColumns!!)
                    columnData.value = columns
                }
            }
            2 -> {
                if (mLocalEasyColumns != null) {
                    mLocalEasyColumns!!.columns = columns
                    CacheUtil.saveEasyFundTags(mLocalEasyColumns!!)
                }
            }
            else -> {}
        }
    }

    fun reSortEtf(tag: String, pos: Int, down: Boolean, refresh: Boolean) {
        // With refresh set, the arguments are ignored and the stored tag and sort are reused. A
        // new tag is stored but keeps the previous sort column and direction; only a repeat of the
        // current tag changes the sort.
        if (!refresh) {
            if (hotEtfTag == tag) {
                hotEtfSortPos = pos
                hotEtfSortDown = down
            } else {
                hotEtfTag = tag
            }
        }
        // Sort order: 0 when unsorted, 2 for descending, 1 for ascending.
        val sort = if (hotEtfSortPos!= -1){
            if (hotEtfSortDown) 2 else 1
        } else 0
        // Column positions 2, 3 and 4 map to sort fields 1, 2 and 3, and any other position sends
        // 0. Example: position 3 descending sends sortField 2 and sort 2.
        val sortField = if (hotEtfSortPos!= -1){
            when(hotEtfSortPos){
                2, 3, 4 -> hotEtfSortPos - 1
                else -> 0
            }
        } else 0
        request({
            fundNetRequest2.getHotEtfRequestBean(hotEtfTag, sortField, sort, 3)
        }, {
            // At most the first three items are shown; a failed request leaves the shown list
            // unchanged.
            val showList = arrayListOf<FundBeanV2>()
            it.getOrNull(0)?.let {
                showList.add(it)
            }
            it.getOrNull(1)?.let {
                showList.add(it)
            }
            it.getOrNull(2)?.let {
                showList.add(it)
            }
            showHotEtfList.value = showList
        }, {  })
    }

    /**
     * Follows the same state rules as reSortEtf, using the easy-fund fields.
     */
    fun reSortFund(tag: String, pos: Int, down: Boolean, refresh: Boolean) {
        if (!refresh) {
            if (easyFundTag == tag) {
                easyFundSortPos = pos
                easyFundSortDown = down
            } else {
                easyFundTag = tag
            }
        }
        val sort = if (easyFundSortPos!= -1){
            if (easyFundSortDown) 2 else 1
        } else 0
        val sortField = if (easyFundSortPos!= -1){
            when(easyFundSortPos){
                // Here positions 2, 3 and 4 map to sort fields 3, 4 and 5.
                2, 3, 4 -> easyFundSortPos + 1
                else -> 0
            }
        } else 0
        request({
            fundNetRequest2.getEasyFundRequestBean(easyFundTag, sortField, sort, 3)
        }, {
            val showList = arrayListOf<FundBeanV2>()
            it.getOrNull(0)?.let {
                showList.add(it)
            }
            it.getOrNull(1)?.let {
                showList.add(it)
            }
            it.getOrNull(2)?.let {
                showList.add(it)
            }
            showEasyFundList.value = showList
        }, {  })
    }
}
