/*
 * Holds how an article is shown: its display form, the image list, the auto-play and watermark
 * flags, and an image aspect ratio string. All five are parcelled in declaration order.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

/**
 * 文章展示参数（图片文章）
 */
data class ArticleShowControl (
        var display_form: Int, //资讯展示形式
        val images: List<String>, //图片
        var auto_scroll:Boolean=true,//是否自动播放
        var watermark:Boolean=false,//水印
        var pic_radio:String?=null//图片宽高比
):Parcelable{
        companion object CREATOR : Parcelable.Creator<ArticleShowControl> {
                override fun createFromParcel(parcel: Parcel): ArticleShowControl {
                        // Reads an int, a string list, two ints and a string, matching
                        // writeToParcel. The flags are rebuilt with != 0, so any nonzero int reads
                        // as true.
                        return ArticleShowControl(
                                parcel.readInt(),
                                parcel.createStringArrayList(),
                                parcel.readInt()!=0,
                                parcel.readInt()!=0,
                                parcel.readString())

                }

                override fun newArray(size: Int): Array<ArticleShowControl?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(display_form)
                parcel.writeStringList(images)
                // Each flag is stored as 1 or 0, and createFromParcel turns it back into a
                // boolean.
                parcel.writeInt(if(auto_scroll) 1 else 0)
                parcel.writeInt(if(watermark) 1 else 0)
                parcel.writeString(pic_radio)
        }
}
