/*
 * Describes a tag that can nest, since childs holds more tags of this same type and so forms a
 * tree; only name is required.
 */
package cn.com.talbetec.fund.data.bean

import java.util.ArrayList

data class ManagerLevelTagBean(
    val level: Int?=null,
    val name: String,
    val childs: ArrayList<ManagerLevelTagBean>? = null,
    val managers: ArrayList<FundManagerV2>? = null,
    val moreUrl: String? = null
)
