/*
 * Holds one fund manager's display data and copies it through an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the seven fields in the same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class UserManagerBean(val managerName:String,val managerCode:String,
                           val serviceYear:String?="--", val totalScale:String?="--",
                           val yearEarn:Float?=0f, val appManagerDetailUrl:String,val companyName:String):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserManagerBean> =
            object : Parcelable.Creator<UserManagerBean> {
                // Reads fields in the order writeToParcel writes them. The four non-null strings
                // are asserted with !!, so a parcel holding null in one of those slots throws
                // NullPointerException.
                override fun createFromParcel(source: Parcel): UserManagerBean = UserManagerBean(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readString()!!,
                    source.readString()!!
                )
                override fun newArray(size: Int): Array<UserManagerBean?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(managerName)
        writeString(managerCode)
        writeString(serviceYear)
        writeString(totalScale)
        // A leading int flag, 1 for present and 0 for null, lets null survive the round trip
        // instead of becoming 0f.
        if (yearEarn == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeFloat(yearEarn)
        }
        writeString(appManagerDetailUrl)
        writeString(companyName)
    }

    override fun describeContents(): Int  = 0

}
