/*
 * Carries an id, an n_index and a list of NewsPaperImage sections through a Parcel, placing each
 * section's full record after a count so the reader rebuilds the sections in their written order.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class NewsPaperMonthBean(
    val id: Int, val n_index: String,
    val sections: ArrayList<NewsPaperImage>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(id)
            it.writeString(n_index)
            // The count comes before the sections so createFromParcel can size the list and stop
            // after exactly that many nested records.
            it.writeInt(sections.size)
            sections.forEach { sec ->
                sec.writeToParcel(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsPaperMonthBean> {
        override fun createFromParcel(parcel: Parcel): NewsPaperMonthBean {
            // Reads follow the exact write order.
            val id = parcel.readInt()
            val n_index = parcel.readString()!!
            val size = parcel.readInt()
            var list = ArrayList<NewsPaperImage>(size)
            for (i in 0 until size) {
                list.add(NewsPaperImage.CREATOR.createFromParcel(parcel))
            }
            return NewsPaperMonthBean(id, n_index, list)
        }

        override fun newArray(size: Int): Array<NewsPaperMonthBean?> {
            return arrayOfNulls(size)
        }
    }
}
