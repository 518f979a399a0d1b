/*
 * Shows a paged list of fund managers for the filter held in the activity-scoped
 * FundFilterViewModel, so all fragments of that activity share one request. Each new request value
 * reloads with refresh set. Load more, pull-to-refresh and load-failure retry all go through load.
 * Each listData result updates the adapter together with the loading, refresh and footer state.
 */
package cn.com.talbetec.fund.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.FundOrderBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentFundManFilterResultBinding
import cn.com.talbetec.fund.ui.activity.FundManagerDetailActivity
import cn.com.talbetec.fund.ui.adapter.FundOrderManAdapter
import cn.com.talbetec.fund.viewmodel.FundFilterManResultViewModel
import cn.com.talbetec.fund.viewmodel.FundFilterViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 筛选结果--基金经理：按筛选页提交的条件（FundFilterViewModel.requestManagerBean）分页查基金经理，点击进入基金经理详情
 */
class FundFilterManResultFragment : BaseFragment<FundFilterManResultViewModel, FragmentFundManFilterResultBinding>() {

    companion object {
        fun newInstance(): FundFilterManResultFragment {
            val fragment = FundFilterManResultFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val topViewModel: FundFilterViewModel by activityViewModels()

    private val mAdapter: FundOrderManAdapter by lazy { FundOrderManAdapter(arrayListOf()) }

    /**
     * Set in initView. lazyLoadData and the observers call showLoading on it, so they depend on
     * initView having run first.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int = R.layout.fragment_fund_man_filter_result

    private fun load(isRefresh: Boolean) {
        // Does nothing until a request has been posted. isRefresh is passed through as given, with
        // the cached user's token or null.
        topViewModel.requestManagerBean.value?.let {
            mViewModel.loadFundList(it, isRefresh, CacheUtil.getUser()?.access_token)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadsir = loadServiceInit(mDatabind.swipeRefresh) {
            loadsir.showLoading()
            load(true)
        }
        mDatabind.recyclerView.init(LinearLayoutManager(context), mAdapter).run {
            initFooter { load(false) }
        }
        mDatabind.swipeRefresh.init { load(true) }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as FundOrderBean
            context?.let {
                // Sends managerCode as "datas" with an empty type_view.
                it.startActivity(Intent(it, FundManagerDetailActivity::class.java).putExtra("datas", item.managerCode).putExtra("type_view", ""))
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        load(true)
    }

    override fun createObserver() {
        // Every new request value shows the loading state and reloads with refresh true.
        topViewModel.requestManagerBean.observe(viewLifecycleOwner) {
            loadsir.showLoading()
            mViewModel.loadFundList(it, true, CacheUtil.getUser()?.access_token)
        }
        mViewModel.listData.observe(viewLifecycleOwner) {
            it.loadListData(mAdapter, loadsir, mDatabind.recyclerView, mDatabind.swipeRefresh)
        }
    }
}
