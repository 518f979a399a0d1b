/*
 * Shows FeatureBean search results as plain article rows, reusing the normal search-article
 * layout. Every item maps to view type 1. convert hides the section header and tail groups, fills
 * the first tag slot with a relative creation time, and highlights matchText in the title and lead
 * through showMatchRed. matchText has to be set before binding for the highlight to apply.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getFeatureTime
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.news.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.regex.Matcher
import java.util.regex.Pattern

class SearchResultFeatureAdapter(data: MutableList<FeatureBean>) :
    BaseDelegateMultiAdapter<FeatureBean, BaseViewHolder>(data) {
    var moreJumpClick: ((type: Int) -> Unit)? = null

    var matchText: String = ""
    init {

        this.setAdapterAnimation(SettingUtil.getListMode())

        // 1 普通文章
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeatureBean>() {
            // Every position maps to type 1, so the delegate ignores both the list and the
            // position.
            override fun getItemType(d: List<FeatureBean>, pos: Int): Int {
                var type = 1

                return type
            }

        })


        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_search_normal_article)

        }

    }

    override fun convert(holder: BaseViewHolder, item: FeatureBean) {
        val topTag1 = holder.getView<TextView>(R.id.news_top_tag_1)
        val topTag2 = holder.getView<TextView>(R.id.news_top_tag_2)
        val topTag3 = holder.getView<TextView>(R.id.news_top_tag_3)
        val topTag4 = holder.getView<TextView>(R.id.news_top_tag_4)
        val topTag5 = holder.getView<TextView>(R.id.news_top_tag_5)

        // Slots are reset first because holders are recycled and may still show an earlier item's
        // tag.
        topTag1.visibility = View.GONE
        topTag2.visibility = View.GONE
        topTag3.visibility = View.GONE
        topTag4.visibility = View.GONE
        topTag5.visibility = View.GONE

        val tagShowList = ArrayList<String?>()
        val tagViews = arrayListOf(topTag1, topTag2, topTag3, topTag4, topTag5)


        // created_at is multiplied by 1000 before getFeatureTime; a zero or negative value leaves
        // all five tag slots hidden.
        if (item.created_at > 0) {
            val showInterval = (item.created_at * 1000).getFeatureTime()
            tagShowList.add(showInterval)
        }
        // The list holds at most one entry, so only news_top_tag_1 can become visible.
        if (tagShowList.size > 0) {
            var i = 0
            val showSize = tagShowList.size
            while (i < showSize) {
                tagViews[i].visibility = View.VISIBLE
                tagViews[i].text = tagShowList[i]
                i++
            }
        }

        when (holder.itemViewType) {
            1 -> {

                val tvTitle = holder.getView<TextView>(R.id.article_title)
                val tvDesc = holder.getView<TextView>(R.id.article_desc)
                val tvSectionHead = holder.getView<Group>(R.id.search_head_group)
                val topSectionTv = holder.getView<TextView>(R.id.top_section_name)

                val tvSectionTail = holder.getView<Group>(R.id.search_tail_group)
                val clickBottomArea = holder.getView<View>(R.id.bottom_section)
                // The header and tail groups are always hidden, so these results never show a
                // section label or a "more" area.
                tvSectionHead.visibility = View.GONE

                tvSectionTail.visibility = View.GONE
                showMatchRed(item.title, tvTitle)
                // A null or non-showable lead hides the description view, so no text from a
                // previous item is left behind.
                if (item.lead.canShow()) {
                    tvDesc.visibility = View.VISIBLE
                    showMatchRed(item.lead?:"", tvDesc)
                } else {
                    tvDesc.visibility = View.GONE
                }
            }

        }
    }


    // 高亮显示匹配的搜索词
    private fun showMatchRed(showText:String,tv: TextView) {
        // Marks each non-overlapping literal occurrence of matchText with a red
        // ForegroundColorSpan, with Pattern.quote keeping regex characters literal. On any
        // exception, the text is shown unhighlighted.
        try {
            val style = SpannableString(showText)
            val p: Pattern = Pattern.compile(Pattern.quote(matchText))
            val m: Matcher = p.matcher(showText)
            while (m.find()) {
                //设置颜色
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor("#E73741")),
                    m.start(),
                    m.end(),
                    33
                )
            }
            tv.text = style
        }catch (e:java.lang.Exception) {
            tv.text = showText
        }
    }
}
