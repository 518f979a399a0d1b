/*
 * Models one answer to a question; only like is mutable, so its count can change in place.
 */
package cn.com.talbetec.fund.data.bean

data class QuestionAnswer(
    val answer: String,
    val createTime: String,
    val id: String,
    val ifCare: Boolean,
    val ifLike: Boolean,
    var like: Int,
    val originalAnswer: String,
    val questionId: String,
    val showTime: Any,
    val uid: Any,
    val updateTime: String
)
