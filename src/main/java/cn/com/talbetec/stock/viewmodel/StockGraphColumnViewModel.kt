/*
 * Loads paged lists of graph column articles over the network, marks each article with a date
 * header, and publishes each result as a ListDataUiState through LiveData for the UI to observe.
 * getListData resets the page on refresh and requests the current page. On success it advances the
 * page, assigns date-header fields, and posts a success state. On failure it posts an error state.
 * The last header date is kept between calls, so load-more pages only continue grouping correctly
 * after a refresh has run. Types 1, 2 and 3 run identical steps, and any other type sends no
 * request.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.stock.net.stockNetRequest
import java.text.SimpleDateFormat
import java.util.Date

class StockGraphColumnViewModel : BaseViewModel() {

    /**
     * Every request posts exactly one value here, either a success state or a failure state, and
     * the isRefresh flag tells the observer whether to replace or append.
     */
    var listData = MutableLiveData<ListDataUiState<GraphArticle>>()
    /**
     * Zero-based page index, sent as a string. It is incremented only inside the success callback,
     * so a failed load-more asks for the same page again next time.
     */
    var pageNum = 0
    /**
     * Produces the calendar date plus the weekday name in the default locale and time zone. Two
     * articles from the same day give equal strings, and header grouping relies on that string
     * equality.
     */
    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE")
    /**
     * The date string of the most recent header. It carries over from one page to the next, so a
     * load-more page that continues the same day does not repeat the header.
     */
    var mTopTimeStr : String? = null
    var maxId: String? = null


    /**
     * columnIds and self are passed straight to the request. The type selects the branch, though
     * all handled types behave the same.
     */
    fun getListData(isRefresh: Boolean, columnIds: String, self: Boolean, type: Int) {
        when (type) {
            2,
            3 -> {
                if (isRefresh) {
                    pageNum = 0
                }
                request({ stockNetRequest.getGraphColumnList(columnIds, pageNum.toString() , self) }, {
                    //请求成功
                    pageNum++

                    if (isRefresh) {
                        // An empty page skips header marking entirely, and mTopTimeStr keeps its
                        // previous value.
                        if(it.size > 0){
                            //第一条非置顶数据的位置，全部置顶时为0
                            var stickTopPosition = 0
                            // Finds the first non-stick article. For [stick, stick, normal],
                            // stickTopPosition becomes 2, and the two stick items get no header
                            // fields set.
                            for (index in it.indices){
                                if(!it[index].isStick){
                                    stickTopPosition = index
                                    break
                                }
                            }

                            for (i in stickTopPosition until it.size){
                                val time =  it[i].publishTime
                                // publishTime is treated as seconds and converted to milliseconds
                                // for Date, so 1 becomes 1000 ms.
                                val dateStr = simpleDataFormat.format(Date(time*1000))
                                // The first non-stick item always opens a header, whatever
                                // mTopTimeStr held before, so a refresh restarts the grouping.
                                if(i == stickTopPosition){
                                    it[i].isHeadTime = dateStr
                                    it[i].isHeadPos = true
                                    mTopTimeStr = dateStr
                                }else if(dateStr == mTopTimeStr) {
                                    it[i].isHeadTime = dateStr
                                    it[i].isHeadPos = false
                                }else{
                                    it[i].isHeadTime = dateStr
                                    it[i].isHeadPos = true
                                    mTopTimeStr = dateStr
                                }
                            }
                        }
                    }else{
                        if(it.size > 0){
                            // On load-more, every item is compared with the date left by the
                            // previous page, including stick items. If the last page ended on day
                            // A and this page starts on day A, no new header appears.
                            for (i in it.indices){
                                val time =  it[i].publishTime
                                val dateStr = simpleDataFormat.format(Date(time*1000))
                                if(dateStr == mTopTimeStr) {
                                    it[i].isHeadTime = dateStr
                                    it[i].isHeadPos = false
                                }else{
                                    it[i].isHeadTime = dateStr
                                    it[i].isHeadPos = true
                                    mTopTimeStr = dateStr
                                }
                            }
                        }
                    }



                    val listDataUiState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
                    listData.value = listDataUiState
                }, {
                    //网络请求失败
                    val listDataUiState = ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf<GraphArticle>()
                    )
                    // The error state carries an empty list, and pageNum stays unchanged.
                    listData.value = listDataUiState
                })
            }

            // This branch repeats the type 2 and 3 logic step for step, so any change must be made
            // in both places.
            1 -> {
                if (isRefresh) {
                    pageNum = 0
                }
                request({ stockNetRequest.getGraphColumnList(columnIds, pageNum.toString(), self) }, {
                    //请求成功
                    pageNum++

                    if (isRefresh) {
                        if(it.size > 0){
                            //第一条非置顶数据的位置，全部置顶时为0
                            var stickTopPosition = 0
                            for (index in it.indices){
                                if(!it[index].isStick){
                                    stickTopPosition = index
                                    break
                                }
                            }

                            // Same grouping as above: the first non-stick item opens a header, and
                            // later items open one only when the date string changes.
                            for (i in stickTopPosition until it.size){
                                val time =  it[i].publishTime
                                val dateStr = simpleDataFormat.format(Date(time*1000))
                                if(i == stickTopPosition){
                                    it[i].isHeadTime = dateStr
                                    it[i].isHeadPos = true
                                    mTopTimeStr = dateStr
                                }else if(dateStr == mTopTimeStr) {
                                    it[i].isHeadTime = dateStr
                                    it[i].isHeadPos = false
                                }else{
                                    it[i].isHeadTime = dateStr
                                    it[i].isHeadPos = true
                                    mTopTimeStr = dateStr
                                }
                            }
                        }
                    }else{
                        if(it.size > 0){
                            for (i in it.indices){
                                val time =  it[i].publishTime
                                val dateStr = simpleDataFormat.format(Date(time*1000))
                                if(dateStr == mTopTimeStr) {
                                    it[i].isHeadTime = dateStr
                                    it[i].isHeadPos = false
                                }else{
                                    it[i].isHeadTime = dateStr
                                    it[i].isHeadPos = true
                                    mTopTimeStr = dateStr
                                }
                            }
                        }
                    }



                    val listDataUiState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
                    listData.value = listDataUiState
                }, {
                    //网络请求失败
                    val listDataUiState = ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf<GraphArticle>()
                    )
                    // The failure path matches types 2 and 3: an error message, an empty list, and
                    // the page counter left untouched.
                    listData.value = listDataUiState
                })
            }
        }
    }
}
