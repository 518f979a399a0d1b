/*
 * Shows a paged, pull-to-refresh list of question search results, in either a hot mode or a
 * keyword mode chosen by the "is_hot" argument. initView reads that flag and wires up the
 * loading-state service, the recycler, the refresh layout and item clicks. lazyLoadData asks the
 * view model for the first page. createObserver passes each result list to loadListData and, in
 * keyword mode only, runs a new search whenever the shared keyword changes. Because loadsir is
 * lateinit, initView must assign it before any load or observer callback uses it.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.v3.SearchQusBean
import cn.com.talbetec.fund.databinding.FragmentSearchFundListBinding
import cn.com.talbetec.fund.ui.adapter.v3.FundSearchQuesAdapter
import cn.com.talbetec.fund.viewmodel.v3.SearchListViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class FragmentSearchQuesList :
    BaseFragment<SearchListViewModel, FragmentSearchFundListBinding>() {

    companion object {
        /**
         * The flag is stored under "is_hot", and initView reads that same key back, so the two
         * strings must stay identical.
         */
        fun newInstance(isHot: Boolean = false): FragmentSearchQuesList {
            val bundle = Bundle()
            bundle.putBoolean("is_hot", isHot)
            val list = FragmentSearchQuesList()
            list.arguments = bundle
            return list
        }
    }

    private var footView: DefineLoadMoreView? = null
    /**
     * Assigned in initView. Any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Starts empty and is filled by loadListData when the view model publishes results.
     */
    private val mAdapter: FundSearchQuesAdapter by lazy {
        FundSearchQuesAdapter(arrayListOf())
    }
    private val mRecycler: SwipeRecyclerView by lazy {
        mDatabind.recyclerView
    }
    private val mRefresh: SwipeRefreshLayout by lazy {
        mDatabind.swipeRefresh
    }

    /**
     * Stays false when the fragment has no arguments, so the list defaults to keyword search.
     */
    private var hotPage = false
    override fun layoutId(): Int = R.layout.fragment_search_fund_list

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            hotPage = it.getBoolean("is_hot")
        }
        // Retry callback: it shows the loading state again and repeats the first request, using an
        // empty keyword when none is set.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.searchQusList(true, eventViewModel.fundSearchKeyWord.value ?: "", hotPage)
        }
        mRecycler.init(LinearLayoutManager(context), mAdapter)
        // Pull-to-refresh repeats the same request but does not switch to the loading layout.
        mRefresh.init {
            mViewModel.searchQusList(true, eventViewModel.fundSearchKeyWord.value ?: "", hotPage)
        }
        mAdapter.setOnItemClickListener { adapter, _, pos ->
            val item = adapter.data[pos] as SearchQusBean
            // An item opens the web page only when its detailUrl passes canShow. Otherwise the tap
            // does nothing.
            if (item.detailUrl.canShow()) {
                // If the fragment is detached and context is null, no activity is started.
                this.context?.let {
                    val intent = Intent(this.context, WebviewLinkActivity::class.java)
                    intent.putExtra("title", "示例资讯")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("url", item.detailUrl)
                    it.startActivity(intent)
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.searchQusList(true, eventViewModel.fundSearchKeyWord.value ?: "", hotPage)
    }

    override fun createObserver() {
        mViewModel.qusList.observe(viewLifecycleOwner) {
            // In hot mode the adapter keeps its existing keyword. In keyword mode it takes the
            // current keyword before the data is bound.
            if (!hotPage) {
                mAdapter.keyword = eventViewModel.fundSearchKeyWord.value ?: ""
            }
            it.loadListData(mAdapter, loadsir, mRecycler, mRefresh)
        }
        eventViewModel.fundSearchKeyWord.observeInFragment(this) {
            logw("que get keyword change $it")
            // Hot lists ignore keyword changes. In keyword mode, a keyword that fails canShow does
            // not start a search.
            if (!hotPage && it.canShow()) {
                loadsir.showLoading()
                mViewModel.searchQusList(true, it, hotPage)
            }
        }
    }

}
