/*
 * Binds a list of ArticleInfo items in two row layouts. The delegate in init gives type 2 to items
 * whose is_stick is true and type 1 to the rest, and convert fills the views for that type. Type 1
 * rows show an HH:mm time, a gap above the first row and an optional server-styled tag. Type 2
 * rows always show a fixed red tag. In both types the title starts with spaces so the tag over its
 * start does not hide text. isHeader and getHeadTime read header fields from the same data list.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.setTagColorBg
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Date

class NewsFollowAdapter(
    data: MutableList<ArticleInfo>
) : BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {
    /**
     * One formatter is reused for every binding. It formats in the device's default time zone, so
     * the same published_at can show a different hour on devices in other zones.
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm")
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return if (data[position].is_stick) {
                    2
                } else {
                    // 正常
                    1
                }
            }
        })
        // The type ids registered here must match the values getItemType returns. An id with no
        // registered layout has no view to inflate.
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_time_follow)
            ?.addItemType(2, R.layout.item_item_follow_stick)

    }


    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        when(helper.itemViewType) {
            1 -> {
                val timeTv = helper.getView<TextView>(R.id.fast_news_time_tv)
                val topTag = helper.getView<TextView>(R.id.news_top_tag)
                val firstGap = helper.getView<View>(R.id.first_gap)
                // published_at holds seconds and Date takes milliseconds, so 1,700 s becomes
                // 1,700,000 ms. A null published_at shows an empty time.
                timeTv.text = item.published_at?.let { simpleDateFormat.format(Date(it * 1000)) } ?: ""
                timeTv.showNumFont()
                helper.setText(R.id.article_title, item.title)

                // bindingAdapterPosition is read at bind time, so the gap shows only on the row
                // bound at position 0. The else branch resets recycled views.
                if(helper.bindingAdapterPosition == 0) {
                    firstGap.visibility = View.VISIBLE
                } else {
                    firstGap.visibility = View.GONE
                }
                // The tag is hidden first so a recycled view that showed a tag does not keep it
                // when show_tag is null.
                topTag.visibility = View.GONE
                // 标签占位缩进：每个标签字符一个全角空格，再加两个半角空格
                var indentTxt = ""
                item.show_tag?.let {
                    // For example, a three-character tag gives three full-width spaces plus two
                    // plain spaces, so the title is indented by five characters.
                    indentTxt = ("\u3000".repeat(it.text.length))+"\u0020\u0020"
                }
                item.show_tag?.let {

                    topTag.visibility = View.VISIBLE
                    topTag.text = it.text
                    topTag.setTagColorBg(it.background_color,2f)
                    // Color.parseColor throws IllegalArgumentException if font_color is not a
                    // color string it can parse.
                    topTag.setTextColor(Color.parseColor(it.font_color))
                    helper.setText(R.id.article_title, indentTxt+item.title)
                } ?: kotlin.run {
                    helper.setText(R.id.article_title, item.title)
                }
            }
            2 -> {
                val titleTv = helper.getView<TextView>(R.id.article_title)
                titleTv.text = item.title
                val topTag = helper.getView<TextView>(R.id.news_top_tag)
                var indentTxt = ""
                // The fixed tag text set below is two characters long, so this follows the same
                // indent rule as type 1.
                indentTxt = ("\u3000".repeat(2))+"\u0020\u0020"
                topTag.visibility = View.VISIBLE
                topTag.text = "置顶"
                topTag.setTagColorBg("#E73741",2f)
                topTag.setTextColor(Color.parseColor("#FFFFFF"))
                helper.setText(R.id.article_title, indentTxt+item.title)
            }
        }
    }


    /**
     * Positions past the end of the list return false instead of throwing.
     */
    fun isHeader(pos:Int):Boolean {
        return data.size>pos && data[pos].isHeadPos
    }

    /**
     * Returns null for positions past the end of the list, and otherwise returns the item's
     * isHeadTime, which may itself be null.
     */
    fun getHeadTime(pos:Int):String? {
        if(data.size > pos) {
            return data[pos].isHeadTime
        }
        return null
    }
}
