/*
 * Shows a paged article list for one home column: the view model fetches pages and the adapter
 * renders them. initView reads the column id and page type from the arguments, then wires
 * pull-to-refresh, the load-more footer, a scroll listener and the item and child click handlers.
 * lazyLoadData requests the first page, and createObserver passes each result, follow update and
 * voice-state event back into the adapter. Before refreshes, page loads and navigation, list video
 * (VodManager) and voice reading (readingCore) are stopped. columnType tags voice playback so this
 * list ignores voice events from other columns.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.readingCore
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleTag
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ext.VideoManager
import cn.com.talbetec.news.ext.jumpToTagPage
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.news.ui.adapter.MainListTimeNewsAdapter
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.HomeColumnArticleListViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.Serializable

class HomeColumnTimeListFragment : BaseFragment<HomeColumnArticleListViewModel, FabListBinding>() {
    companion object {
        /**
         * Stores the id under "cloumn_id" and the type under "page_type". initView reads back
         * these exact keys, so both places must change together.
         */
        fun newInstance(columnId: String, type : Int): HomeColumnTimeListFragment {
            val args = Bundle()
            args.putString("cloumn_id", columnId)
            args.putInt("page_type", type)
            val fragment = HomeColumnTimeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the load-more footer that initFooter returns in initView.
     */
    private var footView: DefineLoadMoreView? = null
    override fun layoutId() = R.layout.fab_list


    /**
     * Assigned in initView. lazyLoadData, reLoadPage and handleRefresh all call showLoading on it,
     * so calling any of them before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    private var pageType : Int = 0

    private val articleAdapter: MainListTimeNewsAdapter by lazy { MainListTimeNewsAdapter(arrayListOf()) }

    private var columnId = ""
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    /**
     * Empty until initView or reLoadPage sets it to "home-" plus the column id, and initColumn
     * leaves it unchanged. It is passed to readingCore.startPlay and compared with
     * voiceStateEvent.column.
     */
    private var columnType : String = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing argument gives an empty column id, and a missing page type gives 0.
            columnId = it.getString("cloumn_id", "")
            pageType = it.getInt("page_type")

            // 当前界面的栏目名为 首页 + 对应的栏目id
            columnType = "home-" + columnId
        }
        // The retry callback shows loading and requests the first page (true). It reads loadsir
        // only when it runs, and by then the assignment has finished.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true, columnId, pageType)
        }

        val list = mRecycler.init(
            LinearLayoutManager(context),
            articleAdapter
        )

        // Load-more stops video and voice, then requests the next page (false), unlike the refresh
        // paths, which pass true.
        footView = list.initFooter {
            logw("触发列表加载更多  .........")
            VodManager.instance.stop()
            readingCore.stopPlay();
            mViewModel.getListData(false, columnId, pageType)
        }


        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // An index of -1 means no list item is playing video, so scrolling does nothing.
                if (articleAdapter.underListPlayingIndex != -1) {
                    logw("当前有在播放视频的位置 ${articleAdapter.underListPlayingIndex}")
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val lastItem = manager.findFirstVisibleItemPosition()
                    val lastVisibleItem = manager.findLastVisibleItemPosition()
                    // lastItem holds the first visible position. With a playing index of 5, a
                    // first visible position of 7 or a last visible position of 3 means the item
                    // is off screen, so playback stops and is reset. The stop is skipped when only
                    // one position is visible or while isJumpToFull is set.
                    if((lastItem > articleAdapter.underListPlayingIndex || lastVisibleItem < articleAdapter.underListPlayingIndex) && lastItem != lastVisibleItem && !VideoManager.INSTANCE.isJumpToFull){
                            VodManager.instance.stop()
                            articleAdapter.resetViedoPlay()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        //下拉刷新
        mRefresh.init {
            // Pull-to-refresh stops playback and reloads from the first page.
            VodManager.instance.stop()
            readingCore.stopPlay();
            mViewModel.getListData(true, columnId, pageType)
        }

        articleAdapter.setOnItemClickListener { adapter, _, position ->

            var articleInfo = adapter.data[position] as ArticleInfo;
            // Opening any item first stops and resets a video playing in the list.
            if (articleAdapter.underListPlayingIndex != -1) {
                VodManager.instance.stop()
                logw("reset video 222")
                articleAdapter.resetViedoPlay()
            }

            //记录阅读埋点
            mViewModel.addReadingRecord(articleInfo)

            // Stops readingPlayer playback before the activity switch.
            readingPlayer.stopPlay()
            context?.let {
                // Only "Event" items are reported, and this happens before the access_type
                // dispatch.
                if (articleInfo.type == "Event") {
                    //埋点统计 使用参数
                    mViewModel.reportEventJoin(articleInfo)
                }

                // If access_control is null, or access_type is none of the three cases below, the
                // click opens nothing, though the reading record is still added.
                articleInfo.access_control?.let { access_info ->
                    when (access_info.access_type) {
                        "Article" -> {
                            val oriUrl = access_info.url

                            // Redirect articles open the link webview with the share fields and
                            // the unchanged url.
                            if (access_info.is_redirect_url) {
                                val intent = Intent(it, WebviewLinkActivity::class.java)
                                intent.putExtra("title", "示例资讯")
                                intent.putExtra("is_show_action_bar", true)
                                intent.putExtra("share_title", articleInfo.share_title)
                                intent.putExtra("share_digest", articleInfo.share_digest)
                                intent.putExtra("share_image", articleInfo.share_image)
                                intent.putExtra("rewrite_url", articleInfo.rewrite_url)
                                intent.putExtra("url", oriUrl)
                                it.startActivity(intent)
                            } else {
                                val intent = Intent(it, WebviewArticleActivity::class.java)
                                intent.putExtra("title", "示例资讯")
                                intent.putExtra("is_show_action_bar", true)
                                val fontSize = CacheUtil.fontSize
                                if (oriUrl != null) {
                                    // 在链接后追加字号参数
                                    val url = oriUrl + if (oriUrl.contains("?")) "&nbd_font_size=$fontSize" else "?nbd_font_size=$fontSize"
                                    logw("oriUrl ... $url")
                                    intent.putExtra("url", url)
                                }
                                intent.putExtra("article_id", articleInfo.article_id)
                                it.startActivity(intent)
                            }
                        }
                        "Video" -> {
                            val intent = Intent(it, VideoDetailActivity::class.java)
                            // Video items pass tencent_video_id and the article id to the video
                            // detail screen.
                            logw("video jump id ${access_info.tencent_video_id}")
                            intent.putExtra("title", "示例资讯")
                            intent.putExtra("video_id", access_info.tencent_video_id)
                            intent.putExtra("is_show_action_bar", true)
                            intent.putExtra("article_id", articleInfo.article_id)
                            it.startActivity(intent)
                        }
                        "Feature" -> {
                            val intent = Intent(it, FeatureDetailActivity::class.java)
                            intent.putExtra("title", "示例资讯")
                            intent.putExtra("is_show_action_bar", true)
                            // The cast to Serializable? selects the Serializable putExtra overload
                            // for feature_id. page_type is fixed at 1 for features.
                            intent.putExtra("article_id", access_info.feature_id as Serializable?)
                            intent.putExtra("page_type", 1)
                            it.startActivity(intent);
                        }
                    }
                }
            }
        }

        // The child click listener below fires only for these registered view ids.
        articleAdapter.addChildClickViewIds(
            R.id.news_top_tag_1,
            R.id.news_top_tag_2,
            R.id.news_top_tag_3,
            R.id.news_top_tag_4,
            R.id.voice_play_btn_blue,
            R.id.voice_play_btn_white
        )
        articleAdapter.setOnItemChildClickListener { adapter, view, position ->

            var articleInfo = adapter.data[position] as ArticleInfo
            var jumpTag: ArticleTag? = null
            // A child click also stops and resets a playing list video, for both tag and voice
            // buttons.
            if (articleAdapter.underListPlayingIndex != -1) {
                VodManager.instance.stop()
                logw("reset video 333")
                articleAdapter.resetViedoPlay()
            }

            when (view.id) {
                R.id.news_top_tag_1 -> {
                    // Each tag button reads the tag at its own index, 0 to 3. A null tag list
                    // leaves jumpTag null, so no jump happens.
                    jumpTag = articleInfo.tag?.get(0)
                }
                R.id.news_top_tag_2 -> {
                    jumpTag = articleInfo.tag?.get(1)
                }
                R.id.news_top_tag_3 -> {
                    jumpTag = articleInfo.tag?.get(2)
                }
                R.id.news_top_tag_4 -> {
                    jumpTag = articleInfo.tag?.get(3)
                }
                R.id.voice_play_btn_white -> {
                    // Both voice buttons make the same call. When article_plain_text is null, the
                    // title is used as the text. The row position and columnType are passed so
                    // that later voiceStateEvents can identify this row.
                    readingCore.startPlay(
                        4,
                        columnType,
                        articleInfo.title,
                        articleInfo.article_plain_text?:articleInfo.title,
                        position
                    )
                }
                R.id.voice_play_btn_blue -> {
                    readingCore.startPlay(
                        4,
                        columnType,
                        articleInfo.title,
                        articleInfo.article_plain_text?:articleInfo.title,
                        position
                    )
                }
            }

            // Only the tag buttons set jumpTag, so voice clicks end here without navigating.
            jumpTag?.jumpToTagPage(context)
        }
    }

    override  fun lazyLoadData() {
        //设置界面 加载中
        loadsir.showLoading()
        // The first page is requested only here, after loading is shown.
        mViewModel.getListData(true, columnId, pageType)
    }

    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) {
            // loadListData takes the adapter, load state, recycler and refresh layout, and applies
            // each list result to them.
            it.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }

        mViewModel.followOk.observeInFragment(this, Observer {
            // followOk carries an adapter position, and only that row is rebound.
            articleAdapter.notifyItemChanged(it)
        })

        eventViewModel.voiceStateEvent.observeInFragment(this, {
            // Events tagged with another column's columnType are ignored, so only this list's rows
            // change.
            if(it.column != columnType){
                return@observeInFragment
            }
            logw("get voiceStateEvent event $it")
            if (it.playing) {
                // getOrNull skips positions outside the current data. Otherwise the row's
                // voice_playing flag is set to match the event and only that row is rebound.
                articleAdapter.data.getOrNull(it.position)?.let { item ->
                    item.voice_playing = true
                    articleAdapter.notifyItemChanged(it.position)
                }
            } else {
                articleAdapter.data.getOrNull(it.position)?.let { item ->
                    item.voice_playing = false
                    articleAdapter.notifyItemChanged(it.position)
                }
            }
        })
    }

    // 一开始初始化基本参数，不加载数据
    fun initColumn(newColumn: String, type: Int, tag: String) {
        // Sets only the id and type, without loading, so the next load call uses them.
        columnId = newColumn
        pageType = type
    }

    /**
     * This stops playback, then shows loading and fetches the first page of the new column.
     * columnType is updated to follow the new column.
     */
    fun reLoadPage(newColumn: String, type: Int, tag: String) {
        VodManager.instance.stop()
        readingCore.stopPlay()
        columnId = newColumn
        columnType = "home-" + columnId
        pageType = type
        loadsir.showLoading()
        mViewModel.getListData(true, columnId, pageType)
    }

    /**
     * Reloads the first page and jumps to the top. Unlike reLoadPage, it does not stop video or
     * voice playback.
     */
    fun handleRefresh(){
        loadsir.showLoading()
        mViewModel.getListData(true, columnId, pageType)
        mRecycler.scrollToPosition(0);
    }
}
