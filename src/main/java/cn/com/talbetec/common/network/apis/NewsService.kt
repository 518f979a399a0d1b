/*
 * Declares the Retrofit contract for the news side of the app: each suspend method maps to one
 * HTTP request, and Retrofit builds the implementation at runtime from the annotations. Most
 * methods carry an absolute URL, which Retrofit uses instead of the client's base URL. The few
 * relative paths (column articles, start-page ads, clock list, live head and finished lists)
 * resolve against whatever base URL the Retrofit instance was built with. Every method decodes its
 * body into ApiResponse around a model type. Non-2xx replies surface as an HttpException thrown
 * from the suspend call, so callers run these inside a coroutine and handle that failure.
 */
package cn.com.talbetec.common.network.apis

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
import cn.com.talbetec.common.model.stock.StockBarBean
import cn.com.talbetec.common.model.user.NetUser

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Holds no state, so the calls are independent and can be made in any order or concurrently.
 */
interface NewsService {

    @GET("https://apiv2.finnews.example/article_lists/home_page.json")
    suspend fun getHomeList(): ApiResponse<ArrayList<ArticleInfo>>

    //文章接口统一 设置
    @GET("columns/{column_id}/articles.json?count=15&app_key=YOUR_APP_KEY&app_version_name=6.2.4&timestamp=1611132945&uuid=FBB50E18D9CBF307C5619CA7C1724B30")
    suspend fun getColumnArticles(
        @Path("column_id") column_id: Int,
        @Query("max_id") max_id: String,
        @Query("count") count: String
    ): ApiResponse<ArrayList<ArticleInfo_v6>>

    /**
     * Returns one ArticleInfo rather than a list; article_id is an Int here, while the video calls
     * below take Long ids.
     */
    @GET("https://apiv2.finnews.example/articles/basic_article_info.json")
    suspend fun getArticleInfo(@Query("article_id") article_id: Int): ApiResponse<ArticleInfo>

    /**
     * 获取开机广告
     */
    @GET("ads/start_page_multi")
    suspend fun getOpenAdv(): ApiResponse<ArrayList<OpenAdvBean>>

    /**
     * Requests the same URL as getAppConfigV3; the two differ only in the model the JSON is
     * decoded into, ColumnConfig here versus ColumnConfigWithInterviewee there.
     */
    @GET("https://apiv2.finnews.example/config/columns_config.json")
    suspend fun getAppColumns(): ApiResponse<ColumnConfig>

    /**
     * This call, getVideoColumns and getFeatureColumns all decode into the same ColumnConfig type
     * as getAppColumns, so one model serves all four column configurations.
     */
    @GET("https://apiv2.finnews.example/config/rolling_news_config")
    suspend fun getHourColumns(): ApiResponse<ColumnConfig>

    @GET("https://apiv2.finnews.example/config/video_columns_config.json")
    suspend fun getVideoColumns(): ApiResponse<ColumnConfig>

    @GET("https://apiv2.finnews.example/config/features_config.json")
    suspend fun getFeatureColumns(): ApiResponse<ColumnConfig>

    @GET("https://apiv2.finnews.example/article_lists/home_news_header_v2.json")
    suspend fun getNewsHeadList(): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * The Kotlin names id and id1 do not reach the server; the values go out under the query names
     * column_id and max_pos.
     */
    @GET("https://apiv2.finnews.example/article_lists/column_article_lists.json")
    suspend fun getMainCloumnArticles(@Query("column_id") id: String, @Query("max_pos") id1: String): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * The Kotlin parameter max_pos is sent under the query name published_at. column_ids is one
     * String and is sent unchanged apart from URL encoding.
     */
    @GET("https://apiv2.finnews.example/article_lists/rolling_news_articles.json")
    suspend fun getAiFastColumnsList(
        @Query("published_at") max_pos: String,
        @Query("column_ids") columns: String
    ): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/article_lists/banner_lists.json")
    suspend fun getHomeBanner(): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * Shares its endpoint with getVideoColumnsArticles; here published_at is a String and comes
     * second, while there it is a nullable Long and comes first.
     */
    @GET("https://apiv2.finnews.example/article_lists/multi_columns_article_lists.json")
    suspend fun getMixColumnArticles(@Query("column_ids") id: String, @Query("published_at") id1: String): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example//video/consecutive_videos.json")
    suspend fun getVideoRandomList(
        @Query("article_id") article_id: Long?,
        @Query("add_article_to_first") add_article_to_first: String
    ): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/article_lists/get_related_video.json")
    suspend fun getRandomVideos(
        @Query("article_id") article_id: Int
    ): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/video/home_page.json")
    suspend fun getVideoHomeList(): ApiResponse<VideoHomeBean>


    /**
     * A null published_at is left out of the query, so the request then carries only column_ids. A
     * value such as 1700000000 is sent as published_at=1700000000.
     */
    @GET("https://apiv2.finnews.example/article_lists/multi_columns_article_lists.json")
    suspend fun getVideoColumnsArticles(@Query("published_at") published_at: Long?, @Query("column_ids") column_ids: String): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * The Kotlin names are swapped relative to the wire names: published_at travels as max_pos and
     * column_ids as column_id. A null published_at omits max_pos entirely.
     */
    @GET("https://apiv2.finnews.example/article_lists/column_article_lists.json")
    suspend fun getVideoColumnArticles(@Query("max_pos") published_at: Long?, @Query("column_id") column_ids: String): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * The two arguments are independent: the first fills the {id} path segment and the second
     * becomes the form field id. For example, likeVideo(42, 42) posts to articles/42/like.json
     * with body id=42.
     */
    @FormUrlEncoded
    @POST("https://apiv2.finnews.example/articles/{id}/like.json")
    suspend fun likeVideo(@Path("id") id: Long, @Field("id") article_id: Long): ApiResponse<VideoLikeNum>

    @FormUrlEncoded
    @POST("https://apiv2.finnews.example//video/user_watch_video")
    suspend fun watchVideo(@Field("article_id") article_id: Long): ApiResponse<Unit>

    /**
     * Sends app_token in the query string and decodes the reply into a NetUser.
     */
    @GET("https://apiv2.finnews.example/users/user_info.json")
    suspend fun newsSyncToken(@Query("app_token") app_token: String): ApiResponse<NetUser>

    /**
     * Paged by an Int page number sent as current_page, not by the max_pos string that most list
     * calls here use.
     */
    @GET("https://apiv2.finnews.example/user_articles/user_article_favorite_lists.json")
    suspend fun getCollectArticles(@Query("current_page") page: Int): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * status is sent as a plain Int form field beside article_id; the result is typed Unit, so
     * only success or failure comes back.
     */
    @FormUrlEncoded
    @POST("https://apiv2.finnews.example/user_articles/user_article_favorite")
    suspend fun collectArticle(@Field("article_id") article_id: Int, @Field("status") status: Int): ApiResponse<Unit>

    @FormUrlEncoded
    @POST("https://apiv2.finnews.example/user_events.json")
    suspend fun reportUserEvent(@Field("article_id") article_id: Int): ApiResponse<Unit>

    @GET("https://apiv2.finnews.example/articles/article_search.json")
    suspend fun getSearchList(@Query("current_page") page: Int, @Query("keyword") key: String): ApiResponse<ArrayList<ArticleInfo>>


    /**
     * Shares its endpoint with getSearchListV2Mix. This variant adds content_type and decodes a
     * flat ArticleInfo list, while the Mix variant omits content_type and decodes a SearchMixData
     * object, so each call's model must match the shape the server returns for its parameters.
     */
    @GET("https://apiv2.finnews.example/articles/article_search_v2.json")
    suspend fun getSearchListV2(
        @Query("current_page") page: Int,
        @Query("keyword") key: String,
        @Query("content_type") content_type: String,
        @Query("time_scope") time_scope: String
    ): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/articles/article_search_v2.json")
    suspend fun getSearchListV2Mix(
        @Query("current_page") page: Int,
        @Query("keyword") key: String,
        @Query("time_scope") time_scope: String
    ): ApiResponse<SearchMixData>

    /**
     * Takes no parameters and decodes a single StockBarBean object rather than a list.
     */
    @GET("http://172.19.30.24:8134/finnews-app-stockbar-comment/darrens/stockbar/articles/listForApp")
    suspend fun getStockBarList(): ApiResponse<StockBarBean>

    @GET("http://app-gateway.finnews.example/finnews-app-stock/stock/first/index/finnews")
    suspend fun getNbdIndex(): ApiResponse<NbdIndexNetBean>


    /**
     * getChannelColumnArticle below takes the same two String parameters under the same query
     * names; the two calls differ only in endpoint.
     */
    @GET("https://apiv2.finnews.example/article_lists/channel_article_lists.json")
    suspend fun getChannelList(@Query("column_id") column_id: String, @Query("max_pos") max_pos: String): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/article_lists/channel_with_sub_columns.json")
    suspend fun getChannelColumnArticle(@Query("column_id") column_id: String, @Query("max_pos") max_pos: String): ApiResponse<ArrayList<ArticleInfo>>


    @GET("https://apiv2.finnews.example/article_lists/deep_read_article_lists_v2.json")
    suspend fun getSdRefreshList(): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * This call and the five below share one shape: an identifier String under a per-endpoint
     * query name (media_id, journalist_id, tag_name, source_name, industry_name, topic_name) plus
     * max_pos, each returning an ArticleInfo list.
     */
    @GET("https://apiv2.finnews.example/article_lists/we_media_articles.json")
    suspend fun getMediaColumnArticle(@Query("media_id") id: String, @Query("max_pos") id1: String): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/article_lists/journalist_articles.json")
    suspend fun getJournalistColumnArticle(
        @Query("journalist_id") id: String,
        @Query("max_pos") id1: String
    ): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/article_lists/selfdefine_tag_articles.json")
    suspend fun getSelfTagArticles(@Query("tag_name") id: String, @Query("max_pos") id1: String): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/article_lists/source_articles.json")
    suspend fun getSourceArticles(@Query("source_name") id: String, @Query("max_pos") id1: String): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/article_lists/industry_articles.json")
    suspend fun getTagArticles(@Query("industry_name") tag: String, @Query("max_pos") maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/article_lists/topic_articles.json")
    suspend fun getTopicArticle(@Query("topic_name") tag: String, @Query("max_pos") maxId: String): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * syncNetConfig and getNetShowVersion request the same URL and decode the same BaseConfig, so
     * they issue identical requests under two names.
     */
    @GET("https://apiv2.finnews.example/config/app_base_config.json")
    suspend fun syncNetConfig(): ApiResponse<BaseConfig>

    @GET("https://apiv2.finnews.example/config/app_base_config.json")
    suspend fun getNetShowVersion(): ApiResponse<BaseConfig>

    @GET("https://apiv2.finnews.example/config/columns_config.json")
    suspend fun getAppConfigV3(): ApiResponse<ColumnConfigWithInterviewee>

    /**
     * {column_id} is filled from a String here, whereas getVideoPugcItems fills its {id} segment
     * from an Int and adds a page query.
     */
    @GET("https://apiv2.finnews.example/columns/{column_id}/video_sources.json")
    suspend fun getVideoColumnPugc(@Path("column_id") id: String): ApiResponse<NetVideoSubColumn>

    @GET("https://apiv2.finnews.example/video_sources/{id}.json")
    suspend fun getVideoPugcItems(@Path("id") id: Int, @Query("page") page: Int): ApiResponse<VideoColumnWithArticleBean>

    /**
     * type, id and status are posted together as form fields, and the reply is decoded as
     * ApiResponse<String>.
     */
    @FormUrlEncoded
    @POST("https://apiv2.finnews.example/pugc/user_follow_pugc")
    suspend fun followPugc(
        @Field("type") type: String,
        @Field("id") id: Int,
        @Field("status") status: Int
    ): ApiResponse<String>

    /**
     * The column id arrives through a parameter named type, and the reply decodes into a single
     * ArticleInfo, not a list.
     */
    @GET("https://apiv2.finnews.example/article_lists/column_top_articles_for_slide.json")
    suspend fun getVideoHeadBanner(@Query("column_id") type: String): ApiResponse<ArticleInfo>

    /**
     * The Kotlin parameters type and id are sent as category and resourceId.
     */
    @GET("https://app-gateway.finnews.example/finnews-fund/homepage/v3/fund/video/circle")
    suspend fun getFundCircleVideo(@Query("category") type: String, @Query("resourceId") id: String): ApiResponse<ArrayList<FundArticleV3>>

    @GET("https://lianghua.finnews.example/finnewsappuser/Videoqa/getListForApp")
    suspend fun getStockVideo(@Query("page") page: Int, @Query("id") videoId: String): ApiResponse<ArrayList<StockVideoBean>>

    /**
     * A relative path, so the host comes from the Retrofit base URL this service is built with.
     */
    @GET("news_full_play/full_play.json")
    suspend fun getClockList(@Query("pos") pos: String): ApiResponse<ArrayList<ClockBean>>

    @GET("https://apiv2.finnews.example/slide_article/list")
    suspend fun getScrollListArticles(): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * getReadingMoreList below also takes a parameter named top_article_id, but sends it under the
     * query name article_id.
     */
    @GET("https://apiv2.finnews.example/slide_article/series_listen")
    suspend fun getScrollReadingMoreList(@Query("top_article_id") top_article_id: String): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://apiv2.finnews.example/audio_play/list")
    suspend fun getReadingMoreList(@Query("article_id") top_article_id: String): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * Decodes into ApiResponse<Any>, so the payload is left untyped and any use of it needs a
     * cast.
     */
    @FormUrlEncoded
    @POST("https://apiv2.finnews.example/articles/incr_audio_play_count")
    suspend fun readingCountPlus(@Field("article_id") article_id: String): ApiResponse<Any>

    /**
     * 视频首页 头部按钮
     */
    @GET("https://apiv2.finnews.example/video/aitv_home_page.json")
    suspend fun getAiTvListBean(): ApiResponse<VideoAiListNetBean>

    @GET("https://apiv2.finnews.example/video/aitv_programme.json")
    suspend fun getAiTvShowList(): ApiResponse<AiTvShowBean>

    /**
     * getStockHotRank uses a different rank endpoint but the same page_size parameter and
     * BannerRankBean type.
     */
    @GET("https://www.finnews.example/news-rank-nr-h5/rank_index/rank")
    suspend fun getBannerRankBean(@Query("page_size") page_size: Int): ApiResponse<BannerRankBean>

    @GET("https://www.finnews.example/invest-info-rank-h5/rank_index/rank")
    suspend fun getStockHotRank(@Query("page_size") page_size: Int): ApiResponse<BannerRankBean>

    /**
     * 上报推送初始化错误
     */
    @FormUrlEncoded
    @POST("https://www.finnews.example/record_front_page_log")
    suspend fun postPushInitError(@Field("str") str: String, @Field("error") error: String): ApiResponse<String>

    @GET("https://apiv2.finnews.example/article_lists/column_top_articles.json")
    suspend fun getTopStickArticles(@Query("column_id") column_id: String): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * Here the Int named page is sent as counts. In getFeatureList the Int named page is sent as
     * feature_type, and counts is a separate argument.
     */
    @GET("https://www.finnews.example/finnews_hui/front_api/search")
    suspend fun getMeiJinHuiList(
        @Query("max_pos") maxId: String,
        @Query("counts") page: Int,
        @Query("keyword") keyword: String,
        @Query("time_scope") time_scope: String
    ): ApiResponse<ArrayList<FeatureBean>>

    @GET("https://apiv2.finnews.example/app_features/app_feature_lists.json")
    suspend fun getFeatureList(
        @Query("max_pos") maxId: String,
        @Query("feature_type") page: Int,
        @Query("counts") counts: Int,
        @Query("keyword") keyword: String,
        @Query("time_scope") time_scope: String
    ): ApiResponse<ArrayList<FeatureBean>>

    @GET("https://apiv2.finnews.example/app_features/app_feature_detail.json")
    suspend fun getFeatureDetail(@Query("feature_id") id: Int): ApiResponse<FeatureBean>

    @GET("https://apiv2.finnews.example/video/home_page_video_list_below.json")
    suspend fun getAiVideoMainList(@Query("max_pos") id1: String): ApiResponse<ArrayList<ArticleInfo>>
    /**
     * The date goes out as a plain String, so its formatting is left to the caller.
     */
    @GET("https://apiv2.finnews.example/newspapers/newspaper_pages.json")
    suspend fun getNewspaperImages(@Query("date") id1: String): ApiResponse<ArrayList<NewsPaperImage>>


    @GET("https://apiv2.finnews.example/article_lists/special_article_lists.json")
    suspend fun getSpecialColumnArticle(@Query("column_ids") column_ids: String, @Query("max_pos") max_pos: String): ApiResponse<ArrayList<ArticleInfo>>

    /**
     * Both this call and getLivingListData use relative paths resolved against the Retrofit base
     * URL. getLivingListData sends its page value as a String named maxId.
     */
    @GET("special_lives/special_live_head_list.json")
    suspend fun getLivingHeadData(): ApiResponse<LivingHeadBean>

    @GET("special_lives/special_live_finished_list.json")
    suspend fun getLivingListData(@Query("page") maxId: String): ApiResponse<ArrayList<LivingItemBean>>


    /**
     * Unlike getLivingListData, this call and getLiveReviewList take an Int page, and
     * getLiveReviewList adds a category filter.
     */
    @GET("http://api.finnews.example/3/special_lives/special_live_preview_list.json")
    suspend fun getLivePreviewList(@Query("page") page: Int): ApiResponse<ArrayList<LivingItemBean>>

    @GET("http://api.finnews.example/3/special_lives/special_live_finished_list.json")
    suspend fun getLiveReviewList(@Query("category") category: String, @Query("page") page: Int): ApiResponse<ArrayList<LivingItemBean>>

    //精选
    @GET("https://app-gateway.finnews.example/finnews-app-article-provider/articles/finnews/app/requiredReading/nuggets")
    suspend fun getNuggetsArticles(@Query("pageNum") pageNum: String, @Query("pageSize") pageSize: Int): ApiResponse<ArrayList<GraphArticle>>

    /**
     * Paged like getNuggetsArticles, with pageNum as a String and pageSize as an Int.
     */
    @GET("https://app-gateway.finnews.example/finnews-app-article-provider/articles/finnews/app/requiredReading/userStock")
    suspend fun getUserArticles(@Query("pageNum") pageNum: String, @Query("pageSize") pageSize: Int): ApiResponse<ArrayList<GraphArticle>>

    //皮肤配置

    @GET("https://app-gateway.finnews.example/finnews-app-article-provider/appbg")
    suspend fun getNewsHeadImg(@Query("phoneOs") phoneOs: Int): ApiResponse<NewsHeadSkinBg>
}
