/*
 * Builds the stock home tab as a swipe-refresh page. It wires click handlers for its function
 * entries, market indices, personal watchlist, columnist and theme lists, hot-line marquees and
 * trading contest panel, and then fills each panel from the view model's LiveData streams.
 * initView sets up the views, shows the loading state and calls getRefreshData, while
 * createObserver binds each stream to its panel. Several streams copy data (rank lists, contest
 * links, watchlist tabs) into the view model or into fields that the earlier click handlers read
 * at tap time. onResume refreshes the page when the login state changed or a detail page was
 * opened, and it hands a token to any pending login callback; onPause stops index polling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.eventCore
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.model.stock.MatchGaoshouHold
import cn.com.talbetec.common.model.stock.MatchGaoshouPerson
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentMainStockNewBinding
import cn.com.talbetec.stock.model.KolBeanV2
import cn.com.talbetec.stock.model.MainFuncBean
import cn.com.talbetec.stock.ui.activity.CustomStockMainActivity
import cn.com.talbetec.stock.ui.activity.StockColumnArticleActivity
import cn.com.talbetec.stock.ui.activity.UserStockManagerActivity
import cn.com.talbetec.stock.ui.adapter.FeatureGridAdapter
import cn.com.talbetec.stock.ui.adapter.HorIndexSimpleAdapter
import cn.com.talbetec.stock.ui.adapter.MainFuncHorAdapter
import cn.com.talbetec.stock.ui.adapter.MainKolHorAdapter
import cn.com.talbetec.stock.ui.adapter.MainTabTouchHelperCallback
import cn.com.talbetec.stock.ui.adapter.MainTopBannerAdapter
import cn.com.talbetec.stock.ui.adapter.MainTopTabAdapter
import cn.com.talbetec.stock.ui.adapter.ScrollSyncManager
import cn.com.talbetec.stock.ui.adapter.StockMatchLeftAdapter
import cn.com.talbetec.stock.ui.adapter.StockMatchRightAdapter
import cn.com.talbetec.stock.ui.adapter.StockTopNameAdapter
import cn.com.talbetec.stock.ui.adapter.ascendingStockComparator
import cn.com.talbetec.stock.ui.adapter.descendingStockComparator
import cn.com.talbetec.stock.ui.adapter.UserStockHomeContentAdapter
import cn.com.talbetec.stock.ui.view.dialog.StockDescribeDialog
import cn.com.talbetec.stock.viewmodel.StockMainViewModelV3
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import cn.com.talbetec.webview.jsbridge.CallBackFunction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.kingja.loadsir.core.LoadService
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hosts the stock home page. The view model owns the watchlist data and rank lists, while this
 * fragment keeps the sort choice, the contest link fields and the login-state flags between
 * lifecycle calls.
 */
class FragmentMainV3 :
    BaseFragment<StockMainViewModelV3, FragmentMainStockNewBinding>() {

    /**
     * Wraps the swipe-refresh layout: showLoading and showSuccess switch between the loading page
     * and the content, and its retry action repeats the full data load.
     */
    lateinit var loadsir: LoadService<Any>
    lateinit var touchCallback: MainTabTouchHelperCallback
    lateinit var touchHelper: ItemTouchHelper
    private var loadWebError = false
    /**
     * Resolved from mDatabind on first use; these views serve as the refresh control, the
     * watchlist header row and the watchlist content list.
     */
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    private val stockTopRv by lazy { mDatabind.stockTopNameRv }
    private val stockContentRv: RecyclerView by lazy { mDatabind.stockRightContentRv }
    /**
     * One instance is registered with the header row in initUserStockView and is also passed to
     * the content adapter, so the header and the rows share its scroll handling.
     */
    private val scrollSyncManager = ScrollSyncManager()
    /**
     * Applied to the three hot-line rank icons that showRanksView loads with Glide,
     * center-cropping each into its image view.
     */
    val iconOption: RequestOptions = RequestOptions()//icon 图片配置设置
        .transform(MultiTransformation(CenterCrop()))

    companion object {
        const val INNER_YIDONG_URL =
            "https://zt.finnews.example/app-php-h5/nuggets_html/yidong"

        // Creates the fragment with an empty arguments bundle; nothing in this class reads it
        // back.
        fun newInstance(): FragmentMainV3 {
            val args = Bundle()
            val fragment = FragmentMainV3()
            fragment.arguments = args
            return fragment
        }
    }

    private val topBannerAdapter by lazy { MainTopBannerAdapter() }
    private val stockTopTitleAdapter by lazy { StockTopNameAdapter(arrayListOf()) }
    private val stockContentAdapter by lazy { UserStockHomeContentAdapter(ArrayList(), scrollSyncManager, null) }   // 自选股
    private val horIndexAdapter by lazy { HorIndexSimpleAdapter() }     // 行情指数 adapter
    private val kolHorAdapter by lazy { MainKolHorAdapter(arrayListOf()) }     // 每日大V 专栏
    private val funcHorAdapter by lazy { MainFuncHorAdapter(arrayListOf()) }     // 功能入口 滚动
    private val featureAdapter by lazy { FeatureGridAdapter(arrayListOf()) }    // 主题投资 datas
    private val matchLeftAdapter by lazy { StockMatchLeftAdapter(arrayListOf()) }  // 掘金大赛 高手动态
    private val matchRightAdapter by lazy { StockMatchRightAdapter(arrayListOf()) }  // 掘金大赛 持仓参考

    /**
     * Opens a function entry in the link activity, adding a timestamp query so each visit gets a
     * fresh URL. Entries marked needLogin require a token in appViewModel; without one, the login
     * screen opens instead.
     */
    private fun initFunctionEnter() {
        funcHorAdapter.setOnItemClickListener { adapter, view, position ->
            val funcBean = funcHorAdapter.getItem(position)
            if (funcBean.needLogin) {
                if (appViewModel.userInfo.value?.access_token.canShow()) {
                    val token = appViewModel.userInfo.value?.access_token!!
                    context?.let {
                        // The separator depends on the existing URL: 'page?id=1' becomes
                        // 'page?id=1&timestamp=<millis>', while 'page' becomes
                        // 'page?timestamp=<millis>'.
                        val jumpUrl = funcBean.jumpUrl + (if (funcBean.jumpUrl.contains("?")) "&timestamp=" else "?timestamp=") + System.currentTimeMillis()
                        it.startActivity(Intent(context, WebviewLinkActivity::class.java).apply {
                            putExtra("url", jumpUrl)
                            // One named entry opens without the action bar and every other entry
                            // shows it; no entry allows native refresh.
                            if (funcBean.name == "掘金大赛") {
                                putExtra("is_show_action_bar", false)
                                putExtra("can_native_refresh", false)
                            } else {
                                putExtra("is_show_action_bar", true)
                                putExtra("can_native_refresh", false)
                            }
                        })
                    }
                } else {
                    // AutoService.load may return null, and then the tap only records the event
                    // below.
                    AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
                }
            } else {
                val jumpUrl = funcBean.jumpUrl + (if (funcBean.jumpUrl.contains("?")) "&timestamp=" else "?timestamp=") + System.currentTimeMillis()
                context?.let {
                    it.startActivity(Intent(context, WebviewLinkActivity::class.java).apply {
                        putExtra("url", jumpUrl)
                        if (funcBean.name == "掘金大赛") {
                            putExtra("is_show_action_bar", false)
                            putExtra("can_native_refresh", false)
                        } else {
                            putExtra("is_show_action_bar", true)
                            putExtra("can_native_refresh", false)
                        }
                    })
                }
            }

            // Recorded for every tap, including taps that ended at the login screen.
            eventCollection(funcBean.name)
        }
    }

    private val topNewsTabAdapter by lazy {
        MainTopTabAdapter(requireContext())
    }

    /**
     * Index into localStockTabs of the column being sorted. -1 means no sort has been chosen, so
     * dealStockSort leaves the list order as it is.
     */
    var stockSortPos = -1
    /**
     * true sorts the chosen column descending, false ascending.
     */
    var stockSortDown = false
    /**
     * When set, the next onResume passes the cached user's token to loginHandler once and then
     * clears both fields.
     */
    var recallLoginData = false  // 是否是从登录页返回
    var loginHandler: CallBackFunction? = null
    /**
     * Length in characters of the longest hot-line title seen so far. It only ever grows, so a
     * later batch of shorter titles still gets the earlier longest text as its max text.
     */
    var maxMarqueeTextWidth = 0
    var maxMarqueeText = ""

    /**
     * The hot-line entry button opens the more-URL, and each of the three marquee rows opens the
     * link of the hotLineList entry at its index. A missing entry passes a null URL, and
     * jumpToWebPage's canShow check decides whether anything opens.
     */
    private fun initRankAndStockBar() {
        // 排行榜 点击事件
        mDatabind.fireLineEnterBtn.setOnClickListener {
            val moreUrl = mViewModel.hotLineMoreUrl
            if (moreUrl.canShow()) {
                jumpToWebPage(url = moreUrl)
            }
        }

        mDatabind.firstTitleMarquee.setOnClickListener {
            val bean = mViewModel.hotLineList.getOrNull(0)
            jumpToWebPage(url = bean?.link)
            eventCollection("stock_func_hxkp")
        }

        mDatabind.secondTitleMarquee.setOnClickListener {
            val bean = mViewModel.hotLineList.getOrNull(1)
            jumpToWebPage(url = bean?.link)
            eventCollection("stock_func_hxkp")
        }

        mDatabind.thirdTitleMarquee.setOnClickListener {
            val bean = mViewModel.hotLineList.getOrNull(2)
            jumpToWebPage(url = bean?.link)
            eventCollection("stock_func_hxkp")
        }
    }

    /**
     * Filled by the gaoshouBean observer. The contest click handlers read these fields at tap
     * time, so a tap before the first emission sees the initial values.
     */
    var matchLeftUrl: String = ""
    var matchRightUrl: String = ""
    var matchBtmUrl: String = ""
    var matchKuaixunUrl: String = ""
    var matchLeftTips: String = ""
    var matchRightTips: String = ""
    var matchBtmTips: String = ""

    /**
     * Sets up the contest panel. The left list opens a person's page, the right list opens a stock
     * detail page, and the title buttons, cover and tips read the URL and text fields set by the
     * gaoshouBean observer.
     */
    private fun initGaoshouMatch() {
        matchLeftAdapter.setOnItemClickListener { adapter, view, position ->
            val clickItem = adapter.getItem(position)
            // Items of any other type are ignored, and a page opens only when the item's url
            // passes canShow.
            if (clickItem is MatchGaoshouPerson) {
                if (clickItem?.url.canShow()) {
                    context?.let {
                        it.startActivity(Intent(it, WebviewLinkActivity::class.java).apply {
                            putExtra("url", clickItem.url)
                            putExtra("is_show_action_bar", true)
                            putExtra("can_native_refresh", false)
                        })
                    }
                }
            }
        }

        matchRightAdapter.setOnItemClickListener { adapter, view, position ->
            val clickItem = adapter.getItem(position)
            // The stock page gets the name, code and codeWithSuffix along with the detail URL.
            if (clickItem is MatchGaoshouHold) {
                val stockDetailUrl = clickItem.stockDetailUrl
                if (stockDetailUrl.canShow()) {
                    context?.let {
                        WebviewStockActivity.openStockPage(
                            context,
                            clickItem.stockDetailUrl,
                            clickItem.name,
                            clickItem.code,
                            clickItem.codeWithSuffix
                        )
                    }
                }
            }

        }

        mDatabind.stockMatchLeftRv.run {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = matchLeftAdapter
        }

        mDatabind.stockMatchRightRv.run {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = matchRightAdapter
        }

        mDatabind.matchLeftTitleEnterBtn.setOnClickListener {
            if (matchLeftUrl.canShow()) {
                context?.let {
                    it.startActivity(Intent(it, WebviewLinkActivity::class.java).apply {
                        putExtra("url", matchLeftUrl)
                        putExtra("is_show_action_bar", true)
                        putExtra("can_native_refresh", false)
                    })
                }
            }
        }

        mDatabind.matchRightTitleEnterBtn.setOnClickListener {
            if (matchRightUrl.canShow()) {
                context?.let {
                    it.startActivity(Intent(it, WebviewLinkActivity::class.java).apply {
                        putExtra("url", matchRightUrl)
                        putExtra("is_show_action_bar", true)
                        putExtra("can_native_refresh", false)
                    })
                }
            }
        }


        mDatabind.matchBtmTitleEnterBtn.setOnClickListener {
            if (matchBtmUrl.canShow()) {
                context?.let {
                    it.startActivity(Intent(it, WebviewLinkActivity::class.java).apply {
                        putExtra("url", matchBtmUrl)
                        putExtra("is_show_action_bar", true)
                        putExtra("can_native_refresh", false)
                    })
                }
            }
        }

        mDatabind.coverClick.setOnClickListener {
            if (matchKuaixunUrl.canShow()) {
                context?.let {
                    it.startActivity(Intent(it, WebviewLinkActivity::class.java).apply {
                        putExtra("url", matchKuaixunUrl)
                        putExtra("is_show_action_bar", true)
                        putExtra("can_native_refresh", false)
                    })
                }
            }
        }

        // Opens a fixed contest page with a fresh timestamp whatever the entry state; the
        // gaoshouBean observer only changes this button's background.
        mDatabind.matchStatusBtn.setOnClickListener {
            context?.let {
                it.startActivity(Intent(it, WebviewLinkActivity::class.java).apply {
                    putExtra(
                        "url",
                        "https://www.finnews.example/corp/2022App_juejin_match/dist/#/index?timestamp=" + System.currentTimeMillis()
                    )
                    putExtra("is_show_action_bar", false)
                    putExtra("can_native_refresh", false)
                })
            }
            eventCollection("stock_func_jjds")
        }

        mDatabind.matchLeftTitleTips.setOnClickListener {
            // 掘金大赛高手动态
            showTips("掘金大赛", matchLeftTips)
        }


        mDatabind.matchRightTitleTips.setOnClickListener {
            // 掘金大赛持仓参考
            showTips("掘金大赛", matchRightTips)
        }
    }

    /**
     * A single dialog instance is reused for every tips tap; showTips overwrites its fields before
     * each show.
     */
    private val tipsDialog by lazy { StockDescribeDialog() }

    /**
     * Wires the columnist row and the theme grid. Column taps set isJumpToDetail, so onResume
     * reloads the page when the user comes back.
     */
    private fun initKolAndFeatureAdapter() {
        // 大V 专栏
        kolHorAdapter.run {
            addChildClickViewIds(
                R.id.head_click_btn,
                R.id.article_title
            )
            setOnItemChildClickListener { adapter, view, position ->
                val clickItem: KolBeanV2 = adapter.data[position] as KolBeanV2
                when (view.id) {
                    R.id.head_click_btn -> {
                        if (clickItem.url.canShow()) {
                            isJumpToDetail = true
                            context?.let {
                                it.startActivity(Intent(it,WebviewLinkActivity::class.java).apply {
                                    putExtra("show_web_title",true)
                                    putExtra("url", clickItem.url ?: "")
                                    putExtra("is_show_action_bar", true)
                                    putExtra("can_native_refresh", false)
                                })
                            }
                        }
                    }

                    R.id.article_title -> {
                        // Only a columnist's first article is used; if that article or its
                        // access_control is missing, the tap does nothing.
                        val articleBean = clickItem.articles.getOrNull(0)
                        context?.let {
                            articleBean?.access_control?.run {
                                val url = this.url
                                // is_redirect_url chooses the page type. true opens the link
                                // activity with the share fields, and false opens the article
                                // activity with a font size parameter and the article id.
                                if (is_redirect_url) {
                                    // 打开 根据url
                                    it.startActivity(Intent(
                                        it,
                                        WebviewLinkActivity::class.java
                                    ).apply {
                                        putExtra("title", "财讯快报")
                                        putExtra("is_show_action_bar", true)
                                        putExtra("share_title", articleBean?.share_title)
                                        putExtra("share_digest", articleBean?.share_digest)
                                        putExtra("share_image", articleBean?.share_image)
                                        putExtra("rewrite_url", articleBean?.rewrite_url)
                                        putExtra("url", url)
                                    })

                                } else {
                                    // 打开wv
                                    it.startActivity(Intent(
                                        it,
                                        WebviewArticleActivity::class.java
                                    ).apply {
                                        putExtra("title", "财讯快报")
                                        putExtra("is_show_action_bar", true)
                                        val fontSize = CacheUtil.fontSize
                                        if (url != null) {
                                            // Appends the cached font size with the right
                                            // separator. With fontSize 2, 'a?id=3' becomes
                                            // 'a?id=3&nbd_font_size=2' and 'a' becomes
                                            // 'a?nbd_font_size=2'. A null url sends no url extra.
                                            val oriUrl =
                                                url + if (url.contains("?")) "&nbd_font_size=${fontSize}" else "?nbd_font_size=${fontSize}"
                                            "oriUrl ... $oriUrl".logw()
                                            putExtra("url", oriUrl)
                                        }
                                        putExtra("article_id", articleBean?.article_id)
                                    })
                                }
                            }
                        }
                    }

                }
            }
        }
        mDatabind.kolHorRv.run {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = kolHorAdapter
        }

        // 主题投资
        featureAdapter.setOnItemClickListener { adapter, view, position ->
            val clickItem = adapter.data[position] as FeatureBean
            context?.let {
                // A redirect target opens in the link activity titled with the theme name;
                // otherwise the news service opens the theme detail by feature_id.
                if (clickItem.redirect_to.canShow()) {
                    it.startActivity(Intent(it, WebviewLinkActivity::class.java).apply {
                        putExtra("title", clickItem.title)
                        putExtra("url", clickItem.redirect_to)
                        putExtra("is_show_action_bar", true)
                    })
                } else {
                    AutoService.load(INewsService::class.java)
                        ?.openFeatureDetail(it, clickItem.feature_id)
                }
            }
        }

        mDatabind.featureHorRv.run {
            // The theme grid shows two themes per row.
            layoutManager = GridLayoutManager(
                context,
                2
            )
            adapter = featureAdapter
        }
    }

    /**
     * Shows the shared tips dialog on the child fragment manager with the given title and text and
     * the bottom part turned off.
     */
    private fun showTips(title: String, content: String) {
        tipsDialog.titleStr = title
        tipsDialog.contentStr = content
        tipsDialog.showBottom = false
        tipsDialog.show(childFragmentManager)
    }

    /**
     * An index cell opens its own detailUrl, or the global index page when that URL is absent, and
     * every tap is recorded; the grid shows four indices per row.
     */
    private fun initIndexView() {
        horIndexAdapter.indexClick = { indexBean, pos ->
            val detailUrl = indexBean.detailUrl
            if (detailUrl.canShow()) {
                jumpToWebPage(url = detailUrl)
            } else {
                jumpToWebPage(url = "https://lianghua.finnews.example/emotionapp/zhishu/global")
            }
            // 事件采集
            eventCollection("stock_func_hqzs")
        }

        mDatabind.topIndexRv.init(
            GridLayoutManager(context, 4),
            horIndexAdapter
        )

        mDatabind.topIndexEnterBtn.setOnClickListener {
            jumpToWebPage(url = "https://lianghua.finnews.example/emotionapp/zhishu/global")
        }
    }

    /**
     * Opens the resolved URL in the link activity with the page title shown; nothing starts unless
     * that URL passes canShow.
     */
    private fun jumpToWebPage(innerType: Int? = null, url: String? = null) {
        val innerUrl = innerType?.run { "" }
        val oriUrl = url ?: innerUrl
        if (oriUrl.canShow()) {
            startActivity(
                Intent(
                    context,
                    WebviewLinkActivity::class.java
                ).apply {
                    putExtra("show_web_title",true)
                    putExtra("url", oriUrl)
                    putExtra("is_show_action_bar", true)
                    putExtra("can_native_refresh", false)
                })
        }
    }

    override fun layoutId(): Int = R.layout.fragment_main_stock_new

    override fun initView(savedInstanceState: Bundle?) {
        // Created first because both the retry lambda and the showLoading call further down use
        // it.
        loadsir = loadServiceInit(mRefresh) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            // Retry shows the loading page again and repeats the full refresh.
            mViewModel.getRefreshData()
        }

        // Pull-to-refresh reloads the same data with the spinner instead of the loading page.
        mRefresh.init {
            mViewModel.getRefreshData()
        }
        // 功能入口
        initFunctionEnter()
        // 用户自选股
        initUserStockView()
        // 指数部分
        initIndexView()
        // 专栏和主题投资
        initKolAndFeatureAdapter()
        // 掘金大赛
        initGaoshouMatch()
        // 请求数据接口
        mViewModel.getTabItemConfig()
        // The group list is requested only for a logged-in user. Its observer sets groupInit,
        // which jumpTabHeadManager needs before it will open.
        if (appViewModel.userInfo.value?.access_token.canShow()) {
            mViewModel.getDefaultGroupList()
        }
        loadsir.showLoading()
        mViewModel.getRefreshData()

        mDatabind.nameEditBtn.setOnClickListener {
            jumpTabHeadManager()
        }

        mDatabind.enterBtnStock.setOnClickListener {
            // This check reads the user cached in CacheUtil. A logged-in user opens the watchlist
            // screen and the tap is recorded; anyone else gets the login screen and no event.
            if (CacheUtil.getUser()?.access_token.canShow()) {
                context?.startActivity(
                    Intent(context, CustomStockMainActivity::class.java)
                )
                eventCollection("stock_func_zxg")
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
            }
        }
        // 特征入口
        mDatabind.enterBtnFeature.setOnClickListener {
            AutoService.load(INewsService::class.java)?.openFeatureList(context, 4)
            eventCollection("stock_func_tzzt")
        }

        // kol入口
        mDatabind.enterBtnKol.setOnClickListener {
            // Marks the jump so onResume reloads the page on return.
            isJumpToDetail = true
            eventCollection("stock_func_dvzl")
            StockColumnArticleActivity.startSinglePage(requireContext(), "大V专栏",StockColumnArticleActivity.KOL_COLUMN_LIST)
        }

        // 实时解盘
        initRankAndStockBar()
    }


    /**
     * Runs the first visible load and records the current login state. From then on, onResume
     * requests index data and compares the login state against hisLoginState.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getRefreshData()
        isLazyCall = true
        hisLoginState = appViewModel.userInfo.value != null
    }

    private var isLazyCall = false

    /**
     * Connects each view model stream to its panel. bannerData, a successful graphBean and syncOk
     * each switch loadsir to content, so whichever of them arrives first ends the loading page.
     */
    override fun createObserver() {

        // Any banner emission ends the loading page and the spinner, whatever data it holds.
        mViewModel.bannerData.observe(viewLifecycleOwner) {
            loadsir.showSuccess()
            mRefresh.isRefreshing = false
        }

        // The tab configuration is handed to the shared stock view model.
        mViewModel.stockTabs.observe(viewLifecycleOwner) {
            stockGlobalViewModel.refreshStockTabs(it)

        }

        // Stores the group list in the shared stock view model; groupInit lets the tab head
        // manager open.
        mViewModel.notifyGroupList.observe(viewLifecycleOwner) {
            mRefresh.isRefreshing = false
            stockGlobalViewModel.groupStocks = it
            // 标记分组数据已加载
            stockGlobalViewModel.groupInit = true
        }

        mViewModel.graphBean.observe(viewLifecycleOwner) {
            // The page's stocks and tool entries are shown; a failure stops the spinner and shows
            // the content page.
            parseState(it, {
                loadsir.showSuccess()
                mRefresh.isRefreshing = false
                ShowStockPageData(this)(it)
            }, {
                mRefresh.isRefreshing = false
                ShowLoadSuccess(this)(it)
            })
        }

        // 行情指数
        mViewModel.indexBtmNumBean.observeInFragment(this) {
            horIndexAdapter.indexs = it.indexInfoVoList
            horIndexAdapter.notifyDataSetChanged()
            // The ratio bar folds limit moves into each side, while the labels show them apart.
            // For example, rise 1200 and riseLimit 40 give an up segment of 1240, an up label of
            // 1200 and a limit-up label of 40.
            val riseTemp = it.rise + it.riseLimit
            val fallTemp = it.fall + it.fallLimit
            mDatabind.indexRatioBar.setValues(riseTemp.toFloat(), it.flat.toFloat(), fallTemp.toFloat())
            mDatabind.btmTextUp.text = "涨${it.rise}"
            // The flat label is hidden when no stock is flat, but the flat count still goes into
            // the bar.
            if (it.flat > 0) {
                mDatabind.btmTextNone.visible()
                mDatabind.btmTextNone.text = "平${it.flat}"
            } else {
                mDatabind.btmTextNone.gone()
            }
            mDatabind.btmTextDown.text = "跌${it.fall}"
            mDatabind.btmTextDownStop.text = "跌停${it.fallLimit}"
            mDatabind.btmTextUpStop.text = "涨停${it.riseLimit}"
        }

        // 大V 专栏
        mViewModel.kolLit.observe(viewLifecycleOwner) {
            kolHorAdapter.setList(it)
        }
        // 主题投资 datas
        mViewModel.features.observe(viewLifecycleOwner) {
            featureAdapter.setList(it)
        }

        // 排行榜
        mViewModel.rankBean.observeInFragment(this) {
            // Copies all three rank sections into the view model; the hot-line list is what the
            // marquee click handlers read by index.
            mViewModel.run {
                rankMoreUrl = it.invest_hot_articles.more_url
                rankList = it.invest_hot_articles.ranks


                hotLineMoreUrl = it.fire_line_articles.more_url
                hotLineList = it.fire_line_articles.ranks


                stockBarMoreUrl = it.stock_bar_posts.more_url
                stockBarList = it.stock_bar_posts.ranks
            }

            showRanksView()
        }

        // The sync signal only ends the loading page and the spinner.
        mViewModel.syncOk.observeInFragment(this) {
            mRefresh.isRefreshing = false
            loadsir.showSuccess()
        }

        // 掘金大赛
        mViewModel.gaoshouBean.observeInFragment(this) {
            mDatabind.matchTopNum.setText(it.qishu)
            // ifEntry chooses the status button's background image.
            if (it.ifEntry) {
                mDatabind.matchStatusBtn.setBackgroundResource(R.mipmap.stock_jjds_state_match)
            } else {
                mDatabind.matchStatusBtn.setBackgroundResource(R.mipmap.stock_jjds_state_sign)
            }

            // 高手动态
            val gaoshouList = it.gaoshou
            matchLeftAdapter.setList(gaoshouList)

            // 持有参考
            val holdList = it.hold
            matchRightAdapter.setList(holdList)

            // bottom
            mDatabind.run {
                // These URL and tip fields feed the contest click handlers set up in
                // initGaoshouMatch.
                matchLeftUrl = it.gaoshouUrl
                matchRightUrl = it.holdUrl
                matchBtmUrl = it.niurenUrl
                matchKuaixunUrl = it.kuaixunUrl
                matchLeftTips = it.gaoshouDes
                matchRightTips = it.holdDes
                matchBtmTitleTipsTv.text = it.niurenDes

                // 牛人榜
                val topList = it.niuren
                // Up to three top performers fill fixed slots. A missing slot shows '--' for the
                // name and '-%' for the return, so a two-entry list leaves only the right slot
                // with placeholders.
                matchBtmLeftName.text = topList.getOrNull(0)?.userName ?: "--"
                matchBtmLeftPercent.text = "${topList.getOrNull(0)?.shouyi ?: "-"}%"
                matchBtmMidName.text = topList.getOrNull(1)?.userName ?: "--"
                matchBtmMidPercent.text = "${topList.getOrNull(1)?.shouyi ?: "-"}%"
                matchBtmRightName.text = topList.getOrNull(2)?.userName ?: "--"
                matchBtmRightPercent.text = "${topList.getOrNull(2)?.shouyi ?: "-"}%"


                // 新闻快讯
                val kuaixun = it.kuaixun
                // Each headline is parsed as HTML, so markup in a title renders as formatting in
                // the marquee.
                val newsList = ArrayList<CharSequence>()
                kuaixun.forEach {
                    newsList.add(Html.fromHtml(it.title))
                }
                newsMarquee
                    .startWithList(newsList)
            }
        }
        // Tab heads are rebuilt only for a non-empty list; an empty emission keeps the current
        // columns.
        stockGlobalViewModel.stockTabs.observe(this) {
            if (it.isNotEmpty()) {
                refreshStockTabHeads(it)
            }
        }
    }

    /**
     * Updates the three hot-line rows. It first raises the shared longest-title record from this
     * batch; then each present row gets its icon, that longest text through setMaxText, its own
     * title and a marquee start. For example, titles of 8, 12 and 10 characters leave a width of
     * 12 and the second title as the shared text. A row with no entry keeps its previous content.
     */
    private fun showRanksView() {
        val firstTitleBean = mViewModel.hotLineList.getOrNull(0)
        val secondTitleBean = mViewModel.hotLineList.getOrNull(1)
        val thirdTitleBean = mViewModel.hotLineList.getOrNull(2)

        if ((firstTitleBean?.title?.length ?: 0) > maxMarqueeTextWidth) {
            maxMarqueeTextWidth = firstTitleBean?.title?.length ?: 0
            maxMarqueeText = firstTitleBean?.title ?: ""
        }

        if ((secondTitleBean?.title?.length ?: 0) > maxMarqueeTextWidth) {
            maxMarqueeTextWidth = secondTitleBean?.title?.length ?: 0
            maxMarqueeText = secondTitleBean?.title ?: ""
        }

        if ((thirdTitleBean?.title?.length ?: 0) > maxMarqueeTextWidth) {
            maxMarqueeTextWidth = thirdTitleBean?.title?.length ?: 0
            maxMarqueeText = thirdTitleBean?.title ?: ""
        }

        firstTitleBean?.run {
            Glide.with(requireContext())
                .load(icon)
                .apply(iconOption)
                .into(mDatabind.firstNumImg)
            mDatabind.firstTitleMarquee.setMaxText(maxMarqueeText, false)
            mDatabind.firstTitleMarquee.text = title
            mDatabind.firstTitleMarquee.start()
        }

        secondTitleBean?.run {

            Glide.with(requireContext())
                .load(icon)
                .apply(iconOption)
                .into(mDatabind.secondNumImg)
            mDatabind.secondTitleMarquee.setMaxText(maxMarqueeText, false)
            mDatabind.secondTitleMarquee.text = title

            mDatabind.secondTitleMarquee.start()
        }

        thirdTitleBean?.run {

            Glide.with(requireContext())
                .load(icon)
                .apply(iconOption)
                .into(mDatabind.thirdNumImg)
            mDatabind.thirdTitleMarquee.setMaxText(maxMarqueeText, false)
            mDatabind.thirdTitleMarquee.text = title

            mDatabind.thirdTitleMarquee.start()
        }

    }


    /**-------------------------自选股部分------------------------------ */
    private var hisLoginState: Boolean? = null  // 缓存登录状态 进行判断是否重新拉接口
    /**
     * Set before a detail or column page opens; onResume treats it as a reason to refresh and then
     * clears it.
     */
    var isJumpToDetail: Boolean = false
    private var underShowRank: Int = 0

    /**
     * Wires the watchlist table: header taps store the sort choice and resort, row taps open the
     * stock page, and both lists get their layout managers and the current tabs.
     * refreshStockTabHeads calls this again on each tab change, so all of this setup runs again
     * each time.
     */
    private fun initUserStockView() {
        // 跳转登录
        mDatabind.emptyStockBg.setOnClickListener {
            if (CacheUtil.getUser()?.access_token.canShow()) {
                context?.let {
                    it.startActivity(
                        Intent(it, CustomStockMainActivity::class.java)
                    )
                }
                eventCollection("stock_func_zxg")
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
            }
        }


        // Rows without a stockDetailUrl open nothing. isJumpToDetail makes onResume refresh when
        // the user returns.
        stockContentAdapter.stockClickListener = { stock, pos ->
            stock.stockDetailUrl?.run {
                isJumpToDetail = true
                WebviewStockActivity.openStockPage(
                    context,
                    stock.stockDetailUrl!!,
                    stock.name,
                    stock.code,
                    stock.codeWithSuffix
                )
            }
        }
        stockTopTitleAdapter.sortClick = { pos, isDownSort ->
            "sort click $pos   $isDownSort".logw()
            stockSortPos = pos
            stockSortDown = isDownSort
            dealStockSort()
        }

        stockTopRv.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = stockTopTitleAdapter
        }

        scrollSyncManager.registerRecyclerView(stockTopRv)
        scrollSyncManager.applyScrollPosition(stockTopRv)

        stockContentRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        stockContentRv.adapter = stockContentAdapter

        // The header gets the filtered tab list, or an empty list before any tabs have loaded.
        stockTopTitleAdapter.data = mViewModel.localStockTabs ?: arrayListOf()

        stockTopTitleAdapter.notifyDataSetChanged()
    }

    /**
     * With refreshData true, the given list (or an empty one for null) replaces the stored
     * watchlist; otherwise the stored list, possibly just sorted, is redrawn. Only the first three
     * stocks are shown, so sorting five stocks decides which three appear.
     */
    fun showUserStockData(stockList: ArrayList<StockBean>? = null, refreshData: Boolean = false) {
        if (refreshData) {
            mViewModel.localStockList = stockList ?: arrayListOf()
        }

        val localStocks = ArrayList<StockBean>()

        // With no stocks, the add placeholder takes the list's place and the adapter keeps
        // whatever rows it held before.
        if (mViewModel.localStockList.isNullOrEmpty()) {
            mDatabind.emptyStockBg.visibility = View.VISIBLE
            mDatabind.emptyStockImg.visibility = View.VISIBLE
            mDatabind.emptyStockTv.visibility = View.VISIBLE
            mDatabind.emptyStockAddIcon.visibility = View.VISIBLE
            mDatabind.stockRightContentRv.visibility = View.GONE
        } else {
            mDatabind.emptyStockBg.visibility = View.GONE
            mDatabind.emptyStockImg.visibility = View.GONE
            mDatabind.emptyStockTv.visibility = View.GONE
            mDatabind.emptyStockAddIcon.visibility = View.GONE
            mDatabind.stockRightContentRv.visibility = View.VISIBLE

            mViewModel.localStockList.run {
                val firstItem = getOrNull(0)
                val secondItem = getOrNull(1)
                val thirdItem = getOrNull(2)

                firstItem?.run { localStocks.add(this) }
                secondItem?.run { localStocks.add(this) }
                thirdItem?.run { localStocks.add(this) }
            }

            // The rows get the same tab list as the header.
            stockContentAdapter.tabList = mViewModel.localStockTabs ?: arrayListOf()

            stockContentAdapter.data = localStocks

            stockContentAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Hides the function strip for a null or empty list. Otherwise it shows the strip with only
     * the entries flagged show, so a list where every entry is hidden gives a visible but empty
     * strip. The layout manager and adapter are set again on every call.
     */
    fun showFuncEnterView(tools: ArrayList<MainFuncBean>?) {
        if (tools.isNullOrEmpty()) {
            mDatabind.topFuncLayout.gone()
        } else {
            mDatabind.topFuncLayout.visible()
            val showData = arrayListOf<MainFuncBean>()
            tools.forEach {
                if (it.show) {
                    showData.add(it)
                }
            }
            mDatabind.topFuncRv.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = funcHorAdapter

            }
            funcHorAdapter.setList(showData)
        }
    }


    /**-------------------------自选股部分------------------------------ */

    fun dealStockSort() {
        // Sorts the stored watchlist in place by the chosen column and then redraws; with
        // stockSortPos below 0 it only redraws. stockSortPos indexes localStockTabs, and a list of
        // zero or one stocks is left as it is.
        if (stockSortPos >= 0) {
            if (stockSortDown) {
                // 降序
                mViewModel.localStockTabs?.get(stockSortPos)!!.run {
                    if (mViewModel.localStockList.size > 1) {
                        mViewModel.localStockList.sortWith(
                            descendingStockComparator(
                                this
                            )
                        )
                    }
                }
            } else {
                // 升序
                mViewModel.localStockTabs?.get(stockSortPos)!!.run {
                    if (mViewModel.localStockList.size > 1) {
                        mViewModel.localStockList.sortWith(
                            ascendingStockComparator(
                                this
                            )
                        )
                    }
                }
            }
        }
        showUserStockData()
    }

    /**
     * Opens the tab head manager only after both tabs and groups are marked as loaded; a tap
     * before that does nothing.
     */
    private fun jumpTabHeadManager() {
        if (stockGlobalViewModel.tabInit && stockGlobalViewModel.groupInit) {
            context?.let {
                it.startActivity(
                    Intent(it, UserStockManagerActivity::class.java)
                )
            }
        }
    }


    /**
     * Rebuilds localStockTabs in place from the tabs flagged isShow, keeping the same list object,
     * and then reruns the watchlist setup and redraw so the header and rows use the new columns.
     * For an empty input, 0..-1 is an empty range and the tab list ends up empty.
     */
    private fun refreshStockTabHeads(tabs: ArrayList<StockTabHeadBean>) {
        if (mViewModel.localStockTabs == null) {
            mViewModel.localStockTabs = arrayListOf()
        } else {
            mViewModel.localStockTabs!!.clear()
        }
        for (i in 0..tabs.size - 1) {
            if (tabs[i].isShow) {
                mViewModel.localStockTabs!!.add(tabs[i])
            }
        }
        initUserStockView()
        showUserStockData()
    }

    private fun jumpToWxProgram() {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        // ------------------------跳小程序------------------------
        let {
            val req =
                WXLaunchMiniProgram.Req()
            req.userName = "" // 填小程序原始id
            req.path = "" //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType =
                WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            api.sendReq(req)
        }
    }


    /**
     * Records a click event under clickName through eventCore.
     */
    private fun eventCollection(clickName: String) {
        eventCore.collectClickEvent(1, clickName)
    }

    /**
     * Public entry for a refresh started from code: it shows the spinner and reloads the page
     * data.
     */
    fun handleRefresh() {
        mRefresh.isRefreshing = true
        // 刷新数据
        mViewModel.getRefreshData()
    }

    override fun onResume() {
        super.onResume()
        // Index data is requested again only after lazyLoadData has run, to pair with the polling
        // stop in onPause.
        if (isLazyCall) {
            mViewModel.getIndex()
        }
        val curLoginState = appViewModel.userInfo.value != null
        // && binds tighter than ||, so this refreshes when a detail page was opened, or when a
        // recorded login state differs from the current one; a null hisLoginState alone never
        // triggers it. For example, logged out at lazy load and logged in now gives true, and then
        // both flags are reset.
        if (hisLoginState != null && hisLoginState != curLoginState || isJumpToDetail) {
            // 切换账号返回
            mRefresh.isRefreshing = true
            // 刷新数据
            mViewModel.getRefreshData()
            hisLoginState = curLoginState
            if (appViewModel.userInfo.value?.access_token.canShow()) {
                mViewModel.getDefaultGroupList()
            }
            isJumpToDetail = false
        }

        // 登录回调判空处理
        if (recallLoginData) {
            // The handler gets the cached user's token, or null when no user is cached, and is
            // then dropped so it fires only once.
            val user = CacheUtil.getUser()
            loginHandler?.onCallBack(user?.access_token)
            loginHandler = null
            recallLoginData = false
        }
    }


    override fun onPause() {
        super.onPause()
        // Index polling stops whenever the page leaves the foreground; onResume requests the index
        // again once lazy loading has happened.
        mViewModel.stopIndexPolling()
    }

}
