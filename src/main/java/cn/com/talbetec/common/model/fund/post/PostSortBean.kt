/*
 * Holds a non-null sort direction and sort field, written as two strings and read back in that
 * order.
 */
package cn.com.talbetec.common.model.fund.post

import android.os.Parcel
import android.os.Parcelable

data class PostSortBean(
	var direction: String,
	var sortField: String
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(direction)
		parcel.writeString(sortField)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostSortBean> {
		override fun createFromParcel(parcel: Parcel): PostSortBean {
			return PostSortBean(
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<PostSortBean?> {
			return arrayOfNulls(size)
		}
	}

}
