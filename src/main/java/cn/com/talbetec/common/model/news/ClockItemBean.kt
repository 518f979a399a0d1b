/*
 * Describes one news message inside a clock entry, with its title, optional body and images,
 * position indices, a layout type and the time strings used to spot the first item of each hour.
 * It is parceled as a nested record of ClockBean, so its write and read order must match field by
 * field. Nullable numbers and the image list are each preceded by a 0/1 presence flag.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class ClockItemBean(val title:String,
                         val body:String?,
                         val image:List<ClockImageBean>?,
                         var parentIndex:Int,
                         var type:Int?,//0 单个 1 多个头 2多个身体 3 多个尾巴
                         val childIndex:Int?,//多个情况下  第几条
                         var isHeadPos:Boolean=false,//是否是这个小时的头部
                         var headTimeStr:String, //  2018-06-27 14:00:00 用于判断是不是每小时位置
                         var hourTimeStr:String? //2018-06-27 14:00:00 用于记录本条快讯的时间
):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClockItemBean> {
            override fun createFromParcel(parcel: Parcel): ClockItemBean {
                return ClockItemBean(parcel)
            }

            override fun newArray(size: Int): Array<ClockItemBean?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Values for type: a lone item, or the head, body and tail of a multi-item group.
         */
        const val SINGLE=0// 单个
        const val HEAD=1//多个头
        const val BODY=2//多个身体
        const val TAIL=3//多个尾巴
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0) null else  mutableListOf<ClockImageBean>().apply { repeat(times = parcel.readInt()) {
            add(ClockImageBean.createFromParcel(parcel))
        } },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        if(image==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(image.size)
            image.map {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeInt(parentIndex)
        if(type==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // type is a var property, so Kotlin cannot smart-cast it after the null check;
            // childIndex is a val and needs no !!.
            parcel.writeInt(type!!)
        }
        if(childIndex==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(childIndex)
        }
        parcel.writeInt(if(isHeadPos) 1 else 0)
        parcel.writeString(headTimeStr)
        parcel.writeString(hourTimeStr)
    }
}
