/*
 * Navigation into the news screens, looked up at run time with AutoService.load, which returns
 * null when no module registers an implementation. Every method takes a nullable Context, and the
 * video, feature and article entries take the ids or objects that screen needs.
 */
package cn.com.talbetec.common.autoservice

import android.content.Context
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.news.ArticleInfo

interface INewsService {

    fun startUserArticleActivity(context: Context?, type: Int)

    fun startFundListActivity(context: Context?, type: Int)

    fun startSearchActivity(context: Context?, type: Int)

    fun startSingleVideo(
        context: Context?, vid: String, title: String, desc: String,
        shareTitle: String?, shareLink: String?, shareImg: String?, shareDesc: String?
    )

    /**
     * name defaults to null, so callers that have only a column number can leave it out.
     */
    fun openFeatureList(context: Context?, column: Int, name: String? = null)

    fun openFeatureDetail(context: Context?, featureId: Int)

    fun startStockListVideo(context: Context?, vid: String)

    fun startNewsListVideo(context: Context?, articleId: String)

    fun startFundCircleVideo(context: Context?, playVideo: FundArticleV3, category: String)

    fun jumpToSubPage(context: Context?, info: ArticleInfo)

    fun articleJumpToNextPage(context: Context?, article: ArticleInfo)
}
