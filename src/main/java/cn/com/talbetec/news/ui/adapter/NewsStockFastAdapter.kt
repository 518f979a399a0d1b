/*
 * Renders a flash-news timeline of GraphArticle items. Every row uses item_fast_normal under view
 * type 5, the only type the delegate returns. convert writes the publish time as hours and minutes
 * plus the title, and it hides the image, description and share sections on every row. isHeader
 * and getHeadTime let a caller ask whether a position starts a group and which time label it
 * carries. Both return false or null for positions at or past the end of data.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.news.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class NewsStockFastAdapter(data: MutableList<GraphArticle>) :
    BaseDelegateMultiAdapter<GraphArticle, BaseViewHolder>(data) {
    /**
     * One formatter is shared by all rows. It formats in the device's default time zone and
     * locale.
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm")

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GraphArticle>() {
            // Returns 5 for every position, so convert always takes the first branch below.
            override fun getItemType(data: List<GraphArticle>, position: Int): Int {
                val article = data[position]
                return 5
            }
        })

        getMultiTypeDelegate()
            ?.addItemType(5, R.layout.item_fast_normal)
    }



    override fun convert(helper: BaseViewHolder, item: GraphArticle) {
        when (helper.itemViewType) {
            5 -> {
                helper.getView<TextView>(R.id.fast_news_time_tv).run {
                    // publishTime is multiplied by 1000 before it becomes a Date, so it is read as
                    // seconds. For example, 3600 becomes 3,600,000 ms, which is one hour after the
                    // epoch.
                    text = simpleDateFormat.format(Date(item.publishTime * 1000))
                    this.showNumFont()
                }
                // These three sections are hidden on every row, so only the time and the title are
                // visible.
                helper.getView<LinearLayout>(R.id.article_images_container).visibility = View.GONE
                helper.getView<TextView>(R.id.article_desc).visibility = View.GONE
                helper.getView<Group>(R.id.share_group).visibility = View.GONE

                helper.setText(R.id.article_title, item.title)
            }
            else -> {

            }
        }
    }

    fun isHeader(pos: Int): Boolean {
        // The size check makes a position at or beyond the end of the list return false instead of
        // throwing. Negative positions are not guarded.
        return if (data.size > pos) {
            data[pos].isHeadPos
        } else {
            false
        }
    }

    fun getHeadTime(pos: Int): String? {
        // Uses the same bound check as isHeader and yields null past the end, so callers must
        // handle a missing label.
        return if (data.size > pos) {
            data[pos].isHeadTime
        } else {
            null
        }
    }
}
