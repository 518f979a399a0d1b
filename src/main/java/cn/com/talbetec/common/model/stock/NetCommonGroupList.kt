/*
 * Pairs a group id with its GroupStockBean entries, held in a mutable ArrayList.
 */
package cn.com.talbetec.common.model.stock

data class NetCommonGroupList(
    val id: String,
    val stockGroupInfos: ArrayList<GroupStockBean>
)
