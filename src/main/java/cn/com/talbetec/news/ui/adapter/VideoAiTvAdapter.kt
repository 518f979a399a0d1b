/*
 * Shows a mixed vertical list of video rows, each described by a VideoAiListBean whose type picks
 * the layout: 1 is the AI TV player, 2 is a tab bar, 3 is a banner, 5 is a preview strip, and any
 * other value is a pair of video cards. getItemViewType reads the row's type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder sends each holder to its show method. Taps
 * leave the adapter only through callbacks set by the caller: tabClick, enterClick and
 * livingItemClick. The caller owns listBean and must notify the adapter after replacing it. The
 * tab adapter and the programme adapter are single lazy instances reused by every bind.
 */
package cn.com.talbetec.news.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getHm
import cn.com.talbetec.common.ext.getSecondFullTime
import cn.com.talbetec.common.ext.toHMS
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.common.model.news.VideoAiListBean
import cn.com.talbetec.common.model.news.VideoColumnBean
import cn.com.talbetec.common.ui.DrawableIndicator
import cn.com.talbetec.common.ui.TouchRecyclerView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ui.viewholder.VideoHorViewHolder
import cn.com.talbetec.news.video.living.LivingManager

import com.bumptech.glide.Glide
import com.zhpan.bannerview.BannerViewPager

/*
 视频 AI TV 列表适配器
*/

class VideoAiTvAdapter(val mContext: Context, private val mLifecycle: Lifecycle) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var topCount = 0
    /**
     * Source of all rows; while it is null the adapter reports zero items and binds nothing.
     */
    var listBean: ArrayList<VideoAiListBean>? = null
    var typeList = ArrayList<Int>()
    private var itemFunctionAction: ((type: Int?, video: LivingItemBean?, article: ArticleInfo?, topic: VideoColumnBean?) -> Unit)? =
        null

    /**
     * Holder for type 2 rows; tabRv shows the horizontal tab bar backed by the shared tabAdapter.
     */
    inner class IndicatorViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val tabRv: RecyclerView = itemView.findViewById(R.id.video_tab_rv)
    }
    /**
     * Holder for type 1 rows; videoContainer is handed to LivingManager to host the live player,
     * and showListRv lists the programme schedule.
     */
    inner class AiTvViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val videoContainer: LinearLayoutCompat = itemView.findViewById(R.id.video_container)
        val showListRv: RecyclerView = itemView.findViewById(R.id.ai_tv_show_rv)
    }

    /**
     * Holder for type 5 rows; bigLayout shows a single card, and smallLayout holds a horizontal
     * list when there is more than one item.
     */
    inner class VideoPreviewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val headGroup = itemView.findViewById<Group>(R.id.head_more_group)
        val headTitle = itemView.findViewById<TextView>(R.id.head_title)
        val enterBtn = itemView.findViewById<View>(R.id.video_more_enter_btn)

        val bigLayout:ConstraintLayout = itemView.findViewById(R.id.left_video_article)
        val smallLayout:ConstraintLayout = itemView.findViewById(R.id.right_video_article)
        val bigImg:ImageView = itemView.findViewById(R.id.video_review_left_image)
        val bigTitle:TextView = itemView.findViewById(R.id.video_review_left_title)

        val bigPreviewTime:TextView = itemView.findViewById(R.id.left_preview_time_tv)
        val bigPreviewStatus:TextView = itemView.findViewById(R.id.left_preview_status_tv)

        val smallRv: TouchRecyclerView = itemView.findViewById(R.id.small_hor_rv)
        /**
         * Each preview holder gets its own adapter, so recycled preview rows do not share list
         * state the way tab and programme rows do.
         */
        val smallAdapter = VideoPreviewHorAdapter(arrayListOf())
    }
    /**
     * Holder for every type not mapped elsewhere; two cards side by side, each with a duration
     * pair (text and icon) and a start-time pair, of which at most one is shown.
     */
    inner class DoubleVideoHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val headGroup = itemView.findViewById<Group>(R.id.head_more_group)
        val headTitle = itemView.findViewById<TextView>(R.id.head_title)
        val enterBtn = itemView.findViewById<View>(R.id.video_more_enter_btn)

        val leftGroup: ConstraintLayout = itemView.findViewById(R.id.left_video_article)
        val leftImg: ImageView = itemView.findViewById(R.id.video_review_left_image)
        val leftTitle: TextView = itemView.findViewById(R.id.video_review_left_title)
        val leftTime: TextView = itemView.findViewById(R.id.left_video_time_tv)
        val leftPreviewTime: TextView = itemView.findViewById(R.id.left_preview_time_tv)
        val leftTimeIcon: ImageView = itemView.findViewById(R.id.left_video_time_icon)
        val leftPreviewTimeIcon: ImageView = itemView.findViewById(R.id.left_preview_circle)

        val rightGroup: ConstraintLayout = itemView.findViewById(R.id.right_video_article)
        val rightImg: ImageView = itemView.findViewById(R.id.video_review_right_image)
        val rightTitle: TextView = itemView.findViewById(R.id.video_review_right_title)
        val rightTime: TextView = itemView.findViewById(R.id.right_video_time_tv)
        val rightPreviewTime: TextView = itemView.findViewById(R.id.right_preview_time_tv)
        val rightTimeIcon: ImageView = itemView.findViewById(R.id.right_video_time_icon)
        val rightPreviewTimeIcon: ImageView = itemView.findViewById(R.id.right_preview_circle)
    }
    /**
     * Holder for type 3 rows; the banner uses the separate bannerIndicator view instead of its
     * built-in indicator.
     */
    inner class  VideoBannerViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val bannerIndicator:DrawableIndicator = itemView.findViewById(R.id.banner_indicator)
        val bannerVp:BannerViewPager<LivingItemBean,VideoHorViewHolder> = itemView.findViewById(R.id.banner_view)
        val moreBtn = itemView.findViewById<View>(R.id.video_more_enter_btn)
        val moreVideoBtn = itemView.findViewById<View>(R.id.video_list_more_enter_btn)
    }
    /**
     * Receives the index of a newly selected tab; it is not called when the current tab is tapped
     * again.
     */
    private var tabClick:((Int)->Unit)?=null
    fun getTabClick(): ((Int) -> Unit)? = tabClick
    fun setTabClick(tabClick: ((Int) -> Unit)?) {
        this.tabClick = tabClick
    }

    /**
     * Called from a row's header button with that row's request_type, request_category,
     * list_show_type and title, so the caller can open the full list.
     */
    private var enterClick:((type:Int?,category:Int?,showType:Int?,title:String)->Unit)? = null
    fun getEnterClick(): ((type:Int?,category:Int?,showType:Int?,title:String) -> Unit)? = enterClick
    fun setEnterClick(enterClick: ((type:Int?,category:Int?,showType:Int?,title:String) -> Unit)?) {
        this.enterClick = enterClick
    }

    /**
     * Single sink for taps on video items: preview cards and list items, double-row cards and
     * banner pages.
     */
    private var livingItemClick:((LivingItemBean)->Unit)? = null
    fun getLivingItemClick(): ((LivingItemBean) -> Unit)? = livingItemClick
    fun setLivingItemClick(livingItemClick: ((LivingItemBean) -> Unit)?) {
        this.livingItemClick = livingItemClick
    }
    /**
     * One instance serves every indicator row, so its item list and selectPos persist across
     * rebinds and recycling.
     */
    private val tabAdapter by lazy {
        VideoHorTabAdapter(arrayListOf(),1)
    }

    /**
     * Shared by every AI TV row; each bind replaces its list and judgeTime.
     */
    private val showListAdapter by lazy {
        VideoShowListAdapter(arrayListOf())
    }

    /**
     * Holds the most recently bound AI TV holder; it is assigned in showAiTv.
     */
    private var aiTvHolder:AiTvViewHolder?=null

    /**
     * Maps the view type to a layout. For example, type 4, or the 0 that getItemViewType returns
     * for an out-of-range position, falls to the double-card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1-> {
                AiTvViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ai_video_type_tv,parent,false))
            }
            2-> {
                IndicatorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ai_video_type_indcator,parent,false))
            }
            3->{
                VideoBannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ai_video_type_banner,parent,false))
            }
            5->{
                VideoPreviewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ai_video_type_hor_preview,parent,false))
            }
            else -> {
                DoubleVideoHolder(LayoutInflater.from(parent.context).inflate(R.layout.ai_video_type_double,parent,false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        logw("enter cover $position")
        // getOrNull returns null for a null list or a missing position, so the bind returns early
        // and the holder keeps whatever it showed before.
        val data = listBean?.getOrNull(position)
        if(data==null)
            return
        // Dispatches on the holder class rather than the row type, so each row is bound by the
        // method that matches the layout created for it.
        when (holder) {
            is AiTvViewHolder-> {
                showAiTv(holder, data)
            }
            is IndicatorViewHolder->{
                showIndicator(holder, data)
            }
            is VideoBannerViewHolder->{
                showBanner(holder, data)
            }
            is DoubleVideoHolder->{
                showDoubleView(holder, data)
            }
            is VideoPreviewHolder->{
                showPreview(holder, data)
            }
        }
    }

    /**
     * Fills a preview row: the optional header, then either a horizontal list for several lives or
     * one large card for a single live.
     */
    private fun showPreview(holder:VideoPreviewHolder,data: VideoAiListBean) {
        // A title that passes canShow shows the header and wires the more button to enterClick;
        // otherwise the whole header group is hidden.
        if (data.title.canShow()){
            holder.headGroup.visibility = View.VISIBLE
            holder.headTitle.text = data.title
            holder.enterBtn.setOnClickListener {
                enterClick?.invoke(data.request_type,data.request_category,data.list_show_type,data.title!!)
            }
        } else {
            holder.headGroup.visibility = View.GONE
        }
        // listLives must be non-null. With two or more items the list is shown; with one item the
        // single card is shown, and that branch reads element 0, so the list must hold at least
        // one item.
        if (data.listLives!!.size >1){
            holder.smallLayout.visibility = View.VISIBLE
            holder.bigLayout.visibility = View.GONE
            // init runs on every bind and attaches a new horizontal LinearLayoutManager together
            // with this holder's own adapter.
            holder.smallRv.init(LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false),holder.smallAdapter)
            holder.smallAdapter.setList(data.listLives)
            // The clicked item is read back from the list adapter's data by position, so it always
            // matches what the list currently displays.
            holder.smallAdapter.setOnItemClickListener { adapter, view, position ->
                val itemBean = adapter.data[position] as LivingItemBean
                livingItemClick?.invoke(itemBean)
            }
        }  else {
            //只有一个的话 显示单个的视频预告卡片
            holder.smallLayout.visibility = View.GONE
            holder.bigLayout.visibility = View.VISIBLE
            val bean = data.listLives!![0]
            val thumbnailUrl = bean.w_thumbnail_url
            // A null thumbnail URL is replaced before loading. Loading through appContext ties the
            // request to the application lifecycle instead of the screen.
            Glide.with(appContext).load(thumbnailUrl?:"")
                .apply(getGlideRequestOptions(2))
                .into(holder.bigImg)
            holder.bigTitle.text = bean.title
            // For example, a live that has not started shows its start time, formatted by
            // getSecondFullTime(true), and its status_text beneath.
            holder.bigPreviewTime.text = bean.started_at_timestamp.getSecondFullTime(true)
            holder.bigPreviewStatus.text = bean.status_text
            holder.bigLayout.setOnClickListener {
                livingItemClick?.invoke(bean)
            }
        }
    }

    /**
     * Fills the AI TV row. Playback is started on every bind, so the holder is recorded first and
     * LivingManager gets this holder's container.
     */
    private fun showAiTv(holder:AiTvViewHolder,itemData:VideoAiListBean) {
        aiTvHolder = holder
        LivingManager.instance.startPlay(mContext,holder.videoContainer,itemData.aitv?.live_link?:"")
        holder.showListRv.init(LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false),showListAdapter)
        // A null programme list or an empty one hides the schedule. Otherwise judgeTime is set
        // from the current timestamp via getHm before the list is given to the adapter.
        if (itemData.programs == null || itemData.programs!!.list.isEmpty()){
            holder.showListRv.visibility = View.GONE
        } else {
            holder.showListRv.visibility = View.VISIBLE
            showListAdapter.judgeTime = itemData.programs?.let { it.current_timestamp.getHm() }?:"0:0"
            showListAdapter.setList(itemData.programs?.list)
        }
    }

    private fun showIndicator(holder: IndicatorViewHolder, itemData: VideoAiListBean) {
        // Rebinds the shared tab adapter with this row's tabList and replaces its click listener.
        holder.tabRv.init(LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false),tabAdapter)
        tabAdapter.setList(itemData.tabList)
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            if (tabAdapter.selectPos!=position){
                tabAdapter.selectPos = position
                tabAdapter.notifyDataSetChanged()
                tabClick?.invoke(position)
            }
        }
    }

    /**
     * Fills a double-card row: the optional header, an optional right card, then the left card,
     * which is required.
     */
    private fun showDoubleView(holder: DoubleVideoHolder,data: VideoAiListBean) {
        if (data.title.canShow()){
            holder.headGroup.visibility = View.VISIBLE
            holder.headTitle.text = data.title
            holder.enterBtn.setOnClickListener {
                enterClick?.invoke(data.request_type,data.request_category,data.list_show_type,data.title!!)
            }
        } else {
            holder.headGroup.visibility = View.GONE
        }
        // A row with no rightVideo hides the right card and leaves only the left one.
        if (data.rightVideo == null){
            holder.rightGroup.visibility = View.GONE
        } else {
            holder.rightGroup.visibility = View.VISIBLE
            val rightBean = data.rightVideo!!
            Glide.with(appContext).load(rightBean.w_thumbnail_url?:"")
                .apply(getGlideRequestOptions(2))
                .into(holder.rightImg)
            holder.rightTitle.text = rightBean.title
            holder.rightGroup.setOnClickListener {
                livingItemClick?.invoke(rightBean)
            }
            // A status of 100 shows the start time in place of the duration. For any other status,
            // the duration shows only when playback_duration is above 0; a duration of 0 hides
            // both time pairs.
            if (rightBean.status == 100){
                holder.rightPreviewTime.visibility = View.VISIBLE
                holder.rightPreviewTimeIcon.visibility = View.VISIBLE
                holder.rightTime.visibility = View.GONE
                holder.rightTimeIcon.visibility = View.GONE
                holder.rightPreviewTime.text = rightBean.started_at_timestamp.getSecondFullTime(true)
            } else {
                holder.rightPreviewTime.visibility = View.GONE
                holder.rightPreviewTimeIcon.visibility = View.GONE
                if (rightBean.playback_duration>0){
                    holder.rightTime.visibility = View.VISIBLE
                    holder.rightTimeIcon.visibility = View.VISIBLE
                    holder.rightTime.text = rightBean.playback_duration.toHMS()
                } else {
                    holder.rightTime.visibility = View.GONE
                    holder.rightTimeIcon.visibility = View.GONE
                }
            }
        }

        // leftVideo must be non-null for every double-card row.
        val leftBean = data.leftVideo!!
        Glide.with(appContext).load(leftBean.w_thumbnail_url?:"")
            .apply(getGlideRequestOptions(2))
            .into(holder.leftImg)
        holder.leftTitle.text = leftBean.title
        // Uses the same status and duration rules as the right card, applied to the left views.
        if (leftBean.status == 100){
            holder.leftPreviewTime.visibility = View.VISIBLE
            holder.leftPreviewTimeIcon.visibility = View.VISIBLE
            holder.leftTime.visibility = View.GONE
            holder.leftTimeIcon.visibility = View.GONE
            holder.leftPreviewTime.text = leftBean.started_at_timestamp.getSecondFullTime(true)
        } else {
            holder.leftPreviewTime.visibility = View.GONE
            holder.leftPreviewTimeIcon.visibility = View.GONE

            if (leftBean.playback_duration>0){
                holder.leftTime.visibility = View.VISIBLE
                holder.leftTimeIcon.visibility = View.VISIBLE
                holder.leftTime.text = leftBean.playback_duration.toHMS()
            } else {
                holder.leftTime.visibility = View.GONE
                holder.leftTimeIcon.visibility = View.GONE
            }
        }
        holder.leftGroup.setOnClickListener {
            livingItemClick?.invoke(leftBean)
        }

    }

    /**
     * Sets up the banner row on each bind: styles the external indicator, configures the pager,
     * then builds pages from listLives.
     */
    private fun showBanner(holder: VideoAiTvAdapter.VideoBannerViewHolder, data: VideoAiListBean)  {
        holder.bannerIndicator.apply {
            setIndicatorGap(resources.getDimensionPixelOffset(R.dimen.globe_dimen_8))
            setIndicatorDrawable(R.mipmap.icon_banner_unchecked, R.mipmap.icon_banner_checked)
            // Indicator sizes are given in dp-like units and converted with px() before use.
            setIndicatorSize(4f.px(), 4f.px(), 10f.px(), 4f.px())
        }
        // The pager's own indicator is hidden and the external indicator is attached instead. The
        // adapter's Lifecycle is passed to the banner, and autoplay follows the row's autoScroll
        // flag.
        holder.bannerVp.apply bannerVp@{
            setAutoPlay(data.autoScroll)
            setIndicatorVisibility(View.GONE)
            setIndicatorView(holder.bannerIndicator)
            setAdapter(MainVideoBannerAdapter())
            setLifecycleRegistry(mLifecycle)
            val list = arrayListOf<String>()
            // The tapped position is checked against listLives before it is read, so a page with
            // no matching item produces no callback.
            setOnPageClickListener { position ->
                if (!data.listLives.isNullOrEmpty() && data.listLives!!.size>position){
                    val itemBean = data.listLives!![position]
                    livingItemClick?.invoke(itemBean)
                }
            }
            // create builds the pages from listLives, and the banner adapter is then told to
            // redraw every page.
            create(data.listLives)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns the row's own type, or 0 when the list is null or too short; 0 falls to the
     * double-card layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (listBean!=null && listBean!!.size>position){
            return listBean!![position].type
        }
        return 0
    }

    override fun getItemCount(): Int = listBean?.size?:0

    /**
     * Stores the action callback, replacing any earlier one.
     */
    fun setActionClick(inputAction: (type: Int?, video: LivingItemBean?, article: ArticleInfo?, topic: VideoColumnBean?) -> Unit) {
        this.itemFunctionAction = inputAction
    }
}
