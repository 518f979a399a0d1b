/*
 * Loads paged article lists for a user centre screen and publishes each page as a ListDataUiState
 * on listData. Column 1 fetches collected articles from the network through request. Column 2
 * reads local reading history from the Room DAO on the IO dispatcher and posts the result back on
 * the main thread. Both paths share page: a refresh resets it to 1 and each non-empty page moves
 * it forward, so later-page calls must follow in order. reportEventJoin separately sends a join
 * event when a cached user has a token.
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserCenterArticleViewModel : BaseViewModel() {
    //数据分页、最新maxId
    var page = 1
    var maxId: String? = null

    // The local reading-history read in progress; a refresh cancels it so it cannot move page.
    private var readingJob: Job? = null

    //当前栏目对应的内容列表数据
    var listData: MutableLiveData<ListDataUiState<ArticleInfo>> = MutableLiveData()

    /**
     * Opened lazily with the application context, so the database is only touched once column 2 is
     * first loaded.
     */
    private val articleDao: ArticleDao by lazy {
        ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao()
    }

    /**
     * 请求文章列表数据
     * @param isRefresh 是否是刷新
     * @param columnId 请求栏目ID：1 为收藏，2 为本地阅读记录
     * @param type 分类ID
     * @param tag 标签
     */
    fun getListData(
        isRefresh: Boolean,
        columnId: Int,
        type: Int,
        tag: String
    ) {
        // The reset happens before the branch, so a refresh restarts whichever column is asked for
        // at the first page.
        if (isRefresh) {
            page = 1
        }
        when(columnId) {
            // Here page advances only on a non-empty response, and hasMore uses the same test, so
            // an empty page stops paging without moving page.
            1 ->
                request({ newsNetRequest.getCollectArticles(page) }, success = {
                    if (it.isNotEmpty()) page++
                    val listDataUiState =
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = it.isNotEmpty(),
                            listData = it
                        )
                    this.listData.value = listDataUiState
                }, error = {
                    val listDataUiState =
                        ListDataUiState(
                            isSuccess = false,
                            errMessage = it.errorMsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf<ArticleInfo>()
                        )
                    this.listData.value = listDataUiState
                })
            2 ->{
                // Cancelling first keeps an older read from incrementing page after it was reset
                // to 1.
                if (isRefresh) readingJob?.cancel()
                // The offset is computed from page inside this job; with page 3 the DAO is asked
                // for rows starting at offset 40.
                readingJob = viewModelScope.launch(Dispatchers.IO){

                    // 本地阅读记录每页 20 条
                    val newsList = articleDao.getArticles(((page - 1) * 20))
                    // A null result from the DAO is reported as a failure with a fixed message and
                    // an empty list.
                    if (newsList == null) {
                        withContext(Dispatchers.Main) {
                            val listDataUiState =
                                ListDataUiState(
                                    isSuccess = false,
                                    errMessage = "error",
                                    isRefresh = isRefresh,
                                    listData = arrayListOf<ArticleInfo>()
                                )
                            listData.value = listDataUiState
                        }
                    } else {
                        "loacl reading $newsList".logw()
                        if (!newsList.isNullOrEmpty()) {
                            // page is changed on the main thread, the same thread on which the
                            // network branch updates it.
                            withContext(Dispatchers.Main) { page++ }
                        }
                        // The rows are copied into a fresh ArrayList, which is what
                        // ListDataUiState receives.
                        val newListData = arrayListOf<ArticleInfo>()
                        for (article in newsList) {
                            newListData += article
                        }
                        "loacl reading covert $newListData".logw()
                        // hasMore is true for any non-empty page, even one shorter than 20 rows,
                        // so one further empty load is needed to end paging.
                        val listDataUiState =
                            ListDataUiState(
                                isSuccess = true,
                                isRefresh = isRefresh,
                                isEmpty = newListData.isNullOrEmpty(),
                                hasMore = newListData.isNullOrEmpty().not(),
                                listData = newListData
                            )
                        // LiveData value is set on the main thread, because setting value from the
                        // IO dispatcher is not allowed.
                        withContext(Dispatchers.Main) {
                            listData.value = listDataUiState
                        }
                    }


                }
            }
        }
    }


    fun reportEventJoin(article: ArticleInfo){
        // The event is sent only when the cached user's access_token passes canShow; both the
        // success and the error result are ignored.
        if((CacheUtil.getUser()?.access_token).canShow()){
            request({ newsNetRequest.reportUserJoinEvent(article.article_id) }, success = {}, error = {})
        }
    }
}
