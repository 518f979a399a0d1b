/*
 * Hosts a two-column staggered video list under a header that plays a live stream, shows a
 * carousel of video sources and up to three programme links. initView builds the loading service,
 * list, pull-to-refresh and click handlers. createObserver binds three LiveData streams from
 * VideoAiTvViewModel (head, programme list, list pages) into the layout. lazyLoadData,
 * handleRefresh and the refresh gesture call getRefreshData(true), and the list footer calls
 * getListData(false). Live playback runs through the LivingManager singleton: head data starts it,
 * onResume may resume it and onDestroy stops it.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.readingCore
import cn.com.talbetec.common.model.news.AiTvShowListItem
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.VideoMainFragmentWithAitvBinding
import cn.com.talbetec.news.ui.activity.ColumnVideoActivity
import cn.com.talbetec.news.ui.activity.ListFullVideoActivity
import cn.com.talbetec.news.ui.adapter.ColumnVideoAdapter
import cn.com.talbetec.news.ui.adapter.VideoMediaUserAdapter
import cn.com.talbetec.news.video.living.LivingManager
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.VideoAiTvViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import java.lang.reflect.Method

class VideoAiTvFragement :
    BaseFragment<VideoAiTvViewModel, VideoMainFragmentWithAitvBinding>() {
    /**
     * Lateinit, so initBasePageView must assign it before lazyLoadData or the loading lambda calls
     * showLoading on it.
     */
    private lateinit var loadsir: LoadService<Any>
    private val shareDialog by lazy { NbdShareDialog() }
    private val articleAdapter by lazy {
        ColumnVideoAdapter(
            lifecycle, ArrayList()
        )
    }
    /**
     * Two columns stacked vertically; gap handling is configured in initListRvAndAdapter.
     */
    private val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    private val myObserver by lazy { VideoLiveLifecycleObserver() }
    /**
     * Holds the footer returned by initFooter.
     */
    private var footView: DefineLoadMoreView? = null
    private var isTopMoreScroll: Boolean = false

    private val mRecycler by lazy {
        mDatabind.recyclerView
    }
    private val mRefresh by lazy {
        mDatabind.swipeRefresh
    }

    /**
     * Reflective handle to the non-public StaggeredGridLayoutManager.checkForGaps, looked up once
     * in initListRvAndAdapter and invoked on every scroll.
     */
    private lateinit var mCheckForGapMethod: Method

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment reads no arguments.
         */
        fun newInstance(): VideoAiTvFragement {
            val args = Bundle()
            val fragement = VideoAiTvFragement()
            fragement.arguments = args
            return fragement
        }
    }

    override fun layoutId(): Int = R.layout.video_main_fragment_with_aitv

    override fun initView(savedInstanceState: Bundle?) {
        //初始化页面LoadingService
        initBasePageView()
        initListRvAndAdapter()
    }

    private fun initBasePageView() {
        // The lambda passed to loadServiceInit shows the loading state and requests a full
        // refresh, the same two steps as lazyLoadData.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getRefreshData(true)
        }
    }


    private fun initListRvAndAdapter() {
        //反射获取 checkForGaps，滚动时检查瀑布流间隙
        mCheckForGapMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        mCheckForGapMethod.isAccessible = true
        // 设置瀑布流的gap策略
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        mRecycler.init(layoutManager, articleAdapter).apply {

            // No item animator, so inserts and changes in the staggered grid are not animated.
            itemAnimator = null
            // Before asking for the next page, the footer callback stops VOD and readingCore
            // playback so no item keeps playing while new items are appended.
            footView = initFooter {
                logw("触发列表加载更多  .........")
                VodManager.instance.stop()
                readingCore.stopPlay()
                mViewModel.getListData(false)
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs checkForGaps on the current layout manager after every scroll; its
                    // Boolean result is cast and then dropped.
                    mCheckForGapMethod.invoke(mRecycler.layoutManager) as Boolean
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
        mRefresh.init {
            mViewModel.getRefreshData(true)
        }

        // Casts the tapped item to ArticleInfo, so any other data type in the adapter would throw
        // ClassCastException. Nothing opens when the fragment has no context.
        articleAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as ArticleInfo
            loge("click item is $data")
            context?.let {
                ListFullVideoActivity.startDyListVideoPage(it, data)
            }
        }

        // Only these child ids report clicks. The like number and like icon have no branch in the
        // listener below, so tapping them does nothing.
        articleAdapter.addChildClickViewIds(
            R.id.video_source_icon,
            R.id.video_source_name,
            R.id.video_like_num,
            R.id.video_like_icon,
            R.id.video_source_btn
        )
        articleAdapter.setOnItemChildClickListener { adapter, view, position ->
            var data = adapter.data[position] as ArticleInfo
            when (view.id) {
                // Icon and name both open the source's column page and pass its id, desc, name and
                // avatar as extras. Nothing happens when video_source is null.
                R.id.video_source_icon, R.id.video_source_name -> {
                    if (data.video_source != null) {
                        data.video_source?.let { info ->
                            context?.let {
                                val intent = Intent(context, ColumnVideoActivity::class.java).apply {
                                    putExtra("column_id", info.id)
                                    putExtra("column_desc", info.desc)
                                    putExtra("column_name", info.name)
                                    putExtra("column_logo", info.avatar)
                                }
                                it.startActivity(intent)
                            }
                        }
                    }
                }

                R.id.video_source_btn -> {
                    // The web link opens only when canShow accepts video_source.url.
                    if (data.video_source?.url.canShow()) {
                        val intent = Intent(context, WebviewLinkActivity::class.java).apply {
                            putExtra("show_web_title", true)
                            putExtra("url", data.video_source?.url)
                            putExtra("is_show_action_bar", true)
                        }
                        startActivity(intent)
                    }
                }
            }
        }

        // Opens a fixed page in WebviewLinkActivity with a title and action bar, independent of
        // any loaded data.
        mDatabind.enterBtn.setOnClickListener {
            val intent = Intent(context, WebviewLinkActivity::class.java).apply {
                putExtra("show_web_title", true)
                putExtra("url","https://www.news.example/zhuanti2023/20240929digitalHuman/dist/index.html#/index")
                putExtra("is_show_action_bar", true)
            }
            startActivity(intent)
        }
    }

    /**
     * Stops live playback before running the given navigation action.
     */
    private fun afterStartPage(action: () -> Unit) {
        LivingManager.instance.stop()
        action()
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getRefreshData(true)
    }

    override fun createObserver() {
        //Head头部数据
        mViewModel.headBean.observe(viewLifecycleOwner) { headBean ->
            val aitv = headBean.aitv
            LivingManager.instance
                .startPlay(requireContext(), mDatabind.videoContainer, aitv?.live_link ?: "")

            //视频用户
            val userList = headBean.source_list
            // Hides the whole source-user section when source_list is null or empty; otherwise
            // configures the external dot indicator and the banner.
            if (userList.isNullOrEmpty()) {
                mDatabind.videoMediaLayout.gone()
            } else {
                mDatabind.videoMediaLayout.visible()
                val indicator = mDatabind.bannerIndicator.apply {
                    setIndicatorGap(resources.getDimensionPixelOffset(R.dimen.globe_dimen_8))
                    setIndicatorDrawable(
                        R.mipmap.video_user_indicator_point_grey,
                        R.mipmap.video_user_indicator_point_red
                    )
                    setIndicatorSize(4f.px(), 4f.px(), 4f.px(), 4f.px())
                }
                mDatabind.bannerView.apply {
                    // Auto-play is off and the banner's own indicator is hidden, so page position
                    // is shown only through bannerIndicator.
                    setAutoPlay(false)
                    setIndicatorVisibility(View.GONE)
                    setIndicatorView(indicator)
                    setAdapter(VideoMediaUserAdapter().apply {
                        // Tapping a source user opens that user's homepage_of_video_source in
                        // WebviewLinkActivity.
                        userClickListener = {
                            val intent =
                                Intent(context, WebviewLinkActivity::class.java).apply {
                                    putExtra("show_web_title", true)
                                    putExtra("url", it.homepage_of_video_source)
                                    putExtra("is_show_action_bar", true)
                                }
                            startActivity(intent)
                        }
                    })
                    setLifecycleRegistry(lifecycle)
                    setOnPageClickListener {

                    }
                    create(headBean.source_list)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        //AI 融媒体节目/专题列表 展示
        mViewModel.aiTvShowBean.observe(viewLifecycleOwner) {
            // The programme block is shown only when show_programme equals 1; any other value
            // hides it.
            if (it.show_programme == 1) {
                mDatabind.aiTvShowLayout.visible()
                //绑数据 一共三条
                val articles = it.articles
                // There are always three fixed slots filled by getOrNull. For example, with two
                // articles the bottom slot receives null, so its title becomes empty and its
                // action view is hidden. A null articles list leaves all three slots empty.
                listOf(
                    Triple(mDatabind.listTitleTop, mDatabind.listArticleOriTop, articles?.getOrNull(0)),
                    Triple(mDatabind.listTitleMid, mDatabind.listArticleOriMid, articles?.getOrNull(1)),
                    Triple(mDatabind.listTitleBtm, mDatabind.listArticleOriBtm, articles?.getOrNull(2))
                ).forEach { (titleView, actionView, item) ->
                    setupArticleView(item, titleView, actionView) { article ->
                        handleArticleClick(article)
                    }
                }
            } else {
                mDatabind.aiTvShowLayout.gone()
            }
        }

        //列表
        mViewModel.listData.observe(viewLifecycleOwner) {
            // Hands each list page to the loadListData extension, which uses the adapter, loadsir,
            // recycler and refresh layout together.
            it.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }
    }

    private fun setupArticleView(
        article: AiTvShowListItem?,
        titleView: TextView,
        actionView: View,
        onClick: (AiTvShowListItem?) -> Unit
    ) {
        // 设置标题
        titleView.text = article?.title.orEmpty()
        // 根据 URL 的可用性设置可见性
        if (article?.url.canShow()) {
            actionView.visible()
        } else {
            actionView.gone()
        }
        // The click handler is set even for a null article, so a click on an empty slot passes
        // null on to handleArticleClick.
        titleView.setOnClickListener {
            onClick(article)
        }
    }

    private fun handleArticleClick(article: AiTvShowListItem?) {
        if (article?.url.canShow()) {
            // An is_redirect_url that is false or null opens the article reader, and only true
            // opens the plain link page.
            val intent = if (article?.is_redirect_url != true) {
                Intent(context, WebviewArticleActivity::class.java).apply {
                    putExtra("title", "资讯快报")
                    putExtra("is_show_action_bar", true)
                    // Appends the cached font size as a query parameter, using "?" when the URL
                    // has none and "&" otherwise. "a/b" becomes "a/b?nbd_font_size=N", and
                    // "a/b?x=1" becomes "a/b?x=1&nbd_font_size=N". A null URL stays null.
                    putExtra("url", if (article?.url==null) null else  "${article?.url}${if (article?.url?.contains("?")
                            ?.not() ?: true
                    ) "?" else "&"}nbd_font_size=${CacheUtil.fontSize}")
                    putExtra("article_id", article?.article_id)
                }
            } else {
                Intent(context, WebviewLinkActivity::class.java).apply {
                    putExtra("title", "资讯快报")
                    putExtra("is_show_action_bar", true)
                    putExtra("url", article?.url)
                }
            }
            // Nothing starts when the fragment is detached and context is null.
            context?.startActivity(intent)
        }
    }

    /**
     * Public entry point: shows the refresh spinner, jumps the list to its first item, then
     * requests a full refresh.
     */
    fun handleRefresh() {
        mRefresh.isRefreshing = true
        mRecycler.scrollToPosition(0)
        mViewModel.getRefreshData(true)
    }

    override fun onResume() {
        super.onResume()
        // Resumes live playback only when LivingManager reports state 3; any other state is left
        // unchanged.
        if (LivingManager.instance.getState() == 3) {
            LivingManager.instance.resume()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Stops live playback before the superclass tears the fragment down.
        lifecycle.removeObserver(myObserver)
        LivingManager.instance.stop()
        super.onDestroy()
    }

    inner class SmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // SNAP_TO_START aligns the target item's top with the top of the list when a smooth
            // scroll finishes.
            return SNAP_TO_START
        }
    }

    private var mTopPosition: Int = -1
    private var mSmoothScroller: SmoothScroller? = null
    private var mShouldScroll = false

}
