/*
 * Bundles every section of a fund home page into one immutable value, so one response can fill the
 * whole page.
 */
package cn.com.talbetec.fund.data.bean

import java.util.ArrayList

/**
 * Each field defaults to null, so any section may be missing and must be null-checked.
 */
data class FundNetHomeBean(
    val homePageBanner: ArrayList<FundArticleV2>? = null,
    val userFocusFund:UserFunds?=null,
    val regularInvestmentUrl:String?=null,
    val chooseTimeAndPosition: ChooseTimeAndPositionBean? =null,
    val managers: ManagerInfos?=null,
    val etfFunds: EtfFunds?=null,
    val fundArticle: FundHomeArticles?=null,
    val questionAnswers:ArrayList<FundMainQa>?=null,
    val fundTopics:ArrayList<FundArticleV2>?=null

)
