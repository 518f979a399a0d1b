/*
 * Holds a topic's id, text, create and update times, and Children entries.
 */
package cn.com.talbetec.fund.data.bean

data class Topic(
    val children: List<Children>,
    val createTime: String,
    val id: String,
    val text: String,
    val updateTime: String
)
