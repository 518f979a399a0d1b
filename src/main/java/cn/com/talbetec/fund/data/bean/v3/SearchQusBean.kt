/*
 * Holds one searched question with its detail link and its like and answer counts, all read-only.
 */
package cn.com.talbetec.fund.data.bean.v3

data class SearchQusBean(
    val title: String,
    val detailUrl: String,
    val likes: Int,
    val answersCount: Int
)
