/*
 * Shows the fund list for one tag as three vertical lists (left names, right content and a right
 * column) that are all filled from the same loaded list and linked through one FormScrollHelper.
 * The tag comes from the arguments that newInstance sets. The current sort type and direction live
 * in fields and go into every loadFundList call. The listData observer stops the refresh spinner,
 * moves the LoadService to empty, success or error, and swaps the data of all three adapters
 * together. Head info is requested once in initView, and the header labels read it to show
 * FundTipsDialog.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.formlist.FormScrollHelper
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentEasyFundListBinding
import cn.com.talbetec.fund.ui.adapter.v3.EasyFundLeftNameAdapter
import cn.com.talbetec.fund.ui.adapter.v3.EasyFundListContentAdapter
import cn.com.talbetec.fund.ui.adapter.v3.HomeRightAiAdapter
import cn.com.talbetec.fund.ui.dialog.FundTipsDialog
import cn.com.talbetec.fund.viewmodel.v3.EasyFundListViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService

/**
 * 基金列表
 */
class EasyFundListFragment : BaseFragment<EasyFundListViewModel, FragmentEasyFundListBinding>() {

    /**
     * Cleared to false whenever a result arrives with isRefresh false.
     */
    private var underLoadMore: Boolean = false
    private var footView: DefineLoadMoreView? = null
    /**
     * Assigned in initView, so the launcher callback and lazyLoadData must not run before
     * initView.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * 0 until the first header tap, then 1 or 2; the arrow shows up for 1 and down for anything
     * else.
     */
    private var sortDirection = 0;
    /**
     * 0 for the price column and 3, 4 or 5 for the 3, 6 and 12 month columns, as passed by the
     * header click listeners.
     */
    private var sortType = 0;
    /**
     * Records the size of the latest non-empty successful list.
     */
    private var contentItemSize = 0

    override fun layoutId(): Int = R.layout.fragment_easy_fund_list

    /**
     * Registered as a field initializer, so it exists before the fragment is created. Whenever a
     * launched activity returns, whatever its result, it shows loading and reloads with the
     * current tag and sort.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        loadsir.showLoading()

        mViewModel.loadFundList(tagName, sortDirection, sortType)
    }
    /**
     * One dialog instance, created on first use and reused by every showTips call.
     */
    private val tipsDialog by lazy {
        FundTipsDialog()
    }
    private var tagName = ""
    private val leftNameAdapter by lazy { EasyFundLeftNameAdapter(arrayListOf()) }
    private val contentAdapter by lazy { EasyFundListContentAdapter(arrayListOf()) }
    private val efAiAdapter by lazy { HomeRightAiAdapter(arrayListOf()) }
    private val scorllHelper by lazy {
        FormScrollHelper()
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing argument leaves the tag as an empty string.
            tagName = it.getString("tag_name") ?: ""
        }
        // The lambda passed here shows the loading state and reloads with the current tag and
        // sort.
        loadsir = loadServiceInit(mDatabind.swipeRefresh) {
            loadsir.showLoading()

            mViewModel.loadFundList(tagName, sortDirection, sortType)
        }

        // Pull-to-refresh reloads without the loading page; the observer turns the spinner off in
        // every outcome.
        mDatabind.swipeRefresh.setOnRefreshListener {
            mViewModel.loadFundList(tagName, sortDirection, sortType)
        }

        initTopSortListener()
        initRv()
        // 拉取头部接口
        mViewModel.getHeadInfo();
    }

    private fun initTopSortListener() {
        mDatabind.priceView.setOnClickListener {
            getTypeAndDirection(0)
        }
        mDatabind.month3Tv.setOnClickListener {
            getTypeAndDirection(3 )
        }
        mDatabind.month6Tv.setOnClickListener {
            getTypeAndDirection(4 )
        }
        mDatabind.month12Tv.setOnClickListener {
            getTypeAndDirection(5 )
        }

        mDatabind.compareTv.setOnClickListener {
            // Does nothing until head info has loaded. A missing title or description becomes an
            // empty string, and no image is passed.
            mViewModel.headInfo?.let {
                showTips(it.fundBenchmarkInfoDesc?.title?:"",it.fundBenchmarkInfoDesc?.description?:"", "")
            }
        }
        mDatabind.positionTv.setOnClickListener {
            mViewModel.headInfo?.let {
                showTips(it.averageLinePositionDesc?.title?:"",it.averageLinePositionDesc?.description?:"", "")

            }
        }
        mDatabind.weekTv.setOnClickListener {
            mViewModel.headInfo?.let {
                showTips(it.weekAverageLineNameDesc?.title?:"",it.weekAverageLineNameDesc?.description?:"", "")

            }
        }

    }

    /**
     * A tap on a new column switches to it and starts at direction 1. A tap on the active column
     * flips 1 and 2. With the initial state (type 0, direction 0), the first price tap takes the
     * else branch: 0 becomes 1 and the price arrow points up. A 3-month tap then gives type 3,
     * direction 1, and a second 3-month tap gives direction 2 with a down arrow.
     */
    private fun getTypeAndDirection(toPos: Int){
        val noneAngle = R.mipmap.fund_filter_angle_none
        val upAngle = R.mipmap.fund_filter_angle_up
        val dowmAngle = R.mipmap.fund_filter_angle_dowm

        // Clears every arrow first, so only the active column shows one afterwards.
        mDatabind.priceAngle.setBackgroundResource(noneAngle)
        mDatabind.monthAngle3.setBackgroundResource(noneAngle)
        mDatabind.monthAngle6.setBackgroundResource(noneAngle)
        mDatabind.monthAngle12.setBackgroundResource(noneAngle)


        if(toPos != sortType){
            sortType = toPos
            sortDirection = 1
        }else{
            sortDirection = when(sortDirection){
                0 -> 1
                1 -> 2
                2 -> 1
                else -> 0
            }
        }

        // A sort type other than 0, 3, 4 or 5 sets no arrow.
        when(sortType){
            0 -> {
                if(sortDirection == 1){
                    mDatabind.priceAngle.setBackgroundResource(upAngle)
                }else{
                    mDatabind.priceAngle.setBackgroundResource(dowmAngle)
                }
            }
            3 -> {
                if(sortDirection == 1){
                    mDatabind.monthAngle3.setBackgroundResource(upAngle)
                }else{
                    mDatabind.monthAngle3.setBackgroundResource(dowmAngle)
                }
            }
            4 -> {
                if(sortDirection == 1){
                    mDatabind.monthAngle6.setBackgroundResource(upAngle)
                }else{
                    mDatabind.monthAngle6.setBackgroundResource(dowmAngle)
                }
            }
            5 -> {
                if(sortDirection == 1){
                    mDatabind.monthAngle12.setBackgroundResource(upAngle)
                }else{
                    mDatabind.monthAngle12.setBackgroundResource(dowmAngle)
                }
            }
        }

        // Reloads without the loading page, so the current list stays visible until the result
        // arrives.
        mViewModel.loadFundList(tagName, sortDirection, sortType)
    }

    private fun initRv() {

        mDatabind.stockLeftNameRv.also {
            // Each of the three lists gets its own vertical LinearLayoutManager.
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        mDatabind.stockLeftNameRv.adapter = leftNameAdapter


        mDatabind.stockRightAiRv.also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        mDatabind.stockRightAiRv.adapter = efAiAdapter


        mDatabind.stockRightContentRv.also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        mDatabind.stockRightContentRv.run {
            itemAnimator?.also {
                // A zero change duration makes item-change updates appear at once, with no fade.
                it.changeDuration = 0L
            }
        }
        mDatabind.stockRightContentRv.adapter = contentAdapter

        // All three lists are registered with the same helper instance.
        scorllHelper.connectRecyclerView(mDatabind.stockRightContentRv)
        scorllHelper.connectRecyclerView(mDatabind.stockLeftNameRv)
        scorllHelper.connectRecyclerView(mDatabind.stockRightAiRv)

        // The first lambda argument is sent as the "url" extra and the second as "show_title".
        // Nothing opens if the first is blank or the fragment has no context. When the second can
        // be shown, it replaces the web page's own title.
        leftNameAdapter.openLinkAction = { title, url ->
            logw("open link jump to $title")
            if (title.canShow()) {
                context?.also { c ->
                    c.startActivity(Intent(c, WebviewLinkActivity::class.java).apply {
                        if(url.canShow()){
                            putExtra("show_web_title", false)
                            putExtra("show_title", url)
                        }else{
                            putExtra("show_web_title", true)
                        }
                        putExtra("title", "资讯详情")
                        putExtra("is_show_action_bar", true)
                        putExtra("url", title)
                    })
                }

            }
        }

        // Same link handling as the left name list.
        contentAdapter.openLinkAction = { title, url ->
            logw("open link jump to $title")
            if (title.canShow()) {
                context?.also { c ->
                    c.startActivity(Intent(c, WebviewLinkActivity::class.java).apply {
                        if(url.canShow()){
                            putExtra("show_web_title", false)
                            putExtra("show_title", url)
                        }else{
                            putExtra("show_web_title", true)
                        }
                        putExtra("title", "资讯详情")
                        putExtra("is_show_action_bar", true)
                        putExtra("url", title)
                    })
                }

            }
        }

        // Same link handling as the left name list.
        efAiAdapter.openLinkAction = { title, url ->
            logw("open link jump to $title")
            if (title.canShow()) {
                context?.also { c ->
                    c.startActivity(Intent(c, WebviewLinkActivity::class.java).apply {
                        if(url.canShow()){
                            putExtra("show_web_title", false)
                            putExtra("show_title", url)
                        }else{
                            putExtra("show_web_title", true)
                        }
                        putExtra("title", "资讯详情")
                        putExtra("is_show_action_bar", true)
                        putExtra("url", title)
                    })
                }

            }
        }
    }


    /**
     * The shared dialog's fields are set before show, so each call shows only the texts it passed.
     */
    private fun showTips(title: String, content: String, img: String) {
        tipsDialog.apply {
            titleStr = title
            contentStr = content
            imgSrc = img
            setShowBottom(false)
            show(childFragmentManager)
        }
    }

    /**
     * Shows the loading page before requesting, unlike pull-to-refresh and sort taps.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.loadFundList(tagName, sortDirection, sortType)
    }

    @Suppress("INVISIBLE_SETTER")
    override fun createObserver() {

        mViewModel.listData.observe(viewLifecycleOwner) {

            // Runs before any branch, so success, empty and error all stop the spinner.
            mDatabind.swipeRefresh.isRefreshing = false
            if (it.isSuccess) {
                if (it.isEmpty) {
                    loadsir.showEmpty()
                } else {
                    logw("show list ${it.listData}")
                    loadsir.showSuccess()
                    val originSize = contentItemSize
                    // The non-empty success branch relies on listData being non-null.
                    contentItemSize = it.listData!!.size
                    if (!it.isRefresh) {
                        underLoadMore = false
                    }

                    // All three adapters receive the same list, so rows at the same index describe
                    // the same fund. A full notify redraws each list.
                    leftNameAdapter.data = it.listData!!
                    leftNameAdapter.notifyDataSetChanged()

                    contentAdapter.data = it.listData!!
                    contentAdapter.notifyDataSetChanged()

                    efAiAdapter.data = it.listData!!
                    efAiAdapter.notifyDataSetChanged()


                }

            } else {
                // Errors keep the current adapter data and only switch the LoadService to the
                // error page with the message.
                if (!it.isRefresh) {
                    underLoadMore = false
                }
                loadsir.showError(it.errMessage)
            }
        }
    }

    companion object {

        /**
         * @param tag 基金标签
         */
        fun newInstance(tag: String): EasyFundListFragment {
            val bundle = Bundle()
            // Stores the tag under the "tag_name" key that initView reads back.
            bundle.putString("tag_name", tag)
            val fragment = EasyFundListFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
