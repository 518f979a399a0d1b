/*
 * Backs the recommended news screen. It loads the refresh list, column articles, banner, rank,
 * header skin and column configuration through `request`, and publishes the results through
 * LiveData fields. The refresh result is flattened into `sdArticles`, and later load-more calls
 * read `sdArticles`' last element. `getRefreshList` must run before `getIndex`, because it sets
 * `isStartPolling`. After that, `getIndex` polls in a coroutine until `stopIndexPolling` cancels
 * it. Cached column configs are shown first, then handed to the network handlers, which can
 * reconcile them using `isStillExist`, `markStillExist` and `dealColumnIdBeforeShow`.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.BannerRankBean
import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.common.model.news.ColumnConfig
import cn.com.talbetec.common.model.news.ColumnConfigWithInterviewee
import cn.com.talbetec.common.model.news.PugcHeadItem
import cn.com.talbetec.common.model.room.AppDatabase
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainRecommendRequestNestedViewModel : BaseViewModel() {

    /**
     * Goes up on each failed or throwing poll and resets to 0 whenever `getIndex` starts a new
     * loop. After four failures it exceeds 3, and the next loop pass calls `stopIndexPolling`.
     */
    var indexPollingErrorCount = 0
    /**
     * `getIndex` does nothing until this is true. Only `getRefreshList` sets it.
     */
    var isStartPolling = false
    var maxId: String? = null
    /**
     * The number of `display_form` 25 items in the last non-empty refresh result. It is not reset
     * when the result is empty.
     */
    var stickTopArticleCount = 0
    var bannerData = MutableLiveData<ResultState<ArrayList<ArticleInfo>>>()
    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()
    var headListData = MutableLiveData<ListDataUiState<ArticleInfo>>()
    var columnData = MutableLiveData<List<ColumnBean>>()
    val columnConfigV3 =  UnPeekLiveData <ColumnConfigWithInterviewee>()


    /**
     * This same list instance is emitted as `listData`, and `getListData` reads its last element
     * for paging.
     */
    var sdArticles = ArrayList<ArticleInfo>()

    var indexArticleBean: ArticleInfo? = null

    var refreshIndexOk = UnPeekLiveData<ArticleInfo>()

    var followOk = UnPeekLiveData<Int>()
    /**
     * The pause between poll requests, in milliseconds.
     */
    var indexPollingTime = 3 * 1000L
    /**
     * Stops `getIndex` from starting a second loop while one is running.
     */
    var underPolling = false
    var indexJob: Job? = null
    var mLocalColumns: ColumnConfig? = null
    var localConfigV3: ColumnConfigWithInterviewee? = null
    var skinBg = UnPeekLiveData<String>()
    var greyType = UnPeekLiveData<Boolean>()

    private val articleDao by lazy { AppDatabase.getRoomDb().articleDao() }

    var rankBean = UnPeekLiveData<BannerRankBean>()
    fun getRefreshList() {
        request(
            RefreshListRequestBlock(),
            {
                /**
                 * 需要UI处理的内容：
                 * 1.多列文章
                 */
                sdArticles.clear()
                // Cleared together with the list, so a refresh never keeps a stale index article.
                indexArticleBean = null
                if (it.isNotEmpty()) {
                    stickTopArticleCount = 0
                    for (i in 0..it.lastIndex) {
                        // `display_form` 25 marks a sticky-top article.
                        if (it[i].list_show_control?.display_form == 25) {
                            stickTopArticleCount++
                        }
                        // A `display_form` 26 item is a container. Its child articles are paired
                        // into two-column rows instead of being added as one row.
                        if (it[i].list_show_control?.display_form == 26) {
                            var moreArticleList = it[i].articles
                            if (moreArticleList.isNullOrEmpty()) continue
                            for (j in 0..moreArticleList.lastIndex) {
                                // Even positions with a partner become rows that carry the next
                                // article. With five children, positions 0 and 2 pair with 1 and
                                // 3, and position 4 has no partner and is dropped.
                                if (j % 2 == 0 && moreArticleList.lastIndex >= j + 1) {
                                    moreArticleList[j].nextArticle = moreArticleList.getOrNull(j + 1)
                                    moreArticleList[j].list_show_control?.display_form = 26
                                    sdArticles.add(moreArticleList[j])
                                }
                            }
                        } else {
                            sdArticles.add(it[i])
                        }
                    }
                    // With a count of 2, the article at index 1 is flagged as the tail of the
                    // sticky block.
                    if (stickTopArticleCount > 0) {
                        sdArticles.getOrNull(stickTopArticleCount - 1)?.isTail = true
                    }
                    val last = sdArticles.getOrNull(sdArticles.lastIndex)
                    // A trailing paired row is also flagged as a tail.
                    if (last?.list_show_control?.display_form == 26) {
                        last.isTail = true
                    }
                }

                // `hasMore` just mirrors whether anything was produced. An empty refresh is
                // reported as a first-time empty result.
                listData.value = ListDataUiState(
                    isSuccess = true,
                    isFirstEmpty = sdArticles.isEmpty(),
                    isRefresh = true,
                    hasMore = sdArticles.isNotEmpty(),
                    listData = sdArticles
                )
            },
            {
                //请求失败
                listData.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = true,
                    errMessage = it.errorMsg,
                    listData = ArrayList<ArticleInfo>()
                )
            }
        )
        // Set as soon as the request is issued, not when it succeeds, so polling is allowed even
        // if the refresh fails.
        isStartPolling = true
        getRankArticle()
    }

    fun getIndex() {
        if (!underPolling && isStartPolling){
            indexPollingErrorCount = 0
            indexJob = viewModelScope.launch {
                // Each pass sends one index request, then waits `indexPollingTime`. Exceptions
                // thrown by `request` are counted the same way as its error callback.
                while (isActive) {
                    if (indexPollingErrorCount > 3){
                        stopIndexPolling()
                    }
                    try {
                        request({ requestIndex() }, IndexSuccessHandler(this@MainRecommendRequestNestedViewModel), { indexPollingErrorCount++ })
                    }catch (e: Exception){
                        indexPollingErrorCount++
                    }
                    delay(indexPollingTime)
                }
            }
            underPolling = true
        }
    }

    /**
     * Clears `underPolling`, so a later `getIndex` can start a fresh loop.
     */
    fun stopIndexPolling() {
        indexJob?.cancel()
        underPolling = false
    }

    fun followPugc(item: PugcHeadItem, pos: Int) {
        request({ followPugcRequest(item) }, FollowPugcSuccessHandler(item, this, pos), FollowPugcFailureHandler)
    }


    fun getListData(isRefresh: Boolean, columnId: Int) {
        if (isRefresh) {
            maxId = null
        } else {
            // For load-more, this needs a non-empty `sdArticles`. On an empty list, `lastIndex` is
            // -1 and the lookup throws.
            maxId = sdArticles[sdArticles.lastIndex].pos.toString()
        }

        request(
            { requestColumnArticles(columnId, this@MainRecommendRequestNestedViewModel) },
            ListDataSuccessHandler(isRefresh, this),
            ListDataFailureHandler(isRefresh, this)
        )
    }

    fun getBannerData() {
        request({ requestBannerData() }, bannerData)
    }

    fun addReadingRecord(article: ArticleInfo) {
        // Deletes any stored row with the same `article_id` before inserting, so each article is
        // stored only once.
        viewModelScope.launch(Dispatchers.IO) {
            val findByArticleId = articleDao.findByArticleId(article.article_id)

            val list = articleDao.getArticles(2)
            val count = articleDao.getArticleCount()

            if (findByArticleId != null) {
                articleDao.deleteArticle(findByArticleId)
            }
            articleDao.insertArticle(article)
        }
    }

    fun reportEventJoin(article: ArticleInfo) {
        // Reports only when the cached user's access token passes `canShow`.
        if (CacheUtil.getUser()?.access_token.canShow()) {
            request(ReportEventJoinRequestBlock(article), ReportEventJoinSuccessHandler, ReportEventJoinErrorHandler)
        }
    }

    /**
     * Cached columns are emitted at once. The same cached config is then passed to the network
     * applier for comparison.
     */
    fun getNewsColumns() {
        var localNewsConfig: ColumnConfig? = CacheUtil.getLocalNewsConfig()
        localNewsConfig?.let {
            columnData.value = it.columns
            mLocalColumns = localNewsConfig
        }
        request(GetNewsColumnsSuspend(), NewsColumnsApplier(localNewsConfig, this), NewsColumnsErrorHandler)

    }

    /**
     * The first column whose title and `column_ids` both match decides the result. A fixed column
     * (`fixed == 1`) yields null. Any other match is flagged as still existing and user-chosen,
     * and that element of `netList` itself is changed.
     */
    internal fun isStillExist(
        judgColumn: ColumnBean,
        netList: List<ColumnBean>
    ): ColumnBean? {
        for (it in netList.indices) {
            if (judgColumn.title == netList[it].title && judgColumn.column_ids == netList[it].column_ids) {
                if (netList[it].fixed != 1) {
                    netList[it].still_exist_flag = true
                    netList[it].user_choose = 1
                    return netList[it]
                }
                return null
            }
        }
        return null
    }


    /**
     * Matches the same way as `isStillExist`, but only sets `mark_flag` on the matched network
     * column.
     */
    internal fun markStillExist(
        judgColumn: ColumnBean,
        netList: List<ColumnBean>
    ): ColumnBean? {
        for (it in netList.indices) {
            if (judgColumn.title == netList[it].title && judgColumn.column_ids == netList[it].column_ids) {
                if (netList[it].fixed != 1) {
                    netList[it].mark_flag = true
                    return netList[it]
                }
                return null
            }
        }
        return null
    }

    /**
     * Does nothing when no local config has been loaded.
     */
    fun refreshColumns(columns: List<ColumnBean>) {
        mLocalColumns?.let {
            it.columns = columns
            CacheUtil.setLocalNewsConfig(it)
            columnData.value = columns
        }
    }
    /**
     * Hash codes are computed before the value is emitted, so observers always receive updated
     * `showHashCode` values.
     */
    fun refreshColumnsV3(columns: ColumnConfigWithInterviewee) {
        CacheUtil.setLocalNewsConfigV3(columns)
        localConfigV3 = columns
        dealColumnIdBeforeShow(columns)
        columnConfigV3.value = columns
    }
    fun getHeadSkinBg(){
        request({ requestHeadSkinBg() }, {
            // A null result clears the skin URL and leaves `greyType` unchanged.
            if (it != null){
                skinBg.value = it.imgUrl?:""
                greyType.value = it.isGrayscaleMode
            }else{
                skinBg.value = ""
            }
        }, HeadSkinBgFailureHandler)
    }
    fun getRankArticle(){
        request(RankArticleRequestBlock(), {
            rankBean.value = it
        }, RankArticleErrorHandler)
    }

    fun getNewsColumnsV3(){
        var cachedConfigV3: ColumnConfigWithInterviewee? = CacheUtil.getLocalNewsConfigV3()
        var localConfigOld: ColumnConfig? = CacheUtil.getLocalNewsConfig()
        cachedConfigV3?.let {
            dealColumnIdBeforeShow(it)
            // Uses `postValue`, so the cached config reaches observers asynchronously, before the
            // network result arrives.
            columnConfigV3.postValue(it)
            localConfigV3 = cachedConfigV3
        }
        request(GetNewsColumnsV3Suspend(), ColumnConfigUpdateHandler(cachedConfigV3, this, localConfigOld), ColumnConfigErrorLogger)
    }

    /**
     * 根据栏目标题和栏目id计算showHashCode
     * */
    internal fun dealColumnIdBeforeShow(config: ColumnConfigWithInterviewee) {
        config.userColumns.forEach {
             // For example, title "News" with `column_ids` "1" hashes the string "News--1". The
             // Int hash is widened to Long, so equal title and id pairs always get equal codes.
             it.showHashCode = ((it.title + "--" +it.column_ids).hashCode()).toLong()
        }
    }
}
