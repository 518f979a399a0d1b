/*
 * Carries an article module as a Parcelable: an icon, a title, a description, a questions key, the
 * query input text and link, and a list of question items. The parcel holds the six strings first,
 * then the question count, then each ArticleModelQusBean written inline. createFromParcel reads
 * everything back in that same order, so both methods must change together.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ArticleModelBean(
        val icon_pic:String,
        val title:String,
        val desc:String,
        val questions_key:String,
        val query_input_txt:String,
        val query_input_url:String,
        val questions:ArrayList<ArticleModelQusBean>
):Parcelable{
        companion object CREATOR : Parcelable.Creator<ArticleModelBean> {
                override fun createFromParcel(parcel: Parcel): ArticleModelBean {
                        // The bean starts with an empty list because the questions come after the
                        // strings in the parcel and are appended below.
                        val ret =  ArticleModelBean(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                ArrayList()
                        )
                        // This is the count written by writeToParcel. With 3 questions the loop
                        // reads 3 pairs of strings; with 0 it reads nothing.
                        val len = parcel.readInt()
                        for (index in 0 until len)
                                // The question creator is called directly, so each question takes
                                // exactly its own two strings and leaves the parcel at the next
                                // record.
                                ret.questions.add(ArticleModelQusBean.createFromParcel(parcel))
                        return ret
                }

                override fun newArray(size: Int): Array<ArticleModelBean?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(icon_pic)
                parcel.writeString(title)
                parcel.writeString(desc)
                parcel.writeString(questions_key)
                parcel.writeString(query_input_txt)
                parcel.writeString(query_input_url)
                // The size has to come before the items so that the reader knows how many records
                // follow.
                parcel.writeInt(questions.size)
                // Each question writes its fields straight into this parcel, with no class name,
                // so reading depends on ArticleModelQusBean keeping its layout.
                questions.forEach {
                        it.writeToParcel(parcel,flags)
                }
        }
}
