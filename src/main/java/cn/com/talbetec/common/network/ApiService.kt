/*
 * Retrofit turns each suspend method into an HTTP call and parses the body into the declared
 * return type. An annotation path that is a full URL replaces the base URL, so every FUND endpoint
 * reaches the fund gateway whatever base the Retrofit instance was built with. A non-2xx status or
 * a body that cannot be parsed is thrown from the suspend call instead of being returned. Methods
 * that return a bare bean, list or Boolean have no status_code to check.
 */
package cn.com.talbetec.common.network

import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.FirstCoverBean
import cn.com.talbetec.common.model.fund.CommonSearchFund
import cn.com.talbetec.common.model.fund.FundChooseAreaListBean
import cn.com.talbetec.common.model.fund.FundChooseByRickListBean
import cn.com.talbetec.common.model.fund.FundChooseManagerListBean
import cn.com.talbetec.common.model.fund.FundDetailDividendBean
import cn.com.talbetec.common.model.fund.FundDetailHoldBean
import cn.com.talbetec.common.model.fund.FundDetailManagerBean
import cn.com.talbetec.common.model.fund.FundDetailNoticeBean
import cn.com.talbetec.common.model.fund.FundDetailProfitBean
import cn.com.talbetec.common.model.fund.FundDetailProfitCurrencyBean
import cn.com.talbetec.common.model.fund.FundDetailQuestionBean
import cn.com.talbetec.common.model.fund.FundDetailTopCardBean
import cn.com.talbetec.common.model.fund.FundHomeData
import cn.com.talbetec.common.model.fund.FundManagerDetailBean
import cn.com.talbetec.common.model.fund.FundOrderBean
import cn.com.talbetec.common.model.fund.FundRankIndexListBean
import cn.com.talbetec.common.model.fund.HotEtfTagConfig
import cn.com.talbetec.common.model.fund.UserManagerBean
import cn.com.talbetec.common.model.fund.post.PostFundRequest
import cn.com.talbetec.common.model.fund.post.PostManagerRequest
import cn.com.talbetec.common.network.apis.NewsService
import cn.com.talbetec.common.network.apis.StockService
import cn.com.talbetec.common.network.apis.UserService
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The news, stock and user endpoints, plus the fund gateway's endpoints that the fund screens call
 * through apiService. Those that the callers read through requestNoCheck return the bare body;
 * the others come in the ApiResponse envelope.
 */
interface ApiService : NewsService, StockService, UserService {

    companion object {
        const val SERVER_URL = "https://apiv2.finnews.example/"
        private const val FUND = "https://app-gateway.example/nbd-fund"
    }

    /**
     * The full URL is written out, so this call does not depend on the base URL.
     */
    @GET("https://apiv2.finnews.example/config/popup_windows.json")
    suspend fun getFirstCoverBean(): ApiResponse<FirstCoverBean>

    @GET("$FUND/area/list")
    suspend fun getChooseAreaList(): ApiResponse<ArrayList<FundChooseAreaListBean>>

    @GET("$FUND/fundIndexPage/indexData")
    suspend fun getFundHomeData(): ApiResponse<FundHomeData>

    /**
     * The converter turns PostManagerRequest into the JSON request body; the fund list filter does
     * the same with PostFundRequest.
     */
    @POST("$FUND/filter/manager/list")
    suspend fun getFilterManagerList(@Body postBean: PostManagerRequest): ApiResponse<ArrayList<FundOrderBean>>

    @POST("$FUND/filter/fund/list")
    suspend fun getFilterFundList(@Body postBean: PostFundRequest): ApiResponse<ArrayList<FundOrderBean>>

    /**
     * All three values are Strings sent as query parameters. For example, page "2" goes out as
     * &page=2.
     */
    @GET("$FUND/fund/user/managers")
    suspend fun getUserManagerList(
        @Query("type") type: String,
        @Query("direction") direction: String,
        @Query("page") page: String
    ): ApiResponse<ArrayList<UserManagerBean>>

    @GET("$FUND/homepage/v3/hot_etf/config")
    suspend fun getHotEtfConfig(): ApiResponse<HotEtfTagConfig>

    /**
     * secCode fills the path segment, as in .../fund/detail/topCard/000001.
     */
    @GET("$FUND/fund/detail/topCard/{secCode}")
    suspend fun getFundDetailTopCard(@Path("secCode") secCode: String): FundDetailTopCardBean

    /**
     * The profit call and its currency variant take the same two queries but parse into different
     * beans.
     */
    @GET("$FUND/fund/detail/profit")
    suspend fun getFundDetailProfit(
        @Query("thsFundCode") thsFundCode: String,
        @Query("dateInterval") dateInterval: String
    ): FundDetailProfitBean

    @GET("$FUND/fund/detail/profit/currency")
    suspend fun getFundDetailProfitCurrency(
        @Query("thsFundCode") thsFundCode: String,
        @Query("dateInterval") dateInterval: String
    ): FundDetailProfitCurrencyBean

    /**
     * The answer is a bare JSON array of date strings.
     */
    @GET("$FUND/fund/detail/profit/date")
    suspend fun getFundDetailProfitDate(@Query("thsFundCode") thsFundCode: String): Array<String>

    /**
     * The hold and manager calls declare their two queries in opposite Kotlin order. Retrofit
     * sends them by name, so only the argument order at the call site differs.
     */
    @GET("$FUND/fund/detail/hold")
    suspend fun getFundDetailHold(
        @Query("thsFundCode") thsFundCode: String,
        @Query("secType") secType: String
    ): FundDetailHoldBean

    @GET("$FUND/fund/detail/manager")
    suspend fun getFundDetailManager(
        @Query("secType") secType: String,
        @Query("thsFundCode") thsFundCode: String
    ): ArrayList<FundDetailManagerBean>

    /**
     * pageSize and pageNum are Ints, written out as text in the query; the announcement call pages
     * the same way.
     */
    @GET("$FUND/fund/detail/dividend")
    suspend fun getFundDividend(
        @Query("thsFundCode") thsFundCode: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): ArrayList<FundDetailDividendBean>

    @GET("$FUND/fund/detail/question/{secCode}")
    suspend fun getFundQuestion(@Path("secCode") secCode: String): ArrayList<FundDetailQuestionBean>

    @GET("$FUND/fund/detail/announcement")
    suspend fun getFundAnnouncement(
        @Query("thsFundCode") thsFundCode: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): ArrayList<FundDetailNoticeBean>

    /** Whether the user follows the fund. */
    @GET("$FUND/fund/user/fundCode/isFollow/{app_token}/{secCode}")
    suspend fun getUserCode(@Path("app_token") token: String, @Path("secCode") secCode: String): Boolean

    /**
     * The isFollow checks carry the token in the path, but these follow and unfollow posts carry
     * it as the app_token query parameter.
     */
    @POST("$FUND/fund/user/fundCode/{code}")
    suspend fun getUserCodeFund(@Path("code") secCode: String, @Query("app_token") token: String): ApiResponse<Any?>

    @POST("$FUND/fund/user/fundCode/remove/{code}")
    suspend fun getUserCodeFundRemove(@Path("code") secCode: String, @Query("app_token") token: String): ApiResponse<Any?>

    /**
     * The path placeholder is personId while the Kotlin parameter is named code; Retrofit matches
     * on the annotation's name.
     */
    @GET("$FUND/manager/detail/{personId}")
    suspend fun getFundManagerDetail(@Path("personId") code: String): FundManagerDetailBean

    @GET("$FUND/manager/question/{personId}")
    suspend fun getFundManagerQuestion(@Path("personId") personId: String): ArrayList<FundDetailQuestionBean>

    /** Whether the user follows the manager. */
    @GET("$FUND/fund/user/manager/isFollow/{app_token}/{personId}")
    suspend fun getUserManager(@Path("app_token") token: String, @Path("personId") personId: String): Boolean

    /**
     * Follows a manager. The personId fills the path and the token goes in the query, just as in
     * the fund follow call.
     */
    @POST("$FUND/fund/user/manager/{code}")
    suspend fun getUserFundManager(@Path("code") personId: String, @Query("app_token") token: String): ApiResponse<Any?>

    @POST("$FUND/fund/user/manager/remove/{code}")
    suspend fun getUserManagerRemove(@Path("code") personId: String, @Query("app_token") token: String): ApiResponse<Any?>

    @GET("$FUND/manager/rank/all")
    suspend fun getFundAllRankList(): FundRankIndexListBean

    /**
     * sceneType is sent as an Int and type as a String, both as query parameters.
     */
    @GET("$FUND/fund/chooseByRisk")
    suspend fun getFundListByChooseRick(
        @Query("sceneType") sceneType: Int,
        @Query("type") type: String
    ): ArrayList<FundChooseByRickListBean>

    @GET("$FUND/manager/hot/list")
    suspend fun getFundHotManagerList(): ArrayList<FundChooseManagerListBean>

    /**
     * The keyword fills a path segment and is percent-encoded there, so spaces or Chinese text are
     * sent encoded.
     */
    @GET("$FUND/search-v2/fund/{key}")
    suspend fun searchFundByKeyword(@Path("key") keyword: String): ApiResponse<ArrayList<CommonSearchFund>>

    /**
     * Posts to the same URL with the same parameters as getUserCodeFund.
     */
    @POST("$FUND/fund/user/fundCode/{code}")
    suspend fun followFund(@Path("code") code: String, @Query("app_token") token: String): ApiResponse<Any?>

    /**
     * Sends the same request as getUserCodeFundRemove.
     */
    @POST("$FUND/fund/user/fundCode/remove/{code}")
    suspend fun unfollowFund(@Path("code") code: String, @Query("app_token") token: String): ApiResponse<Any?>
}
