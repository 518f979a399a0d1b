/*
 * Error callback for a journalist-column request: an AppException becomes a failed listData state
 * on the view model.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

class RequestJournalistColumnDataError(private val isRefresh: Boolean,
                                       private val viewModel: HomeColumnArticleListViewModel)
    : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // Clears the list to empty and forwards errorMsg together with the isRefresh value
        // captured when the callback was built.
        viewModel.listData.value = ListDataUiState<ArticleInfo>(isSuccess = false, isRefresh = isRefresh, listData = arrayListOf(), errMessage = error.errorMsg)
    }
}
