/*
 * Loads article pages for one column through getColumnArticles and publishes them in listData. The
 * pos of the last item of the latest page serves as the cursor for the next page. Articles the
 * user reads are stored in a Room table through a lazily created DAO. addReadingRecord works on
 * the IO dispatcher, removes any stored copy with the same article_id, and then inserts the
 * article, so each article is kept once.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleInfo_v6
import cn.com.talbetec.common.model.room.ArticleRoomDatabase
import cn.com.talbetec.news.data.newsNetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestCustomNewsViewModel : BaseViewModel() {

    //外层容器宿主App的context
    private val articleDao by lazy { ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao() }

    var bannerData = MutableLiveData<ResultState<ArrayList<ArticleInfo>>>()
    var listData: MutableLiveData<ListDataUiState<ArticleInfo_v6>> = MutableLiveData()

    fun getBannerData() {
    }

    /**
     * A value of 0 requests the first page, as a refresh does.
     */
    internal var maxId: Int? = 0

    /**
     * 获取文章列表  关注页面
     * @param isRefresh
     * @param columnId
     */
    fun getListData(isRefresh: Boolean, columnId: Int) {
        if (isRefresh) {
            maxId = 0
        } else if (listData.value?.isSuccess != false) {
            // listData holds only the latest page, so the cursor comes from its last item, e.g.
            // index 19 of a 20-item page. With no page, size - 1 is -1 and maxId becomes null.
            // After an error the previous cursor is kept.
            val maxListSize = listData.value?.listData?.let { it.size - 1 }
            maxId = maxListSize?.let {
                listData.value?.listData?.getOrNull(it)?.pos
            }
        }

        request(
            block = { newsNetRequest.getColumnArticles(columnId, maxId, null) },
            success = {
                listData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
            },
            error = {
                listData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            })
    }

    /**
     * 添加文章到阅读记录
     */
    fun addReadingRecord(article: ArticleInfo) {
        // The coroutine runs off the main thread because Room does not allow database access on it
        // by default, and it is cancelled along with the view model.
        viewModelScope.launch(Dispatchers.IO) {
            val storedArticle = articleDao.let {
                it.findByArticleId(article.article_id)
            }
            // Deleting the stored copy first means a re-read article is stored as a fresh row
            // instead of a duplicate.
            if (storedArticle != null) {
                articleDao.deleteArticle(storedArticle)
            }
            articleDao.insertArticle(article)
        }
    }

}
