/*
 * Fetches the news header skin background and returns the wrapped network response unchanged.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.NewsHeadSkinBg
import cn.com.talbetec.news.data.newsNetRequest

internal suspend fun requestHeadSkinBg(): BaseResponse<NewsHeadSkinBg> =
    newsNetRequest.getNewsHeadSkinImage()
