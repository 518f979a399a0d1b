/*
 * Holds one lazily created, synchronized ReadingCore shared across the app for ArticleInfo items.
 */
package cn.com.talbetec.common.manager.reading

import cn.com.talbetec.common.model.news.ArticleInfo

val readingPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ReadingCore<ArticleInfo>(MicrosoftVoiceProxy(), ArticleDataSource())
}
