/*
 * Turns a successful channel article load into a pageable success list state on the view model.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

internal class RequestChannelDataOnSuccess(private val isRefresh: Boolean, private val model: HomeColumnArticleListViewModel) :
    ((ArrayList<ArticleInfo>) -> Unit) {
    override fun invoke(articles: ArrayList<ArticleInfo>) {
        // hasMore follows the batch: ten articles give hasMore true and isEmpty false, while zero
        // articles give isEmpty true and hasMore false.
        model.listData.value = ListDataUiState(
            isSuccess = true,
            isRefresh = isRefresh,
            isEmpty = articles.isEmpty(),
            hasMore = !articles.isEmpty(),
            listData = articles,
        )
    }
}
