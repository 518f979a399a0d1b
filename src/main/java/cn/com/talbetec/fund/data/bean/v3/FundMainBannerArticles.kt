/*
 * Groups lists of FundArticleV3 items as articles, videos and carousel entries, plus an ETF entry
 * that may be null.
 */
package cn.com.talbetec.fund.data.bean.v3

import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.fund.FundMainEtfBean

data class FundMainBannerArticles(
    val articles: ArrayList<FundArticleV3>,
    val videos: ArrayList<FundArticleV3>,
    val etfEntry : FundMainEtfBean?,
    val carouselArticles : ArrayList<FundArticleV3>
)
