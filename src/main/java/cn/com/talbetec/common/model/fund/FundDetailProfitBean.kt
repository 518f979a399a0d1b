/*
 * Holds a code, two Float figures, a type string and three arrays, and packs them into Android
 * Parcels. writeToParcel emits the fields in declaration order and createFromParcel rebuilds them
 * in the same order. Arrays are written with their length, so createStringArray and
 * createFloatArray can allocate new arrays on read.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundDetailProfitBean(
    var code: String,
    var fund: Float,
    var tonglei: Float,
    var type: String,
    var x: Array<String>,
    var y1: FloatArray,
    var y2: FloatArray
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeFloat(fund)
        parcel.writeFloat(tonglei)
        parcel.writeString(type)
        parcel.writeStringArray(x)
        parcel.writeFloatArray(y1)
        parcel.writeFloatArray(y2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundDetailProfitBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FundDetailProfitBean {
            return FundDetailProfitBean(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.createStringArray()!! as Array<String>,
                parcel.createFloatArray()!!,
                parcel.createFloatArray()!!
            )
        }

        override fun newArray(size: Int): Array<FundDetailProfitBean?> {
            return arrayOfNulls(size)
        }
    }
}
