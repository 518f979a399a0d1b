/*
 * Holds a column configuration made of an md5 string, a list of ColumnBean and a list of
 * CommonColumnBean, and passes it through an Android Parcel. writeToParcel writes the string
 * first, then each list as a size followed by its elements. The Parcel constructor reads them back
 * in that same order, so the two must always change together.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * @name ColumnConfig
 * @description 栏目配置数据
 */

data class ColumnConfig(
        val md5: String,
        var columns:List<ColumnBean>,
        var features: ArrayList<CommonColumnBean>
         ): Parcelable {
        /**
         * Reads fields in the order writeToParcel wrote them. A null md5 in the parcel makes
         * readString()!! throw NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ArrayList<ColumnBean>().apply {
                // The count read here decides how many ColumnBean entries follow. A value of 2
                // reads two entries, and 0 leaves the list empty.
                repeat(parcel.readInt()) {
                    add(ColumnBean.createFromParcel(parcel))
                }
            },
            ArrayList<CommonColumnBean>().apply {
                // This count is only correct after the full columns block has been consumed, so
                // that block must come first.
                repeat(parcel.readInt()) {
                    add(CommonColumnBean.createFromParcel(parcel))
                }
            }
        ) {
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(md5)
        // The size prefix lets the reader stop at the right place before the features count.
        parcel.writeInt(columns.size)
        columns.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(features.size)
        features.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so Android's Parcelable framework can find the creator.
     */
    companion object CREATOR : Parcelable.Creator<ColumnConfig> {
        override fun createFromParcel(parcel: Parcel): ColumnConfig {
                return ColumnConfig(parcel)
        }

        override fun newArray(size: Int): Array<ColumnConfig?> {
            return arrayOfNulls(size)
        }
    }

}
