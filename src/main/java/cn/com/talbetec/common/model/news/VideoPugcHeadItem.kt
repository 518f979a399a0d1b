/*
 * Holds one header entry (id, name, avatar, optional desc and url) and flattens it into an Android
 * Parcel so CREATOR can rebuild it.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class VideoPugcHeadItem(
        var id:Int,
        var name:String = "",
        var avatar: String = "",
        var desc: String? = "",
        var url:String? = ""
):Parcelable{
    companion object CREATOR : Parcelable.Creator<VideoPugcHeadItem> {
        override fun createFromParcel(parcel: Parcel): VideoPugcHeadItem {
            // Reads in exactly the order writeToParcel writes: id, name, avatar, desc, url;
            // reordering either side alone shifts every field. name and avatar are non-null
            // properties, so the !! reads hold for parcels written here.
            return VideoPugcHeadItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoPugcHeadItem?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(id)
        out.writeString(name)
        out.writeString(avatar)
        out.writeString(desc)
        out.writeString(url)
    }

}
