/*
 * Turns a failed channel-with-column article load into a failure list state that the view model's
 * listData publishes.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

internal class ChannelWithColumnOnError(private val isRefresh: Boolean,private val model: HomeColumnArticleListViewModel) :
    (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // Publishes an empty list with the error text, keeping isRefresh so the view can tell
        // whether a refresh or an append failed.
        model.listData.value = ListDataUiState<ArticleInfo>(
            isSuccess = false,
            errMessage = error.errorMsg,
            isRefresh = isRefresh,
            listData = arrayListOf()
        )
    }
}
