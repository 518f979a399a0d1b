/*
 * Fetches the NBD index data and returns the wrapped network response unchanged.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.NbdIndexNetBean
import cn.com.talbetec.news.data.newsNetRequest

internal suspend fun requestIndex(): BaseResponse<NbdIndexNetBean> =
    newsNetRequest.getNbdIndex()
