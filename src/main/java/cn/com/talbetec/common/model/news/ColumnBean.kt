/*
 * Models one news column with the fields the API returns plus client-side selection, display and
 * matching flags, and carries it between Android components through a Parcel. writeToParcel and
 * createFromParcel work as a pair that share one fixed field order, so the reader must consume
 * values in exactly the order the writer emits them. The nullable sub-column list and the nullable
 * column id are each preceded by a 0/1 marker, and Booleans travel as ints. For the indexable
 * list, the title serves as the index field, and setFieldIndexBy overwrites it in place.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable
import cn.com.talbetec.common.ui.indexrv.IndexableEntity

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable client fields such as user_choose and still_exist_flag, so changing those changes
 * equality.
 */
data class ColumnBean(val type: Int,
                      var title: String,
                      val column_ids: String?,
                      val sub_columns: List<SubColumnBean>?,
                      val column_id: Int?,
                      val is_channel: Int,
                      val fixed: Int,
                      val group: Int,
                      val brief_intro: String?,
                      val desc: String?,
                      val avatar: String?,
                      val introduction: String?,
                      val email: String?,
                      val home_page_link: String?,


                      //以上为API返回的标准字段
                      //-----------------------------------------------------------
                      //以下为客户端自定义扩展字段

                      //默认的选择（栏目服务器默认）
                      val default_choose: Int,
                      //显示样式（正常，带大图）
                      val article_show_type: Int = 1,
                      //用户的选择（栏目，个人服务器）
                      var user_choose: Int = 0,
                      //还存在标识符（重新获取的栏目，是否与本地的匹配）
                      var still_exist_flag: Boolean = false,
                      var mark_flag: Boolean = false,
                      var showHashCode:Long = 0,
                      var backgroud_color:String? = null
) : Parcelable, IndexableEntity {

    /**
     * The index field is read from and written back to title, so indexing can change the displayed
     * title.
     */
    override fun getFieldIndexBy(): String {
        return this.title
    }

    override fun setFieldIndexBy(indexField: String) {
        this.title = indexField
    }

    override fun setFieldPinyinIndexBy(pinyin: String) {
        return
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the wire format; any field added, removed or reordered must
     * change createFromParcel identically.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(column_ids)
        if (sub_columns == null) {
            parcel.writeInt(0) // 表示 null
        } else {
            parcel.writeInt(1) // 表示非 null
            // For example, two sub columns write 1, then 2, then the two SubColumnBean records
            // back to back, with no per-item marker.
            parcel.writeInt(sub_columns.size) // 写入集合大小
            for (subColumnBean in sub_columns) {
                subColumnBean.writeToParcel(parcel, flags)
            }
        }
        if (column_id == null) {
            parcel.writeInt(0) // 表示 null
        } else {
            parcel.writeInt(1) // 表示非 null
            parcel.writeInt(column_id)
        }
        parcel.writeInt(is_channel)
        parcel.writeInt(fixed)
        parcel.writeInt(group)
        parcel.writeString(brief_intro)
        parcel.writeString(desc)
        parcel.writeString(avatar)
        parcel.writeString(introduction)
        parcel.writeString(email)
        parcel.writeString(home_page_link)
        parcel.writeInt(default_choose)
        parcel.writeInt(article_show_type)
        parcel.writeInt(user_choose)
        parcel.writeInt(if (still_exist_flag) 1 else 0) // Boolean转Int
        parcel.writeInt(if (mark_flag) 1 else 0) // Boolean转Int
        parcel.writeLong(showHashCode)
        parcel.writeString(backgroud_color)
    }

    companion object CREATOR : Parcelable.Creator<ColumnBean> {
        /**
         * Reads mirror the writes one for one; a single mismatched read shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): ColumnBean {
            val type = parcel.readInt()
            // The title property is non-null, so the written string is non-null and the !!
            // assertion restores the non-null type.
            val title = parcel.readString()!!
            val columnIds = parcel.readString()
            // A 0 marker yields null, and no size is read; any other marker is followed by the
            // size and that many SubColumnBean records.
            val subColumns = if (parcel.readInt() == 0) {
                null // null 处理
            } else {
                val size = parcel.readInt() // 读取集合大小
                val list = ArrayList<SubColumnBean>(size)
                repeat(size) {
                    list.add(SubColumnBean.CREATOR.createFromParcel(parcel)) // 读取每个对象
                }
                list
            }
            // The id is read only when the marker is non-zero, so a null id consumes one int and a
            // present id consumes two.
            val columnId = if (parcel.readInt() != 0) parcel.readInt() else null // null 处理
            val isChannel = parcel.readInt()
            val fixed = parcel.readInt()
            val group = parcel.readInt()
            val briefIntro = parcel.readString()
            val desc = parcel.readString()
            val avatar = parcel.readString()
            val introduction = parcel.readString()
            val email = parcel.readString()
            val homePageLink = parcel.readString()
            val defaultChoose = parcel.readInt()
            val articleShowType = parcel.readInt()
            val userChoose = parcel.readInt()
            // Any non-zero int reads back as true, which matches the 1 written for true.
            val stillExistFlag = parcel.readInt() != 0 // Boolean 处理
            val markFlag = parcel.readInt() != 0 // Boolean 处理
            val showHashCode = parcel.readLong()
            val backgroudColor = parcel.readString()

            return ColumnBean(
                    type,
                    title,
                    columnIds,
                    subColumns,
                    columnId,
                    isChannel,
                    fixed,
                    group,
                    briefIntro,
                    desc,
                    avatar,
                    introduction,
                    email,
                    homePageLink,
                    defaultChoose,
                    articleShowType,
                    userChoose,
                    stillExistFlag,
                    markFlag,
                    showHashCode,
                    backgroudColor
            )
        }

        /**
         * Supplies the typed array that Parcel needs when unpacking arrays of this class.
         */
        override fun newArray(size: Int): Array<ColumnBean?> {
            return arrayOfNulls(size)
        }
    }
}
