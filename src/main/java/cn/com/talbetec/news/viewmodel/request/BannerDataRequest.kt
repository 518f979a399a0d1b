/*
 * Fetches the news banner articles and returns the wrapped network response unchanged.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

import java.util.ArrayList

internal suspend fun requestBannerData(): BaseResponse<ArrayList<ArticleInfo>> =
    newsNetRequest.getNewsBanner()
