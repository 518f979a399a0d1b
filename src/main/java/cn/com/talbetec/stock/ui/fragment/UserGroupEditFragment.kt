/*
 * Lets the user add, rename, delete and drag-reorder stock groups, with each change passed to
 * UserGroupEditViewModel. Adapter clicks and drags raise the view model's editCount and open
 * dialogs or start drags. notifyGroupList refreshes the adapter. The top button leaves at once
 * when nothing was edited, or starts a sync whose groupSyncOk result ends loading and leaves.
 */
package cn.com.talbetec.stock.ui.fragment

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.dialog.AddGroupDialog
import cn.com.talbetec.common.ui.dialog.TextNoticeDialog
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentUserGroupEditBinding
import cn.com.talbetec.stock.ui.adapter.GroupEditAdapter
import cn.com.talbetec.stock.ui.adapter.ItemTouchHelperCallback
import cn.com.talbetec.stock.viewmodel.UserGroupEditViewModel
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService

class UserGroupEditFragment : BaseFragment<UserGroupEditViewModel, FragmentUserGroupEditBinding>() {

    private val noticeDialog by lazy { TextNoticeDialog() }

    private val addGroupDialog by lazy { AddGroupDialog() }

    private lateinit var loadsir: LoadService<Any>

    /**
     * Assigned only in the rename branch of clickFun and read by the dialog's type 2 callback, so
     * that callback depends on a rename click having come first.
     */
    private lateinit var oldGroupName: String

    var mDataList = arrayListOf<String>()

    var allCheckedState = SparseArray<Boolean>()

    private val stockAdapter by lazy { GroupEditAdapter() }

    private val touchHelperCallback by lazy { ItemTouchHelperCallback(stockAdapter) }

    private val mItemTouchHelper by lazy { ItemTouchHelper(touchHelperCallback) }


    override fun layoutId(): Int = R.layout.fragment_user_group_edit

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleTv.text = "分组管理"

        loadsir = loadServiceInit(mDatabind.loadView) {
            loadsir.showLoading()
        }

        mDatabind.moreBtn.setOnClickListener {
            // Every adapter click or drag adds one to editCount, so zero means there is nothing to
            // sync. A nonzero count keeps loading shown until groupSyncOk reports.
            if (mViewModel.editCount > 0) {
                mViewModel.syncGroupEditResult()
                loadsir.showLoading()
            } else {
                nav().popBackStack()
            }

        }

        mDatabind.bottomHandleLayout.setOnClickListener {
            showAddGroup()
        }
        mDatabind.stockRv.init(LinearLayoutManager(requireContext()), stockAdapter)
        // The helper must be attached before dragHolder can call startDrag on it.
        mItemTouchHelper.attachToRecyclerView(mDatabind.stockRv)

        stockAdapter.apply {
            // 1: delete group, 2: rename group, 3: other edit
            clickFun={ group, i, pos ->
                when(i){
                    1->{
                        mViewModel.editCount+=1
                        showNotice(group.name)
                    }
                    2->{
                        mViewModel.editCount+=1
                        oldGroupName=group.name
                        // The dialog gets the current name, and oldGroupName keeps it for the
                        // later editGroup call.
                        addGroupDialog.oldName = group.name
                        showAddGroup()
                    }
                    3->{mViewModel.editCount+=1}
                }
            }
            dragHolder={
                mViewModel.editCount+=1
                mItemTouchHelper.startDrag(it)
            }

        }
        // Seeds the view model with the shared groups. The adapter's list is set only from
        // notifyGroupList in createObserver.
        mViewModel.initOriginGroups(stockGlobalViewModel.groupStocks)
    }

    private fun showAddGroup() {
        // The listener is set again on every show, so one dialog instance serves both the bottom
        // button and rename. It branches on the type the dialog reports: 1 adds, 2 renames the
        // group held in oldGroupName. Names that fail canShow or verifyGroupName go to the
        // snackbar instead.
        addGroupDialog.sendListener = { name, type ->
            if (name.canShow() && stockGlobalViewModel.verifyGroupName(name)) {
                when (type) {
                    1 -> {
                        mViewModel.addGroup(name)
                    }
                    2 -> {
                        mViewModel.editGroup(oldGroupName, name)
                    }
                }

            } else {
                Snackbar.make(mDatabind.bottomHandleLayout, "该分组名已存在", Snackbar.LENGTH_SHORT)
                    .show()
            }

        }
        addGroupDialog.setShowBottom(false)
        addGroupDialog.show(childFragmentManager)
    }

    private fun showNotice(name: String) {
        noticeDialog.contentStr = "确定删除${name}分组？"
        // The callback captures this name, so the delete runs only when the user confirms.
        noticeDialog.sendListener = {
            mViewModel.deleteGroup(name)
        }
        noticeDialog.setShowBottom(false)
        noticeDialog.show(childFragmentManager)
    }

    override fun createObserver() {
        mViewModel.notifyGroupList.observe(viewLifecycleOwner, Observer {
            stockAdapter.mGroupNameList = it
            stockAdapter.notifyDataSetChanged()
            // At exactly seven groups the add row is hidden. Any other size, such as six after a
            // delete, shows it again.
            if (it.size == 7) {
                mDatabind.bottomAddGroup.visibility = View.GONE
            } else {
                mDatabind.bottomAddGroup.visibility = View.VISIBLE
            }
        })
        mViewModel.groupSyncOk.observeInFragment(this, {
            if (it) {
                logw("sync success...")
                loadsir.showSuccess()
                // Only a successful sync copies the view model's groupStocks to the global view
                // model. On failure the screen still ends loading and pops back.
                stockGlobalViewModel.syncRecentGroupList(mViewModel.groupStocks)
                nav().popBackStack()
            } else {
                loadsir.showSuccess()
                nav().popBackStack()
            }
        })
    }
}
