/*
 * Holds a named group whose children are EasyFundTagGroup objects, forming a two-level tag tree
 * that can cross a Parcel. writeToParcel writes the id, the name and the child count, then hands
 * each child to EasyFundTagGroup's writer. createFromParcel reverses this.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class EasyFundWeekTagGroup(
        val groupId: String,
        val groupName: String,
        val childGroup: ArrayList<EasyFundTagGroup>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EasyFundWeekTagGroup> {
        override fun createFromParcel(parcel: Parcel): EasyFundWeekTagGroup {
            return EasyFundWeekTagGroup(parcel.readString(), parcel.readString(), ArrayList<EasyFundTagGroup>().apply {
                // Each child reads its own id, name, count and tags, so the children must be read
                // one after another, exactly as written.
                val size = parcel.readInt()
                (0 until size).forEach { add(EasyFundTagGroup.createFromParcel(parcel)) }
            })

        }

        override fun newArray(size: Int): Array<EasyFundWeekTagGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        childGroup.let { ps ->
            parcel.writeInt(ps.size)
            ps.forEach { it.writeToParcel(parcel, flags) }
        }
    }

}
