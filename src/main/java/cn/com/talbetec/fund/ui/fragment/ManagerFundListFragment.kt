/*
 * Shows the funds a fund manager runs as a list with a header at row 0, or a no-data text instead.
 * The host calls updateData or updateNodataView. While no view exists, each call only records its
 * request in pending or noData. initView then replays both in that order, so whichever call came
 * last decides what is shown.
 */
package cn.com.talbetec.fund.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.fund.ManagedFundsBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentManagerFundListBinding
import cn.com.talbetec.fund.ui.adapter.FundListAdapter

/**
 * 基金经理详情--管理的基金：数据由 FundManagerDetailActivity 请求后交给 updateData
 */
class ManagerFundListFragment : BaseFragment<BaseViewModel, FragmentManagerFundListBinding>() {

    private val fundAdapter = FundListAdapter()

    /** 视图建好之前到的数据先记下，initView 时再显示 */
    private var pending: ArrayList<ManagedFundsBean>? = null
    private var noData = false

    override fun layoutId(): Int = R.layout.fragment_manager_fund_list

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.init(LinearLayoutManager(context), fundAdapter, false)
        pending?.let { show(it) }
        // Runs after the replay so that a no-data call made after updateData still hides the list.
        if (noData) updateNodataView()
    }

    fun updateData(list: ArrayList<ManagedFundsBean>) {
        noData = false
        // getView() is null before the view is created and again after it is destroyed; only then
        // is the list parked in pending.
        if (view == null) pending = list else show(list)
    }

    private fun show(list: ArrayList<ManagedFundsBean>) {
        pending = null
        mDatabind.recyclerView.visibility = View.VISIBLE
        mDatabind.nodataTv.visibility = View.GONE
        // 适配器把第 0 行画成表头，基金从第 1 行起
        val rows = arrayListOf(ManagedFundsBean("", "", "", "", 0.0, "", "", "", 0.0)).apply { addAll(list) }
        fundAdapter.setData(rows, requireContext())
    }

    fun updateNodataView() {
        noData = true
        if (view == null) return
        mDatabind.recyclerView.visibility = View.GONE
        mDatabind.nodataTv.visibility = View.VISIBLE
    }
}
