/*
 * Holds paging and sort settings and parcels pageIndex, pageSize, and then the sort list as a
 * count followed by its elements. The default pageSize of 10 applies only when the constructor is
 * called directly; a parceled value is restored exactly as it was written.
 */
package cn.com.talbetec.common.model.fund.post

import android.os.Parcel
import android.os.Parcelable

data class PostPageBean(
	var pageIndex: Int,
	var pageSize: Int = 10,
	var sortParam: ArrayList<PostSortBean>
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(pageIndex)
		parcel.writeInt(pageSize)
		parcel.writeInt(sortParam.size)
		for (bean in sortParam) {
			bean.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostPageBean> {
		override fun createFromParcel(parcel: Parcel): PostPageBean {
			val pageIndex = parcel.readInt()
			val pageSize = parcel.readInt()
			// The count read here sizes the list, and a count of 0 yields an empty sortParam.
			val sortSize = parcel.readInt()
			val sortParam = ArrayList<PostSortBean>(sortSize)
			repeat(sortSize) {
				sortParam.add(PostSortBean.CREATOR.createFromParcel(parcel))
			}
			return PostPageBean(pageIndex, pageSize, sortParam)
		}

		override fun newArray(size: Int): Array<PostPageBean?> {
			return arrayOfNulls(size)
		}
	}

}
