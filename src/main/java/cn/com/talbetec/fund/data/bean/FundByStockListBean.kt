/*
 * Data holder pairing an Int count, an Item list and a Float maxHolding.
 */
package cn.com.talbetec.fund.data.bean

data class FundByStockListBean(
        val count: Int,
        val list: ArrayList<Item>,
        val maxHolding: Float
)
