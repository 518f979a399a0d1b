/*
 * Loads pages of GraphArticle items through newsNetRequest.getStockFastList and publishes each
 * result as a ListDataUiState in listData. After a successful load, each item gets a formatted day
 * string in isHeadTime, and isHeadPos is set where that day differs from the item before, so a
 * list can show a date header there. mTopTimeStr carries the last day seen from one load to the
 * next, so an appended page continues the grouping of the previous page. A refresh resets pageNum
 * and restarts grouping at the first item, and pageNum advances only on success.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.news.data.newsNetRequest
import java.text.SimpleDateFormat
import java.util.Date

class NewsStockFastViewModel : BaseViewModel() {

    /** 页码*/
    var pageNum = 0
    /** 上一次刷新数据的头部时间*/
    var mTopTimeStr: String? = null
    var listData = MutableLiveData<ListDataUiState<GraphArticle>>()

    /**
     * The pattern gives year, month, day and the weekday name in the default locale, so all items
     * from the same calendar day format to equal strings.
     */
    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE")

    /**
     * 获取文章列表  分页
     * @param isRefresh
     * @param columnIds
     */
    fun getListData(isRefresh: Boolean, columnIds: String) {
        // Paging restarts at page 0, and the page number is sent as a string.
        if (isRefresh) {
            pageNum = 0
        }
        request(
            block = {
                newsNetRequest.getStockFastList(
                    columnIds,
                    pageNum.toString()
                )
            },
            success = {
                pageNum++
                //新增数据的头部时间判断
                if (isRefresh){
                    it.apply {
                        val size = it.size
                        // Skipping empty pages matters because the do-while below would otherwise
                        // call get(0) on an empty list.
                        if (size > 0) {
                            var index = 0
                            do {
                                val currentTime = get(index).publishTime
                                // publishTime is taken as seconds and scaled to the milliseconds
                                // Date expects, e.g. 60 becomes 60000.
                                val sData = simpleDataFormat.format(Date(currentTime.toLong() * 1000))
                                // On a refresh the first item always opens a header, whatever day
                                // an earlier load left in mTopTimeStr.
                                if (index == 0) {
                                    // 顶部数据 时间标题特殊处理
                                    get(index).isHeadTime = sData
                                    get(index).isHeadPos = true
                                    mTopTimeStr = sData
                                } else {
                                    // mTopTimeStr now holds the previous item's day, so only a
                                    // change of day opens a new header.
                                    if (sData == mTopTimeStr) {
                                        get(index).isHeadTime = sData
                                        get(index).isHeadPos = false
                                    } else {
                                        get(index).isHeadTime = sData
                                        get(index).isHeadPos = true
                                        mTopTimeStr = sData
                                    }
                                }
                            } while (++index < size)
                        }
                    }
                }else{
                    it.apply {
                        val size = it.size
                        if (size > 0) {
                            var index = 0
                            do {
                                val currentTime = get(index).publishTime
                                val sData = simpleDataFormat.format(Date(currentTime.toLong() * 1000))
                                // The first item of an appended page is compared with the last day
                                // of the previous page, so a page that continues the same day adds
                                // no header.
                                if (sData == mTopTimeStr) {
                                    get(index).isHeadTime = sData
                                    get(index).isHeadPos = false
                                } else {
                                    get(index).isHeadTime = sData
                                    get(index).isHeadPos = true
                                    mTopTimeStr = sData
                                }

                            } while (++index < size)
                        }
                    }
                }

                listData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )

            },
            error = {
                listData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            })
    }

}
