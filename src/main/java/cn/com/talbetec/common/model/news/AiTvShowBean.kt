/*
 * Parcelable holder of a show_programme integer and a nullable list of items.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiTvShowBean(
        val show_programme: Int,
        val articles: ArrayList<AiTvShowListItem>?
) : Parcelable
