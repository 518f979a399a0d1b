/*
 * Holds one article link entry (image, jump target, button style and column id) so Android can
 * pass it between components as a Parcelable. The fields travel in a fixed order: img, url,
 * button_type, then column_id.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class ArticleLinkBean(
        val img:String ,//图
        val url:String ,//跳转接口
        val button_type:String?,//按钮样式
        val column_id:Int//栏目Id
):Parcelable{
        companion object CREATOR : Parcelable.Creator<ArticleLinkBean> {
                override fun createFromParcel(parcel: Parcel): ArticleLinkBean {
                        // Reads the fields in exactly the order writeToParcel wrote them.
                        // Reordering either side would shift every value into the wrong field.
                        return ArticleLinkBean(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt())
                }

                override fun newArray(size: Int): Array<ArticleLinkBean?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(img)
                parcel.writeString(url)
                parcel.writeString(button_type)
                // The int goes last, so createFromParcel reads it only after the three strings.
                parcel.writeInt(column_id)
        }
}
