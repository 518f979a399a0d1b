/*
 * Builds the success callback for mixed column articles, publishing only the fetched page, with
 * hasMore true exactly when that page is non-empty.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

fun HomeColumnArticleListViewModel.MixColumnArticlesSuccess(isRefresh: Boolean): (ArrayList<ArticleInfo>) -> Unit = {

    listData.value =
        ListDataUiState(
            isSuccess = true,
            isRefresh = isRefresh,
            isEmpty = it.isEmpty(),
            hasMore = it.isNotEmpty(),
            listData = it
        )

}
