/*
 * Error callback for a deep-data request, turning an AppException into a failed listData state on
 * the view model.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

class RequestDeepDataError(private val isRefresh: Boolean,
                           private val viewModel: HomeColumnArticleListViewModel)
    : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // The list is emptied and only errorMsg and the constructor's isRefresh flag are carried
        // forward.
        viewModel.listData.value = ListDataUiState<ArticleInfo>(isSuccess = false, isRefresh = isRefresh, listData = arrayListOf(), errMessage = error.errorMsg)
    }
}
