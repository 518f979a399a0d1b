/*
 * Holds a name, an icon, a jump target and two flags, and flattens them to a Parcel. The reader
 * must match the writer's order: three strings, then show and needLogin as ints, where any
 * non-zero value reads back as true.
 */
package cn.com.talbetec.stock.model

import android.os.Parcel
import android.os.Parcelable

data class MainFuncBean(
    val name:String,
    val icon:String,
    val jumpUrl :String,
    val show : Boolean,
    val needLogin: Boolean
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MainFuncBean> = object : Parcelable.Creator<MainFuncBean> {
            override fun createFromParcel(source: Parcel): MainFuncBean =
                MainFuncBean(
                    name = source.readString()!!,
                    icon = source.readString()!!,
                    jumpUrl = source.readString()!!,
                    show = source.readInt() !=0,
                    needLogin = source.readInt() !=0
                )

            override fun newArray(size: Int): Array<MainFuncBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int =0

    /**
     * with(dest) returns the Unit of the last writeInt call, which matches the override's return
     * type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =with (dest){
        writeString(name)
        writeString(icon)
        writeString(jumpUrl)
        writeInt(if (show) 1 else 0)
        writeInt(if (needLogin) 1 else 0)
    }

}
