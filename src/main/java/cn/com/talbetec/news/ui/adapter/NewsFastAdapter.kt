/*
 * Binds fast-news articles into a list with one layout. convert formats each item's publish time
 * as hours and minutes, then passes the holder to bindFastUi, whose callback rebinds that row.
 * isHeader and getHeadTime expose per-position header data to other code, returning false or null
 * past the end of the data.
 */
package cn.com.talbetec.news.ui.adapter

import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ext.bindFastUi
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class NewsFastAdapter(data: MutableList<ArticleInfo>):
    BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {
    private val simpleDateFormat = SimpleDateFormat("HH:mm")


    init {
        this.setAdapterAnimation(0)

        // Every position reports view type 5, so all rows use item_fast_normal.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 5
            }
        })

        getMultiTypeDelegate()?.addItemType(5, R.layout.item_fast_normal)




    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {

        when(helper.itemViewType){
            5 -> {
                // A null published_at shows an empty time. For example, 1 700 000 000 seconds becomes
                // 1 700 000 000 000 ms before formatting.
                val timeTv = helper.getView<TextView>(R.id.fast_news_time_tv)

                // published_at is in seconds
                timeTv.text = item.published_at?.let { simpleDateFormat.format(Date(it * 1000L)) } ?: ""



                // The callback ignores both of its arguments and rebinds the row at the holder's
                // current position through notifyItemChanged.
                item.bindFastUi(helper, context) {
                    _, _ ->
                    notifyItemChanged(helper.bindingAdapterPosition)
                }
            }
        }

    }

    /**
     * Returns the item's isHeadPos flag, or false when pos is at or past the data size.
     */
    fun isHeader(pos: Int): Boolean {
        return if (data.size > pos) {
            data[pos].isHeadPos
        } else {
            false
        }
    }

    /**
     * Returns the item's isHeadTime value as the header text, or null when pos is at or past the
     * data size.
     */
    fun getHeadTime(pos: Int): String? {
        return if (data.size > pos) {
            data[pos].isHeadTime
        } else {
            null
        }
    }

}
