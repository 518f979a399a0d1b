/*
 * Carries a like count, a position and a collected flag (用于更新点赞) through an Android Parcel, in the
 * order likes, pos, collected.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

/**
 * * = 用于更新点赞、取消点赞视频
 */
data class VideoLikeNum(
    val likes: Int
    , var pos: Int
    , var collected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(likes)
        parcel.writeInt(pos)
        // Parcel has no boolean slot here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (collected) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<VideoLikeNum> {
        override fun createFromParcel(parcel: Parcel): VideoLikeNum {
            val likes = parcel.readInt()
            val pos = parcel.readInt()
            // Any nonzero value counts as true, so 1 gives collected = true and 0 gives false.
            val collected = parcel.readInt() != 0

            return VideoLikeNum(likes, pos, collected)
        }

        override fun newArray(size: Int): Array<VideoLikeNum?> = arrayOfNulls(size)
    }
}
