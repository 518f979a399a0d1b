package cn.com.talbetec.fund.data.bean

import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.fund.FundMainEtfBean

/**
 * 大盘封装 banner 与 轮播数据
 */
data class FundBannerWrapper(
    val type: Int,
    val singleArticle: FundArticleV3?,
    val bannerList: ArrayList<FundArticleV3>?,
    val etfBean: FundMainEtfBean? = null
)
