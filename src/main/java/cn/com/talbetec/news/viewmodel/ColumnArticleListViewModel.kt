/*
 * Loads article lists for a column, tag, source, topic, channel or self tag, one page at a time,
 * and publishes each page to listData as a ListDataUiState for the UI to observe. getListData
 * picks the request by a numeric type and pages with the maxId cursor, which it takes from the
 * last article of the page held in listData, so each load-more depends on the previous result
 * being in place. Reading history is written to a Room table through a lazily opened ArticleDao,
 * and join events are reported only for users with a token.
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
import cn.com.talbetec.common.model.room.ArticleDao
import cn.com.talbetec.common.model.room.ArticleRoomDatabase
import cn.com.talbetec.news.data.newsNetRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ColumnArticleListViewModel: BaseViewModel() {

    /**
     * Paging cursor for the next request, holding the pos of the last article received. It is null
     * on refresh, and a null cursor is sent as an empty string.
     */
    var maxId: String? = null

    var page = 1

    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()


    /**
     * Opened on first use, so the database is only touched once a reading record is written.
     */
    private val articleDao: ArticleDao by lazy {
        ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao()
    }

    /**
     * Example: if the last emitted page ended with an article whose pos is 57, a load-more sends
     * maxId "57", while a refresh sends an empty cursor. A type outside 1 to 6 sends no request
     * and leaves listData unchanged.
     */
    fun getListData(isRefresh: Boolean, columnId: Int, type: Int, tag: String?) {
        // When loading more, page from the position of the last loaded article
        if (!isRefresh) {
            // listData.value holds only the latest page, not the accumulated list, because every
            // success replaces it with the new page. After a failure it holds an empty list, so
            // the next load-more reuses the cursor that failed.
            maxId = listData.value?.listData?.let {
                if (it.size > 0) {
                    it[it.size - 1].pos.toString()
                } else {
                    // An empty page keeps the previous cursor. No page yet gives null, so a
                    // load-more then asks for the same page a refresh would.
                    maxId
                }
            }
        } else {
            maxId = null
        }
        "last post maxpos >>>>  ".plus(maxId.toString()).logw()

        // Types 1 and 5 query by columnId. Types 2, 3, 4 and 6 query by tag, and send an empty
        // string when tag is null.
        when(type) {
            1 -> {
                request(
                    { newsNetRequest.getMainCloumnArticles(columnId.toString(), maxId ?: "") },
                    {
                        // hasMore is true for any non-empty page, so the list only stops loading
                        // once a request returns nothing.
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = it.isNotEmpty(),
                            listData = it
                        )
                    },
                    {
                        // A failure emits an empty list with the error message, and isEmpty and
                        // hasMore are not set here.
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = false,
                            errMessage = it.errorMsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    }
                )
            }

            2 -> {
                request(
                    { newsNetRequest.getTagArticles(tag ?: "", maxId ?: "") },
                    {
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = it.isNotEmpty(),
                            listData = it
                        )
                    },
                    {
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = false,
                            errMessage = it.errorMsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    }
                )
            }
            3 -> {
                request(
                    { newsNetRequest.getSourceArticles(tag ?: "", maxId ?: "") },
                    {
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = it.isNotEmpty(),
                            listData = it
                        )
                    },
                    {
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = false,
                            errMessage = it.errorMsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    }
                )
            }

            4 -> {
                request(
                    { newsNetRequest.getTopicArticles(tag ?: "", maxId ?: "") },
                    {
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = it.isNotEmpty(),
                            listData = it
                        )
                    },
                    {
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = false,
                            errMessage = it.errorMsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    }
                )
            }
            5 -> {
                request(
                    { newsNetRequest.getChannelArticles(columnId.toString(), maxId ?: "") },
                    {
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = it.isNotEmpty(),
                            listData = it
                        )
                    },
                    {
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = false,
                            errMessage = it.errorMsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    }
                )
            }
            6 -> {
                request(
                    { newsNetRequest.getSelfTagArticles(tag ?: "", maxId ?: "") },
                    {
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = it.isNotEmpty(),
                            listData = it
                        )
                    },
                    {
                        listData.value = ListDataUiState<ArticleInfo>(
                            isSuccess = false,
                            errMessage = it.errorMsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    }
                )
            }
        }
    }

    /**
     * Runs on the IO dispatcher within viewModelScope, so the write is cancelled with the
     * ViewModel and this call returns before it completes.
     */
    fun addReadingRecord(article: ArticleInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any stored row for this article_id is deleted before inserting, so reading an
            // article again replaces its record instead of adding another.
            val oldInfo = articleDao.findByArticleId(article.article_id)
            oldInfo?.let { articleDao.deleteArticle(it) }
            articleDao.insertArticle(article)
        }
    }

    /**
     * Sends the join event only when the cached user's access_token passes canShow, and a missing
     * user passes null to canShow. Both the success and error handlers are empty, so the caller
     * gets no result or failure signal.
     */
    fun reportEventJoin(article: ArticleInfo) {
        val user = CacheUtil.getUser()
        if ((user?.access_token).canShow()) {
            request(
                { newsNetRequest.reportUserJoinEvent(article.article_id) },
                {  },
                {  }
            )
        }
    }

}
