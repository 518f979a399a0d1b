/*
 * Carries one fund's code and name with fiveYearGrowth, oneYearGrowth, retrace1 and retrace3 as
 * integers, and flattens them into a Parcel one field at a time.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundInfoBean(var fiveYearGrowth: Int, var fundCode: String, var fundName: String, var oneYearGrowth: Int, var retrace1: Int, var retrace3: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(fiveYearGrowth)
            writeString(fundCode)
            writeString(fundName)
            writeInt(oneYearGrowth)
            writeInt(retrace1)
            writeInt(retrace3)
        }
    }

    companion object CREATOR : Parcelable.Creator<FundInfoBean> {
        override fun createFromParcel(parcel: Parcel): FundInfoBean {
            parcel.apply {
                // Arguments are read in exactly the order writeToParcel wrote them, and a null
                // code or name in the parcel makes the assertion throw.
                return FundInfoBean(readInt(), readString()!!, readString()!!, readInt(), readInt(), readInt())
            }
        }

        override fun newArray(size: Int): Array<FundInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
