/*
 * Writes one optional LivingItemBean and two optional LivingItemBean lists to a Parcel, each
 * behind an int presence flag, and reads the three slots back in the same order. A list slot holds
 * the flag, a count, then the items, while the single slot holds the flag, then the item. This
 * keeps a null list distinct from an empty one.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class LivingHeadBean(
        val ai_live: LivingItemBean?,
        val live_specials: List<LivingItemBean>?,
        val future_specials: List<LivingItemBean>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable value is preceded by a 0/1 presence flag
        ai_live.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }

        live_specials.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Example: a two-item list writes 1, 2, item, item; an empty list writes 1, 0, and
                // null writes only 0.
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        future_specials.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LivingHeadBean> {
        override fun createFromParcel(parcel: Parcel): LivingHeadBean {
            return LivingHeadBean(
                    parcel.readInt().let {
                        // Any nonzero flag counts as present, which matches the 1 written for a
                        // non-null value.
                        if (it == 0) null else LivingItemBean.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().let {
                        // Lists come back as ArrayList whatever List type was written.
                        if (it == 0) null else arrayListOf<LivingItemBean>().apply {
                            val listSize = parcel.readInt()
                            repeat(listSize) {
                                add(LivingItemBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) null else arrayListOf<LivingItemBean>().apply {
                            val listSize = parcel.readInt()
                            repeat(listSize) {
                                add(LivingItemBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    })
        }

        override fun newArray(size: Int): Array<LivingHeadBean?> {
            return arrayOfNulls(size)
        }
    }
}
