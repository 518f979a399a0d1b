/*
 * Carries a fund manager's company, identity, tenure, scale and yearly earnings, and can cross an
 * Android Parcel or Java serialization; the creator must read fields in exactly the order
 * writeToParcel writes them.
 */
package cn.com.talbetec.fund.data.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ManagerVO(
    val companyCode: String? = null,
    val companyName: String? = null,
    val managerCode: String,
    val managerName: String,
    val serviceYear: String? = null,
    val totalScale: String? = null,
    val yearEarn: Double? = null
) : Parcelable, Serializable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<ManagerVO> {

            override fun createFromParcel(source: Parcel) = ManagerVO(
                source.readString(),
                source.readString(),
                source.readString() as String,
                source.readString() as String,
                source.readString(),
                source.readString(),
                // a leading 0 flag marks a missing yearEarn
                if (source.readInt() == 0) null else source.readDouble()
            )

            override fun newArray(size: Int): Array<ManagerVO?> {
                return kotlin.arrayOfNulls(size)
            }

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(companyCode)
        dest.writeString(companyName)
        dest.writeString(managerCode)
        dest.writeString(managerName)
        dest.writeString(serviceYear)
        dest.writeString(totalScale)
        // Writing the flag first keeps the reader in step when yearEarn is absent, since no double
        // follows.
        dest.writeInt(if (yearEarn == null) 0 else 1)
        yearEarn?.let {
            dest.writeDouble(it)
        }
    }
}
