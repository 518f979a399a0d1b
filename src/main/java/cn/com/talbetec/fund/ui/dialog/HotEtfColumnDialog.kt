/*
 * Builds a dialog that manages fund tag columns in two three-column grids. Tags whose user_choose
 * is 1 go to the upper grid, which can be reordered, and all other tags go to the lower grid.
 * Clicks move tags between the two adapters, and a long press on the upper grid starts a drag
 * through an ItemTouchHelper. The merged list is handed back through editOkFun. This happens when
 * the edit button is pressed while editing, or right after a tag is added outside edit mode.
 */
package cn.com.talbetec.fund.ui.dialog

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.fund.FundTag
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.fund.R

/**
 * Callers set columnList, selectPosFun and editOkFun before the view is built. convertView reads
 * columnList once, while the click handlers read the callbacks only when they fire.
 */
class HotEtfColumnDialog : BaseNbdDialog(){

    /**
     * If this is null, both grids keep whatever userColumns and moreColumns already hold.
     */
    var columnList: List<FundTag>? = null
    lateinit var closeBtn:ImageView
    private lateinit var columnRv: RecyclerView
    var selectPosFun: ((Int, String) -> Unit)? = null

    private val selectedAdapter by lazy {
        UserColumnSelectedAdapter(requireContext())
    }
    lateinit var columnMoreRv: RecyclerView
    private val unselectedAdapter by lazy {
        UserColumnUnselectedAdapter(requireContext())
    }
    lateinit var editBtn:TextView
    lateinit var topsTv:TextView
    lateinit var industryTv:TextView
    var isUnderEdit = false//判断是否正在编辑
    lateinit var touchCallback: ColumnTouchHelperCallback
    lateinit var touchHelper: ItemTouchHelper
    var editOkFun: ((List<FundTag>,Boolean) -> Unit)? = null//编辑结束函数

    /**
     * These are the same list objects handed to the adapters as mColumns, and the returned list is
     * built from what they hold at that moment.
     */
    var userColumns: ArrayList<FundTag> = arrayListOf()
    var moreColumns: ArrayList<FundTag> = arrayListOf()

    override fun intLayoutId(): Int {
        return R.layout.dialog_hot_etf_tag_manager
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        holder?.run {
            columnRv = getView(R.id.column_rv) as RecyclerView
            columnMoreRv = getView(R.id.column_more_rv) as RecyclerView
            editBtn = getView(R.id.column_edit_btn) as TextView
            topsTv = getView(R.id.column_my_column_tips) as TextView
            industryTv = getView(R.id.column_more_column_tips) as TextView
            closeBtn = getView(R.id.column_close_icon) as ImageView
            // The callback wraps selectedAdapter, so drags reorder only the upper grid.
            touchCallback = ColumnTouchHelperCallback(selectedAdapter)
            touchHelper = ItemTouchHelper(touchCallback)
            touchHelper.attachToRecyclerView(columnRv)
            columnRv.init(GridLayoutManager(requireContext(),3),selectedAdapter)
            columnRv.setHasFixedSize(false)
            columnMoreRv.init(GridLayoutManager(requireContext(), 3), unselectedAdapter)
            columnMoreRv.setHasFixedSize(false)
            // Every conversion restarts the dialog outside edit mode, so the button, the tip and
            // the adapter are reset to their non-editing look.
            isUnderEdit = false
            editBtn.text = "编辑"
            editBtn.setBackgroundResource(R.drawable.user_column_edit_btn)
            editBtn.setTextColor(Color.parseColor("#E73741"))
            topsTv.text = "点击进入"
            selectedAdapter.enterEdit(false)
            closeBtn.setOnClickListener {
                this@HotEtfColumnDialog.dismiss()
            }
            editBtn.setOnClickListener {
                // A second press while editing does not leave edit mode here. It only stamps
                // user_choose on both lists and reports the merged list with true.
                if (isUnderEdit) {
                    for (item in userColumns) {
                        item.user_choose = 1
                    }
                    for (item in moreColumns) {
                        item.user_choose = 0
                    }
                    val totalList = arrayListOf<FundTag>().apply {
                        addAll(userColumns)
                        addAll(moreColumns)
                    }
                    // For example, chosen tags A and B plus an unchosen tag C give [A(1), B(1),
                    // C(0)].
                    editOkFun?.invoke(totalList,true)
                } else {
                    isUnderEdit = true
                    editBtn.text = "完成"
                    editBtn.setBackgroundResource(R.drawable.user_column_ok_btn)
                    editBtn.setTextColor(Color.parseColor("#FFFFFF"))
                    topsTv.text = "长按拖拽可排序"
                    selectedAdapter.enterEdit(true)
                }
            }
            columnList?.let {
                userColumns.clear()
                moreColumns.clear()
                for (item in it) {
                    if (item.user_choose == 1) {
                        userColumns.add(item)
                    }else{
                        moreColumns.add(item)
                    }
                }
                selectedAdapter.mColumns = userColumns
                selectedAdapter.notifyDataSetChanged()
                unselectedAdapter.mColumns = moreColumns
                unselectedAdapter.notifyDataSetChanged()
                if (moreColumns.isNotEmpty()) {
                    industryTv.text = "点击添加"
                } else {
                    industryTv.text = "已全部添加"
                }
            }
            // When isDrag is true, the touched holder goes to ItemTouchHelper for a manual drag.
            // Otherwise the name is read from mColumns at pos before the dialog is dismissed.
            selectedAdapter.clickTypeFun = { holder, pos, isDrag ->
                if (isDrag) {
                    touchHelper.startDrag(holder)
                } else {
                    //点击事件
                    val name = selectedAdapter.mColumns[pos].name
                    selectPosFun?.invoke(pos, name)
                    dismiss()
                }
            }
            // The removed tag is appended to the lower grid. If that grid now holds exactly one
            // item, it was empty before, so its tip switches back from the all-added text.
            selectedAdapter.clickFun = { i, isDelete ->
                "hot tag column select click  $i  --  $isDelete".logw()
                //取出点击的那一条数据
                val data = selectedAdapter.removeData(i)
                //加入到unselect里
                unselectedAdapter.addData(data)
                columnMoreRv.invalidate()
                if (unselectedAdapter.itemCount == 1) {
                    industryTv.text = "点击添加"
                }
                columnRv.invalidate()
            }

            // Outside edit mode, adding a tag saves at once with false. In edit mode, the change
            // waits for the edit button.
            unselectedAdapter.clickFun = { i ->
                "hot tag column unselect click  $i".logw()
                //取出点击的那一条数据
                val data = unselectedAdapter.removeData(i)
                //加入到select里
                selectedAdapter.addData(data)
                if (!isUnderEdit) {
                    for (item in userColumns) {
                        item.user_choose = 1
                    }
                    for (item in moreColumns) {
                        item.user_choose = 0
                    }
                    val totalList = arrayListOf<FundTag>().apply {
                        addAll(userColumns)
                        addAll(moreColumns)
                    }
                    editOkFun?.invoke(totalList,false)
                }
                if (unselectedAdapter.itemCount <= 0) {
                    industryTv.text = "已全部添加"
                }
                columnRv.invalidate()
                columnMoreRv.invalidate()
            }
        }
    }

}
