/*
 * Shows a paged, swipe-refreshable list of followed articles and opens a detail screen when one is
 * tapped. newInstance stores the column id in the arguments, and initView reads it back; every
 * list request to NewsFollowViewModel passes that id. The retry callback, pull-to-refresh and
 * lazyLoadData call getListData with true, and only the load-more footer passes false. Results
 * arrive on listData, which createObserver passes to loadListData together with the adapter, load
 * service, recycler and refresh layout.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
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
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.news.ui.adapter.NewsFollowAdapter
import cn.com.talbetec.news.ui.view.FollowTimeStickDecoration
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.request.NewsFollowViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

//我的关注列表
class FollowNewsFragment : BaseFragment<NewsFollowViewModel, FabListBinding>() {

    /**
     * Assigned in initView, and used by lazyLoadData and the list observer, so initView has to run
     * before either of them touches it.
     */
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    /**
     * Stays 0 until initView reads the "cloumn_id" argument, so a fragment built without
     * newInstance requests column 0.
     */
    private var columnId = 0
    private var tagStr :String? =null
    private var pageType = 0

    /**
     * Lazily built with an empty list, so the same instance is shared by the recycler, the click
     * listener and the observer that fills it.
     */
    private val accountAdapter: NewsFollowAdapter by lazy { NewsFollowAdapter(arrayListOf()) }
    /**
     * Getters read mDatabind on each access instead of caching a view reference.
     */
    private val mRecycler: SwipeRecyclerView get() = mDatabind.recyclerView
    private val mRefresh: SwipeRefreshLayout get() = mDatabind.swipeRefresh

    companion object {
        /**
         * The argument keys here must match the ones initView reads, including the "cloumn_id"
         * spelling.
         */
        fun newInstance(columnId: Int, type: Int, tag:String?): FollowNewsFragment {
            val args = Bundle()
            args.putInt("cloumn_id", columnId)
            args.putInt("page_type", type)
            args.putString("tag",tag)
            val fragment = FollowNewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fab_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If there are no arguments, the fields keep their defaults of 0, 0 and null.
        arguments?.let {
            columnId = it.getInt("cloumn_id")
            pageType = it.getInt("page_type")
            tagStr = it.getString("tag")
        }

        // Retrying from a load-sir status page shows the loading state again and requests the list
        // with true.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true, columnId)
        }
        //初始化 recyclerView
        val layoutManager = LinearLayoutManager(context)
        var recycler = mRecycler.init(layoutManager, accountAdapter)
        // The decoration is added once here, and initView must not repeat it or the decoration
        // would be drawn twice.
        recycler.addItemDecoration(FollowTimeStickDecoration())

        // The footer view is kept so the load-more state can be reached after the recycler is set
        // up.
        footView = recycler.initFooter {
            //触发加载更多
            logw("触发列表加载更多  .........")
            // Playback from both the video manager and the reading core is stopped before new
            // items replace or extend the list.
            VodManager.instance.stop()
            readingCore.stopPlay()
            mViewModel.getListData(false, columnId)
        }

        //初始化 recyclerView下拉刷新
        mRefresh.init {
            //触发下拉刷新
            VodManager.instance.stop()
            readingCore.stopPlay()
            mViewModel.getListData(true, columnId)
        }
        // The tapped item is cast to ArticleInfo, and the reading record is reported before any
        // navigation.
        accountAdapter.setOnItemClickListener { adapter, _, position ->
            val articleInfo: ArticleInfo = adapter.data[position] as ArticleInfo
            logw("这是点击对象的标题" + articleInfo.title)
            //上报阅读数据
            mViewModel.addReadingRecord(articleInfo)

            // Copies the nullable context into a local so the null check below smart-casts it for
            // the startActivity calls.
            val context = context
            readingPlayer.stopPlay()
            if (context != null) {
                // Event items also report a join, and this happens before the access_control
                // check, so it still runs when access_control is null.
                if (articleInfo.type == "Event") {
                    mViewModel.reportEventJoin(articleInfo)
                }
                // Without access_control no screen opens, and an access_type other than the three
                // handled below also opens nothing.
                val accessControl = articleInfo.access_control
                if (accessControl != null) {
                    when (accessControl.access_type) {
                        "Video" -> {
                            val intent2 = Intent(context, VideoDetailActivity::class.java)
                            logw("video jump id " + accessControl.tencent_video_id)
                            intent2.putExtra("title", "每日经济新闻")
                            intent2.putExtra("video_id", accessControl.tencent_video_id)
                            intent2.putExtra("is_show_action_bar", true)
                            intent2.putExtra("article_id", articleInfo.article_id)
                            context.startActivity(intent2)
                        }
                        "Feature" -> {
                            val intent1 = Intent(context, FeatureDetailActivity::class.java)
                            intent1.putExtra("title", "每日经济新闻")
                            intent1.putExtra("is_show_action_bar", true)
                            // The feature id is sent under the "article_id" key, not the article's
                            // own id.
                            intent1.putExtra("article_id", accessControl.feature_id)
                            intent1.putExtra("page_type", 1)
                            context.startActivity(intent1)
                        }
                        "Article" -> {
                            val oriUrl = accessControl.url
                            // Redirect links open in the link webview with share fields, and the
                            // URL is passed through unchanged.
                            if (accessControl.is_redirect_url) {
                                val intent2 = Intent(context, WebviewLinkActivity::class.java)
                                intent2.putExtra("title", "每日经济新闻")
                                intent2.putExtra("is_show_action_bar", true)
                                intent2.putExtra("share_title", articleInfo.share_title)
                                intent2.putExtra("share_digest", articleInfo.share_digest)
                                intent2.putExtra("share_image", articleInfo.share_image)
                                intent2.putExtra("rewrite_url", articleInfo.rewrite_url)
                                intent2.putExtra("url", oriUrl)
                                context.startActivity(intent2)
                            } else {
                                val intent = Intent(context, WebviewArticleActivity::class.java)
                                intent.putExtra("title", "每日经济新闻")
                                intent.putExtra("is_show_action_bar", true)
                                val fontSize: Int = CacheUtil.fontSize
                                var url = oriUrl
                                if (oriUrl != null) {
                                    // The font-size query parameter is appended with the separator
                                    // that fits the URL. For example, with size 16, "a/b?id=1"
                                    // becomes "a/b?id=1&nbd_font_size=16" and "a/b" becomes
                                    // "a/b?nbd_font_size=16".
                                    url = oriUrl + if(oriUrl.contains("?"))"&nbd_font_size=$fontSize" else "?nbd_font_size=$fontSize"
                                    logw("oriUrl ... $url")
                                    intent.putExtra("url", url)
                                }
                                // A null URL skips the url extra, but the article id is still sent
                                // and the activity still starts.
                                intent.putExtra("article_id", articleInfo.article_id)
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * First-page load: it shows loading on the load service assigned in initView, then requests
     * with true.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true, columnId)
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and each state
        // is routed to the adapter, status pages and refresh indicator by loadListData.
        mViewModel.listData.observe(viewLifecycleOwner) { state ->
            state.loadListData(accountAdapter, loadsir, mRecycler, mRefresh)
        }
    }
}
