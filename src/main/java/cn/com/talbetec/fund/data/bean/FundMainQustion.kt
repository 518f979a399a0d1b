/*
 * Holds a required question title and an optional list of tag strings.
 */
package cn.com.talbetec.fund.data.bean

data class FundMainQustion(
    val title: String,
    val tags: ArrayList<String>? = null
)
