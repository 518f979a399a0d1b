/*
 * Turns a successful channel-with-column article load into a success list state on the view model.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

internal class ChannelWithColumnOnSuccess(private val isRefresh: Boolean, private val model: HomeColumnArticleListViewModel) :
    (ArrayList<ArticleInfo>) -> Unit {
    override fun invoke(articles: ArrayList<ArticleInfo>) {
        // hasMore is always false here, so this result never signals another page; isEmpty is true
        // only when zero articles arrive.
        model.listData.value = ListDataUiState(
            isSuccess = true,
            isRefresh = isRefresh,
            isEmpty = articles.isEmpty(),
            hasMore = false,
            listData = articles,
        )
    }
}
