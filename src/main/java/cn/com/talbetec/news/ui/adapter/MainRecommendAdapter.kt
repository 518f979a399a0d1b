/*
 * Binds a home-feed article list into a multi-type RecyclerView. Each ArticleInfo's
 * list_show_control.display_form picks an item type, each type has its own layout, and convert
 * fills that layout. Taps are not handled here: they go out through five lambda properties that
 * the set methods assign. Those properties are lateinit, so they must be set before a row that
 * uses them is tapped. The index row's holder and marquee are kept in fields so refreshIndex and
 * changeMarqueeState can reach them after binding. getHeadMarqueeMax should run before type 16
 * rows bind, because those rows read the longest title it stores.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.invisible
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.getTimeMs
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.setTagColorBg
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleModelQusBean
import cn.com.talbetec.common.model.news.ArticleSubColumnTitle
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.ui.DrawableIndicator
import cn.com.talbetec.common.ui.MarqueeTextView
import cn.com.talbetec.common.ui.autorv.AutoScrollRecyclerView
import cn.com.talbetec.common.ui.autorv.LoopingLayoutManager
import cn.com.talbetec.common.ui.marqueeview.MarqueeSingleTextView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ext.bindUi
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.com.talbetec.news.ui.viewholder.MainNewsViewHolder
import com.sunfusheng.marqueeview.MarqueeView
import com.zhpan.bannerview.BannerViewPager

/**
 * 首页资讯Adapter
 * isMedia 判断是否是媒体号文章列表
 */
class MainRecommendAdapter(lifeCycle: Lifecycle, articles: MutableList<ArticleInfo>, var isMedia: Boolean = false) : BaseArticleAdapter(data = articles) {

    /**
     * Receives the tapped feature and a source code; the horizontal feature strip passes 1.
     */
    lateinit var innerFeatureClick: (FeatureBean, Int) -> Unit
    /**
     * Receives an article, a source code and a position: 2 with the adapter position from the
     * banner, 1 with the strip index from the video or common strips, 1024 with -1 from double hot
     * rows, and 4 with 0 from the media name button.
     */
    lateinit var innerArticleClick: (ArticleInfo, Int, Int) -> Unit
    /**
     * Receives an action code and 0: 3 from the 24 marquee cover, 4 from the banner title image, 1
     * from video more, 2 from feature more, and 5 from the hot more button.
     */
    lateinit var itemFunctionAction: (Int, Int) -> Unit
    /**
     * Receives the banner_data of a type 19 gap title row when its background image is tapped.
     */
    lateinit var innerMoreColumnClick: (ArticleSubColumnTitle) -> Unit
    /**
     * Receives a URL from the function images, the lh function row and the model card; a missing
     * url is passed as "".
     */
    lateinit var innerLinkJumpClick: (String) -> Unit

    private var loadingHelper: BaseViewHolder? = null
    /**
     * Holds the most recently bound type 12 index row, so refreshIndex can redraw it later.
     */
    private var mMarqueeIndexHolder: BaseViewHolder? = null


    /**
     * Holds the marquee inside that index row; changeMarqueeState starts and stops it.
     */
    private var mIndexMarquee: MarqueeTextView? = null

    /**
     * Lifecycle handed to every banner through setLifecycleRegistry.
     */
    private val mLifecycle = lifeCycle
    /**
     * Counts showIndexAndMarquee calls that carry an index. The text is reset only when the count
     * is 0, and the count wraps at 6. So the 1st, 7th and 13th calls reset it, and the calls in
     * between leave it as it is.
     */
    var marqueeCount = 0
    
    /**
     * Longest display_form 25 title found by getHeadMarqueeMax; it stays "" until that method
     * finds one.
     */
    var maxMarqueeText = ""

    /**
     * Character length of maxMarqueeText. It only ever grows, because getHeadMarqueeMax replaces
     * the text only on a strictly longer title.
     */
    var maxMarqueeTextWidth=0


    init {
        // List animation follows the mode stored in SettingUtil.
        setAdapterAnimation(SettingUtil.getListMode())

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {

            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                // A null list_show_control, or a form not listed here, falls back to type 1, the
                // normal article layout. For example, form 25 gives type 16, the single-line text
                // marquee row.
                return when (data[position].list_show_control?.display_form) {
                    2 -> 3
                    4 -> 6
                    5 -> 4
                    6 -> 2
                    21 -> 9
                    22 -> 10
                    23 -> 11
                    24 -> 8
                    25 -> 16
                    26 -> 15
                    27 -> 19
                    28 -> 20
                    99 -> 12
                    100 -> 17
                    101 -> 21
                    102 -> 22
                    else -> 1
                }
            }
        })

        // Every type returned by getItemType has a layout registered here, so no form can reach an
        // unregistered type.
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_article_normal)
            addItemType(6, R.layout.item_article_small_video)
            addItemType(2, R.layout.item_article_big_pic)
            addItemType(3, R.layout.item_article_three_pic)
            addItemType(4, R.layout.item_article_video)
            addItemType(8, R.layout.item_24_marquee_news)
            addItemType(9, R.layout.include_banner)
            addItemType(12, R.layout.item_news_index)
            addItemType(10, R.layout.item_article_hor_videos)
            addItemType(11, R.layout.item_article_hor_feature)
            addItemType(15, R.layout.item_article_double_hot)
            addItemType(16, R.layout.item_article_normal_text_single)
            addItemType(17, R.layout.item_top_function_layout)
            addItemType(19, R.layout.item_common_gap_title)
            addItemType(20, R.layout.item_article_hor_commons)
            addItemType(21, R.layout.item_lh_func_type)
            addItemType(22, R.layout.item_common_ai_model)
        }
    }


    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        // Types 1, 2, 3, 4 and 6 fall through to the shared bindUi branch at the end.
        when (helper.itemViewType) {
            // 24-hour marquee row: one styled line for each news entry whose plain text can be
            // shown. The first five characters (the time prefix) are red and bold.
            8 -> {
                val newsData = item.news
                val headLines: ArrayList<SpannableStringBuilder> = ArrayList()
                val frontColor = ForegroundColorSpan(Color.parseColor("#E63640"))
                val textStyle = StyleSpan(Typeface.BOLD)
                newsData?.indices?.forEach {
                    val data = newsData[it]
                    if (data.article_plain_text.canShow()) {
                        val text = "${data.published_at?.getTimeMs()} ${data.article_plain_text!!}"
                        val span = SpannableStringBuilder(text)
                        span.setSpan(frontColor, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        span.setSpan(textStyle, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        headLines.add(span)
                    }
                }
                // The marquee restarts with the rebuilt list on every bind; a null news list gives
                // an empty list.
                helper.getView<MarqueeView>(R.id.news_marquee).startWithList(headLines)

                // A cover view over the row takes its taps and reports them as action 3.
                helper.getView<View>(R.id.cover_click).setOnClickListener {
                    itemFunctionAction?.invoke(3, 0)
                }
            }

            9 -> {
                // Configures the external indicator's gap, drawables and size before it is
                // attached to the banner.
                val indicator = helper.getView<DrawableIndicator>(R.id.banner_indicator)
                indicator.setIndicatorGap(indicator.resources.getDimensionPixelOffset(R.dimen.globe_dimen_8))
                indicator.setIndicatorDrawable(R.mipmap.icon_banner_uncheck_grey_full, R.mipmap.icon_banner_uncheck_blue)
                indicator.setIndicatorSize(19f.px(), 1.5f.px(), 19f.px(), 1.5f.px())

                val banner = helper.getView<BannerViewPager<ArticleInfo, MainNewsViewHolder>>(R.id.banner_view)

                // pic_radio replaces the banner's ConstraintLayout dimensionRatio only when it can
                // be shown; otherwise the layout's own ratio stays.
                if (item.list_show_control?.pic_radio.canShow()) {
                    val layoutParams = banner.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = item.list_show_control?.pic_radio

                    banner.layoutParams = layoutParams
                }

                if (item.list_show_control?.auto_scroll == true) {
                    banner.setAutoPlay(true)
                } else {
                    banner.setAutoPlay(false)
                }

                // The banner's built-in indicator is hidden in favour of the DrawableIndicator. A
                // page click whose index is past the end of item.articles is ignored.
                banner.setIndicatorVisibility(View.GONE)
                    .setIndicatorView(indicator)
                    .setAdapter(MainNewsBannerAdapter())
                    .setLifecycleRegistry(mLifecycle)
                    .setOnPageClickListener { pos ->
                        if (item.articles?.size ?: 0 > pos) {
                            //跳转文章列表
                            val article = item.articles!![pos]
                            innerArticleClick.invoke(article, 2, helper.absoluteAdapterPosition)
                        }
                    }.create(item.articles)

                // Refreshes the banner's pages after create has been given this row's articles.
                banner.adapter.notifyDataSetChanged()

                helper.getView<ImageView>(R.id.sd_title_img).setOnClickListener {
                    itemFunctionAction?.invoke(4, 0)
                }
            }

            // Horizontal video strip. Its adapter is reused when the RecyclerView already has one,
            // so only the list and the click lambda change on rebind.
            10 -> {
                val hor_main_rv = helper.getView<RecyclerView>(R.id.video_hor_rv)
                val goMore = helper.getView<View>(R.id.video_more_enter_btn)
                // Each row keeps its own adapter on its strip. Its click handler and list are
                // replaced on every bind.
                val horVideoAdapter = (hor_main_rv.adapter as? NewsHorVideoAdapter) ?: NewsHorVideoAdapter(mutableListOf())
                hor_main_rv.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), horVideoAdapter)
                // The strip index is forwarded as the position, with source 1.
                horVideoAdapter.itemClick = { jumpArticle: ArticleInfo, _: Int, i: Int ->
                    innerArticleClick?.invoke(jumpArticle, 1, i)
                }
                horVideoAdapter.setList(item.videos)
                horVideoAdapter.notifyDataSetChanged()

                goMore.setOnClickListener {
                    itemFunctionAction?.invoke(1, 0)
                }
            }

            11 -> {
                val hor_main_rv = helper.getView<RecyclerView>(R.id.video_hor_rv)
                val goMore = helper.getView<View>(R.id.video_more_enter_btn)
                // Same reuse pattern as the video strip, here with the feature adapter.
                val horFeatureAdapter = (hor_main_rv.adapter as? NewsHorFeatureAdapter) ?: NewsHorFeatureAdapter(mutableListOf())
                hor_main_rv.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), horFeatureAdapter)
                // Indices past the end of item.features are ignored, and valid taps are sent with
                // source 1.
                horFeatureAdapter.setOnItemClickListener { _, _, i ->
                    if (item.features?.size ?: 0 > i) {
                        val featureBean = item.features!![i]
                        innerFeatureClick.invoke(featureBean, 1)
                    }
                }

                logw("feature articles   "+item.videos)
                horFeatureAdapter.setList(item.features)
                horFeatureAdapter.notifyDataSetChanged()

                goMore.setOnClickListener {
                    itemFunctionAction?.invoke(2, 0)
                }
            }

            12 -> {
                // Both branches end with the field pointing at this holder, so the last bound
                // index row always wins.
                if (mMarqueeIndexHolder == null) {
                    mMarqueeIndexHolder = helper
                } else {
                    if (mMarqueeIndexHolder != helper) {
                        mMarqueeIndexHolder = helper
                    }
                }
                mMarqueeIndexHolder?.let {
                    showIndexAndMarquee(it, item)
                }
            }

            // Single-line text row, fed by display_form 25 items.
            16 -> {
                // 标签占位空格
                val tagSpace = if (item.show_tag != null) {
                    // One full-width space per tag character plus two ASCII spaces; a 2-character
                    // tag gives 2 full-width and 2 normal spaces.
                    val sb = StringBuilder()
                    val textLength = item.show_tag!!.text.length
                    for (i in 0 until textLength) {
                        sb.append("\u3000")
                    }
                    sb.append("\u0020\u0020")
                    sb.toString()
                } else {
                    ""
                }
                val showIconItem =item.show_icon
                helper.setText(R.id.article_title, item.title)
                val moreImg = helper.getView<ImageView>(R.id.more_enter_icon)
                val moreContainer = helper.getView<View>(R.id.more_enter_btn_xxpd)

                // show_icon decides both whether the more button shows and the flag passed to the
                // marquee view.
                if (showIconItem){
                    moreContainer.visible()
                    moreImg.visible()
                }else{
                    moreContainer.gone()
                    moreImg.gone()
                }
                val marqueeView = helper.getView<MarqueeSingleTextView>(R.id.article_title)
                // Every type 16 row receives the same shared maxMarqueeText together with its own
                // icon flag.
                marqueeView.setMaxText(maxMarqueeText,showIconItem)
                marqueeView.start()
            }

            // Double hot row: the left side shows this item and the right side shows
            // item.nextArticle. The right title and tag hide when there is no next article.
            15 -> {

                val hightLight = helper.getView<TextView>(R.id.double_left_tag)
                val normalContent = helper.getView<TextView>(R.id.double_left_title)
                val hightLight2 = helper.getView<TextView>(R.id.double_right_tag)
                val singleLineContent2 = helper.getView<TextView>(R.id.double_right_title)
                val moreContainer = helper.getView<Group>(R.id.hot_more_group)
                val moreBtn = helper.getView<View>(R.id.hot_more_btn)

                val nextArticle = item.nextArticle
                if (nextArticle != null) {
                    singleLineContent2.visibility = View.VISIBLE
                    if (nextArticle.show_tag != null) {
                        hightLight2.visibility = View.VISIBLE
                        hightLight2.text = nextArticle.show_tag!!.text
                        hightLight2.setTagColorBg(nextArticle.show_tag!!.background_color, 2f)
                        hightLight2.setTextColor(Color.parseColor(nextArticle.show_tag!!.font_color))
                        hightLight2.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        hightLight2.visibility = View.GONE
                    }
                    // short_title is preferred when it can be shown; otherwise the full title is
                    // used.
                    if (nextArticle.short_title.canShow()) {
                        singleLineContent2.text = nextArticle.short_title

                    } else {
                        singleLineContent2.text = nextArticle.title
                    }
                    singleLineContent2.setOnClickListener {
                        // Taps from either side are reported with source 1024 and position -1.
                        innerArticleClick?.invoke(nextArticle, 1024, -1)
                    }
                } else {
                    hightLight2.visibility = View.GONE
                    singleLineContent2.visibility = View.GONE
                }

                if (item.show_tag != null) {
                    hightLight.visibility = View.VISIBLE
                    hightLight.text = item.show_tag!!.text
                    hightLight.setTagColorBg(item.show_tag!!.background_color, 2f)
                    hightLight.setTextColor(Color.parseColor(item.show_tag!!.font_color))
                    hightLight.typeface = Typeface.DEFAULT_BOLD
                } else {
                    hightLight.visibility = View.GONE
                }
                if (item.short_title.canShow()) {
                    normalContent.text = item.short_title
                } else {
                    normalContent.text = item.title
                }

                normalContent.setOnClickListener {
                    innerArticleClick?.invoke(item, 1024, -1)
                }
                // Only a tail row shows the more group, whose button sends action 5.
                if (item.isTail) {
                    moreContainer.visibility = View.VISIBLE
                    moreBtn.setOnClickListener {
                        itemFunctionAction?.invoke(5, 0)
                    }
                } else {
                    moreContainer.visibility = View.GONE
                }
            }

            // Three fixed function images taken from item.data indices 0 to 2. getOrNull means a
            // shorter list leaves a slot with a null entry, which loads "" into Glide.
            17 -> {
                val funcList = item.data
                val left = funcList?.getOrNull(0)
                val middle = funcList?.getOrNull(1)
                val right = funcList?.getOrNull(2)
                val leftFunc = helper.getView<ImageView>(R.id.left_func_img)
                val middleFunc = helper.getView<ImageView>(R.id.mid_func_img)
                val rightFunc = helper.getView<ImageView>(R.id.right_func_img)
                Glide.with(context).load(left?.img ?: "").apply(getGlideRequestOptions(3)).into(leftFunc)
                Glide.with(context).load(middle?.img ?: "").apply(getGlideRequestOptions(3)).into(middleFunc)
                Glide.with(context).load(right?.img ?: "").apply(getGlideRequestOptions(3)).into(rightFunc)
                leftFunc.setOnClickListener {
                    // A tap is forwarded only when that slot's url can be shown.
                    if (left?.url.canShow()) {
                        innerLinkJumpClick?.invoke(left?.url ?: "")

                    }
                }
                middleFunc.setOnClickListener {
                    if (middle?.url.canShow()) {
                        innerLinkJumpClick?.invoke(middle?.url ?: "")
                    }
                }
                rightFunc.setOnClickListener {
                    if (right?.url.canShow()) {
                        innerLinkJumpClick?.invoke(right?.url ?: "")
                    }
                }
            }

            // Common strip: unlike types 10 and 11, it builds a fresh adapter on every bind.
            20 -> {
                val hor_main_rv = helper.getView<RecyclerView>(R.id.common_hor_rv)
                val data = mutableListOf<ArticleInfo>()
                val commonAdapter = NewsCommonHorAdapter(data)
                hor_main_rv.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), commonAdapter)
                commonAdapter.itemClick = { jumpArticle: ArticleInfo, _: Int, i: Int ->
                    innerArticleClick?.invoke(jumpArticle, 1, i)
                }
                commonAdapter.setList(item.videos)
                commonAdapter.notifyDataSetChanged()
            }

            // Gap title row: title_pic shows as an image when present; otherwise the text title
            // shows, coloured by banner_data.color or #333333.
            19 -> {
                val titleView = helper.getView<TextView>(R.id.gap_title)
                val bgImg = helper.getView<ImageView>(R.id.hot_more_bg)
                val imgTitle = helper.getView<ImageView>(R.id.gap_img_title)
                val bannerData = item.banner_data
                if (bannerData?.title_pic.canShow()) {
                    titleView.invisible()
                    imgTitle.visible()
                    Glide.with(context).load(bannerData?.title_pic)
                            .apply(getGlideRequestOptions(9))
                            .into(imgTitle)
                } else {
                    titleView.visible()
                    imgTitle.gone()
                    titleView.text = bannerData?.title
                    var color = "#333333"
                    bannerData?.color?.let {
                        color = it
                    }
                    titleView.setTextColor(Color.parseColor(color))
                }

                // The background image, and its tap that sends banner_data, exist only when
                // banner_pic can be shown.
                if (bannerData?.banner_pic.canShow()) {
                    bgImg.visible()
                    Glide.with(context).load(bannerData?.banner_pic)
                            .apply(getGlideRequestOptions(9))
                            .into(bgImg)

                    bgImg.setOnClickListener {
                        bannerData?.let { data ->
                            innerMoreColumnClick?.invoke(data)
                        }
                    }
                } else {
                    bgImg.gone()
                }
            }

            // Up to five image slots. All are hidden first, so a rebind with fewer entries leaves
            // no stale slots visible.
            21 -> {
                val funcList = arrayListOf(helper.getView<ImageView>(R.id.lh_func_1),
                        helper.getView<ImageView>(R.id.lh_func_2),
                        helper.getView<ImageView>(R.id.lh_func_3),
                        helper.getView<ImageView>(R.id.lh_func_4),
                        helper.getView<ImageView>(R.id.lh_func_5)
                )
                funcList.forEach {
                    it.gone()
                }
                // With no data the row stays fully hidden.
                val funcData = item.data ?: return
                for ((index, data) in funcData.withIndex()) {
                    // Entry i fills slot i.
                    val funcdata = funcList[index]
                    funcdata.visible()
                    Glide.with(funcdata.context).load(data.img).apply(getGlideRequestOptions(9)).into(funcdata)
                    funcdata.setOnClickListener {
                        innerLinkJumpClick?.invoke(data.url ?: "")
                    }
                }
            }

            22 -> {

                val iconImg = helper.getView<ImageView>(R.id.model_top_icon)
                Glide.with(context).load(item.zhinengti_cfg?.icon_pic).apply(getGlideRequestOptions(9)).into(iconImg)

                val modelName = helper.getView<TextView>(R.id.model_top_name)
                modelName.text = item.zhinengti_cfg?.title ?: ""

                val modelDesc = helper.getView<TextView>(R.id.model_desc_tv)
                modelDesc.text = item.zhinengti_cfg?.desc ?: ""

                val inputText = helper.getView<TextView>(R.id.model_input_text)
                // The input hint falls back to the fixed Chinese prompt when the config has no
                // query_input_txt.
                inputText.text = item.zhinengti_cfg?.query_input_txt ?: "在这里和我对话"

                val inputBtn = helper.getView<View>(R.id.model_input_bg)
                inputBtn.setOnClickListener {
                    // The input area jumps only when query_input_url can be shown.
                    if (item.zhinengti_cfg?.query_input_url.canShow()) {
                        innerLinkJumpClick?.invoke(item.zhinengti_cfg?.query_input_url!!)
                    }
                }

                val topModelRv = helper.getView<AutoScrollRecyclerView>(R.id.auto_scroll_top_rv)
                val midModelRv = helper.getView<AutoScrollRecyclerView>(R.id.auto_scroll_mid_rv)
                val btmModelRv = helper.getView<AutoScrollRecyclerView>(R.id.auto_scroll_btm_rv)
                // Each bind installs new looping layout managers and new adapters on all three
                // rows.
                topModelRv.setLayoutManager(LoopingLayoutManager(context))
                midModelRv.setLayoutManager(LoopingLayoutManager(context))
                btmModelRv.setLayoutManager(LoopingLayoutManager(context))

                val topAdapterList = mutableListOf<ArticleModelQusBean>()
                val midAdapterList = mutableListOf<ArticleModelQusBean>()
                val btmAdapterList = mutableListOf<ArticleModelQusBean>()
                // Questions are dealt round-robin into three rows by index % 3. With 7 questions,
                // top gets 0, 3 and 6, mid gets 1 and 4, and bottom gets 2 and 5.
                item.zhinengti_cfg?.questions?.forEachIndexed { index, articleModelQusBean ->
                    when (index % 3) {
                        0 -> topAdapterList.add(articleModelQusBean)
                        1 -> midAdapterList.add(articleModelQusBean)
                        2 -> btmAdapterList.add(articleModelQusBean)
                    }
                }

                val topAdapter = LoopModelAdapter(topAdapterList)
                val midAdapter = LoopModelAdapter(midAdapterList)
                val btmAdapter = LoopModelAdapter(btmAdapterList)
                topAdapter.itemClick = { qusBean: ArticleModelQusBean ->
                    loge("item clicked.222222..............$qusBean")
                    innerLinkJumpClick?.invoke(qusBean.url ?: "")
                }
                midAdapter.itemClick = { qusBean: ArticleModelQusBean ->
                    innerLinkJumpClick?.invoke(qusBean.url ?: "")
                }
                btmAdapter.itemClick = { qusBean: ArticleModelQusBean ->
                    innerLinkJumpClick?.invoke(qusBean.url ?: "")
                }

                topModelRv.adapter = topAdapter
                midModelRv.adapter = midAdapter
                btmModelRv.adapter = btmAdapter

                // Each row loops, accepts touch, scrolls forward and starts scrolling right away.
                topModelRv.apply {
                    setLoopEnabled(true)
                    setCanTouch(true)
                    setReverse(false)
                    startAutoScroll()
                }
                midModelRv.apply {
                    setLoopEnabled(true)
                    setCanTouch(true)
                    setReverse(false)
                    startAutoScroll()
                }
                btmModelRv.apply {
                    setLoopEnabled(true)
                    setCanTouch(true)
                    setReverse(false)
                    startAutoScroll()
                }
            }

            else -> {
                // Shared binding for the plain article layouts. Only a tap on the media name
                // button is forwarded here, as source 4 with position 0.
                item.bindUi(helper, this@MainRecommendAdapter, context, true) { view, articleInfo ->
                    if (view.id == R.id.media_name_btn) innerArticleClick?.invoke(item, 4, 0)
                }
            }
        }
    }

    /**
     * Each set method below only stores its lambda into the matching lateinit property.
     */
    fun setActionClick(inputAction: (Int, Int) -> Unit) {
        itemFunctionAction = inputAction
    }


    fun setArticleClick(inputAction: (ArticleInfo, Int, Int) -> Unit) {
        innerArticleClick = inputAction
    }

    fun setFeatureClick(inputAction: (FeatureBean, Int) -> Unit) {
        innerFeatureClick = inputAction
    }

    fun setLinkJumpClick(inputAction: (String) -> Unit) {
        innerLinkJumpClick = inputAction
    }

    fun setMoreColumnClick(inputAction: (ArticleSubColumnTitle) -> Unit) {
        innerMoreColumnClick = inputAction
    }

    /**
     * Rebuilds the index marquee text only on calls where marqueeCount is 0. The runningTexts
     * entries are concatenated and parsed as HTML. The plain text goes to text, and a doubled copy
     * goes to setSpannedContent before the marquee starts.
     */
    private fun showIndexAndMarquee(helper: BaseViewHolder, article: ArticleInfo) {
        // The marquee view is taken from the holder passed in, so a newly bound holder replaces
        // it.
        val marqueeView = helper.getView<MarqueeTextView>(R.id.news_index_marquee)
        // Keeps the field pointing at the marquee of whichever holder was passed in last.
        if (mIndexMarquee != marqueeView) {
            mIndexMarquee = marqueeView
        }
        article.index?.let { index ->
            if (marqueeCount == 0) {
                mIndexMarquee?.let {
                    if (index.runningTexts != null) {
                        var runningText = ""
                        index.runningTexts!!.indices.forEach {
                            runningText += (index.runningTexts!![it])
                        }
                        // The two-argument fromHtml exists from API 24; older devices use the
                        // one-argument form.
                        val msg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(runningText, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(runningText)
                        }
                        val doubleMsg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml("$runningText$runningText", Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml("$runningText$runningText")
                        }
                        it.text = msg.toString()
                        it.setSpannedContent(doubleMsg)
                        it.start()
                    }
                }
            }
            // The count advances whenever an index exists, even when runningTexts or the marquee
            // is null.
            marqueeCount++
            if (marqueeCount == 6) {
                marqueeCount = 0
            }
        }
    }

    /**
     * Does nothing until a type 12 row has been bound at least once.
     */
    fun refreshIndex(article: ArticleInfo) {
        mMarqueeIndexHolder?.let {
            showIndexAndMarquee(it, article)
        }
    }

    /**
     * An explicit color wins. Otherwise the sign of value picks the colour: positive is red,
     * negative is green, and zero is #333333. The number font is loaded from assets on every call.
     */
    private fun TextView.showTypeNum(value: Float, text: String, color: String? = null) {
        when {
            color != null -> {
                setTextColor(Color.parseColor(color))
            }
            value > 0 -> {
                // 大于0显示红色
                setTextColor(Color.parseColor("#E63640"))
            }
            value < 0 -> {
                // 小于0显示绿色
                setTextColor(Color.parseColor("#21C478"))
            }
            else -> {
                setTextColor(Color.parseColor("#333333"))
            }
        }

        typeface = Typeface.createFromAsset(appContext.assets, "fonts/bebasnum.ttf")
        setText(text)
    }

    /**
     * Does nothing when no index row has bound yet.
     */
    fun changeMarqueeState(scroll: Boolean) {
        if (scroll){
            mIndexMarquee?.let {
                it.start()
            }
        }else{
            mIndexMarquee?.let {
                it.stop()
            }
        }
    }

    /**
     * Only display_form 25 items (type 16 rows) are compared, by character count. Ties keep the
     * earlier title, and the fields are never reset. Titles of length 8 then 12 leave 12 and the
     * second title.
     */
    fun getHeadMarqueeMax(articles: ArrayList<ArticleInfo>) {
        articles.forEach{
            if (it.list_show_control?.display_form==25){
                if (it.title.length>maxMarqueeTextWidth){
                    maxMarqueeTextWidth=it.title.length
                    maxMarqueeText = it.title
                }
            }

        }
    }
}
