/*
 * Holds one searched manager and their company; only favourited is var, so it can change in place.
 */
package cn.com.talbetec.fund.data.bean.v3

data class SearchManagerBean (
    val name: String,
    val code: String,
    val companyName: String,
    val companyCode: String,
    val appManagerDetailUrl: String,
    var favourited: Boolean
)
