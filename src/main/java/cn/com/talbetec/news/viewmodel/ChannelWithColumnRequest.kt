/*
 * Fetches the articles of a channel column, starting from maxId.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.news.data.newsNetRequest

internal suspend fun channelWithColumnRequest(columnId: String, maxId: String) = newsNetRequest.getChannelColumnArticle(columnId, maxId)
