/*
 * Suspends while newsNetRequest fetches main-column articles, forwarding columnId and maxId
 * unchanged and returning the BaseResponse for the caller to unwrap.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

suspend fun fetchMainColumnArticles(columnId: String, maxId: String): BaseResponse<ArrayList<ArticleInfo>> {
    return newsNetRequest.getMainCloumnArticles(columnId, maxId)
}
