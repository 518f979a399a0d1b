/*
 * Declares the HTTP endpoints for fund data as Retrofit suspend functions: home and filter pages,
 * ETF lists, charts, module news, Q&A, search, follow and unfollow, sharing and image tokens.
 * fundApi obtains an implementation from NetworkApi.getApi with an https base URL.
 * FundNetDataManager2 forwards to every endpoint that returns ApiResponse, and does not wrap the
 * ones returning bare beans. Paths that start with "/" resolve against the root of the base URL's
 * host, while full URLs ignore the base URL entirely. Every method must be called from a
 * coroutine.
 */
package cn.com.talbetec.fund.net

import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.fund.EtfListChangNetBean
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.fund.FundChartviewFullBean
import cn.com.talbetec.common.model.fund.FundFilterHomeBean
import cn.com.talbetec.common.model.fund.FundMainQa
import cn.com.talbetec.common.model.fund.FundModuleTopInfo
import cn.com.talbetec.common.model.fund.FundTipsWrapperBean
import cn.com.talbetec.fund.data.bean.CosXmlBean
import cn.com.talbetec.fund.data.bean.FundArticleV2
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.data.bean.FundByStockListBean
import cn.com.talbetec.fund.data.bean.FundCodeAndNameBean
import cn.com.talbetec.fund.data.bean.FundLevelTagBean
import cn.com.talbetec.fund.data.bean.FundNetHomeBean
import cn.com.talbetec.fund.data.bean.FundQuestionItem
import cn.com.talbetec.fund.data.bean.FundStockShareBean
import cn.com.talbetec.fund.data.bean.QuestionAskSearchBean
import cn.com.talbetec.fund.data.bean.QuestionAskTopicBean
import cn.com.talbetec.fund.data.bean.QuestionInfoBean
import cn.com.talbetec.fund.data.bean.UserFunds
import cn.com.talbetec.fund.data.bean.post.PostFundListByStockRequest
import cn.com.talbetec.fund.data.bean.post.PostQuestionAskRequest
import cn.com.talbetec.fund.data.bean.post.PostShareRequest
import cn.com.talbetec.fund.data.bean.v3.FundMainBannerArticles
import cn.com.talbetec.fund.data.bean.v3.SearchArticleBean
import cn.com.talbetec.fund.data.bean.v3.SearchFundBean
import cn.com.talbetec.fund.data.bean.v3.SearchManagerBean
import cn.com.talbetec.fund.data.bean.v3.SearchQusBean

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FundApi {
    companion object {
        const val SERVER_NEWS_URL = "https://news.example"
        const val SERVER_URL = "http://app-gateway.example/"
    }

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped.
     */
    @GET("/nbd-fund/fundIndexPage/indexData/v2")
    suspend fun getFundHomeBean(): ApiResponse<FundNetHomeBean>

    /**
     * The query key sent is labelName even though the Kotlin parameter is named sortField;
     * FundNetDataManager2 passes its tabName here.
     */
    @GET("/nbd-fund/fundIndexPage/category/refresh")
    suspend fun getPollingEtfList(@Query("labelName") sortField: String): ApiResponse<FundLevelTagBean>

    /**
     * Because this is a full URL, it goes to this host whatever base URL getApi was given.
     */
    @GET("https://app-gateway.example/nbd-fund/fund/user/funds/v2")
    suspend fun getUserFundList(
        @Query("sortField") sortField: String,
        @Query("sortDirection") direction: String,
    ): ApiResponse<UserFunds>

    /**
     * pageNum and pageSize are sent as integers; FundNetDataManager2 always fixes pageSize at 10.
     */
    @GET("/nbd-app-article-provider/articles/nbd/app/1933")
    suspend fun getFeatureList(
        @Query("pageNum") page: Int,
        @Query("pageSize") size: Int
    ): ApiResponse<ArrayList<FundArticleV2>>

    @GET("https://app-gateway.example/nbd-fund/homepage/v3/index_graph")
    suspend fun getFundFilterChartData(@Query("code") typeCode: String): ApiResponse<FundChartviewFullBean>

    @GET("https://app-gateway.example/nbd-fund/homepage/v3/home")
    suspend fun getFundFilterHomeBean(): ApiResponse<FundFilterHomeBean>

    @GET("https://app-gateway.example/nbd-fund/homepage/v3/banner")
    suspend fun getFundMixBanner(): ApiResponse<FundMainBannerArticles>

    /**
     * Paging values are typed String here, so callers convert them; FundNetDataManager2 turns the
     * page Int into text and passes "20".
     */
    @GET("https://app-gateway.example/nbd-fund/homepage/v3/etf_list")
    suspend fun getEtfReadArticles(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): ApiResponse<ArrayList<FundArticleV3>>

    /**
     * All four values are sent as query parameters exactly as given, and no sort codes are defined
     * in this interface.
     */
    @GET("https://app-gateway.example/nbd-fund/homepage/v3/funds/hot_etf")
    suspend fun getHotEtfRequestList(
        @Query("name") tagName: String,
        @Query("sortField") sortField: Int,
        @Query("sortDirection") sortDirection: Int,
        @Query("number") number: Int,
    ): ApiResponse<ArrayList<FundBeanV2>>

    /**
     * Same parameters and result type as getHotEtfRequestList; only the route differs.
     */
    @GET("https://app-gateway.example/nbd-fund/homepage/v3/funds/easily_choose")
    suspend fun getEasyFundRequestList(
        @Query("name") tagName: String,
        @Query("sortField") sortField: Int,
        @Query("sortDirection") sortDirection: Int,
        @Query("number") number: Int,
    ): ApiResponse<ArrayList<FundBeanV2>>

    /**
     * module is substituted into the path with percent-encoding, and important is serialized as
     * the text true or false.
     */
    @GET("https://app-gateway.example/nbd-fund/homepage/v3/fund/{module}")
    suspend fun getFundModuleNews(
        @Path("module") module: String,
        @Query("category") category: String,
        @Query("important") important: Boolean,
        @Query("pageNum") page: Int
    ): ApiResponse<ArrayList<FundArticleV3>>

    @GET("https://app-gateway.example/nbd-fund/homepage/v3/fund/header")
    suspend fun getFundModuleTopInfo(): ApiResponse<FundModuleTopInfo>

    @GET("https://app-gateway.example/nbd-fund/homepage/v3/fund/field_desc")
    suspend fun getFundTipsInfo(): ApiResponse<FundTipsWrapperBean>

    /**
     * FundNetDataManager2 fixes pageSize at 20 and passes its category as type.
     */
    @GET("https://app-gateway.example/nbd-fund/fund/user/qa/questions/v3")
    suspend fun getFundQusList(
        @Query("type") type: String,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<ArrayList<FundMainQa>>

    /**
     * The keyword becomes a path segment, so Retrofit percent-encodes it; a slash in the keyword
     * is encoded rather than starting a new segment.
     */
    @GET("/nbd-fund/search-v2/fund/{key}")
    suspend fun searchFundByKeyword(@Path("key") keyword: String): ApiResponse<ArrayList<SearchFundBean>>

    @GET("/nbd-fund/search-v2/manager/{key}")
    suspend fun searchManagerByKeyword(@Path("key") keyword: String): ApiResponse<ArrayList<SearchManagerBean>>

    @GET("/nbd-fund/search-v2/question/{key}")
    suspend fun searchQusByKeyword(@Path("key") keyword: String): ApiResponse<ArrayList<SearchQusBean>>

    @GET("/nbd-fund/search-v2/article/{key}")
    suspend fun searchArticleByKeyword(@Path("key") keyword: String): ApiResponse<ArrayList<SearchArticleBean>>

    /**
     * The hot variants take no keyword; FundNetDataManager2 calls them when its hot flag is true.
     */
    @GET("/nbd-fund/search-v2/hotArticles")
    suspend fun searchArticleByHot(): ApiResponse<ArrayList<SearchArticleBean>>

    @GET("/nbd-fund/search-v2//hotFunds")
    suspend fun searchFundByHot(): ApiResponse<ArrayList<SearchFundBean>>

    @GET("/nbd-fund/search-v2/hotQuestions")
    suspend fun searchQusByHot(): ApiResponse<ArrayList<SearchQusBean>>

    @GET("/nbd-fund/search-v2/hotManagers")
    suspend fun searchManagerByHot(): ApiResponse<ArrayList<SearchManagerBean>>


    /**
     * POST with no body: the fund code goes in the path and the token as a query parameter. Data
     * is typed Any? so whatever payload, or null, comes back can be deserialized.
     */
    @POST("/nbd-fund/fund/user/fundCode/{code}")
    suspend fun followFund(
        @Path("code") code: String,
        @Query("app_token") token: String
    ): ApiResponse<Any?>

    /**
     * Removal is a separate POST route with a remove segment, not an HTTP DELETE.
     */
    @POST("/nbd-fund/fund/user/fundCode/remove/{code}")
    suspend fun unfollowFund(
        @Path("code") code: String,
        @Query("app_token") token: String
    ): ApiResponse<Any?>

    @POST("/nbd-fund/fund/user/manager/{code}")
    suspend fun followManager(
        @Path("code") code: String,
        @Query("app_token") token: String
    ): ApiResponse<Any?>

    @POST("/nbd-fund/fund/user/manager/remove/{code}")
    suspend fun unfollowManager(
        @Path("code") code: String,
        @Query("app_token") token: String
    ): ApiResponse<Any?>

    @GET("/nbd-fund/homepage/v3/etf/exception/list")
    suspend fun getEtfChangeList(
    ): ApiResponse<EtfListChangNetBean>

    /**
     * Unlike the ApiResponse methods, this returns the deserialized body directly; for such
     * suspend methods Retrofit throws HttpException on a non-2xx status.
     */
    @GET("/nbd-fund/stock/codeAndName/list/")
    suspend fun getCodeAndName(): ArrayList<FundCodeAndNameBean>

    /**
     * The same module path segment as getFundModuleNews, here returning the list of category
     * names.
     */
    @GET("/nbd-fund/homepage/v3/fund/{module}/category")
    suspend fun getFundTabColumns(
        @Path("module") type: String,
    ): ApiResponse<ArrayList<String>>

    @GET("/nbd-fund/fund/user/qa/topics")
    suspend fun getQuestionAskTopic(): ArrayList<QuestionAskTopicBean>

    /**
     * The request object is serialized by the configured converter, and the reply is read as a
     * loose string-keyed map.
     */
    @POST("/nbd-fund/fund/user/qa/question")
    suspend fun questionAskSubmit(@Body postBody: PostQuestionAskRequest): Map<String, Any>


    @GET("/nbd-fund/search/list/{searchKey}")
    suspend fun getQuestionAskSearch(@Path("searchKey") searchKey: String): QuestionAskSearchBean

    @POST("/nbd-fund/fund/byStock/fund/list")
    suspend fun getFundListByStock(@Body postBody: PostFundListByStockRequest): FundByStockListBean

    /**
     * A full URL on another host, so the base URL plays no part.
     */
    @POST("https://news.example/fund-manager/c/getShareData")
    suspend fun getShareData(@Body postBody: PostShareRequest): FundStockShareBean

    @GET("https://tmp.example/imgtk")
    suspend fun getImgTk(@Query("bucket") bucket: String, @Query("region") region: String): CosXmlBean

    /**
     * Here the token travels as a path segment, unlike the follow endpoints, which send it as a
     * query parameter.
     */
    @POST("/nbd-fund/fund/user/qa/answerLike/{app_token}/{answerId}")
    suspend fun answerLike(
        @Path("app_token") token: String,
        @Path("answerId") answerId: String
    ): Boolean

    @GET("/nbd-fund/fund/user/qa/questions")
    suspend fun getQuestions(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ArrayList<FundQuestionItem>

    /**
     * Both the question id and the token are path segments, in that order.
     */
    @GET("/nbd-fund/fund/user/qa/question/{questionId}/{app_token}")
    suspend fun getQuestionInfo(
        @Path("questionId") questionId: String,
        @Path("app_token") token: String
    ): QuestionInfoBean
}
