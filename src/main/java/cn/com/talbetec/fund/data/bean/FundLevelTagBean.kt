/*
 * Recursive tag node: childs nests further nodes, while the fund list stays reassignable.
 */
package cn.com.talbetec.fund.data.bean

data class FundLevelTagBean(
    val level: Int? = null,
    val name: String,
    val childs: ArrayList<FundLevelTagBean>? = null,
    var etfFundVOList: ArrayList<EtfFund>? = null,
    val underRate: Boolean
)
