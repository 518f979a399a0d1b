/*
 * Binds a list of ArticleInfo into several row layouts. Each row's view type comes from
 * list_show_control.display_form, and convert dispatches on that type. Clicks go to lambdas the
 * host sets with the set*Click methods. The adapter shares one horizontal banner adapter across
 * type-9 rows. It also remembers the last bound index row and its marquee view, so refreshIndex
 * and changeMarqueeState can act on them later. Type-16 rows size their marquee from
 * maxMarqueeText, which reflects only the article lists already passed to getHeadMarqueeMax.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.setTagColorBg
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.news.ArticleColorTag
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.ui.MarqueeTextView
import cn.com.talbetec.common.ui.marqueeview.MarqueeSingleTextView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ext.bindUi

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sunfusheng.marqueeview.MarqueeView

/**
 * lifeCycle is not used here directly; it is passed on to the shared banner adapter when that
 * adapter is first created.
 */
class MainHeadAdapter(val lifeCycle: Lifecycle, data: MutableList<ArticleInfo>) : BaseArticleAdapter(data) {
    /**
     * Receives (code, 0). Codes sent here are 3 from the type-8 cover and 5 from the type-15 more
     * button. Being lateinit, a click before setActionClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemFunctionAction: (Int, Int) -> Unit
    /**
     * Receives the article, a code (1024 for double-hot titles, 5 for the index row) and a
     * position (-1, or the holder's adapter position). It is copied into the banner adapter on the
     * first type-9 bind, so it must be set before that bind.
     */
    lateinit var innerArticleClick: (ArticleInfo, Int, Int) -> Unit
    /**
     * Used only by being copied into the banner adapter, so the same must-be-set-first rule
     * applies.
     */
    lateinit var innerLinkClick: (String) -> Unit
    lateinit var innerFeatureClick: (FeatureBean, Int) -> Unit
    /**
     * The marquee view of the most recently bound type-12 row. refreshIndex and changeMarqueeState
     * act on it, and both do nothing while it is null.
     */
    private var mIndexMarquee: MarqueeTextView? = null

    private var bannerArticle: ArticleInfo? = null
    /**
     * Becomes true on the first type-9 bind and is never reset. After that, only a holder whose
     * list lacks horBannerAdapter is set up again.
     */
    private var bannerInit = false
    private var loadingHelper: BaseViewHolder? = null
    /**
     * The holder of the last bound type-12 row. refreshIndex does nothing until one has been
     * bound.
     */
    private var mMarqueeIndexHolder: BaseViewHolder? = null
    var marqueeCount = 0
    /**
     * Length in characters of the longest display_form 25 title seen so far. It starts at 0, so an
     * empty title is never chosen, and it is never lowered.
     */
    var maxMarqueeTextWidth=0
    /**
     * Created lazily once, so every type-9 row shares a single adapter instance and its data.
     */
    private val horBannerAdapter by lazy { NewsHorBannerAdapterWithRank(lifeCycle, arrayListOf()) }
    var maxMarqueeText=""


    init {
        // The list animation follows the user's list-mode setting at construction time and is not
        // updated afterwards.
        setAdapterAnimation(SettingUtil.getListMode())
        //根据 display_form 决定条目类型
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            // A row with no list_show_control, or with an unmapped display_form, falls back to
            // type 1. For example, display_form 25 gives type 16 and 99 gives type 12.
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                val control = data[position].list_show_control
                return if (control == null) {
                    1
                } else {
                    when (control.display_form) {
                        //展示为轮播资讯
                        24 -> 8
                        25 -> 16
                        26 -> 15
                        99 -> 12
                        21 -> 9
                        else -> 1
                    }
                }
            }
        })
        // Each type returned by getItemType needs a layout here. These type numbers must match the
        // branches in convert.
        getMultiTypeDelegate()
            ?.apply {
                addItemType(1, R.layout.item_article_normal)
                addItemType(16, R.layout.item_article_normal_text_single)
                addItemType(8, R.layout.item_24_marquee_news)
                addItemType(9, R.layout.item_article_head_banner)
                addItemType(12, R.layout.item_news_index)
                addItemType(15, R.layout.item_article_double_hot)
            }
    }

    /**
     * The four setters only store lambdas. The matching lateinit fields have to be set before the
     * rows that call them are bound or clicked.
     */
    fun setActionClick(inputAction: (Int, Int) -> Unit) {
        this.itemFunctionAction = inputAction
    }

    fun setArticleClick(inputAction: (ArticleInfo, Int, Int) -> Unit) {
        this.innerArticleClick = inputAction
    }

    fun setLinkClick(inputAction: (String) -> Unit) {
        this.innerLinkClick = inputAction
    }

    fun setFeatureClick(inputAction: (FeatureBean, Int) -> Unit) {
        this.innerFeatureClick = inputAction
    }

    /**
     * Each branch reads views from the recycled holder, so it resets visibility itself rather than
     * relying on earlier state.
     */
    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        when (helper.itemViewType) {
            8 -> {
                // Collects the plain text of each nested news item that passes canShow. A null
                // news list gives an empty list to startWithList.
                val contentList = arrayListOf<String>()
                item.news?.let { list ->
                    for (i in 0..list.lastIndex) {
                        if (list[i].article_plain_text.canShow()) {
                            contentList.add(list[i].article_plain_text!!)
                        }
                    }
                }
                helper.getView<MarqueeView>(R.id.news_marquee).startWithList(contentList)
                // The whole marquee is covered by one click target that reports code 3, whichever
                // line is showing.
                helper.getView<View>(R.id.cover_click).setOnClickListener { itemFunctionAction(3, 0) }
            }

            9 -> {
                // The horizontal list and its click callbacks are set up on the first type-9 bind
                // and whenever a holder's list is not yet attached. Later binds only swap its data.
                val bannerRv = helper.getView<RecyclerView>(R.id.banner_article_rv)
                if (!bannerInit || bannerRv.adapter !== horBannerAdapter) {
                    bannerInit = true
                    bannerRv.init(LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false), horBannerAdapter)
                    horBannerAdapter.innerArticleClick = innerArticleClick
                    horBannerAdapter.innerLinkClick = innerLinkClick
                }
                // The shared adapter gets a one-element list holding this item, so every type-9
                // bind replaces its entire contents.
                bannerArticle = item
                val hodArticleList= arrayListOf<ArticleInfo>()
                hodArticleList.add(item)
                horBannerAdapter.setList(hodArticleList)
            }

            // Shows two articles in one row: item on the left and item.nextArticle on the right.
            // When nextArticle is null, the right tag and title are hidden.
            15->{
                val leftTag=helper.getView<TextView>(R.id.double_left_tag)
                val leftTitle=helper.getView<TextView>(R.id.double_left_title)
                val rightTag=helper.getView<TextView>(R.id.double_right_tag)
                val rightTitle=helper.getView<TextView>(R.id.double_right_title)
                val group=helper.getView<Group>(R.id.hot_more_group)
                val btn=helper.getView<View>(R.id.hot_more_btn)
                // Reused first for the right article's tag and then for the left one's.
                var tag:ArticleColorTag?
                val nextArticle = item.nextArticle
                if(nextArticle!=null){
                    rightTitle.visibility=View.VISIBLE
                    tag=nextArticle.show_tag
                    if(tag!=null){
                        rightTag.visibility=View.VISIBLE
                        rightTag.text =tag.text
                        rightTag.setTagColorBg(tag.background_color,cornerRadiusDp = 2f)
                        // Color.parseColor throws IllegalArgumentException if font_color is not a
                        // color string it can parse.
                        rightTag.setTextColor(Color.parseColor(tag.font_color))
                    }else{
                        rightTag.visibility=View.GONE
                    }
                    // short_title wins when canShow accepts it; otherwise the full title is shown.
                    if(nextArticle.short_title.canShow()){
                        rightTitle.text = "${nextArticle.short_title}";
                    }else{
                        rightTitle.text = "${nextArticle.title}";
                    }
                    // Both title clicks report code 1024 and position -1, not the row's adapter
                    // position.
                    rightTitle.setOnClickListener{innerArticleClick(nextArticle,1024,-1)}
                }else{
                    rightTag.visibility=View.GONE
                    rightTitle.visibility=View.GONE
                }


                tag=item.show_tag
                if(tag!=null){
                    leftTag.visibility=View.VISIBLE
                    leftTag.text = tag.text
                    leftTag.setTagColorBg(tag.background_color,cornerRadiusDp = 2f)
                    leftTag.setTextColor(Color.parseColor(tag.font_color))
                }else{
                    leftTag.visibility=View.GONE
                }

                if(item.short_title.canShow()){
                    leftTitle.text = "${item.short_title}";
                }else{
                    leftTitle.text = "${item.title}";
                }
                leftTitle.setOnClickListener{innerArticleClick(item,1024,-1)}

                // Only the tail row shows the more group. Its button is wired only here, so a
                // recycled non-tail row keeps the old listener but hides the group.
                if(item.isTail){
                    group.visibility=View.VISIBLE
                    btn.setOnClickListener{itemFunctionAction(5,0)}
                }else{
                    group.visibility=View.GONE
                }
            }


            16 -> {
                //轮播单行标签
                val marqueeSingleText: MarqueeSingleTextView = helper.getView<MarqueeSingleTextView>(R.id.article_title)
                //顶部新闻标签
                val topTag: TextView = helper.getView<TextView>(R.id.news_top_tag)
                // Reset first so that a recycled holder without show_tag does not keep the
                // previous tag visible.
                topTag.visibility = View.GONE

                //标题前留出与标签等宽的空白
                val startSpaceStr:String
                // Builds one U+3000 per tag character plus two U+0020. For example, a 3-character
                // tag gives three U+3000 and two spaces, five characters before the title. An
                // empty tag text gives just the two spaces.
                if(item.show_tag!=null){
                    val s = StringBuilder()
                    val size=item.show_tag!!.text.length
                    if(size>0){
                        var i=0
                        while (true){
                            i++
                            s.append("\u3000")
                            if(i>=size){
                                break
                            }
                        }
                    }
                    s.append("\u0020\u0020")
                    startSpaceStr=s.toString()
                }else{
                    startSpaceStr=""
                }

                // With a tag, the title is prefixed by the padding. Without one, the plain title
                // is set and the tag stays GONE from above.
                item.show_tag?.let {
                    topTag.visibility = View.VISIBLE
                    topTag.text = it.text
                    topTag.setTagColorBg(it.background_color, cornerRadiusDp = 2f)
                    topTag.setTextColor(Color.parseColor(it.font_color))
                    helper.setText(R.id.article_title,"$startSpaceStr${item.title}");
                } ?: run {
                    helper.setText(R.id.article_title,"${item.title}");
                }



                //右边跳转按钮
                val moreBt = helper.getView<ImageView>(R.id.more_enter_icon)
                val moreBtFl = helper.getView<View>(R.id.more_enter_btn)
                // show_icon drives both the icon and its container together.
                if(item.show_icon){
                    moreBtFl.visibility= View.VISIBLE
                    moreBt.visibility= View.VISIBLE
                }else{
                    moreBtFl.visibility= View.GONE
                    moreBt.visibility= View.GONE
                }

                // Every type-16 row gets the same longest title from getHeadMarqueeMax, plus this
                // row's icon flag, and the marquee restarts on each bind.
                marqueeSingleText.setMaxText(maxMarqueeText, item.show_icon)
                marqueeSingleText.start()

            }


            // Both branches end with mMarqueeIndexHolder set to helper, so after this block it
            // always refers to the holder being bound.
            12 -> {
                if (mMarqueeIndexHolder == null) {
                    mMarqueeIndexHolder = helper
                } else {
                    if (mMarqueeIndexHolder != helper) {
                        mMarqueeIndexHolder = helper
                    }
                }
                mMarqueeIndexHolder?.run {
                    showIndexAndMarquee(this, item)
                }

            }

            else -> item.bindUi(helper, this, context, true, true) { _, _ ->

            }
        }

    }

    /**
     * Builds the running-text HTML from article.index and hands it to the marquee. A null index
     * skips everything, including the click listener.
     */
    private fun showIndexAndMarquee(helper: BaseViewHolder, article: ArticleInfo) {
        // The marquee view is looked up on every bind, so it always follows the bound holder.
        val indexMarquee: MarqueeTextView = helper.getView(R.id.news_index_marquee)
        if (mIndexMarquee !== indexMarquee) {
            mIndexMarquee = indexMarquee
        }
        val indexMainView: View = helper.getView(R.id.index_main_view)
        val indexes = article.index
        if (indexes != null) {
            // When runningTexts is null the marquee keeps its previous content, but the click
            // listener below is still set.
            if (mIndexMarquee != null && indexes.runningTexts != null) {
                val sb = StringBuilder()
                // Each running text is followed by nine &nbsp. For texts [A, B, C], spanFrom is
                // "sep A sep B sep C sep".
                sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                val runningTexts = indexes.runningTexts!!
                for (i in runningTexts.indices) {
                    sb.append(runningTexts[i])
                        .append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                }
                val spanFrom = sb.toString()

                //追加前两条，用于循环滚动衔接
                if (indexes.runningTexts!!.size > 1) {
                    sb.append(runningTexts[0])
                        .append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                        .append(runningTexts[1])
                        .append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                }
                val spanTo = sb.toString()

                // FROM_HTML_MODE_LEGACY exists only from API 24 (N). Older devices use the
                // one-argument form. Both turn &nbsp into non-breaking spaces.
                val spanText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(spanFrom, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(spanFrom)
                }
                val spanTextTo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(spanTo, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(spanTo)
                }
                // The marquee gets the text count, the extended Spanned, and the plain string of
                // spanFrom. toString keeps the non-breaking space characters but drops any spans.
                mIndexMarquee!!.setItemSize(indexes.runningTexts!!.size)
                mIndexMarquee!!.setSpannedContent(spanTextTo)
                mIndexMarquee!!.text = spanText.toString()
                mIndexMarquee!!.start()
            }


            // The position is read when the click happens, so it reflects the holder's current
            // place in the list.
            indexMainView.setOnClickListener {
                innerArticleClick(article, 5, helper.absoluteAdapterPosition)
            }
        }
    }

    /**
     * Rebuilds the same two strings as showIndexAndMarquee but passes them to the cache setters
     * instead of showing and starting them. The holder is only a gate; the view updated is
     * mIndexMarquee. The click listener still refers to the article from the last bind.
     */
    fun refreshIndex(article: ArticleInfo) {
        mMarqueeIndexHolder?.run {
            val indexes = article.index
            if (indexes != null && indexes.runningTexts != null) {
                val sb = StringBuilder()
                sb.append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                val runningTexts = indexes.runningTexts!!
                for (i in runningTexts.indices) {
                    sb.append(runningTexts[i])
                        .append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                }
                val spanFrom = sb.toString()

                if (indexes.runningTexts!!.size > 1) {
                    sb.append(runningTexts[0])
                        .append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                        .append(runningTexts[1])
                        .append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                }
                val spanTo = sb.toString()

                val spanText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(spanFrom, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(spanFrom)
                }
                val spanTextTo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(spanTo, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(spanTo)
                }
                mIndexMarquee?.run {
                    this.setItemSize(indexes.runningTexts!!.size)
                    this.setCacheSpannedContent(spanTextTo)
                    this.setCacheText(spanText.toString())
                }
            }
        }
    }

    /**
     * An explicit color wins. Otherwise the sign of value picks one of three colors, and 0 or NaN
     * falls into the else branch, since both comparisons are false for NaN.
     */
    private fun TextView.showTypeNum(value: Float, text: String, color: String? = null) {
        color?.let {
            setTextColor(Color.parseColor(color))
        } ?: run {
            when {
                value > 0f -> {
                    setTextColor(Color.parseColor("#E63640"))
                }
                value < 0f -> {
                    setTextColor(Color.parseColor("#21C478"))
                }
                else -> {
                    setTextColor(Color.parseColor("#333333"))
                }
            }
        }
        // The typeface is loaded from assets again on every call.
        typeface = Typeface.createFromAsset(appContext.assets, "fonts/bebasnum.ttf")
        // The qualified receiver is needed because the parameter named text shadows the TextView
        // property.
        this@showTypeNum.text = text
    }

    /**
     * Affects only the index-row marquee, and does nothing before any type-12 row has been bound.
     */
    fun changeMarqueeState(scroll: Boolean) {
        if (scroll) {
            mIndexMarquee?.start()
        } else {
            mIndexMarquee?.stop()
        }
    }

    /**
     * The strict comparison keeps the first title on ties. For example, lengths 10, 14, 14 select
     * the first 14. Because the maximum is never reset, a later call can only raise it, never
     * replace it with a shorter title.
     */
    fun getHeadMarqueeMax(articles:ArrayList<ArticleInfo>){
        for(item in articles){
            if(item.list_show_control!=null && item.list_show_control!!.display_form==25 && item.title.length>maxMarqueeTextWidth){
                maxMarqueeTextWidth=item.title.length
                maxMarqueeText=item.title
            }
        }
    }


}
