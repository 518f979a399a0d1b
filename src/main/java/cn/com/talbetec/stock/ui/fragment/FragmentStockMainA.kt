/*
 * Runs the stock home tab: a title bar whose avatar and points reflect the login state, a
 * pull-to-refresh list driven by MainAStockAdapter, and a LoadSir layer over it for the loading
 * state. initView sets up the views and assigns the adapter's click callbacks, which open web
 * pages, login, search or stock screens. createObserver copies each ViewModel LiveData into an
 * adapter field and then calls the matching notify method. lazyLoadData does the first load and
 * saves a baseline login state. onResume compares against that baseline or a detail-jump flag to
 * decide on a full refresh, and passes the token back to a pending JS login callback; onPause
 * stops the ViewModel's polling.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.eventCore
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentAStockBinding
import cn.com.talbetec.stock.ui.activity.CustomStockMainActivity
import cn.com.talbetec.stock.ui.activity.StockGraphActivity
import cn.com.talbetec.stock.ui.activity.StockSearchActivity
import cn.com.talbetec.stock.ui.activity.UserStockManagerActivity
import cn.com.talbetec.stock.ui.adapter.MainAStockAdapter
import cn.com.talbetec.stock.ui.view.dialog.StockDescribeDialog
import cn.com.talbetec.stock.viewmodel.AStockMainViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import cn.com.talbetec.webview.jsbridge.CallBackFunction

import com.kingja.loadsir.core.LoadService

class FragmentStockMainA : BaseFragment<AStockMainViewModel, FragmentAStockBinding>() {

    /**
     * Built on first access with the fragment's lifecycle. Because it uses requireContext, that
     * first access has to happen while the fragment is attached, which is the case in initView
     * when the callbacks are assigned.
     */
    val stockAdapter by lazy { MainAStockAdapter(requireContext(), lifecycle) }
    /**
     * These lazy view references read mDatabind, so they must not be touched before the binding
     * exists.
     */
    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    /**
     * One dialog instance is reused by showTips, and each call overwrites its title and content
     * before showing it.
     */
    private val tipsDialog: StockDescribeDialog by lazy { StockDescribeDialog() }
    /**
     * A single share dialog is reused, and every kol share click installs a new share-type
     * listener on it, replacing the old one.
     */
    val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }
    private var footView: DefineLoadMoreView? = null
    /**
     * Stays false until lazyLoadData has run, so onResume skips the index and user-stock requests
     * on any resume that comes before the first load.
     */
    private var isLazyCall = false
    /**
     * Null until lazyLoadData records whether user info was present at that load. onResume
     * compares against this baseline and updates it only when it triggers a refresh.
     */
    private var hisLoginState: Boolean? = null
    /**
     * False until the first successful graphBean result. That first success rebinds the whole
     * list, and later successes only call notifyGraphView.
     */
    var showSuccess = false
    /**
     * Assigned in initView. lazyLoadData and the graphBean observer call it, so using it before
     * initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var loadsir: LoadService<Any>

    private var refrecount: Int = 0

    companion object {
        /**
         * Always attaches an empty argument Bundle.
         */
        fun newInstance(): FragmentStockMainA {
            val args = Bundle()
            val fragment = FragmentStockMainA()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_a_stock

    override fun initView(savedInstanceState: Bundle?) {
        // Picks the avatar background from the token held in appViewModel at view creation. The
        // userInfo observer in createObserver repeats the same choice whenever that value changes.
        val ret = appViewModel.userInfo.value?.access_token
        if (ret.canShow()) {
            mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_login)
        } else {
            mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_no_login)

        }
        mDatabind.mainTitleSearchLayout.setOnClickListener {
            context?.startActivity(
                Intent(
                    context,
                    StockSearchActivity::class.java
                )
            )
        }
        // The avatar and the points text both open the user center through the IUserService that
        // AutoService loads. If the load returns null, the safe call does nothing.
        mDatabind.mainTitleSelfIcon.setOnClickListener {
            context?.let {
                //跳转用户主页
                AutoService.load(IUserService::class.java)?.startUserCenterAcitivty(activity)
            }
        }
        mDatabind.mainTitleSelfPointTv.setOnClickListener {
            context?.let {
                //跳转用户主页
                AutoService.load(IUserService::class.java)?.startUserCenterAcitivty(activity)
            }
        }
        mDatabind.userStockBottomLayout.setOnClickListener {
            // The login check reads the token from CacheUtil, not appViewModel. With a token it
            // opens the custom stock screen and records a click event; without one it goes to
            // login.
            if (CacheUtil.getUser()?.access_token.canShow()) {
                context?.startActivity(
                    Intent(
                        context,
                        CustomStockMainActivity::class.java
                    )
                )
                eventCollection("stock_func_zxg")
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
            }
        }

        // The retry callback shows loading and then reloads. It refers to loadsir from inside the
        // same statement that assigns it, which works because the callback only runs later, after
        // the assignment.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getRefreshData()
        }


        // init attaches a linear layout manager and the adapter, and the footer view that
        // initFooter returns is kept in footView.
        footView = mRecycler.init(
            LinearLayoutManager(context),
            stockAdapter
        ).initFooter {
        }


        // A pull gesture reloads everything. The spinner is turned off in the graphBean and
        // notifyGroupList observers, not here.
        mRefresh.init {
            mViewModel.getRefreshData()
        }

        //点击监听
        stockAdapter.apply {
            // The adapter reports a top-function index, and jumpEnterTopFive turns that index into
            // a page and an event.
            topFuncClick = { enterNum ->
                jumpEnterTopFive(enterNum)
            }
            // A non-null article always wins over action. Inside it, detailUrl is tried before
            // resourceUrl, and when neither passes canShow the click does nothing.
            graphClick = { article, action, tagUrl ->
                when {
                    article != null -> {
                        when {
                            // A detail link opens in the plain link web view, with the article
                            // title as the share title and an empty share digest and image.
                            article.detailUrl.canShow() -> {
                                context?.let {
                                    val intent = Intent(it, WebviewLinkActivity::class.java)
                                    intent.putExtra("title", "示例资讯")
                                    intent.putExtra("is_show_action_bar", true)
                                    intent.putExtra("share_title", article.resourceTitle)
                                    intent.putExtra("share_digest", "")
                                    intent.putExtra("share_image", "")
                                    intent.putExtra("url", article.detailUrl)
                                    it.startActivity(intent)
                                }
                            }
                            // A resource link opens in the article web view, with the cached font
                            // size added to the URL.
                            article.resourceUrl.canShow() -> {
                                context?.let {
                                    val intent = Intent(it, WebviewArticleActivity::class.java)
                                    intent.putExtra("title", "示例资讯")
                                    intent.putExtra("is_show_action_bar", true)
                                    //处理跳转链接
                                    val size = CacheUtil.fontSize
                                    var oriUrl = article.resourceUrl
                                    // Inside apply, this is the original string while oriUrl +=
                                    // reassigns the local copy. For example, with size 16, "a/b"
                                    // becomes "a/b?nbd_font_size=16" and "a/b?id=3" becomes
                                    // "a/b?id=3&nbd_font_size=16". A null resourceUrl leaves the
                                    // url extra unset.
                                    oriUrl?.apply {
                                        oriUrl += if (this.contains("?")) {
                                            "&nbd_font_size=$size"
                                        } else {
                                            "?nbd_font_size=$size"
                                        }
                                        intent.putExtra("url", oriUrl)
                                    }
                                    // resourceId is parsed with toIntOrNull, so a non-numeric id
                                    // puts a null article_id extra on the intent.
                                    intent.putExtra("article_id", article.resourceId?.toIntOrNull())

                                    it.startActivity(intent)
                                }
                            }
                        }
                    }

                    else -> {
                        // With no article, the adapter's action code selects the behaviour, and
                        // any code that matches no branch does nothing.
                        when (action) {
                            MainAStockAdapter.JUMP_TO_ADD_STOCK -> {
                                // Same login gate as the bottom custom-stock button: open the
                                // custom stock screen and record the event, or else start login.
                                val ret = CacheUtil.getUser()?.access_token
                                when {
                                    ret.canShow() -> {
                                        context?.let { context ->
                                            context.startActivity(
                                                Intent(
                                                    context,
                                                    CustomStockMainActivity::class.java
                                                )
                                            )
                                        }
                                        eventCollection("stock_func_zxg")
                                    }
                                    else -> {
                                        AutoService.load(IUserService::class.java)
                                            ?.startLoginActivity(activity)
                                    }
                                }
                            }
                            MainAStockAdapter.JUMP_TO_PURE_LINK -> {
                                // The link opens with the web page's own title and native refresh
                                // off. The click is ignored when tagUrl fails canShow.
                                if (tagUrl.canShow()) {
                                    context?.let {
                                        val intent = Intent(it, WebviewLinkActivity::class.java)
                                        intent.putExtra("show_web_title", true)
                                        intent.putExtra(
                                            "url",
                                            tagUrl
                                        )
                                        intent.putExtra("is_show_action_bar", true)
                                        intent.putExtra("can_native_refresh", false)
                                        intent.putExtra("rewrite_url", "7")
                                        it.startActivity(intent)
                                    }
                                }
                            }
                            // Action 12 opens StockGraphActivity with no extras, while the kol
                            // branch below passes graph_type 1.
                            12 -> {
                                context?.let {
                                    it.startActivity(Intent(context, StockGraphActivity::class.java))
                                }
                            }

                            // Each of the three tips actions shows the shared tips dialog with a
                            // fixed title and tagUrl as its body. The !! relies on the canShow
                            // check just before it.
                            MainAStockAdapter.JUMP_SHOW_STOCK_TIPS -> {
                                if (tagUrl.canShow()) {
                                    showTips("私人定制", tagUrl!!)
                                }
                            }
                            MainAStockAdapter.JUMP_SHOW_GRAPH_TIPS -> {
                                if (tagUrl.canShow()) {
                                    showTips("投资图谱", tagUrl!!)
                                }
                            }
                            MainAStockAdapter.JUMP_SHOW_FEATURE_TIPS -> {
                                if (tagUrl.canShow()) {
                                    showTips("投资专题", tagUrl!!)
                                }
                            }
                        }
                    }
                }
            }
            // Stores the JS callback and raises recallLoginData before login starts. When the user
            // comes back, onResume hands the cached token to this callback once and then clears
            // both.
            loginJsFunction = {
                recallLoginData = true
                AutoService.load(IUserService::class.java)?.startLoginActivity(mActivity)
                loginHandler = it
            }
            // Opens the index detail URL with the index name as the page title.
            indexClickLinstener = { indexInfo, _ ->
                context.let { context ->

                    context?.let {
                        logw("video fragment context  $context")
                        val intent = Intent(it, WebviewLinkActivity::class.java)
                        intent.putExtra("show_title", indexInfo.indexName)
                        intent.putExtra("url", indexInfo.detailUrl)
                        intent.putExtra("can_native_refresh", false)
                        intent.putExtra("is_show_action_bar", true)
                        it.startActivity(intent)
                    }
                }

            }
            // action 2 shares the article, action 3 opens it by the first usable link, and action
            // 1 opens its webLink. Any other action is ignored.
            kolItemClick = { refArticle, action ->
                when (action) {
                    2 -> {
                        // Share type 6 copies the shared link to the clipboard and shows a toast,
                        // 7 only closes the dialog, and any other type is forwarded to showShare
                        // before closing.
                        shareDialog.setShareTypeListener { shareType ->
                            when (shareType) {
                                6 -> {
                                    val clip = appContext.getSystemService(
                                        Context.CLIPBOARD_SERVICE
                                    ) as ClipboardManager
                                    clip.setText(refArticle?.sharedWebLink)
                                    Toast.makeText(
                                        appContext,
                                        "已复制到剪切板",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    shareDialog?.dismiss()
                                }
                                7 -> {
                                    shareDialog?.dismiss()
                                }
                                else -> {
                                    activity?.let {
                                        showShare(
                                            activity = it,
                                            webLink = refArticle?.sharedWebLink,
                                            shareImageUrl = refArticle?.sharedImage,
                                            sharedTitle = refArticle?.sharedTitle,
                                            shareDemo = refArticle?.sharedSummary,
                                            ShareType = shareType
                                        )
                                        shareDialog?.dismiss()
                                    }
                                }
                            }
                        }
                        shareDialog.setShowBottom(true)
                        // The dialog is shown on childFragmentManager, so it belongs to this
                        // fragment.
                        shareDialog.show(childFragmentManager)
                    }
                    3 -> {
                       // Tried in order: detailUrl, then resourceUrl, then resourceId. Only the
                       // first of these that passes canShow is used.
                       when {
                           refArticle.detailUrl.canShow()  -> {
                               context?.let {
                                   val intent = Intent(it, WebviewLinkActivity::class.java)
                                   intent.putExtra("title", "示例资讯")
                                   intent.putExtra("is_show_action_bar", true)
                                   // Unlike the graph-click detail branch, this one fills the
                                   // share digest and image from the article's summary and
                                   // thumbnail.
                                   intent.putExtra("share_title", refArticle.title)
                                   intent.putExtra("share_digest", refArticle.summary)
                                   intent.putExtra("share_image", refArticle.thumbnailUrl)
                                   intent.putExtra("url", refArticle.detailUrl)
                                   it.startActivity(intent)
                               }
                           }
                           refArticle.resourceUrl.canShow() -> {
                               context?.let {
                                   val intent = Intent(it, WebviewArticleActivity::class.java)
                                   intent.putExtra("title", "示例资讯")
                                   intent.putExtra("is_show_action_bar", true)
                                   //处理跳转链接
                                   val size = CacheUtil.fontSize
                                   var oriUrl = refArticle.resourceUrl
                                   oriUrl?.apply {
                                       // Same font-size suffix rule as the graph-click branch,
                                       // applied to refArticle.resourceUrl.
                                       oriUrl += if (this.contains("?")) {
                                           "&nbd_font_size=$size"
                                       } else {
                                           "?nbd_font_size=$size"
                                       }
                                       intent.putExtra("url", oriUrl)
                                   }
                                   intent.putExtra("article_id", refArticle.resourceId?.toIntOrNull())

                                   it.startActivity(intent)
                               }
                           }

                           // An article that has only a resource id opens the graph screen with
                           // graph_type 1 rather than a web page.
                           refArticle.resourceId.canShow() -> {
                               context?.let {
                                   val intent = Intent(it, StockGraphActivity::class.java)
                                   intent.putExtra("graph_type",1)
                                   it.startActivity(intent)
                               }
                           }
                       }
                    }
                    // Opens the article's webLink with its title in the page header and native
                    // refresh disabled.
                    1 -> {
                        context?.let {
                            logw("video fragment context  $context")
                            val intent = Intent(it, WebviewLinkActivity::class.java)
                            intent.putExtra("title", refArticle.title)
                            intent.putExtra("url", refArticle.webLink)
                            intent.putExtra("is_show_action_bar", true)
                            intent.putExtra("can_native_refresh", false)
                            intent.putExtra("rewrite_url", "7")
                            it.startActivity(intent)
                        }
                    }
                }
            }
            // For action 1, a usable redirect_to opens in the link web view. Otherwise
            // INewsService opens the feature detail, and the !! assumes featureBean is non-null
            // there. Every other action opens the feature list with argument 4 and records an
            // event.
            featureItemClick = { featureBean, action ->
                when (action) {
                    1 -> {
                        context?.let {
                            if (featureBean?.redirect_to.canShow()) {
                                val intent = Intent(it, WebviewLinkActivity::class.java)
                                intent.putExtra("title", featureBean?.title)
                                intent.putExtra("url", featureBean?.redirect_to)
                                intent.putExtra("is_show_action_bar", true)
                                it.startActivity(intent)
                            } else {
                                AutoService.load(INewsService::class.java)
                                    ?.openFeatureDetail(
                                        context,
                                        featureBean!!.feature_id
                                    )
                            }
                        }
                    }
                    else -> {
                        AutoService.load(INewsService::class.java)
                            ?.openFeatureList(context, 4)
                        eventCollection("stock_func_tzzt")
                    }
                }
            }
            // action 0 follows the item, action 2 opens the article according to its
            // access_control, and action 5 opens the bean's url. Any other action is ignored.
            nbdArticleClick = { webarticleBean, articleinfo, action ->
                when (action) {
                    0 -> {
                        if (webarticleBean != null) {
                            // Following needs a token that passes canShow in appViewModel; without
                            // one the user is sent to login.
                            val ret = appViewModel.userInfo.value?.access_token
                            if (ret.canShow()) {
                                mViewModel.followKolItem(webarticleBean)
                            } else {
                                AutoService.load(IUserService::class.java)
                                    ?.startLoginActivity(activity)
                            }
                        }
                    }
                    2 -> {
                        context?.let {
                            // When access_control is null, nothing opens.
                            articleinfo?.access_control?.apply {
                                var oriUrl: String? = this.url
                                // A redirect URL opens unchanged in the link web view with the
                                // article's share and rewrite extras. Otherwise the article web
                                // view gets the URL with the font-size suffix, using the same rule
                                // as above.
                                if (this.is_redirect_url) {
                                    val intent = Intent(
                                        it,
                                        WebviewLinkActivity::class.java
                                    )
                                    intent.putExtra("title", "示例资讯")
                                    intent.putExtra("is_show_action_bar", true)
                                    intent.putExtra("share_title", articleinfo.share_title)
                                    intent.putExtra("share_digest", articleinfo.share_digest)
                                    intent.putExtra("share_image", articleinfo.share_image)
                                    intent.putExtra("rewrite_url", articleinfo.rewrite_url)
                                    intent.putExtra("url", oriUrl)
                                    it.startActivity(intent)
                                } else {
                                    val intent = Intent(
                                        it,
                                        WebviewArticleActivity::class.java
                                    )
                                    intent.putExtra("title", "示例资讯")
                                    intent.putExtra("is_show_action_bar", true)

                                    //处理跳转链接
                                    val size = CacheUtil.fontSize
                                    oriUrl?.apply {
                                        oriUrl += if (this.contains("?")) {
                                            "&nbd_font_size=$size"
                                        } else {
                                            "?nbd_font_size=$size"
                                        }
                                        logw("oriUrl ... $oriUrl")
                                        intent.putExtra("url", oriUrl)
                                    }
                                    intent.putExtra("article_id", articleinfo.article_id)

                                    it.startActivity(intent)
                                }
                            }
                        }
                    }
                    5 -> {
                        if (webarticleBean?.url.canShow()) {
                            // The flag is set before the activity starts, so the next onResume, on
                            // return from the page, runs a full refresh.
                            isJumpToDetail = true
                            context?.let {
                                val intent = Intent(
                                    it,
                                    WebviewLinkActivity::class.java
                                )
                                intent.putExtra("show_web_title", true)
                                intent.putExtra("url", webarticleBean?.url ?: "")
                                intent.putExtra("is_show_action_bar", true)
                                intent.putExtra("can_native_refresh", false)
                                it.startActivity(intent)
                            }

                        }
                    }

                }


            }

            // Runs only when stockDetailUrl is non-null. Unlike stockClick below, it does not set
            // isJumpToDetail, so coming back from the page triggers no refresh.
            stockItemClick = { stockBean, _ ->
                stockBean.stockDetailUrl?.apply {
                    WebviewStockActivity.openStockPage(
                        context,
                        stockBean.stockDetailUrl!!,
                        stockBean.name,
                        stockBean.code,
                        stockBean.codeWithSuffix
                    )
                }

            }

            // Type 1 opens the stock manager only once both tabInit and groupInit are true, and
            // until then the click is ignored. groupInit is set in the notifyGroupList observer.
            actionClick = { type, it ->
                when (type) {
                    1 -> {
                        if (stockGlobalViewModel.tabInit && stockGlobalViewModel.groupInit) {
                            context?.let {
                                logw("video fragment context  $context")
                                it.startActivity(
                                    Intent(
                                        context,
                                        UserStockManagerActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // A null title or content is turned into an empty string before showTips.
            showTipsCallback = { title, content ->
                showTips(title ?: "", content ?: "")
            }
            // Sets isJumpToDetail so that returning from the stock page refreshes the list.
            stockClick = { stockBean, _ ->
                stockBean.stockDetailUrl?.apply {
                    isJumpToDetail = true
                    WebviewStockActivity.openStockPage(
                        context,
                        stockBean.stockDetailUrl!!,
                        stockBean.name,
                        stockBean.code,
                        stockBean.codeWithSuffix
                    )
                }

            }
        }
    }

    /**
     * The fields are written before show, so the dialog shows the values from this call,
     * overwriting those of any earlier call.
     */
    private fun showTips(title: String, content: String) {
        tipsDialog.apply {
            titleStr = title
            contentStr = content
            this.setShowBottom(false)
        }.show(childFragmentManager)
    }

    /**
     * Shows loading, requests all data, and then marks the lazy load as done. The login baseline
     * is whether user info exists at all, not whether the token passes canShow.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getRefreshData()
        isLazyCall = true
        hisLoginState = appViewModel.userInfo.value != null
    }

    /**
     * Maps the type to a page URL and records a matching click event. Types 0 through 6 each have
     * a URL; any other type records no event but still starts the web view, with an empty url.
     */
    private fun jumpEnterTopFive(type: Int, url: String? = null) {
        context?.let {
            val enUrl: String? =
                when (type) {
                    0 -> {
                        eventCollection("stock_func_ppjj")
                        "https://topics.example/app-php-h5/nuggets_html/brandNuggetsIndex"
                    }
                    1 -> {
                        eventCollection("stock_func_sjjj")
                        "https://topics.example/app-php-h5/nuggets_html/dataNuggetsIndex"
                    }
                    2 -> {
                        eventCollection("stock_func_cljj")
                        "https://topics.example/app-php-h5/nuggets_html/strategyNuggetsIndex"
                    }
                    3 -> {
                        eventCollection("stock_func_nrjj")
                        "https://topics.example/app-php-h5/nuggets_html/peopleNuggetsIndex"
                    }
                    4 -> {
                        eventCollection("stock_func_ybjj")
                        "https://topics.example/app-php-h5/nuggets_html/researchReportNuggetsIndex"
                    }
                    5 -> {
                        eventCollection("stock_func_cwjj")
                        "https://quant.example/emotionapp/qingxubao/trend-search"
                    }
                    6 -> {
                        eventCollection("stock_func_qsjj")
                        "https://topics.example/app-php-h5/nuggets_html/financeNuggetsIndex"
                    }
                    else -> ""
                }

            // The intent is built with the context property, while it, the non-null context, is
            // what starts the activity.
            val intent = Intent(
                context,
                WebviewLinkActivity::class.java
            )
            intent.putExtra("show_web_title", true)
            intent.putExtra("url", enUrl)
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("can_native_refresh", false)
            it.startActivity(intent)
        }
    }

    /**
     * Every observer except stockTabs uses viewLifecycleOwner; stockTabs is bound to the fragment
     * itself. The syncOk, loadMoreOk, userPointBean and userInfo callbacks are registered through
     * observeInFragment.
     */
    override fun createObserver() {
        //接口数据监听
        mViewModel.apply {
            indexList.observe(viewLifecycleOwner, Observer {
                // New index data goes straight into the adapter's index section.
                stockAdapter?.refreshIndex(it)
            })
            graphBean.observe(viewLifecycleOwner, Observer {
                // The spinner stops on any result. parseState calls success with the data, and the
                // error branch also calls showSuccess, so the loading layer goes away and the
                // earlier content stays.
                mRefresh.setRefreshing(false)
                loge("graphBean bean .... $it")
                // pageInfo is set before either notify call, so the rebind reads the new page.
                parseState(it, success = { stockBean ->
                    stockAdapter!!.pageInfo = stockBean
                    if (!showSuccess) {
                        showSuccess = true
                        loge("stock bean .... $stockBean")
                        stockAdapter?.notifyDataSetChanged()
                        loadsir.showSuccess()
                    } else {
                        stockAdapter?.notifyGraphView()
                        loadsir.showSuccess()
                    }
                }, error = {
                    loadsir.showSuccess()
                })
            })
            kolLit.observe(viewLifecycleOwner, Observer {
                // The kol list is stored first, and then only the kol section is notified.
                stockAdapter?.kolList = it
                stockAdapter?.notifyKolListState()
            })
            features.observe(viewLifecycleOwner, Observer {
                // The list is stored and notifyFeature is raised before notifyFeatureView, so the
                // adapter sees both when it rebinds.
                stockAdapter?.featureList = it
                stockAdapter.notifyFeature = true
                stockAdapter?.notifyFeatureView()
            })
            stockBarList.observe(viewLifecycleOwner, Observer {
                // A new stock bar list rebinds the whole adapter, not just one section.
                stockAdapter?.stockBarList = it
                stockAdapter?.notifyDataSetChanged()
            })
            syncOk.observeInFragment(this@FragmentStockMainA, {

            })
            loadMoreOk.observeInFragment(this@FragmentStockMainA, {
                // Ends the list's load-more state each time loadMoreOk emits.
                mRecycler.loadMoreFinish(false, true)
            })

            stockTabs.observe(this@FragmentStockMainA, {
                // Forwards the tabs to stockGlobalViewModel, where they are kept outside this
                // fragment.
                stockGlobalViewModel.refreshStockTabs(it)
            })
            // Stores the group stocks, marks groupInit, and stops the spinner. groupInit being
            // true is one of the two conditions that actionClick type 1 waits for.
            notifyGroupList.observe(viewLifecycleOwner, Observer {
                mRefresh.setRefreshing(false)
                stockGlobalViewModel.apply {
                    this.groupStocks = it
                    this.groupInit = true
                }
            })

        }

        appViewModel.apply {
            userPointBean.observeInFragment(
                this@FragmentStockMainA
            ) {
                // A positive points count shows the three point views with the count in
                // Constant.tf. Zero or less hides all three.
                if (it.myPoints > 0) {
                    mDatabind.mainTitleSelfPointTv.visibility = View.VISIBLE
                    mDatabind.mainTitleSelfPointIcon.visibility = View.VISIBLE
                    mDatabind.mainTitleSelfPointBtn.visibility = View.VISIBLE
                    mDatabind.mainTitleSelfPointTv.setText(it.myPoints.toString())
                    mDatabind.mainTitleSelfPointTv.typeface = Constant.tf
                } else {
                    mDatabind.mainTitleSelfPointTv.visibility = View.GONE
                    mDatabind.mainTitleSelfPointIcon.visibility = View.GONE
                    mDatabind.mainTitleSelfPointBtn.visibility = View.GONE
                }
            }
            userInfo.observeInFragment(
                this@FragmentStockMainA
            ) {
                // Keeps the avatar in step with later login changes, using the same check initView
                // makes at start-up.
                if (it?.access_token.canShow()) {
                    mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_login)
                } else {
                    mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_no_login)

                }
            }
        }
    }

    /**
     * The pending JS login callback. onResume invokes it once and then clears it.
     */
    var loginHandler: CallBackFunction? = null
    /**
     * Raised by loginJsFunction and cleared in onResume after the callback has been answered.
     */
    var recallLoginData = false
    /**
     * Raised by the detail-opening clicks, and cleared in onResume after the refresh it triggers.
     */
    var isJumpToDetail = false

    private fun showWheelStocks() {
        val stocks = mViewModel.userStocks

        if (stocks != null) {

            val newsList = ArrayList<Spanned>()

            for (i in stocks.indices step 2) {
                var theOneLabelSpnnable: Spanned
                var firstNew = stocks.getOrNull(i)
                var secondNew = stocks.getOrNull(i + 1)
                var firstText = "--"
                var secondText = "--"
                firstText = if (firstNew != null) getMarqueeHtmlText(firstNew) else "--"
                secondText = if (secondNew != null) getMarqueeHtmlText(secondNew) else "--"
                val allContentDO = "<p> " + refrecount + " " + firstText + " <br /> " + secondText + " </p>"

                if (Build.VERSION.SDK_INT >= 24) {
                    theOneLabelSpnnable = Html.fromHtml(allContentDO, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    theOneLabelSpnnable = Html.fromHtml(allContentDO);
                }
                newsList.add(theOneLabelSpnnable)
            }

            if (refrecount == 1) {
                mDatabind.newsMarquee.startWithList(newsList)
            } else {
                mDatabind.newsMarquee.setNotices(newsList)
            }
        }
    }

    /**
     * <span style="color: #5ab326 ">-6.32</span>
     */
    private fun getMarqueeHtmlText(stock: StockBean): String {
        val valueCur = stock.tableDataList?.getOrNull(0)?.valueText ?: "--"
        val split = stock.tableDataList?.getOrNull(1)

        var finalDataHtml = "--"

        if (split != null && split.color.canShow()) {
            finalDataHtml =
                """<span style="color: ${split.color} ">${split.valueText}</span>"""
        }
        return "${stock.name}        ${valueCur}  ${finalDataHtml}"
    }

    /**
     * Both pollings stop whenever the fragment pauses. onResume only re-requests data after
     * lazyLoadData has run.
     */
    override fun onPause() {
        super.onPause()
        mViewModel.stopIndexPolling()
        mViewModel.stopStockPolling()
    }

    override fun onResume() {
        super.onResume()
        // Skipped on resumes that come before lazyLoadData, so these two requests never go ahead
        // of the first full load.
        if (isLazyCall) {
            mViewModel.getIndex()
            mViewModel.getUserStocks_2()
        }
        // Login here means user info is present, which matches how lazyLoadData recorded the
        // baseline.
        val hasLogin = appViewModel.userInfo.value != null

        // && binds tighter than ||, so this refreshes when a baseline exists and has changed, or
        // when a detail jump happened. For example, a baseline of false followed by a login gives
        // true != false, so it refreshes and the baseline becomes true. A detail jump made before
        // any baseline also sets the baseline.
        if (hisLoginState != null && hisLoginState != hasLogin || isJumpToDetail) {
            mRefresh.setRefreshing(true)
            mViewModel.getRefreshData()
            hisLoginState = hasLogin
            isJumpToDetail = false
        }
        if (recallLoginData) {
            // The token comes from CacheUtil, and user?.access_token is null when no user is
            // cached.
            var user = CacheUtil.getUser()
            loginHandler?.onCallBack(user?.access_token)
            // Cleared so that the JS callback is answered only once per login request.
            loginHandler = null
            recallLoginData = false
        }
    }

    /**
     * Shows the spinner, scrolls to the top and reloads. The spinner is stopped later by the
     * graphBean or notifyGroupList observer.
     */
    fun handleRefresh() {
        mRefresh.setRefreshing(true)
        mRecycler.scrollToPosition(0)
        mViewModel.getRefreshData()
    }

    private fun eventCollection(event: String) {
        // Every click event here is sent with 1 as the first argument.
        eventCore.collectClickEvent(1, event)
    }
}
