/*
 * Declares the Retrofit HTTP calls for the stock module: watchlist group writes and reads, stock
 * search, market quotes, article, news and video feeds, index and overseas market data, KOL lists
 * and follows, strategy data and stock remarks. Every annotation holds a full URL, which Retrofit
 * uses as is instead of joining it to the client's base URL, so these requests go to several
 * different hosts. Most calls return an ApiResponse wrapper. The brand and strategic nuggets
 * calls, getBrandNuggets through getStrategicNuggetsPolicyHistory, return their beans directly, so
 * the converter must map those bodies without the wrapper.
 */
package cn.com.talbetec.stock.net

import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.common.model.stock.InvestSchoolVideo
import cn.com.talbetec.common.model.stock.MatchFullBean
import cn.com.talbetec.common.model.stock.NetStockTabConfig
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockLivingVideos
import cn.com.talbetec.common.model.stock.StockRankAndHot
import cn.com.talbetec.stock.data.bean.BrandNuggets
import cn.com.talbetec.stock.data.bean.BrandTypeNuggets
import cn.com.talbetec.stock.data.bean.StrategicNuggets
import cn.com.talbetec.stock.data.bean.StrategicNuggetsHistory
import cn.com.talbetec.stock.data.bean.StrategicNuggetsInfo
import cn.com.talbetec.stock.data.bean.StrategicNuggetsLunbo
import cn.com.talbetec.stock.model.AStockPageBeanV2
import cn.com.talbetec.stock.model.AStockPageGraph
import cn.com.talbetec.stock.model.AbroadIndexBean
import cn.com.talbetec.stock.model.GraphInfoBean
import cn.com.talbetec.stock.model.KolBeanV2
import cn.com.talbetec.stock.model.MainPageKolList
import cn.com.talbetec.stock.model.NetGroupList
import cn.com.talbetec.stock.model.NetIndexBean
import cn.com.talbetec.stock.model.StockTimeData
import cn.com.talbetec.stock.model.StrategyBean
import cn.com.talbetec.stock.model.request.CustomPostBody
import cn.com.talbetec.stock.model.request.PostDeleteStocks
import cn.com.talbetec.stock.model.request.PostGroupList
import cn.com.talbetec.stock.model.request.PostStockToGroup
import cn.com.talbetec.stock.model.request.StockAddMark

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StockApi {

    //添加自选股到分组
    @POST("https://gateway.example/app-user/stock/user/group/names/codes")
    suspend fun addStockToGroups(@Body postGroups : PostStockToGroup) : ApiResponse<NetGroupList>

    //删除自选股
    @POST("https://gateway.example/app-user/stock/user/group/codes")
    suspend fun deleteStocks(@Body deleteStocks : PostDeleteStocks) : ApiResponse<NetGroupList>

    //同步自选股
    @POST("https://gateway.example/app-user/stock/user/group/all")
    suspend fun syncGroupStocks(@Body postGroups : PostGroupList) : ApiResponse<NetGroupList>

    //同步分组
    @POST("https://gateway.example/app-user/stock/user/group/groups")
    suspend fun syncGroups(@Body postGroups : PostGroupList) : ApiResponse<NetGroupList>

    //获取自选股推荐页面数据
    @GET("https://gateway.example/app-stock/stock/focus/stocks")
    suspend fun getEmptyStocks(@Query("num") num : Int) : ApiResponse<GroupStockBean>

    //获取自选股分组名称及股票代码数据
    @GET("https://gateway.example/app-user/stock/user/group/data")
    suspend fun getUserAllGroup(@Query("hasRealtimeData") state : Int) : ApiResponse<NetGroupList>

    //获取某分组下股票数据
    @GET("https://gateway.example/app-stock/stock/focus/group/{id}/data")
    suspend fun getGroupStocks(@Path("id") groupId : String, @Query("shouldFlush") state : Int) : ApiResponse<GroupStockBean>

    //获取搜索股票数据
    @GET("https://gateway.example/app-stock/stock/focus/search")
    suspend fun getSearchStocks(@Query("searchStr") keyword : String) : ApiResponse<ArrayList<StockBean>>

    //获取热搜股票
    @GET("https://gateway.example/app-stock/stock/focus/search/top")
    suspend fun getHotSearchList(@Query("num") num: Int) : ApiResponse<ArrayList<StockBean>>

    //上报点击搜索事件
    @POST("https://gateway.example/app-stock/stock/focus/search/num/{code}")
    suspend fun addStockSearch(@Path("code") code: String) : ApiResponse<Int>

    //获取股市行情
    @GET("https://gateway.example/app-stock/stock/focus/codes/marketInfo")
    suspend fun getStockMarketInfos(@Query("dataTime") timestamp: Long?) : ApiResponse<StockTimeData>

    //获取股市快讯（稿费+滚动）
    @GET("https://gateway.example/app-article-provider/articles/site/app/requiredReading/nuggetsWithRollingNews")
    suspend fun getStockFastNews(@Query("pageNum") maxId: String, @Query("pageSize") size: Int) : ApiResponse<ArrayList<GraphArticle>>

    //必读文章
    @GET("https://gateway.example/app-article-provider/articles/site/app/requiredReading/required")
    suspend fun getTradeRequired(@Query("pageNum") maxId: String, @Query("pageSize") size: Int) : ApiResponse<ArrayList<GraphArticle>>

    //獲取股市文章
    @GET("https://gateway.example/app-article-provider/articles/site/app/requiredReading/userStock")
    suspend fun getUserArticles(@Query("pageNum") maxId: String, @Query("pageSize") size: Int) : ApiResponse<ArrayList<GraphArticle>>

    //获取栏目列表数据
    @GET("https://gateway.example/app-article-provider/articles/modules/{type}")
    suspend fun getGraphColumnList(@Path("type") type: String, @Query("lastid") maxId: String?, @Query("selfstock") isSelf: Boolean = false, @Query("focuspuber") focuspuber: Boolean = false, @Query("pageSize") count: Int? = null) : ApiResponse<ArrayList<GraphArticle>>

    //获取股市我的文章
    @GET("https://gateway.example/app-stock/stock/focus/codes/articles")
    suspend fun getUserStockArticle(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int) : ApiResponse<ArrayList<GraphInfoBean>>

    //获取首页重要交易
    @GET("https://gateway.example/app-stock/stock/focus/codes/importantTradeInfo")
    suspend fun getImportantTrade(@Query("lastid") maxId: String?, @Query("selfstock") isSelf: Boolean = false) : ApiResponse<ArrayList<GraphArticle>>

    //获取投资视频列表
    @GET("https://quant.example/appuser/Videoqa/getPageListForApp")
    suspend fun getInvestVideoList(@Query("page") page: Int, @Query("row") row: Int) : ApiResponse<ArrayList<InvestSchoolVideo>>

    //获取直播视频列表
    @GET("http://api.example/3/special_lives/special_live_afternoon_tea.json")
    suspend fun getLivingVideoList(@Query("page") page: Int) : ApiResponse<StockLivingVideos>

    //获取A股指数头部数据
    @GET("https://gateway.example/app-stock/stock/first/index")
    suspend fun getAStockIndex() : ApiResponse<NetIndexBean>

    //获取A股指数头部数据
    @GET("https://gateway.example/app-stock/stock/first/index/v3")
    suspend fun getAStockIndexMain(@Query("cell1") cell1: Int, @Query("cell2") cell2: Int) : ApiResponse<NetIndexBean>

    //获取海外指数列表
    @GET("https://gateway.example/app-tradeservice-provider/privatecustom/overseasMarket")
    suspend fun getAbroadIndexList() : ApiResponse<ArrayList<AbroadIndexBean>>

    //获取热门美股/港股
    @GET("https://gateway.example/app-tradeservice-provider/privatecustom/{type}")
    suspend fun getHotAboradStocks(@Path("type") type: String) : ApiResponse<ArrayList<AbroadIndexBean>>

    //获取KOL
    @GET("https://gateway.example/app-stock/stock/first/kolArticles")
    suspend fun getMainKolList() : ApiResponse<MainPageKolList>

    //获取赛事
    @GET("https://topic.example/app-php-h5/competition_Player/getAppShouye")
    suspend fun getMatchGaoshouBean() : ApiResponse<MatchFullBean>

    //获取自媒体栏目文章
    @GET("https://apiv2.example/article_lists/we_media_articles.json")
    suspend fun getColumnKolArticles(@Query("media_id") columnId : String, @Query("max_pos") maxId : String) : ApiResponse<ArrayList<ArticleInfo>>

    //获取AI快讯/独家
    @GET("https://gateway.example/article_lists/rolling_news_articles.json")
    suspend fun getAiFastColumnsList(@Query("published_at") maxId : String, @Query("column_ids") columns : String) : ApiResponse<ArrayList<ArticleInfo>>

    //获取牛策略
    @GET("https://gateway.example/app-article-provider/articles/site/app/requiredReading/nuggets")
    suspend fun getNuggetsArticles(@Query("pageNum") maxId: String, @Query("pageSize") size: Int) : ApiResponse<ArrayList<GraphArticle>>

    //获取首页排行及热点
    @GET("https://apiv2.example/private_custom/articles/homepage_hots.json")
    suspend fun getStockRankAndHot() : ApiResponse<StockRankAndHot>

    //获取A股主页配置的股市tab
    @GET("https://gateway.example/app-stock/stock/focus/table/v2")
    suspend fun getStockTabs() : ApiResponse<NetStockTabConfig>

    //获取品牌列表
    @GET("https://quant.example/Pinpai/getList")
    suspend fun getBrandNuggets() : ArrayList<BrandNuggets>

    //获取品牌栏目数据
    @GET("https://quant.example/Pinpai/getByType")
    suspend fun getBrandNuggetsByType(@Query("type") type : String,@Query("page") page : Int, @Query("sort") sort : String) : BrandTypeNuggets

    //获取品牌轮播
    @GET("https://quant.example/Pinpai/getLunbo")
    suspend fun getBrandNuggetsLunbo() : StrategicNuggetsLunbo

    //获取策略点子
    @GET("https://quant.example/Choice/getList")
    suspend fun getStrategicNuggetsList(@Query("sort") sort : String) : ArrayList<StrategicNuggets>

    //获取轮播
    @GET("https://quant.example/Choice/getLunbo")
    suspend fun getStrategicNuggetsLunbo() : StrategicNuggetsLunbo

    //获取策略点子信息
    @GET("https://quant.example/Choice/getPolicyById")
    suspend fun getStrategicNuggetsPolicyById(@Query("id") id : String,@Query("sort") sort : String) : StrategicNuggetsInfo

    //获取策略点子历史仓位数据
    @GET("https://quant.example/Choice/getPolicyHistory")
    suspend fun getStrategicNuggetsPolicyHistory(@Query("id") id : String, @Query("page") page : Int) : StrategicNuggetsHistory

    //添加标记
    @POST("https://gateway.example/app-user/stock/remark")
    suspend fun addMarkToStock(@Body postMark : StockAddMark) : ApiResponse<Boolean>

    //获取KOL
    @GET("https://apiv2.example/personal/recommend_news.json")
    suspend fun getMainKolListV2() : ApiResponse<ArrayList<KolBeanV2>>

    //获取关注KOL
    @GET("https://apiv2.example/personal/user_followed_news.json")
    suspend fun getMainKolListFollowV2() : ApiResponse<ArrayList<KolBeanV2>>

    //提交关注
    @POST("https://gateway.example/app-user/stock/user/item/id")
    suspend fun followKolPublisher(@Query("type") type : String,@Query("itemId") itemId: String, @Body customBody : CustomPostBody) :ApiResponse<Boolean>

    //取消关注
    @HTTP(method = "DELETE", hasBody = true, path = "https://gateway.example/app-user/stock/user/item/id")
    suspend fun unfollowKolPublisher(@Query("type") type : String,@Query("itemId") itemId: String, @Body customBody : CustomPostBody) :ApiResponse<Boolean>

    //获取策略
    @GET("https://gateway.example/app-article-provider/strategies")
    suspend fun getUserStrategy() : ApiResponse<ArrayList<StrategyBean>>

    //获取股市首页investGraph数据
    @GET("https://gateway.example/app-stock/stock/first/investGraph/v2")
    suspend fun getAStockMainData() : ApiResponse<AStockPageBeanV2>

    //获取首页重要交易板块
    @GET("https://gateway.example/app-stock/stock/first/investGraph/importantTrade")
    suspend fun getImportantTrade(@Query("model1Type") type1: String, @Query("model2Type") type2: String) : ApiResponse<AStockPageGraph>

}
