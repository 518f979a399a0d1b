/*
 * Describes the Retrofit HTTP endpoints behind the web view's article, watchlist, fund, like and
 * payment features. Each suspend method maps to one request, and Retrofit decodes the reply into
 * an ApiResponse of the declared type. The lazy webApi value turns the interface into a live
 * client once. WebNetDataManager is the only shown caller, and it fills in arguments such as the
 * token and the repeated article id.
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
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each annotation holds a full absolute URL, so Retrofit uses it in place of the base URL given
 * when the client is built, and moving an endpoint means editing its annotation. FormUrlEncoded
 * methods send their Field values as a form body, while Body methods send an object serialized by
 * the client's converter. Like and cancel-like need the article id twice, once in the path and
 * once as a form field. followFund and unfollowFund pass the token in the query string as
 * app_token.
 */
interface WebApiService {
    /**
     * 获取资讯信息
     */
    @GET("https://apiv2.news.example/articles/basic_article_info.json")
    suspend fun getArticleInfo(@Query("article_id") articleId: Int): ApiResponse<ArticleInfo>

    /**
     * 收藏资讯信息
     */
    @FormUrlEncoded
    @POST("https://apiv2.news.example/user_articles/user_article_favorite")
    suspend fun collectArticle(@Field("article_id") articleId: Int, @Field("status") status: Int): ApiResponse<Unit>

    /**
     * 获取用户自选股列表
     */
    @GET("https://app-gateway.news.example/app-user/stock/user/group/data")
    suspend fun getUserAllGroup(@Query("hasRealtimeData") state: Int): ApiResponse<NetGroupList>

    /**
     * 添加股票到自选股
     */
    @POST("https://app-gateway.news.example/app-user/stock/user/group/names/codes")
    suspend fun addStockToGroups(@Body postGroups: PostStockToGroup): ApiResponse<NetGroupList>

    /**
     * 从自选股删除股票
     */
    @POST("https://app-gateway.news.example/app-user/stock/user/group/codes")
    suspend fun deleteStocks(@Body deleteStocks: PostDeleteStocks): ApiResponse<NetGroupList>

    /**
     * 查询股票是否已加入自选股
     */
    @POST("https://app-gateway.news.example/app-user/stock/user/group/isFocusAndShare/codes/v2")
    suspend fun isStockFocus(@Body deleteStocks: PostDeleteStocks): ApiResponse<FocusStockList>

    /**
     * 获取市场日报分享信息
     */
    @GET("https://www.news.example/news_api/origin_features/{id}")
    suspend fun getFeatureImageShareBean(
        @Path("id") id: Int,
    ): ApiResponse<DailyFeatureShareNetBean>

    /**
     * nb支付下单
     */
    @POST("https://zt.news.example/app-php-pay/open_Order/createOrder")
    suspend fun getPaySignInfo(@Body postPay: PayCreatPostBean): ApiResponse<PayOrderInfo>

    /**
     *金币支付
     */
    @POST("https://zt.news.example/app-php-pay/open_Order/goldPay")
    suspend fun getNbPayResult(@Body postPay: PayCreatPostBean): ApiResponse<Any>

    /**
     * 支付宝授权
     */
    @GET("https://zt.news.example/app-php-pay/open_Alipay/getSignParams")
    suspend fun getAliAuthInfo(): ApiResponse<String>

    /**
     * 支付宝提现
     */
    @POST("https://zt.news.example/app-php-pay/open_Alipay/transferApply")
    suspend fun sendAliOutRequest(@Body postPay: AliOutRequestSignBean): ApiResponse<Any>

    /**
     * 关注基金
     */
    @POST("https://app-gateway.news.example/fund/fund/user/fundCode/{code}")
    suspend fun followFund(
        @Path("code") code: String,
        @Query("app_token") token: String
    ): ApiResponse<Any>

    /**
     * 取消关注基金
     */
    @POST("https://app-gateway.news.example/fund/fund/user/fundCode/remove/{code}")
    suspend fun unfollowFund(
        @Path("code") code: String,
        @Query("app_token") token: String
    ): ApiResponse<Any>

    /**
     * 点赞文章
     */
    @FormUrlEncoded
    @POST("https://apiv2.news.example/articles/{id}/like")
    suspend fun supportArticle(@Field("article_id") id: Int, @Path("id") articleId: Int): ApiResponse<VideoLikeNum>

    /**
     * 取消点赞文章
     */
    @FormUrlEncoded
    @POST("https://apiv2.news.example/articles/{id}/cancel_like")
    suspend fun unSupportArticle(@Field("article_id") id: Int, @Path("id") articleId: Int): ApiResponse<VideoLikeNum>


}
