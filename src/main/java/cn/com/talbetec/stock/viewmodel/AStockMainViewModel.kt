/*
 * Holds the state behind the A-share main screen. getRefreshData loads the page data into
 * graphBean, fires side requests for features, the KOL list and the stock bar, and starts a
 * three-second index polling loop in viewModelScope. Each network call goes through the base
 * request helper: its success callback sets a LiveData, and its error callback either sets an
 * error state or counts a failure. Each polling loop is guarded by an under-polling flag and a
 * start flag, so calling it while its loop is marked running starts nothing. A loop stops itself
 * once its error counter passes 6.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.common.model.stock.NetStockTabConfig
import cn.com.talbetec.common.model.stock.StockBarItem
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.stock.model.AStockPageBeanV2
import cn.com.talbetec.stock.model.IndexBean
import cn.com.talbetec.stock.model.KolBeanV2
import cn.com.talbetec.stock.model.request.CustomPostBody
import cn.com.talbetec.stock.net.stockNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AStockMainViewModel: BaseViewModel() {


    var indexJob:Job?=null //发送网络请求的协程

    var indexPollingErrorCount=0
    /**
     * Copied from each index response's cell1 and cell2 and passed into the next
     * getAStockIndexMain call. Both start at 0 and are read and written by both polling loops.
     */
    var indexCell1=0
    var indexCell2=0
    /**
     * underPolling marks a running index loop and is cleared by stopIndexPolling. isStartPolling
     * must be true before getIndex will start anything; getRefreshData sets it.
     */
    var underPolling=false
    var isStartPolling=false

    var stockJob:Job?=null //发送网络请求的协程
    var stockPollingErrorCount=0
    var underStockPolling=false
    var isStartStockPolling=false

    var isStopTrade=false


    var importantPollingErrorCount=0
    var underImportantPolling=false

    var errorCount=0 //     记录错误次数


    var indexList:MutableLiveData<ArrayList<IndexBean>> = MutableLiveData()
    /**
     * Carries either the page data or an AppException built from the error's code and message, so
     * observers branch on the ResultState rather than on null.
     */
    var graphBean:MutableLiveData<ResultState<AStockPageBeanV2>> = MutableLiveData()
    var notifyGroupList:MutableLiveData<ArrayList<GroupStockBean>> = MutableLiveData()
    /**
     * UnPeekLiveData does not replay its last value to observers that attach later, so syncOk
     * works as a one-off signal after a follow toggle succeeds.
     */
    var syncOk:UnPeekLiveData<Boolean> = UnPeekLiveData()
    var loadMoreOk:UnPeekLiveData<Boolean> = UnPeekLiveData()

    //请求参数
    val postBody= CustomPostBody()

    var userStocks:ArrayList<StockBean>?=null
    var kolLit=MutableLiveData<ArrayList<KolBeanV2>>()

    var features= MutableLiveData<ArrayList<FeatureBean>>()

    var stockBarList= MutableLiveData<ArrayList<StockBarItem>>()


    /**
     * Calling this again re-requests everything, but the index loop is only started when none is
     * marked running. Failures of the feature, KOL and stock bar requests are ignored, so those
     * LiveData keep their previous values.
     */
    fun getRefreshData(){
        //大A主页面数据请求
        request(
            { stockNetRequest.getAStockMainData() },
            {
                graphBean.value= ResultState.onAppSuccess(it)

            },
            {
                graphBean.value= ResultState.onAppError(AppException(it.errCode, it.errorMsg))

            }
        )
        // Must be set before getIndex, whose guard refuses to start otherwise.
        isStartPolling=true
        if(!underPolling) getIndex()


        getFeatureData()
        getKolFistData()
        getStockBarList_2()
    }

    /**
     * Publishes only page_items from the response.
     */
    private fun getStockBarList_2(){
        request(
            { stockNetRequest.getStockBarList() },
            {
                stockBarList.value=it.page_items
            },
            {

            }
        )
    }

    private fun getFeatureData(){
        request(
            { stockNetRequest.getFeatureList(null, 4, 10) },
            {
                features.value=it
            },
            {


            }
        )
    }

    /**
     * The error count is reset at each start, so a loop that stopped after repeated failures gets
     * a fresh budget of failures when restarted.
     */
    fun getIndex(){
        // 错误次数过多时停掉轮询，每3秒请求一次指数
        if(!underPolling&&isStartPolling){
            indexPollingErrorCount=0
            indexJob=viewModelScope.launch {
                while (isActive){
                    // Failed requests raise this count. After more than 6, the job is
                    // cancelled and the loop ends at the next isActive check or delay().
                    if(indexPollingErrorCount>6) stopIndexPolling()
                    try {
                        request(
                            { stockNetRequest.getAStockIndexMain(indexCell1,indexCell2) },
                            {
                                // With isExchange set, five entries are folded into three cards:
                                // entry 0 alone, entry 1 carrying entry 2 as nextIndex, and entry
                                // 3 carrying entry 4. A shorter list is padded with empty
                                // IndexBean objects. For example, three entries leave the third
                                // card empty, with an empty next.
                                if(it.isExchange){
                                    val tmpList=it.indexInfoVoList
                                    val list: java.util.ArrayList<IndexBean> = java.util.ArrayList()

                                    val indexBean1 = tmpList.getOrElse(0){ IndexBean()}
                                    val indexBean2 = tmpList.getOrElse(1){ IndexBean() }

                                    indexBean2.nextIndex=tmpList.getOrElse(2){ IndexBean() }
                                    val indexBean3 = tmpList.getOrElse(3){ IndexBean() }

                                    indexBean3.nextIndex=tmpList.getOrElse(4){ IndexBean() }

                                    list.add(indexBean1)
                                    list.add(indexBean2)
                                    list.add(indexBean3)

                                    // Only the paired cards are flagged as exchange entries; the
                                    // first card is forced to false whatever the server sent.
                                    indexBean1.isExchange=false
                                    indexBean2.isExchange=true
                                    indexBean3.isExchange=true
                                    indexList.value = list
                                }
                                else indexList.value=it.indexInfoVoList

                                // Stored after either branch, so the next poll sends the cells
                                // from this response.
                                indexCell1=it.cell1
                                indexCell2=it.cell2

                            },
                            {
                                indexPollingErrorCount++
                            }
                        )
                    }catch (e:java.lang.Exception){
                        // Exceptions thrown out of request count toward the same limit as error
                        // callbacks.
                        indexPollingErrorCount++;
                    }

                    delay(3000)
                }
            }

            // Stays true until stopIndexPolling clears it, which is also what lets a later
            // getIndex start a new loop.
            underPolling=true
        }
    }


    /**
     * Runs the same three-second loop and index parsing as getIndex but with its own job, flag
     * pair and error counter, while writing the same indexList and cells. isStartStockPolling is
     * never set in this class, so a caller must set it first or nothing starts.
     */
    fun  getUserStocks_2(){

        if(!underStockPolling&&isStartStockPolling){
            stockPollingErrorCount=0
            stockJob=viewModelScope.launch {
                while (isActive){
                    if(stockPollingErrorCount>6) stopStockPolling()
                    try {
                        request(
                            { stockNetRequest.getAStockIndexMain(indexCell1,indexCell2) },
                            {
                                if(it.isExchange){
                                    val tmpList=it.indexInfoVoList
                                    val list: java.util.ArrayList<IndexBean> = java.util.ArrayList()

                                    val indexBean1 = tmpList.getOrElse(0){ IndexBean()}
                                    val indexBean2 = tmpList.getOrElse(1){ IndexBean() }

                                    indexBean2.nextIndex=tmpList.getOrElse(2){ IndexBean() }
                                    val indexBean3 = tmpList.getOrElse(3){ IndexBean() }

                                    indexBean3.nextIndex=tmpList.getOrElse(4){ IndexBean() }

                                    list.add(indexBean1)
                                    list.add(indexBean2)
                                    list.add(indexBean3)

                                    indexBean1.isExchange=false
                                    indexBean2.isExchange=true
                                    indexBean3.isExchange=true
                                    indexList.value = list
                                }
                                else indexList.value=it.indexInfoVoList

                                indexCell1=it.cell1
                                indexCell2=it.cell2

                            },
                            {
                                stockPollingErrorCount++
                            }
                        )
                    }catch (e:java.lang.Exception){
                        stockPollingErrorCount++;
                    }

                    delay(3000)
                }
            }

            underStockPolling=true
        }
    }

    /**
     * Clearing underPolling lets the next getIndex launch a new loop with its error count reset.
     */
    fun stopIndexPolling(){
        indexJob?.cancel()
        underPolling=false
    }

    /**
     * Clearing the flag lets getUserStocks_2 launch a new stock loop with its error count reset.
     */
    fun stopStockPolling(){
        stockJob?.cancel()
        underStockPolling=false
    }



    fun stopImportantPolling(){
        importantJob?.cancel()
        underImportantPolling=false
    }

    var importantJob:Job?=null //发送网络请求的协程

     fun getKolFistData(){


        request(
             { stockNetRequest.getMainKolListV2(false) },
             {
                kolLit.value=it
             },
             {

             }
         )

     }


    /**
     * Sends the opposite of the item's current follow state. Only on success is the flag flipped
     * in place on the same object and syncOk fired; on failure the item stays as it was and no
     * signal is sent.
     */
    fun followKolItem(item:KolBeanV2){

        request(
            { stockNetRequest.followPugc(item.source_id,!item.has_user_followed) },
            {
                item.has_user_followed=!item.has_user_followed
                syncOk.value=true

            },
            {

            }
        )
    }

    var showKolTab=0
    var kolRecommendList=ArrayList<KolBeanV2>()


    private fun getSupportKolMore(){

    }


    /**
     * Fills the shared request fields. The timestamp is whole seconds plus Constant.timeCount:
     * 1,700,000,000,999 ms with an offset of 5 gives "1700000005". uuid and app_token are only
     * overwritten when the stored value is non-empty, so earlier values remain otherwise.
     */
    private fun CustomPostBody.setParams(){
        this.app_key= "YOUR_APP_KEY"
        this.app_version_name = "8.0.13"
        this.timestamp=(System.currentTimeMillis()/1000+Constant.timeCount).toString()

        if(!Constant.devUUID.isNullOrEmpty()) this.uuid=Constant.devUUID
        if(!Constant.userToken.isNullOrEmpty()) this.app_token=Constant.userToken
    }


    //A股板块列表
    var stockTabs= MutableLiveData<ArrayList<StockTabHeadBean>>()
    var tabRequestErrorCount=0
    var mLocalTabs:NetStockTabConfig?=null



}
