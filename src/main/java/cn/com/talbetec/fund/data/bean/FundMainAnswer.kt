/*
 * Holds optional answer text and an optional like count, both defaulting null.
 */
package cn.com.talbetec.fund.data.bean

data class FundMainAnswer(
    val answer: String? = null,
    val like: Int? = null
)
