/*
 * Groups live items under one name with their display type, request type and auto-scroll flag.
 */
package cn.com.talbetec.common.model.news

import java.util.ArrayList

data class TypeLiveListBean(
    val name: String,
    val list_show_type: Int,
    val request_type: Int,
    val auto_scroll:Boolean,
    val lives: ArrayList<LivingItemBean>
)
