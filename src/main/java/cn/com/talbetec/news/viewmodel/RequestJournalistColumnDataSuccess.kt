/*
 * Success callback for a journalist-column request, writing the received articles into the view
 * model's listData as a successful state.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

class RequestJournalistColumnDataSuccess(private val isRefresh: Boolean,
                                         private val viewModel: HomeColumnArticleListViewModel
)
    : (ArrayList<ArticleInfo>) -> Unit {
    override fun invoke(list: ArrayList<ArticleInfo>) {
        // The list reference is stored directly; with one article isEmpty=false and hasMore=true,
        // with none isEmpty=true and hasMore=false.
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
