/*
 * Suspends while newsNetRequest fetches the refresh list; no arguments are sent and the
 * BaseResponse is returned as is.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

suspend fun fetchSdRefreshList(): BaseResponse<ArrayList<ArticleInfo>> {
    return newsNetRequest.getSdRefreshList()
}
