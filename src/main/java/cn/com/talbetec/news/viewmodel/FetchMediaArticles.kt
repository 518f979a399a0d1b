/*
 * Suspends while newsNetRequest fetches media articles for columnId and maxId, handing back the
 * BaseResponse untouched.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

suspend fun fetchMediaArticles(columnId: String, maxId: String): BaseResponse<ArrayList<ArticleInfo>> {
    return newsNetRequest.getMediaArticles(columnId, maxId)
}
