/*
 * Parcels one label of a featured topic: three strings, then an optional list of ArticleInfo
 * entries, using the same flag, count, then elements layout that FeatureBean uses for its labels.
 * FeatureBean.CREATOR calls this CREATOR once per label at the shared parcel position, so the read
 * order here must exactly mirror writeToParcel.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FeatureLable(
        val name: String,
        val pos: String,
        val label_id: String,
        val articles: ArrayList<ArticleInfo>?
) : android.os.Parcelable{
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FeatureLable>  {
        override fun createFromParcel(parcel: Parcel): FeatureLable {
            return FeatureLable(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<ArticleInfo>(size)
                        (0 until size).forEach {
                            list.add(ArticleInfo.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
            )
        }

        override fun newArray(size: Int)=arrayOfNulls<FeatureLable>(size)
    }}

    override fun describeContents()=0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(pos)
            writeString(label_id)
            // A null list writes just 0; otherwise it writes 1, the count, then each article's
            // record inline.
            if (articles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(articles.size)
                articles?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

    }
}
