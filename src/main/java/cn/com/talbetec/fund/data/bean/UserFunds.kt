/*
 * Holds a focus flag plus optional tip beans and funds, each defaulting to null.
 */
package cn.com.talbetec.fund.data.bean

data class UserFunds(
    val isUserFocus: Boolean,
    val averageLinePositionDesc: FundTipsBean? = null,
    val fundBenchmarkInfoDesc: FundTipsBean? = null,
    val weekAverageLineNameDesc: FundTipsBean? = null,
    val funds: ArrayList<FundBeanV2>? = null,
)
