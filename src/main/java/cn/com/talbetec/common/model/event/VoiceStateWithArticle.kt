/*
 * Holds integer state and column with a nullable article; showOutPanel is false unless passed.
 */
package cn.com.talbetec.common.model.event

import cn.com.talbetec.common.model.news.ArticleInfo

data class VoiceStateWithArticle(
    var state: Int,
    var column: Int,
    var article: ArticleInfo?,
    var showOutPanel: Boolean = false
)
