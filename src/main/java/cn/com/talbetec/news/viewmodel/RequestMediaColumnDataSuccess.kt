/*
 * Success callback for a media-column request, publishing the received articles into the view
 * model's listData as a successful state.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

class RequestMediaColumnDataSuccess (private val isRefresh: Boolean,
                                    private val viewModel: HomeColumnArticleListViewModel
)
    : (ArrayList<ArticleInfo>) -> Unit {
    override fun invoke(list: ArrayList<ArticleInfo>) {
        // isEmpty and hasMore are opposites derived from the list: zero articles means
        // isEmpty=true, hasMore=false; any article flips both.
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
