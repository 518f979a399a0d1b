/*
 * Shows a fund question-and-answer list under a row of category tabs, plus a three-card class
 * strip and an optional banner, and sends taps to web pages or video screens. The selected tab's
 * title from tagTitleList goes to the view model's getListData along with a refresh flag. Results
 * come back through listData and are handed by loadListData to the adapter, the load-state
 * wrapper, the recycler and the swipe refresh. A separate topInfo observer stores the class head
 * and redraws the cards and banner through showQusClass. loadsir is a lateinit set in initView, so
 * any path that calls showLoading before initView has run would throw.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ext.showNetImage
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.fund.FundClassHead
import cn.com.talbetec.common.model.fund.FundMainQa
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentMainTabQusBinding
import cn.com.talbetec.fund.ui.adapter.v3.FundMainQusAdapter
import cn.com.talbetec.fund.ui.view.FixWidthTabTitleView
import cn.com.talbetec.fund.viewmodel.v3.FundMainQusViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @功能模块：基金 -问答列表
* */
class FundMainQusFragment : BaseFragment<FundMainQusViewModel, FragmentMainTabQusBinding>() {

    /**
     * Builds the fragment with an empty Bundle set as its arguments.
     */
    companion object {
        fun newInstance(): FundMainQusFragment {
            "FundMainQusFragment created!!!".loge()
            val args = Bundle()
            val fragment = FundMainQusFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the binding is read on first use; that first use must come after mDatabind has been
     * set.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    /**
     * Load-state wrapper around the refresh layout; its retry callback shows loading and reloads
     * the current tab with the refresh flag true.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Footer returned by initFooter; its callback asks for more rows of the current tab with the
     * refresh flag false.
     */
    private var footView: DefineLoadMoreView? = null
    /**
     * Latest class head from topInfo. While it is null, showQusClass clears all three cards and
     * hides the banner, because every lookup through it yields null.
     */
    private var fundClassHead: FundClassHead? = null
    /**
     * Index into tagTitleList, changed only by tab clicks. Every load reads
     * tagTitleList[tagIndex], so the index must stay within the four titles.
     */
    private var tagIndex = 0
    /**
     * Each title is both a tab label and the category value sent to getListData. Index 0 is also
     * mapped to an empty tab name when a circle video is opened.
     */
    private val tagTitleList =
        arrayListOf("全部", "行情分析", "产品解析", "投资知识")
    /**
     * Created with null data; rows arrive later through loadListData.
     */
    private val mAdapter: FundMainQusAdapter by lazy { FundMainQusAdapter(null) }
    override fun layoutId(): Int = R.layout.fragment_main_tab_qus

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
        }

        // The callback refers to loadsir itself, which works because it only runs on a later
        // retry, after this assignment has finished.
        loadsir =
            loadServiceInit(mRefresh, callback = {
                loadsir.showLoading()
                mViewModel.getListData(tagTitleList[tagIndex], true)
            })

        initIndicator()
        // init returns the recycler, so the footer and scroll listener are attached to the same
        // view.
        mRecycler.init(LinearLayoutManager(context), mAdapter).apply {
            //初始化footview
            footView = initFooter {
                mViewModel.getListData(tagTitleList[tagIndex], false)

            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
        // Pull-to-refresh reloads the current tab with the refresh flag true; unlike a retry or a
        // tab switch, it does not call showLoading.
        mRefresh.init {
            mViewModel.getListData(tagTitleList[tagIndex], true)
        }
        // The cast assumes every adapter row is a FundMainQa. A row whose questionUrl fails
        // canShow does nothing when tapped.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as FundMainQa
            if (bean.questionUrl.canShow()) {
                context?.let {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("title", "示例资讯")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("url", bean.questionUrl)
                    it.startActivity(intent)
                }
            }
        }
        // If the cached user's access token passes canShow, the question page opens with
        // need_token true; otherwise the user service is asked to open login.
        mDatabind.mainPostQuesBtn.setOnClickListener {
            val user = CacheUtil.getUser()
            if(user?.access_token.canShow()) {
                context?.let {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("show_web_title", true)
                    intent.putExtra("is_show_share_bar", false)
                    intent.putExtra("url", "https://news.example/fund-manager/c/appQuestion")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("need_token", true)
                    intent.putExtra("can_native_refresh", false)
                    intent.putExtra("is_fund", true)
                    it.startActivity(intent)
                }
            } else {
                // AutoService.load may return null, in which case the tap does nothing.
                AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
            }
        }
    }

    /**
     * Rebinds the whole header from fundClassHead on each call. Each card slot is either filled
     * from list position 0, 1 or 2, or cleared with its click listener removed. For example, a
     * two-item list fills the left and middle cards and empties the right one.
     */
    private fun showQusClass() {
        val classList = fundClassHead?.nbdClassInfoList
        // The listener reads fundClassHead when clicked, not when bound, so a later topInfo update
        // changes where it leads.
        mDatabind.topMoreLivingBtn.setOnClickListener {
            if (fundClassHead?.moreClassUrl.canShow()) {
                context?.let {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("title", "示例资讯")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("url", fundClassHead?.moreClassUrl)
                    it.startActivity(intent)
                }
            }
        }

        // getOrNull returns null for a short or null list, which sends that slot to its clearing
        // branch.
        val item1 = classList?.getOrNull(0)
        val item2 = classList?.getOrNull(1)
        val item3 = classList?.getOrNull(2)
        if (item1 != null) {
            // A missing thumbnail is passed as an empty string; the 3 and 5f are the same options
            // the banner passes to getGlideRequestOptions.
            mDatabind.cardLeftImg.showNetImage(item1.thumbnailUrl ?: "", 3, 5f)
            mDatabind.cardLeftTitle.text = item1.title
            mDatabind.leftCard.setOnClickListener {
                jumpToArticleDetail(item1, false)
            }
        }  else {
            mDatabind.cardLeftImg.showNetImage("", 3, 5f)
            mDatabind.cardLeftTitle.text = ""
            mDatabind.leftCard.setOnClickListener(null)
        }
        if (item2 != null) {
            mDatabind.cardMidImg.showNetImage(item2.thumbnailUrl ?: "", 3, 5f)
            mDatabind.cardMidTitle.text = item2.title
            mDatabind.midCard.setOnClickListener {
                jumpToArticleDetail(item2, false)
            }
        }  else {
            mDatabind.cardMidImg.showNetImage("", 3, 5f)
            mDatabind.cardMidTitle.text = ""
            mDatabind.midCard.setOnClickListener(null)
        }
        if (item3 != null) {
            mDatabind.cardRightImg.showNetImage(item3.thumbnailUrl ?: "", 3, 5f)
            mDatabind.cardRightTitle.text = item3.title
            mDatabind.rightCard.setOnClickListener {
                jumpToArticleDetail(item3, false)
            }
        }  else {
            mDatabind.cardRightImg.showNetImage("", 3, 5f)
            mDatabind.cardRightTitle.text = ""
            mDatabind.rightCard.setOnClickListener(null)
        }
        // The banner is shown only when investClass exists; its height follows the loaded bitmap
        // rather than a fixed size.
        if(fundClassHead?.investClass != null){
            mDatabind.classTopBannerImg.visible()
            Glide.with(mActivity).asBitmap()
                .load(fundClassHead?.investClass?.bgUrl ?: "")
                .apply(getGlideRequestOptions(3, 5f))
                .into(object : CustomTarget<Bitmap>() {
                    // The ratio comes from the bitmap itself, so a 750×300 image gives "750:300".
                    // A zero or negative size falls back to "2:1".
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val h: Int = resource.height
                        val w: Int = resource.width
                        val layoutParams = mDatabind.classTopBannerImg.layoutParams as ConstraintLayout.LayoutParams
                        if (h > 0 && w > 0) {
                            layoutParams.dimensionRatio = "$w:$h"
                        } else {
                            layoutParams.dimensionRatio = "2:1"
                        }
                        mDatabind.classTopBannerImg.setImageBitmap(resource)
                    }
                    // When Glide clears the target, the placeholder replaces the bitmap so the
                    // view no longer shows the released resource.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        mDatabind.classTopBannerImg.setImageDrawable(placeholder)
                    }
                })
            // A click listener is attached only when jumpUrl passes canShow; the URL is read again
            // at click time.
            if(fundClassHead?.investClass?.jumpUrl.canShow()) {
                mDatabind.classTopBannerImg.setOnClickListener{
                    context?.let {
                        val intent = Intent(context, WebviewLinkActivity::class.java)
                        intent.putExtra("title", "示例资讯")
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("show_web_title", true)
                        intent.putExtra("url", fundClassHead?.investClass?.jumpUrl ?: "")
                        it.startActivity(intent)
                    }
                }
            }
        } else {
            mDatabind.classTopBannerImg.gone()
        }
    }

    /**
     * Builds the tab strip with one title view per tagTitleList entry and a fixed-size underline
     * indicator.
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(appContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tagTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = FixWidthTabTitleView(appContext, 0xFF666666.toInt(), Color.WHITE)
                simplePagerTitleView.apply {
                    setTitleName(tagTitleList[index])
                    setOnClickListener {
                        // Tapping the tab that is already selected is ignored. Otherwise the index
                        // moves first, so the indicator, the loading view and the request all use
                        // the new tab.
                        if (tagIndex != index) {
                            tagIndex = index
                            mDatabind.magicIndicator.onPageSelected(tagIndex)
                            loadsir.showLoading()
                            // Unlike the other loaders, this call passes a third argument, false.
                            mViewModel.getListData(tagTitleList[tagIndex], true, false)
                        }
                    }
                }
                return simplePagerTitleView
            }

            // MODE_EXACTLY draws the line at the fixed lineWidth, 17.5dp wide and 2dp tall with
            // 1dp rounded corners, instead of matching the title width.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
                indicator.roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }
        commonNavigator.isAdjustMode = true
        mDatabind.magicIndicator.setNavigator(commonNavigator)
    }

    /**
     * First load for the current tab, shown with the full loading view.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(tagTitleList[tagIndex], true)
    }

    override fun createObserver() {
        // Each list result state, whether a refresh or a further page, is applied by loadListData
        // to the adapter, loadsir, recycler and refresh layout together.
        mViewModel.listData.observe(viewLifecycleOwner) { resultState ->
            resultState.loadListData(mAdapter, loadsir, mRecycler, mRefresh)
        }
        // Stores nbdClassInfo and then redraws the header; showQusClass depends on the field
        // already holding the new value.
        mViewModel.topInfo.observe(this) {
            fundClassHead = it.nbdClassInfo
            showQusClass()
        }
    }

    /**
     * Public reload for the current tab with the loading view shown, for callers outside this
     * fragment.
     */
    fun mainPageRefresh() {
        loadsir.showLoading()
        mViewModel.getListData(tagTitleList[tagIndex], true)
    }

    /**
     * Picks the target in a fixed order: a detailUrl opens the link page with share extras;
     * otherwise a resourceUrl opens the article page; otherwise a video screen through
     * INewsService.
     */
    private fun jumpToArticleDetail(item: FundArticleV3, get_more_head: Boolean) {
        "这是点击对象的标题${item.title}".logw()
        if (item.detailUrl.canShow()) {
            context?.let {
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("title", "示例资讯")
                intent.putExtra("is_show_action_bar", true)
                intent.putExtra("show_web_title", true)
                intent.putExtra("share_title", item.title)
                intent.putExtra("share_digest", item.summary)
                intent.putExtra("share_image", item.thumbnailUrl)
                intent.putExtra("url", item.detailUrl)
                it.startActivity(intent)
            }
        } else if (item.resourceUrl.canShow()) {
            context?.let {
                val url = item.resourceUrl
                val intent = Intent(context, WebviewArticleActivity::class.java)
                intent.putExtra("title", "示例资讯")
                intent.putExtra("is_show_action_bar", true)
                val fontSize = CacheUtil.fontSize;
                url?.let {
                    // The font size joins with "&" when the URL already has a query and with "?"
                    // otherwise. For example, "a?id=1" becomes "a?id=1&nbd_font_size=2" and "a"
                    // becomes "a?nbd_font_size=2".
                    intent.putExtra("url", if (it.contains("?")) it + "&nbd_font_size=$fontSize" else it + "?nbd_font_size=$fontSize")
                }
                // A resourceId that is not numeric gives null here.
                intent.putExtra("article_id", item.resourceId?.toIntOrNull())
                it.startActivity(intent)
            }
        } else {
            // The card clicks in showQusClass pass false, so they reach the single-video branch.
            // The true branch opens a circle video with the tab name, which is empty for index 0.
            if (get_more_head) {
                var name =
                    AutoService.load(INewsService::class.java)
                var tabName = if (tagIndex == 0) "" else tagTitleList[tagIndex]
                name?.startFundCircleVideo(context, item, tabName)
            } else {
                // With no resourceId that passes canShow, the tap opens nothing.
                if (item.resourceId.canShow()) {
                    var name =
                        AutoService.load(INewsService::class.java)
                    name?.startSingleVideo(
                        context,
                        item.resourceId ?: "",
                        item.title ?: "",
                        item.summary ?: "",
                        item.sharedTitle,
                        item.sharedWebLink,
                        item.sharedImage,
                        item.sharedSummary
                    )
                }
            }
        }
    }

}
