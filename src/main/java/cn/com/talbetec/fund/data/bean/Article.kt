/*
 * Immutable article record holding an Int articleId and six String fields, all set through the
 * constructor.
 */
package cn.com.talbetec.fund.data.bean

data class Article(
    val articleId: Int,
    val authorAnalyzer: String,
    val editorAnalyzer: String,
    val publishTime: String,
    val thumbnailUrl: String,
    val titleAnalyzer: String,
    val url: String
)
