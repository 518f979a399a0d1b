/*
 * Loads paged article lists for a news column, picking one of several network endpoints from a
 * numeric type, and publishes each page through listData as a ListDataUiState. getListData works
 * out a paging cursor from the last item of the current listData value and hands it to one request
 * helper. Each helper publishes that page on success, or an empty list with the error message on
 * failure. The next load-more reads that published state again, so the cursor always follows the
 * most recent result. Follow, like, join-report and reading-history actions act on single items;
 * follow and like report the item's position through UnPeekLiveData.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.PugcHeadItem
import cn.com.talbetec.common.model.news.VideoLikeNum
import cn.com.talbetec.common.model.room.ArticleDao
import cn.com.talbetec.common.model.room.ArticleRoomDatabase
import cn.com.talbetec.news.data.newsNetRequest
import cn.com.talbetec.news.viewmodel.request.followPugcRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every network call goes through the request helper from BaseViewModel, which takes a suspend
 * block, a success callback and an error callback. The callbacks assign LiveData .value directly,
 * which LiveData only allows on the main thread.
 */
class HomeColumnArticleListViewModel : BaseViewModel() {

    /**
     * Built on first use from the application context, so the Room database is opened only once
     * addReadingRecord runs.
     */
    private val articleDao: ArticleDao by lazy {
        ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao()
    }

    /**
     * Holds only the latest request's page, not an accumulated list; getListData reads it back to
     * build the next cursor.
     */
    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()

    /**
     * Filled by getHeadBannerArticle with the request's result state.
     */
    var bannerArticle = MutableLiveData<ResultState<ArticleInfo>>()

    var followOk = UnPeekLiveData<Int>()
    var likePos = UnPeekLiveData<VideoLikeNum>()
    var page = 1
    /**
     * Cursor for the next page; null means first page and is sent as an empty string by every
     * helper.
     */
    var maxId: String? = null

    // 深度号 混排 数据
    var sdArticles: ArrayList<ArticleInfo> = arrayListOf()


    /**
     * For example, a load-more with type 1 whose last item has pos 57 gives maxId "57" and calls
     * requestColumnData(columnId, "57", false). With type 3 the cursor is the last item's
     * published_at instead.
     */
    fun getListData(isRefresh: Boolean, columnId: String, type: Int) {
        // Reset first, so a refresh, or a load-more on an empty or absent list, always sends a
        // null cursor and gets the first page. After a failed request the previous cursor is kept.
        if (isRefresh || listData.value?.isSuccess != false) {
            maxId = null
        }
        // If the previous list is null or empty, maxId stays null here and the first page is
        // requested again.
        if (!isRefresh) {
            listData.value?.let {
                // Type 3 pages by publish time; every other type pages by pos.
                if (type == 3) {//特殊处理。。。
                    it.listData?.let { l ->
                        if (l.size > 0) {
                            maxId = l.get(l.size - 1).published_at.toString()
                        }
                    }

                } else {
                    it.listData?.let { l ->
                        if (l.size > 0) {
                            maxId = l.get(l.size - 1).pos.toString()
                        }
                    }
                }

            }
        }
        logw("last post maxpos >>>>  $maxId")
        // Type 1 and any unlisted type both go to requestColumnData. Type 1024 takes the deep-data
        // path, which on refresh ignores the cursor.
        when (type) {
            8 ->
                getChannelWithColumn(columnId, maxId, isRefresh)
            1024 -> {
                requestDeepData(columnId, maxId, isRefresh)
            }

            1 -> requestColumnData(columnId, maxId, isRefresh)
            2 -> requestChannelData(columnId, maxId, isRefresh)
            3 -> requestMixColumnData(columnId, maxId, isRefresh)
            4 -> requestSpecialColumnData(columnId, maxId, isRefresh)
            5 -> requestJournalistColumnData(columnId, maxId, isRefresh)
            6 -> {
                requestMediaColumnData(columnId, maxId, isRefresh)
            }
            else -> requestColumnData(columnId, maxId, isRefresh)
        }
    }

    /**
     * Template for the single-endpoint helpers below. hasMore is true only for a non-empty page,
     * so an empty page ends paging. A failure publishes isSuccess = false with an empty list,
     * which makes getListData keep the old cursor.
     */
    private fun requestMediaColumnData(
        columnId: String,
        maxId: String?,
        isRefresh: Boolean
    ) {
        request({
            newsNetRequest.getMediaArticles(columnId, maxId ?: "")
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        })
    }

    /**
     * Same shape as requestMediaColumnData, against the journalist endpoint.
     */
    private fun requestJournalistColumnData(
        columnId: String,
        maxId: String?,
        isRefresh: Boolean
    ) {
        request({
            newsNetRequest.getJournalistArticles(columnId, maxId ?: "")
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        })
    }

    /**
     * Refresh calls a dedicated endpoint that takes neither columnId nor maxId and flattens its
     * groups. Load-more falls back to the main column endpoint with the cursor.
     */
    private fun requestDeepData(columnId: String, maxId: String?, isRefresh: Boolean) {
        if (isRefresh) {
            request({
                newsNetRequest.getSdRefreshList()
            }, {
                // Cleared first so each refresh rebuilds the mixed list from scratch.
                sdArticles.clear()
                if (it.isNotEmpty()) {
                    (0..it.size - 1).forEach { p ->
                        when (it[p].list_show_control?.display_form) {
                            // A group with display_form 26 is not added itself; only its articles
                            // are added, paired two per row. Any other entry is added unchanged.
                            26 -> {

                                val article = it[p].articles
                                if (article != null && article.isNotEmpty()) {
                                    // 两两成对展示，每项持有下一篇
                                    (0..article.size - 1).step(2).forEach { i ->
                                        var item = article[i]
                                        // Example: with 5 articles, i takes 0, 2 and 4, so items
                                        // 0, 2 and 4 are added. Item 0 carries 1, item 2 carries
                                        // 3, and item 4 has no next article and becomes the tail.
                                        // With 4 articles there is no null partner, so the check
                                        // below marks the last pair instead.
                                        item.nextArticle = article.getOrNull(i + 1)

                                        // Forces the pair layout on each added item; if
                                        // list_show_control is null, nothing is set.
                                        item.list_show_control?.display_form = 26
                                        if (item.nextArticle == null) {
                                            item.isTail = true
                                        }
                                        sdArticles.add(item)
                                    }
                                    if (article.size % 2 == 0) {
                                        // article is non-empty here, so at least one item was just
                                        // added and last() refers to this group's final pair.
                                        sdArticles.last().isTail = true
                                    }
                                }

                            }
                            else -> {
                                sdArticles.add(it[p])
                            }
                        }
                    }
                }

                // Emptiness and hasMore follow the flattened list, not the raw group count.
                listData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = sdArticles.isEmpty(),
                        hasMore = sdArticles.isNotEmpty(),
                        listData = sdArticles
                    )
            }, {
                listData.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
            })
        } else {
            // The same endpoint and cursor as requestColumnData.
            request({
                newsNetRequest.getMainCloumnArticles(columnId, maxId ?: "")
            }, {
                listData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
            }, {
                listData.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
            })
        }

    }


    /**
     * Same shape as requestMediaColumnData, against the special-column endpoint.
     */
    private fun requestSpecialColumnData(
        columnId: String,
        maxId: String?,
        isRefresh: Boolean
    ) {
        request({
            newsNetRequest.getSpecialColumnArticles(columnId, maxId ?: "")
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        })
    }

    /**
     * Used for type 3, whose cursor is a publish time rather than a pos.
     */
    private fun requestMixColumnData(
        columnId: String,
        maxId: String?,
        isRefresh: Boolean
    ) {
        request({
            newsNetRequest.getMixColumnArticles(columnId, maxId ?: "")
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        })
    }


    /**
     * Same shape as requestMediaColumnData, against the channel endpoint.
     */
    private fun requestChannelData(
        columnId: String,
        maxId: String?,
        isRefresh: Boolean
    ) {
        request({
            newsNetRequest.getChannelArticles(columnId, maxId ?: "")
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        })
    }

    /**
     * Used for type 8; same shape as requestMediaColumnData.
     */
    private fun getChannelWithColumn(
        columnId: String,
        maxId: String?,
        isRefresh: Boolean
    ) {
        request({
            newsNetRequest.getChannelColumnArticle(columnId, maxId ?: "")
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        })
    }

    /**
     * Default path for type 1 and any unlisted type.
     */
    private fun requestColumnData(
        columnId: String,
        maxId: String?,
        isRefresh: Boolean
    ) {
        request({
            newsNetRequest.getMainCloumnArticles(columnId, maxId ?: "")
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
        }, {
            listData.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        })
    }

    /**
     * Deletes any stored row with the same article_id before inserting, so an article is kept
     * once, as its latest copy. Runs on the IO dispatcher to keep database work off the main
     * thread.
     */
    fun addReadingRecord(article: ArticleInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val findArticle = articleDao.findByArticleId(article.article_id)
            findArticle?.let { articleDao.deleteArticle(it) }
            articleDao.insertArticle(article)
        }
    }

    /**
     * On success the follow flag is flipped locally rather than read back from the server, and pos
     * is emitted so one row can be redrawn. On failure the error is only logged and the item is
     * left unchanged.
     */
    fun followPugc(item: PugcHeadItem, pos: Int) {
        request({
            followPugcRequest(item)
        }, {
            item.has_user_followed = !item.has_user_followed
            followOk.value = pos
        }, {
            loge("follow error.... ${it.errorMsg}")
        })
    }

    /**
     * Sent only when canShow returns true for the cached user's access_token; both the result and
     * any error are ignored.
     */
    fun reportEventJoin(article: ArticleInfo) {
        if (CacheUtil.getUser()?.access_token.canShow()) {
            request({
                newsNetRequest.reportUserJoinEvent(article.article_id)
            }, {
            }, {
            })
        }

    }

    /**
     * On success the count comes from the server response and hasLike is set to true, never
     * toggled. VideoLikeNum then carries the new count and the row position. Failures are only
     * logged.
     */
    fun addLike(article: ArticleInfo, pos: Int) {
        request({
            newsNetRequest.likeVideo(article.article_id.toLong())
        }, {
            article.likes = it.likes
            article.hasLike = true
            likePos.value = VideoLikeNum(it.likes, pos)
        }, {
            loge("like error.... ${it.errorMsg}")
        })
    }

    /**
     * Uses the request overload that writes the result state straight into bannerArticle instead
     * of taking callbacks.
     */
    fun getHeadBannerArticle() {
        request({ headBannerArticleRequest() }, bannerArticle)
    }

}
