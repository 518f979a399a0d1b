/*
 * Declares a suspending contract for loading and posting news-app data: article lists, column
 * settings, video and live feeds, search, adverts, configuration sync and user data. Every method
 * must be called from a coroutine and wraps its payload in ApiResponse, so callers unpack one
 * envelope type whatever the content. List results are typed as java.util.ArrayList rather than
 * Kotlin's List, so implementations must hand back that concrete mutable class. Several methods
 * declare default arguments, which exist only here because Kotlin forbids overriding functions
 * from redeclaring them.
 */
package cn.com.talbetec.news.data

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

import java.util.ArrayList

import kotlin.Unit

/**
 * Calls made through an implementing class still take the defaults for count and size declared in
 * this interface, since overrides inherit them and cannot change them.
 */
interface INewsNetHelper {
    suspend fun getVideoHomeList(): ApiResponse<VideoHomeBean>

    suspend fun getSdRefreshList(): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getHomeList(): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * Paging here uses an Int page number with a String headId, unlike the maxId-based methods, so
     * callers must track the page count themselves.
     */
    suspend fun getStockListVideo(page: Int, headId: String): ApiResponse<ArrayList<StockVideoBean>>

    suspend fun getNewsColumns(): ApiResponse<ColumnConfig>

    suspend fun getNewsColumnsV3(): ApiResponse<ColumnConfigWithInterviewee>

    suspend fun getHoursColumns(): ApiResponse<ColumnConfig>

    suspend fun getVideoColumns(): ApiResponse<ColumnConfig>

    suspend fun getVideoColumnPugc(id:String): ApiResponse<NetVideoSubColumn>

    suspend fun followPugc(id: Int, follow: Boolean): ApiResponse<String>

    suspend fun getVideoPugcItems(id: Int, page: Int): ApiResponse<VideoColumnWithArticleBean>

    suspend fun getFeatureColumns(): ApiResponse<ColumnConfig>

    /**
     * Most list methods take maxId as a String, but getVideoColumnsArticle takes Long? and
     * getColumnArticles takes Int?, so callers must convert the same kind of value differently for
     * each method.
     */
    suspend fun getAiVideoMainList(maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getChannelArticles(columnId: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getChannelColumnArticle(columnId: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getAiFastArticles(maxId: String, columns: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getMainCloumnArticles(columnId: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getJournalistArticles(columnIds: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getSpecialColumnArticles(columnIds: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getMixColumnArticles(columnIds: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getTopStickArticles(columnIds: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getMediaArticles(columnIds: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getVideoHeadBanner(): ApiResponse<ArticleInfo>

    /**
     * maxId is nullable here, so implementations must accept null; the signature places no limit
     * on the value of type.
     */
    suspend fun getVideoColumnsArticle(maxId: Long?, columns: String, type: Int): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getNewsBanner(): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getSourceArticles(tagNme: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>
    /**
     * Unlike its neighbours this returns FundArticleV3 items, so its results cannot be put into
     * ArticleInfo lists without conversion.
     */
    suspend fun getFundCircleVideo(category: String, aid: String): ApiResponse<ArrayList<FundArticleV3>>

    suspend fun getNewsHeadList(): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getTagArticles(tagNme: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getSelfTagArticles(tagNme: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getTopicArticles(tagNme: String, maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getNbdIndex(): ApiResponse<NbdIndexNetBean>

    /**
     * count has a default but comes before the required keyword and timeScope, so a caller relying
     * on the default must name the later arguments, e.g. getFeatureList(m, t, keyword = k,
     * timeScope = s) resolves count to 15.
     */
    suspend fun getFeatureList(maxId: String, type: Int, count: Int = 15,keyword:String,timeScope:String): ApiResponse<ArrayList<FeatureBean>>

    suspend fun getFeatureDetail(id: Int): ApiResponse<FeatureBean>

    suspend fun getSearchList(current_page: Int, keyword: String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getSearchListV2Mix(current_page: Int, keyword: String, time:String): ApiResponse<SearchMixData>

    suspend fun getSearchListV2(current_page: Int, keyword: String,type:String,time:String): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getTvShowList(): ApiResponse<AiTvShowBean>

    suspend fun getAiTvListBean(): ApiResponse<VideoAiListNetBean>

    suspend fun getOpenAdv(): ApiResponse<ArrayList<OpenAdvBean>>

    suspend fun getLivingHeadData(): ApiResponse<LivingHeadBean>

    suspend fun getLivingListData(page: String): ApiResponse<ArrayList<LivingItemBean>>

    suspend fun getVideoReviewList(preview: Boolean, category: Int, page: Int): ApiResponse<ArrayList<LivingItemBean>>

    /**
     * A Unit payload means callers can only act on the envelope itself; watchVideo below has the
     * same shape.
     */
    suspend fun reportUserJoinEvent(articleId: Int): ApiResponse<Unit>

    suspend fun syncNetConfig(): ApiResponse<BaseConfig>

    suspend fun getNewspaperImages(date: String): ApiResponse<ArrayList<NewsPaperImage>>

    suspend fun postPushInitError(err: String,err_code:String): ApiResponse<String>

    suspend fun getCollectArticles(page:Int):ApiResponse<ArrayList<ArticleInfo>>

    suspend fun syncUserInfo(token: String): ApiResponse<NetUser>

    /**
     * Both banner-rank calls default size to 4 and return BannerRankBean, so a call with no
     * argument asks for size 4.
     */
    suspend fun getBannerRankBean(size: Int = 4): ApiResponse<BannerRankBean>
    suspend fun getBannerInvestRankBean(size: Int = 4): ApiResponse<BannerRankBean>
    suspend fun syncUserPoints(token: String): ApiResponse<UserPointsBean>

    suspend fun watchVideo(articleId: Long): ApiResponse<Unit>

    suspend fun likeVideo(articleId: Long): ApiResponse<VideoLikeNum>

    /**
     * maxId and count are nullable but have no default, so callers must pass null explicitly to
     * leave them out; results are ArticleInfo_v6 rather than ArticleInfo.
     */
    suspend fun getColumnArticles(columnId: Int, maxId: Int?, count:Int?): ApiResponse<ArrayList<ArticleInfo_v6>>
    /**
     * Both parameters accept null and neither has a default, so every call must supply both, null
     * or not.
     */
    suspend fun getShortRandomVideos(articleId: Long?, headId: String?): ApiResponse<ArrayList<ArticleInfo>>

    suspend fun getStockFastList(type: String, maxId: String): ApiResponse<ArrayList<GraphArticle>>

    suspend fun getNewsHeadSkinImage(): ApiResponse<NewsHeadSkinBg>
    suspend fun getRandomVideos(articleId: Int): ApiResponse<ArrayList<ArticleInfo>>
    /**
     * Follows getFeatureList without type: count defaults to 15 ahead of two required parameters,
     * so keyword and timeScope must be passed by name when count is left out.
     */
    suspend fun getMeiJinHuiList(maxId: String, count: Int = 15,keyword:String,timeScope:String): ApiResponse<ArrayList<FeatureBean>>
    suspend fun getClockList(maxId: String): ApiResponse<ArrayList<ClockBean>>
}
