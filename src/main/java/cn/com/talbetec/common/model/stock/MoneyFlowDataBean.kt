/*
 * Holds one money-flow chart's data points, its time label, and the day's trading status.
 */
package cn.com.talbetec.common.model.stock

data class MoneyFlowDataBean(
    val dateTime: String,
    val chartData: ArrayList<ChartDataBean>,
    val isTradingDay: Boolean,
    val tradeStatus: String
)
