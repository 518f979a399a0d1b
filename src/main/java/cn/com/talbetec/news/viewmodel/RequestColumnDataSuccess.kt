/*
 * Success callback for a column request: invoking it with a page of articles replaces the view
 * model's listData with a successful state.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

class RequestColumnDataSuccess(
    private val isRefresh: Boolean,
    private val viewModel: HomeColumnArticleListViewModel
) : (ArrayList<ArticleInfo>) -> Unit {
    override fun invoke(list: ArrayList<ArticleInfo>) {
        // Both flags come from the page size: an empty list gives isEmpty=true, hasMore=false;
        // three articles give isEmpty=false, hasMore=true.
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
