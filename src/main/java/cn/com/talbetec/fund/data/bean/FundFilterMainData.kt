/*
 * Holds four optional FundMainWrapper sections; each stays null unless set.
 */
package cn.com.talbetec.fund.data.bean

data class FundFilterMainData(
    var topArticles: FundMainWrapper? = null,
    var hotEtf: FundMainWrapper? = null,
    var feature: FundMainWrapper? = null,
    var easyFund: FundMainWrapper? = null
)
