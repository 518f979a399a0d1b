/*
 * Parcelable event carrying an app token, with type and mediaId optional and defaulting to null.
 */
package cn.com.talbetec.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostUserPointEvent(
        var app_token:String?,
        var type: String? = null,
        var mediaId: String? = null) : Parcelable
