/*
 * Hand-written Parcelable holding a count, a name and a list of BrandNuggets.Item. writeToParcel
 * emits count, name, list size, then each item in order, and createFromParcel must read the fields
 * back in exactly that sequence.
 */
package cn.com.talbetec.stock.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BrandTypeNuggets(val count: Int, val name: String, val list: ArrayList<BrandNuggets.Item>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandTypeNuggets> = object : Parcelable.Creator<BrandTypeNuggets> {
            override fun createFromParcel(parcel: Parcel): BrandTypeNuggets {
                val count = parcel.readInt()
                // The !! throws if a null string is read, which writeToParcel cannot produce
                // because name is non-null.
                val name = parcel.readString()!!
                val size = parcel.readInt()
                val list = ArrayList<BrandNuggets.Item>(size)
                for (i in (0 until size)) {
                    list.add(parcelableCreator<BrandNuggets.Item>().createFromParcel(parcel))
                }
                return BrandTypeNuggets(count, name, list)
            }

            override fun newArray(size: Int) = arrayOfNulls<BrandTypeNuggets>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(name)
        // The size prefix tells createFromParcel how many items to read; for example, 3 means
        // three Item reads follow.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
