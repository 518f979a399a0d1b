/*
 * Applies a page of column articles to the view model and publishes the resulting list state
 * through listData.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

import java.util.ArrayList

internal class ListDataSuccessHandler(
    private val isRefresh: Boolean,
    private val model: MainRecommendRequestNestedViewModel,
) : (ArrayList<ArticleInfo>) -> Unit {
    override fun invoke(articles: ArrayList<ArticleInfo>) {
        if (isRefresh) {
            // Refresh replaces the list with the response list object itself, so an index article
            // inserted earlier is not carried over.
            model.sdArticles = articles
            model.listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = model.sdArticles.isEmpty(),
                hasMore = model.sdArticles.isNotEmpty(),
                listData = model.sdArticles,
            )
        } else {
            // Load-more appends in place, and the UI state receives this same list object.
            model.sdArticles.addAll(articles)
            // hasMore reflects the whole list, not the page: 20 held rows plus an empty page still
            // give true.
            model.listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = model.sdArticles.isEmpty(),
                hasMore = model.sdArticles.isNotEmpty(),
                listData = model.sdArticles,
            )
        }
    }
}
