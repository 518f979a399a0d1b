/*
 * Builds the failure callback for mixed column articles, publishing a failed state with the
 * exception's errorMsg, the refresh flag and an empty list.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

fun HomeColumnArticleListViewModel.MixColumnArticlesFailure(isRefresh: Boolean): (AppException) -> Unit = {

    listData.value =
        ListDataUiState<ArticleInfo>(
            isSuccess = false,
            errMessage = it.errorMsg,
            isRefresh = isRefresh,
            listData = arrayListOf()
        )

}
