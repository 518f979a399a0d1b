/*
 * Carries one clock entry of news (its position, day, hour text, optional article and share
 * details, and its messages) across Android Parcel boundaries. writeToParcel and the Parcel
 * constructor mirror each other field by field, and CREATOR joins them for the platform.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class ClockBean(val pos:Int,//序号
                     val publish_date:String,//日期，显示到日
                     val publish_time:String,//多少点内容
                     val article_id:Int?,//文章id
                     val article_url:String?,//文章链接
                     val share_image:String?,//文章分享图
                     val share_title:String?,//文章分享标题
                     val share_digest:String?,//文章分享简介
                     val share_url:String?,//文章分享链接
                     val messages:List<ClockItemBean>):Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a reordering on one side
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<ClockItemBean>().apply {
            // The message count written first decides how many ClockItemBean records are read
            // back; an empty list writes 0 and reads none.
            repeat(times = parcel.readInt()) {
                add(ClockItemBean.CREATOR.createFromParcel(parcel))
            }

        }) {
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pos)
        parcel.writeString(publish_date)
        parcel.writeString(publish_time)
        // A leading 0 or 1 flag marks whether article_id follows, so null survives the round trip
        // instead of turning into a number.
        if(article_id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(article_id)
        }
        parcel.writeString(article_url)
        parcel.writeString(share_image)
        parcel.writeString(share_title)
        parcel.writeString(share_digest)
        parcel.writeString(share_url)
        parcel.writeInt(messages.size)
        messages.map {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClockBean> {
            override fun createFromParcel(parcel: Parcel): ClockBean {
                return ClockBean(parcel)
            }

            override fun newArray(size: Int): Array<ClockBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
