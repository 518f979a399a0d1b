/*
 * Error callback for a media-column request: given an AppException, it replaces the view model's
 * listData with a failed state.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

class RequestMediaColumnDataError(private val isRefresh: Boolean,
                             private val viewModel: HomeColumnArticleListViewModel)
    : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // The posted state holds an empty list, errorMsg and the isRefresh flag set at
        // construction.
        viewModel.listData.value = ListDataUiState<ArticleInfo>(isSuccess = false, isRefresh = isRefresh, listData = arrayListOf(), errMessage = error.errorMsg)
    }
}
