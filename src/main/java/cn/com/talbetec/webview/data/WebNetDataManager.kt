/*
 * Implements IWebNetHelper by forwarding each call straight to the shared lazy webApi client. It
 * adds no caching, retries or error handling of its own, so any exception thrown by a request
 * reaches the caller.
 */
package cn.com.talbetec.webview.data

import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.VideoLikeNum
import cn.com.talbetec.common.model.pay.AliOutRequestSignBean
import cn.com.talbetec.common.model.pay.PayCreatPostBean
import cn.com.talbetec.common.model.pay.PayOrderInfo
import cn.com.talbetec.webview.data.bean.DailyFeatureShareNetBean
import cn.com.talbetec.webview.data.bean.FocusStockList
import cn.com.talbetec.webview.data.bean.NetGroupList
import cn.com.talbetec.webview.data.bean.PostDeleteStocks
import cn.com.talbetec.webview.data.bean.PostStockToGroup

class WebNetDataManager : IWebNetHelper {
    /**
     * Article details come back as ArticleInfo inside the ApiResponse.
     */
    override suspend fun getArticleInfo(id: Int): ApiResponse<ArticleInfo> = webApi.getArticleInfo(id)

    /**
     * isCollection is sent unchanged as the status form field.
     */
    override suspend fun collectArticle(id: Int, isCollection: Int): ApiResponse<Unit> = webApi.collectArticle(id, isCollection)

    /**
     * Always asks for hasRealtimeData 0; needRefresh does not change the request.
     */
    override suspend fun getUserAllGroup(needRefresh: Boolean): ApiResponse<NetGroupList> = webApi.getUserAllGroup(0)

    override suspend fun addStocks(postStocks: PostStockToGroup): ApiResponse<NetGroupList> = webApi.addStockToGroups(postStocks)

    override suspend fun deleteStocks(deleteStocks: PostDeleteStocks): ApiResponse<NetGroupList> = webApi.deleteStocks(deleteStocks)

    /**
     * Maps the query onto isStockFocus, reusing the delete body type to carry the stock list.
     */
    override suspend fun queryStockFocus(deleteStocks: PostDeleteStocks): ApiResponse<FocusStockList> = webApi.isStockFocus(deleteStocks)

    override suspend fun getFeatureImageShareBean(id: Int): ApiResponse<DailyFeatureShareNetBean> = webApi.getFeatureImageShareBean(id)


    override suspend fun getPaySignInfo(payInfo: PayCreatPostBean): ApiResponse<PayOrderInfo> = webApi.getPaySignInfo(payInfo)

    override suspend fun getNbPayResult(payInfo: PayCreatPostBean): ApiResponse<Any> = webApi.getNbPayResult(payInfo)

    override suspend fun getAliAuthInfo(): ApiResponse<String> = webApi.getAliAuthInfo()

    override suspend fun sendAliOutRequest(sign: AliOutRequestSignBean): ApiResponse<Any> = webApi.sendAliOutRequest(sign)

    /**
     * A null Constant.userToken is sent as an empty app_token rather than stopping the call.
     */
    override suspend fun followFund(code: String): ApiResponse<Any> = webApi.followFund(code,Constant.userToken ?: "")

    override suspend fun unfollowFund(code: String): ApiResponse<Any> = webApi.unfollowFund(code,Constant.userToken ?: "")

    /**
     * The single id fills both the path segment and the article_id form field, so the two always
     * match; for id 42, both carry 42.
     */
    override suspend fun supportArticle(id: Int): ApiResponse<VideoLikeNum> = webApi.supportArticle(id, id)

    override suspend fun unSupportArticle(id: Int): ApiResponse<VideoLikeNum> = webApi.unSupportArticle(id, id)

}
