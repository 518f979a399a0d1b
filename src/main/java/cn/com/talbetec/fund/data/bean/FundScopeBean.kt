/*
 * Holds a named float range from low to high, plus a mutable choose flag that starts false.
 */
package cn.com.talbetec.fund.data.bean

data class FundScopeBean(
    var name: String,
    var low: Float,
    var high: Float,
    var choose: Boolean = false
)
