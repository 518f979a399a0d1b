/*
 * Holds one live-stream list entry and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so any field added, removed or reordered must change on both sides
 * together. A nullable Boolean and nextItem each carry a leading 0/1 presence flag. A linked
 * nextItem is written inline after the parent's fields, so a chain of items travels as one flat
 * sequence.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class LivingItemBean(
    val id: Int,
    val title: String,
    val desc: String,
    val status_text: String,
    val start_time: String?,
    val w_thumbnail_url: String?,
    val web_url: String?,
    val rewrite_url: String?,
    val share_image: String?,
    val share_title: String?,
    val share_digest: String?,
    val share_url: String?,
    val has_user_sub: Boolean?,
    val under_subing: String?,
    val live_link: String?,
    var item_type: Int,
    var category: Int, //主类型
    var status: Int,
    var playback_duration: Int,
    var type: String, //类型唯一标识
    var started_at_timestamp: Long,
    var nextItem: LivingItemBean?,
    var isHeadTime: String? = null,
    var isHeadPos: Boolean = false
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(status_text)
        parcel.writeString(start_time)
        parcel.writeString(w_thumbnail_url)
        parcel.writeString(web_url)
        parcel.writeString(rewrite_url)
        parcel.writeString(share_image)
        parcel.writeString(share_title)
        parcel.writeString(share_digest)
        parcel.writeString(share_url)
        // A nullable Boolean has no direct Parcel form, so a presence flag comes first: null
        // writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (has_user_sub == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (has_user_sub!!) 1 else 0)
        }
        parcel.writeString(under_subing)
        parcel.writeString(live_link)
        parcel.writeInt(item_type)
        parcel.writeInt(category)
        parcel.writeInt(status)
        parcel.writeInt(playback_duration)
        parcel.writeString(type)
        parcel.writeLong(started_at_timestamp)
        // The next item is written in place by its own writeToParcel, so a chain A→B writes A's
        // fields, 1, B's fields, 0.
        if (nextItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextItem!!.writeToParcel(parcel, flags)
        }
        // These fields come after any nested item, so the reader takes them only once nextItem is
        // rebuilt.
        parcel.writeString(isHeadTime)
        parcel.writeInt(if (isHeadPos) 1 else 0)

    }

    companion object {
        const val TYPE_AI_TV = 1

        const val TYPE_LIVING_HEAD = 2
        const val TYPE_LIVING = 3
        const val TYPE_PREVIEW_HEAD = 4
        const val TYPE_PREVIEW = 5
        const val TYPE_REVIEW_HEAD = 6
        const val TYPE_REVIEW = 7

        @JvmField
        val CREATOR = object : Parcelable.Creator<LivingItemBean> {
            override fun createFromParcel(parcel: Parcel): LivingItemBean {
                return LivingItemBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    if (parcel.readInt() == 0
                    ) null
                    else {
                        // This mirrors the writer: the inner call consumes the nested item's
                        // fields, including its own nextItem flag, before the outer isHeadTime is
                        // read.
                        this.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LivingItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
