/*
 * Loads the scroll article list from apiService and publishes each outcome, success or failure, as
 * a ListDataUiState in listData. The isRefresh flag passes through unchanged so observers get back
 * the same flag they requested with.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.room.ArticleDao
import cn.com.talbetec.common.model.room.ArticleRoomDatabase
import cn.com.talbetec.common.network.apiService

class ScrollArticleViewModel : BaseViewModel() {

    var maxId: String? = null
    var totleSize = 0
    var page = 1
    var listData: MutableLiveData<ListDataUiState<ArticleInfo>> = MutableLiveData()
    /**
     * lazy defers opening the Room database until articleDao is first read.
     */
    private val articleDao: ArticleDao by lazy {
        ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao()
    }

    fun getListData(
        isRefresh: Boolean
    ) {
        request(
            { apiService.getScrollListArticles() },
            {
                // Both flags come from the list size. An empty list gives isEmpty true and hasMore
                // false. Ten items give isEmpty false and hasMore true.
                listData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
            },
            {
                // On failure an empty list is still sent with errorMsg, so observers always
                // receive a non-null listData.
                listData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
            }
        )
    }
}
