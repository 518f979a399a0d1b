/*
 * Publishes a failed list state that carries the exception's error message, the refresh flag and
 * an empty list, while sdArticles itself is left unchanged.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo

import java.util.ArrayList

internal class ListDataFailureHandler(
    private val isRefresh: Boolean,
    private val model: MainRecommendRequestNestedViewModel,
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        model.listData.value = ListDataUiState(
            isSuccess = false,
            errMessage = exception.errorMsg,
            isRefresh = isRefresh,
            listData = ArrayList<ArticleInfo>(),
        )
    }
}
