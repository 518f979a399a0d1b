/*
 * Pairs questions with an answer and a question URL; none of the three may be null.
 */
package cn.com.talbetec.fund.data.bean

data class FundQuestionItem(
    val questionAnswer: QuestionAnswer,
    val questionUrl: String,
    val questions: Questions
)
