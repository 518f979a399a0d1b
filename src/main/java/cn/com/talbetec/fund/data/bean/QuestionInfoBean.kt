/*
 * Immutable data class describing one question, its answers, linked funds, managers, topics,
 * images, tags and author.
 */
package cn.com.talbetec.fund.data.bean

data class QuestionInfoBean(
    val answers: ArrayList<Answer>,
    val careNum: Int,
    val createTime: String,
    val deal: Boolean,
    val description: String? = null,
    val fund: List<Fund>,
    val id: String,
    val ifCare: Boolean,
    val img: List<String>,
    val manager: List<Manager>,
    val questionDetailUrl: String,
    val tags: List<String>,
    val title: String,
    val topic: List<Topic>,
    val updateTime: String,
    val user: User,
    val userAppToken: String
)
