/*
 * Loads articles for the given column ids by cursor and tags each article with a day label for
 * grouped display. On success getListData walks the batch in order. Each article gets its publish
 * day in isHeadTime, and isHeadPos is true only where that day differs from the one before.
 * mTopTimeStr carries the last day between calls, so a load-more continues the previous grouping.
 * A failure posts an error state and leaves mTopTimeStr unchanged.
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

class StockArticleColumnViewModel : BaseViewModel() {

    /**
     * This is the cursor sent with each request, and it is null on refresh.
     */
    var maxId: String? = null
    var listData: MutableLiveData<ListDataUiState<GraphArticle>> = MutableLiveData()

    /**
     * Holds the day label of the last article tagged so far. Each refresh resets it from the first
     * item of the new batch.
     */
    var mTopTimeStr: String? = null
    /**
     * Uses the default locale and time zone. The pattern shows year, month, day and weekday, so
     * two labels match only for the same calendar day.
     */
    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE")
    fun getListData(isRefresh: Boolean, columnIds: String,self: Boolean){
        // Load-more pages by the id of the last item in the current list, or by the same maxId again
        // when that list is empty after a failed load. Refresh sends no maxId.
        maxId = if(isRefresh) null else{ listData.value?.listData?.size?.let { listData.value?.listData?.getOrNull(it-1)?.id}?.toString() ?: maxId }
        request(
            {
                stockNetRequest.getGraphColumnList(columnIds,maxId,self)
            },{
                if(isRefresh){
                    for ((i,g) in it.withIndex()){
                        if(i>=0){
                            // publishTime is in seconds and Date takes milliseconds. For example,
                            // publishTime 60 becomes Date(60000).
                            val tmpTime = simpleDataFormat.format(Date(it[i].publishTime * 1000))
                            when (i) {
                                // The first article of a refresh always opens a group, whatever
                                // mTopTimeStr held before.
                                0 -> {
                                    it[i].isHeadTime = tmpTime
                                    it[i].isHeadPos = true
                                    mTopTimeStr = tmpTime
                                }
                                else -> {
                                    if (tmpTime == mTopTimeStr) {
                                        it[i].isHeadTime = tmpTime
                                        it[i].isHeadPos = false
                                    } else {
                                        it[i].isHeadTime = tmpTime
                                        it[i].isHeadPos = true
                                        mTopTimeStr = tmpTime
                                    }
                                }
                            }
                        }
                    }
                }else{
                    if((it.size)>0) {
                        it.forEachIndexed { i, _ ->
                            val tmpTime = simpleDataFormat.format(Date(it[i].publishTime * 1000))
                            // Compares against the day left by the previous batch. If the last
                            // page ended on a Monday and this batch holds Monday, Monday, Tuesday,
                            // isHeadPos becomes false, false, true.
                            if (tmpTime == mTopTimeStr) {
                                it[i].isHeadTime = tmpTime
                                it[i].isHeadPos = false
                            } else {
                                it[i].isHeadTime = tmpTime
                                it[i].isHeadPos = true
                                mTopTimeStr = tmpTime
                            }
                        }
                    }

                }
                // Any non-empty batch counts as having more, and only an empty batch ends paging.
                val result = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
                listData.value = result
            },{
                val result = ListDataUiState<GraphArticle>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                listData.value = result
            }
        )
    }

}
