/*
 * Pairs an optional question with its answer and an optional question URL.
 */
package cn.com.talbetec.fund.data.bean

data class FundMainQa(
    val questions: FundMainQustion? = null,
    val questionAnswer: FundMainAnswer? = null,
    val questionUrl: String? = null
)
