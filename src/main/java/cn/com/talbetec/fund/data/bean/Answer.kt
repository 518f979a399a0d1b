/*
 * Holds one answer tied to a question by questionId; only ifLike and like are var, so the like
 * state and count can change in place.
 */
package cn.com.talbetec.fund.data.bean

data class Answer(
    val answer: String,
    val createTime: String,
    val id: String,
    val ifCare: Boolean,
    var ifLike: Boolean,
    var like: Int,
    val originalAnswer: String,
    val questionId: String,
    val showTime: String,
    val uid: String,
    val updateTime: String
)
