/*
 * Holds one entry's id, title, content and pubTime, all as strings.
 */
package cn.com.talbetec.common.model.stock

data class QianzhanDetailBean(val id: String, val title: String, val content: String, val pubTime: String)
