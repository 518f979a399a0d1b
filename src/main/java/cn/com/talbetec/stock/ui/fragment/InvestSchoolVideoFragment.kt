/*
 * Shows invest-school videos in a two-column grid with pull-to-refresh, a load-more footer and a
 * loading state. The first page is requested in lazyLoadData. Refresh and the load-state callback
 * request with true, and the footer requests with false. Each list result from the view model goes
 * through loadListData into the adapter, load state, recycler and refresh view. Tapping an item
 * opens that video through the news service, if one is available.
 */
package cn.com.talbetec.stock.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.stock.InvestSchoolVideo
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentRefreshListBinding
import cn.com.talbetec.stock.ui.adapter.InvestSchoolVideoAdapter
import cn.com.talbetec.stock.viewmodel.InvestSchoolViewModel
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.ArrayList

//投必思 - 视频
class InvestSchoolVideoFragment : BaseFragment<InvestSchoolViewModel, FragmentRefreshListBinding>() {

    private val mRecycler: SwipeRecyclerView by lazy{ mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private lateinit var loadsir: LoadService<Any>
    private val mAdapter: InvestSchoolVideoAdapter by lazy { InvestSchoolVideoAdapter(ArrayList()) }

    var isSelf = false
    private var footView: DefineLoadMoreView? = null

    override fun layoutId(): Int {
        return R.layout.fragment_refresh_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // lazyLoadData and the observer both use loadsir, so it must be assigned here first. Its
        // callback shows loading again and requests with true.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true)
        }
        // The footer callback passes false, and the log text says it fires when the list loads
        // more.
        footView = mRecycler.init(GridLayoutManager(getContext(), 2), mAdapter).initFooter {
            "触发列表加载更多  .........".logw()
            mViewModel.getListData(false)
        }
        mRefresh.init {
            mViewModel.getListData(true)
        }
        mAdapter?.setOnItemClickListener { adapter, _, i ->
            //跳转到视频详情页面
            val video = adapter.data[i] as InvestSchoolVideo
            // If no news service is found, a tap does nothing. A null video key is sent as an
            // empty string.
            AutoService.load(INewsService::class.java)?.let {
                it.startSingleVideo(context, video.key ?: "", video.title, "", null, null, null, null)
            }

        }
    }

    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner ties updates to the fragment's view, so they stop once
        // the view is destroyed.
        mViewModel.listData.observe(viewLifecycleOwner, Observer {
            it.loadListData(mAdapter, loadsir, mRecycler, mRefresh)
        })
    }


    companion object {
        fun newInstance(): InvestSchoolVideoFragment {
            // The arguments bundle stays empty because the fragment needs no parameters.
            val args = Bundle()
            val fragment = InvestSchoolVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
