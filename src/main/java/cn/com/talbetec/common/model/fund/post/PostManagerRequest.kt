/*
 * Carries a request made of range filters, three int flags and paging settings as a Parcelable, so
 * it can travel in a Parcel. writeToParcel writes each field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Nested beans write themselves
 * through their own writeToParcel and are rebuilt through their own CREATOR. Any change to the
 * write order must be made in the read order too, or every later field is misread.
 */
package cn.com.talbetec.common.model.fund.post

import android.os.Parcel
import android.os.Parcelable

data class PostManagerRequest(
	var incomeList: ArrayList<PostNumBean>,
	var isDoubleTen: Int,
	var isFivePositive: Int,
	var isFixedPlus: Int,
	var maxRetra: PostNumBean?,
	var pageParam: PostPageBean,
	var serviceFundNum: ArrayList<PostNumBean>,
	var serviceYear: ArrayList<PostNumBean>,
	var totalScale: ArrayList<PostNumBean>,
	var app_token: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each list is written as its size followed by its elements, so the reader can size the
		// list and loop that many times; an empty list writes only 0.
		parcel.writeInt(incomeList.size)
		for (bean in incomeList) {
			bean.writeToParcel(parcel, flags)
		}
		parcel.writeInt(isDoubleTen)
		parcel.writeInt(isFivePositive)
		parcel.writeInt(isFixedPlus)
		// Presence flag precedes the optional bean
		val retra = maxRetra
		if (retra == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			retra.writeToParcel(parcel, flags)
		}
		pageParam.writeToParcel(parcel, flags)
		parcel.writeInt(serviceFundNum.size)
		for (bean in serviceFundNum) {
			bean.writeToParcel(parcel, flags)
		}
		parcel.writeInt(serviceYear.size)
		for (bean in serviceYear) {
			bean.writeToParcel(parcel, flags)
		}
		parcel.writeInt(totalScale.size)
		for (bean in totalScale) {
			bean.writeToParcel(parcel, flags)
		}
		// app_token is written last, and writeString accepts null, so an absent token round-trips
		// as null.
		parcel.writeString(app_token)
	}

	/**
	 * Returning 0 declares that the contents hold no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostManagerRequest> {
		override fun createFromParcel(parcel: Parcel): PostManagerRequest {
			val incomeSize = parcel.readInt()
			val incomeList = ArrayList<PostNumBean>(incomeSize)
			repeat(incomeSize) {
				incomeList.add(PostNumBean.CREATOR.createFromParcel(parcel))
			}
			val isDoubleTen = parcel.readInt()
			val isFivePositive = parcel.readInt()
			val isFixedPlus = parcel.readInt()
			// Any nonzero flag value is treated as present, so the next bytes are read as a
			// PostNumBean.
			val maxRetra = if (parcel.readInt() == 0) null else PostNumBean.CREATOR.createFromParcel(parcel)
			val pageParam = PostPageBean.CREATOR.createFromParcel(parcel)
			val serviceFundNumSize = parcel.readInt()
			val serviceFundNum = ArrayList<PostNumBean>(serviceFundNumSize)
			repeat(serviceFundNumSize) {
				serviceFundNum.add(PostNumBean.CREATOR.createFromParcel(parcel))
			}
			val serviceYearSize = parcel.readInt()
			val serviceYear = ArrayList<PostNumBean>(serviceYearSize)
			repeat(serviceYearSize) {
				serviceYear.add(PostNumBean.CREATOR.createFromParcel(parcel))
			}
			val totalScaleSize = parcel.readInt()
			val totalScale = ArrayList<PostNumBean>(totalScaleSize)
			repeat(totalScaleSize) {
				totalScale.add(PostNumBean.CREATOR.createFromParcel(parcel))
			}
			// Constructor arguments are evaluated left to right, so this final readString consumes
			// app_token after all the lists, matching the write order.
			return PostManagerRequest(
				incomeList,
				isDoubleTen,
				isFivePositive,
				isFixedPlus,
				maxRetra,
				pageParam,
				serviceFundNum,
				serviceYear,
				totalScale,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PostManagerRequest?> {
			return arrayOfNulls(size)
		}
	}

}
