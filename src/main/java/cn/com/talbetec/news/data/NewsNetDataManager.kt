/*
 * Maps each INewsNetHelper request for articles, columns, videos, live streams, search results and
 * user data onto one apiService endpoint, suspending until that call returns. Most methods pass
 * their arguments straight through, but a few reshape them first: nullable paging values go
 * through covertNetParam, a Boolean becomes 1 or -1, a -1 category or a null head id becomes an
 * empty string, and a type value picks between two endpoints. The class holds no fields, so it
 * sets no order in which its methods must be called. The file-level newsNetRequest supplies one
 * shared, lazily created instance.
 */
package cn.com.talbetec.news.data

import cn.com.talbetec.common.ext.covertNetParam
import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.BaseConfig
import cn.com.talbetec.common.model.OpenAdvBean
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.news.AiTvShowBean
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleInfo_v6
import cn.com.talbetec.common.model.news.BannerRankBean
import cn.com.talbetec.common.model.news.ClockBean
import cn.com.talbetec.common.model.news.ColumnConfig
import cn.com.talbetec.common.model.news.ColumnConfigWithInterviewee
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.model.news.LivingHeadBean
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.common.model.news.NbdIndexNetBean
import cn.com.talbetec.common.model.news.NetVideoSubColumn
import cn.com.talbetec.common.model.news.NewsHeadSkinBg
import cn.com.talbetec.common.model.news.NewsPaperImage
import cn.com.talbetec.common.model.news.SearchMixData
import cn.com.talbetec.common.model.news.StockVideoBean
import cn.com.talbetec.common.model.news.VideoAiListNetBean
import cn.com.talbetec.common.model.news.VideoColumnWithArticleBean
import cn.com.talbetec.common.model.news.VideoHomeBean
import cn.com.talbetec.common.model.news.VideoLikeNum
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.common.model.user.UserPointsBean
import cn.com.talbetec.common.network.apiService

import java.util.ArrayList

/**
 * Thin adapter over the API service. Each method calls the shared apiService and
 * returns its ApiResponse unchanged; nothing here caches, retries or catches.
 */
class NewsNetDataManager : INewsNetHelper {

    /**
     * Both paging values are nullable here, unlike the String maxId used by most other list
     * methods. Each is converted with covertNetParam before the call, so callers may pass null for
     * either one.
     */
    override suspend fun getColumnArticles(
        columnId: Int,
        maxId: Int?,
        count: Int?
    ): ApiResponse<ArrayList<ArticleInfo_v6>> =
        apiService.getColumnArticles(columnId, maxId.covertNetParam(), count.covertNetParam())


    /**
     * The request goes to the service's getAiFastColumnsList, and maxId and columns are forwarded
     * as plain strings with no checks.
     */
    override suspend fun getAiFastArticles(maxId: String, columns: String): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getAiFastColumnsList(maxId, columns)


    override suspend fun getClockList(maxId: String): ApiResponse<ArrayList<ClockBean>> =
        apiService.getClockList(maxId)

    override suspend fun getNewsColumns(): ApiResponse<ColumnConfig> =
        apiService.getAppColumns()

    override suspend fun getLivingHeadData(): ApiResponse<LivingHeadBean> =
        apiService.getLivingHeadData()

    override suspend fun getLivingListData(page: String): ApiResponse<ArrayList<LivingItemBean>> =
        apiService.getLivingListData(page)

    override suspend fun getNewsBanner(): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getHomeBanner()

    override suspend fun getHoursColumns(): ApiResponse<ColumnConfig> =
        apiService.getHourColumns()

    override suspend fun getHomeList(): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getHomeList()

    override suspend fun getNewsHeadList(): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getNewsHeadList()

    override suspend fun getFeatureDetail(id: Int): ApiResponse<FeatureBean> =
        apiService.getFeatureDetail(id)

    override suspend fun getFeatureList(
        maxId: String,
        type: Int,
        count: Int,
        keyword: String,
        timeScope: String
    ): ApiResponse<ArrayList<FeatureBean>> =
        apiService.getFeatureList(maxId, type, count, keyword, timeScope)

    override suspend fun getMainCloumnArticles(
        columnId: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getMainCloumnArticles(columnId, maxId)

    /**
     * This method takes the same two arguments as getChannelColumnArticle further down but calls a
     * different endpoint, the service's getChannelList.
     */
    override suspend fun getChannelArticles(
        columnId: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getChannelList(columnId, maxId)

    override suspend fun getMixColumnArticles(
        columnIds: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getMixColumnArticles(columnIds, maxId)

    override suspend fun getSpecialColumnArticles(
        columnIds: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getSpecialColumnArticle(columnIds, maxId)

    override suspend fun getJournalistArticles(
        columnIds: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getJournalistColumnArticle(columnIds, maxId)

    override suspend fun getMediaArticles(
        columnIds: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getMediaColumnArticle(columnIds, maxId)

    override suspend fun getChannelColumnArticle(
        columnId: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getChannelColumnArticle(columnId, maxId)

    override suspend fun getSdRefreshList(): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getSdRefreshList()

    /**
     * Tag, self-tag, source and topic lists all take the same (tagNme, maxId) pair, and each one
     * is routed to its own service endpoint.
     */
    override suspend fun getTagArticles(
        tagNme: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getTagArticles(tagNme, maxId)

    /**
     * This has the same arguments as getTagArticles but is forwarded to getSelfTagArticles.
     */
    override suspend fun getSelfTagArticles(
        tagNme: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getSelfTagArticles(tagNme, maxId)

    /**
     * Related videos are chosen by an Int article id here, whereas getShortRandomVideos takes a
     * nullable Long.
     */
    override suspend fun getRandomVideos(articleId: Int): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getRandomVideos(articleId)

    override suspend fun getCollectArticles(page: Int): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getCollectArticles(page)

    override suspend fun syncNetConfig(): ApiResponse<BaseConfig> =
        apiService.syncNetConfig()

    /**
     * Pages are selected by a page number rather than a maxId cursor.
     */
    override suspend fun getSearchList(current_page: Int, keyword: String): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getSearchList(current_page, keyword)

    override suspend fun getSourceArticles(
        tagNme: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getSourceArticles(tagNme, maxId)

    override suspend fun getTopicArticles(
        tagNme: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getTopicArticle(tagNme, maxId)

    override suspend fun getOpenAdv(): ApiResponse<ArrayList<OpenAdvBean>> =
        apiService.getOpenAdv()

    override suspend fun syncUserInfo(token: String): ApiResponse<NetUser> =
        apiService.newsSyncToken(token)

    override suspend fun syncUserPoints(token: String): ApiResponse<UserPointsBean> =
        apiService.syncUserPoints()

    override suspend fun getVideoColumns(): ApiResponse<ColumnConfig> =
        apiService.getVideoColumns()

    /**
     * The date is passed through as a string, and no format is checked here.
     */
    override suspend fun getNewspaperImages(date: String):  ApiResponse<ArrayList<NewsPaperImage>>  =
        apiService.getNewspaperImages(date)


    /**
     * Only a type of exactly 1 goes to getVideoColumnArticles. Every other value, including 0 and
     * negative numbers, goes to getVideoColumnsArticles. A null maxId is forwarded unchanged to
     * either endpoint.
     */
    override suspend fun getVideoColumnsArticle(
        maxId: Long?,
        columns: String,
        type: Int
    ): ApiResponse<ArrayList<ArticleInfo>> {
        if (type == 1) {
            return apiService.getVideoColumnArticles(maxId, columns)
        } else {
            return apiService.getVideoColumnsArticles(maxId, columns)
        }
    }

    override suspend fun getNbdIndex(): ApiResponse<NbdIndexNetBean> =
        apiService.getNbdIndex()

    override suspend fun getVideoHomeList(): ApiResponse<VideoHomeBean> =
        apiService.getVideoHomeList()

    /**
     * The Boolean is sent as an int together with the fixed kind "source". For example,
     * followPugc(42, false) calls apiService.followPugc("source", 42, -1), and follow = true would
     * send 1 instead.
     */
    override suspend fun followPugc(id: Int, follow: Boolean): ApiResponse<String> {
        val followInt = if (follow) 1 else -1
        return apiService.followPugc("source", id, followInt)
    }

    /**
     * A null headId is replaced by an empty string before the call, but a null articleId is
     * forwarded as null.
     */
    override suspend fun getShortRandomVideos(
        articleId: Long?,
        headId: String?
    ): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getVideoRandomList(articleId, headId ?: "")

    override suspend fun watchVideo(articleId: Long): ApiResponse<Unit> =
        apiService.watchVideo(articleId)

    override suspend fun getFeatureColumns(): ApiResponse<ColumnConfig> =
        apiService.getFeatureColumns()

    /**
     * Only the exact string "nuggets" selects getNuggetsArticles. Any other type, including an
     * empty string, falls through to getUserArticles. Both branches request a fixed count of 15.
     */
    override suspend fun getStockFastList(
        type: String,
        maxId: String
    ): ApiResponse<ArrayList<GraphArticle>> = if (type == "nuggets") apiService.getNuggetsArticles(
        maxId,
        15
    ) else apiService.getUserArticles(maxId, 15)

    override suspend fun getTopStickArticles(columnIds: String): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getTopStickArticles(columnIds)

    /**
     * The service is always called with the constant argument 1, so callers cannot choose another
     * value.
     */
    override suspend fun getNewsHeadSkinImage(): ApiResponse<NewsHeadSkinBg> =
        apiService.getNewsHeadImg(1)


    override suspend fun getStockListVideo(page: Int, headId: String): ApiResponse<ArrayList<StockVideoBean>> =
        apiService.getStockVideo(page, headId)

    override suspend fun getBannerRankBean(size: Int): ApiResponse<BannerRankBean> =
        apiService.getBannerRankBean(size)

    /**
     * This returns the same BannerRankBean type as getBannerRankBean, but the data comes from the
     * service's getStockHotRank.
     */
    override suspend fun getBannerInvestRankBean(size: Int): ApiResponse<BannerRankBean> =
        apiService.getStockHotRank(size)

    override suspend fun reportUserJoinEvent(articleId: Int): ApiResponse<Unit> =
        apiService.reportUserEvent(articleId)

    override suspend fun getFundCircleVideo(category: String, aid: String): ApiResponse<ArrayList<FundArticleV3>> =
        apiService.getFundCircleVideo(category, aid)

    /**
     * This returns a ColumnConfigWithInterviewee from getAppConfigV3, whereas getNewsColumns
     * returns a plain ColumnConfig from getAppColumns.
     */
    override suspend fun getNewsColumnsV3(): ApiResponse<ColumnConfigWithInterviewee> =
        apiService.getAppConfigV3()

    /**
     * The type and time values are forwarded as given. The mixed variant below drops type and
     * returns a SearchMixData instead of an article list.
     */
    override suspend fun getSearchListV2(current_page: Int, keyword: String, type: String,time: String): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getSearchListV2(current_page, keyword, type,time)


    override suspend fun getSearchListV2Mix(current_page: Int, keyword: String, time: String): ApiResponse<SearchMixData> =
        apiService.getSearchListV2Mix(current_page, keyword, time)


    override suspend fun getAiTvListBean(): ApiResponse<VideoAiListNetBean> =
        apiService.getAiTvListBean()

    /**
     * When preview is true, category is ignored and getLivePreviewList(page) is called. Otherwise
     * a category of -1 becomes an empty string and any other number becomes its decimal text. For
     * example, category 7 with page 2 calls getLiveReviewList("7", 2), while category -1 calls
     * getLiveReviewList("", 2).
     */
    override suspend fun getVideoReviewList(
        preview: Boolean,
        category: Int,
        page: Int
    ): ApiResponse<ArrayList<LivingItemBean>> = if (preview) {
        apiService.getLivePreviewList(page)
    } else {
        // This local String shadows the Int parameter, so the call below receives the converted
        // text rather than the number.
        val category = if (category == -1) "" else category.toString()
        apiService.getLiveReviewList(category, page)
    }

    override suspend fun getVideoColumnPugc(id: String): ApiResponse<NetVideoSubColumn> =
        apiService.getVideoColumnPugc(id)

    override suspend fun likeVideo(articleId: Long): ApiResponse<VideoLikeNum> =
        apiService.likeVideo(articleId, articleId)

    override suspend fun getVideoPugcItems(
        id: Int,
        page: Int
    ): ApiResponse<VideoColumnWithArticleBean> =
        apiService.getVideoPugcItems(id, page)

    override suspend fun getMeiJinHuiList(
        maxId: String,
        count: Int,
        keyword: String,
        timeScope: String
    ): ApiResponse<ArrayList<FeatureBean>> =
        apiService.getMeiJinHuiList(maxId, count, keyword, timeScope)

    /**
     * The service is called with a fixed string argument, so this request takes no input from
     * callers.
     */
    override suspend fun getVideoHeadBanner(): ApiResponse<ArticleInfo> =
        apiService.getVideoHeadBanner("2186")

    override suspend fun getAiVideoMainList(maxId: String): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getAiVideoMainList(maxId)

    override suspend fun getTvShowList(): ApiResponse<AiTvShowBean> =
        apiService.getAiTvShowList()

    /**
     * Both err and err_code are sent exactly as given, and the String response is returned without
     * being inspected.
     */
    override suspend fun postPushInitError(err: String, err_code: String): ApiResponse<String> =
        apiService.postPushInitError(err, err_code)
}
