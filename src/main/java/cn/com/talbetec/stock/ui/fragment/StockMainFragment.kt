/*
 * Hosts a single FragmentMainV3 child in fragment_container_layout and forwards refresh calls to
 * it. The child is first looked up in the child fragment manager, so an instance restored there is
 * reused rather than duplicated. initView adds it only when it is not yet added. onResume
 * reapplies the major status bar every time the fragment resumes.
 */
package cn.com.talbetec.stock.ui.fragment

import android.os.Bundle

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentStockMainBinding

class StockMainFragment : BaseFragment<BaseViewModel, FragmentStockMainBinding>() {


    private val aStockFragment by lazy {
        childFragmentManager.findFragmentById(R.id.fragment_container_layout) as? FragmentMainV3
            ?: FragmentMainV3.newInstance()
    }

    private var underSelected: Int = 0

    private var mShowPostion = 0

    var mDataList = arrayListOf("A股市场","海外市场")

    override fun layoutId(): Int  = R.layout.fragment_stock_main

    override fun showMajorStatusBar() {
        super.showMajorStatusBar()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // commitAllowingStateLoss lets the add go through even if state was already saved, at the
        // cost of possibly losing it.
        if (!aStockFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container_layout,aStockFragment)
                .commitAllowingStateLoss()
        }
    }

    fun handleRefresh(){
        aStockFragment?.handleRefresh()
    }


    override fun onResume() {
        super.onResume()
        showMajorStatusBar()
    }

}
