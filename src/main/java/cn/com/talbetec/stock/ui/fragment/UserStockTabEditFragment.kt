/*
 * Lets the user reorder their stock tab groups by dragging, then saves the new order. initView
 * sets up the list, its drag helper and the adapter callbacks, then seeds the view model from the
 * global stock tabs; after that, the view model's notifyGroupList drives every list refresh. Each
 * drag start, and each adapter click of type 3, raises editCount. storeStockChange checks
 * editCount before writing the order to the global tabs and to the cache, and it reports to the
 * host activity in either case.
 */
package cn.com.talbetec.stock.ui.fragment

import android.os.Bundle
import android.util.SparseArray
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentUserStockTabEditBinding
import cn.com.talbetec.stock.ui.activity.UserStockManagerActivity
import cn.com.talbetec.stock.ui.adapter.ItemTouchHelperCallback
import cn.com.talbetec.stock.ui.adapter.StockTabEditAdapter
import cn.com.talbetec.stock.viewmodel.UserStockTabEditViewModel
import com.kingja.loadsir.core.LoadService

class UserStockTabEditFragment :
    BaseFragment<UserStockTabEditViewModel, FragmentUserStockTabEditBinding>() {

    private lateinit var loadsir: LoadService<Any>

    var mDataList: ArrayList<String> = arrayListOf()

    var allCheckedState:SparseArray<Boolean> = SparseArray()
    private val stockAdapter: StockTabEditAdapter by lazy {
        StockTabEditAdapter()
    }
    private val touchHelperCallback : ItemTouchHelperCallback by lazy { ItemTouchHelperCallback(stockAdapter) }

    /**
     * 拖拽时间帮助类
     */
    private val mItemTouchHelper : ItemTouchHelper by lazy { ItemTouchHelper(
        touchHelperCallback)
    }

    override fun layoutId(): Int = R.layout.fragment_user_stock_tab_edit

    override fun initView(savedInstanceState: Bundle?) {

        // The callback reads loadsir, so it works only when it runs after this assignment has
        // completed.
        loadsir = loadServiceInit(mDatabind.loadView) {
            loadsir.showLoading()
        }
        mDatabind.stockRv.init(LinearLayoutManager(requireContext()), stockAdapter)
        // The helper must be attached to this list before dragHolder calls startDrag; otherwise no
        // drag starts.
        mItemTouchHelper.attachToRecyclerView(mDatabind.stockRv)

        stockAdapter.clickFun = { group, type, isOpen ->

            when (type) {
                3 -> {
                    mViewModel.editCount ++
                }
            }
        }

        // A drag counts as an edit even if the item is dropped back where it started, so
        // storeStockChange will still save.
        stockAdapter.dragHolder = { holder ->
            mViewModel.editCount ++
            mItemTouchHelper.startDrag(holder)
        }
        // stockTabs.value must already be set; the !! throws if it is null.
        mViewModel.apply {
            //初始化自选股数据
            initOriginGroups(stockGlobalViewModel.stockTabs.value!!)
        }
    }

    override fun createObserver() {
        // The whole group list is replaced, so the adapter redraws every row.
        mViewModel.notifyGroupList.observe(viewLifecycleOwner) {
            stockAdapter.mGroupNameList = it
            stockAdapter.notifyDataSetChanged()
        }
    }

    fun storeStockChange() {
        // With no counted edits, nothing is written, and only the activity is notified.
        if (mViewModel.editCount > 0) {
            var groups = mViewModel.groupStocks

            // Each group's userOrder becomes its list index, so the second group gets 1.
            groups.forEachIndexed { index, stockTabHeadBean ->
                stockTabHeadBean.userOrder = index
            }
            stockGlobalViewModel.stockTabs.value = groups
            // If no config is cached, stockTabConfig is null and is passed to the store as it is.
            val stockTabConfig = CacheUtil.getStockTabConfig()?.apply {
                tabItems = groups
            }
            CacheUtil.storeStockTabConfig(stockTabConfig)
        }
        (activity as? UserStockManagerActivity)?.syncOk(1)
    }
}
