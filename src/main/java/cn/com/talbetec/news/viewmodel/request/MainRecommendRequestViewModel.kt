/*
 * Loads the home feed and column article lists, a banner and a live index card, and exposes them
 * to the view through LiveData. The lists are all built on the shared sdArticles list, which
 * refreshes replace, load-more appends to and polling prepends the index card to. getRefreshList
 * must run first: it sets isStartPolling, without which getIndex does nothing. Polling then
 * repeats every three seconds until stopIndexPolling cancels it, and reading history is written to
 * a Room database off the main thread.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleShowControl
import cn.com.talbetec.common.model.news.PugcHeadItem
import cn.com.talbetec.common.model.room.ArticleDao
import cn.com.talbetec.common.model.room.ArticleRoomDatabase
import cn.com.talbetec.news.data.newsNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainRecommendRequestViewModel : BaseViewModel() {
    /**
     * Paging cursor for getListData: null on refresh, otherwise the pos of the last loaded article
     * as a string.
     */
    var maxId: String? = null
    var bannerData: MutableLiveData<ResultState<ArrayList<ArticleInfo>>> = MutableLiveData()
    var listData: MutableLiveData<ListDataUiState<ArticleInfo>> = MutableLiveData()
    /**
     * One list shared by every list state posted to listData, so in-place changes (load-more,
     * index card insert) also change the list the view already holds.
     */
    var sdArticles: ArrayList<ArticleInfo> = ArrayList()
    /**
     * Set to true when a poll updates an existing index card in place, so the view can redraw
     * without a new list state.
     */
    var refreshOk: UnPeekLiveData<Boolean> = UnPeekLiveData()
    /**
     * Carries the adapter position of the item whose follow state just changed.
     */
    var followOk:UnPeekLiveData<Int> = UnPeekLiveData()
    /**
     * The index card itself, created on the first successful poll and kept so refreshes can put it
     * back at position 0.
     */
    var indexArticleBean: ArticleInfo? = null

    //主页指数轮询
    var indexJob: Job? = null
    /**
     * True while a polling job is live; stops getIndex from starting a second loop.
     */
    var underPolling = false
    /**
     * Only getRefreshList sets this, so polling cannot begin before a home refresh.
     */
    var isStartPolling = false


    /**
     * Failed polls since the loop started; getIndex resets it to zero.
     */
    var indexPollingErrorCount = 0

    private val articleDao: ArticleDao by lazy {
        ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao()
    }


    fun getRefreshList() {
        request(
            {
                newsNetRequest.getHomeList()
            },
            {
                sdArticles = it
                // Replacing sdArticles drops the index card, so it is put back at the head here.
                indexArticleBean?.let { it1 -> sdArticles.add(0, it1) }
                val state = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = sdArticles.isEmpty(),
                    hasMore = sdArticles.isNotEmpty(),
                    listData = sdArticles
                )
                listData.value = state
            },
            {
                val uiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = true,
                    listData = arrayListOf<ArticleInfo>()
                )
                listData.value = uiState
            }
        )
        isStartPolling = true
        //开启一次轮询
        getIndex()
    }

    fun getIndex() {
        // Both flags are checked, so repeated refreshes do not stack loops, and a stopped loop can
        // be restarted.
        if (!underPolling && isStartPolling) {
            indexPollingErrorCount = 0
            indexJob = viewModelScope.launch {
                while (isActive) {
                    // After four counted failures the count is 4, which is above 3, so the next
                    // pass cancels the job.
                    if (indexPollingErrorCount > 3) {
                        stopIndexPolling()
                    }

                    try {
                        request(
                            {
                                newsNetRequest.getNbdIndex()
                            },
                            {
                                if (indexArticleBean == null) {
                                    //现制作一个指数卡片
                                    indexArticleBean = ArticleInfo()
                                    indexArticleBean?.list_show_control =
                                        ArticleShowControl(99, arrayListOf())

                                    // Only the first entry of indexInfoVoList feeds the card.
                                    indexArticleBean?.index = it.indexInfoVoList?.get(0)
                                    // The card goes at index 0 of the shared list, and a fresh
                                    // list state is posted so the view shows the new row.
                                    sdArticles.add(0, indexArticleBean!!)
                                    val state = ListDataUiState(
                                        isSuccess = true,
                                        isRefresh = true,
                                        isEmpty = sdArticles.isEmpty(),
                                        hasMore = sdArticles.isNotEmpty(),
                                        listData = sdArticles
                                    )
                                    listData.value = state
                                } else {
                                    indexArticleBean?.index = it.indexInfoVoList?.get(0)
                                    refreshOk.value = true
                                }
                                // When the reply says trading is not active, polling stops after
                                // this pass.
                                if (!it.isTrade) {
                                    stopIndexPolling()
                                }
                            },
                            { indexPollingErrorCount++ }
                        )

                    } catch (e: Exception) {
                        indexPollingErrorCount += 1
                        loge("polling except...  ${e.message}")
                    }
                    // The wait is outside the try block, so every pass, failed or not, sleeps
                    // three seconds before the next request.
                    delay(3_000)
                }
            }
            // Set after launch returns. The loop runs on its own, so this happens at once, not
            // when the loop ends.
            underPolling = true
        }
    }

    fun stopIndexPolling() {
        loge("cancle a page index..")
        indexJob?.cancel()
        // Clearing the flag lets a later getIndex start a new loop.
        underPolling = false
    }


    fun followPugc(item: PugcHeadItem, pos:Int) {
        request(
            {
                // Sends the opposite of the current follow state, toggling it on the server.
                newsNetRequest.followPugc(item.source_id, !item.has_user_followed)
            },
            {
                // The local flag is flipped only on success, so a failure leaves the item as it
                // was.
                item.has_user_followed = !item.has_user_followed
                followOk.value = pos
            },
            {}
        )

    }

    fun getListData(isRefresh: Boolean, columnId: Int) {
        if (isRefresh) {
            maxId = null
        } else {
            // For example, if the last loaded article has pos 120, the next page is asked for with
            // maxId "120".
            maxId = sdArticles[sdArticles.size-1].pos.toString()
        }
        request(
            {
                newsNetRequest.getMainCloumnArticles(columnId.toString(), maxId ?: "")
            },
            {

                if (isRefresh) {
                    // A refresh replaces the list outright; unlike getRefreshList, it does not put
                    // the index card back.
                    sdArticles = it
                    val state = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = sdArticles.isEmpty(),
                        hasMore = sdArticles.isNotEmpty(),
                        listData = sdArticles
                    )
                    listData.value = state
                } else {
                    // Appends in place, so the posted state holds the same list object as before,
                    // now longer.
                    sdArticles.addAll(it)
                    val state = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = sdArticles.isEmpty(),
                        hasMore = sdArticles.isNotEmpty(),
                        listData = sdArticles
                    )
                    listData.value = state
                }
            },
            {
                val uiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<ArticleInfo>()
                )
                listData.value = uiState
            }
        )
    }


    fun getBannerData() {
        request(
            { newsNetRequest.getNewsBanner() },
            bannerData
        )
    }


    fun addReadingRecord(article: ArticleInfo) {
        // Runs on the IO dispatcher, so the database calls stay off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val searchArticleBean = articleDao.findByArticleId(article.article_id)
            articleDao.getArticles(2)
            articleDao.getArticleCount()
            // Any stored copy with the same article_id is deleted before the insert, so repeat
            // reads do not pile up duplicate rows.
            if (searchArticleBean != null) {
                articleDao.deleteArticle(searchArticleBean)
            }
            articleDao.insertArticle(article)
        }

    }


}
