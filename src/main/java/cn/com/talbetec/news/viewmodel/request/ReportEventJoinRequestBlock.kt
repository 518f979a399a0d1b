/*
 * Suspend request block bound to one ArticleInfo. Each invocation reports a join event by sending
 * that article's article_id through newsNetRequest.reportUserJoinEvent and returns the server's
 * BaseResponse.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

/**
 * 报告事件加入请求块
 * 调用reportUserJoinEvent API，以文章ID向服务器报告用户加入事件
 *
 * @param article 文章信息对象
 */
class ReportEventJoinRequestBlock(private val article: ArticleInfo) : suspend () -> BaseResponse<Unit> {
    override suspend fun invoke(): BaseResponse<Unit> {
        return newsNetRequest.reportUserJoinEvent(article.article_id)
    }
}
