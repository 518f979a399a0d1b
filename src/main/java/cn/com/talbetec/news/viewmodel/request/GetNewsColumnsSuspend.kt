/*
 * Wraps the news column request as a suspend function object returning the server's BaseResponse
 * of ColumnConfig.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ColumnConfig
import cn.com.talbetec.news.data.newsNetRequest

internal class GetNewsColumnsSuspend : suspend () -> BaseResponse<ColumnConfig> {
    override suspend fun invoke(): BaseResponse<ColumnConfig> = newsNetRequest.getNewsColumns()
}
