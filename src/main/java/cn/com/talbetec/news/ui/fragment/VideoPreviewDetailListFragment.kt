/*
 * Shows one paged list of LivingItemBean entries for the type and category passed in the
 * arguments. Every load goes through the view model's getListData: true asks for the first page,
 * on start, retry and pull-to-refresh, and false asks for the next page from the footer. Results
 * arrive through listData and loadListData spreads them over the adapter, load-state layout,
 * recycler and refresh layout. Tapping an item opens WebviewLinkActivity with that item's title,
 * web URL and share fields. initView must run before lazyLoadData, because it assigns loadsir.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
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
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ui.adapter.VideoPreviewListAdapter
import cn.com.talbetec.news.ui.view.LivingPreviewTimeSitck
import cn.com.talbetec.news.viewmodel.VideoSubPreviewViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class VideoPreviewDetailListFragment : BaseFragment<VideoSubPreviewViewModel, FabListBinding>() {

    /**
     * Both stay -1 when the arguments are missing or lack the key, and are then passed to the view
     * model unchanged.
     */
    private var requestType = -1
    private var requestCategory = -1

    companion object {
        /**
         * The bundle keys written here must match the keys read back in initView.
         */
        fun newInstance(type: Int, category: Int): VideoPreviewDetailListFragment {
            val bundle = Bundle()
            bundle.putInt("request_type", type)
            bundle.putInt("category", category)
            val fragment = VideoPreviewDetailListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in initView, so lazyLoadData and the retry callback must not run before it.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Starts with an empty list and is filled only through loadListData in the observer.
     */
    private val accountAdapter: VideoPreviewListAdapter by lazy { VideoPreviewListAdapter(arrayListOf()) }
    private var footView: DefineLoadMoreView? = null

    private val mRecycler: SwipeRecyclerView get() = mDatabind.recyclerView
    private val mRefresh: SwipeRefreshLayout get() = mDatabind.swipeRefresh
    override fun layoutId(): Int {
        return R.layout.fab_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            requestType = it.getInt("request_type", -1)
            requestCategory = it.getInt("category", -1)
        }
        // The retry callback shows the loading layout again, then requests the first page.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true, requestType, requestCategory)
        }
        val recyclerLoad =
            mRecycler.init(LinearLayoutManager(context), accountAdapter).apply {
                addItemDecoration(LivingPreviewTimeSitck())
            }
        // Reaching the list footer requests the next page; passing false makes this a page load
        // rather than a refresh.
        footView = recyclerLoad.initFooter {
            "触发列表加载更多  .........".logw()
            mViewModel.getListData(false, requestType, requestCategory)
        }
        // Pull-to-refresh reloads the first page without switching to the loading layout.
        mRefresh.init {
            mViewModel.getListData(true, requestType, requestCategory)
        }
        accountAdapter.setOnItemClickListener { adapter, _, i ->
            var data = adapter.data as List<LivingItemBean>
            val t = data.get(i)
            ("这是点击对象的标题" + t.title)
                .logw()
            // The intent is built and started only while the fragment still has a context.
            if(context!=null){
                "video fragment context  $context"
                    .logw()
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("title", t.title)
                intent.putExtra("url", t.web_url)
                intent.putExtra("is_show_action_bar", true)
                intent.putExtra("share_title", t.share_title)
                intent.putExtra("share_digest", t.share_digest)
                intent.putExtra("share_image", t.share_image)
                intent.putExtra("rewrite_url", "7")

                requireContext().startActivity(intent)
            }
        }

    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true, requestType, requestCategory)
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        mViewModel.listData.observe(viewLifecycleOwner, Observer {
            it.loadListData(accountAdapter, loadsir, mRecycler, mRefresh)
        })

    }

}
