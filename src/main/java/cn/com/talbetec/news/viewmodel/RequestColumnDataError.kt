/*
 * Error callback for a column request: invoking it with an AppException replaces the view model's
 * listData with a failed state.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

class RequestColumnDataError(private val isRefresh: Boolean,
                             private val viewModel: HomeColumnArticleListViewModel)
    : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // Posts an empty list with the error's message and the isRefresh flag fixed at
        // construction.
        viewModel.listData.value = ListDataUiState<ArticleInfo>(isSuccess = false, isRefresh = isRefresh, listData = arrayListOf(), errMessage = error.errorMsg)
    }
}
