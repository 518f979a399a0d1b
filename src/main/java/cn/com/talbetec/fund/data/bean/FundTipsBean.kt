/*
 * Holds a required tip description and an optional image URL, which is null by default.
 */
package cn.com.talbetec.fund.data.bean

data class FundTipsBean(
    val description: String,
    val imageUrl: String?=null
)
