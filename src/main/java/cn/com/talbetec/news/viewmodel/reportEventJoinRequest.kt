/*
 * Reports that the user joined the event behind the given article, using its article_id.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

internal suspend fun reportEventJoinRequest(article: ArticleInfo) = newsNetRequest.reportUserJoinEvent(article.article_id)
