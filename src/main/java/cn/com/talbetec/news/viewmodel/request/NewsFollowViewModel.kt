/*
 * Loads a news column's article feed, tags each article with a day header for grouped display, and
 * posts the result through listData. A refresh fetches pinned and regular articles in parallel,
 * puts the pinned ones first and starts the day grouping after them. Load-more pages on the last
 * shown article's published_at and continues the grouping from mTopTimeStr, so it relies on state
 * left by the previous call. Reading history is written to a Room table, and join events are
 * reported only when the cached user's token passes canShow.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.base.network.ExceptionHandle
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.room.ArticleDao
import cn.com.talbetec.common.model.room.ArticleRoomDatabase
import cn.com.talbetec.news.data.newsNetRequest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsFollowViewModel:BaseViewModel() {
    /**
     * Day label of the group that is currently open; it carries over between calls so that a page
     * continuing the same day gets no second header.
     */
    var mTopTimeStr:String? = null
    /**
     * Paging cursor sent to getMixColumnArticles; a null value is sent as an empty string.
     */
    var maxId:String? = null

    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()

    /**
     * Labels are year, month, day and weekday, and they are compared as plain strings, so two
     * articles share a header only if their labels are equal.
     */
    val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE")

    private val articleDao: ArticleDao by lazy { ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao() }


    fun getListData(isRefresh:Boolean, columnId:Int) {
        if (isRefresh) {
            viewModelScope.launch {
                runCatching {
                    withContext(Dispatchers.IO) {
                        val requestTopData = async { newsNetRequest.getTopStickArticles(columnId.toString()) }
                        val requestListData = async { newsNetRequest.getMixColumnArticles(columnId.toString(), "") }

                        val responseTopData = requestTopData.await()
                        val responseListData = requestListData.await()
                        // The refresh fails only when both requests fail, and the error is taken
                        // from the list response; if one request succeeds, its data is shown
                        // alone.
                        if (!responseTopData.isSucces() && !responseListData.isSucces()) throw AppException(responseListData.getResponseCode(), responseListData.getResponseMsg(), responseListData.getResponseMsg())

                        val listDataResult = ArrayList<ArticleInfo>()
                        // Pinned articles are flagged is_stick and added first, so the scan below
                        // can find where the dated part of the list begins.
                        if (responseTopData.isSucces()) responseTopData.getResponseData().apply {
                            forEach { it ->  it.is_stick = true }
                            listDataResult.addAll(this)
                        }
                        if (responseListData.isSucces()) listDataResult.addAll(responseListData.getResponseData())

                        return@withContext listDataResult
                    }
                }.onSuccess {
                    if (!it.isNullOrEmpty() && it.size > 0) {
                        //第一条非置顶文章的位置，全部置顶时为列表长度
                        var topPosition = it.size
                        // For example, [pinned, pinned, a, b] gives topPosition 2; an all-pinned
                        // list keeps topPosition equal to the size, so no headers are set.
                        for (index in it.indices) {
                            if (!it[index].is_stick) {
                                topPosition = index
                                break
                            }
                        }

                        if (topPosition < it.size) for (i in topPosition until it.size) {
                            val data = it[i]
                            // published_at is in seconds and is scaled to milliseconds for Date.
                            val formatTimeStr = simpleDataFormat.format(data.published_at?.let { it1 -> Date(it1 * 1000) })
                            // The first unpinned article always opens a group, which replaces any
                            // mTopTimeStr left by earlier pages.
                            if (i == topPosition) {
                                it[i].isHeadTime = formatTimeStr
                                it[i].isHeadPos = true
                                mTopTimeStr = formatTimeStr
                            } else {
                                // For three articles from one day followed by one from the
                                // previous day, the flags are true, false, false, true.
                                if (formatTimeStr == mTopTimeStr) {
                                    it[i].isHeadTime = formatTimeStr
                                    it[i].isHeadPos = false
                                } else {
                                    it[i].isHeadTime = formatTimeStr
                                    it[i].isHeadPos = true
                                    mTopTimeStr = formatTimeStr
                                }
                            }
                        }
                    }

                    val listState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
                    // This callback runs back on viewModelScope's main dispatcher, so setting
                    // value directly is allowed.
                    listData.value = listState
                }.onFailure {
                    val listState = ListDataUiState(
                        isSuccess = false,
                        errMessage = ExceptionHandle.handleException(it).errorMsg,
                        isRefresh = isRefresh,
                        listData = ArrayList<ArticleInfo>()
                    )
                    listData.value = listState
                }
            }
        } else {
            //加载更多
            listData.value?.listData?.let { articleInfoList ->
                if (articleInfoList.size > 0) maxId = articleInfoList[articleInfoList.size - 1].published_at.toString()
            }
            request(
                { newsNetRequest.getMixColumnArticles(columnId.toString(), maxId ?: "") },
                {
                    if (it.size > 0) for (index in 0 until it.size) {
                        val data = it[index]
                        val formatTimeStr = simpleDataFormat.format(data.published_at?.let { it1 -> Date(it1 * 1000) })
                        // The first item of a new page is compared with the day left open by the
                        // previous page, so it gets a header only if the day changed.
                        if (formatTimeStr == mTopTimeStr) {
                            it[index].isHeadTime = formatTimeStr
                            it[index].isHeadPos = false
                        } else {
                            it[index].isHeadTime = formatTimeStr
                            it[index].isHeadPos = true
                            mTopTimeStr = formatTimeStr
                        }
                    }

                    val listState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
                    listData.value = listState
                },
                {
                    val listState = ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = ArrayList<ArticleInfo>()
                    )
                    listData.value = listState
                }
            )
        }
    }

    fun addReadingRecord(article: ArticleInfo) {
        // The DAO calls run on the IO dispatcher, away from the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            //查一下 有就删掉  没有就直接插入
            var articleInfo = articleDao.findByArticleId(article.article_id)
            // Deleting any existing row before inserting keeps one record per article_id, holding
            // the latest passed object.
            if (articleInfo != null) articleDao.deleteArticle(articleInfo)
            articleDao.insertArticle(article)
        }
    }

    fun reportEventJoin(article: ArticleInfo) {
        val user = CacheUtil.getUser()
        if ((user?.access_token).canShow()) {
            // Both the success and error callbacks are empty, so the outcome of the report is
            // ignored.
            request(
                { newsNetRequest.reportUserJoinEvent(article.article_id) },
                {  },
                {  }
            )
        }
    }

}
