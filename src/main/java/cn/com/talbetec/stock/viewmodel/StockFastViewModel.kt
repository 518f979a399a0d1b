/*
 * Loads the stock fast list page by page and tags each item with a day label for grouped display.
 * getListData sends pageNum as text. On success it advances pageNum and walks the items in order,
 * setting isHeadTime to the item's day. isHeadPos is true only where the day changes from the
 * previous item. mTopTimeStr carries the last day across pages, so grouping continues on
 * load-more.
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

class StockFastViewModel : BaseViewModel() {

    //当前页码
    var pageNum: Int = 0
    /**
     * Holds the day label of the last item tagged. A refresh overwrites it from its first item,
     * and an error leaves it unchanged.
     */
    var mTopTimeStr: String? = null
    //列表数据
    var listData: MutableLiveData<ListDataUiState<GraphArticle>> = MutableLiveData()

    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE")

    fun getListData(isRefresh: Boolean) {
        if (isRefresh) {
            // Pages are counted from 0, and a refresh goes back to 0.
            pageNum = 0
        }
        request(
            {
                stockNetRequest.getStockFastList(pageNum.toString())
            }, {
                // pageNum advances only on success, so a failed load-more repeats the same page.
                pageNum++
                if(isRefresh){
                    if((it.size)>0) {
                        it.forEachIndexed { i, _ ->
                            val tmpTime = simpleDataFormat.format(Date(it[i].publishTime * 1000))
                            when (i) {
                                // A refreshed list always starts with a header, so a stale
                                // mTopTimeStr from the earlier list has no effect.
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
                            // On load-more, the first item gets a header only if its day differs
                            // from the last item of the previous page.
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

                // hasMore only means the page was non-empty. A page of 20 items allows another
                // request, while an empty page ends paging.
                val result = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
                listData.value = result
            }, {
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
