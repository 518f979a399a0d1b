/*
 * Shows a paged list of video and live items from VideoMainViewModel in a swipe-to-refresh
 * recycler view, and opens a detail screen when an item action fires. initView wires the status
 * page, back-to-top scroll listener, load-more footer, pull-to-refresh and item clicks.
 * lazyLoadData asks for the first page, and createObserver passes each listData result to
 * loadListData along with the adapter, status page, recycler and refresh layout. Refreshes go
 * through getRefreshData, and later pages go through getListData(false).
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ui.activity.AITvDetailActivity
import cn.com.talbetec.news.ui.adapter.VideoLiveListAdapter
import cn.com.talbetec.news.viewmodel.request.VideoMainViewModel
import cn.com.talbetec.webview.WebviewLinkActivity

import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class VideoLiveListFragment : BaseFragment<VideoMainViewModel, FabListBinding>() {

    override fun layoutId() = R.layout.fab_list

    /**
     * lateinit and assigned first in initView, so lazyLoadData and the retry callback depend on
     * initView having run before them.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Holds the footer returned by initFooter in initView.
     */
    private var footView: DefineLoadMoreView? = null
    private val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }


    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadsir = loadServiceInit(mRefresh) {
            // Retry action of the status page: it shows the loading state again and requests a
            // fresh first page.
            loadsir.showLoading()
            mViewModel.getRefreshData()
        }

        //初始化 recyclerView
        mRecycler.init(LinearLayoutManager(context), articleAdapter).let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast holds because the recycler is initialised with a
                    // LinearLayoutManager above.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition =
                        layoutManager.findLastVisibleItemPosition()

                    // Shows the back-to-top icon only once the first item has scrolled away. For
                    // example, first visible position 3 shows it, while 0 hides it. An empty list
                    // gives -1, which also hides it.
                    if (firstVisibleItemPosition > 0) {
                        mDatabind.aiTvReturnIcon.visibility = View.VISIBLE
                    } else {
                        mDatabind.aiTvReturnIcon.visibility = View.GONE
                    }
                }
            })

            // Load-more callback. It asks the view model for the next page with
            // getListData(false), not a refresh.
            footView = it.initFooter {
                "触发列表加载更多  .........".logw()
                mViewModel.getListData(false)
            }
        }

        //初始化 SwipeRefreshLayout
        mRefresh.init {
            mViewModel.getRefreshData()
        }

        // Jumps straight to the top. When the next onScrolled reports a first visible position of
        // 0, the icon is hidden again.
        mDatabind.aiTvReturnIcon.setOnClickListener {
            mRecycler.scrollToPosition(0)
        }

        //列表项点击
        articleAdapter.setActionClick { it, itemPositon, v ->
            when (itemPositon) {
                1 -> {
                    // context is null once the fragment is detached, and then the click is
                    // ignored.
                    context?.let { ctx ->
                        val intent = Intent(context, AITvDetailActivity::class.java)
                        intent.putExtra("ai_tv", it?.live_link)
                        intent.putExtra("title", "正在直播 ｜ 每经AI电视")
                        intent.putExtra(
                            "desc",
                            "最新的全球财经资讯，海量上市公司研报，上市公司互动问答，大咖坐镇解读热点财经事件，每经AI电视24小时直播全覆盖。"
                        )
                        intent.putExtra("share_title", it?.share_title)
                        intent.putExtra("share_url", it?.share_url)
                        intent.putExtra("share_digest", it?.share_digest)
                        // The share image key differs between the two branches (share_img here,
                        // share_image below), so keep each key when editing one branch.
                        intent.putExtra("share_img", it?.share_image)
                        ctx.startActivity(intent)
                    }
                }
                2 -> {
                    context?.let { ctx ->
                        "video fragment context  $ctx".logw()
                        val intent = Intent(context, WebviewLinkActivity::class.java)
                        intent.putExtra("title", it?.title)
                        intent.putExtra("url", it?.web_url)
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("share_title", it?.share_title)
                        intent.putExtra("share_digest", it?.share_digest)
                        intent.putExtra("share_image", it?.share_image)
                        intent.putExtra("rewrite_url", "7")
                        ctx.startActivity(intent)
                    }

                }

            }

        }

    }


    override fun lazyLoadData() {
        // Shows the loading state, then requests the first page. The result arrives through
        // listData in createObserver.
        loadsir.showLoading()
        mViewModel.getRefreshData()
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        mViewModel.listData.observe(viewLifecycleOwner) {
            "list get result......  $it".logw()
            it.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }
    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        fun newInstance(): VideoLiveListFragment {
            // Arguments are an empty Bundle; nothing is passed in.
            val args = Bundle()
            val fragment = VideoLiveListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts empty; list results fill it through loadListData.
     */
    private val articleAdapter: VideoLiveListAdapter by lazy {
        VideoLiveListAdapter(arrayListOf())
    }
    /**
     * Resolved from mDatabind on first access, so it must not be read before the binding exists.
     */
    private val mRecycler:SwipeRecyclerView by lazy {
        mDatabind.recyclerView
    }
    private val mRefresh:SwipeRefreshLayout by lazy {
        mDatabind.swipeRefresh
    }

}
