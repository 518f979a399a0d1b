/*
 * Passes an md5 string and four tag groups through a Parcel as one object. It adds no layout of
 * its own: after the string, each group writes itself in turn, and createFromParcel calls the
 * matching creators in the same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class EasyFundTagNetConfig(val md5: String, val traceTags: EasyFundTagGroup, val profileTag: EasyFundTagGroup, val distinctTag: EasyFundTagGroup,val weeklyLineTag: EasyFundWeekTagGroup) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EasyFundTagNetConfig> {
        override fun createFromParcel(parcel: Parcel): EasyFundTagNetConfig {
            // The argument order must match writeToParcel (traceTags, profileTag, distinctTag,
            // then weeklyLineTag), because each creator reads from wherever the Parcel currently
            // stands.
            return EasyFundTagNetConfig(parcel.readString(), EasyFundTagGroup.createFromParcel(parcel), EasyFundTagGroup.createFromParcel(parcel), EasyFundTagGroup.createFromParcel(parcel),EasyFundWeekTagGroup.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<EasyFundTagNetConfig?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(md5)
        traceTags.writeToParcel(parcel, flags)
        profileTag.writeToParcel(parcel, flags)
        distinctTag.writeToParcel(parcel, flags)
        weeklyLineTag.writeToParcel(parcel, flags)
    }
}
