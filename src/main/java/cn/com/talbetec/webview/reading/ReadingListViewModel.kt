/*
 * Loads the articles that follow the current playback item and records read articles in a local
 * database. getListData takes the item at index 0 of readingPlayer's data source and sends its
 * article_id, converted to text, to one of two list endpoints, chosen by isScroll. Both branches
 * publish a success or failure state to listData. addReadingRecord runs on the IO dispatcher
 * inside viewModelScope and replaces any stored row that has the same article_id.
 */
package cn.com.talbetec.webview.reading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.room.ArticleDao
import cn.com.talbetec.common.model.room.ArticleRoomDatabase
import cn.com.talbetec.common.network.apiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadingListViewModel : BaseViewModel() {
    var maxId: String? = null
    var page: Int = 1
    var listData: MutableLiveData<ListDataUiState<ArticleInfo>> = MutableLiveData()

    /**
     * Built on first use, so the database is opened only when addReadingRecord first runs.
     */
    private val articleDao: ArticleDao by lazy {
        ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao()
    }

    fun getListData(isRefresh: Boolean, isScroll: Boolean) {
        val currentPlayItem = readingPlayer.dataSource.getItem(0)

        if (isScroll) {
            request({ apiService.getScrollReadingMoreList(currentPlayItem?.article_id.toString()) },
                {
                    // hasMore follows the response size, so any non-empty page allows another
                    // load, and an empty page marks the list as both empty and finished.
                    listData.value = ListDataUiState(
                        true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
                },
                {
                    // On failure the state carries the error message and an empty list, and keeps
                    // isRefresh so the screen can tell which kind of load failed.
                    listData.value = ListDataUiState(
                        false,
                        it.errorMsg,
                        isRefresh,
                        listData = arrayListOf()
                    )
                })
        } else {
            request({ apiService.getReadingMoreList(currentPlayItem?.article_id.toString()) },
                {
                    listData.value = ListDataUiState(
                        true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
                },
                {
                    listData.value = ListDataUiState(
                        false,
                        it.errorMsg,
                        isRefresh,
                        listData = arrayListOf()
                    )
                })
        }
    }

    fun addReadingRecord(article: ArticleInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // The lookup and delete come before the insert, so this method never leaves a second
            // row for the same article_id.
            val dbArticle = articleDao.findByArticleId(article.article_id)
            dbArticle?.let {
                articleDao.deleteArticle(it)
            }
            articleDao.insertArticle(article)
        }
    }
}
