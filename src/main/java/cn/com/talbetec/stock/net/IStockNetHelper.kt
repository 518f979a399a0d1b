/*
 * Declares the coroutine-based data operations that the stock screens call. They cover watchlist
 * groups, stock search, market quotes, index panels, article and video feeds, KOL lists, follows
 * and stock marks. Each operation is a suspend function that returns an ApiResponse wrapper around
 * its payload. The watchlist writes (add, delete, sync stocks, sync groups) and the full group
 * read all come back as NetGroupList. Some signatures differ from StockApi's: getUserAllGroup
 * takes a Boolean here, where StockApi's takes an Int hasRealtimeData query, and
 * followKolPublisher takes an isFollow flag, where StockApi has separate follow and unfollow
 * calls.
 */
package cn.com.talbetec.stock.net

import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.BannerRankBean
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.common.model.stock.InvestSchoolVideo
import cn.com.talbetec.common.model.stock.MatchFullBean
import cn.com.talbetec.common.model.stock.NetStockTabConfig
import cn.com.talbetec.common.model.stock.StockBarBean
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockLivingVideos
import cn.com.talbetec.common.model.stock.StockRankAndHot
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

/**
 * Every member must be called from a coroutine or another suspend function. The default values
 * declared here are the ones callers get through this interface, because a Kotlin override cannot
 * declare its own defaults: isSelf and focuspuber false and count null for getGraphColumnList, and
 * count 15 for getFeatureList, so getFeatureList(null, 2) asks for 15 items. Several parameters
 * have no one-to-one match in StockApi. getHotSearchList and getStockMarketInfos take nothing,
 * although StockApi's versions need a num and a nullable timestamp, and getHotAboradStocks takes
 * an isHk flag where StockApi takes a path-segment string.
 */
interface IStockNetHelper {
    //添加自选股到分组
    suspend fun addStocks(postStocks: PostStockToGroup) : ApiResponse<NetGroupList>
    //删除自选股
    suspend fun deleteStocks(deleteStocks: PostDeleteStocks) : ApiResponse<NetGroupList>
    //同步自选股
    suspend fun syncGroupStocks(postGroups: PostGroupList) : ApiResponse<NetGroupList>
    //同步分组
    suspend fun syncGroups(postGroups: PostGroupList) : ApiResponse<NetGroupList>
    //获取自选股推荐页面数据
    suspend fun getEmptyStocks(num: Int) : ApiResponse<GroupStockBean>
    //获取自选股分组名称及股票代码数据
    suspend fun getUserAllGroup(needRefresh: Boolean) : ApiResponse<NetGroupList>
    //获取某分组下股票数据
    suspend fun getGroupStocks(groupId: String) : ApiResponse<GroupStockBean>
    //获取搜索相关股票
    suspend fun getSearchStocks(keyword: String) : ApiResponse<ArrayList<StockBean>>
    //获取热搜股票
    suspend fun getHotSearchList() : ApiResponse<ArrayList<StockBean>>
    //上报股票搜索点击
    suspend fun addStockSearch(code: String) : ApiResponse<Int>
    //获取股市行情
    suspend fun getStockMarketInfos() : ApiResponse<StockTimeData>
    //获取股市快讯
    suspend fun getStockFastList(maxId: String) : ApiResponse<ArrayList<GraphArticle>>
    //获取列表文章
    suspend fun getGraphColumnList(type: String, maxId: String?, isSelf: Boolean = false, focuspuber: Boolean = false, count: Int? = null) : ApiResponse<ArrayList<GraphArticle>>
    //获取股市我的文章
    suspend fun getUserStockArticles(pageNum: Int) : ApiResponse<ArrayList<GraphInfoBean>>
    //获取首页重要交易
    suspend fun getImportantTrade(type1: String, type2: String) : ApiResponse<AStockPageGraph>
    //获取股市资讯左右滑动栏目快讯
    suspend fun getFeatureList(maxId: String?, type: Int, count: Int = 15) : ApiResponse<ArrayList<FeatureBean>>
    //获取轮播数据
    suspend fun getBannerRankBean(size: Int) : ApiResponse<BannerRankBean>

    /**
     * Takes only a page number and returns the investment video list wrapped in ApiResponse.
     * StockApi.getInvestVideoList returns the same list type but also needs a row query value,
     * which this signature leaves to the implementation.
     */
    suspend fun getInvestVideoList(page: Int) : ApiResponse<ArrayList<InvestSchoolVideo>>

    //获取A股指数
    suspend fun getAStockIndex() : ApiResponse<NetIndexBean>
    //获取A股指数头部
    suspend fun getAStockIndexMain(cell1: Int, cell2: Int) : ApiResponse<NetIndexBean>
    //获取海外指数列表数据
    suspend fun getAbroadIndexList() : ApiResponse<ArrayList<AbroadIndexBean>>
    //获取热门美股/港股
    suspend fun getHotAboradStocks(isHk: Boolean) : ApiResponse<ArrayList<AbroadIndexBean>>
    //获取股市首页kol
    suspend fun getMainKolList() : ApiResponse<MainPageKolList>
    //获取赛事高手数据
    suspend fun getMatchGaoshouBean() : ApiResponse<MatchFullBean>
    //获取文章列表
    suspend fun getAiFastArticles(maxId : String, columns : String) : ApiResponse<ArrayList<ArticleInfo>>
    //获取栏目KOL文章
    suspend fun getColumnKolArticles(columnId : String,maxId : String) : ApiResponse<ArrayList<ArticleInfo>>
    //股市畅言区函数
    suspend fun getStockBarList() : ApiResponse<StockBarBean>
    //首页家数横幅
    suspend fun getBannerRankAndHot() : ApiResponse<StockRankAndHot>
    //关注和取消关注PUGC
    suspend fun followPugc(id: Int, follow: Boolean): ApiResponse<String>
    //获取投顾直播视频列表
    suspend fun getLivingVideoList(page : Int) : ApiResponse<StockLivingVideos>
    //获取配置Tabs
    suspend fun getStockTabs() : ApiResponse<NetStockTabConfig>
    //添加标记
    suspend fun addMarkToStock(postStocks : StockAddMark) : ApiResponse<Boolean>
    //新版KOL
    suspend fun getMainKolListV2(isFollow : Boolean) : ApiResponse<ArrayList<KolBeanV2>>
    //获取用户策略
    suspend fun getUserStrategy() : ApiResponse<ArrayList<StrategyBean>>
    //获取股市首页investGraph
    suspend fun getAStockMainData() : ApiResponse<AStockPageBeanV2>
    //关注和取消关注KOL
    suspend fun followKolPublisher(isFollow : Boolean,itemId: String, body : CustomPostBody) : ApiResponse<Boolean>
    //获取股市快讯
    suspend fun getStockHomeFastList() : ApiResponse<ArrayList<GraphArticle>>
    //获取轮播文章
    suspend fun getBannerArticles() : ApiResponse<ArrayList<ArticleInfo>>

}
