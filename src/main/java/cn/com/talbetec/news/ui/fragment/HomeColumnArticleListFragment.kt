/*
 * Shows one column's article list in a paged RecyclerView, with an optional header card and an
 * optional full-page background colour, and sends every tap on a list item to the matching screen.
 * The arguments packed by newInstance are read back in initView, which must run before
 * lazyLoadData, reLoadPage or handleRefresh, because those three call the lateinit loadsir. Each
 * list request goes to the view model's getListData with a first-page flag. createObserver feeds
 * the results into the adapter, and it also applies follow results and voice-playback events to
 * single rows. Before most reloads and navigations, the shared VodManager video and the
 * readingPlayer audio are stopped, and any video playing inside the list is reset.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ext.showNetImage
import cn.com.talbetec.common.manager.ReadingCore
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleTag
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ColumnWithHeadLayoutBinding
import cn.com.talbetec.news.ext.VideoManager
import cn.com.talbetec.news.ext.jumpToTagPage
import cn.com.talbetec.news.ui.activity.ColumnFeatureActivity
import cn.com.talbetec.news.ui.activity.CustomFragmentActivity
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.FollowNewsActivity
import cn.com.talbetec.news.ui.activity.HoursNewsActivity
import cn.com.talbetec.news.ui.activity.ListFullVideoActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.news.ui.activity.XxpdActivity
import cn.com.talbetec.news.ui.adapter.MainRecommendAdapter
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.HomeColumnArticleListViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.reading.ReadingDetailActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class HomeColumnArticleListFragment: BaseFragment<HomeColumnArticleListViewModel, ColumnWithHeadLayoutBinding>() {
    /**
     * Starts with an empty list. Rows arrive only through loadListData in createObserver, and the
     * click handlers read them back by position from adapter.data.
     */
    private val articleAdapter by lazy { MainRecommendAdapter(lifecycle, arrayListOf()) }
    /**
     * Sent as the column argument of every getListData call. reLoadPage and initColumn can replace
     * it after creation.
     */
    private var columnId: String = ""
    private var pageType:Int = 0
    /**
     * Fields from here to background are copied from the arguments in initView and used only
     * there. Each falls back to an empty string, or to false, when its key is absent.
     */
    private var showHead = false
    private var head: String = ""
    private var name: String = ""
    private var desc: String = ""
    private var link: String = ""
    private var intro: String = ""
    private var contract: String = ""
    private var background: String = ""
    /**
     * Holds the load-more footer returned by initFooter in initView.
     */
    private var footView: DefineLoadMoreView? = null
    /**
     * Assigned only in initView. lazyLoadData, reLoadPage and handleRefresh call showLoading on
     * it, so calling any of them before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Both views are resolved lazily from mDatabind, so their first use must come after the
     * binding exists.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    /**
     * Key that voiceStateEvent events are filtered on in createObserver. For columnId "12" it is
     * "home-12".
     */
    private var columnType = ""

    companion object {
        /**
         * Writes each parameter into the Bundle under the exact key initView reads back, including
         * the "cloumn_id" spelling. Because the values travel as fragment arguments, they are
         * available again when Android recreates the fragment.
         */
        fun newInstance(columnId: String, type: Int, showHead: Boolean = false, head: String = "", name: String = "", desc: String = "", link: String = "", intro: String = "", contract: String = "", background: String = ""
        ): HomeColumnArticleListFragment {
            val args = Bundle()
            args.putString("cloumn_id", columnId)
            args.putInt("page_type", type)
            args.putBoolean("show_head", showHead)
            args.putString("head", head)
            args.putString("name", name)
            args.putString("desc", desc)
            args.putString("link", link)
            args.putString("intro", intro)
            args.putString("contract", contract)
            args.putString("background", background)
            val fragment = HomeColumnArticleListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId() = R.layout.column_with_head_layout

    override fun showMajorStatusBar() {}

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            columnId = getString("cloumn_id", "")
            // getInt returns 0 when "page_type" is absent.
            pageType = getInt("page_type")
            // Events in voiceStateEvent are matched against this key. It is built here, rebuilt
            // by reLoadPage, and initColumn leaves it unchanged.
            columnType = "home-$columnId"
            showHead = getBoolean("show_head", false)
            head = getString("head", "")
            name = getString("name", "")
            desc = getString("desc", "")
            link = getString("link", "")
            intro = getString("intro", "")
            contract = getString("contract", "")
            background = getString("background", "")
        }
        // Only page type 6 switches the adapter into media mode. Every other value leaves isMedia
        // as the adapter sets it.
        if (pageType == 6) {
            articleAdapter.isMedia = true
        }
        if (background.canShow()) {
            mDatabind.mainPageFullBg.visible()
            // Color.parseColor accepts strings such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException for anything else. The background argument has to be one of
            // those forms whenever canShow lets it through.
            mDatabind.mainPageFullBg.setBackgroundColor(Color.parseColor(background))
        } else {
            mDatabind.mainPageFullBg.gone()
        }
        // The lambda is the retry action for the load-state view. It shows loading again and
        // requests the first page (true).
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true, columnId, pageType)
        }
        mRecycler.init(LinearLayoutManager(context), articleAdapter).apply {
            // Load-more passes false, so the view model fetches the next page instead of replacing
            // the list. Both players are stopped first, so nothing keeps playing while rows are
            // appended.
            footView = initFooter {
                logw("触发列表加载更多  ........." )
                VodManager.instance.stop()
                readingPlayer.stopPlay()
                mViewModel.getListData(false, columnId, pageType)
            }
            // stop the list video once its item has scrolled out of view
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // An underListPlayingIndex of -1 means no video is playing inside the list.
                    if (articleAdapter.underListPlayingIndex != -1) {
                        logw("当前有在播放视频的位置 ${articleAdapter.underListPlayingIndex}")
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        val firstPosition = manager.findFirstVisibleItemPosition()
                        val lastPosition = manager.findLastVisibleItemPosition()
                        // The video stops once its row is fully outside the visible range. For
                        // example, if index 5 is playing and rows 7 to 12 are visible, 7 > 5, so
                        // playback stops. The firstPosition != lastPosition test skips the case
                        // where both are the same, including an empty list, where both finders
                        // return -1.
                        if ((firstPosition > articleAdapter.underListPlayingIndex || lastPosition < articleAdapter.underListPlayingIndex) && firstPosition != lastPosition) {
                            // While VideoManager's isJumpToFull flag is set, scrolling does not
                            // stop or reset the player.
                            if (!VideoManager.INSTANCE.isJumpToFull) {
                                VodManager.instance.stop()
                                articleAdapter.resetViedoPlay()
                            }
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
        // Pull-to-refresh stops both players and requests the first page. Unlike the retry action,
        // it does not switch loadsir to its loading view.
        mRefresh.init {
            VodManager.instance.stop()
            readingPlayer.stopPlay()
            mViewModel.getListData(true, columnId, pageType)
        }
        // The header block is filled only when the show_head argument is true. Otherwise it is
        // hidden and none of the header arguments are used.
        if (showHead) {
            mDatabind.topHeadLayout.visibility = View.VISIBLE
            mDatabind.subHeadImg.showNetImage(head, 1)
            mDatabind.subItemName.text = name
            mDatabind.subItemDesc.text = desc
            if (desc.canShow()) {
                mDatabind.subItemDesc.visible()
            } else {
                mDatabind.subItemDesc.gone()
            }
            mDatabind.subItemIntro.text = intro
            // The contact line gets its label prefix only when contract passes canShow. Otherwise
            // the text is cleared.
            if (contract.canShow()) {
                val item = mDatabind.topHeadContract
                item.text = "联系方式：${contract}"
            } else {
                mDatabind.topHeadContract.text = ""
            }
            // Tapping the header opens the link argument in WebviewLinkActivity without an action
            // bar. link is not checked before it is passed on.
            mDatabind.topHeadLayout.setOnClickListener {
                context?.apply {
                    val intent = Intent(context, WebviewLinkActivity::class.java).apply {
                        putExtra("url", link)
                        putExtra("is_show_action_bar", false)
                        putExtra("is_dark_head", true)
                        putExtra("need_token", true)
                        putExtra("can_native_refresh", false)
                    }
                    startActivity(intent)
                }
            }
        } else {
            mDatabind.topHeadLayout.visibility = View.GONE
        }
        // Handles action codes 1, 2, 3 and 5. Any other code only resets a playing list video.
        // Every code stops the list video first.
        articleAdapter.setActionClick { type, position ->
            if (articleAdapter.underListPlayingIndex != -1) {
                VodManager.instance.stop()
                articleAdapter.resetViedoPlay()
            }
            when (type) {
                1 -> {
                    context?.let {
                        logw("video fragment context  $context")
                        // Code 1 opens no activity. It sets showVideoTab on the shared
                        // eventViewModel, so whatever observes that value does the switch.
                        eventViewModel.showVideoTab.value = true
                    }
                }

                2 -> {
                    context?.let {
                        val intent = Intent(it, ColumnFeatureActivity::class.java)
                        it.startActivity(intent)
                    }
                }

                3 -> {
                    context?.let {
                        val intent = Intent(it, HoursNewsActivity::class.java)
                        it.startActivity(intent)
                    }
                }

                // Code 5 calls killPlay on the reading player, where most other handlers call
                // stopPlay, and then opens a fixed hot-list page with an action bar and title.
                5 -> {
                    VodManager.instance.stop()
                    readingPlayer.killPlay()
                    context?.let {
                        val intent = Intent(context, WebviewLinkActivity::class.java).apply {
                            putExtra("url", "https://news.example/app/index.html#/sd100/moreHot")
                            putExtra("show_web_title", true)
                            putExtra("is_show_action_bar", true)
                            putExtra("is_dark_head", true)
                            putExtra("need_token", true)
                            putExtra("can_native_refresh", false)
                        }
                        it.startActivity(intent)
                    }
                }
            }
        }
        // The tap is recorded through addReadingRecord before any routing. Types 1, 3, 4 and 5
        // have their own targets, and every other type falls through to the access_control routing
        // also used by item clicks.
        articleAdapter.setArticleClick { posData, type, position ->
            loge("video click1111 ____  $posData ")
            if (articleAdapter.underListPlayingIndex != -1) {
                VodManager.instance.stop()
                logw("reset video 222")
                articleAdapter.resetViedoPlay()
            }
            mViewModel.addReadingRecord(posData)
            when (type) {
                1 -> {
                    loge("video click ____  $posData ")
                    context?.let {
                        ListFullVideoActivity.startDyListVideoPage(it, posData)
                    }
                }

                3 -> {
                    // Following needs a stored access token. Without one, the login screen is
                    // started through the AutoService-loaded IUserService and no follow is sent.
                    val token = CacheUtil.getUser()?.access_token
                    if (!token.canShow()) {
                        val userService = AutoService.load(IUserService::class.java)
                        userService?.startLoginActivity(activity)
                    } else {
                        // The row position is passed along so that the followOk observer in
                        // createObserver can redraw just that row.
                        mViewModel.followPugc(posData.we_media!!, position)
                    }
                }

                4 -> {
                    context?.let {
                        val intent = Intent(it, WebviewLinkActivity::class.java).apply {
                            // Types 3 and 4 require we_media to be present, and type 5 requires
                            // index to be present. The !! operators throw a NullPointerException
                            // otherwise.
                            putExtra("url", posData.we_media!!.url)
                            putExtra("is_show_action_bar", false)
                            putExtra("is_dark_head", true)
                            putExtra("need_token", true)
                            putExtra("can_native_refresh", false)
                        }
                        it.startActivity(intent)
                    }
                }

                5 -> {
                    context?.let {
                        val intent = Intent(it, WebviewLinkActivity::class.java).apply {
                            putExtra("url", posData.index!!.detailUrl)
                            putExtra("is_show_action_bar", true)
                            putExtra("show_title", posData.index!!.indexName)
                            putExtra("is_show_share_bar", false)
                            putExtra("need_token", true)
                            putExtra("can_native_refresh", false)
                        }
                        it.startActivity(intent)
                    }
                }

                else -> {
                    // Stops the reading player before opening the detail page. This branch repeats
                    // the routing of the item-click listener below, so the two need to change
                    // together.
                    readingPlayer.stopPlay()
                    context?.let {
                        // Only items whose type is exactly "Event" are reported as joined. The
                        // report is sent before navigation, and only while a context exists.
                        if (posData.type == "Event") {
                            mViewModel.reportEventJoin(posData)
                        }
                        posData.access_control?.apply {
                            // Only "Article", "Feature" and "Video" open a screen. Any other
                            // access_type, or a null access_control, leaves the tap with no
                            // navigation.
                            when (this.access_type) {
                                "Article" -> {
                                    val toUrl = this.url
                                    // Redirect articles open as plain links and carry the share
                                    // fields. Other articles open in WebviewArticleActivity with
                                    // the reader's font size added to the URL.
                                    if (this.is_redirect_url) {
                                        val intent = Intent(it, WebviewLinkActivity::class.java).apply {
                                            putExtra("title", "示例资讯")
                                            putExtra("is_show_action_bar", true)
                                            putExtra("share_title", posData.share_title)
                                            putExtra("share_digest", posData.share_digest)
                                            putExtra("share_image", posData.share_image)
                                            putExtra("rewrite_url", posData.rewrite_url)
                                            putExtra("url", toUrl)
                                        }
                                        it.startActivity(intent)
                                    } else {
                                        val intent = Intent(it, WebviewArticleActivity::class.java).apply {
                                            putExtra("title", "示例资讯")
                                            putExtra("is_show_action_bar", true)
                                            val fontSize = CacheUtil.fontSize
                                            toUrl?.let {
                                                // Appends the font size with & or ?, depending on
                                                // whether the URL already has a query. With a size
                                                // of 18, "x?id=3" becomes "x?id=3&nbd_font_size=18"
                                                // and "x" becomes "x?nbd_font_size=18". A null url
                                                // leaves the extra unset.
                                                val oriUrl = "${toUrl}${if (toUrl.contains("?")) { "&nbd_font_size=$fontSize" } else { "?nbd_font_size=$fontSize" }}"
                                                logw("oriUrl ... $oriUrl")
                                                putExtra("url", oriUrl)
                                            }
                                            putExtra("article_id", posData.article_id)
                                        }
                                        it.startActivity(intent)
                                    }
                                }

                                "Feature" -> {
                                    val intent = Intent(it, FeatureDetailActivity::class.java).apply {
                                        putExtra("title", "示例资讯")
                                        putExtra("is_show_action_bar", true)
                                        // feature_id here, and tencent_video_id below, resolve
                                        // against access_control, the receiver of the outer apply,
                                        // not against posData.
                                        putExtra("article_id", feature_id)
                                        putExtra("page_type", 1)
                                    }
                                    it.startActivity(intent)
                                }

                                "Video" -> {
                                    val intent = Intent(it, VideoDetailActivity::class.java).apply {
                                        logw("video jump id $tencent_video_id")
                                        putExtra("title", "示例资讯")
                                        putExtra("video_id", tencent_video_id)
                                        putExtra("is_show_action_bar", true)
                                        putExtra("article_id", posData.article_id)
                                    }
                                    it.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
        // A feature with a redirect_to that passes canShow opens as a web link titled with the
        // feature's own title. Otherwise its feature_id opens FeatureDetailActivity as page type
        // 1.
        articleAdapter.setFeatureClick { posData, type ->
            if (articleAdapter.underListPlayingIndex != -1) {
                VodManager.instance.stop()
                logw("reset video 222")
                articleAdapter.resetViedoPlay()
            }
            context?.let {
                if (posData.redirect_to.canShow()) {
                    val intent = Intent(it, WebviewLinkActivity::class.java).apply {
                        putExtra("title", posData.title)
                        putExtra("url", posData.redirect_to)
                        putExtra("is_show_action_bar", true)
                    }
                    it.startActivity(intent)
                } else {
                    val intent = Intent(it, FeatureDetailActivity::class.java).apply {
                        putExtra("title", "示例资讯")
                        putExtra("is_show_action_bar", true)
                        putExtra("article_id", posData.feature_id)
                        putExtra("page_type", 1)
                    }
                    it.startActivity(intent)
                }
            }
        }
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val posData = adapter.data[position] as ArticleInfo
            if (articleAdapter.underListPlayingIndex != -1) {
                VodManager.instance.stop()
                logw("reset video 222")
                articleAdapter.resetViedoPlay()
            }
            // A plain row tap records the read and stops the reading player, then routes by
            // access_control exactly as the else branch of setArticleClick does.
            mViewModel.addReadingRecord(posData)
            readingPlayer.stopPlay()
            context?.let {
                if (posData.type == "Event") {
                    mViewModel.reportEventJoin(posData)
                }
                posData.access_control?.apply {
                    when (this.access_type) {
                        "Article" -> {
                            val toUrl = this.url
                            if (this.is_redirect_url) {
                                val intent = Intent(it, WebviewLinkActivity::class.java).apply {
                                    putExtra("title", "示例资讯")
                                    putExtra("is_show_action_bar", true)
                                    putExtra("share_title", posData.share_title)
                                    putExtra("share_digest", posData.share_digest)
                                    putExtra("share_image", posData.share_image)
                                    putExtra("rewrite_url", posData.rewrite_url)
                                    putExtra("url", toUrl)
                                }
                                it.startActivity(intent)
                            } else {
                                val intent = Intent(it, WebviewArticleActivity::class.java).apply {
                                    putExtra("title", "示例资讯")
                                    putExtra("is_show_action_bar", true)
                                    val fontSize = CacheUtil.fontSize
                                    toUrl?.let {
                                        val oriUrl = "${toUrl}${if (toUrl.contains("?")) { "&nbd_font_size=$fontSize" } else { "?nbd_font_size=$fontSize" }}"
                                        logw("oriUrl ... $oriUrl")
                                        putExtra("url", oriUrl)
                                    }
                                    putExtra("article_id", posData.article_id)
                                }
                                it.startActivity(intent)
                            }
                        }

                        "Feature" -> {
                            val intent = Intent(it, FeatureDetailActivity::class.java).apply {
                                putExtra("title", "示例资讯")
                                putExtra("is_show_action_bar", true)
                                putExtra("article_id", feature_id)
                                putExtra("page_type", 1)
                            }
                            it.startActivity(intent)
                        }

                        "Video" -> {
                            val intent = Intent(it, VideoDetailActivity::class.java).apply {
                                logw("video jump id $tencent_video_id")
                                putExtra("title", "示例资讯")
                                putExtra("video_id", tencent_video_id)
                                putExtra("is_show_action_bar", true)
                                putExtra("article_id", posData.article_id)
                            }
                            it.startActivity(intent)
                        }
                    }
                }
            }
        }
        // Only views whose ids are registered here reach the child-click listener below, so a new
        // clickable child needs its id added to this list.
        articleAdapter.addChildClickViewIds(R.id.news_top_tag_1, R.id.news_top_tag_2, R.id.news_top_tag_3, R.id.news_top_tag_4, R.id.voice_play_btn_blue, R.id.voice_play_btn_white, R.id.more_enter_btn_xxpd, R.id.hot_more_btn)
        articleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val posData = adapter.data[position] as ArticleInfo
            var jumpTag: ArticleTag? = null
            if (articleAdapter.underListPlayingIndex != -1) {
                VodManager.instance.stop()
                logw("reset video 333")
                articleAdapter.resetViedoPlay()
            }
            when (view.id) {
                // Tag views 1 to 4 map to tag list indexes 0 to 3. The chosen tag is opened after
                // the when, through jumpToTagPage.
                R.id.news_top_tag_1, R.id.news_top_tag_2, R.id.news_top_tag_3, R.id.news_top_tag_4 -> {
                    jumpTag = when (view.id) {
                        R.id.news_top_tag_1 -> {
                            posData.tag?.get(0)
                        }

                        R.id.news_top_tag_2 -> {
                            posData.tag?.get(1)
                        }

                        R.id.news_top_tag_3 -> {
                            posData.tag?.get(2)
                        }

                        R.id.news_top_tag_4 -> {
                            posData.tag?.get(3)
                        }

                        else -> {
                            null
                        }
                    }
                }

                R.id.voice_play_btn_blue, R.id.voice_play_btn_white -> {
                    // Either voice button starts the reading player with this row and then opens
                    // the reading detail screen with its enter animation.
                    readingPlayer.startPlayWithData(posData, 1)
                    ReadingDetailActivity.startActivityWithAnim(mActivity)
                }

                R.id.more_enter_btn_xxpd -> {
                    context?.let {
                        val intent = Intent(it, XxpdActivity::class.java).apply {
                            putExtra("title", "学习频道")
                            putExtra("is_show_action_bar", true)
                            // The learning-channel entry always opens with the fixed id 1845 and
                            // page type 2, whichever row holds the button.
                            putExtra("article_id", 1845)
                            putExtra("page_type", 2)
                        }
                        it.startActivity(intent)
                    }
                }

                R.id.hot_more_btn -> {
                    VodManager.instance.stop()
                    // The "more" button of the hot block kills the reading player rather than just
                    // stopping it, then opens FollowNewsActivity.
                    readingPlayer.killPlay()
                    context?.let {
                        val intent = Intent(it, FollowNewsActivity::class.java)
                        it.startActivity(intent)
                    }
                }
            }
            // Only the tag branch sets jumpTag. For the other buttons, or when the tag list is
            // null, nothing more happens.
            jumpTag?.apply {
                this.jumpToTagPage(context)
            }
        }
        articleAdapter.setLinkJumpClick { link ->
            if (link.canShow()) {
                context?.let {
                    val intent = Intent(context, WebviewLinkActivity::class.java).apply {
                        putExtra("url", link)
                        putExtra("is_show_action_bar", true)
                    }
                    it.startActivity(intent)
                }
            }
        }
        articleAdapter.setMoreColumnClick { column ->
            when(column.button_type) {
                "column" -> {
                    context?.let {
                        val intent = Intent(it, CustomFragmentActivity::class.java).apply {
                            putExtra("title", column.title)
                            putExtra("is_show_action_bar", true)
                            putExtra("article_id", column.column_id)
                            putExtra("page_type", 2)
                        }
                        it.startActivity(intent)
                    }
                }
                "url" -> {
                    context?.let {
                        val intent = Intent(context, WebviewLinkActivity::class.java).apply {
                            putExtra("url", column.url)
                            putExtra("is_show_action_bar", true)
                        }
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Shows the loading view and requests the first page for the current columnId and pageType. It
     * relies on initView having set up loadsir.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true, columnId, pageType)
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view. loadListData takes
        // the adapter, the load-state view, the list and the refresh layout, so it can fill rows
        // and update each of them from one result.
        mViewModel.listData.observe(viewLifecycleOwner) { resultState ->
            resultState.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }
        // followOk carries the adapter position sent with followPugc. Only that row is redrawn.
        mViewModel.followOk.observeInFragment(this) {
            articleAdapter.notifyItemChanged(it)
        }
        eventViewModel.voiceStateEvent.observeInFragment(this) {
            // Events for other columns are ignored. For a matching column, a position outside the
            // list gives null from getOrNull, so no row changes.
            if (it.column == columnType) {
                logw("get voiceStateEvent event $it")
                if (it.playing) {
                    articleAdapter.data.getOrNull(it.position)?.apply {
                        voice_playing = true
                        articleAdapter.notifyItemChanged(it.position)
                    }
                } else {
                    articleAdapter.data.getOrNull(it.position)?.apply {
                        voice_playing = false
                        articleAdapter.notifyItemChanged(it.position)
                    }
                }
            }
        }
    }

    /**
     * Replaces the column and page type without reloading and without rebuilding columnType. The
     * new values take effect on the next load, refresh or load-more.
     */
    fun initColumn(newColumn: String, type: Int, tag: String) {
        columnId = newColumn
        pageType = type
    }

    /**
     * Switches to another column in place. It stops both players, rebuilds the columnType key so
     * voice events follow the new column, then shows loading and requests its first page.
     */
    fun reLoadPage(newColumn: String, type: Int, tag: String) {
        VodManager.instance.stop()
        readingPlayer.stopPlay()
        columnId = newColumn
        columnType = "home-$columnId"
        pageType = type
        loadsir.showLoading()
        mViewModel.getListData(true, columnId, pageType)
    }

    /**
     * Shows loading and requests the first page, then jumps the list to the top without waiting
     * for the data to arrive.
     */
    fun handleRefresh() {
        loadsir.showLoading()
        mViewModel.getListData(true, columnId, pageType)
        mRecycler.scrollToPosition(0)
    }

}
