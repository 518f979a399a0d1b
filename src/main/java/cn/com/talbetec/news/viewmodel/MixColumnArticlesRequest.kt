/*
 * Fetches mixed column articles for the given id and max, passing an empty string when id is null.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

suspend fun mixColumnArticlesRequest(id: String?, max: String): BaseResponse<ArrayList<ArticleInfo>> = newsNetRequest.getMixColumnArticles(id ?: "",max)
