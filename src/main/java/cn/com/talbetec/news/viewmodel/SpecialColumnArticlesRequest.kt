/*
 * Fetches special column articles, passing id first and maxid second to getSpecialColumnArticles.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

suspend fun specialColumnArticlesRequest(maxid: String, id: String): BaseResponse<ArrayList<ArticleInfo>> =
    newsNetRequest.getSpecialColumnArticles(id,maxid)
