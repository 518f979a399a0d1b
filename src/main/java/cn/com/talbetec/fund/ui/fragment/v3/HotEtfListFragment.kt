/*
 * Shows a tag-filtered list of funds as three side-by-side RecyclerViews (names, content, AI
 * column) with sortable column headers, tips dialogs and link opening. initView reads the tag,
 * wires the load-state service, pull-to-refresh, sort and tips listeners and the lists, then asks
 * the view model for header info. lazyLoadData does the first list fetch. createObserver routes
 * each listData result to the empty, error or success state and pushes the same list into all
 * three adapters. Every reload passes the shared tagName, sortDirection and sortType, so a refresh
 * keeps the chosen sort.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cn.com.talbetec.fund.ui.fragment.v3

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.formlist.FormScrollHelper
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentHotEtfListBinding
import cn.com.talbetec.fund.ui.adapter.v3.HomeRightAiAdapter
import cn.com.talbetec.fund.ui.adapter.v3.HotEtfLeftNameAdapter
import cn.com.talbetec.fund.ui.adapter.v3.HotEtfListContentAdapter
import cn.com.talbetec.fund.ui.dialog.FundTipsDialog
import cn.com.talbetec.fund.viewmodel.v3.HotEtfListViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService

class HotEtfListFragment : BaseFragment<HotEtfListViewModel, FragmentHotEtfListBinding>() {

    /**
     * Assigned in initView; the activity-result callback, lazyLoadData and the observer all use
     * it, so they must only run after initView.
     */
    private lateinit var loadsir: LoadService<Any>

    companion object {
        // The tag is stored under "tag_name", the key initView reads back; a fragment built
        // without it loads with an empty tag.
        fun newInstance(tag: String):HotEtfListFragment{
            val args = Bundle()
            args.putString("tag_name", tag)
            val fragment = HotEtfListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 当前列表条目数
     */
    private var contentItemSize = 0

    /**
     * 上拉加载悬浮窗
     */
    private var footView: DefineLoadMoreView? =null


    /**
     * 正在加载更多
     */
    private var underLoadMore = false

    /**
     * Column index of the active sort: 0 net value, 1 three months, 2 six months, 3 twelve months,
     * matching the header click handlers.
     */
    private var sortType = 0
    /**
     * Starts at 0 and becomes 1 or 2 after any header click; 1 draws the up arrow, anything else
     * the down arrow.
     */
    private var sortDirection = 0

    /**
     * When a launched activity returns, whatever its result, the list is reloaded with the current
     * tag and sort under the loading state.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult? ->
        loadsir.showLoading()
        mViewModel.loadFundList(tagName, sortDirection, sortType)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_hot_etf_list
    }

    /**
     * One dialog instance is created on first use and reused by every showTips call.
     */
    private val tipsDialog by lazy {
        FundTipsDialog()
    }
    private val leftNameAdapter  by lazy {
        HotEtfLeftNameAdapter(ArrayList())
    }
    private val contentAdapter by lazy {
        HotEtfListContentAdapter(ArrayList())
    }
    private val efAiAdapter by lazy {
        HomeRightAiAdapter(ArrayList())
    }

    private val scorllHelper by lazy {
        FormScrollHelper()
    }

    private var tagName:String = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            tagName = it.getString("tag_name").orEmpty()
        }
        // The callback shows the loading state and reloads with the current tag and sort.
        loadsir = loadServiceInit(mDatabind.swipeRefresh) {
            loadsir.showLoading()
            mViewModel.loadFundList(tagName, sortDirection, sortType)
        }

        // Unlike the other reload paths this one does not show the loading state; the observer
        // clears the spinner when a result arrives.
        mDatabind.swipeRefresh.setOnRefreshListener {
            //refresh
            mViewModel.loadFundList(tagName, sortDirection, sortType)
        }
        initTopSortListener()
        initRv()
        // Fills headInfo, which the four tips listeners check before showing anything.
        mViewModel.getHeadInfo()
    }

    private fun initTopSortListener(){
        mDatabind.priceView.setOnClickListener {
            //净值
            getTypeAndDirection(0)
        }
        mDatabind.month3Tv.setOnClickListener {
            getTypeAndDirection(1)
        }
        mDatabind.month6Tv.setOnClickListener {
            getTypeAndDirection(2)
        }
        mDatabind.month12Tv.setOnClickListener {
            getTypeAndDirection(3)
        }

        mDatabind.peTv.setOnClickListener {
            // Tips appear only after getHeadInfo has filled headInfo. A missing title or
            // description is shown as an empty string.
            if (mViewModel.headInfo != null) {
                showTips(
                    mViewModel.headInfo?.peDesc?.title ?: "",
                    mViewModel.headInfo?.peDesc?.description ?: "",
                    ""
                )
            }
        }
        mDatabind.pbTv.setOnClickListener {
            if (mViewModel.headInfo != null) {
                showTips(
                    mViewModel.headInfo?.pbDesc?.title ?: "",
                    mViewModel.headInfo?.pbDesc?.description ?: "",
                    ""
                )
            }
        }
        mDatabind.positionTv.setOnClickListener {
            if (mViewModel.headInfo != null) {
                showTips(
                    mViewModel.headInfo?.averageLinePositionDesc?.title ?: "",
                    mViewModel.headInfo?.averageLinePositionDesc?.description ?: "",
                    ""
                )
            }
        }
        mDatabind.weekTv.setOnClickListener {
            if (mViewModel.headInfo != null) {
                showTips(
                    mViewModel.headInfo?.weekAverageLineNameDesc?.title ?: "",
                    mViewModel.headInfo?.weekAverageLineNameDesc?.description ?: "",
                    ""
                )
            }
        }
    }

    /**
     * Clicking a new column selects it ascending with direction 1; clicking the active column
     * toggles 1 and 2. Because sortType starts at 0, the first click on the net value header flips
     * direction 0 to 1 and shows the up arrow; a second click gives 2 and the down arrow. Then
     * clicking the six-month header sets type 2 and direction 1.
     */
    private fun getTypeAndDirection(toPos:Int){
        // All four arrows are reset first so only the active column shows one.
        mDatabind.priceAngle.setBackgroundResource(R.mipmap.fund_filter_angle_none)
        mDatabind.monthAngle3.setBackgroundResource(R.mipmap.fund_filter_angle_none)
        mDatabind.monthAngle6.setBackgroundResource(R.mipmap.fund_filter_angle_none)
        mDatabind.monthAngle12.setBackgroundResource(R.mipmap.fund_filter_angle_none)

        if (toPos!=sortType){
            sortType = toPos
            sortDirection = 1
        }else{
            // The 0 case only occurs on the first click of the initially selected column.
            sortDirection = when(sortDirection){
                0 -> 1
                1 -> 2
                2 -> 1
                else -> 0
            }
        }

        //展示排序方向变化
        when(sortType) {
            0 -> {
                if (sortDirection == 1) {
                    mDatabind.priceAngle.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                }else{
                    mDatabind.priceAngle.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                }
            }
            1 -> { if (sortDirection == 1) {
                    mDatabind.monthAngle3.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                }else{
                    mDatabind.monthAngle3.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                }
            }
            2 -> { if (sortDirection == 1) {
                    mDatabind.monthAngle6.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                }else{
                    mDatabind.monthAngle6.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                }
            }
            3 -> { if (sortDirection == 1) {
                    mDatabind.monthAngle12.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                }else{
                    mDatabind.monthAngle12.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                }
            }
        }



        // The list is reloaded after every header click, even for the same column.
        mViewModel.loadFundList(tagName, sortDirection, sortType)
    }

    /**
     * 初始化列表
     */
    private fun initRv() {
        mDatabind.stockLeftNameRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDatabind.stockLeftNameRv.adapter = leftNameAdapter


        mDatabind.stockRightAiRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDatabind.stockRightAiRv.adapter = efAiAdapter

        mDatabind.stockRightContentRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDatabind.stockRightContentRv.adapter = contentAdapter

        // Zero change duration makes item change animations instant.
        mDatabind.stockRightContentRv.itemAnimator?.changeDuration = 0
        // All three lists are connected to the same helper.
        scorllHelper.connectRecyclerView(mDatabind.stockRightContentRv)
        scorllHelper.connectRecyclerView(mDatabind.stockLeftNameRv)
        scorllHelper.connectRecyclerView(mDatabind.stockRightAiRv)



        // Opens the link in the web view activity with a fixed page title and action bar; the
        // title argument is not used, and nothing starts once the fragment has no context.
        leftNameAdapter.openLinkAction = { link, title ->
            logw("open link jump to $link" )
            if (link.canShow()) {
                context?.let {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("title", "每日经济新闻")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("url", link)
                    it.startActivity(intent)
                }
            }
        }



        contentAdapter.openLinkAction = { link, title ->
            logw("open link jump to $link" )
            if (link.canShow()) {
                context?.let {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("title", "每日经济新闻")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("url", link)
                    it.startActivity(intent)
                }
            }
        }

        // Three branches by title: the first special literal needs a login token, the second only
        // shows a snackbar, and any other title opens the page normally.
        efAiAdapter.openLinkAction = { link, title ->
            logw("open link jump to $link" )
            if (link.canShow()) {
                if (title.canShow() && title == "特殊标题需要登录") {
                    //特殊标题需要登录
                    if (appViewModel.userInfo.value?.access_token.canShow()) {
                        // The token is read again from the same user info after the canShow check
                        // on it.
                        val token = appViewModel.userInfo.value?.access_token!!
                        context?.let {
                            val intent = Intent(context, WebviewLinkActivity::class.java)
                            intent.putExtra("show_web_title", true)
                            intent.putExtra("title", "每日经济新闻")
                            intent.putExtra("is_show_action_bar", true)
                            // The token is appended as an app_token query parameter, with & when
                            // the link already has a query; for example "page?id=1" becomes
                            // "page?id=1&app_token=T" and "page" becomes "page?app_token=T".
                            intent.putExtra("url", link + if (link.contains("?")) "&app_token=$token" else "?app_token=$token")
                            it.startActivity(intent)
                        }
                    } else {
                        // Without a token the login screen is requested instead; if the service
                        // lookup returns null nothing happens.
                        AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
                    }
                }else if (title.canShow() && title == "特殊标题需要显示不支持"){
                    //特殊标题需要显示不支持
                    Snackbar.make(mDatabind.nameEditBtn, "暂不支持模拟训练", Snackbar.LENGTH_SHORT).show()
                } else {
                    context?.let {
                        val intent = Intent(context, WebviewLinkActivity::class.java)
                        // In this branch the title is never either special literal, so the test
                        // reduces to title.canShow(): a usable title is passed as show_title and
                        // replaces the page's own title.
                        if (title.canShow() && title!= "特殊标题需要登录" && title!="特殊标题需要显示不支持" ) {
                            intent.putExtra("show_web_title", false)
                            intent.putExtra("show_title", title)
                        } else {
                            intent.putExtra("show_web_title", true)
                        }
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("url", link)
                        it.startActivity(intent)
                    }
                }
            }
        }

    }


    /**
     * Each call overwrites the shared dialog's title, content and image before showing it; every
     * caller here passes an empty image.
     */
    private fun showTips(title: String, content: String, img: String) {
        tipsDialog.apply {
            titleStr = title
            contentStr = content
            imgSrc = img
            setShowBottom(false)
        }.show(childFragmentManager)
    }

    /**
     * First fetch for the fragment, shown under the loading state.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.loadFundList(tagName, sortDirection, sortType)
    }

    override fun createObserver() {
        // Observed with the view lifecycle, so results stop arriving when the view is destroyed;
        // the refresh spinner is cleared for every outcome.
        mViewModel.listData.observe(viewLifecycleOwner) {
            mDatabind.swipeRefresh.isRefreshing = false
            if (it.isSuccess) {
                // A successful but empty result shows the empty state and leaves the adapters' old
                // data untouched.
                if (it.isEmpty) {
                    loadsir.showEmpty()
                } else {
                    logw("show list ${it.listData}")
                    //列表成功请求，显示页面再说
                    loadsir.showSuccess()
                    //更新列表
                    val lastSize = contentItemSize
                    // A successful non-empty result is assumed to carry a non-null listData.
                    contentItemSize = it.listData!!.size

                    // underLoadMore is cleared only for results not flagged as refreshes, on
                    // success and on failure alike.
                    if (!it.isRefresh) {
                        underLoadMore = false
                    }
                    // All three adapters receive the same list so their rows correspond, and each
                    // is fully redrawn.
                    leftNameAdapter.data = it.listData!!
                    leftNameAdapter?.notifyDataSetChanged()

                    contentAdapter.data = it.listData!!
                    contentAdapter?.notifyDataSetChanged()

                    efAiAdapter.data = it.listData!!
                    efAiAdapter?.notifyDataSetChanged()



                }
            } else {
                //failure
                if (!it.isRefresh) {
                    underLoadMore = false
                }
                // The error state shows the message carried by the failed result.
                loadsir.showError(it.errMessage)
            }
        }
    }

}
