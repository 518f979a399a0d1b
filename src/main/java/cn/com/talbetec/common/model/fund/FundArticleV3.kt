/*
 * Holds one fund article's display and sharing data so it can be passed between Android components
 * as a Parcel. writeToParcel writes the fields in declaration order, and the private Parcel
 * constructor reads them back in that same order, so the two must always change together. Booleans
 * travel as 0/1 ints. The nullable publishTime and explicitTagWithColor are each preceded by a
 * presence int. The CREATOR companion is what the framework calls to rebuild instances.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable
import cn.com.talbetec.common.model.news.ArticleTag

import java.util.ArrayList

data class FundArticleV3 (
    val isStick: Boolean,
    val isPreviews: Boolean,
    var category: Int = 0,
    val important: Boolean,
    val id: String? = null,
    val title: String? = null,
    val detailUrl: String? = null,
    val resourceId: String? = null,
    val resourceUrl: String? = null,
    val thumbnailUrl: String? = null,
    val summary: String? = null,
    val publishTime: Long? = null,
    val explicitTagWithColor: ArticleTag? = null,
    val sharedImage: String? = null,
    val sharedSummary: String? = null,
    val sharedTitle: String? = null,
    val sharedWebLink: String? = null,
    var isHeadTime: String? = null, //头部是否显示时间
    var isHeadPos: Boolean = false, //头部时间效的摆放位置
    var isShowTypeOpen: Boolean = false,
    val isTrends: Boolean = false,
    val fundTags: ArrayList<String>?
): Parcelable {

    /**
     * Each read must match the type and position of its write in writeToParcel, and any reordering
     * shifts every later field. Example: a null publishTime was written as a single 0, so this
     * reads null and does not consume a long.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() != 0) ArticleTag.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isStick) 1 else 0)
        parcel.writeInt(if (isPreviews) 1 else 0)
        parcel.writeInt(category)
        parcel.writeInt(if (important) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(detailUrl)
        parcel.writeString(resourceId)
        parcel.writeString(resourceUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(summary)
        // The presence int separates null from a real timestamp, since writeLong cannot carry
        // null.
        if (publishTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(publishTime)
        }
        // The tag writes its own fields inline after the flag, and ArticleTag.CREATOR reads them
        // back only when the flag is nonzero.
        if (explicitTagWithColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            explicitTagWithColor.writeToParcel(parcel, flags)
        }
        parcel.writeString(sharedImage)
        parcel.writeString(sharedSummary)
        parcel.writeString(sharedTitle)
        parcel.writeString(sharedWebLink)
        // isHeadTime is a String, so it is written and read among the strings rather than with the
        // boolean ints that follow.
        parcel.writeString(isHeadTime)
        parcel.writeInt(if (isHeadPos) 1 else 0)
        parcel.writeInt(if (isShowTypeOpen) 1 else 0)
        parcel.writeInt(if (isTrends) 1 else 0)
        // writeStringList accepts null, and createStringArrayList restores that case as null.
        parcel.writeStringList(fundTags)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundArticleV3> {
        override fun createFromParcel(parcel: Parcel): FundArticleV3 {
            return FundArticleV3(parcel)
        }

        /**
         * The framework calls this to size arrays when unparcelling, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<FundArticleV3?> {
            return arrayOfNulls(size)
        }
    }
}
