/*
 * Shows one column's videos in a two-column staggered grid, with an optional banner carousel above
 * it, and opens detail screens when a card or banner page is tapped. initView reads the column id
 * and page type from the arguments and wires up the grid, footer, retry, pull-to-refresh and click
 * handlers. lazyLoadData, retry, pull-to-refresh, reLoadPage and handleRefresh each request the
 * first page of list data and the banner from the view model, while the load-more footer requests
 * later pages. Results come back through the observers in createObserver, which fill the adapter,
 * switch load states and build the banner. columnId and pageType are mutable state read by every
 * request, and loadsir, lm and the reflective method are lateinit, so initView must run before any
 * request or refresh helper.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.readingCore
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentVideoGridColumnBinding
import cn.com.talbetec.news.ui.activity.ColumnVideoActivity
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.ListFullVideoActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.news.ui.adapter.ColumnVideoAdapter
import cn.com.talbetec.news.ui.adapter.MainNewsBannerAdapter
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.HomeColumnArticleListViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.Serializable
import java.lang.reflect.Method

class VideoColumnArticleListFragment: BaseFragment<HomeColumnArticleListViewModel, FragmentVideoGridColumnBinding>() {
    /**
     * Wraps the refresh layout to show loading, error and empty states. It is assigned in
     * initView, and each reload path calls showLoading on it, so calling those paths earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Handle to StaggeredGridLayoutManager's declared checkForGaps method, looked up by reflection
     * once in initView and invoked on every scroll callback.
     */
    private lateinit var mCheckForGapMethod: Method

    /**
     * Page type passed with every list request, taken from the arguments, initColumn or
     * reLoadPage; it stays 0 when no argument is given.
     */
    private var pageType: Int = 0

    /**
     * Lazy, so one adapter instance belongs to the fragment and is reused by every view it
     * creates. It starts empty and is filled when list results arrive through loadListData.
     */
    private val articleAdapter: ColumnVideoAdapter by lazy {
        ColumnVideoAdapter(lifecycle, mutableListOf())
    }

    /**
     * Column id passed with every list request; it is empty until the arguments are read or a
     * column is set.
     */
    private var columnId: String = ""

    /**
     * The grid has two vertical columns, and each view of this fragment gets its own manager.
     */
    private lateinit var lm: StaggeredGridLayoutManager
    /**
     * Load-more footer returned by initFooter when the grid is set up.
     */
    private var footView: DefineLoadMoreView? = null

    /**
     * These read the current mDatabind, which exists only after the view is bound, so they must
     * not be read before initView.
     */
    private val mRecycler: SwipeRecyclerView get() =
        mDatabind.recyclerView!!
    private val mRefresh: SwipeRefreshLayout get() =
        mDatabind.swipeRefresh
    override fun layoutId(): Int = R.layout.fragment_video_grid_column

    companion object {
        /**
         * 栏目
         */
        fun newInstance(columnId: String, type: Int): VideoColumnArticleListFragment {
            // initView reads these values back under the same keys, so both places must use
            // identical spellings, including "cloumn_id".
            val bundle = Bundle()
            bundle.putString("cloumn_id", columnId)
            bundle.putInt("page_type", type)
            val fragment = VideoColumnArticleListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built as "home-" plus the column id when the arguments are read; for example, column "42"
     * gives "home-42".
     */
    private var columnType = ""
    /**
     * Sets up the screen but fetches nothing itself; the first request comes from lazyLoadData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments the defaults stay in place: an empty column id, page type 0 and an
        // empty columnType.
        arguments?.apply {
            columnId = getString("cloumn_id", "")
            pageType = getInt("page_type")
            columnType = "home-$columnId"
        }
        // Page type 6 puts the adapter into media mode; any other type leaves the adapter's
        // default.
        if (pageType == 6) {
            articleAdapter.isMedia = true
        }

        // The retry lambda runs when the user taps retry on an error or empty state. It can use
        // loadsir inside its own initializer because the lambda only runs after the assignment has
        // finished.
        loadsir = loadServiceInit(mRefresh) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getListData(true, columnId, pageType)
            mViewModel.getHeadBannerArticle()
        }

        // getDeclaredMethod finds only methods declared on StaggeredGridLayoutManager itself and
        // throws NoSuchMethodException if the name is absent; isAccessible lets a non-public
        // method be invoked.
        val clz = StaggeredGridLayoutManager::class.java
        mCheckForGapMethod = clz.getDeclaredMethod("checkForGaps")
        mCheckForGapMethod.isAccessible = true;

        // Two columns with vertical scrolling, so cards fill side by side, left and right.
        lm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //不处理空隙，条目不会在列之间移动
        lm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE;

        // init attaches the layout manager and adapter, and apply then configures the view that
        // init returns.
        mRecycler.init(lm, articleAdapter).apply {
            // With no item animator, the notifyItemChanged calls from the follow and like
            // observers redraw a card in place without a change animation.
            itemAnimator = null
            // Before fetching the next page, the footer stops video and reading playback. It is
            // the only request path that passes false as the first argument; every other path
            // passes true.
            footView = this.initFooter {
                "触发列表加载更多  .........".logw()
                VodManager.instance.stop()
                readingCore.stopPlay()
                mViewModel.getListData(false, columnId, pageType)
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // On each scroll event, checkForGaps is called reflectively on the recycler's
                    // current layout manager, and the result is cast to Boolean.
                    val res = mCheckForGapMethod.invoke(mRecycler.layoutManager) as Boolean
                }
            })
        }

        // Pull-to-refresh fetches page one and the banner. Unlike retry and the reload helpers, it
        // does not call showLoading.
        mRefresh.init {
            mViewModel.getListData(true, columnId, pageType)
            mViewModel.getHeadBannerArticle()
        }
        articleAdapter.apply {
            // Tapping a card opens the full-screen video list for that article. Nothing opens when
            // the fragment is detached and context is null, and the cast fails if the adapter data
            // holds anything other than ArticleInfo.
            setOnItemClickListener { adapter, _, position ->
                val article = adapter.data[position] as ArticleInfo
                "click item is $article".loge()
                context?.let {
                    ListFullVideoActivity.startDyListVideoPage(it, article)
                }
            }
            // Only these four child views report clicks. The handler below reacts only to the
            // source icon and source name, so taps on the like views fall through the when without
            // doing anything.
            addChildClickViewIds(R.id.video_source_icon, R.id.video_source_name, R.id.video_like_num, R.id.video_like_icon)
            setOnItemChildClickListener { adapter, view, position ->
                val article = adapter.data[position] as ArticleInfo
                when(view.id) {
                    R.id.video_source_icon, R.id.video_source_name -> {
                        // When a video source exists, this opens its column page with the source's
                        // id, desc, name and avatar as the column_id, column_desc, column_name and
                        // column_logo extras.
                        if (article.video_source != null) {
                            article.video_source?.let {
                                context?.let { it1 ->
                                    val intent = Intent(it1, ColumnVideoActivity::class.java)
                                    intent.putExtra("column_id", it.id)
                                    intent.putExtra("column_desc", it.desc)
                                    intent.putExtra("column_name", it.name)
                                    intent.putExtra("column_logo", it.avatar)
                                    it1.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first load, run from the base fragment's lazy-load hook: it shows loading, then requests
     * page one with refresh true and then the banner.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true, columnId, pageType)
        mViewModel.getHeadBannerArticle()
    }

    override fun createObserver() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        // loadListData receives the adapter, load service, recycler and refresh layout so it can
        // apply either a success or a failure.
        mViewModel.listData.observe(viewLifecycleOwner) { resultState ->
            resultState.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }

        // Unlike the list observer, this one is bound to the fragment's own lifecycle rather than
        // to its view.
        mViewModel.bannerArticle.observe(this) { state ->
            parseState(state, { info ->
                if (info?.articles?.isNotEmpty() == true) {
                    // The banner is shown only when a successful result has at least one article;
                    // a null result, a null list or an empty list takes the else branch and hides
                    // it.
                    mDatabind.topHeadBanner?.visible()
                    // Configures the custom indicator with the globe_dimen_8 gap, two mipmap
                    // drawables and sizes of 19 by 3 converted through px.
                    val bannerIndicator = mDatabind.bannerIndicator.apply {
                        setIndicatorGap(resources.getDimensionPixelOffset(R.dimen.globe_dimen_8))
                        setIndicatorDrawable(
                            R.mipmap.icon_banner_uncheck_grey,
                            R.mipmap.icon_banner_uncheck_red
                        )
                        setIndicatorSize(19f.px(), 3f.px(), 19f.px(), 3f.px())
                    }

                    mDatabind.bannerView.also { view ->
                        view.setAutoPlay(info?.list_show_control?.auto_scroll == true)
                        // Hides the banner's built-in indicator and attaches the bannerIndicator
                        // configured above instead.
                        view.setIndicatorVisibility(View.GONE)
                        view.setIndicatorView(bannerIndicator)
                        view.setAdapter(MainNewsBannerAdapter())
                        view.setLifecycleRegistry(lifecycle)
                        // The size check skips positions past the list; for example, with 3
                        // articles, position 3 does nothing. Otherwise the click stops reading
                        // playback, reports Event items, and then routes by access_type. An item
                        // with no access_control, or with another type, gets only the stop and the
                        // report.
                        view.setOnPageClickListener { position ->
                            info?.let { banner ->
                                if (banner.articles != null && banner.articles!!.size > position) {
                                    val currentItem = banner.articles!![position]
                                    // 停掉语音播放
                                    readingPlayer.stopPlay()
                                    view.context?.let { context ->
                                        if (currentItem.type == "Event") {
                                            mViewModel.reportEventJoin(currentItem)
                                        }
                                        currentItem.access_control?.let { ac ->
                                            when (ac.access_type) {
                                                "Video" -> {
                                                    // Video items open VideoDetailActivity with the
                                                    // video id and article id, and with the action bar
                                                    // shown.
                                                    VideoDetailActivity::class.java.let { sc ->
                                                        val intent = Intent(context, sc)
                                                        ("video jump id ${ac.tencent_video_id}").logw()
                                                        intent.putExtra("title", "示例资讯")
                                                        intent.putExtra(
                                                            "video_id",
                                                            ac.tencent_video_id
                                                        )
                                                        intent.putExtra("is_show_action_bar", true)
                                                        intent.putExtra(
                                                            "article_id",
                                                            currentItem.article_id
                                                        )
                                                        context.startActivity(intent)
                                                    }
                                                }
                                                "Feature" -> {
                                                    // Feature items send the feature id under the
                                                    // article_id key, cast to Serializable, together
                                                    // with page_type 1.
                                                    FeatureDetailActivity::class.java.let { sc ->
                                                        val intent = Intent(context, sc)
                                                        intent.putExtra("title", "示例资讯")
                                                        intent.putExtra("is_show_action_bar", true)
                                                        intent.putExtra(
                                                            "article_id",
                                                            ac.feature_id as Serializable
                                                        )
                                                        intent.putExtra("page_type", 1)
                                                        context.startActivity(intent)
                                                    }
                                                }
                                                "Article" -> {
                                                    // Redirect URLs open WebviewLinkActivity with the
                                                    // share fields attached; all other URLs open
                                                    // WebviewArticleActivity with the font size added.
                                                    val oriUrl = ac.url
                                                    if (ac.is_redirect_url) {
                                                        WebviewLinkActivity::class.java.let { sc ->
                                                            val intent = Intent(context, sc)
                                                            intent.putExtra("title", "示例资讯")
                                                            intent.putExtra("is_show_action_bar", true)
                                                            intent.putExtra("share_title", currentItem.share_title)
                                                            intent.putExtra("share_digest", currentItem.share_digest)
                                                            intent.putExtra("share_image", currentItem.share_image)
                                                            intent.putExtra("rewrite_url", currentItem.rewrite_url)
                                                            intent.putExtra("url", oriUrl)
                                                            context.startActivity(intent)
                                                        }
                                                    } else {
                                                        WebviewArticleActivity::class.java.let { sc ->
                                                            val intent = Intent(context, sc)
                                                            intent.putExtra("title", "示例资讯")
                                                            intent.putExtra("is_show_action_bar", true)
                                                            var newUrl: String?

                                                            val fontSize = CacheUtil.fontSize
                                                            // Adds the cached font size as nbd_font_size, joined
                                                            // with & if the URL already has a query and with ?
                                                            // otherwise; for example, "a?x=1" with size 2
                                                            // becomes "a?x=1&nbd_font_size=2", and "a" becomes
                                                            // "a?nbd_font_size=2". A null url puts no url extra
                                                            // on the intent.
                                                            oriUrl?.let { sourceUrl ->
                                                                newUrl = sourceUrl + if (sourceUrl.contains("?"))
                                                                    "&nbd_font_size=$fontSize" else "?nbd_font_size=$fontSize"
                                                                "oriUrl ... $newUrl".logw()
                                                                intent.putExtra("url", newUrl)
                                                            }
                                                            intent.putExtra(
                                                                "article_id",
                                                                currentItem.article_id
                                                            )
                                                            context.startActivity(intent)
                                                        }
                                                    }
                                                }
                                                else -> {}
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // create receives the article list, and notifyDataSetChanged then runs on
                        // the banner's adapter so the pages redraw.
                        view.create(info?.articles)
                    }.adapter.notifyDataSetChanged()
                } else {
                    mDatabind.topHeadBanner?.gone()
                }
            }) {
                // A failed banner request also hides the banner area.
                mDatabind.topHeadBanner?.gone()
            }
        }
        // followOk delivers an adapter position, and only the item at that position is rebound.
        mViewModel.followOk.observeInFragment(this){
            articleAdapter.notifyItemChanged(it)
        }

        // likePos carries the position of the liked item in pos, and only that item is rebound.
        mViewModel.likePos.observeInFragment(this){
            articleAdapter.notifyItemChanged(it.pos)
        }
    }

    /**
     * @param newColumn 栏目id
     * @param type page的type
     */
    fun initColumn(newColumn: String, type: Int, tag: String) {
        // Only updates the fields and starts no fetch; the next request from any path uses the new
        // values.
        this.columnId = newColumn
        this.pageType = type
    }

    /**
     * 停止播放并按新栏目重新加载
     */
    fun reLoadPage(newColumn: String, type: Int, tag: String) {
        // Stops video and reading playback before switching columns, then stores the new column
        // and type and reloads page one and the banner, just as lazyLoadData does.
        VodManager.instance.stop()
        readingCore.stopPlay()
        this.columnId = newColumn
        this.pageType = type
        loadsir.showLoading()
        mViewModel.getListData(true, this.columnId, this.pageType)
        mViewModel.getHeadBannerArticle()
    }

    /**
     * Reloads the current column the same way lazyLoadData does, then scrolls to the top. The
     * scroll happens immediately, before the new results arrive.
     */
    fun handleRefresh() {
        loadsir.showLoading()
        mViewModel.getListData(true, columnId, pageType)
        mViewModel.getHeadBannerArticle()
        mRecycler.scrollToPosition(0)
    }

}
