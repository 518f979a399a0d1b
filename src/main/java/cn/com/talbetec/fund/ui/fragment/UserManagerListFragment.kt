/*
 * Lists the fund managers the user follows, loaded through UserManagerListViewModel and shown
 * inside a LoadSir wrapper around the swipe-refresh layout. The first load runs from lazyLoadData,
 * and retrying from the LoadSir page or pulling to refresh send the same request again. Every
 * request passes the same sortDirection and sortType. Each result arrives in createObserver, which
 * stops the refresh spinner and switches between the empty, error and list states. Tapping a row
 * opens that manager's detail page.
 */
package cn.com.talbetec.fund.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.UserManagerBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentSingleListPageBinding
import cn.com.talbetec.fund.ui.activity.FundManagerDetailActivity
import cn.com.talbetec.fund.ui.adapter.UserManagerAdapter
import cn.com.talbetec.fund.viewmodel.UserManagerListViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 我的自选--基金经理：用户关注的基金经理列表，点击进入基金经理详情
 */
class UserManagerListFragment : BaseFragment<UserManagerListViewModel, FragmentSingleListPageBinding>() {

    companion object {
        fun newInstance(): UserManagerListFragment {
            val fragment = UserManagerListFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Sent unchanged with every request; nothing in this fragment reassigns either value.
     */
    private var sortType = "0"
    private var sortDirection = "2"

    private lateinit var loadsir: LoadService<Any>

    private val managerAdapter: UserManagerAdapter by lazy { UserManagerAdapter(arrayListOf()) }

    override fun layoutId() = R.layout.fragment_single_list_page

    override fun initView(savedInstanceState: Bundle?) {
        // lazyLoadData and the result observer both use loadsir, so it must be assigned before
        // either runs; reading an unassigned lateinit throws.
        loadsir = loadServiceInit(mDatabind.swipeRefresh) {
            loadsir.showLoading()
            mViewModel.loadFundList(true, sortDirection, sortType)
        }
        mDatabind.recyclerView.init(LinearLayoutManager(context), managerAdapter)
        mDatabind.swipeRefresh.setOnRefreshListener {
            mViewModel.loadFundList(true, sortDirection, sortType)
        }
        managerAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as UserManagerBean
            // context is null once the fragment is detached, so a late click starts nothing.
            context?.let {
                it.startActivity(
                    Intent(it, FundManagerDetailActivity::class.java)
                        .putExtra("datas", item.managerCode)
                        .putExtra("type_view", "")
                )
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.loadFundList(true, sortDirection, sortType)
    }

    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) {
            // Cleared on every result, success or failure, so the pull-to-refresh spinner does not
            // stay on after an answer.
            mDatabind.swipeRefresh.isRefreshing = false
            if (it.isSuccess) {
                if (it.isEmpty) {
                    loadsir.showEmpty()
                } else {
                    // setList replaces the whole list; this screen loads no further pages.
                    managerAdapter.setList(it.listData)
                    loadsir.showSuccess()
                }
            } else {
                loadsir.showError(it.errMessage)
            }
        }
    }
}
