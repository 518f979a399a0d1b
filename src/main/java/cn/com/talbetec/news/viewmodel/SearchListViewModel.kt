/*
 * Runs keyword searches in three modes, publishes their results through LiveData, and keeps a
 * local reading history. getListData picks the request from type: "mix" merges four result groups
 * into one list with section headers and tail markers, "define_activity" pages feature items by a
 * cursor taken from the last loaded item, and any other type pages articles by page number. Both
 * success and failure post a ListDataUiState, so each completed request gives observers one new
 * state. addReadingRecord swaps the stored copy of an article in the Room table, and
 * reportEventJoin sends a join report only when the cached user's access token passes canShow.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.model.news.SearchMixData
import cn.com.talbetec.common.model.room.ArticleDao
import cn.com.talbetec.common.model.room.ArticleRoomDatabase
import cn.com.talbetec.news.data.newsNetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchListViewModel : BaseViewModel() {
    /**
     * Next page to request for the mix and plain searches. It resets to 1 on refresh and grows
     * only after a success, so a failed request asks for the same page again.
     */
    var page = 1
    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()
    /**
     * Cursor for the define_activity search. It survives between calls, so it keeps its old value
     * when no last feature item is available.
     */
    var maxId: String? = null

    //专题
    var featureList = MutableLiveData<ListDataUiState<FeatureBean>>()
    /**
     * Lazy, so the database is opened only when addReadingRecord first needs it.
     */
    private val articleDao: ArticleDao by lazy {
        ArticleRoomDatabase.getPersonRoomDatabase(
            appContext
        ).articleDao()
    }

    fun getListData(isRefresh: Boolean, keyword: String?, type: String?, time: Int) {
        "get search list $type ---- $time".logw()
        if (isRefresh) {
            page = 1
        }
        // Values 1 to 4 select a time window, and any other value means no filter. The null result
        // is sent to the server as an empty string.
        val timeStr: String? = when (time) {
            1 -> "day"
            2 -> "week"
            3 -> "month"
            4 -> "year"
            else -> null
        }
        if (type == "mix") {
            // In this branch and the plain branch, keyword must not be null because of the !!
            // assertion, while define_activity accepts null.
            request({ newsNetRequest.getSearchListV2Mix(page, keyword!!, timeStr ?: "") }, {
                page++
                val list = arrayListOf<ArticleInfo>()
                // In each group, the first item gets a section label and the last gets isTail with
                // a group number from 1 to 4. A one-item group gets both. A null or empty group
                // adds nothing, so with only videos present the list starts at the video header.
                it.normal_article?.takeIf { n -> n.isNotEmpty() }?.run {
                    forEachIndexed { index, articleInfo ->
                        if (index == 0) {
                            articleInfo.isHeadTime = "文章"
                        }
                        if (index == lastIndex) {
                            articleInfo.isTail = true
                            articleInfo.search_tail_type = 1
                        }
                        list.add(articleInfo)
                    }
                }

                it.real_news?.takeIf { r -> r.isNotEmpty() }?.run {
                    forEachIndexed { index, articleInfo ->
                        if (index == 0) {
                            articleInfo.isHeadTime = "快讯"
                        }
                        if (index == lastIndex) {
                            articleInfo.isTail = true
                            articleInfo.search_tail_type = 2
                        }
                        list.add(articleInfo)
                    }
                }

                it.video?.takeIf { v -> v.isNotEmpty() }?.run {
                    forEachIndexed { index, articleInfo ->
                        if (index == 0) {
                            articleInfo.isHeadTime = "视频"
                        }
                        if (index == lastIndex) {
                            articleInfo.isTail = true
                            articleInfo.search_tail_type = 3
                        }
                        list.add(articleInfo)
                    }
                }

                it.app_feature?.takeIf { f -> f.isNotEmpty() }?.run {
                    forEachIndexed { index, articleInfo ->
                        if (index == 0) {
                            articleInfo.isHeadTime = "专题"
                        }
                        if (index == lastIndex) {
                            articleInfo.isTail = true
                            articleInfo.search_tail_type = 4
                        }
                        list.add(articleInfo)
                    }
                }

                // hasMore is always false here, so the mixed result is shown as one page even
                // though page was incremented.
                listData.value = ListDataUiState(
                    isSuccess = true,
                    listData = list,
                    isRefresh = isRefresh,
                    isEmpty = list.isEmpty(),
                    hasMore = false
                )
            }, {
                // A failure posts an empty list with the error text and leaves page unchanged.
                listData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    listData = arrayListOf(),
                    isRefresh = isRefresh
                )
            })
        } else if (type == "define_activity") {
            //如果是新的则设置max_id为空,back时为当前数据列表的最后一个item的pos值
            maxId = if (isRefresh) null else featureList.value?.listData?.let {
                // Turns the list size into the last index. An empty list gives -1, which takeIf
                // drops, so maxId falls back to its previous value. With 15 loaded items, index 14
                // is used and that item's pos becomes the cursor.
                it.size - 1
            }?.takeIf { it >= 0 }?.let {
                featureList.value?.listData?.get(it)?.pos.toString()
            } ?: maxId
            // Asks for 15 items per call. hasMore stays true as long as any item comes back.
            request(
                { newsNetRequest.getMeiJinHuiList(maxId ?: "", 15, keyword ?: "", timeStr ?: "") }, {
                    featureList.value = ListDataUiState(
                        isSuccess = true,
                        listData = it,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty()
                    )
                }, {
                    featureList.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        listData = arrayListOf(),
                        isRefresh = isRefresh
                    )
                }
            )
        } else {
            // A null type is sent as an empty string.
            request(
                { newsNetRequest.getSearchListV2(page, keyword!!, type.orEmpty(), timeStr ?: "") }, {
                    page++
                    listData.value = ListDataUiState(
                        isSuccess = true,
                        listData = it,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty()
                    )
                }, {
                    listData.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        listData = arrayListOf(),
                        isRefresh = isRefresh
                    )
                }
            )
        }
    }

    /**
     * 加入浏览历史
     */
    fun addReadingRecord(article: ArticleInfo) {
        // Runs on the IO dispatcher so the blocking Room calls stay off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val articleLocal = articleDao.findByArticleId(article.article_id)
            // Removes any row with the same article id before the given article is inserted, so
            // the history holds the newer copy.
            articleLocal?.let { articleDao.deleteArticle(it) }
            //修改本地文章状态
            articleDao.insertArticle(article)
        }
    }

    /**
     * 参与专题上报
     */
    fun reportEventJoin(article: ArticleInfo) {
        // The request is sent only when the token check passes, and its result and error are both
        // ignored.
        if (CacheUtil.getUser()?.access_token.canShow()) {
            request(
                { newsNetRequest.reportUserJoinEvent(article.article_id) },
                {},
                {}
            )
        }
    }

}
