/*
 * Builds the stock home page as one RecyclerView whose rows are decided again on every count.
 * getItemCount rebuilds typeList from the adapter's public data fields (indexList, pageInfo,
 * stockTabs, featureList, stockBarList), getItemViewType reads a type from it, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder hands each holder to its show method. Callers
 * set those fields and the click lambdas, then call notifyDataSetChanged or one of the narrower
 * refresh and notify methods. Nested adapters are created once and reused across rebinds, and
 * several show methods keep their holder so later refresh calls can reach the same views. The
 * followed-stock row keeps three inner lists in step and sorts by header column, and the web row
 * answers its page's bridge requests by opening native screens.
 */
package cn.com.talbetec.stock.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.isOwnPage
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.showColor
import cn.com.talbetec.common.model.event.WebJsBean
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.model.news.NewsPaperImage
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.model.stock.StockBarItem
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.common.ui.DrawableIndicator
import cn.com.talbetec.common.ui.formlist.FormLayoutManager
import cn.com.talbetec.common.ui.formlist.FormScrollHelper
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.model.AStockPageBeanV2
import cn.com.talbetec.stock.model.GraphInfoBean
import cn.com.talbetec.stock.model.IndexBean
import cn.com.talbetec.stock.model.KolBeanV2
import cn.com.talbetec.webview.IWebViewCallBack
import cn.com.talbetec.webview.PdfViewActivity
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import cn.com.talbetec.webview.jsbridge.CallBackFunction
import cn.com.talbetec.webview.webviewprocess.BaseWebView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zhpan.bannerview.BannerViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 *   @desc:A股首页适配器
 */
class MainAStockAdapter(context: Context, val lifeCycle: Lifecycle) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Used for Glide loads, layout managers, colors and for starting activities from the web
     * bridge handler.
     */
    private val mContext = context
    /**
     * Each nested adapter is created on first use and shared by every later bind, so rebinding a
     * row reattaches the same instance, which keeps its data until a show method replaces it.
     */
    private val stockTopTitleAdapter by lazy { StockTopNameAdapter(arrayListOf()) }
    private val stockLeftNameAdapter by lazy { StockLeftNameAdapter(arrayListOf()) }
    private val stockContentAdapter by lazy { StockContentAdapter(mContext,ArrayList()) }
    /**
     * Ties the scrolling of the stock row's content and top-title lists together; showUserStocks
     * connects both lists on each bind.
     */
    private val scorllHelper by lazy { FormScrollHelper() }
    private val horFeatureAdapter by lazy { StockMainFeatureAdapter(arrayListOf()) }
    private val topBannerAdapter by lazy { MainTopBannerAdapter() }
    private val kolBannerAdapter by lazy { KolBannerAdapter() }

    /**
     * The click callbacks are lateinit, so each must be assigned before a view or bridge message
     * that invokes it fires, or Kotlin throws UninitializedPropertyAccessException. graphClick
     * gets one of the JUMP_ codes as its pos argument plus an optional string, such as a link or a
     * description.
     */
    lateinit var actionClick:((pos:Int,inputStr:String?)-> Unit)
    lateinit  var graphClick:((graphInfoBean: GraphInfoBean?, pos:Int,inputStr:String?)-> Unit)
    /**
     * Assigned only through setStockClick; every shown call passes an entry of stockList, which
     * holds the current sort order, and false for toTrade.
     */
    private lateinit var stockClick:((stockBean:StockBean,toTrade:Boolean)-> Unit)
    lateinit var kolTabClick:( (pos:Int) -> Unit)
    lateinit var stockItemClick:( (stockBean:StockBean,pos:Int)-> Unit)
    lateinit var kolItemClick:( (article: GraphArticle,type:Int)-> Unit)
    lateinit var nbdArticleClick:( (kolBean:KolBeanV2,article:ArticleInfo,type:Int)-> Unit)
    lateinit var featureItemClick:( (featureBean:FeatureBean?,type:Int)-> Unit)
    lateinit var showTipsCallback:((title:String?,desc:String?)->Unit)
    /**
     * Receives the bridge callback when a page asks for a forced login and no token is cached, so
     * the caller can answer the page once login finishes.
     */
    lateinit var loginJsFunction:((callback: CallBackFunction)->Unit)

    /**
     * Null means no stock row at all; otherwise pageInfo.stocks chooses between the stock table
     * and the empty-stock row.
     */
    var pageInfo: AStockPageBeanV2? = null
    /**
     * A non-empty list adds the index row; replaced by refreshIndex.
     */
    var indexList = ArrayList<IndexBean>()
    /**
     * Reassigned on every bind of the stock row; dealStockSort(null) and notifyGraphView both work
     * through it.
     */
    lateinit var mStockHolder: VhStockHolder
    var kolHeadHolder : KolHeadHolder? = null//Kol主页头信息
    /**
     * Rebuilt from scratch in each getItemCount call; entry i is the view type of adapter position
     * i.
     */
    private  val typeList = ArrayList<Int>()//布局类型集合
    var kolList :ArrayList<KolBeanV2>? = null //kol文章列表
    var featureList :ArrayList<FeatureBean>? = null//视频列表
    /**
     * The full followed list in its current order. showUserStocks assigns it the same instance as
     * pageInfo.stocks, so sorting it in place also reorders pageInfo.stocks.
     */
    var stockList = kotlin.collections.ArrayList<StockBean>() //股票滚动栏
    var data :ArrayList<NewsPaperImage>? = null//资讯列表

     var kolTabPos = 0//上次选择的kol上的item
     var kolPos = 0//上次选择的kol
     var stockContentRv : RecyclerView? = null

    /**
     * Set after the first page load; together with the holder's isInit it decides whether
     * showStockWeb loads again.
     */
    var isLoadWebUrl = false//控制宏观页只加载一次

    /**
     * Index into stockTabs of the column to sort by; -1, or any value outside 0 until
     * stockTabs.size, leaves the order unchanged.
     */
    var stockSortPos = -1// 股票滚动条排序
    var stockSortDown : Boolean = false// 是否降序
    private var featureHolder : FeatureHolder? = null
    /**
     * A caller sets this to make the next showFeatureViews reload the list into the same holder;
     * it is cleared after that reload.
     */
    var notifyFeature = false

    /**
     * Recomputed in getItemCount as the adapter position of the first stock bar row; subtracting
     * it from a position gives the index into stockBarList.
     */
    var kolTopSize = 0//主播置顶时候的偏移量
    var stockTabs : ArrayList<StockTabHeadBean>? = null//股票标题
    /**
     * Each element adds one TYPE_STOCK_BAR row after all other rows.
     */
    var stockBarList : ArrayList<StockBarItem>? = null//kol文章列表
    private var kolBannerHolder:KolBannerTypeHolder? = null
    private var topBannerHolder: TopBannerHolder? = null
    /**
     * Set once the index row has been bound.
     */
    private var isShowIndex = false//是否显示了指数
    var topFuncClick:((index:Int)->Unit)? = null
    /**
     * Set true when showUserStocks has wired the nested adapters and false when
     * refreshStockTabHeads changes the tabs, ahead of the full rebind it triggers.
     */
    var isBindAdapter : Boolean = false

    /**
     * Created eagerly so refreshIndex can push data into it before the index row is ever bound.
     */
    private val horIndexAdapter = HorIndexSimpleAdapter()

    /**
     * Any type not listed, TYPE_ERROR included, inflates the error layout into NoneHolder, which
     * onBindViewHolder leaves untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEAD_BANNER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_top_banner, parent, false)
                TopBannerHolder(view)
            }
            TYPE_HEAD_FUNCTION -> {
                val topBannerTypeView = LayoutInflater.from(parent.context).inflate(R.layout.item_top_func_5, parent, false)
                FuncViewHolder(topBannerTypeView)
            }
            TYPE_HOT_RANK -> {
                val topBannerTypeView = LayoutInflater.from(parent.context).inflate(R.layout.item_stock_hot_list, parent, false)
                HotRankListHolder(topBannerTypeView)
            }
            TYPE_KOL_BANNER -> {
                val bannerTypeView = LayoutInflater.from(parent.context).inflate(R.layout.item_kol_banner, parent, false)
                KolBannerTypeHolder(bannerTypeView)
            }
            TYPE_STOCK_BAR -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_stock_bar_list, parent, false)
                StockBarHolder(view)
            }
            TYPE_INDEX -> {
                val bannerTypeView = LayoutInflater.from(parent.context).inflate(R.layout.item_a_top_index_layout, parent, false)
                IndexViewHolder(bannerTypeView)
            }
            TYPE_STOCK_WEB -> {
                val webView = LayoutInflater.from(parent.context).inflate(R.layout.item_a_major_web, parent, false)
                StockWebHolder(webView)
            }
            TYPE_FEATURE -> {
                val featureView = LayoutInflater.from(parent.context).inflate(R.layout.item_a_hor_feature, parent, false)
                FeatureHolder(featureView)
            }
            TYPE_USER_STOCKS -> {
                val stockView = LayoutInflater.from(parent.context).inflate(R.layout.item_stock_main_stocks, parent, false)
                VhStockHolder(stockView)
            }
            TYPE_USER_STOCKS_EMPTY -> {
                val stockView = LayoutInflater.from(parent.context).inflate(R.layout.item_a_empty_stock, parent, false)
                StockEmptyHolder(stockView)
            }
            else -> {
                val errorView = LayoutInflater.from(parent.context).inflate(R.layout.item_error_type, parent, false)
                NoneHolder(errorView)
            }
        }
    }

    /**
     * Dispatch is by holder class rather than by position. A stock bar row gets its position
     * shifted by kolTopSize, so the first bar row binds stockBarList[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is   TopBannerHolder -> {showTopBanner(holder,position)}
            is   FuncViewHolder -> {showFuncViews(holder,position)}
            is   HotRankListHolder -> {showHotRank(holder)}
            is   KolBannerTypeHolder -> {showKolBanner(holder,position)}
            is   IndexViewHolder -> {showIndexViews(holder,position)}
            is   StockWebHolder -> {showStockWeb(holder)}
            is   FeatureHolder -> {showFeatureViews(holder)}
            is   VhStockHolder -> {showUserStocks(holder)}
            is   StockEmptyHolder -> {showEmptyStocks(holder)}
            is   StockBarHolder -> {showStockBarHolder(holder,position-kolTopSize)}
        }

    }

    /**
     *  热度榜单展示
     */
    private fun showHotRank(hotHolder:HotRankListHolder) {
        // The three titles get fixed strings on every bind; no adapter data is read for this row.
        hotHolder.firstTitle.text = "第一条"
        hotHolder.secondTitle.text = "第二条"
        hotHolder.thirdTitle.text = "第三条"
    }
    /**
     *  置顶推荐
     */
    private fun showStockBarHolder(holder:StockBarHolder,position:Int) {
        // Only the first bar row shows the section header, whose button sends 5 to topFuncClick,
        // one past the 0 to 4 used by the function row. The else branch hides it again, because
        // recycled holders keep their earlier visibility.
        if (position == 0){
            holder.headTopLayout.visibility = View.VISIBLE
            holder.headEnterBtn.setOnClickListener {
                topFuncClick?.invoke(5)
            }
        }else{
            holder.headTopLayout.visibility = View.GONE
        }
        // An index past the list binds nothing, leaving whatever the recycled views last showed.
        val kolInfo = stockBarList?.getOrNull(position)
        if(null != kolInfo){
            Glide.with(mContext).load(kolInfo.darren.avatar).apply(getGlideRequestOptions(1)).into(holder.kolHead)
            holder.kolName.text = kolInfo.darren.name
            if(kolInfo.darren.description.canShow()){
                holder.kolDesc.visibility = View.VISIBLE
                holder.kolDesc.text = kolInfo.darren.description
            }else{
                holder.kolDesc.visibility = View.GONE
            }
            // Compared with true, so a null ifFocus is shown as not followed.
            if(kolInfo.darren.ifFocus == true){
                holder.kolFollowBtn.setBackgroundResource(R.drawable.btn_follow)
                holder.kolFollowBtn.text = "已关注"
                holder.kolFollowBtn.showColor(R.color.custom_grey_cc)
            }else{
                holder.kolFollowBtn.setBackgroundResource(R.drawable.btn_unfollow)
                holder.kolFollowBtn.text = "关注"
                holder.kolFollowBtn.showColor(R.color.nbd_custom_red)
            }

            // With a title the description is capped at two lines; without one it may take four.
            if (kolInfo.article.title.canShow()){
                holder.titleTv.visibility = View.VISIBLE
                holder.titleTv.text = kolInfo.article.title
                holder.descTv.maxLines = 2
            }else{
                holder.titleTv.visibility = View.GONE
                holder.descTv.maxLines = 4
            }
            holder.descTv.text = kolInfo.article.content
            // At most the first two comments are shown, and each missing comment hides its
            // TextView.
            val firstComment = kolInfo.commentList.getOrNull(0)
            val secondComment = kolInfo.commentList.getOrNull(1)

            if (firstComment != null){
                holder.commentOne.visibility = View.VISIBLE
                // The commenter's name goes inside a colored span and is followed by a colon, then
                // the comment text.
                val htmlTv = "<span style=\"color:#1A75DF\">${firstComment.user.name}:</span> ${firstComment.comment.content}"
                // fromHtml with flags 0 (the value of FROM_HTML_MODE_LEGACY) needs API 24; older
                // devices only have the single-argument form.
                val spannedTv = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(htmlTv, 0)
                } else {
                    Html.fromHtml(htmlTv)
                }
                holder.commentOne.text = spannedTv
            }else{
                holder.commentOne.visibility = View.GONE
            }
            if (secondComment != null){
                holder.commentTwo.visibility = View.VISIBLE
                val htmlTv = "<span style=\"color:#1A75DF\">${secondComment.user.name}:</span> ${secondComment.comment.content}"
                val spannedTv = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(htmlTv, 0)
                } else {
                    Html.fromHtml(htmlTv)
                }
                holder.commentTwo.text = spannedTv
            }else{
                holder.commentTwo.visibility = View.GONE
            }

        }

    }

    /**
     *  零绩效banner
     */
    private fun showKolBanner(kolBannerHolder:KolBannerTypeHolder,pos:Int) {
        // The holder is kept so notifyKolListState can rebuild the pages later without a full
        // rebind.
        this.kolBannerHolder = kolBannerHolder
        val kolBean = kolList
        // The external indicator's gap, drawables and sizes are set again on every bind.
        kolBannerHolder.indicator
            .setIndicatorGap(kolBannerHolder.indicator.getResources().getDimensionPixelOffset(R.dimen.globe_dimen_8))
            .setIndicatorDrawable(
                R.mipmap.icon_banner_unchecked,
                R.mipmap.icon_banner_checked
            )
            .setIndicatorSize(4f.px(), 4f.px(), 10f.px(), 4f.px())
        // Autoplay is on and the pager's own indicator is hidden in favour of the external one;
        // setLifecycleRegistry ties the pager to lifeCycle. create builds the pages from the list
        // captured at bind time, and the click handler checks its bounds against that same
        // captured list.
        kolBannerHolder.bannerPager
            .setAutoPlay(true)
            .setIndicatorVisibility(View.GONE)
            .setIndicatorView(kolBannerHolder.indicator)
            .setAdapter(kolBannerAdapter)
            .setLifecycleRegistry(lifeCycle)
            .setOnPageClickListener { position ->
                if (kolBean != null && kolBean.size > position) {
                    val kolItem = kolBean[position]
                }
            }.create(kolBean)
        kolBannerHolder.bannerPager.adapter.notifyDataSetChanged()
    }

    /**
     *  首页的大盘股票的banner
     */
    private fun showTopBanner(topBannerHolder:TopBannerHolder,pos:Int) {
        this.topBannerHolder = topBannerHolder
        // Pages come from the articles of the first entry in kolList; with no entry or null
        // articles, an empty list is used.
        val topKol = kolList?.getOrNull(0)
        val topArticle = topKol?.articles ?: ArrayList<ArticleInfo>()
        topBannerHolder.indicator
            .setIndicatorGap(topBannerHolder.indicator.getResources().getDimensionPixelOffset(R.dimen.globe_dimen_8))
            .setIndicatorDrawable(
                R.mipmap.icon_banner_unchecked,
                R.mipmap.icon_banner_checked
            )
            .setIndicatorSize(4f.px(), 4f.px(), 10f.px(), 4f.px())
        topBannerHolder.bannerPager
            .setAutoPlay(true)
            .setIndicatorVisibility(View.GONE)
            .setIndicatorView(topBannerHolder.indicator)
            .setAdapter(topBannerAdapter)
            .setLifecycleRegistry(lifeCycle)
            .setOnPageClickListener { position ->
                if (topArticle.size > position) {
                    val article = topArticle[position]
                }
            }.create(topArticle)
        topBannerHolder.bannerPager.adapter.notifyDataSetChanged()

        //展示右边图片
        var photoUrl = ""
        // The right-hand image is the first image in the first article's list_show_control; each
        // step is null-safe, so any missing link leaves photoUrl unchanged.
        topArticle.getOrNull(0)?.list_show_control?.images?.getOrNull(0)?.let {
            photoUrl = it
        }


        Glide.with(mContext).load(photoUrl).apply(getGlideRequestOptions(6)).into(topBannerHolder.rightImg)
    }

    /**
     * Loads only when the adapter has never loaded the page or this holder is not yet initialised,
     * so a freshly created holder loads again. initWeb itself returns at once if the holder is
     * already set up.
     */
    private fun showStockWeb(stockHolder:StockWebHolder) {
        loge("showStockWeb is called...")
        if (isLoadWebUrl == false || !stockHolder.isInit){
            loge("showStockWeb load is called...")
            stockHolder.initWeb()
            val htmlUrl = "https://zt.finance-news.example/app-php-h5/nuggets_html/yidong"
            stockHolder.stockWeb.loadUrl(htmlUrl)
            isLoadWebUrl = true
        }

    }

    /**
     * The comparison is by identity. The nested list is rebuilt only for a different holder or
     * when notifyFeature is set, so rebinding the same holder with notifyFeature false changes
     * nothing.
     */
    private fun showFeatureViews(holder:FeatureHolder) {
        val isNewHolder = featureHolder !== holder
        featureHolder = holder
        if (notifyFeature == true || isNewHolder){
            holder.horRv.init(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false), horFeatureAdapter)
            // An item click sends the bean with type 1, and the more button sends null with type
            // 2; the bounds check runs against the current featureList.
            horFeatureAdapter.setOnItemClickListener { adapter, view, position ->
                if (featureList != null && featureList!!.size >position ) {
                    val bean = featureList!![position]
                    featureItemClick.invoke(bean,1)
                }
            }
            horFeatureAdapter.setList(featureList)
            horFeatureAdapter.notifyDataSetChanged()

            holder.featureMoreEnter.setOnClickListener {
                featureItemClick.invoke(null,2)
            }

            // This row always hides its tips icon and button.
            holder.tipsIcon.visibility = View.GONE
            holder.featureTipsBtn.visibility = View.GONE
            notifyFeature = false
        }

    }

    /**
     *  显示股票总览页面（固定滚动）
     */
    private fun showUserStocks(stockHolder:VhStockHolder ) {
        // Bound only when getItemCount added TYPE_USER_STOCKS, which needs non-empty
        // pageInfo.stocks and non-empty stockTabs, so the non-null assertion below holds on this
        // path.
        logw("binder adapter called....")
        mStockHolder = stockHolder
        //设置top的适配器
        stockHolder.topRv.layoutManager =  LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // A header tap records the column and direction, then dealStockSort(null) re-sorts
        // stockList in place and refreshes only the nested lists.
        stockTopTitleAdapter.sortClick = { pos, isDown ->
            logw("sort click $pos   $isDown")
            stockSortPos = pos
            stockSortDown = isDown
            dealStockSort(null)
        }
        stockHolder.topRv.adapter  = stockTopTitleAdapter
        //设置left的适配器
        stockHolder.leftRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        stockHolder.leftRv.adapter = stockLeftNameAdapter
        //content的适配器
        stockContentRv = stockHolder.contentRv
        // The column count comes from stockTabs at bind time, so changing tabs needs a rebind;
        // refreshStockTabHeads does this through notifyDataSetChanged.
        val lm = FormLayoutManager(stockTabs?.size ?:0, stockHolder.contentRv)
        stockHolder.contentRv.layoutManager = lm
        stockHolder.contentRv.adapter = stockContentAdapter
        scorllHelper.connectRecyclerView(stockHolder.contentRv)
        scorllHelper.connectRecyclerView(stockHolder.topRv)
        isBindAdapter = true
        val followStockList = pageInfo?.stocks!!
        stockList = followStockList
        logw("user stock show is $followStockList")

        stockTopTitleAdapter.data = stockTabs ?: ArrayList()
        stockTopTitleAdapter.notifyDataSetChanged()

        // Only the first three stocks appear in the left and content lists; with five followed
        // stocks, entries 0 to 2 are shown, and with one, a single row.
        val showStock = ArrayList<StockBean>()
        val firstStock = followStockList.getOrNull(0)
        val secondStock = followStockList.getOrNull(1)
        val lastStock = followStockList.getOrNull(2)

        logw("user first show is $firstStock")
        logw("user second show is $secondStock")
        logw("user last show is $lastStock")

        if (firstStock != null){
            showStock.add(firstStock)
        }
        if (secondStock != null){
            showStock.add(secondStock)
        }
        if (lastStock != null){
            showStock.add(lastStock)
        }

        stockLeftNameAdapter.data = showStock
        stockLeftNameAdapter.notifyDataSetChanged()

        // The content adapter shares the same showStock list as the name list, so both show the
        // same stocks in the same order.
        stockContentAdapter.mList = showStock
        stockContentAdapter.tabList = stockTabs ?: java.util.ArrayList<StockTabHeadBean>()
        stockContentAdapter.notifyDataSetChanged()

        // Row positions index stockList, whose first three entries are the rows shown, so position
        // n opens the stock in row n.
        stockLeftNameAdapter.setOnItemClickListener { adapter, view, position ->
            if (stockList.size > position)
                stockClick.invoke(stockList[position],false)
        }

        stockContentAdapter.setItemClickListener {
            if (stockList.size > it)
                stockClick.invoke(stockList[it],false)
        }

        stockHolder.nameEdit.setOnClickListener{
            actionClick.invoke(1,null)
        }

        stockHolder.enterBtn.setOnClickListener{
            graphClick.invoke(null,JUMP_TO_ADD_STOCK,null)
        }

        // The tips views show only when a description exists and are hidden otherwise, because
        // recycled holders keep their earlier visibility.
        if ((pageInfo?.stockDescription).canShow()){
            stockHolder.tipsIcon.visibility = View.VISIBLE
            stockHolder.tipsBtn.visibility = View.VISIBLE
            stockHolder.tipsBtn.setOnClickListener {
                graphClick.invoke(null,JUMP_SHOW_STOCK_TIPS,pageInfo?.stockDescription)
            }
        }else{
            stockHolder.tipsIcon.visibility = View.GONE
            stockHolder.tipsBtn.visibility = View.GONE
        }
    }

    /**
     * Tapping anywhere on the empty-stock row asks the caller to open the add-stock flow.
     */
    private fun showEmptyStocks(holder:StockEmptyHolder ){
        holder.itemView.setOnClickListener {
            graphClick.invoke(null,JUMP_TO_ADD_STOCK,null)
        }
        if ((pageInfo?.stockDescription).canShow()){
            holder.tipsIcon.visibility = View.VISIBLE
            holder.tipsTv.visibility = View.VISIBLE
            holder.tipsTv.setOnClickListener {
                graphClick.invoke(null,JUMP_SHOW_STOCK_TIPS,pageInfo?.stockDescription)
            }
        }else{
            holder.tipsIcon.visibility = View.GONE
            holder.tipsTv.visibility = View.GONE
        }
    }


    //主页5个功能区域
    private fun showFuncViews(funcViewHolder: FuncViewHolder,pos:Int) {
        // The five areas map to indices 0 to 4 in topFuncClick; index 5 is used by the stock bar
        // header.
        funcViewHolder.func1.setOnClickListener {
            topFuncClick?.invoke(0)
        }
        funcViewHolder.func2.setOnClickListener {
            topFuncClick?.invoke(1)
        }
        funcViewHolder.func3.setOnClickListener {
            topFuncClick?.invoke(2)
        }
        funcViewHolder.func4.setOnClickListener {
            topFuncClick?.invoke(3)
        }
        funcViewHolder.func5.setOnClickListener {
            topFuncClick?.invoke(4)
        }
    }

    //首页 指数模块
    private fun showIndexViews(indexViewHolder: IndexViewHolder,pos:Int) {
        // Uses a three-column grid. Each bind assigns a new indexClick, replacing any handler set
        // through setIndexClickLinstener; an index with a detailUrl opens it, otherwise a fixed
        // page opens, both through JUMP_TO_PURE_LINK.
        isShowIndex = true
        indexViewHolder.indexRv.init(GridLayoutManager(mContext, 3), horIndexAdapter)
        horIndexAdapter.indexClick = {index, pos ->
            if (index.detailUrl.canShow()){
                graphClick.invoke(null, JUMP_TO_PURE_LINK,index.detailUrl)
            }else{
                graphClick.invoke(null, JUMP_TO_PURE_LINK,"https://quant.finance-news.example/emotionapp/zhishu/global")
            }
        }
    }


    /**
     * Depends on getItemCount having filled typeList for the current data; a position beyond it
     * gets TYPE_ERROR.
     */
    override fun getItemViewType(position: Int): Int {
        var type = TYPE_ERROR
        if (typeList.size > position){
            type = typeList[position]
        }
        return type
    }
    /**
     *  配置首页的布局数量
     */
    override fun getItemCount(): Int {
        var size = 0
        kolTopSize = 0
        typeList.clear()
        size = size + 1
        typeList.add(TYPE_HEAD_BANNER)
        size = size + 1
        typeList.add(TYPE_HEAD_FUNCTION)
        size = size + 1
        typeList.add(TYPE_HOT_RANK)
        if (indexList.isNotEmpty()){
            typeList.add(TYPE_INDEX)
            size = size + 1
        }
        // Non-empty stocks with empty stockTabs add neither stock row; empty or null stocks add
        // the empty row whatever the tabs are.
        if (pageInfo != null){
            if (!pageInfo?.stocks.isNullOrEmpty()){
                if (!stockTabs.isNullOrEmpty()){//个股列表和标题都不为空时展示个股
                    typeList.add(TYPE_USER_STOCKS)
                    size = size + 1
                }
            }else{//个股列表为空
                typeList.add(TYPE_USER_STOCKS_EMPTY)
                size = size + 1
            }
            loge("type list is $typeList   ${pageInfo?.stocks}")
        }
        typeList.add(TYPE_STOCK_WEB)

        typeList.add(TYPE_KOL_BANNER)
        size = size + 1
        size = size + 1

        if (!featureList.isNullOrEmpty()){
            typeList.add(TYPE_FEATURE)
            size = size + 1
        }

        if (stockBarList != null &&!stockBarList.isNullOrEmpty()){
            // Taken before the bar rows are added, so it is the position of the first bar.
            kolTopSize = size
            for (item in stockBarList!!){
                typeList.add(TYPE_STOCK_BAR)
                size = size + 1
            }
        }

        loge("type222 list is $typeList")
        return size
    }

    /**
     * Only the nested index adapter is notified; the outer index row appears or disappears at the
     * next full count, which the caller must trigger.
     */
    fun refreshIndex(index: ArrayList<IndexBean>) {
        indexList = index
        horIndexAdapter.indexs = index
        horIndexAdapter.notifyDataSetChanged()
    }

    /**
     * The next bind of the index row replaces this handler with its own.
     */
    fun setIndexClickLinstener(click: (index: IndexBean, pos: Int) -> Unit) {
        horIndexAdapter.indexClick = click
    }

    /**
     * An existing list is cleared rather than replaced, so holders of the same instance, such as
     * stockContentAdapter.tabList, see the new contents. Only tabs with isShow are kept: [A shown,
     * B hidden, C shown] becomes [A, C]. An empty input gives an empty range and an empty list.
     */
    fun refreshStockTabHeads(tabs: ArrayList<StockTabHeadBean>) {
        if (stockTabs == null){
            stockTabs = ArrayList<StockTabHeadBean>()
        }else{
            stockTabs?.clear()
        }
        for (i in 0..(tabs.size-1)){
            if (tabs[i].isShow){
                stockTabs!!.add(tabs[i])
            }
        }
        isBindAdapter = false
        notifyDataSetChanged()
    }

    /**
     * A non-null list replaces stockList and triggers a full rebind. Null sorts the current
     * stockList in place and refreshes only the three visible stock rows, which uses mStockHolder,
     * so showUserStocks must have run first.
     */
    fun dealStockSort(list: ArrayList<StockBean>?) {
        if (list != null){
            stockList = list
        }
        // Example: stockSortPos 2 with four tabs and stockSortDown true sorts by getSortValue of
        // tab 2, largest first; with -1 or 4 the order stays as is.
        if (stockSortPos >= 0 && stockSortPos < (stockTabs?.size ?: 0)){
            if (stockSortDown == true){
                val stockTab =  stockTabs?.get(stockSortPos)!!
                stockList.sortByDescending { it.getSortValue(stockTab) }
            }else{
                val stockTab =  stockTabs?.get(stockSortPos)!!
                stockList.sortBy { it.getSortValue(stockTab) }
            }
        }
        if (list != null){
            notifyDataSetChanged()
        }else{
            // Rebuilds the visible first three from the re-sorted list, the same way
            // showUserStocks does.
            val showStock = ArrayList<StockBean>()
            val firstStock = stockList.getOrNull(0)
            val secondStock = stockList.getOrNull(1)
            val lastStock = stockList.getOrNull(2)
            if (firstStock != null){
                showStock.add(firstStock)
            }
            if (secondStock != null){
                showStock.add(secondStock)
            }
            if (lastStock != null){
                showStock.add(lastStock)
            }

            stockContentAdapter.mList = showStock
            stockContentAdapter.notifyDataSetChanged()
            // A layout pass is requested for the content list after its data changes.
            mStockHolder.contentRv.requestLayout()
            stockLeftNameAdapter.data = showStock
            stockLeftNameAdapter.notifyDataSetChanged()
        }


    }

    /**
     * The only setter for the private stockClick.
     */
    fun setStockClick(inputAction: (stockBean: StockBean, toTrade: Boolean) -> Unit) {
        stockClick = inputAction
    }

    /**
     * Does nothing until the KOL banner row has been bound; otherwise it rebuilds the pages from
     * the current kolList.
     */
    fun notifyKolListState(){
        if (kolBannerHolder != null){
            kolBannerHolder!!.bannerPager.create(kolList)
            kolBannerHolder!!.bannerPager.adapter.notifyDataSetChanged()
        }
    }

    fun notifyTopBanner(){
    }

    /**
     * Only after the stock row has been bound; it rebinds that row at the position its holder
     * currently occupies.
     */
    fun notifyGraphView() {
        if (this::mStockHolder.isInitialized){
            notifyItemChanged(mStockHolder.bindingAdapterPosition)
        }
    }

    /**
     * Rebinds the feature row, but showFeatureViews reloads the list only when notifyFeature is
     * set or the holder has changed.
     */
    fun notifyFeatureView() {
        if (featureHolder != null){
            notifyItemChanged(featureHolder!!.bindingAdapterPosition)
        }

    }
    /**
     * A selected tab is red, bold and 15f; an unselected one is grey, regular and 12f, both
     * converted with fpx and applied as pixel sizes.
     */
    private fun showTabView(textView: TextView, isSelect: Boolean) {
        if (isSelect){
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.graph_type_red))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f.fpx())
            textView.setTypeface(Typeface.DEFAULT_BOLD)
        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.fpx())
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.custom_grey_99))
            textView.setTypeface(Typeface.DEFAULT)
        }
    }

    /**
     * Holds the followed-stock table: a header list, a left name list and a content list that
     * scroll together, plus the edit, tips and add buttons.
     */
    inner class VhStockHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //手动控制的宏观配置头部
        val topRv = itemView.findViewById<RecyclerView>(R.id.stock_top_name_rv)
        //股票列表
        val leftRv = itemView.findViewById<RecyclerView>(R.id.stock_left_name_rv)
        //股票列表右边的内容张表
        val contentRv = itemView.findViewById<RecyclerView>(R.id.stock_right_content_rv)
        //配置列表
        val nameEdit = itemView.findViewById<View>(R.id.name_edit_btn)
        //图标
        val tipsIcon = itemView.findViewById<ImageView>(R.id.stock_tips_icon)
        //描述
        val tipsBtn = itemView.findViewById<View>(R.id.stock_tips_btn)
        val enterBtn = itemView.findViewById<View>(R.id.enter_btn)
    }

    inner class FeatureHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val horRv = itemView.findViewById<RecyclerView>(R.id.video_hor_rv)
        val topFeatureGroup = itemView.findViewById<Group>(R.id.top_feature_group)
        val tipsIcon = itemView.findViewById<ImageView>(R.id.stock_tips_icon)
        val featureTipsBtn = itemView.findViewById<View>(R.id.stock_tips_btn)
        val featureMoreEnter = itemView.findViewById<View>(R.id.enter_btn)
    }

    /**
     * isInit belongs to each holder, so a newly created web holder registers its bridge again
     * before loading.
     */
    inner class StockWebHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stockWeb = itemView.findViewById<BaseWebView>(R.id.stock_web)
        var isInit = false
        /**
         * Registers once per holder: a callback object with no overrides, then the NBDBridge
         * handler. Each message is a JSON string parsed into WebJsBean, and its param picks the
         * action; blank data and unknown params get no reply.
         */
        fun initWeb(){
            if (isInit){
                return
            }
            with(stockWeb) {
                registerWebViewCallback(object : IWebViewCallBack {
                })
                //匹配js配置
                registerHandler("NBDBridge") { data, function ->
                    if (data.canShow()) {
                        logw("webview callback $data")
                        val bean = Gson().fromJson(data, WebJsBean::class.java)
                        logw("webview callback $bean")
                        when (bean.param) {
                            "login" -> {
                                // Three answers: an empty string when isOwnPage is false for the
                                // current URL, the cached access token when there is one, and
                                // otherwise either a forced login or an empty string.
                                val currentUser = CacheUtil.getUser()
                                if (!stockWeb.url.isOwnPage()) {
                                    function.onCallBack("")
                                } else if ((currentUser?.access_token).canShow()){
                                    function.onCallBack(currentUser?.access_token)
                                }else{
                                    if (bean.forceLogin == true){
                                        // This branch hands the callback on and does not reply
                                        // itself; loginJsFunction must call it.
                                        loginJsFunction.invoke(function)
                                    }else{
                                        function.onCallBack("")
                                    }
                                }
                            }
                            "open_article" -> {
                                // Opens the article screen with a fixed title and the action bar
                                // shown, passing the article id as an Int.
                                val intent = Intent(mContext, WebviewArticleActivity::class.java)
                                intent.putExtra("title", "财讯快报")
                                intent.putExtra("is_show_action_bar", true)
                                var oriUrl = bean.jumpLink
                                val articleId = bean.articleId
                                logw("put article id $articleId")
                                intent.putExtra("article_id", articleId.toInt())
                                var fontSize = CacheUtil.fontSize
                                if (oriUrl != null){
                                    // The font size is appended as a new query or an extra
                                    // parameter: with font size 2, page?id=1 becomes
                                    // page?id=1&nbd_font_size=2, and page becomes
                                    // page?nbd_font_size=2. A null jumpLink sends no url extra.
                                    var urlSuf = if (oriUrl.contains("?")){
                                        "&nbd_font_size=${fontSize}"
                                    }else{
                                        "?nbd_font_size=${fontSize}"
                                    }
                                    oriUrl += urlSuf
                                    logw("oriUrl ... $oriUrl")
                                    intent.putExtra("url", oriUrl)
                                }
                                mContext.startActivity(intent)
                            }

                            "open_link" -> { //打开外链网页
                                // need_token follows isOwnPage of the link. An explicit webTitle
                                // wins; otherwise show_web_title is passed, defaulting to false,
                                // and the action bar defaults to shown.
                                val intent = Intent(mContext, WebviewLinkActivity::class.java)
                                intent.putExtra("title", "财讯快报")
                                intent.putExtra("url", bean.jumpLink)
                                intent.putExtra("is_show_action_bar", bean.showTitleBar?:true)
                                intent.putExtra("need_token", bean.jumpLink.isOwnPage())
                                if (bean.webTitle.canShow()){
                                    intent.putExtra("show_title", bean.webTitle)
                                }else{
                                    intent.putExtra("show_web_title", bean.showWebTitle?:false)
                                }
                                intent.putExtra("can_native_refresh", false)
                                mContext.startActivity(intent)
                            }
                            "pop_info" -> { //弹出提示信息
                                // The share title and digest fields are used as the tip's title
                                // and description.
                                showTipsCallback.invoke(bean.shareTitle,bean.shareDigest)
                            }
                            "open_stock" -> {//参数：股票信息
                                // The bottom bar of the stock page stays visible unless the page
                                // sets hideStockBottom.
                                WebviewStockActivity.openStockPage(mContext,bean.stockUrl,bean.stockName,bean.stockCode,bean.stockCode,hideBottom = bean.hideStockBottom ?: false)
                            }


                            "load_pdf" -> {
                                //跳转pdf查看
                                val url = bean.jumpLink
                                // Nothing opens when the link cannot be shown.
                                if (url.canShow()) {
                                    val intent = Intent(mContext, PdfViewActivity::class.java)
                                    intent.putExtra("pdf_url", url)
                                    mContext.startActivity(intent)
                                }
                            }

                        }
                    }
                }
                // Set only after both registrations, so later calls return at the guard.
                isInit = true
            }
        }
    }

    inner class KolBannerTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val enterBtn: View = itemView.findViewById<View>(R.id.enter_btn)
        //图片指示器
        val indicator: DrawableIndicator = itemView.findViewById(R.id.banner_indicator)
        /**
         * Pages are KolBeanV2 items drawn by KolBannerAdapter's holder; kept by showKolBanner for
         * later refreshes.
         */
        val bannerPager: BannerViewPager<KolBeanV2, KolBannerAdapter.KolBannerHolder> = itemView.findViewById(R.id.top_banner)
    }

    inner class StockBarHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The header shown only above the first bar row.
         */
        val headTopLayout  = itemView.findViewById<ConstraintLayout>( R.id.top_enter_layout)
        val headEnterBtn  = itemView.findViewById<View>( R.id.enter_btn)
         val kolHead  = itemView.findViewById<ImageView>( R.id.stock_news_logo)
         val kolName   = itemView.findViewById<TextView>( R.id.stock_news_name)
         val kolDesc   = itemView.findViewById<TextView>( R.id.stock_news_desc)
         val kolClickBtn  = itemView.findViewById<View>( R.id.head_click_btn)
         val kolFollowBtn  = itemView.findViewById<TextView>( R.id.stock_news_follow)
         val titleTv  = itemView.findViewById<TextView>( R.id.article_title)
         val descTv   = itemView.findViewById<TextView>( R.id.article_desc)
         val commentOne  = itemView.findViewById<TextView>( R.id.article_follow_one)
         val commentTwo  = itemView.findViewById<TextView>( R.id.article_follow_two)
    }

    inner class TopBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rightImg: ImageView = itemView.findViewById(R.id.top_video_img)
        //图片指示器
        val indicator: DrawableIndicator = itemView.findViewById(R.id.banner_indicator)
        /**
         * Pages are ArticleInfo items drawn by MainTopBannerViewHolder.
         */
        val bannerPager: BannerViewPager<ArticleInfo, MainTopBannerViewHolder> = itemView.findViewById(R.id.top_banner)
    }
    inner class HotRankListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val enterBtn: View = itemView.findViewById<View>(R.id.enter_btn)
         val firstTitle  = itemView.findViewById<TextView>( R.id.first_title)
         val secondTitle  = itemView.findViewById<TextView>( R.id.second_title)
         val thirdTitle  = itemView.findViewById<TextView>( R.id.third_title)
    }

    /**
     * The five entry areas of the function row, mapped to topFuncClick indices 0 to 4.
     */
    inner class FuncViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val func1 = itemView.findViewById<View>(R.id.top_func_1)
        val func2 = itemView.findViewById<View>(R.id.top_func_2)
        val func3 = itemView.findViewById<View>(R.id.top_func_3)
        val func4 = itemView.findViewById<View>(R.id.top_func_4)
        val func5 = itemView.findViewById<View>(R.id.top_func_5)
    }

    inner class KolHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        //图片指示器
        val indicator: MagicIndicator = itemView.findViewById(R.id.magic_indicator)
        val headlogo: ImageView = itemView.findViewById(R.id.stock_news_logo)
        val headName: TextView = itemView.findViewById(R.id.stock_news_name)
        val headDesc: TextView = itemView.findViewById(R.id.stock_news_time)
        val followBtn: TextView = itemView.findViewById(R.id.stock_news_follow)
        val headBtn: View = itemView.findViewById(R.id.head_click_btn)

    }


    //展示kol文章的view
    inner class KolArticleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val articleRv  = itemView.findViewById<RecyclerView>( R.id.kol_article_v)
    }


    inner class IndexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Filled by horIndexAdapter in a three-column grid.
         */
        val indexRv: RecyclerView = itemView.findViewById(R.id.top_index_rv)
        val mainItem: View = itemView.findViewById(R.id.click_item_view)
    }

    /**
     * Bound to nothing; it only shows the error layout.
     */
    inner class NoneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * Shown when pageInfo has no followed stocks; the whole item view opens the add-stock flow.
     */
    inner class StockEmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val jumpBtn: View = itemView.findViewById(R.id.enter_btn)
        val tipsTv: View = itemView.findViewById(R.id.stock_tips_btn)
        val tipsIcon: ImageView = itemView.findViewById(R.id.stock_tips_icon)
    }

    companion object {
        /**
         * View type codes must stay distinct, because getItemViewType returns them and
         * onCreateViewHolder matches on them; 9 is the fallback for positions without a type.
         */
        const val TYPE_HEAD_BANNER = 1
        const val TYPE_HEAD_FUNCTION = 2
        const val TYPE_HOT_RANK = 3
        const val TYPE_KOL_BANNER = 4
        const val TYPE_STOCK_BAR = 5
        const val TYPE_INDEX = 6
        const val TYPE_STOCK_WEB = 7
        const val TYPE_FEATURE = 8
        const val TYPE_USER_STOCKS = 10
        const val TYPE_USER_STOCKS_EMPTY = 11
        const val TYPE_ERROR = 9

        /**
         * Codes passed as graphClick's pos argument so the caller can tell which action was asked
         * for.
         */
        const val JUMP_SHOW_GRAPH_TIPS = 2
        const val JUMP_SHOW_FEATURE_TIPS = 15
        const val JUMP_TO_ADD_STOCK = 3

        const val JUMP_SHOW_STOCK_TIPS = 14
        const val JUMP_TO_PURE_LINK = 1
        const val JUMP_TO_TRADE_IMPORTANT = 12
        const val JUMP_TO_MATCH = 13
    }


}
