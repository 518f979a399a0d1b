/*
 * Mutable data record holding a video's id, title, key, cover and publish time.
 */
package cn.com.talbetec.common.model.stock

data class InvestSchoolVideo(
        var id: String,
        var title: String,
        var key: String,
        var img_cover: String,
        var pubTime: String
)
