/*
 * Holds a column configuration split into six ColumnBean lists (user columns, columns, features,
 * journalists, gov_media and self_media) together with an md5 string, and passes it through an
 * Android Parcel. writeToParcel writes md5, then each list as a size followed by its elements, in
 * the order the properties are declared. The Parcel constructor reads the same sequence back
 * positionally, with no field tags. Reordering, adding or removing a list on only one side shifts
 * every later read and corrupts the rest of the object.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ColumnConfigWithInterviewee(
    var md5: String,
    var userColumns: ArrayList<ColumnBean>,
    var columns: ArrayList<ColumnBean>,
    var features: ArrayList<ColumnBean>,
    var journalists: ArrayList<ColumnBean>,
    var gov_media: ArrayList<ColumnBean>,
    var self_media: ArrayList<ColumnBean>
) : Parcelable {
    /**
     * Constructor arguments are evaluated top to bottom, so each list reads from the parcel
     * position where the previous list ended.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<ColumnBean>().apply {
            // The first size read is for userColumns. With counts 1,0,3,... the reader builds one
            // user column, then an empty columns list, then three features.
            repeat(parcel.readInt()) {
                add(ColumnBean.createFromParcel(parcel))
            }
        },
        ArrayList<ColumnBean>().apply {
            repeat(parcel.readInt()) {
                add(ColumnBean.createFromParcel(parcel))
            }
        },
        ArrayList<ColumnBean>().apply {
            // Although features holds ColumnBean here, unlike the CommonColumnBean list in
            // ColumnConfig, it is read the same way as the other lists.
            repeat(parcel.readInt()) {
                add(ColumnBean.createFromParcel(parcel))
            }
        },
        ArrayList<ColumnBean>().apply {
            repeat(parcel.readInt()) {
                add(ColumnBean.createFromParcel(parcel))
            }
        },
        ArrayList<ColumnBean>().apply {
            repeat(parcel.readInt()) {
                add(ColumnBean.createFromParcel(parcel))
            }
        },
        ArrayList<ColumnBean>().apply {
            repeat(parcel.readInt()) {
                add(ColumnBean.createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * The write order must match the constructor's read order list by list, starting with
     * userColumns right after md5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(md5)
        // Each list is written as its size followed by its elements, so an empty list costs only a
        // single 0.
        parcel.writeInt(userColumns.size)
        userColumns.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(columns.size)
        columns.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(features.size)
        features.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(journalists.size)
        journalists.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(gov_media.size)
        gov_media.forEach {
            it.writeToParcel(parcel, flags)
        }
        // self_media is written last and is also read last by the Parcel constructor.
        parcel.writeInt(self_media.size)
        self_media.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android's Parcelable framework can find the creator.
     */
    companion object CREATOR : Parcelable.Creator<ColumnConfigWithInterviewee> {
        override fun createFromParcel(parcel: Parcel): ColumnConfigWithInterviewee {
            return ColumnConfigWithInterviewee(parcel)
        }

        override fun newArray(size: Int): Array<ColumnConfigWithInterviewee?> {
            return arrayOfNulls(size)
        }
    }
}
