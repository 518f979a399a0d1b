/*
 * Holds one fund manager's display data as a form-list model and converts it to and from a Parcel.
 * createFromParcel must read the fields in the same order that writeToParcel writes them.
 */
package cn.com.talbetec.fund.data.bean

import android.os.Parcel
import android.os.Parcelable
import cn.com.talbetec.common.ui.formlist.BaseFormModel

/**
 * The "--" and 0f defaults apply only when an argument is omitted; createFromParcel passes a null
 * through unchanged.
 */
data class FundManagerInfo(
    val managerName:String,
    val managerCode:String,
    val serviceYear:String? = "--",
    val totalScale:String? = "--",
    val yearEarn:Float?=0f,
    val appManagerDetailUrl:String,
    val companyName:String
)
    :BaseFormModel(),Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(managerName)
        parcel.writeString(managerCode)
        parcel.writeString(serviceYear)
        parcel.writeString(totalScale)
        // presence flag first, then the value
        if (yearEarn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(yearEarn)
        }
        parcel.writeString(appManagerDetailUrl)
        parcel.writeString(companyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundManagerInfo> {
        override fun createFromParcel(parcel: Parcel): FundManagerInfo {
            // If a non-null field reads back as null, the !! assertion throws instead of building
            // a partial object.
            return FundManagerInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A zero flag means no float was written, so reading one here would misalign
                    // every later string.
                    if (it == 0) null else parcel.readFloat()
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FundManagerInfo?> {
            return arrayOfNulls(size)
        }
    }

}
