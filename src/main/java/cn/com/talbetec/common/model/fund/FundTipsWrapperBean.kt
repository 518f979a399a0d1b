/*
 * Carries five optional FundTipsInfo values through an Android Parcel. writeToParcel writes an int
 * flag for each field, 0 for null and 1 for present, and writes the FundTipsInfo data only when
 * the value is present. createFromParcel reads the fields back in the same fixed order, so both
 * methods depend on that order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundTipsWrapperBean(
    val averageLinePositionDesc: FundTipsInfo?,
    val weekAverageLineNameDesc: FundTipsInfo?,
    val fundBenchmarkInfoDesc: FundTipsInfo?,
    val peDesc: FundTipsInfo?,
    val pbDesc: FundTipsInfo?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FundTipsWrapperBean> {
            override fun createFromParcel(parcel: Parcel): FundTipsWrapperBean {
                // A 0 flag means the writer had null and wrote nothing else for this field. Any
                // other value means a FundTipsInfo follows and is read in place, which moves the
                // parcel position forward for the next field.
                val averageLinePositionDesc = if (parcel.readInt() == 0) {
                    null
                } else {
                    FundTipsInfo.CREATOR.createFromParcel(parcel)
                }
                val weekAverageLineNameDesc = if (parcel.readInt() == 0) {
                    null
                } else {
                    FundTipsInfo.CREATOR.createFromParcel(parcel)
                }
                val fundBenchmarkInfoDesc = if (parcel.readInt() == 0) {
                    null
                } else {
                    FundTipsInfo.CREATOR.createFromParcel(parcel)
                }
                val peDesc = if (parcel.readInt() == 0) {
                    null
                } else {
                    FundTipsInfo.CREATOR.createFromParcel(parcel)
                }
                val pbDesc = if (parcel.readInt() == 0) {
                    null
                } else {
                    FundTipsInfo.CREATOR.createFromParcel(parcel)
                }
                return FundTipsWrapperBean(
                    averageLinePositionDesc,
                    weekAverageLineNameDesc,
                    fundBenchmarkInfoDesc,
                    peDesc,
                    pbDesc
                )
            }

            override fun newArray(size: Int): Array<FundTipsWrapperBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly, because a field added or moved on
     * only one side shifts every later read. Example: if only peDesc is set, the parcel holds 0,
     * 0, 0, 1, then peDesc's own data, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (averageLinePositionDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            averageLinePositionDesc.writeToParcel(parcel, flags)
        }

        if (weekAverageLineNameDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            weekAverageLineNameDesc.writeToParcel(parcel, flags)
        }

        if (fundBenchmarkInfoDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fundBenchmarkInfoDesc.writeToParcel(parcel, flags)
        }

        if (peDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            peDesc.writeToParcel(parcel, flags)
        }

        if (pbDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pbDesc.writeToParcel(parcel, flags)
        }
    }
}
