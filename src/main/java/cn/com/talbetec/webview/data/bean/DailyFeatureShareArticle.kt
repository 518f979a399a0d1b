/*
 * Holds one article's title and thumbnail, both as non-null strings.
 */
package cn.com.talbetec.webview.data.bean

data class DailyFeatureShareArticle(
    val title: String,
    val thumbnail: String
)
