/*
 * Holds one searched fund with its links; only favourited is var, so it can change in place.
 */
package cn.com.talbetec.fund.data.bean.v3

data class SearchFundBean(
    val fundCode: String,
    val fundName: String,
    val aiQuantifyFundUrl: String,
    val appFundDetailUrl: String,
    var favourited: Boolean
)
