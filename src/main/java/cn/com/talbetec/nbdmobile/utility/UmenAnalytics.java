/*
 * Holds the string keys for user events: login and registration, search, comment likes and
 * reports, shares of each content type, saves and comments, icon clicks on each detail page, and
 * entering, refreshing or paging each news channel. Every value starts with "nbd_" and no two
 * values are equal, so each constant stands for its own event.
 */
package cn.com.talbetec.nbdmobile.utility;

public class UmenAnalytics {

    //登录

    public static final String LOGIN = "nbd_login";         //登陆
    //第三方登录
    public static final String THIRD_LOGIN = "nbd_third_login";         //登陆
    //注册
    public static final String REGISTER = "nbd_register";        //注册
    //搜索按钮
    public static final String SEARCH = "nbd_search";                 //搜索按钮
    //更多搜索事件
    public static final String SEARCH_MORE = "nbd_search_more";
    //评论点赞
    public static final String REVIEW_GOOD = "nbd_review_good";
    //评论举报
    public static final String REVIEW_REPORT = "nbd_review_report";
    //分享
    public static final String SHARE_ARTICLE = "nbd_share_article";
    /**
     * Each share constant tags one content type. The value is the key and need not match the name:
     * SHARE_NEWSPAPER_IMAGE is "nbd_share_paper_image".
     */
    public static final String SHARE_FEATURE = "nbd_share_feature";
    public static final String SHARE_GALLERY = "nbd_share_gallery";
    public static final String SHARE_VIDEO = "nbd_share_video";
    public static final String SHARE_NEWSPAPER_IMAGE = "nbd_share_paper_image";
    public static final String SHARE_ROLLING = "nbd_share_rolling";
    public static final String SHARE_WEB_PAGE = "nbd_share_web_page";

    /**
     * Keys for saving or commenting from an article, kept apart from the DETAIL_ icon-click keys
     * below.
     */
    public static final String ARTICLE_COLLECTION = "nbd_article_collection";
    public static final String ARTICLE_REVIEW = "nbd_article_review";

    //各个详情页面的icon点击次数
    public static final String DETAIL_ARTICLE = "nbd_detail_article";//文章
    public static final String DETAIL_GALLERY = "nbd_detail_gallery";//组图
    public static final String DETAIL_VIDEO = "nbd_detail_video";//视频
    public static final String DETAIL_COLLECTION = "nbd_detail_collection";//收藏
    public static final String DETAIL_REVIEW = "nbd_detail_reviews";//评论
    /**
     * The daily news and feature detail keys follow the same nbd_detail_ pattern. DETAIL_REVIEW is
     * the only detail value with a plural ending.
     */
    public static final String DETAIL_DAILY_NEWS = "nbd_detail_daily_news";
    public static final String DETAIL_FEATURE = "nbd_detail_feature";



    //每日快讯
    public static final String EVENT_DIALY_NEWS = "nbd_daily_new";//每日快讯点击进入
    public static final String EVENT_DIALY_NEWS_CHECK_DAY = "nbd_daily_new_check_day";//每日快讯日期选择进入


    //视频
    public static final String EVENT_VIDEO = "nbd_video";
    /**
     * Channel groups share one shape: a base key for the channel, plus keys ending in _refresh and
     * _more.
     */
    public static final String EVENT_VIDEO_REFRESH = "nbd_video_refresh";
    public static final String EVENT_VIDEO_MORE = "nbd_video_more";


    /**
     * The ZX and LC groups use that same three-key shape.
     */
    public static final String EVENT_ZX = "nbd_zx";
    public static final String EVENT_ZX_REFRESH = "nbd_zx_refresh";
    public static final String EVENT_ZX_MORE = "nbd_zx_more";



    //滚动
    public static final String EVENT_ROLLING = "nbd_rolling";
    public static final String EVENT_ROLLING_REFRESH = "nbd_rolling_refresh";
    public static final String EVENT_ROLLING_MORE = "nbd_rolling_more";



    //IPO
    public static final String EVENT_IPO_REFRESH = "nbd_ipo_refresh";
    /**
     * The IPO group has only the refresh and more keys and no base key.
     */
    public static final String EVENT_IPO_MORE = "nbd_ipo_more";

    //独家
    public static final String EVENT_FEATURE = "nbd_feature";
    public static final String EVENT_FEATURE_REFRESH = "nbd_feature_refresh";
    public static final String EVENT_FEATURE_MORE = "nbd_feature_more";



    public static final String EVENT_LC = "nbd_lc";
    public static final String EVENT_LC_REFRESH = "nbd_lc_refresh";
    public static final String EVENT_LC_MORE = "nbd_lc_more";



    //公司
    public static final String EVENT_COMPANY = "nbd_company";
    /**
     * Company has two sub-groups whose values leave out the company part, for example
     * nbd_zjz_refresh.
     */
    public static final String EVENT_COMPANY_ZJZ_REFRESH = "nbd_zjz_refresh";
    public static final String EVENT_COMPANY_ZJZ_MORE = "nbd_zjz_more";
    public static final String EVENT_COMPANY_FJZ_REFRESH = "nbd_fjz_refresh";
    public static final String EVENT_COMPANY_FJZ_MORE = "nbd_fjz_more";

    //签到按钮
    public static final String SIGN_CENTER = "nbd_sign_center";

    /**
     * Key for the night-mode toggle. Its value has no _change suffix, despite the name.
     */
    public static final String NIGHT_MODE_CHANGE = "nbd_night_mode";

    //自选阅读数
    public static final String SELF_READING = "nbd_self_reading";
    //自选评论数
    public static final String SELF_REVIEW = "nbd_self_review";
}
