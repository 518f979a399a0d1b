/*
 * Shows a pull-to-refresh list of random videos for one column, loaded through
 * VideoDetailListViewModel, and opens a detail screen when an item is tapped. initView reads the
 * column id, wires the LoadSir status page, the refresh layout and the click routing. lazyLoadData
 * starts the first load, and createObserver turns each result into an empty, list or error state.
 * reLoadPage switches the column and reloads. insertHeadArticle pins an article at the top and
 * passes it to the view model. columnId is shared by every load path, so it must be set before a
 * request is made.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.RecylerListWithFabBinding
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.news.ui.adapter.VideoRandomAdapter
import cn.com.talbetec.news.viewmodel.request.VideoDetailListViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity

import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class VideoDetailFragment : BaseFragment<VideoDetailListViewModel, RecylerListWithFabBinding>() {

    companion object {
        /**
         * Stores the column under the "cloumn_id" key, and initView reads that exact spelling, so
         * the two must change together.
         */
        fun newInstance(columnId: Int): VideoDetailFragment {
            val args = Bundle()
            args.putInt("cloumn_id", columnId)
            val fragment = VideoDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 until initView reads the arguments or reLoadPage sets it, and every getRandomVideos
     * call sends its current value.
     */
    private var columnId: Int = 0
    private lateinit var loadsir: LoadService<Any> //页面状态管理类


    override fun layoutId(): Int = R.layout.recyler_list_with_fab

    /**
     * Starts empty, and createObserver replaces its whole contents with setList on each successful
     * result.
     */
    private val articleAdapter: VideoRandomAdapter by lazy { VideoRandomAdapter(ArrayList()) }
    private val mRecycler: SwipeRecyclerView by lazy {
        mDatabind.recyclerView
    }
    private val mRefresh: SwipeRefreshLayout by lazy {
        mDatabind.swipeRefresh
    }
    private var footView: DefineLoadMoreView? = null

    /**
     * loadsir is lateinit and is assigned here, so lazyLoadData, reLoadPage and the retry callback
     * all depend on this having run first.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            columnId = it.getInt("cloumn_id")
        }
        //状态页配置
        loadsir = loadServiceInit(mRefresh) {
            //点击重试时触发的操作
            loadsir.showLoading()
            // This lambda only runs on a retry click, by which time loadsir has been assigned,
            // even though it is referenced inside its own initializer.
            mViewModel.getRandomVideos(columnId)
        }

        mRecycler.init(LinearLayoutManager(context), articleAdapter)
        // Pull-to-refresh requests the same column again, and createObserver stops the spinner
        // when the result arrives.
        mRefresh.init {
            mViewModel.getRandomVideos(columnId)
        }
        articleAdapter.run {
            this.setOnItemClickListener { adapter, view, position ->
                val info: ArticleInfo = adapter.data.get(position) as ArticleInfo
                logw("这是点击对象的标题${info.title}")
                val context = context
                // Playback stops before any check, even when the context is null or no branch
                // below matches.
                readingPlayer.stopPlay() //停止播放
                if (context != null) {

                    if (info.type == "Event") {
                        // Event items are reported in addition to the navigation below, not
                        // instead of it.
                        mViewModel.reportEventJoin(info)
                    }
                    //按跳转类型打开对应页面
                    val type = info.access_control?.access_type
                    // A null access_control or any type other than "Video", "Feature" or "Article"
                    // opens nothing.
                    when (type) {
                        "Video" -> {
                            val intent = Intent(context, VideoDetailActivity::class.java)
                            logw("video jump id ${info.access_control?.tencent_video_id}")
                            intent.putExtra("title", "每日经济新闻")
                            intent.putExtra("video_id", info.access_control?.tencent_video_id)
                            intent.putExtra("is_show_action_bar", true)
                            intent.putExtra("article_id", info.article_id)
                            context.startActivity(intent)
                        }
                        "Feature" -> {
                            val intent = Intent(context, FeatureDetailActivity::class.java)
                            intent.putExtra("title", "每日经济新闻")
                            intent.putExtra("is_show_action_bar", true)
                            // In this branch the article_id extra carries feature_id rather than
                            // the article's own id.
                            intent.putExtra("article_id", info.access_control?.feature_id)
                            intent.putExtra("page_type", 1)
                            context.startActivity(intent)
                        }
                        "Article" -> {
                            var oriUrl = info.access_control?.url
                            // Only an explicit true opens the link page, so a null or false flag
                            // falls through to the article web view.
                            if (info.access_control?.is_redirect_url == true) {
                                //跳转到新的链接
                                val intent = Intent(context, WebviewLinkActivity::class.java)
                                intent.putExtra("title", "每日经济新闻")
                                intent.putExtra("is_show_action_bar", true)
                                intent.putExtra("share_title", info.share_title)
                                intent.putExtra("share_digest", info.share_digest)
                                intent.putExtra("share_image", info.share_image)
                                intent.putExtra("rewrite_url", info.rewrite_url)
                                intent.putExtra("url", oriUrl)
                                context.startActivity(intent)
                            } else {
                                val intent = Intent(context, WebviewArticleActivity::class.java)
                                intent.putExtra("title", "每日经济新闻")
                                intent.putExtra("is_show_action_bar", true)
                                var font_size = CacheUtil.fontSize
                                if (oriUrl != null) {
                                    // Adds the cached font size as a query parameter. With size
                                    // 18, "…/a?x=1" becomes "…/a?x=1&nbd_font_size=18" and "…/a"
                                    // becomes "…/a?nbd_font_size=18". A null URL sends no url
                                    // extra.
                                    oriUrl = oriUrl + (if (oriUrl.contains("?")) "&nbd_font_size=${font_size}" else "?nbd_font_size=${font_size}")
                                    logw("oriUrl ... $oriUrl")
                                    intent.putExtra("url", oriUrl)
                                }
                                intent.putExtra("article_id", info.article_id)

                                context.startActivity(intent)
                            }

                        }
                    }

                }
            }
        }
    }


    override fun lazyLoadData() {
        //设置页面数据初始化加载
        loadsir.showLoading()
        // Shows the loading page before the first request, so the observer can replace it with the
        // result.
        mViewModel.getRandomVideos(columnId)
    }


    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner, Observer { resultState ->
            mRefresh.isRefreshing = false

            if (resultState.isSuccess) {
                // An empty first page is checked before the refresh flag, so it shows the empty
                // page instead of an empty list.
                if (resultState.isFirstEmpty) {//第一页数据为空，直接显示empty 页面
                    loge("不是第一页，isFirstEmpty")
                    loadsir.showEmpty()
                } else {
                    // Both branches call setList, which replaces the adapter list, so it shows
                    // only the latest listData whether or not this is a refresh.
                    if (resultState.isRefresh) {
                        loge("不是第一页，isRefresh")
                        articleAdapter.setList(resultState.listData)
                        loadsir.showSuccess()
                    } else {
                        loge("不是第一页，加载了更多的深度数据")
                        articleAdapter.setList(resultState.listData)
                        loadsir.showSuccess()
                    }
                }
            } else {//错误页面显示
                // The error page's retry click leads back to the callback given to
                // loadServiceInit.
                loadsir.showError(resultState.errMessage)
            }
        })
    }

    /**
     * The new column also applies to later pull-to-refresh and retry requests.
     */
    fun reLoadPage(newColumn:Int) {
        columnId = newColumn
        loadsir.showLoading()
        mViewModel.getRandomVideos(columnId)
    }

    fun insertHeadArticle(article: ArticleInfo) {
        articleAdapter?.let {
            // When the list is empty, no head row is inserted and only headArticle is set.
            if (it.data.size > 0) {
                // columnType 88 marks the head row. If the first item already has it, the new
                // article is not inserted, yet headArticle is still replaced below.
                if (it.data[0].columnType != 88) {
                    //如果头部没有head 列，就自动添加一列并展示在最上方
                    article.columnType = 88
                    // Changes the adapter's data list in place, so notifyDataSetChanged is needed
                    // to redraw it.
                    it.data.add(0, article)
                    it.notifyDataSetChanged()
                }
            }
        }

        //设置当前进入的新闻
        mViewModel.headArticle = article
    }
}
