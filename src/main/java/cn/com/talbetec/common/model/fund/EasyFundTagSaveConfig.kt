/*
 * Parcels an md5 string with a list of FundTag columns, written as the string, the list size and
 * then each tag in order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * columns is var, so writeToParcel writes whatever list is assigned at that moment.
 */
data class EasyFundTagSaveConfig(val md5: String, var columns: List<FundTag>) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EasyFundTagSaveConfig> {
        override fun createFromParcel(parcel: Parcel): EasyFundTagSaveConfig {
            // Always rebuilds columns as an ArrayList, whatever List type was written. The size
            // read first sets how many tags are read.
            return EasyFundTagSaveConfig(parcel.readString(), ArrayList<FundTag>().apply {
                val size = parcel.readInt()
                (0 until size).forEach { add(FundTag.createFromParcel(parcel)) }
            })
        }

        override fun newArray(size: Int): Array<EasyFundTagSaveConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(md5)
        columns.let { ps ->
            parcel.writeInt(ps.size)
            ps.forEach { it.writeToParcel(parcel,flags) }
        }
    }

}
