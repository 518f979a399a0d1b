/*
 * Provides a screen for editing the user's stock groups. A tab indicator shows the group names
 * from notifyGroupList, and picking a tab asks the view model for that group's list. The
 * editListStocks observer then pushes that list into the adapter and the selected-count label.
 * Select-all state is cached per tab. Delete and move act only on checked rows, through dialogs
 * that call back into the view model. Clicks and drags raise editCount. storeStockChange syncs
 * only when editCount is above zero. The syncOk observer ends loading, copies groups to the global
 * view model on success, and notifies the host activity.
 */
package cn.com.talbetec.stock.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.util.logi
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.dialog.AddGroupDialog
import cn.com.talbetec.common.ui.dialog.MoveGroupDialog
import cn.com.talbetec.common.ui.dialog.TextNoticeDialog
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentUserStockEditBinding
import cn.com.talbetec.stock.ext.bindRedNewsNoPager
import cn.com.talbetec.stock.ui.activity.UserStockManagerActivity
import cn.com.talbetec.stock.ui.adapter.ItemTouchHelperCallback
import cn.com.talbetec.stock.ui.adapter.StockEditAdapter
import cn.com.talbetec.stock.viewmodel.UserStockEditViewModel
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService

class UserStockEditFragment :
    BaseFragment<UserStockEditViewModel, FragmentUserStockEditBinding>() {

    private lateinit var loadsir: LoadService<Any>
    private val noticeDialog by lazy { TextNoticeDialog() }
    private val groupDialog by lazy { MoveGroupDialog() }
    private val addGroupDialog by lazy { AddGroupDialog() }


    var interceptBackPress = false
    /**
     * Backing list for the tab indicator. The notifyGroupList observer refills it in place and
     * then refreshes the navigator, so this reference must stay the same object.
     */
    var mDataList: ArrayList<String> = arrayListOf()
    /**
     * Select-all state keyed by tab position. A tab seen for the first time is stored as false, so
     * every tab visited has an entry.
     */
    var allCheckedState = SparseArray<Boolean>()

    override fun layoutId(): Int {
        return R.layout.fragment_user_stock_edit
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadsir = loadServiceInit(mDatabind.loadView) {
            loadsir.showLoading()
        }
        mDatabind.magicIndicator.bindRedNewsNoPager(mDataList, false) {
            mDatabind.magicIndicator.onPageSelected(it)
            // Asks the view model to load the chosen group. The new list arrives through the
            // editListStocks observer.
            mViewModel.checkListData(it)
            mViewModel.underTitlePos = it

            //是否有缓存的状态
            if (allCheckedState.indexOfKey(mViewModel.underTitlePos) >= 0) {
                // Restores the select-all box for a tab visited before.
                mDatabind.allCheckBtn.isChecked = allCheckedState[mViewModel.underTitlePos]
            } else {
                mDatabind.allCheckBtn.isChecked = false
                allCheckedState.put(mViewModel.underTitlePos, false)
            }
        }

        mDatabind.stockRv.init(LinearLayoutManager(requireContext()), stockAdapter)
        //全选按钮逻辑 todo 需要做处理防止选项卡切换时触发
        mDatabind.allCheckBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            allCheckedState.put(mViewModel.underTitlePos, isChecked)
            // Writes the cache before telling the adapter, so switching tabs later restores what
            // the user chose here.
            stockAdapter.dealAllChecked(isChecked)
        }

        //todo 删除提醒 ，删除的逻辑处理
        mDatabind.deleteBtn.setOnClickListener {
            // The delete dialog opens only when at least one row is checked. With nothing checked,
            // the tap does nothing.
            val hasChecked = stockAdapter.mStockList.any {
                it.checked
            }
            if (hasChecked) {
                showNotice()
            }
            stockAdapter.mStockList
        }

        mDatabind.moveBtn.setOnClickListener {
            val hasChecked = stockAdapter.mStockList.any {
                it.checked
            }
            if (hasChecked) {
                showGroupList()
            }
        }

        //拖拽进行绑定
        mItemTouchHelper.attachToRecyclerView(mDatabind.stockRv)
        // The adapter reports user actions back through these callbacks. Click and drag each raise
        // editCount, which decides whether storeStockChange syncs.
        stockAdapter.apply {
            //todo 数据操作
            clickFun = {
                mDatabind.stockRv.smoothScrollToPosition(0)
                mViewModel.editCount++
            }

            //todo 拖拽操作
            dragHolder = {
                mItemTouchHelper.startDrag(it)
                mViewModel.editCount++
            }

            //todo 进行全选按钮状态的处理
            checkNotify = {
                val checkProgress = stockAdapter.mStockList.count { it.checked }
                val content = "已选($checkProgress)"
                val spannableString = SpannableString(content)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#EE2A36")),
                    3,
                    content.length - 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                mDatabind.alreadyCheckTv.text = spannableString
            }
        }

        // Seeds the edit view model from the global groupStocks. After a successful sync, its
        // groupStocks are pushed back through syncRecentGroupList.
        mViewModel.initOriginGroups(stockGlobalViewModel.groupStocks)
    }


    //todo 进行移动弹窗显示
    private fun showGroupList() {
        // If notifyGroupList has no value, the titles and listener are not set, but the dialog is
        // still shown below.
        groupDialog.apply {
            mViewModel.notifyGroupList.value?.map {
                it.name
            }?.let {
                groupTitles = it as ArrayList<String>
                underSelectedPos = mViewModel.underTitlePos
                // 1：移动到已有分组，2：新建分组后移动
                sendListener = { type, checkGroup ->
                    when (type) {
                        1 -> {
                            //移动处理
                            mViewModel.moveToOtherGroup(mViewModel.underTitlePos, checkGroup!!)
                        }
                        2 -> {
                            //增加组件
                            showAddGroup(checkGroup!!)
                            // Cleared only after showAddGroup has copied the list into its own
                            // moveGroups, so the pending move keeps the chosen groups.
                            checkGroup.clear()
                        }
                    }
                }
            }
        }
        groupDialog.setShowBottom(false)
        groupDialog.show(childFragmentManager)
    }

    //增加删除提醒处理，区别普通关注删除全部提醒
    private fun showNotice() {
        noticeDialog.apply {
            // The title is looked up at underGroupEdit, not at underTitlePos.
            var posIndex = mViewModel.underGroupEdit
            val positionTitle = mViewModel.notifyGroupList.value?.get(posIndex)?.name
            // The default group gets a message about deleting from all groups. Any other group
            // names itself in the message.
            if (positionTitle == "普通关注") {
                contentStr = "确定从所有分组中删除已选股票？"
            } else {
                contentStr = "确定从$positionTitle" + "中删除已选股票？"
            }
        }
        // Runs only when the user confirms, deleting the checked rows of the group at
        // underGroupEdit.
        noticeDialog.sendListener = {
            //发送处理完成事件
            mViewModel.deleteChecked(mViewModel.underGroupEdit)
        }
        noticeDialog.setShowBottom(false)
        noticeDialog.show(childFragmentManager)
    }

    //添加创建组件弹窗
    private fun showAddGroup(checkGroup: ArrayList<Int>) {
        // Copies the caller's list because the caller clears it right after this dialog is opened.
        val moveGroups = ArrayList<Int>()
        moveGroups.addAll(checkGroup)
        addGroupDialog.sendListener = { name, _ ->
            if (name.canShow()) {
                //增加新的分组处理
                if (stockGlobalViewModel.verifyGroupName(name)) {
                    //更新到编辑的ViewModel中
                    mViewModel.addGroup(name)
                    // Takes the last index of notifyGroupList as the new group's position. For
                    // example, with five groups after adding, index 4 is appended, so checked
                    // stocks move to the chosen groups plus the new one.
                    moveGroups.add(mViewModel.notifyGroupList.value?.size!! - 1)
                    mViewModel.moveToOtherGroup(mViewModel.underTitlePos, moveGroups)
                } else {
                    Snackbar.make(
                        mDatabind.bottomHandleLayout, "该分组名已存在", Snackbar.LENGTH_SHORT
                    ).show()
                    // A rejected name shows the "already exists" message and starts no move.
                    checkGroup.clear()
                }
            }
        }
        addGroupDialog.setShowBottom(false)
        addGroupDialog.show(childFragmentManager)
    }


    override fun createObserver() {
        mViewModel.editListStocks.observe(viewLifecycleOwner) {
            //更新编辑列表数据处理
            logi("orgin group.....")
            logw(stockGlobalViewModel.groupStocks.toString())
            logi("edit group ....")
            logw(mViewModel.groupStocks.toString())
            // Replaces the whole list and redraws every row, since a tab switch or edit can change
            // any item.
            stockAdapter.mStockList = it.listData
            stockAdapter.notifyDataSetChanged()
            //todo 全选已选按钮的显示处理
            val checkProgress = it.listData.count { item -> item.checked }
            val content = "已选($checkProgress)"
            val spannableString = SpannableString(content)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#EE2A36")),
                3,
                content.length - 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            mDatabind.alreadyCheckTv.text = spannableString
        }

        mViewModel.notifyGroupList.observe(viewLifecycleOwner) { groups ->
            //更新分组标题
            mDataList.clear()
            groups.forEach {
                mDataList.add(it.name)
            }
            // Needed because mDataList was changed in place, and the indicator does not see that
            // on its own.
            mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        }

        //同步状态处理
        mViewModel.syncOk.observeInFragment(this) {
            // Both outcomes hide the loading view and tell the activity with 0. Only success
            // copies the edited groups to the global view model.
            if (it) {
                //同步成功的处理逻辑
                logw("sync success...")
                loadsir.showSuccess()
                //数据更新成功之后，同步到全局数据中
                mStockGlobalViewModelSync()
                //同时通知活动维度进行处理 todo 可以封装成接口
                (activity as? UserStockManagerActivity)?.syncOk(0)
            } else {
                //同步失败的处理逻辑
                loadsir.showSuccess()
                //本地完成
                (activity as? UserStockManagerActivity)?.syncOk(0)
            }
        }

    }

    private fun mStockGlobalViewModelSync() {
        stockGlobalViewModel.syncRecentGroupList(mViewModel.groupStocks)
    }


    /**
     * One adapter instance is shared by the list, the touch-helper callback and the click
     * handlers.
     */
    private val stockAdapter by lazy { StockEditAdapter() }

    /**
     * 拖拽数据处理
     */
    private val touchHelperCallback: ItemTouchHelperCallback by lazy {
        // Hands drag and move events to the same adapter that holds mStockList.
        ItemTouchHelperCallback(stockAdapter)
    }

    /**
     * Attached to stockRv in initView. The adapter's dragHolder calls startDrag on it.
     */
    private val mItemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(touchHelperCallback)
    }


    /**
     * 关闭股票增加处理编辑信息提交
     */
    fun storeStockChange() {
        //根据编辑信息进行提交 todo
        if (mViewModel.editCount > 0) {
            // Syncs only when at least one click or drag was counted. The syncOk observer later
            // hides the loading view and tells the activity. With no edits, the activity is told
            // at once.
            logw("edit count >0  should sync")
            mViewModel.syncStockEditResult()
            // Loading is shown after the request, and only the syncOk observer turns it off.
            loadsir.showLoading()
        } else {
            (activity as? UserStockManagerActivity)?.syncOk(0)
        }
    }

}
