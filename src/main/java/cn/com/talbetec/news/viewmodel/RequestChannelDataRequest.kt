/*
 * Fetches a channel's articles for a column, starting from maxId.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.news.data.newsNetRequest

internal suspend fun requestChannelDataRequest(columnId: String, maxId: String) = newsNetRequest.getChannelArticles(columnId, maxId)
