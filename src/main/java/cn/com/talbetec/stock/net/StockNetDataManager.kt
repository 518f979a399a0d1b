/*
 * Implements IStockNetHelper by forwarding each suspend call to a remote service: most go to the
 * lazily built stockApi, and a few feed, follow and banner calls go to the shared apiService. Many
 * methods pass their arguments straight through. Others turn a Boolean or a type string into a
 * different endpoint or flag value, or fix page sizes such as 15, 10, 6 or 5. The class holds no
 * state, and both top-level instances are created once, on first access, under a synchronized
 * lazy.
 */
package cn.com.talbetec.stock.net

import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.BannerRankBean
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.model.stock.MatchFullBean
import cn.com.talbetec.common.model.stock.NetStockTabConfig
import cn.com.talbetec.common.model.stock.StockBarBean
import cn.com.talbetec.common.model.stock.StockRankAndHot
import cn.com.talbetec.common.network.NetworkApi
import cn.com.talbetec.common.network.apiService
import cn.com.talbetec.stock.model.KolBeanV2
import cn.com.talbetec.stock.model.NetGroupList
import cn.com.talbetec.stock.model.request.CustomPostBody
import cn.com.talbetec.stock.model.request.PostDeleteStocks
import cn.com.talbetec.stock.model.request.PostGroupList
import cn.com.talbetec.stock.model.request.PostStockToGroup
import cn.com.talbetec.stock.model.request.StockAddMark

/**
 * No call catches anything, so exceptions or cancellation from a service call reach the caller
 * unchanged.
 */
class StockNetDataManager:IStockNetHelper{
    override suspend fun getAiFastArticles(maxId: String, columns: String):ApiResponse<ArrayList<ArticleInfo>> {
        return stockApi.getAiFastColumnsList(maxId,columns)
    }

    override suspend fun getAStockIndex() = stockApi.getAStockIndex()

    override suspend fun getAStockIndexMain(cell1: Int, cell2: Int) = stockApi.getAStockIndexMain(cell1,cell2)

    override suspend fun getAStockMainData() = stockApi.getAStockMainData()

    /**
     * The Boolean becomes a numeric flag: true sends 1 and false sends 0.
     */
    override suspend fun getUserAllGroup(needRefresh: Boolean) : ApiResponse<NetGroupList> {
        return if(needRefresh) {
            stockApi.getUserAllGroup(1)
        }else{
            stockApi.getUserAllGroup(0)
        }
    }

    override suspend fun syncGroupStocks(postGroups: PostGroupList) = stockApi.syncGroupStocks(postGroups)

    override suspend fun syncGroups(postGroups: PostGroupList) = stockApi.syncGroups(postGroups)

    override suspend fun addStocks(postStocks: PostStockToGroup) = stockApi.addStockToGroups(postStocks)


    /**
     * The second argument is always 1, so callers cannot choose it.
     */
    override suspend fun getGroupStocks(groupId: String) = stockApi.getGroupStocks(groupId,1)

    override suspend fun deleteStocks(deleteStocks: PostDeleteStocks) = stockApi.deleteStocks(deleteStocks)

    /**
     * Three type strings route to dedicated endpoints with a fixed count of 15, ignoring isSelf,
     * focuspuber and count and sending a null maxId as "". Any other type goes to the generic
     * endpoint with every argument as given, including a null maxId.
     */
    override suspend fun getGraphColumnList(
        type: String,
        maxId: String?,
        isSelf: Boolean,
        focuspuber: Boolean,
        count: Int?
    ): ApiResponse<ArrayList<GraphArticle>> {
        return   when(type){
            "nuggets"->stockApi.getNuggetsArticles(maxId ?: "",15)
            "treadrequired"->stockApi.getTradeRequired(maxId ?: "",15)
            "userstockarticle"->return stockApi.getUserArticles(maxId ?: "",15)
            else-> stockApi.getGraphColumnList(type,maxId,isSelf,focuspuber,count)
        }
    }
    override suspend fun getEmptyStocks(num: Int) = stockApi.getEmptyStocks(num)

    override suspend fun getSearchStocks(keyword: String) = stockApi.getSearchStocks(keyword)

    /**
     * The list size is fixed at 6.
     */
    override suspend fun getHotSearchList() = stockApi.getHotSearchList(6)

    override suspend fun getUserStockArticles(pageNum: Int) = stockApi.getUserStockArticle(pageNum,15)

    /**
     * Sends the current time in whole seconds, truncated by integer division; for example, 12_345
     * ms becomes 12.
     */
    override suspend fun getStockMarketInfos() = stockApi.getStockMarketInfos(System.currentTimeMillis()/1000)

    /**
     * Only the market key differs: true selects "marketsHongKong", and false selects "marketsUS".
     */
    override suspend fun getHotAboradStocks(isHk: Boolean)
    = if (isHk) {
        stockApi.getHotAboradStocks("marketsHongKong")
    } else {
        stockApi.getHotAboradStocks("marketsUS")
    }

    override suspend fun getAbroadIndexList() = stockApi.getAbroadIndexList()

    override suspend fun getMainKolList() = stockApi.getMainKolList()
    /**
     * The flag picks one of two argument-less endpoints rather than being sent as a parameter.
     */
    override suspend fun getMainKolListV2(isFollow: Boolean): ApiResponse<ArrayList<KolBeanV2>> {
        if(isFollow){
            return stockApi.getMainKolListFollowV2()
        }else{
            return stockApi.getMainKolListV2()
        }
    }

    /**
     * Both directions pass the same fixed "column" value, itemId and body; only the endpoint
     * changes.
     */
    override suspend fun followKolPublisher(isFollow:Boolean,itemId: String, body: CustomPostBody)
     : ApiResponse<Boolean> {
         return if(isFollow) {
             stockApi.followKolPublisher("column", itemId, body)
         }else{
             stockApi.unfollowKolPublisher("column", itemId, body)
         }
    }
    override suspend fun getUserStrategy() = stockApi.getUserStrategy()

    override suspend fun addStockSearch(code: String) = stockApi.addStockSearch(code)

    override suspend fun getImportantTrade(type1: String, type2: String)
            = stockApi.getImportantTrade(type1,type2)

    override suspend fun getStockTabs(): ApiResponse<NetStockTabConfig> {
        return stockApi.getStockTabs()
    }

    /**
     * Goes through apiService rather than stockApi, sending 1 to follow and -1 to unfollow.
     */
    override suspend fun followPugc(id: Int, follow: Boolean) :ApiResponse<String>{
        val fans_target = if(follow) 1 else -1
        return apiService.followPugc("source",id,fans_target)
    }

    /**
     * A null maxId is sent as an empty string.
     */
    override suspend fun getFeatureList(
        maxId: String?,
        type: Int,
        count: Int
    ): ApiResponse<ArrayList<FeatureBean>> {
        // The last two optional arguments are always empty here.
        return apiService.getFeatureList(maxId ?: "",type,count,"","")
    }

    override suspend fun getStockBarList(): ApiResponse<StockBarBean> {
        return apiService.getStockBarList()
    }

    override suspend fun getBannerArticles(): ApiResponse<ArrayList<ArticleInfo>> {
        // Both arguments are fixed, so every call requests the same column.
        return apiService.getMainCloumnArticles("1908","")
    }

    override suspend fun getBannerRankBean(size: Int): ApiResponse<BannerRankBean> {
        return apiService.getStockHotRank(size)
    }

    /**
     * The page size is fixed at 10.
     */
    override suspend fun getInvestVideoList(  page: Int)
     = stockApi.getInvestVideoList(page,10)


    override suspend fun getColumnKolArticles(columnId: String, maxId: String ):ApiResponse<ArrayList<ArticleInfo>> {
        return stockApi.getColumnKolArticles(columnId, maxId)
    }
    override suspend fun getLivingVideoList(page: Int)= stockApi.getLivingVideoList(page)


    /**
     * Pages from the caller's maxId, 15 items at a time, through the same endpoint as the home
     * variant below.
     */
    override suspend fun getStockFastList(maxId: String): ApiResponse<ArrayList<GraphArticle>> {
        return stockApi.getStockFastNews(maxId,15)
    }

    /**
     * Always starts from maxId "0" and asks for 5 items, so it returns only the newest slice.
     */
    override suspend fun getStockHomeFastList(): ApiResponse<ArrayList<GraphArticle>> {
        return stockApi.getStockFastNews("0",5)
    }

    override suspend fun getBannerRankAndHot(): ApiResponse<StockRankAndHot> {
        return stockApi.getStockRankAndHot()
    }

    override suspend fun getMatchGaoshouBean(): ApiResponse<MatchFullBean> {
        return stockApi.getMatchGaoshouBean()
    }

    override suspend fun addMarkToStock(postStocks: StockAddMark): ApiResponse<Boolean> {
        return stockApi.addMarkToStock(postStocks)
    }
}

/**
 * Built once, on the first call of any method above, from a fixed base URL; the synchronized lazy
 * makes concurrent first accesses share one instance.
 */
val stockApi: StockApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(StockApi::class.java, "https://api-gateway.example/")
}

/**
 * Single shared manager; because the class is stateless, sharing it only avoids repeated
 * construction.
 */
val stockNetRequest: StockNetDataManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
    StockNetDataManager()
}
