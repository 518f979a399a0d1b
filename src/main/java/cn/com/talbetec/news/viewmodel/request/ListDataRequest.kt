/*
 * Requests a page of a column's articles, sending the id as a decimal string (12 becomes "12") and
 * sending maxId, or an empty string when it is null.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

import java.util.ArrayList

internal suspend fun requestColumnArticles(
    columnId: Int,
    model: MainRecommendRequestNestedViewModel,
): BaseResponse<ArrayList<ArticleInfo>> =
    newsNetRequest.getMainCloumnArticles(
        columnId.toString(),
        model.maxId ?: "",
    )
