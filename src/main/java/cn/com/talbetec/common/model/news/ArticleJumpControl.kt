/*
 * Parcelable access_type string plus nullable url, video_duration, feature_id and
 * tencent_video_id; is_redirect_url is a required Boolean.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleJumpControl(
        val access_type: String,
        val url: String?,
        val video_duration: Int?,
        val feature_id: Int?,
        val tencent_video_id: String?,
        val is_redirect_url: Boolean
) : Parcelable
