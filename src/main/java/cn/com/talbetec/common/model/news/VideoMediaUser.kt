/*
 * A video source user (视频源) with an id, four strings and an optional next user, packed into and
 * unpacked from an Android Parcel. The next user is written inline after a 0 or 1 presence flag,
 * so a chain of users is stored one after another and rebuilt by createFromParcel calling itself
 * once per link. Writing and reading follow the same order: id, name, avatar, ip_home,
 * homepage_of_video_source, flag, then the next user if the flag is 1.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

/**
 * * = 视频源
 */
data class VideoMediaUser(
    var id: Int,
    var name: String = "",
    var avatar: String = "",
    var ip_home: String = "",
    var homepage_of_video_source: String = "",
    var nextUser: VideoMediaUser? = null

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(ip_home)
        parcel.writeString(homepage_of_video_source)
        // The flag tells the reader whether another user record follows; without it the reader
        // could not tell where the chain stops.
        if (nextUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Recurses, so a chain of three users writes three records, each after its own flag.
            nextUser!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VideoMediaUser> {
        override fun createFromParcel(parcel: Parcel): VideoMediaUser {
            // Arguments are evaluated left to right, so the flag is read only after the four
            // strings, matching the write order.
            return VideoMediaUser(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VideoMediaUser?> = arrayOfNulls(size)
    }
}
