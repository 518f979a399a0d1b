/*
 * Parcelable tag text with its background and font colors, each kept as an unparsed string.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleColorTag(val text: String,
                           val background_color: String,
                           val font_color: String
) : Parcelable
