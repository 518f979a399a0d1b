/*
 * Fund home screen that loads a list from FundMainViewModel2 into a SwipeRecyclerView, wrapped in
 * a LoadService that shows loading, empty, error and content states, with pull-to-refresh.
 * initView wires the header buttons and the adapter's callback lambdas to navigation: web view
 * pages, the stock page, the login screen through AutoService, and a tips dialog. createObserver
 * then renders list results, refreshes the ETF list for the selected tag, answers polling signals,
 * and keeps the header's points and login icon current. loadsir is set only in initView, and
 * lazyLoadData and the list observer both use it, so initView must run before either. The
 * adapter's fundChooseTagName is the state shared by the ETF and polling observers.
 */
package cn.com.talbetec.fund.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.FundMainListBean
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentFundMainTwoBinding
import cn.com.talbetec.fund.ui.activity.FundFragmentActivity
import cn.com.talbetec.fund.ui.activity.UserFundActivity
import cn.com.talbetec.fund.ui.adapter.FundMainAdapter2
import cn.com.talbetec.fund.ui.dialog.FundTipsDialog
import cn.com.talbetec.fund.viewmodel.FundMainViewModel2
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 基金首页
 */
class FundMainFragment2 : BaseFragment<FundMainViewModel2, FragmentFundMainTwoBinding>() {

    /**
     * Built with null initial data and created on first access in initView; the two views below
     * are read lazily from mDatabind, so they must not be touched before the binding exists.
     */
    private val mainFundAdapter: FundMainAdapter2 by lazy { FundMainAdapter2(null) }
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    var animation: Animation? = null

    companion object {
        /**
         * Attaches an empty Bundle, so no arguments reach the fragment this way.
         */
        fun newInstance(): FundMainFragment2 {
            val args = Bundle()
            val fragment = FundMainFragment2()
            fragment.arguments = args
            return fragment
        }

        /**
         * 1、帮我选基  2、按股选基  3、连麦  4、问答  5、榜单详情  6、发起提问  7、榜单详情--Banner跳转
         */
        const val HELP_CHOOSE_FUND = 1
        /**
         * These numbers serve two roles: they select the page in jumpToHtmlPage, and the
         * child-click handler also compares them against FundMainListBean.type for section
         * headers.
         */
        const val BASE_STOCK_CHOOSE = 2
        const val VOICE_LIST = 3
        const val QA_LIST = 4
        const val BAND_LIST = 5
        const val COMMIT_QA = 6
        const val BAND_DETAIL = 7
    }

    //页尾
    private var footView: DefineLoadMoreView? = null

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int = R.layout.fragment_fund_main_two

    /**
     * 提示弹窗
     */
    private val tipsDialog: FundTipsDialog by lazy { FundTipsDialog() }

    /**
     * Sets up the header, the state layout, the list and refresh, then binds every click path; the
     * adapter callbacks are assigned here, so the adapter has no navigation until this runs.
     */
    override fun initView(savedInstanceState: Bundle?) {

        //登录状态
        if (appViewModel.userInfo.value?.access_token.canShow())
            // Reads only the current userInfo value; the userInfo observer in createObserver keeps
            // the icon updated after login or logout.
            mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_login)
        else
            mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_no_login)

        // The retry lambda uses loadsir itself, which works because it runs only on a later retry,
        // after the assignment has finished.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData()
        }

        mRecycler.init(
            LinearLayoutManager(context),
            mainFundAdapter
        ).addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        // A pull refresh reloads without the loading overlay; the listData observer turns the
        // spinner off.
        mRefresh.init {
            mViewModel.getListData()
        }


        //发起提问
        mDatabind.mainPostQuesBtn.setOnClickListener {
            // Login state here comes from CacheUtil, not appViewModel. Logged-in users get the
            // question page with a token, and everyone else is sent to the login screen.
            val userBean = CacheUtil.getUser()
            if (userBean?.access_token.canShow()) {
                context?.run {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("show_web_title", true)
                    intent.putExtra("is_show_share_bar", false)
                    intent.putExtra("url", "https://news.fundapp.example/fund-manager/c/appQuestion")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("need_token", true)
                    intent.putExtra("can_native_refresh", false)
                    intent.putExtra("is_fund", true)
                    this.startActivity(intent)
                }
            } else AutoService.load(IUserService::class.java)?.startLoginActivity(
                activity
            )
        }

        //搜索
        mDatabind.mainTitleSearchLayout.setOnClickListener {
            (if (context != null) context else null)?.let {
                // Loaded through AutoService; because of the ?. call, nothing happens when no
                // INewsService is returned.
                AutoService.load(
                    INewsService::class.java
                )?.startSearchActivity(context, 1)
            }
        }
        //个人中心
        mDatabind.mainTitleSelfIcon.setOnClickListener {
            //跳转到我的界面
            (if (context != null) context else null)?.let {
                // Opens the user center through IUserService, with the same null-tolerant loading
                // as search.
                AutoService.load(
                    IUserService::class.java
                )?.startUserCenterAcitivty(activity)
            }
        }

        //积分
        mDatabind.mainTitleSelfPointBtn.setOnClickListener {
            (if (context != null) context else null)?.let {
                // Opens the points mall. The button is visible only while the points observer sees
                // more than zero points.
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("show_web_title", true)
                intent.putExtra("url", "https://zt.fundapp.example/app-h5/pointsMall/index")
                intent.putExtra("is_show_action_bar", true)
                it.startActivity(intent)
            }
        }

        //决战日收盘点评
        mDatabind.iconFundV.setOnClickListener {
            (if (context != null) context else null)?.let {
                // Uses the same extras as jumpToHtmlPage: action bar shown, token requested,
                // native refresh off, fund mode on.
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("show_web_title", true)
                intent.putExtra("is_show_share_bar", false)
                intent.putExtra(
                    "url",
                    "http://www.fundapp.example/corp/fund-app/index.html#/decisiveVictory"
                )
                intent.putExtra("is_show_action_bar", true)
                intent.putExtra("need_token", true)
                intent.putExtra("can_native_refresh", false)
                intent.putExtra("is_fund", true)
                it.startActivity(intent)
            }
        }

        //ai搜基
        mDatabind.iconFundAi.setOnClickListener {
            (if (context != null) context else null)?.let {
                // Same web view setup as the closing-review page above, with only the URL changed.
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("show_web_title", true)
                intent.putExtra("is_show_share_bar", false)
                intent.putExtra(
                    "url",
                    "http://www.fundapp.example/corp/fund-app/index.html#/aiSearch"
                )
                intent.putExtra("is_show_action_bar", true)
                intent.putExtra("need_token", true)
                intent.putExtra("can_native_refresh", false)
                intent.putExtra("is_fund", true)
                it.startActivity(intent)
            }
        }

        mainFundAdapter.run {

            // Only code 1, the on-list funds entry, is handled. Logged-in users open
            // UserFundActivity, others go to login, and any other code does nothing.
            jumpAction = {
                when (it) {
                    //在榜基金
                    1 -> {
                        val userBean = CacheUtil.getUser()
                        if (userBean?.access_token.canShow()) {
                            this@FundMainFragment2.context?.let { context ->
                                context.startActivity(
                                    Intent(
                                        this@FundMainFragment2.context,
                                        UserFundActivity::class.java
                                    )
                                )
                            }
                        } else AutoService.load(IUserService::class.java)
                            ?.startLoginActivity(activity)
                    }
                }
            }

            //股价
            openStockAction = { url, name, code, codeSuffix ->
                WebviewStockActivity.openStockPage(
                    this@FundMainFragment2.context,
                    url,
                    name,
                    code,
                    codeSuffix
                )
            }

            //Action
            openLinkAction = { url, title, needToken ->

                val userBean = CacheUtil.getUser()

                if (needToken && !userBean?.access_token.canShow()) {
                    // Login is forced only when the link needs a token and the cached user has
                    // none; links that do not need a token open even when logged out.
                    AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
                } else {
                    this@FundMainFragment2.context?.let {
                        // The extras pass need_token true in every case, whatever the needToken
                        // argument was; that argument only decides the login gate above.
                        val intent = Intent(this@FundMainFragment2.context, WebviewLinkActivity::class.java)

                        // A usable title replaces the web page's own title; otherwise the page
                        // title is shown.
                        if (title.canShow()) {
                            intent.putExtra("show_web_title", false)
                            intent.putExtra("show_title", title)
                        } else {
                            intent.putExtra("show_web_title", true)
                        }
                        intent.putExtra("is_show_share_bar", false)
                        intent.putExtra("url", url)
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("need_token", true)
                        intent.putExtra("can_native_refresh", false)
                        intent.putExtra("is_fund", true)
                        it.startActivity(intent)
                    }
                }
            }

            //Tips
            showTipsAction = { title, bean ->
                showTips(
                    title,
                    bean.description,
                    bean.imageUrl ?: ""
                )
            }

            //点击文章
            articleClickAction = { model ->
                if (model.detailUrl.canShow()) {
                    // Articles resolve in priority order: a detailUrl opens the link view with
                    // share data, then a resourceUrl opens the article view, then a resourceId
                    // alone opens the single-video player. With none of these, the click does
                    // nothing.
                    this@FundMainFragment2.context?.let {
                        val intent = Intent(this@FundMainFragment2.context, WebviewLinkActivity::class.java)
                        intent.putExtra("title", "财经资讯")
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("show_web_title", true)
                        intent.putExtra("share_title", model.title)
                        intent.putExtra("share_digest", model.summary)
                        intent.putExtra("share_image", model.thumbnailUrl)
                        intent.putExtra("url", model.detailUrl)
                        it.startActivity(intent)
                    }
                } else if (model.resourceUrl.canShow()) {
                    this@FundMainFragment2.context?.let {
                        val jumpUrl = model.resourceUrl
                        val intent = Intent(this@FundMainFragment2.context, WebviewArticleActivity::class.java)
                        intent.putExtra("title", "财经资讯")
                        intent.putExtra("is_show_action_bar", true)
                        val fontSize = CacheUtil.fontSize
                        var retUrl: String? = null
                        if (jumpUrl != null) {
                            // Appends the cached font size with the right separator. With font
                            // size 2, "a/b" becomes "a/b?nbd_font_size=2" and "a?x=1" becomes
                            // "a?x=1&nbd_font_size=2".
                            retUrl = if (jumpUrl.contains("?"))
                                "$jumpUrl&nbd_font_size=$fontSize"
                            else
                                "$jumpUrl?nbd_font_size=$fontSize"

                            intent.putExtra("url", retUrl)
                        }
                        val articleIDStr = model.resourceId

                        // toInt() throws NumberFormatException for a non-numeric id, and a null id
                        // stores a null article_id extra.
                        intent.putExtra("article_id", articleIDStr?.toInt())
                        it.startActivity(intent)
                    }
                } else if (model.resourceId.canShow()) {
                    // Missing id, title and summary are passed as empty strings; the shared fields
                    // are passed as they are.
                    AutoService.load(INewsService::class.java)?.startSingleVideo(
                        this@FundMainFragment2.context,
                        model.resourceId ?: "",
                        model.title ?: "",
                        model.summary ?: "",
                        model.sharedTitle,
                        model.sharedWebLink,
                        model.sharedImage,
                        model.sharedSummary
                    )
                }

            }

            //模块点击
            setActionClick { _, action, _ ->
                when (action) {
                    //基金专题
                    1 -> {
                        // Only action 1 is handled. It opens FundFragmentActivity with page_type 3
                        // and a fixed title, and other actions are ignored.
                        val intent = Intent(this@FundMainFragment2.context, FundFragmentActivity::class.java)
                        intent.putExtra("page_type", 3)
                        intent.putExtra("title", "基金专题")
                        this@FundMainFragment2.context?.startActivity(intent)
                    }
                }
            }

            //整个item点击
            setOnItemClickListener { _, _, _ ->

            }

            // Child clicks fire only for ids registered here, so the header "more" link and
            // enter_btn are the only views that reach the listener below.
            addChildClickViewIds(R.id.fund_stub_title_more, R.id.enter_btn)
            setOnItemChildClickListener { adapter, view, position ->
                val model: FundMainListBean = adapter.data[position] as FundMainListBean
                // The header "more" link branches on the item's type. Any other registered view,
                // meaning enter_btn, opens the ranking detail.
                when (view.id) {
                    R.id.fund_stub_title_more -> {
                        // VOICE_LIST opens the voice page, QA_LIST opens the fund list activity
                        // with argument 1, BAND_LIST only logs, and COMMIT_QA opens the ranking
                        // page (BAND_LIST). Other types only log.
                        when (model.type) {
                            //3-连麦 ，4-问答
                            VOICE_LIST -> {
                                "等多连麦...".logw()
                                jumpToHtmlPage(VOICE_LIST)
                            }
                            QA_LIST -> {
                                "等多咨询...".logw()
                                AutoService.load(INewsService::class.java)?.startFundListActivity(this@FundMainFragment2.context, 1)
                            }
                            BAND_LIST -> {
                                "问答大厅...".logw()
                            }
                            //排行榜
                            COMMIT_QA -> {
                                "更多榜单...".logw()
                                jumpToHtmlPage(BAND_LIST)
                            }
                        }
                        "click head $position  $model".logw()
                    }
                    else -> {
                        "点击了榜单详情...".logw()
                        // showBandType is 1-based: a value of 2 picks bandListUrl[1]. It must lie
                        // between 1 and the list size; a null list passes a null URL.
                        jumpToHtmlPage(
                            BAND_DETAIL,
                            model.bandListUrl?.get(mainFundAdapter.showBandType - 1)
                        )
                    }
                }
            }

        }
    }

    /**
     * Reuses the single lazily created dialog, overwriting its fields before each show; a null
     * content becomes an empty string.
     */
    private fun showTips(title: String, content: String?, img: String) {
        tipsDialog.titleStr = title
        tipsDialog.contentStr = content ?: ""
        tipsDialog.imgSrc = img

        tipsDialog.setShowBottom(false)
        tipsDialog.show(childFragmentManager)
    }


    /**
     * First load when the fragment becomes visible; unlike pull-to-refresh, it shows the loading
     * overlay.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData()
    }

    /**
     * Observers are tied to viewLifecycleOwner or observeInFragment, so results arriving after the
     * view is destroyed do not touch the binding.
     */
    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) { resultState ->
            mRefresh.isRefreshing = false
            // Runs for every result, failures included, so the load-more footer always gets the
            // latest isEmpty and hasMore flags.
            mRecycler.loadMoreFinish(resultState.isEmpty, resultState.hasMore)

            if (resultState.isSuccess) {
                when {
                    // isFirstEmpty is checked first. The refresh and non-refresh branches both
                    // replace the whole list with setList.
                    resultState.isFirstEmpty -> loadsir.showEmpty()
                    resultState.isRefresh -> {
                        mainFundAdapter.setList(resultState.listData)
                        loadsir.showSuccess()
                    }
                    else -> {
                        mainFundAdapter.setList(resultState.listData)
                        loadsir.showSuccess()
                    }
                }
            } else {
                // A failure swaps the content for the error page with its message, even when a
                // list was already showing.
                loadsir.showError(resultState.errMessage)
            }
        }

        mViewModel.etfTagBean.observe(viewLifecycleOwner) {
            val tagName = mainFundAdapter.fundChooseTagName
            // The ETF list refreshes only when the response's name matches the tag currently
            // selected in the adapter, so late responses for a previously selected tag are
            // dropped.
            if (tagName != null && it.name != null && tagName == it.name && it.etfFundVOList != null) {
                mainFundAdapter.refreshEtfFundList(it.etfFundVOList!!)
            }
        }

        // The Boolean value is ignored; each signal re-requests the ETF list for the selected tag
        // and is skipped when no tag can be shown.
        mViewModel.pollingCall.observeInFragment(this, Observer<Boolean> {
            val tagName = mainFundAdapter.fundChooseTagName
            "polling etf tag is $tagName".loge()
            if (tagName.canShow()) {
                mViewModel.getPollingEtfList(tagName!!)
            }
        })

        appViewModel.userPointBean.observeInFragment(this) {
            // A null bean counts as 0 points, which hides all three point views.
            if ((it?.myPoints ?: 0) > 0) {
                mDatabind.mainTitleSelfPointTv.visibility = View.VISIBLE
                mDatabind.mainTitleSelfPointIcon.visibility = View.VISIBLE
                mDatabind.mainTitleSelfPointBtn.visibility = View.VISIBLE

                // Reached only when myPoints is above 0, so the bean is non-null here.
                mDatabind.mainTitleSelfPointTv.text = it!!.myPoints.toString()
                mDatabind.mainTitleSelfPointTv.typeface = Constant.tf

            } else {
                mDatabind.mainTitleSelfPointTv.visibility = View.GONE
                mDatabind.mainTitleSelfPointIcon.visibility = View.GONE
                mDatabind.mainTitleSelfPointBtn.visibility = View.GONE

            }
        }

        // Mirrors the icon choice made in initView whenever the user info changes.
        appViewModel.userInfo.observeInFragment(this) {
            if (it?.access_token.canShow()) {
                mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_login)
            } else {
                mDatabind.mainTitleSelfIcon.setBackgroundResource(R.mipmap.user_title_no_login)
            }
        }
    }

    /**
     * position picks the title and URL, and bandListUrl is read only for BAND_DETAIL. A position
     * that matches no branch still opens the web view, but with no title or URL.
     */
    private fun jumpToHtmlPage(position: Int, bandListUrl: String? = null) {

        (if (context != null) context else null)?.let {
            val intent = Intent(context, WebviewLinkActivity::class.java)

            when (position) {
                //帮我选基
                HELP_CHOOSE_FUND -> {
                    intent.putExtra("title", "帮我选基")
                    intent.putExtra("url", "https://news.fundapp.example/fund-manager/c/chooseScene")
                }
                //连麦
                VOICE_LIST -> {
                    intent.putExtra("title", "连麦")
                    intent.putExtra("url", "https://news.fundapp.example/fund-manager/c/funlm")

                }
                //等多咨询
                QA_LIST -> {
                    intent.putExtra("title", "问答")
                    intent.putExtra("url", "https://news.fundapp.example/fund-manager/c/qAHall")
                }
                COMMIT_QA -> {
                    intent.putExtra("title", "提问")
                    intent.putExtra("url", "https://news.fundapp.example/fund-manager/c/appQuestion")
                }
                //排行榜
                BAND_LIST -> {
                    intent.putExtra("title", "榜单")
                    intent.putExtra("url", "https://news.fundapp.example/fund-manager/c/appRank")
                }
                BAND_DETAIL -> {
                    intent.putExtra("title", "榜单")
                    intent.putExtra("url", bandListUrl)
                }
                BASE_STOCK_CHOOSE -> {
                    intent.putExtra("title", "按股选基")
                    intent.putExtra(
                        "url",
                        "https://news.fundapp.example/fund-manager/c/hot_fund?appType=app"
                    )
                }
            }

            // These extras are added after the branch, so every page opened here gets them.
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("need_token", true)
            intent.putExtra("can_native_refresh", false)
            intent.putExtra("is_fund", true)
            it.startActivity(intent)
        }
    }

    /**
     * Public entry for an external refresh: it shows the spinner, jumps to the top and reloads,
     * and the listData observer clears the spinner.
     */
    fun handleRefresh() {
        mRefresh.isRefreshing = true
        mRecycler.scrollToPosition(0)
        mViewModel.getListData()
    }

    /**
     * Reapplies the status bar style on every resume, since another screen may have changed it.
     */
    override fun onResume() {
        super.onResume()
        showMajorStatusBar()
    }
}
