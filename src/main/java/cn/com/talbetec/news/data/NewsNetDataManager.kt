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
import cn.com.talbetec.common.network.getApiService

import java.util.ArrayList

/**
 * Thin adapter over the API service. Each method fetches the service anew with getApiService() and
 * returns its ApiResponse unchanged; nothing here caches, retries or catches.
 */
class NewsNetDataManager : INewsNetHelper {

    override suspend fun getColumnArticles(
        columnId: Int,
        maxId: Int?,
        count: Int?
    ): ApiResponse<ArrayList<ArticleInfo_v6>> =
        getApiService().getColumnArticles(columnId, maxId.covertNetParam(), null)


    override suspend fun getAiFastArticles(maxId: String, columns: String): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getAiFastColumnsList(maxId, columns)


    override suspend fun getClockList(maxId: String): ApiResponse<ArrayList<ClockBean>> =
        getApiService().getClockList(maxId)

    override suspend fun getNewsColumns(): ApiResponse<ColumnConfig> =
        getApiService().getAppColumns()

    override suspend fun getLivingHeadData(): ApiResponse<LivingHeadBean> =
        getApiService().getLivingHeadData()

    override suspend fun getLivingListData(page: String): ApiResponse<ArrayList<LivingItemBean>> =
        getApiService().getLivingListData(page)

    override suspend fun getNewsBanner(): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getHomeBanner()

    override suspend fun getHoursColumns(): ApiResponse<ColumnConfig> =
        getApiService().getHourColumns()

    override suspend fun getHomeList(): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getHomeList()

    override suspend fun getNewsHeadList(): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getNewsHeadList()

    override suspend fun getFeatureDetail(id: Int): ApiResponse<FeatureBean> =
        getApiService().getFeatureDetail(id)

    override suspend fun getFeatureList(
        maxId: String,
        type: Int,
        count: Int,
        keyword: String,
        timeScope: String
    ): ApiResponse<ArrayList<FeatureBean>> =
        getApiService().getFeatureList(maxId, type, count, keyword, timeScope)

    override suspend fun getMainCloumnArticles(
        columnId: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getMainCloumnArticles(columnId, maxId)

    override suspend fun getChannelArticles(
        columnId: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getChannelList(columnId, maxId)

    override suspend fun getMixColumnArticles(
        columnIds: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getMixColumnArticles(columnIds, maxId)

    override suspend fun getSpecialColumnArticles(
        columnIds: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getSpecialColumnArticle(columnIds, maxId)

    override suspend fun getJournalistArticles(
        columnIds: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getJournalistColumnArticle(columnIds, maxId)

    override suspend fun getMediaArticles(
        columnIds: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getMediaColumnArticle(columnIds, maxId)

    override suspend fun getChannelColumnArticle(
        columnId: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getChannelColumnArticle(columnId, maxId)

    override suspend fun getSdRefreshList(): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getSdRefreshList()

    override suspend fun getTagArticles(
        tagNme: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getTagArticles(tagNme, maxId)

    override suspend fun getSelfTagArticles(
        tagNme: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getSelfTagArticles(tagNme, maxId)

    override suspend fun getRandomVideos(articleId: Int): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getRandomVideos(articleId)

    override suspend fun getCollectArticles(page: Int): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getCollectArticles(page)

    override suspend fun syncNetConfig(): ApiResponse<BaseConfig> =
        getApiService().syncNetConfig()

    override suspend fun getSearchList(current_page: Int, keyword: String): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getSearchList(current_page, keyword)

    override suspend fun getSourceArticles(
        tagNme: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getSourceArticles(tagNme, maxId)

    override suspend fun getTopicArticles(
        tagNme: String,
        maxId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getTopicArticle(tagNme, maxId)

    override suspend fun getOpenAdv(): ApiResponse<ArrayList<OpenAdvBean>> =
        getApiService().getOpenAdv()

    override suspend fun syncUserInfo(token: String): ApiResponse<NetUser> =
        getApiService().newsSyncToken(token)

    override suspend fun syncUserPoints(token: String): ApiResponse<UserPointsBean> =
        getApiService().syncUserPoints()

    override suspend fun getVideoColumns(): ApiResponse<ColumnConfig> =
        getApiService().getVideoColumns()

    override suspend fun getNewspaperImages(date: String):  ApiResponse<ArrayList<NewsPaperImage>>  =
        getApiService().getNewspaperImages(date)


    /**
     * maxId is nullable here, unlike most list methods in this class, which take it as a String.
     */
    override suspend fun getVideoColumnsArticle(
        maxId: Long?,
        columns: String,
        type: Int
    ): ApiResponse<ArrayList<ArticleInfo>> {
        // Only type 1 uses the singular-named getVideoColumnArticles endpoint; every other value,
        // including 0 and negatives, goes to getVideoColumnsArticles. maxId is passed through as
        // given, null included.
        if (type == 1) {
            return getApiService().getVideoColumnArticles(maxId, columns)
        } else {
            return getApiService().getVideoColumnsArticles(maxId, columns)
        }
    }

    override suspend fun getNbdIndex(): ApiResponse<NbdIndexNetBean> =
        getApiService().getNbdIndex()

    override suspend fun getVideoHomeList(): ApiResponse<VideoHomeBean> =
        getApiService().getVideoHomeList()

    override suspend fun followPugc(id: Int, follow: Boolean): ApiResponse<String> {
        // Follow state travels as 1 for follow and -1 for unfollow, never 0. The "source" literal
        // fixes the kind of thing being followed for every call.
        val followInt = if (follow) 1 else -1
        return getApiService().followPugc("source", id, followInt)
    }

    override suspend fun getShortRandomVideos(
        articleId: Long?,
        headId: String
    ): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getVideoRandomList(articleId, headId)

    override suspend fun watchVideo(articleId: Long): ApiResponse<Unit> =
        getApiService().watchVideo(articleId)

    override suspend fun getFeatureColumns(): ApiResponse<ColumnConfig> =
        getApiService().getFeatureColumns()

    /**
     * The match is exact and case-sensitive, so only "nuggets" selects the nuggets feed. Any other
     * string, empty included, returns user articles. Both branches send a page size of 15.
     */
    override suspend fun getStockFastList(
        type: String,
        maxId: String
    ): ApiResponse<ArrayList<GraphArticle>> = if (type == "nuggets") getApiService().getNuggetsArticles(
        maxId,
        15
    ) else getApiService().getUserArticles(maxId, 15)

    override suspend fun getTopStickArticles(columnIds: String): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getTopStickArticles(columnIds)

    /**
     * The argument is the constant 1, so every call requests the same variant of the head skin.
     */
    override suspend fun getNewsHeadSkinImage(): ApiResponse<NewsHeadSkinBg> =
        getApiService().getNewsHeadImg(1)


    override suspend fun getStockListVideo(page: Int, headId: String): ApiResponse<ArrayList<StockVideoBean>> =
        getApiService().getStockVideo(page, headId)

    override suspend fun getBannerRankBean(size: Int): ApiResponse<BannerRankBean> =
        getApiService().getBannerRankBean(size)

    override suspend fun getBannerInvestRankBean(size: Int): ApiResponse<BannerRankBean> =
        getApiService().getStockHotRank(size)

    override suspend fun reportUserJoinEvent(articleId: Int): ApiResponse<Unit> =
        getApiService().reportUserEvent(articleId)

    override suspend fun getFundCircleVideo(category: String, aid: String): ApiResponse<ArrayList<FundArticleV3>> =
        getApiService().getFundCircleVideo(category, aid)

    override suspend fun getNewsColumnsV3(): ApiResponse<ColumnConfigWithInterviewee> =
        getApiService().getAppConfigV3()

    /**
     * time and type are forwarded as raw strings; no format or emptiness check happens here.
     */
    override suspend fun getSearchListV2(current_page: Int, keyword: String, type: String,time: String): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getSearchListV2(current_page, keyword, type,time)


    override suspend fun getSearchListV2Mix(current_page: Int, keyword: String, time: String): ApiResponse<SearchMixData> =
        getApiService().getSearchListV2Mix(current_page, keyword, time)


    override suspend fun getAiTvListBean(): ApiResponse<VideoAiListNetBean> =
        getApiService().getAiTvListBean()

    /**
     * In preview mode the category is never sent; only the page number reaches the preview
     * endpoint.
     */
    override suspend fun getVideoReviewList(
        preview: Boolean,
        category: Int,
        page: Int
    ): ApiResponse<ArrayList<LivingItemBean>> = if (preview) {
        getApiService().getLivePreviewList(page)
    } else {
        // -1 is the "no category" value and is sent as an empty string. Any other number,
        // including 0 and other negatives, is sent as its decimal text, for example 5 becomes "5".
        // This local shadows the Int parameter for the rest of the branch.
        val category = if (category == -1) "" else category.toString()
        getApiService().getLiveReviewList(category, page)
    }

    override suspend fun getVideoColumnPugc(id: String): ApiResponse<NetVideoSubColumn> =
        getApiService().getVideoColumnPugc(id)

    /**
     * The same articleId fills both arguments of likeVideo.
     */
    override suspend fun likeVideo(articleId: Long): ApiResponse<VideoLikeNum> =
        getApiService().likeVideo(articleId, articleId)

    override suspend fun getVideoPugcItems(
        id: Int,
        page: Int
    ): ApiResponse<VideoColumnWithArticleBean> =
        getApiService().getVideoPugcItems(id, page)

    override suspend fun getMeiJinHuiList(
        maxId: String,
        count: Int,
        keyword: String,
        timeScope: String
    ): ApiResponse<ArrayList<FeatureBean>> =
        getApiService().getMeiJinHuiList(maxId, 15, keyword, timeScope)

    /**
     * The argument is a fixed string, so every call asks for the same banner whatever the caller's
     * state.
     */
    override suspend fun getVideoHeadBanner(): ApiResponse<ArticleInfo> =
        getApiService().getVideoHeadBanner("2186")

    override suspend fun getAiVideoMainList(maxId: String): ApiResponse<ArrayList<ArticleInfo>> =
        getApiService().getAiVideoMainList(maxId)

    override suspend fun getTvShowList(): ApiResponse<AiTvShowBean> =
        getApiService().getAiTvShowList()

    override suspend fun postPushInitError(err: String, err_code: String): ApiResponse<String> =
        getApiService().postPushInitError(err, err_code)
}
