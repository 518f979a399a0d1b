/*
 * Renders a list of ArticleInfo search results in three row layouts, with the view type chosen per
 * item from list_show_control.display_form. convert dispatches on that type. Article and video
 * rows share the section header and tail setup, the meta tag row built by showTagViews, and the
 * keyword highlighting in showMatchRed. The horizontal-video row hosts a nested
 * NewsHorVideoAdapter instead. Callers set matchText and the click callbacks before rows are
 * bound, and existing rows only reflect a new matchText once they are bound again.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getClockTime
import cn.com.talbetec.common.ext.getFeatureTime
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.regex.Matcher
import java.util.regex.Pattern

class SearchResultAdapter(
    data: MutableList<ArticleInfo>
) :
    BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {

    /**
     * Receives nested video clicks from type-10 rows as (info, 1, position in the nested list).
     * Because it is lateinit, reading it before setArticleClick assigns it throws
     * UninitializedPropertyAccessException, and that read happens when a nested video is tapped.
     */
    lateinit var innerArticleClick: (info: ArticleInfo, tpos: Int, pos: Int) -> Unit


    /**
     * Called with the item's search_tail_type when the tail area of a section-ending row is
     * tapped; while it is null, the tap does nothing.
     */
    var moreJumpClick: ((type: Int) -> Unit)? = null

    /**
     * The search term highlighted by showMatchRed; it is matched literally and case-sensitively,
     * and every occurrence is marked.
     */
    var matchText: String = ""


    init {
        // Item animation follows the list mode read from SettingUtil once, at construction time.
        this.setAdapterAnimation(SettingUtil.getListMode())

        // 1 普通文章 6 视频  10 横版的视频滑动
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            // Falls back to 1 both when list_show_control is null and when display_form is
            // anything other than 4, 5 or 22. For example, display_form 5 gives 6, 22 gives 10 and
            // 3 gives 1.
            override fun getItemType(d: List<ArticleInfo>, pos: Int): Int {
                var type = 1
                d[pos].list_show_control?.apply {
                    when (display_form) {
                        4, 5 -> {
                            type = 6
                        }
                        22 -> {
                            type = 10
                        }
                    }
                } ?: let {
                    type = 1
                }
                return type
            }

        })


        // Each type that getItemType can return needs a layout registered here, and convert
        // handles exactly these three.
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_search_normal_article)
            addItemType(10, R.layout.item_search_hor_videos)
            addItemType(6, R.layout.item_search_video)
        }

    }

    /**
     * Holders are recycled, so each branch sets visibility for both outcomes rather than relying
     * on layout defaults.
     */
    override fun convert(holder: BaseViewHolder, item: ArticleInfo) {
        when (holder.itemViewType) {
            1 -> {
                showTagViews(holder, item)

                val tvTitle = holder.getView<TextView>(R.id.article_title)
                val tvDesc = holder.getView<TextView>(R.id.article_desc)
                val tvSectionHead = holder.getView<Group>(R.id.search_head_group)
                val topSectionTv = holder.getView<TextView>(R.id.top_section_name)

                val tvSectionTail = holder.getView<Group>(R.id.search_tail_group)
                val clickBottomArea = holder.getView<View>(R.id.bottom_section)
                // Non-empty isHeadTime text opens a section with that label above the row.
                if (item.isHeadTime.canShow()) {
                    tvSectionHead.visibility = View.VISIBLE
                    topSectionTv.text = item.isHeadTime
                } else {
                    tvSectionHead.visibility = View.GONE
                }

                // isTail marks the last row of a section; only then is the tail group shown and
                // its bottom area wired to moreJumpClick.
                if (item.isTail) {
                    tvSectionTail.visibility = View.VISIBLE
                    clickBottomArea.setOnClickListener {
                        moreJumpClick?.invoke(item.search_tail_type)
                    }
                } else {
                    tvSectionTail.visibility = View.GONE
                }
                // A null title is bound as an empty string, so the highlighter still runs and
                // clears any previous text.
                showMatchRed(item.title ?: "", tvTitle)
                if (item.article_plain_text.canShow()) {
                    tvDesc.visibility = View.VISIBLE
                    showMatchRed(item.article_plain_text ?: "", tvDesc)
                } else {
                    tvDesc.visibility = View.GONE
                }
            }
            6 -> {
                showTagViews(holder, item)

                val tvTitle = holder.getView<TextView>(R.id.article_title)


                val tvSectionHead = holder.getView<Group>(R.id.search_head_group)
                val topSectionTv = holder.getView<TextView>(R.id.top_section_name)

                val tvSectionTail = holder.getView<Group>(R.id.search_tail_group)
                val clickBottomArea = holder.getView<View>(R.id.bottom_section)
                if (item.isHeadTime.canShow()) {
                    tvSectionHead.visibility = View.VISIBLE
                    topSectionTv.text = item.isHeadTime
                } else {
                    tvSectionHead.visibility = View.GONE
                }

                if (item.isTail) {
                    tvSectionTail.visibility = View.VISIBLE
                    clickBottomArea.setOnClickListener {
                        moreJumpClick?.invoke(item.search_tail_type)
                    }
                } else {
                    tvSectionTail.visibility = View.GONE
                }
                showMatchRed(item.title ?: "", tvTitle)

                // Uses the first image when the list is non-empty; when the list is null or empty,
                // null is passed to Glide as the load source.
                Glide.with(context).load(item.list_show_control?.images?.takeIf { it.isNotEmpty() }
                    ?.let { it[0] })
                    .apply(getGlideRequestOptions(4))
                    .into(holder.getView<ImageView>(R.id.article_image))

                // The duration label is filled via getClockTime only when the value is present and
                // positive; null, zero or negative values hide it.
                val videoLength = item.access_control?.video_duration

                val videoTime = holder.getView<TextView>(R.id.video_news_time_text)
                videoLength?.apply {
                    if (this > 0) {
                        videoTime.visibility = View.VISIBLE
                        videoTime.text = this.getClockTime()
                    } else {
                        videoTime.visibility = View.GONE
                    }
                } ?: run { videoTime.visibility = View.GONE }
            }
            10 -> {
                val rv = holder.getView<RecyclerView>(R.id.video_hor_rv)
                // A recycled holder may already carry a NewsHorVideoAdapter, which is reused; a
                // new one is created only when the nested list has none.
                val horVideoAdapter = (rv.adapter as? NewsHorVideoAdapter) ?: NewsHorVideoAdapter(ArrayList())
                rv.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), horVideoAdapter)
                // The callback is reassigned on every bind and forwards to innerArticleClick with
                // a fixed tpos of 1 plus the nested position.
                horVideoAdapter.itemClick = { info, _, pos ->
                    innerArticleClick.invoke(info, 1, pos)
                }
                // setList replaces the nested contents with this item's videos, and
                // notifyDataSetChanged then redraws the whole nested list.
                horVideoAdapter.setList(item.videos)

                horVideoAdapter.notifyDataSetChanged()
            }
        }


    }

    /**
     * Fills the five tag slots from left to right with author, read count and relative publish
     * time, in that order, skipping any that is missing. At most three entries are produced, so
     * the five-view list is never overrun.
     */
    private fun showTagViews(holder: BaseViewHolder, item: ArticleInfo) {
        val topTag1 = holder.getView<TextView>(R.id.news_top_tag_1)
        val topTag2 = holder.getView<TextView>(R.id.news_top_tag_2)
        val topTag3 = holder.getView<TextView>(R.id.news_top_tag_3)
        val topTag4 = holder.getView<TextView>(R.id.news_top_tag_4)
        val topTag5 = holder.getView<TextView>(R.id.news_top_tag_5)

        // All slots start hidden because a recycled row may still show tags from an earlier item.
        topTag1.visibility = View.GONE
        topTag2.visibility = View.GONE
        topTag3.visibility = View.GONE
        topTag4.visibility = View.GONE
        topTag5.visibility = View.GONE

        val tagShowList = ArrayList<String?>()
        val tagViews = arrayListOf(topTag1, topTag2, topTag3, topTag4, topTag5)


        var tagAuthor: String? = ""


        // Only the first tag whose tag_type is "journalist" supplies the author; later ones are
        // ignored.
        item.tag?.apply {
            var i = 0
            while (i <= this.size - 1) {
                if (this[i].tag_type == "journalist") {
                    tagAuthor = this[i].value
                    break
                }
                i++
            }
        }

        if (tagAuthor.canShow()) {
            tagShowList.add(tagAuthor)
        }
        if (item.mobile_click_count.canShow()) {
            // The read count is prefixed with 阅读, so a count of 250 shows as 阅读250.
            tagShowList.add("阅读${item.mobile_click_count}")
        }
        item.published_at?.apply {
            if (this > 0) {
                // published_at is multiplied by 1000 before getFeatureTime, so a value of 1700 is
                // passed as 1700000.
                val showInterval = (item.published_at!! * 1000).getFeatureTime()
                tagShowList.add(showInterval)
            }
        }
        // An item with an author and a read count but no publish time fills slots 1 and 2 and
        // leaves slots 3 to 5 hidden.
        if (tagShowList.size > 0) {
            var i = 0
            val showSize = tagShowList.size
            while (i < showSize) {
                tagViews[i].visibility = View.VISIBLE
                tagViews[i].text = tagShowList[i]
                i++
            }
        }
    }


    /**
     * Must be called before any nested video is tapped, since innerArticleClick has no default
     * value.
     */
    fun setArticleClick(inputAction: (info: ArticleInfo, tpos: Int, pos: Int) -> Unit) {
        innerArticleClick = inputAction
    }

    // 高亮显示匹配的搜索词
    private fun showMatchRed(showText: String, tv: TextView) {
        // Wraps the text in a SpannableString and adds a red ForegroundColorSpan over each literal
        // match of matchText. Pattern.quote keeps characters such as "." or "*" in the search term
        // from acting as regex syntax. Any exception falls back to the plain, unhighlighted text.
        try {
            val style = SpannableString(showText)
            val p: Pattern = Pattern.compile(Pattern.quote(matchText))
            val m: Matcher = p.matcher(showText)
            // Matches do not overlap, so searching "aa" in "aaa" colors only the first two
            // characters.
            while (m.find()) {
                //设置颜色
                style.setSpan(ForegroundColorSpan(Color.parseColor("#E73741")), m.start(), m.end(), 33)
            }
            tv.text = style
        } catch (e: java.lang.Exception) {
            tv.text = showText
        }
    }
}
