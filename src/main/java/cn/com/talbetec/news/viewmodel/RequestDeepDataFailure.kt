/*
 * Failure callback for a deep-data request: given an AppException, it sets the view model's
 * listData to an unsuccessful state.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

class RequestDeepDataFailure(
    private val isRefresh: Boolean,
    private val viewModel: HomeColumnArticleListViewModel
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // Builds a fresh empty ArrayList on each call, so no list instance is shared between
        // posted states; isRefresh comes from construction.
        viewModel.listData.value =
            ListDataUiState<ArticleInfo>(
                isSuccess = false,
                isRefresh = isRefresh,
                listData = arrayListOf(),
                errMessage = error.errorMsg
            )
    }
}
