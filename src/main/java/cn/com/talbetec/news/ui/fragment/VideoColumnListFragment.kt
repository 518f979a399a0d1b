/*
 * Shows one video column as a two-column grid and pages through it. initView reads the column id
 * and page type from the arguments, then wires the load-state view, the grid with its load-more
 * footer, pull-to-refresh and the back-to-top icon. Each loading path calls getRefreshData with
 * true to start over or false for the next page. createObserver hands each listData result to
 * loadListData to fill the adapter and set the load state. Tapping an item opens the full-screen
 * video page with that article.
 */
package cn.com.talbetec.news.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ui.activity.ListFullVideoActivity
import cn.com.talbetec.news.ui.adapter.VideoColumnListAdapter
import cn.com.talbetec.news.viewmodel.request.VideoListViewModel

import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * One video column as a two-column grid of covers with titles (video-news page, video column
 * tabs). A tap opens the full-screen video list at that item.
 */
class VideoColumnListFragment : BaseFragment<VideoListViewModel, FabListBinding>() {

    /**
     * Set in initView; lazyLoadData and the retry callback use it, so initView must run first.
     */
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    private var columnId = ""
    private var pageType = 1

    private val articleAdapter: VideoColumnListAdapter by lazy { VideoColumnListAdapter(arrayListOf()) }
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    override fun layoutId() = R.layout.fab_list

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // These keys must match the ones newInstance writes; a missing id leaves it empty, and
            // a missing type keeps 1.
            columnId = getString("cloumn_id", "")
            pageType = getInt("page_type", 1)
        }
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getRefreshData(true, columnId, pageType)
        }
        mRecycler.init(GridLayoutManager(context, 2), articleAdapter).let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // In a 2-column grid, positions 0 and 1 share the top row. first stays 0 while
                    // that row shows and becomes 2 once it leaves, which shows the icon; an empty
                    // list gives -1, which hides it.
                    val first = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    mDatabind.aiTvReturnIcon.visibility = if (first > 0) View.VISIBLE else View.GONE
                }
            })
            // The footer asks for the next page (false) when the user reaches the end.
            footView = it.initFooter {
                mViewModel.getRefreshData(false, columnId, pageType)
            }
        }
        mRefresh.init {
            mViewModel.getRefreshData(true, columnId, pageType)
        }
        mDatabind.aiTvReturnIcon.setOnClickListener {
            mRecycler.scrollToPosition(0)
        }
        articleAdapter.setOnItemClickListener { adapter, _, position ->
            val article = adapter.data[position] as ArticleInfo
            // context is null once the fragment is detached, and then the tap opens nothing.
            context?.let { ListFullVideoActivity.startDyListVideoPage(it, article) }
        }
    }

    override fun lazyLoadData() {
        // Shows the loading state before the column's first request.
        loadsir.showLoading()
        mViewModel.getRefreshData(true, columnId, pageType)
    }

    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) {
            it.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }
    }

    companion object {
        /**
         * @param columnId 栏目id
         * @param type 1 pages by position, 2 by publish time (see VideoListViewModel)
         */
        fun newInstance(columnId: String, type: Int): VideoColumnListFragment {
            val bundle = Bundle()
            bundle.putString("cloumn_id", columnId)
            bundle.putInt("page_type", type)
            val fragment = VideoColumnListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
