/*
 * Holds one fund's codes and name, two integer labels, two float lists and two float totals; every
 * field is required.
 */
package cn.com.talbetec.fund.data.bean

import java.util.ArrayList

data class Item(
    val doubleTenLabel: Int,
    val fundCode: String,
    val fundName: String,
    val fundSecCode: String,
    val mvList: ArrayList<Float>,
    val positiveIncomeLabel: Int,
    val toFundNvList: ArrayList<Float>,
    val totalMv: Float,
    val totalToFundNv: Float
)
