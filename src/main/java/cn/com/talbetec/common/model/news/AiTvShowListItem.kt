/*
 * Parcelable list entry; article_id and url may be null, title may not.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiTvShowListItem(val article_id: Long?, val title: String, val url: String?, val is_redirect_url: Boolean) : Parcelable
