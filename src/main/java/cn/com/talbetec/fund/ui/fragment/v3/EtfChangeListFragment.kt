/*
 * Shows a list of ETF changes in a refreshable RecyclerView, with data loaded through
 * FundEtfTimeListViewModel. initView sets up the load-state wrapper, pull-to-refresh and item
 * clicks. lazyLoadData starts the first request, and createObserver pushes each list state into
 * the adapter and the date string into topTimeTv. Every request path calls getListData(true).
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.EtfListChangeBean
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentEtfChangeListBinding
import cn.com.talbetec.fund.ui.adapter.v3.EtfChangeListAdapter
import cn.com.talbetec.fund.viewmodel.v3.FundEtfTimeListViewModel
import cn.com.talbetec.webview.WebviewStockActivity
import com.kingja.loadsir.core.LoadService

class EtfChangeListFragment : BaseFragment<FundEtfTimeListViewModel, FragmentEtfChangeListBinding>() {

    /**
     * Assigned in initView. lazyLoadData and the retry lambda both read it, so they must run only
     * after initView, or the lateinit access throws.
     */
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    /**
     * The custom getter reads the binding on each access instead of caching the view.
     */
    private val mRecycler get() = mDatabind.recyclerView

    private val mRefresh get() = mDatabind.swipeRefresh//刷新控件

    private val mAdapter by lazy { EtfChangeListAdapter(ArrayList()) }

    companion object {
        fun newInstance(): EtfChangeListFragment {
            val args = Bundle()

            val fragment = EtfChangeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int  = R.layout.fragment_etf_change_list

    override fun initView(savedInstanceState: Bundle?) {
        val args = arguments

        // The lambda reads loadsir itself, so it must not run before this assignment completes. It
        // shows loading and requests with true, the same as refresh and lazy load.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true)
        }

        mRecycler.init(LinearLayoutManager(context), mAdapter)
        mRefresh.init {
            mViewModel.getListData(true)
        }

        // The cast fails if the adapter holds anything other than EtfListChangeBean. A click does
        // nothing when resourceUrl fails canShow or when no context is attached.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data1 = adapter.data[position] as EtfListChangeBean
            if(data1.resourceUrl.canShow()){
                context?.let {

                    WebviewStockActivity.openStockPage(
                        it,
                        data1.resourceUrl,
                        data1.secName,
                        data1.codeWithSuffix,
                        data1.codeWithSuffix
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true)
    }

    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner, Observer { state ->

            state.loadListData(mAdapter, loadsir, mRecycler, mRefresh)

        })

        // Writes the date string straight into the header text view.
        mViewModel.dateTv.observe(this, Observer {
            mDatabind.topTimeTv.text = it
        })

    }
}
