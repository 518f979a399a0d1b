/*
 * Suspends while newsNetRequest fetches journalist articles, passing columnId and maxId through
 * unchanged and returning its BaseResponse without unwrapping it.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

suspend fun fetchJournalistArticles(columnId: String, maxId: String): BaseResponse<ArrayList<ArticleInfo>> {
    return newsNetRequest.getJournalistArticles(columnId, maxId)
}
