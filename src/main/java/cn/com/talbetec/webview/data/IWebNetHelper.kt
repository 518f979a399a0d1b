/*
 * Declares the suspend network calls the web view layer uses for articles, watchlist groups, fund
 * follows, likes and payments, each returning an ApiResponse wrapper. WebNetDataManager implements
 * it by forwarding to WebApiService, so callers must run these from a coroutine.
 */
package cn.com.talbetec.webview.data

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

interface IWebNetHelper {
    suspend fun getArticleInfo(id: Int): ApiResponse<ArticleInfo>
    suspend fun collectArticle(id: Int, isCollection: Int): ApiResponse<Unit>
    /**
     * The shown implementation sends the same request whatever needRefresh is.
     */
    suspend fun getUserAllGroup(needRefresh: Boolean): ApiResponse<NetGroupList>
    suspend fun addStocks(postStocks: PostStockToGroup): ApiResponse<NetGroupList>
    suspend fun deleteStocks(deleteStocks: PostDeleteStocks): ApiResponse<NetGroupList>
    /**
     * Takes the same PostDeleteStocks body as deleteStocks, but is used to ask which of the listed
     * stocks are already in the user's watchlist.
     */
    suspend fun queryStockFocus(deleteStocks: PostDeleteStocks): ApiResponse<FocusStockList>
    suspend fun getFeatureImageShareBean(id: Int): ApiResponse<DailyFeatureShareNetBean>
    suspend fun getPaySignInfo(payInfo: PayCreatPostBean): ApiResponse<PayOrderInfo>
    suspend fun getNbPayResult(payInfo: PayCreatPostBean): ApiResponse<Any>
    suspend fun getAliAuthInfo(): ApiResponse<String>
    suspend fun sendAliOutRequest(sign: AliOutRequestSignBean): ApiResponse<Any>
    suspend fun followFund(code: String): ApiResponse<Any>
    suspend fun unfollowFund(code: String): ApiResponse<Any>
    /**
     * Like and unlike take just the article id; the implementation sends it twice to the service.
     */
    suspend fun supportArticle(id: Int): ApiResponse<VideoLikeNum>
    suspend fun unSupportArticle(id: Int): ApiResponse<VideoLikeNum>
}
