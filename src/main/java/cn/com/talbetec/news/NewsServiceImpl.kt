/*
 * Implements INewsService by turning each request into an explicit Intent for one of the news
 * module's activities and starting it on the given context. When context is null, no method starts
 * an activity. CustomFragmentActivity serves several entries, told apart by page_type: 4 for user
 * articles, 5 for funds and 3 for feature lists. FeatureDetailActivity uses page_type 1. The two
 * article jump methods first stop reading playback, then route by access_control.access_type to a
 * link web view, an article web view with the cached font size added to the URL, the feature
 * detail screen or the video detail screen.
 */
package cn.com.talbetec.news

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.ui.activity.CustomFragmentActivity
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.ListFullVideoActivity
import cn.com.talbetec.news.ui.activity.ListFullVideoForFundActivity
import cn.com.talbetec.news.ui.activity.ListFullVideoForJjActivity
import cn.com.talbetec.news.ui.activity.SearchActivity
import cn.com.talbetec.news.ui.activity.SingleVerVideoActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity

class NewsServiceImpl : INewsService {

    override fun startUserArticleActivity(context: Context?, type: Int) {
        if (context == null) return
        val intent = Intent(context, CustomFragmentActivity::class.java)
        // Type 1 gets the favourites title 收藏 and any other value gets the reading title 阅读; the
        // type itself is passed on as article_id.
        if (type == 1) {
            intent.putExtra("title", "收藏")
        } else {
            intent.putExtra("title", "阅读")
        }
        intent.putExtra("is_show_action_bar", true)
        intent.putExtra("article_id", type)
        intent.putExtra("page_type", 4)
        context?.startActivity(intent)
    }


    override fun startFundListActivity(context: Context?, type: Int) {
        if (context == null) return
        val intent = Intent(context, CustomFragmentActivity::class.java)
        intent.putExtra("title", "基金")
        intent.putExtra("is_show_action_bar", true)
        // The extras are fixed whatever type is passed: article_id 347 with page_type 5.
        intent.putExtra("article_id", 347)
        intent.putExtra("page_type", 5)
        context?.startActivity(intent)
    }

    override fun startSearchActivity(context: Context?, type: Int) {
        // With a null context nothing is started, and no extras are set.
        context?.startActivity(Intent(context, SearchActivity::class.java))
    }


    /**
     * 播放单视频
     */
    override fun startSingleVideo(
        context: Context?, vid: String, title: String, desc: String,
        shareTitle: String?, shareLink: String?, shareImg: String?, shareDesc: String?
    ) {
        if (context != null) {
            val intent = Intent(context, SingleVerVideoActivity::class.java)
            // Extra keys differ from parameter names: vid goes under ai_tv, shareLink under
            // share_url and shareDesc under share_digest; null share values are stored as null
            // extras.
            intent.putExtra("ai_tv", vid)
            intent.putExtra("title", title)
            intent.putExtra("desc", desc)
            intent.putExtra("share_title", shareTitle)
            intent.putExtra("share_url", shareLink)
            intent.putExtra("share_digest", shareDesc)
            intent.putExtra("share_img", shareImg)
            context.startActivity(intent)
        }
    }

    /**
     * 打开专题列表
     */
    override fun openFeatureList(context: Context?, column: Int, name: String?) {
        if (context != null) {
            val intent = Intent(context, CustomFragmentActivity::class.java)
            // A null name falls back to the title 专题.
            intent.putExtra("title", name ?: "专题")
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("page_type", 3)
            intent.putExtra("article_id", column)

            context.startActivity(intent)
        }
    }

    /**
     * 打开专题详情 （新闻）
     */
    override fun openFeatureDetail(context: Context?, featureId: Int) {
        if (context != null) {
            // Same extras as the Feature branch of the jump methods: a fixed title, page_type 1
            // and the feature id as article_id.
            val intent = Intent(context, FeatureDetailActivity::class.java)
            intent.putExtra("title", "每日经济新闻")
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("article_id", featureId)
            intent.putExtra("page_type", 1)
            context.startActivity(intent)
        }
    }


    /**
     * 打开沉浸式视频页面
     */
    override fun startStockListVideo(context: Context?, vid: String) {
        if (context != null) {
            val intent = Intent(context, ListFullVideoForJjActivity::class.java)
            // The stock list video screen receives only the vid extra.
            intent.putExtra("vid", vid)
            context.startActivity(intent)
        }
    }

    override fun startNewsListVideo(context: Context?, articleId: String) {
        if (context != null) {
            // Delegates to the activity's own start helper, passing null as its second argument.
            ListFullVideoActivity.startDyListVideoPage(context, null, articleId)
        }
    }


    /**
     * 基金播放视频
     */
    override fun startFundCircleVideo(context: Context?, playVideo: FundArticleV3, category: String) {
        if (context != null) {
            val intent = Intent(context, ListFullVideoForFundActivity::class.java)
            val bundle = Bundle()
            // The FundArticleV3 travels as a Parcelable under click_item, so it must implement
            // Parcelable; category is a separate string extra.
            bundle.putParcelable("click_item", playVideo)
            intent.putExtras(bundle)
            intent.putExtra("category", category)
            context.startActivity(intent)
        }
    }


    /**
     *
     * 跳转到二级页面
     */
    override fun jumpToSubPage(context: Context?, article: ArticleInfo) {
        // Playback stops before the null-context check, so it stops even when no page ends up
        // opening.
        readingPlayer.stopPlay()
        if (context == null) return
        val articleType = article.type
        if ("Event" == articleType) {
            //跳转到活动
        }
        // With no access_control, or an access_type other than Article, Feature or Video, nothing
        // is started.
        val jumpControl = article.access_control
        if (jumpControl != null) {
            val accessType = jumpControl.access_type
            when (accessType) {
                "Article" -> {
                    val htmlLink = jumpControl.url
                    // is_redirect_url picks the link web view, which gets the share fields,
                    // rewrite_url and the raw URL; otherwise the article web view gets the
                    // font-size URL and article_id.
                    if (jumpControl.is_redirect_url) {
                        val intent = Intent(context, WebviewLinkActivity::class.java)
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("share_title", article.share_title)
                        intent.putExtra("share_digest", article.share_digest)
                        intent.putExtra("share_image", article.share_image)
                        intent.putExtra("rewrite_url", article.rewrite_url)
                        intent.putExtra("url", htmlLink)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, WebviewArticleActivity::class.java)
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar", true)
                        val fontSize = CacheUtil.fontSize
                        var oriUrl = htmlLink
                        // A null URL leaves the url extra unset. Otherwise the font size is joined
                        // with & when the URL already contains ?, and with ? when it does not.
                        // With font size 2, ".../a?id=5" becomes ".../a?id=5&nbd_font_size=2", and
                        // ".../a.html" becomes ".../a.html?nbd_font_size=2".
                        if (oriUrl != null) {
                            // 获取文章内容的时候 增加   "&nbd_font_size=大小"
                            oriUrl = if (oriUrl.contains("?")) "$oriUrl&nbd_font_size=$fontSize"
                            else
                                "$oriUrl?nbd_font_size=$fontSize"
                            """oriUrl ... $oriUrl""".logw()
                            intent.putExtra("url", oriUrl)
                        }
                        intent.putExtra("article_id", article.article_id)
                        context.startActivity(intent)
                    }
                }
                "Feature" -> {
                    val intent = Intent(context, FeatureDetailActivity::class.java)
                    intent.putExtra("title", "每日经济新闻")
                    intent.putExtra("is_show_action_bar", true)
                    // Feature jumps pass the access control's feature_id as article_id, not the
                    // article's own id.
                    intent.putExtra("article_id", jumpControl.feature_id)
                    intent.putExtra("page_type", 1)
                    context.startActivity(intent)
                }
                "Video" -> {
                    val intent = Intent(context, VideoDetailActivity::class.java)
                    "video jump id ${jumpControl.tencent_video_id}".logw()
                    intent.putExtra("title", "每日经济新闻")
                    // The video screen is keyed by tencent_video_id, with the article's id passed
                    // alongside.
                    intent.putExtra("video_id", jumpControl.tencent_video_id)
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("article_id", article.article_id)
                    context.startActivity(intent)
                }

            }
        }
    }


    /**
     * 跳转到三级页面
     */
    override fun articleJumpToNextPage(context: Context?, article: ArticleInfo): Unit {
        // Routes exactly as jumpToSubPage does, extra for extra; only the declared Unit return
        // type differs.
        readingPlayer.stopPlay()
        if (context == null) return
        val articleType = article.type
        if ("Event" == articleType) {
            //跳转到活动
        }
        val jumpControl = article.access_control
        if (jumpControl != null) {
            val accessType = jumpControl.access_type
            when (accessType) {
                "Article" -> {
                    val htmlLink = jumpControl.url
                    // The same is_redirect_url split as in jumpToSubPage: the link web view gets
                    // the raw URL, and the article web view gets the font-size URL.
                    if (jumpControl.is_redirect_url) {
                        val intent = Intent(context, WebviewLinkActivity::class.java)
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("share_title", article.share_title)
                        intent.putExtra("share_digest", article.share_digest)
                        intent.putExtra("share_image", article.share_image)
                        intent.putExtra("rewrite_url", article.rewrite_url)
                        intent.putExtra("url", htmlLink)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, WebviewArticleActivity::class.java)
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar", true)
                        val fontSize = CacheUtil.fontSize
                        var oriUrl = htmlLink
                        // The same query-aware append as jumpToSubPage: ? is used only when the
                        // URL has no ? yet.
                        if (oriUrl != null) {
                            // 获取文章内容的时候 增加   "&nbd_font_size=大小"
                            oriUrl = if (oriUrl.contains("?")) "$oriUrl&nbd_font_size=$fontSize"
                            else
                                "$oriUrl?nbd_font_size=$fontSize"
                            """oriUrl ... $oriUrl""".logw()
                            intent.putExtra("url", oriUrl)
                        }
                        intent.putExtra("article_id", article.article_id)
                        context.startActivity(intent)
                    }
                }
                "Feature" -> {
                    val intent = Intent(context, FeatureDetailActivity::class.java)
                    intent.putExtra("title", "每日经济新闻")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("article_id", jumpControl.feature_id)
                    intent.putExtra("page_type", 1)
                    context.startActivity(intent)
                }
                "Video" -> {
                    // Keyed by tencent_video_id, with article_id added, as in jumpToSubPage.
                    val intent = Intent(context, VideoDetailActivity::class.java)
                    "video jump id ${jumpControl.tencent_video_id}".logw()
                    intent.putExtra("title", "每日经济新闻")
                    intent.putExtra("video_id", jumpControl.tencent_video_id)
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("article_id", article.article_id)
                    context.startActivity(intent)
                }

            }
        }
    }
}
