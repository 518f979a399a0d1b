/*
 * Fetches the main column's articles, starting from maxId.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.news.data.newsNetRequest

internal suspend fun requestColumnDataRequest(columnId:String, maxId:String) = newsNetRequest.getMainCloumnArticles(columnId,maxId)
