/*
 * Holds a fund's code, name, two URLs and a changeable favourite flag.
 */
package cn.com.talbetec.common.model.fund

data class CommonSearchFund(
        val fundCode: String,
        val fundName: String,
        val aiQuantifyFundUrl: String,
        val appFundDetailUrl: String,
        var favourited: Boolean
)
