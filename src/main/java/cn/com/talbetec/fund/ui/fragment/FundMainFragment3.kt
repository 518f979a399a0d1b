/*
 * Hosts the fund tab's header and embeds FundMainFilterFragment below it. The banner list and the
 * headline marquee are both fed from FundMainViewModel3. Banner articles, the marquee cover and
 * direct links end in openArticle or openLink, which pick a web or video screen based on which
 * fields an article has. Pull-to-refresh and handleRefresh reload the banner and, once the child
 * is attached, refresh it too.
 */
package cn.com.talbetec.fund.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentFundMain3Binding
import cn.com.talbetec.fund.ui.adapter.MainTopBannerAdapter
import cn.com.talbetec.fund.ui.fragment.v3.FundMainFilterFragment
import cn.com.talbetec.fund.viewmodel.FundMainViewModel3
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity

/**
 * 首页“基金”tab：顶部 banner（文章轮播、视频、ETF 入口）、滚动头条，下方是基金主页面 FundMainFilterFragment
 */
class FundMainFragment3 : BaseFragment<FundMainViewModel3, FragmentFundMain3Binding>() {

    private val bannerAdapter: MainTopBannerAdapter by lazy { MainTopBannerAdapter(lifecycle, arrayListOf()) }

    private val mainPage: FundMainFilterFragment by lazy { FundMainFilterFragment.newInstance() }

    override fun layoutId(): Int = R.layout.fragment_fund_main_3

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.fundMainTopBanner.init(LinearLayoutManager(context), bannerAdapter, false)
        bannerAdapter.setArticleClickListener { article, _ -> openArticle(article) }
        bannerAdapter.setLinkJumpListener { openLink(it) }

        // 盖在滚动头条上的透明层接收点击，打开当前显示的那条头条
        mDatabind.coverClick.setOnClickListener {
            // Taps do nothing before the marquee list has loaded.
            val list = mViewModel.marqueeList.value ?: return@setOnClickListener
            // displayedChild indexes marqueeList, which works because the marquee is started from
            // that same list in the same order. getOrNull turns an out-of-range index into null,
            // which openArticle ignores.
            openArticle(list.getOrNull(mDatabind.newsMarquee.displayedChild))
        }

        mDatabind.mainRefreshLayout.init {
            refreshAll()
        }

        // Committed with state loss allowed, so the transaction does not throw if the state has
        // already been saved.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container_fund, mainPage)
            commitAllowingStateLoss()
        }
    }

    override fun lazyLoadData() {
        mViewModel.getBannerData()
    }

    override fun createObserver() {
        mViewModel.bannerData.observe(viewLifecycleOwner) {
            // The refresh indicator stops on any banner result; a failed result leaves the
            // previous banners in place.
            mDatabind.mainRefreshLayout.isRefreshing = false
            if (it.isSuccess) {
                bannerAdapter.setList(it.listData)
            }
        }
        // Null titles become empty strings, so marquee positions stay aligned with marqueeList.
        mViewModel.marqueeList.observe(viewLifecycleOwner) { list ->
            mDatabind.newsMarquee.startWithList(list.map { it.title ?: "" })
        }
    }

    private fun refreshAll() {
        mViewModel.getBannerData()
        // mainPage is refreshed only once it is attached; before that, only the banner reloads.
        if (mainPage.isAdded) mainPage.mainPageRefresh()
    }

    /** 底部导航再次点击“基金”时：回到顶部并刷新 */
    fun handleRefresh() {
        // Shows the spinner by hand; the bannerData observer turns it off when the result arrives.
        mDatabind.mainRefreshLayout.isRefreshing = true
        if (mainPage.isAdded) mainPage.jumpToSubHead(0)
        refreshAll()
    }

    /** 打开文章：有详情链接开链接页，有文章地址开文章页，只有资源 id 的按视频打开 */
    private fun openArticle(article: FundArticleV3?) {
        val ctx = context ?: return
        article ?: return
        // Checks run in the order detailUrl, resourceUrl, resourceId, so an article with both a
        // detail link and a resource URL opens the link page. An article with none of them does
        // nothing.
        if (article.detailUrl.canShow()) {
            val intent = Intent(ctx, WebviewLinkActivity::class.java)
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("show_web_title", true)
            intent.putExtra("share_title", article.title)
            intent.putExtra("share_digest", article.summary)
            intent.putExtra("share_image", article.thumbnailUrl)
            intent.putExtra("url", article.detailUrl)
            ctx.startActivity(intent)
        } else if (article.resourceUrl.canShow()) {
            val url = article.resourceUrl!!
            val fontSize = CacheUtil.fontSize
            val intent = Intent(ctx, WebviewArticleActivity::class.java)
            intent.putExtra("is_show_action_bar", true)
            // Appends the cached font size with & or ?, depending on whether the URL already has a
            // query. For example, "a?b=1" with size 2 becomes "a?b=1&nbd_font_size=2".
            intent.putExtra("url", if (url.contains("?")) "$url&nbd_font_size=$fontSize" else "$url?nbd_font_size=$fontSize")
            // A missing or non-numeric resourceId gives a null article_id.
            intent.putExtra("article_id", article.resourceId?.toIntOrNull())
            ctx.startActivity(intent)
        } else if (article.resourceId.canShow()) {
            // If no INewsService implementation loads, the call is skipped.
            AutoService.load(INewsService::class.java)?.startSingleVideo(
                ctx, article.resourceId ?: "", article.title ?: "", article.summary ?: "",
                article.sharedTitle, article.sharedWebLink, article.sharedImage, article.sharedSummary
            )
        }
    }

    private fun openLink(url: String) {
        val ctx = context ?: return
        val intent = Intent(ctx, WebviewLinkActivity::class.java)
        intent.putExtra("is_show_action_bar", true)
        intent.putExtra("show_web_title", true)
        intent.putExtra("url", url)
        ctx.startActivity(intent)
    }
}
