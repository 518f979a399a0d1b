/*
 * Loads pages of fast-news articles for the given column ids and marks which articles begin a new
 * day. getListData takes its cursor from the last posted page, fetches, formats each article's
 * published_at into a date-and-weekday string and compares it with mTopTimeStr. That field carries
 * the last header date from one page to the next. Each page is posted alone through listData, with
 * the marks set on the article objects themselves.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

import java.text.SimpleDateFormat
import java.util.Date

class NewsFastViewModel : BaseViewModel() {

    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()

    /**
     * Cursor for getAiFastArticles; when it is null, an empty string is sent.
     */
    var maxId: String? = null
    /**
     * Day string of the latest article marked as a header. It is kept between pages so a day that
     * continues onto the next page gets no second header.
     */
    var mTopTimeStr :String?=null
    /**
     * Produces a day-level string with the weekday, so two articles compare equal exactly when
     * they fall on the same calendar day in the default time zone.
     */
    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 | EEEE")

    fun getListData(isRefresh: Boolean,columnIds: String) {
        if (isRefresh) {
            maxId = null
        } else {
            // The cursor is the published_at of the last item in the last posted page, since
            // listData is set to that page alone. An empty page gives index -1 and keeps the
            // previous maxId.
            maxId = listData.value?.listData?.let {it.size-1} ?.let {
                if (it > -1) {
                    listData.value?.listData?.get(it)?.published_at.toString()
                }else {
                    maxId
                }
            }
        }
        // Refresh always makes the first article a header. After that, both branches mark an
        // article as a header only when its day string differs from mTopTimeStr.
        request({newsNetRequest.getAiFastArticles(maxId ?: "",columnIds)},{
            if (isRefresh){
                it.forEachIndexed { index, bean ->
                    val itemDayTime = simpleDataFormat.format(bean.published_at?.let { time -> Date(time * 1000) })
                    if (index == 0){
                        bean.isHeadTime = itemDayTime
                        bean.isHeadPos = true
                        mTopTimeStr = itemDayTime
                    }else{
                        if (itemDayTime == mTopTimeStr) {
                            bean.isHeadTime = itemDayTime
                            bean.isHeadPos = false
                        }else{
                            bean.isHeadTime = itemDayTime
                            bean.isHeadPos = true
                            mTopTimeStr = itemDayTime
                        }
                    }
                }
            }else{
                //Case2：当前日期和置顶日期相同 置空标题，不是当日的就添加数据结构
                it.forEachIndexed { index, bean ->
                    //日期是重复的，需要置空标题
                    val itemDayTime = simpleDataFormat.format(bean.published_at?.let { time -> Date(time * 1000) })
                    // Here even the first article is compared with the day carried over from the
                    // previous page. Example: if the last page ended on a Monday and this page
                    // starts with Monday articles, none of them gets a header until the first
                    // article of another day.
                    if (itemDayTime == mTopTimeStr) {
                        bean.isHeadTime = itemDayTime
                        bean.isHeadPos = false
                    }else{
                        bean.isHeadTime = itemDayTime
                        bean.isHeadPos = true
                        mTopTimeStr = itemDayTime
                    }
                }
            }

            // hasMore turns false only on an empty page. The posted list replaces the previous
            // value and becomes the source of the next cursor.
            listData!!.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(),
                listData = it
            )
        },{
            // Because an empty list is posted on failure, the next load-more finds no items and
            // keeps the current maxId.
            listData!!.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }


}
