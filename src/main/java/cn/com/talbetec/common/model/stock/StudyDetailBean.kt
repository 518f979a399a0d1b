/*
 * Carries one study item's details as strings. Of these fields, only cover can be reassigned.
 */
package cn.com.talbetec.common.model.stock

data class StudyDetailBean(
        val id: String,
        val title: String,
        var cover: String,
        val video: String,
        val content: String,
        val pubTime: String,
        val playNum: String,
        val commentNum: String
)
