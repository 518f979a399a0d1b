/*
 * Holds a max/min/interval triple of nullable strings and parcels them as three strings in the
 * fixed order max, min, interval.
 */
package cn.com.talbetec.common.model.fund.post

import android.os.Parcel
import android.os.Parcelable

data class PostNumBean(
	var max: String?,
	var min: String?,
	var interval: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(max)
		parcel.writeString(min)
		parcel.writeString(interval)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostNumBean> {
		override fun createFromParcel(parcel: Parcel): PostNumBean {
			// The three reads fill max, min and interval in that order, because the arguments are
			// evaluated left to right.
			return PostNumBean(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PostNumBean?> {
			return arrayOfNulls(size)
		}
	}

}
