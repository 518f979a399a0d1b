/*
 * Wraps the V3 news column request as a suspend function object returning newsNetRequest's
 * BaseResponse of ColumnConfigWithInterviewee unchanged.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ColumnConfigWithInterviewee
import cn.com.talbetec.news.data.newsNetRequest

internal class GetNewsColumnsV3Suspend : suspend () -> BaseResponse<ColumnConfigWithInterviewee> {
    override suspend fun invoke(): BaseResponse<ColumnConfigWithInterviewee> = newsNetRequest.getNewsColumnsV3()
}
