/*
 * Lets a named group of FundTag entries travel between Android components inside a Parcel.
 * writeToParcel writes the id, the name, the tag count and then each tag. CREATOR.createFromParcel
 * reads these back in the same order, so both methods must change together.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class EasyFundTagGroup(
        val groupId: String,
        val groupName: String,
        val fundTagList: ArrayList<FundTag>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EasyFundTagGroup> {
        override fun createFromParcel(parcel: Parcel): EasyFundTagGroup {
            return EasyFundTagGroup(parcel.readString(), parcel.readString(), ArrayList<FundTag>().apply {
                // The count tells the loop how many tags follow. A count of 0 gives an empty list
                // and reads nothing more.
                val size = parcel.readInt()
                (0 until size).forEach { add(FundTag.createFromParcel(parcel)) }
            })
        }

        override fun newArray(size: Int): Array<EasyFundTagGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        fundTagList.let { ps ->
            parcel.writeInt(ps.size)
            ps.forEach { it.writeToParcel(parcel, flags) }
        }
    }

}
