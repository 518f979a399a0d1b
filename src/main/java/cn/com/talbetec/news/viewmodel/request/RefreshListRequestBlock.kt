/*
 * Suspend request block that fetches the headline article list through
 * newsNetRequest.getNewsHeadList, with no parameters, and returns the wrapped BaseResponse as is.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

/**
 * 刷新列表请求块
 * 调用getNewsHeadList API获取头条列表的挂起函数
 */
class RefreshListRequestBlock : suspend () -> BaseResponse<ArrayList<ArticleInfo>> {
    override suspend fun invoke(): BaseResponse<ArrayList<ArticleInfo>> {
        return newsNetRequest.getNewsHeadList()
    }
}
