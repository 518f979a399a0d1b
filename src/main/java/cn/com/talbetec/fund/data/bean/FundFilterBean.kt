/*
 * Groups one set of filter choices: a strategy type plus income, drawdown, holding-time and scale
 * selections.
 */
package cn.com.talbetec.fund.data.bean

import java.util.ArrayList

data class FundFilterBean(
    var strategyType: Int,//策略（无穷数、多因子等）
    var incomeList: ArrayList<FundScopeBean>,//收益区域（月涨等）
    var outcomeList: ArrayList<FundScopeBean>,//回撤区域（3月回撤等）
    var timeList: ArrayList<Int>,//投资年限
    var scaleList: ArrayList<Int>//基金规模
)
