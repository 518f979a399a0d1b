/*
 * Carries a single share URL across Android components with hand-written Parcelable code, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package cn.com.talbetec.fund.data.bean.post

import android.os.Parcel
import android.os.Parcelable

data class PostShareRequest(var share_url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(share_url)
    }

    companion object CREATOR : Parcelable.Creator<PostShareRequest> {
        override fun createFromParcel(parcel: Parcel): PostShareRequest {
            // The non-null assertion throws if the parcel yields null instead of a written
            // share_url.
            return PostShareRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PostShareRequest?> {
            return arrayOfNulls(size)
        }
    }
}
