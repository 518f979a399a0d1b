/*
 * Fetches the head banner for the video section, with no parameters.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.news.data.newsNetRequest

internal suspend fun headBannerArticleRequest() = newsNetRequest.getVideoHeadBanner()
