/*
 * Carries the fund screening request's filter settings and copies them through a Parcel by hand.
 * writeToParcel writes the scalars, then each list as a size int followed by each element's own
 * parcel data, and the page bean inline. CREATOR.createFromParcel reads everything back in the
 * same sequence. Adding, removing or reordering a field therefore means changing both sides
 * together.
 */
package cn.com.talbetec.common.model.fund.post

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

//基金筛选接口请求
data class PostFundRequest(
    var fundType: String ="全部",
    var isNew:Int = 0,
    var incomeList: ArrayList<PostNumBean>,
    var isDoubleTen:Int,
    var isFivePositive:Int,
    var isFixedPlus:Int,
    var maxRetraList:ArrayList<PostNumBean>,
    var pageParam:PostPageBean,
	var serviceYear:ArrayList<PostNumBean>,
	var totalScale:ArrayList<PostNumBean>,
    var netValuePositionInfos:ArrayList<PostUnitAndWeekBean>,
    var weeklyCrossLineInfos:ArrayList<PostUnitAndWeekBean>,
    var app_token:String?=null
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostFundRequest> =
            object : Parcelable.Creator<PostFundRequest> {
                override fun createFromParcel(source: Parcel): PostFundRequest = with(source) {
                    // Kotlin evaluates constructor arguments left to right, which is what keeps
                    // these reads in step with the write order.
                    PostFundRequest(
                        readString()!!,
                        readInt(),
                        ArrayList<PostNumBean>().apply {
                            // The count written before the list says how many records follow. For
                            // example, a count of 2 reads two consecutive PostNumBean records, and
                            // 0 leaves the list empty without reading any element.
                            val size = readInt()
                            for (i in 0 until size) {
                                // Inside apply, this is the list, so this@with is needed to pass
                                // the Parcel itself.
                                this.add(PostNumBean.CREATOR.createFromParcel(this@with))
                            }
                        },
                        readInt(),
                        readInt(),
                        readInt(),
                        ArrayList<PostNumBean>().apply {
                            val size = readInt()
                            for (i in 0 until size) {
                                this.add(PostNumBean.CREATOR.createFromParcel(this@with))
                            }
                        },
                        PostPageBean.CREATOR.createFromParcel(this@with),
                        ArrayList<PostNumBean>().apply {
                            val size = readInt()
                            for (i in 0 until size) {
                                this.add(PostNumBean.CREATOR.createFromParcel(this@with))
                            }
                        },
	                    ArrayList<PostNumBean>().apply {
		                    val size = readInt()
		                    for (i in 0 until size) {
			                    this.add(PostNumBean.CREATOR.createFromParcel(this@with))
		                    }
	                    },
                        ArrayList<PostUnitAndWeekBean>().apply {
                            val size = readInt()
                            for (i in 0 until size) {
                                // These elements come from the creator that kotlinx.parcelize's
                                // parcelableCreator returns for the type, not from a CREATOR
                                // field. It must read what PostUnitAndWeekBean.writeToParcel
                                // wrote.
                                this.add(parcelableCreator<PostUnitAndWeekBean>().createFromParcel(this@with))
                            }
                        },
                        ArrayList<PostUnitAndWeekBean>().apply {
                            val size = readInt()
                            for (i in 0 until size) {
                                this.add(parcelableCreator<PostUnitAndWeekBean>().createFromParcel(this@with))
                            }
                        },
                        readString()
                    )
                }
                override fun newArray(size: Int): Array<PostFundRequest?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int)= with(dest){
        writeString(fundType)
        writeInt(isNew)

        writeInt(incomeList.size)
        // Each element writes itself into the same parcel with the caller's flags, right after the
        // size the reader uses to know where the list ends.
        for (high in incomeList){
            high.writeToParcel(this,flags)
        }

        writeInt(isDoubleTen)
        writeInt(isFivePositive)
        writeInt(isFixedPlus)

        writeInt(maxRetraList.size)
        for (retract in maxRetraList){
            retract.writeToParcel(this,flags)
        }

        // Written with no flag or size, matching the direct read on the other side.
        pageParam.writeToParcel(this,flags)

        //任职年限
        writeInt(serviceYear.size)
        for (year in serviceYear){
	        year.writeToParcel(this,flags)
        }

		//资产范围
	    writeInt(totalScale.size)
	    for (retract in totalScale){
		    retract.writeToParcel(this,flags)
	    }

        writeInt(netValuePositionInfos.size)
        for (position in netValuePositionInfos){
            position.writeToParcel(this,flags)
        }


        writeInt(weeklyCrossLineInfos.size)
        for (weekly in weeklyCrossLineInfos){
            weekly.writeToParcel(this,flags)
        }

        // A null token is written as-is, so the reader gets null back.
        writeString(app_token)
    }


}
