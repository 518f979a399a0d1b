/*
 * Turns a failed channel article load into a failure list state that the view model's listData
 * publishes.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

internal class RequestChannelDataOnError(private val isRefresh: Boolean, private val model: HomeColumnArticleListViewModel) :
    (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // Sets an empty list plus the error text, keeping isRefresh so a failed refresh and a
        // failed append stay distinguishable.
        model.listData.value = ListDataUiState<ArticleInfo>(
            isSuccess = false,
            errMessage = error.errorMsg,
            isRefresh = isRefresh,
            listData = arrayListOf()
        )
    }
}
