/*
 * Holds one fund manager's profile, tenure and earnings figures, along with a nested FundBeanV2
 * record in managerFundsVO. Every field is nullable, so an instance can be built from partial
 * data.
 */
package cn.com.talbetec.fund.data.bean

/**
 * All fields except managerFundsVO default to null. Because managerFundsVO has no default, every
 * constructor call must pass it explicitly, even when passing null. As a data class, equals,
 * hashCode, copy and toString cover all twenty-nine fields.
 */
data class FundManagerV2(
    val appManagerDetailUrl: String? = null,
    val companyCode: String? = null,
    val companyName: String? = null,
    val cumulativeTime: String? = null,
    val fundName: String? = null,
    val headImgUrl: String? = null,
    val managerCode: String? = null,
    val managerId: String? = null,
    val managerName: String? = null,
    val maxEarn: Double? = null,
    val maxReturn: Float? = null,
    val nvgOty: Double? = null,
    val position: String? = null,
    val renzhi: String? = null,
    val resume: String? = null,
    val secCode: String? = null,
    val serviceYear: String? = null,
    val startDate: String? = null,
    val thsFundCode: String? = null,
    val totalDays: Long? = null,
    val totalScale: String? = null,
    val yearEarn: Float? = null,
    val managerLastYearEarn: Float? = null,
    val fundLastYearEarn: Float? = null,
    val fundEarnDateInterval: String? = null,
    val questionUrl: String? = null,
    val appFundDetailUrl: String? = null,
    val managerFundsVO: FundBeanV2?
)
