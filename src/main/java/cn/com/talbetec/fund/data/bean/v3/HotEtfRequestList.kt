/*
 * Bundles a list of FundBeanV2 funds with five FundTipsBean texts for the average-line, benchmark,
 * PE and PB fields.
 */
package cn.com.talbetec.fund.data.bean.v3

import cn.com.talbetec.fund.data.bean.FundBeanV2

data class HotEtfRequestList(
    val averageLinePositionDesc: FundTipsBean,
    val weekAverageLineNameDesc: FundTipsBean,
    val fundBenchmarkInfoDesc: FundTipsBean,
    val peDesc: FundTipsBean,
    val pbDesc: FundTipsBean,
    val funds: ArrayList<FundBeanV2>
)
