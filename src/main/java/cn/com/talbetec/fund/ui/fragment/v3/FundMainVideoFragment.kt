/*
 * Shows a two-column grid of fund video articles under a row of category tabs, with a featured
 * article and a "more" link above the grid. lazyLoadData asks the view model for the tab names.
 * When columnData succeeds, the tabs are built and the first page for the selected tab is
 * requested. Each listData result then goes to the adapter, the load-state view and the refresh
 * layout. tagTitleList and tagIndex are shared by the retry handler, the footer's load-more
 * callback, tab clicks and mainPageRefresh, so every list request uses the currently selected tab
 * name. Grid and banner clicks go through jumpToArticleDetail, which opens either a web page or a
 * video player.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.setErrorText
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ext.showNetImage
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.fund.FundModuleTopInfo
import cn.com.talbetec.common.weight.loadcallback.ErrorCallback
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentMainVideoListBinding
import cn.com.talbetec.fund.ui.adapter.v3.FundMainVideoAdapter
import cn.com.talbetec.fund.ui.view.AdjustWidthTabTitleView
import cn.com.talbetec.fund.viewmodel.v3.FundMainVideoViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class FundMainVideoFragment: BaseFragment<FundMainVideoViewModel, FragmentMainVideoListBinding>() {
    companion object {
        /**
         * Creates the fragment with an empty argument bundle and logs its creation.
         */
        fun newInstance(): FundMainVideoFragment {
            "FundMainVideoFragment created!!!".loge()
            val args = Bundle()
            val fragment = FundMainVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_video_list
    }

    /**
     * Resolved from the binding on first use, which happens in initView.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }

    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    /**
     * Assigned in initView. lazyLoadData, the observers and mainPageRefresh all read it, and
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var loadsir: LoadService<Any>

    /**
     * Stays empty until columnData succeeds and replaces it. The retry handler treats an empty
     * list as meaning the tabs have not loaded yet.
     */
    var tagTitleList = arrayListOf<String>().apply{
    }
    /**
     * Index of the selected tab in tagTitleList, starting at 0. Where getOrNull is used, an index
     * past the end gives null, and the request goes out with an empty name.
     */
    var tagIndex = 0
    private val mAdapter: FundMainVideoAdapter by lazy { FundMainVideoAdapter(null) }
    private lateinit var footView: DefineLoadMoreView
    /**
     * Filled by the topInfo observer. Until then this and moreVideoUrl are null, so the banner and
     * "more" clicks do nothing.
     */
    private var topNews: FundArticleV3? = null
    private var moreVideoUrl: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { }
        // The retry handler reloads the current tab from its first page if tabs exist. Otherwise
        // it fetches the tab list again.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            if (tagTitleList.isNotEmpty()) {
                mViewModel.getListData(tagTitleList.getOrNull(tagIndex) ?: "", true)
            } else {
                mViewModel.getNewsTabList()
            }
        }
        // The footer's load-more callback passes false, asking for the next page of the selected
        // tab rather than the first.
        mRecycler.init(
            GridLayoutManager(context, 2),
            mAdapter)
            .let {
                footView =
                    it.initFooter { mViewModel.getListData(tagTitleList.getOrNull(tagIndex) ?: "", false) }
                it
        }.addOnScrollListener(ScrollListener())

        // Pull-to-refresh is switched off, but the layout is still passed to loadListData.
        mRefresh.isEnabled = false

        // Grid items pass circle = true, while the banner passes false. This changes which
        // fallback jumpToArticleDetail takes when an item has no usable URL.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            jumpToArticleDetail(adapter.data[position] as FundArticleV3, true)
        }
        mDatabind.topMoreLivingBtn.setOnClickListener {
        }
        mDatabind.topServiceImg.setOnClickListener {
            topNews?.apply {
                jumpToArticleDetail(this, false)
            }
        }
        // Opens the featured list page in a web view, but only when canShow accepts the URL.
        mDatabind.topMoreLivingBtn.setOnClickListener {
            if (moreVideoUrl.canShow()) {
                context?.apply {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("title", "每日经济新闻")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("url", moreVideoUrl)
                    startActivity(intent)
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getNewsTabList()
    }

    override fun createObserver() {
        // Each list result is handed to loadListData together with the adapter, the load-state
        // service, the recycler and the refresh layout.
        mViewModel.listData.observe(viewLifecycleOwner, Observer {
            it.loadListData(mAdapter, loadsir, mRecycler, mRefresh)
        }
        )
        // A null thumbnail or title becomes an empty string before it reaches the banner views.
        mViewModel.topInfo.observe(this, Observer<FundModuleTopInfo> {
            topNews = it.fundBroadcast
            moreVideoUrl = it.broadcastListH5
            mDatabind.topServiceImg.showNetImage(topNews?.thumbnailUrl?: "", 3, 5.0F)
            mDatabind.bannerNormalTitle.text = topNews?.title?: ""
        })
        // On success this shows content, replaces the tab names, rebuilds the indicator and
        // requests page one of the selected tab. On failure it shows the error view with the
        // result's message.
        mViewModel.columnData.observe(this) { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()
                tagTitleList = it
                initIndicator()
                mViewModel.getListData(tagTitleList.getOrNull(tagIndex) ?: "", true)
            }, {
                loadsir.showCallback(ErrorCallback::class.java)
                loadsir.setErrorText(it.errorMsg)
            })
        }
    }

    /**
     * Only forwards scroll events to the base class.
     */
    internal inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Tries the cases in order: detailUrl opens a link page with share extras; resourceUrl opens
     * an article page; circle opens the category video stream; and resourceId opens a single
     * video. If none match, nothing happens.
     */
    private fun jumpToArticleDetail(item:FundArticleV3, circle: Boolean) {
        ("这是点击对象的标题" + item.title).logw()
        if (item.detailUrl.canShow()) {
            context?.apply {
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("title", "每日经济新闻")
                intent.putExtra("is_show_action_bar", true)
                intent.putExtra("show_web_title", true)
                intent.putExtra("share_title", item.title)
                intent.putExtra("share_digest", item.summary)
                intent.putExtra("share_image", item.thumbnailUrl)
                intent.putExtra("url", item.detailUrl)
                startActivity(intent)
            }
        } else if (item.resourceUrl.canShow()) {
            context?.let { ct ->
                val url = item.resourceUrl
                val intent = Intent(context, WebviewArticleActivity::class.java)
                intent.putExtra("title", "每日经济新闻")
                intent.putExtra("is_show_action_bar", true)
                val fontSize = CacheUtil.fontSize
                url?.let {
                    // Appends the cached font size as a query parameter. With fontSize 2,
                    // "a/b?x=1" becomes "a/b?x=1&nbd_font_size=2" and "a/b" becomes
                    // "a/b?nbd_font_size=2".
                    intent.putExtra("url", if(url.contains("?")) "$url&nbd_font_size=$fontSize" else "$url?nbd_font_size=$fontSize")
                }
                // A resourceId that is not numeric text is passed on as null.
                intent.putExtra("article_id", item.resourceId?.toIntOrNull())
                ct.startActivity(intent)
            }
        } else if (circle) {
            // The first tab sends an empty category name; any other tab sends its title.
            val cateName = if (tagIndex == 0) "" else  tagTitleList[tagIndex]
            // If no INewsService implementation is found, the ?. call skips the launch.
            val service = AutoService.load(INewsService::class.java)
            service?.startFundCircleVideo(context, item, cateName)
        } else if (item.resourceId.canShow()) {
            val service = AutoService.load(INewsService::class.java)
            service?.startSingleVideo(context,
                item.resourceId ?: "",
                item.title?: "",
                item.summary?: "",
                item.sharedTitle,
                item.sharedWebLink,
                item.sharedImage,
                item.sharedSummary)
        }
    }

    /**
     * The adapter reads tagTitleList each time it is asked for a count or a title, so this runs
     * after the list is replaced.
     */
    internal fun initIndicator() {
        val commonNavigator = CommonNavigator(appContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tagTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = AdjustWidthTabTitleView(appContext,
                    0xFF666666.toInt(),
                    Color.WHITE)
                simplePagerTitleView.setTitleName(tagTitleList[index])
                simplePagerTitleView.setOnClickListener {
                    // Tapping the tab that is already selected does nothing. Any other tab updates
                    // tagIndex, moves the indicator, shows loading and reloads from page one.
                    if (tagIndex != index) {
                        tagIndex = index
                        mDatabind.magicIndicator.onPageSelected(index)
                        loadsir.showLoading()
                        mViewModel.getListData(tagTitleList[tagIndex], true)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a line of the fixed lineWidth, 17.5dp wide and 2dp high with
                // 1dp rounded ends, instead of a line sized to the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(appContext, 2.toDouble()).toFloat()
                indicator.lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
                indicator.roundRadius = UIUtil.dip2px(appContext,  1.toDouble()).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }
        // With adjust mode off, titles keep their own widths instead of sharing the row width
        // evenly.
        commonNavigator.isAdjustMode = false
        mDatabind.magicIndicator.setNavigator(commonNavigator)
    }

    /**
     * Lets callers outside the fragment reload page one of the current tab, with the loading view
     * shown.
     */
    fun mainPageRefresh() {
        loadsir.showLoading()
        mViewModel.getListData(tagTitleList.getOrNull(tagIndex) ?: "", true)
    }
}
