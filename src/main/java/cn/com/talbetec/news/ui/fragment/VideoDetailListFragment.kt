/*
 * Shows a two-column, paged grid of video items for one type and category, and opens a tapped item
 * in WebviewLinkActivity. newInstance stores the type and category in the arguments, and initView
 * reads them back. initView then wires the load-state view, the footer and pull-to-refresh to the
 * view model's getListData, and lazyLoadData sends the first request. Results arrive through
 * listData, observed in createObserver, and are passed to loadListData with the adapter, load
 * state, list and refresh view.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListWithGapBinding
import cn.com.talbetec.news.ui.adapter.VideoSubListAdapter
import cn.com.talbetec.news.viewmodel.VideoSubListViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * @description 视频栏目列表页
 */
class VideoDetailListFragment : BaseFragment<VideoSubListViewModel, FabListWithGapBinding>() {

    /**
     * Because this is lateinit, reading it in lazyLoadData or in the observer before initView
     * assigns it throws.
     */
    private lateinit var loadsir: LoadService<Any>

    private val accountAdapter: VideoSubListAdapter by lazy { VideoSubListAdapter(arrayListOf()) }
    private val mRecycler:SwipeRecyclerView by lazy { mDatabind.recyclerView  }
    private val mRefresh:SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private lateinit var footView: DefineLoadMoreView
    /**
     * Both stay -1 when the arguments are missing or lack the key, and -1 is then sent to
     * getListData unchanged.
     */
    private var requestType = -1
    private var requestCategory = -1

    override fun layoutId(): Int = R.layout.fab_list_with_gap

    override fun initView(savedInstanceState: Bundle?) {

        arguments?.apply {
            requestType = getInt("request_type", -1)
            requestCategory = getInt("category", -1)
        }

        // The retry callback passes true to start the list over, as pull-to-refresh does.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true,requestType,requestCategory)
        }

        // The footer's load-more callback passes false, so the next page is added instead of the
        // list being reloaded.
        footView = mRecycler.init(GridLayoutManager(context,2),accountAdapter).initFooter {
            "触发列表加载更多  .........".logw()
            mViewModel.getListData(false,requestType,requestCategory)
        }

        mRefresh.init {
            mViewModel.getListData(true,requestType,requestCategory)
        }

        // The adapter row is cast to LivingItemBean, and nothing is launched when the fragment has
        // no context.
        accountAdapter.setOnItemClickListener { adapter,view,position->
            val item = adapter.data[position] as LivingItemBean
            ("这是点击对象的标题" + item.title).logw()
            context?.let {
                "video fragment context  $it".logw()
                it.startActivity(Intent(it,WebviewLinkActivity::class.java).apply {
                    putExtra("title",item.title)
                    putExtra("url",item.web_url)
                    putExtra("is_show_action_bar",true)
                    putExtra("share_title", item.share_title)
                    putExtra("share_digest", item.share_digest)
                    putExtra("share_image", item.share_image)
                    putExtra("rewrite_url", "7")
                })
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true,requestType,requestCategory)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so results
        // never reach a dead list or refresh view.
        mViewModel.listData.observe(viewLifecycleOwner) {
            it.loadListData(accountAdapter,loadsir, mRecycler, mRefresh)
        }

    }
    companion object{

        /**
         * These argument keys must match the ones initView reads.
         */
        fun newInstance(type: Int, category: Int): VideoDetailListFragment {
            val bundle = Bundle().apply {
                putInt("request_type", type)
                putInt("category", category)
            }
            val fragment = VideoDetailListFragment().apply {
                arguments = bundle
            }

            return fragment

        }

    }


}
