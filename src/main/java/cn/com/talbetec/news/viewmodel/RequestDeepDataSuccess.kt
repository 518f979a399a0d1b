/*
 * Success callback for a deep-data request, publishing each received page into the view model's
 * listData as a successful state.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

class RequestDeepDataSuccess(
    private val isRefresh: Boolean,
    private val viewModel: HomeColumnArticleListViewModel
) : (ArrayList<ArticleInfo>) -> Unit {
    override fun invoke(list: ArrayList<ArticleInfo>) {
        // An empty page sets isEmpty=true and hasMore=false; a page of five sets isEmpty=false and
        // hasMore=true, so hasMore always mirrors non-emptiness.
        viewModel.listData.value =
            ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = list.isEmpty(),
                hasMore = list.isNotEmpty(),
                listData = list
            )
    }
}
