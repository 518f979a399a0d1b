/*
 * Groups area entries under one initial and parcels them as the initial string followed by a count
 * and the entries written inline by AreaListBean. createFromParcel reads them back in the same
 * order and relies on AreaListBean.CREATOR consuming exactly what its writeToParcel wrote.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundChooseAreaListBean(
    var initial: String,  //首字母
    val names: ArrayList<AreaListBean>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundChooseAreaListBean> =
            object : Parcelable.Creator<FundChooseAreaListBean> {
                override fun createFromParcel(source: Parcel): FundChooseAreaListBean {
                    // initial is non-null, so a null string in the parcel fails here rather than
                    // producing a null field.
                    val initial = source.readString()!!
                    // count followed by the items, without per-item null markers
                    val count = source.readInt()
                    val names = ArrayList<AreaListBean>(count)
                    repeat(count) {
                        names.add(AreaListBean.CREATOR.createFromParcel(source))
                    }
                    return FundChooseAreaListBean(initial, names)
                }

                override fun newArray(size: Int): Array<FundChooseAreaListBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(initial)
        dest.writeInt(names.size)
        for (bean in names) {
            bean.writeToParcel(dest, flags)
        }
    }


}
