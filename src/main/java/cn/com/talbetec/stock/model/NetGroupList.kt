/*
 * Pairs a group id string with its list of GroupStockBean entries.
 */
package cn.com.talbetec.stock.model

import cn.com.talbetec.common.model.stock.GroupStockBean

data class NetGroupList(
    val id : String,
    val stockGroupInfos : ArrayList<GroupStockBean>
)
