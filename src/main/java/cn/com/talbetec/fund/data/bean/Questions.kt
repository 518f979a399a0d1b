/*
 * Immutable data class for a question summary with author, linked funds, managers and topics.
 */
package cn.com.talbetec.fund.data.bean

data class Questions(
    val createTime: String,
    val deal: Boolean,
    val discribe: String,
    val fund: List<Fund>,
    val id: String,
    val img: List<Any>,
    val manager: List<Manger>,
    val questionDetailUrl: String,
    val tags: Any,
    val title: String,
    val topic: List<Topic>,
    val uid: String,
    val uname: Any,
    val updateTime: String
)
