/*
 * Declares the Retrofit contract for stock search, quotes, money-flow, sector, study content and
 * user watch groups. Two response styles coexist: the search, history, kline and study calls
 * decode straight into a model or a String with no wrapper, while the gateway calls decode into
 * ApiResponse. Callers therefore unwrap results differently per method. POST methods send a @Body
 * object serialized by the Retrofit converter rather than form fields.
 */
package cn.com.talbetec.common.network.apis

import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.stock.MoneyFlowDataBean
import cn.com.talbetec.common.model.stock.NetCommonGroupList
import cn.com.talbetec.common.model.stock.PostCommonDeleteStocks
import cn.com.talbetec.common.model.stock.PostCommonStockToGroup
import cn.com.talbetec.common.model.stock.PostToken
import cn.com.talbetec.common.model.stock.QianzhanDetailBean
import cn.com.talbetec.common.model.stock.SearchKlineBean
import cn.com.talbetec.common.model.stock.SearchStockBean
import cn.com.talbetec.common.model.stock.SectorPlatesBean
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockFundBean
import cn.com.talbetec.common.model.stock.WinnerStudyBean
import cn.com.talbetec.common.model.stock.WinnerStudyIndexBean

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StockService {
    /**
     * Returns the bare list, not an ApiResponse, so there is no wrapper to inspect.
     */
    @GET("https://lianghua.finnews.example/c/Data/searchStock")
    suspend fun getSearchStock(@Query("key") key: String): ArrayList<SearchStockBean>

    @GET("https://lianghua.finnews.example/c/Data/getAppUserSearchHistory")
    suspend fun getSearchHistory(@Query("app_token") app_token: String): ArrayList<SearchStockBean>

    /**
     * The token is wrapped in a PostToken body object instead of a query parameter, unlike
     * getSearchHistory, and the reply is returned as a raw String.
     */
    @POST("https://lianghua.finnews.example/c/Data/deleteSerachHistory")
    suspend fun clearHistory(@Body app_token: PostToken): String

    /**
     * code, method and app_token are all sent as query parameters, and the reply decodes straight
     * into SearchKlineBean.
     */
    @GET("https://lianghua.finnews.example/c/Data/getKline")
    suspend fun getSearchKline(
        @Query("code") code: String,
        @Query("method") method: String,
        @Query("app_token") app_token: String
    ): SearchKlineBean

    @GET("https://app-gateway.finnews.example/finnews-app-stock/stock/focus/search")
    suspend fun getSearchStocks(@Query("searchStr") keyword: String): ApiResponse<ArrayList<StockBean>>

    /**
     * 获取陆股通数据
     */
    @GET("https://app-gateway.finnews.example//finnews-app-tradeservice-provider/privatecustom/moneyFlowData")
    suspend fun getMoneyFlowDataNorth(@Query("tradeType") tradeType: Int): ApiResponse<MoneyFlowDataBean>

    /**
     * Requests the same URL as getMoneyFlowDataNorth. The two differ only in the tradeType the
     * caller passes, so the value alone selects which data comes back.
     */
    @GET("https://app-gateway.finnews.example//finnews-app-tradeservice-provider/privatecustom/moneyFlowData")
    suspend fun getMoneyFlowDataSouth(@Query("tradeType") tradeType: Int): ApiResponse<MoneyFlowDataBean>

    /**
     * This call and the two below return bare models with no ApiResponse wrapper;
     * getAppQianzhanById sends its id as a String.
     */
    @GET("https://lianghua.finnews.example/course/Study/getAppStudyList")
    suspend fun getAppStudyList(): WinnerStudyIndexBean

    @GET("https://lianghua.finnews.example/course/Study/getAppQianzhan")
    suspend fun getAppQianzhan(): WinnerStudyBean

    @GET("https://lianghua.finnews.example/course/Study/getAppQianzhanById")
    suspend fun getAppQianzhanById(@Query("id") id: String): QianzhanDetailBean

    /**
     * 获取股票、基金
     */
    @GET("https://app-gateway.finnews.example//finnews-app-tradeservice-provider/privatecustom/stockFund")
    suspend fun getDataStockFund(@Query("fundType") fundType: Int, @Query("dataType") dataType: Int): ApiResponse<ArrayList<StockFundBean>>

    /**
     * 获取板块数据
     */
    @GET("https://app-gateway.finnews.example//finnews-app-tradeservice-provider/privatecustom/sectorPlates")
    suspend fun getDataSectorPlates(
        @Query("fundType") fundType: Int,
        @Query("dataType") dataType: Int
    ): ApiResponse<ArrayList<SectorPlatesBean>>

    /**
     * The Int named state is sent as hasRealtimeData.
     */
    @GET("https://app-gateway.finnews.example/finnews-app-user/stock/user/group/data")
    suspend fun getUserAllGroup(@Query("hasRealtimeData") state: Int): ApiResponse<NetCommonGroupList>

    /**
     * Both this call and deleteStocks POST a body object and decode a NetCommonGroupList, the same
     * type getUserAllGroup returns.
     */
    @POST("https://app-gateway.finnews.example/finnews-app-user/stock/user/group/names/codes")
    suspend fun addStockToGroups(@Body postGroups: PostCommonStockToGroup): ApiResponse<NetCommonGroupList>

    @POST("https://app-gateway.finnews.example/finnews-app-user/stock/user/group/codes")
    suspend fun deleteStocks(@Body deleteStocks: PostCommonDeleteStocks): ApiResponse<NetCommonGroupList>


}
