/*
 * Parcels a currentDate string with a list of EtfListChangeBean entries, written as the date, the
 * entry count and then each entry's own parcel form.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class EtfListChangNetBean(val currentDate:String,
                               val trendDataVos:ArrayList<EtfListChangeBean>
):Parcelable{
    companion object CREATOR : Parcelable.Creator<EtfListChangNetBean> {
        override fun createFromParcel(parcel: Parcel): EtfListChangNetBean {
            return EtfListChangNetBean(parcel.readString(), ArrayList<EtfListChangeBean>().apply {
                // With a count of 3, the loop calls EtfListChangeBean.createFromParcel three times
                // and appends each result, keeping the written order.
                val size = parcel.readInt()
                (0 until size).forEach { add(EtfListChangeBean.createFromParcel(parcel)) }
            })
        }

        override fun newArray(size: Int): Array<EtfListChangNetBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentDate)
        trendDataVos.let { ps ->
            parcel.writeInt(ps.size)
            ps.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
