/*
 * Carries one featured-topic record across Android Parcel boundaries, flattening its seventeen
 * scalar fields plus an optional list of FeatureLable items. writeToParcel and the CREATOR's
 * createFromParcel mirror each other: fields go out and come back in one fixed sequence, so any
 * field change must be made in both. Each label writes its own fields inline into the same parcel
 * and is read back through FeatureLable.CREATOR.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * 专题推荐
 */
data class FeatureBean(
        val title: String,
        val lead: String,
        val click_count: Int,
        val type: String,
        val feature_id: Int,
        val created_at: Long,
        val cover_img: String,
        val share_url: String,
        val share_image: String,
        val share_title: String,
        val share_digest: String,
        val redirect_to: String,
        val rewrite_url: String,
        val show_tag_navigate: Int,
        val pos: Int,
        val isUserActivity: Boolean,
        val id: Int,
        val app_feature_labels: ArrayList<FeatureLable>?
) :android.os.Parcelable{
    companion object {@JvmField val CREATOR = object : Parcelable.Creator<FeatureBean>  {
        override fun createFromParcel(parcel: Parcel): FeatureBean {
            return FeatureBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                        (parcel.readInt() != 0),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        // Only reached when the presence flag is nonzero; the next int is the
                        // element count, so a flag 1 followed by 2 means two label records follow.
                        val size = parcel.readInt()
                        val list = ArrayList<FeatureLable>(size)
                        (0 until size).forEach {
                            list.add(FeatureLable.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
            )
        }

        override fun newArray(size: Int)=arrayOfNulls<FeatureBean>(size)
    }}

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents()=0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(lead)
            writeInt(click_count)
            writeString(type)
            writeInt(feature_id)
            writeLong(created_at)
            writeString(cover_img)
            writeString(share_url)
            writeString(share_image)
            writeString(share_title)
            writeString(share_digest)
            writeString(redirect_to)
            writeString(rewrite_url)
            writeInt(show_tag_navigate)
            writeInt(pos)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isUserActivity) 1 else 0)
            writeInt(id)
            // Null and empty stay distinct: null writes only 0, while an empty list writes 1, then
            // size 0, and no elements.
            if (app_feature_labels == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(app_feature_labels.size)
                app_feature_labels?.forEach {
                    // Each label appends its fields directly after the previous one, so nothing
                    // else may be written between these records.
                    it.writeToParcel(parcel, flags)
                }
            }

        }

    }
}
