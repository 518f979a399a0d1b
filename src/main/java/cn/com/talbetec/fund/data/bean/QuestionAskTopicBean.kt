/*
 * Immutable data class holding a topic's text, identifier, timestamps and nested children.
 */
package cn.com.talbetec.fund.data.bean

data class QuestionAskTopicBean(
    val children: ArrayList<Children>,
    val createTime: String,
    val id: String,
    val text: String,
    val updateTime: String
)
