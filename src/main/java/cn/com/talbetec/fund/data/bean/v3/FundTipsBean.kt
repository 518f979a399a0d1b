/*
 * Wraps one description text, used for each tip field of HotEtfRequestList.
 */
package cn.com.talbetec.fund.data.bean.v3

data class FundTipsBean(
    val description: String
)
