/*
 * Lays out a video home page from a VideoHomeBean: an optional banner row of special_lives, then
 * rows showing slide_show_videos two at a time. getItemCount rebuilds typeList and topCount from
 * pageBean on every call, and getItemViewType and onBindViewHolder read those values, so a pair
 * row's data index is its adapter position minus topCount. Every click on a banner page, video,
 * column or more button goes to one callback set through setActionClick, tagged with an integer
 * code from 1 to 5.
 */
package cn.com.talbetec.news.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.common.model.news.VideoColumnBean
import cn.com.talbetec.common.model.news.VideoHomeBean
import cn.com.talbetec.common.ui.DrawableIndicator
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ui.viewholder.VideoHorViewHolder

import com.bumptech.glide.Glide
import com.zhpan.bannerview.BannerViewPager

class VideoHomeAdapter(context: Context, lifeCycle: Lifecycle) : RecyclerView.Adapter<ViewHolder>() {
    // 点击类型 1直播 2视频 3栏目 4更多直播 5更多视频
    private lateinit var itemFunctionAction: (Int, LivingItemBean?, ArticleInfo?, VideoColumnBean?) -> Unit
    var pageBean: VideoHomeBean? = null// 视频页面的数据接口

    /**
     * Counts the rows placed before the video pair rows. getItemCount resets it to 0 and sets it
     * to 1 only when special_lives is non-empty.
     */
    var topCount = 0

    val mContext: Context = context

    private val mLifecycle: Lifecycle = lifeCycle
    /**
     * Cleared and refilled by getItemCount. It only ever receives a 1 for the banner, so every
     * later position falls back to type 0 in getItemViewType.
     */
    var typeList = ArrayList<Int>()  // 根据数据来源生成的类型 0是双列布局 1是顶部直播

    /**
     * A single shared instance, created on the first showHorVideo call and then reused for every
     * holder bound by that method.
     */
    private val horVideoAdapter: NewsHorVideoAdapter by lazy {
        NewsHorVideoAdapter(arrayListOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only type 1 gets the banner layout. Any other value, including the default 0, inflates
        // the two-column video row.
        if (viewType == 1) {
            val holder = TopLivingHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.video_top_banner,
                    parent, false
                )
            )
            return holder
        } else {
            val holder = DoubleVideoHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_main_video_list,
                    parent, false
                )
            )
            return holder
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        logw("enter cover $position")
        when (holder) {
            is TopLivingHolder -> {
                showTopBanner(holder)
            }
            is DoubleVideoHolder -> {
                // Converts the adapter position to a pair index. With a banner present, position 1
                // becomes pair 0.
                showDoubleView(holder, position - topCount)
            }
            else -> {
            }
        }
    }

    /**
     * Pair index p shows items 2p and 2p+1. For example, with 5 videos and p = 2, firstIndex is 4
     * and secondIndex is 5. Since 5 > 5 is false, the right half is hidden and only item 4 is
     * shown on the left.
     */
    private fun showDoubleView(holder: DoubleVideoHolder, position: Int) {
        val list = pageBean?.slide_show_videos
        if (!list.isNullOrEmpty()) {
            val itemCount = list.size
            val firstIndex = position * 2
            val secondIndex = position * 2 + 1
            var first: ArticleInfo? = null
            var second: ArticleInfo? = null
            if (itemCount > secondIndex) {
                holder.rightGroup.visibility = View.VISIBLE
                second = list[secondIndex]
                // Uses the first image of the item, or an empty string when list_show_control,
                // images or its first element is missing.
                val image = second.list_show_control?.images?.getOrNull(0) ?: ""
                Glide.with(appContext).load(image)
                    .apply(getGlideRequestOptions(5))
                    .into(holder.rightImg)
                holder.rightTitle.text = second.title
                holder.rightImg.setOnClickListener {
                    // Code 2 carries the clicked ArticleInfo. The lambda captures this row's item,
                    // so a rebind replaces it with a new listener.
                    itemFunctionAction.invoke(2, null, second, null)
                }
            } else {
                // Hiding the whole right group keeps a recycled holder from showing the previous
                // row's right-hand item.
                holder.rightGroup.visibility = View.GONE
            }
            // The left item is read without a bounds check. It relies on getItemCount rounding the
            // row count up, so every pair index has at least its first item.
            first = list[firstIndex]
            val image = first.list_show_control?.images?.getOrNull(0) ?: ""
            Glide.with(appContext).load(image)
                .apply(getGlideRequestOptions(5))
                .into(holder.leftImg)
            holder.leftTitle.text = first.title
            holder.leftImg.setOnClickListener {
                itemFunctionAction.invoke(2, null, first, null)
            }
        }
    }

    /**
     * Uses the same two-per-row indexing as showDoubleView, but over video_columns. Clicks use
     * code 3 and pass the VideoColumnBean.
     */
    private fun showColumn(holder: ColumnHolder, position: Int) {
        val list = pageBean?.video_columns
        if (!list.isNullOrEmpty()) {
            val itemCount = list.size
            val firstIndex = position * 2
            val secondIndex = position * 2 + 1
            if (itemCount > secondIndex) {
                holder.rightGroup.visibility = View.VISIBLE
                val second = list[secondIndex]
                Glide.with(appContext).load(second.cover)
                    .apply(getGlideRequestOptions(5))
                    .into(holder.rightCover)
                holder.rightTitle.text = second.name
                holder.rightCover.setOnClickListener {
                    itemFunctionAction.invoke(
                        3,
                        null,
                        null,
                        second
                    )
                }
            } else {
                holder.rightGroup.visibility = View.GONE
            }
            val first = list[firstIndex]
            Glide.with(appContext).load(first.cover)
                .apply(getGlideRequestOptions(5))
                .into(holder.leftCover)
            holder.leftTitle.text = first.name
            holder.leftCover.setOnClickListener {
                itemFunctionAction.invoke(3, null, null, first)
            }
        }
    }

    private fun showHorVideo(holder: FastVideoHolder) {
        val recyclerView = holder.videoRv
        val moreBtn = holder.moreBtn
        // Attaches the shared horVideoAdapter with a vertical LinearLayoutManager on each bind.
        recyclerView.init(
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false),
            horVideoAdapter
        )

        horVideoAdapter.apply {
            // Only the first callback argument is forwarded, as the article for code 2.
            this.itemClick = { jumpArticle, _, _ ->
                itemFunctionAction.invoke(
                    2,
                    null,
                    jumpArticle,
                    null
                )
            }
            // Refills the shared adapter with the current slide_show_videos and redraws it in
            // full.
            setList(pageBean?.slide_show_videos)
            notifyDataSetChanged()
        }
        moreBtn.setOnClickListener {
            // Code 5 is the more-videos action.
            itemFunctionAction.invoke(5, null, null, null)
        }
    }

    private fun showTopBanner(holder: TopLivingHolder) {
        val indicator = holder.bannerIndicator
        // Indicator gap, drawables and sizes are set on every bind. The sizes are converted from 4
        // and 10 to pixels through px().
        indicator.setIndicatorGap(indicator.resources.getDimensionPixelOffset(R.dimen.globe_dimen_8))
        indicator.setIndicatorDrawable(R.mipmap.icon_banner_unchecked, R.mipmap.icon_banner_checked)
        indicator.setIndicatorSize(4F.px(), 4F.px(), 10F.px(), 4F.px())
        val viewPager = holder.bannerVp
        // Hides the pager's own indicator and drives the holder's DrawableIndicator instead.
        viewPager.setIndicatorVisibility(View.GONE)
        viewPager.setIndicatorView(holder.bannerIndicator)
        viewPager.setAdapter(MainVideoBannerAdapter())
        // Gives the pager the adapter's Lifecycle.
        viewPager.setLifecycleRegistry(mLifecycle)
        val list: ArrayList<LivingItemBean> = arrayListOf()
        // Reads pageBean when the click happens, not when the row was bound. The size check skips
        // clicks whose index is outside the current special_lives.
        viewPager.setOnPageClickListener { index ->
            pageBean?.let {
                if (!it.special_lives.isNullOrEmpty() && it.special_lives!!.size > index) {
                    val data = it.special_lives!!.get(index)
                    itemFunctionAction.invoke(1, data, null, null)
                }
            }
        }

        // Loads the pager with special_lives, then refreshes its adapter.
        viewPager.create(pageBean?.special_lives)
        viewPager.adapter.notifyDataSetChanged()


        // 绑定更多监听事件
        holder.moreBtn.setOnClickListener {
            // Code 4 opens more live content.
            itemFunctionAction.invoke(4, null, null, null)
        }

        holder.moreVideoBtn.setOnClickListener {
            // Code 5 here matches the more button in showHorVideo.
            itemFunctionAction.invoke(5, null, null, null)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the type recorded by the last getItemCount call, and 0 for any position past
        // typeList.
        return if (!typeList.isNullOrEmpty() && typeList.size > position) {
            typeList[position]
        } else
            0
    }

    /**
     * Has side effects: it resets topCount and typeList before counting, so the view-type and
     * binding logic always reflect the pageBean it last saw. With a null pageBean it returns 0.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        topCount = 0
        typeList.clear()
        pageBean?.let {
            if (!it.special_lives.isNullOrEmpty()) {
                typeList.add(1)
                itemCount = itemCount + 1
                topCount = topCount + 1
            }

            //     回放渲染
            if (!it.slide_show_videos.isNullOrEmpty()) {
                // Uses ceiling division for the pair rows. For example, 5 videos give 5 / 2 + 1 =
                // 3 rows, so with a banner the total is 4.
                itemCount += if (it.slide_show_videos!!.size % 2 == 0) {
                    it.slide_show_videos!!.size / 2
                } else {
                    it.slide_show_videos!!.size / 2 + 1
                }
            }
        }
        return itemCount
    }

    /**
     * The callback receives the click code, then either a LivingItemBean, an ArticleInfo or a
     * VideoColumnBean depending on that code, with the other arguments null.
     */
    fun setActionClick(inputAction: (Int, LivingItemBean?, ArticleInfo?, VideoColumnBean?) -> Unit) {
        itemFunctionAction = inputAction
    }

    // 直播holder
    inner class TopLivingHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Each holder looks up its views once at construction. Binding then only reconfigures
         * these references.
         */
        val bannerVp = itemView.findViewById<BannerViewPager<LivingItemBean, VideoHorViewHolder>>(
            R.id.banner_view
        )
        val bannerIndicator: DrawableIndicator = itemView.findViewById(R.id.banner_indicator)
        val moreBtn = itemView.findViewById<View>(R.id.video_more_enter_btn)
        val moreVideoBtn = itemView.findViewById<View>(R.id.video_list_more_enter_btn)
    }

    inner class ColumnHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * The Group toggles visibility of every view in the right column at once.
         */
        val rightGroup: Group = itemView.findViewById(R.id.column_right_group)
        val rightTitle: TextView = itemView.findViewById(R.id.column_right_title)
        val rightCover: ImageView = itemView.findViewById(R.id.column_right_img)
        val leftTitle: TextView = itemView.findViewById(R.id.column_left_title)
        val leftCover: ImageView = itemView.findViewById(R.id.column_left_img)
    }

    inner class DoubleVideoHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * rightGroup hides the whole right half when a pair has only one video.
         */
        val rightGroup = itemView.findViewById<Group>(R.id.video_right_group)
        val rightTitle = itemView.findViewById<TextView>(R.id.video_review_right_title)
        val rightImg = itemView.findViewById<ImageView>(R.id.video_review_right_image)
        val leftTitle = itemView.findViewById<TextView>(R.id.video_review_left_title)
        val leftImg = itemView.findViewById<ImageView>(R.id.video_review_left_image)
    }

    inner class FastVideoHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Views used by showHorVideo: a more button sending code 5 and a RecyclerView that hosts
         * the shared horVideoAdapter.
         */
        val moreBtn = itemView.findViewById<View>(R.id.video_more_enter_btn)
        val videoRv = itemView.findViewById<RecyclerView>(R.id.video_hor_rv);
    }
}
