/*
 * Shows the stocks a fund manager holds as a list with a header at row 0, or a no-data text
 * instead, and passes the bean's quarterDate to the adapter along with the rows. The host pushes
 * data through updateData or updateNodataView. Before the view exists, each call only sets pending
 * or noData. initView replays both in that order, so the later of the two calls decides the final
 * state.
 */
package cn.com.talbetec.fund.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.fund.ManagerStockHoldBean
import cn.com.talbetec.common.model.fund.ThsFundHoldStockBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentManagerStockHoldBinding
import cn.com.talbetec.fund.ui.adapter.ManagerStockHoldAdapter

/**
 * 基金经理详情--持仓股票：数据由 FundManagerDetailActivity 请求后交给 updateData
 */
class ManagerStockHoldFragment : BaseFragment<BaseViewModel, FragmentManagerStockHoldBinding>() {

    private val holdAdapter = ManagerStockHoldAdapter()

    /** 视图建好之前到的数据先记下，initView 时再显示 */
    private var pending: ManagerStockHoldBean? = null
    private var noData = false

    override fun layoutId(): Int = R.layout.fragment_manager_stock_hold

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.init(LinearLayoutManager(context), holdAdapter, false)
        pending?.let { show(it) }
        // Checked after the replay so that a no-data call that followed updateData still hides the
        // list.
        if (noData) updateNodataView()
    }

    fun updateData(bean: ManagerStockHoldBean) {
        noData = false
        // Without a view, mDatabind is not touched; an earlier pending bean is simply overwritten
        // by this one.
        if (view == null) pending = bean else show(bean)
    }

    private fun show(bean: ManagerStockHoldBean) {
        pending = null
        mDatabind.recyclerView.visibility = View.VISIBLE
        mDatabind.nodataTv.visibility = View.GONE
        // 适配器把第 0 行画成表头，股票从第 1 行起
        val rows = arrayListOf(ThsFundHoldStockBean("", "", "", 0.0, "")).apply { addAll(bean.thsFundHoldStockList) }
        holdAdapter.setHoldStockData(rows, bean.quarterDate, requireContext())
    }

    fun updateNodataView() {
        noData = true
        if (view == null) return
        mDatabind.recyclerView.visibility = View.GONE
        mDatabind.nodataTv.visibility = View.VISIBLE
    }
}
