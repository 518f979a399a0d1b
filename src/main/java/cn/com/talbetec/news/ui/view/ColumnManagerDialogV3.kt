/*
 * Runs a channel-management dialog with two four-column grids: the user's chosen columns on top,
 * which can be reordered by drag while editing, and a pool of unchosen columns below, filtered by
 * the selected tab. Callers set columnBeanV3 and the callback properties before the view is built,
 * because convertView reads them when it runs to fill the top grid and the first tab. The
 * adapters' click callbacks move a ColumnBean between the top grid and the pool list named by its
 * group, flipping user_choose between 1 and 0, while doSomeThing records that something changed.
 * Leaving through the close or done button either dismisses directly or hands the edited
 * columnBeanV3 to editOkFun.
 */
package cn.com.talbetec.news.ui.view

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.common.model.news.ColumnConfigWithInterviewee
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ui.adapter.ColumnTouchHelperCallback
import cn.com.talbetec.news.ui.adapter.UserColumnSelectedAdapter
import cn.com.talbetec.news.ui.adapter.UserColumnUnselectedAdapter

import java.util.ArrayList

class ColumnManagerDialogV3 : BaseNbdDialog() {

    /**
     * Set true by entering edit mode or by any click callback on either grid; the close button
     * uses it to choose between a plain dismiss and reporting through editOkFun, and convertView
     * resets it.
     */
    private var doSomeThing = false

    // 函数
    var selectPosFun: ((position: Int) -> Unit)? = null

    // 频道变更(退出or编辑 回调)
    var editOkFun: ((columnBeanV3: ColumnConfigWithInterviewee, isUserMove: Boolean) -> Unit)? =
        null

    // 更多按钮点击
    var moreBtnClick: ((position: Int) -> Unit)? = null

    // 频道数据
    var columnBeanV3: ColumnConfigWithInterviewee? = null


    // View
    lateinit var tabPd: TextView
    /**
     * Together with tabPd, the tab labels map to underTabPos 0 (tabPd), 2 (tabJz), 3 (tabMt) and 4
     * (tabDr); no tab listener sets position 1.
     */
    lateinit var tabJz: TextView
    lateinit var tabMt: TextView
    lateinit var tabDr: TextView

    // 选中
    lateinit var userColumnRv: RecyclerView

    // 未选中
    lateinit var columnRv: RecyclerView
    lateinit var editBtn: TextView
    lateinit var topsTv: TextView
    lateinit var closeBtn: ImageView
    /**
     * Built in convertView around selectedAdapter and attached to userColumnRv;
     * touchHelper.startDrag is called from the top grid's clickTypeFun only in drag mode.
     */
    lateinit var touchCallback: ColumnTouchHelperCallback
    lateinit var touchHelper: ItemTouchHelper


    // Data
    var columnList: MutableList<ColumnBean>? = null
    private var showSubType = 0
    /**
     * Becomes true on the first press of the edit button; only convertView sets it back to false,
     * so the next press takes the exit branch.
     */
    var isUnderEdit = false
    /**
     * darkColor marks the current tab and lightColor the others, both applied in showTabLine.
     */
    val darkColor = Color.parseColor("#E63640")
    val lightColor = Color.parseColor("#999999")


    /**
     * Created on first access, which must come after the dialog has a context because
     * requireContext throws otherwise; convertView is the first place that touches it.
     */
    private val selectedAdapter: UserColumnSelectedAdapter by lazy { // 频道管理
        UserColumnSelectedAdapter(requireContext())
    }

    private val columnAdapter: UserColumnUnselectedAdapter by lazy { // 频道管理
        UserColumnUnselectedAdapter(requireContext())
    }


    /** 当前选中的tab */
    private var underTabPos = 0

    override fun intLayoutId(): Int = R.layout.dialog_main_column_manager_v3

    /**
     * Binds the views and wires every listener; the ItemTouchHelper is attached to the top grid,
     * then the adapters are installed, and the grids are filled from whatever columnBeanV3 holds
     * at this moment, so a later assignment does not refresh them.
     */
    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        this@ColumnManagerDialogV3.doSomeThing = false
        holder?.let { holder ->
            userColumnRv = holder.getView(R.id.column_rv)
            columnRv = holder.getView(R.id.column_more_rv)
            tabPd = holder.getView(R.id.column_tab_pd)
            tabJz = holder.getView(R.id.column_tab_jz)
            tabMt = holder.getView(R.id.column_tab_mt)
            tabDr = holder.getView(R.id.column_tab_dr)

            // 重置tab
            underTabPos = 0
            // underTabPos is reset to 0 so each build starts on the first tab; every tab listener
            // ignores a tap on the tab already shown, skipping a needless refresh.
            showTabLine()
            tabPd.setOnClickListener {
                if (underTabPos != 0) {
                    underTabPos = 0
                    showTabLine()
                    changeShowData()
                }
            }
            tabJz.setOnClickListener {
                if (underTabPos != 2) {
                    underTabPos = 2
                    showTabLine()
                    changeShowData()
                }
            }
            tabMt.setOnClickListener {
                if (underTabPos != 3) {
                    underTabPos = 3
                    showTabLine()
                    changeShowData()
                }
            }
            tabDr.setOnClickListener {
                if (underTabPos != 4) {
                    underTabPos = 4
                    showTabLine()
                    changeShowData()
                }
            }


            // 编辑按钮
            editBtn = holder.getView(R.id.column_edit_btn)
            topsTv = holder.getView(R.id.column_my_column_tips)

            // left icon
            closeBtn = holder.getView(R.id.column_close_icon)

            // 注意结合并attach
            // init drag and drop
            touchCallback = ColumnTouchHelperCallback(selectedAdapter)
            touchHelper = ItemTouchHelper(touchCallback)
            touchHelper.attachToRecyclerView(userColumnRv)

            // set up RecyclerView
            userColumnRv.init(
                GridLayoutManager(requireContext(), 4),
                selectedAdapter
            )
            // The grid's content changes as columns move between the two lists, so its size is not
            // declared fixed.
            userColumnRv.setHasFixedSize(false)

            columnRv.init(
                GridLayoutManager(requireContext(), 4),
                columnAdapter
            )
            columnRv.setHasFixedSize(false)


            // init
            isUnderEdit = false
            // Each build starts outside edit mode, with the button reading 编辑 and selectedAdapter
            // told to leave edit mode.
            editBtn.text = "编辑"
            editBtn.setBackgroundResource(R.drawable.user_column_edit_btn)
            editBtn.setTextColor(Color.parseColor("#E73741"))
            topsTv.text = "点击进入频道"
            selectedAdapter.enterEdit(false)


            // 返回
            closeBtn.setOnClickListener {
                // With no data, or when nothing changed, the dialog just dismisses; otherwise
                // editOkFun gets the data with isUserMove true and this branch does not dismiss.
                if (columnBeanV3 == null) {
                    dismiss()
                } else {
                    if (doSomeThing) {
                        editOkFun?.invoke(columnBeanV3!!, true)
                    } else {
                        dismiss()
                    }
                }
            }
            // editBtn
            editBtn.setOnClickListener {
                // First press enters edit mode and marks doSomeThing; the second press leaves
                // through editOkFun, or dismiss when there is no data, without resetting
                // isUnderEdit.
                if (isUnderEdit) {
                    //退出编辑
                    if (columnBeanV3 == null) {
                        dismiss()
                    } else {
                        editOkFun?.invoke(columnBeanV3!!, true)
                    }
                } else {
                    // 进入编辑
                    doSomeThing = true
                    isUnderEdit = true
                    editBtn.text = "完成"
                    topsTv.text = "长按拖拽可排序"
                    selectedAdapter.enterEdit(true)
                }
            }


            // The top grid is given userColumns and changeShowData fills the pool for tab 0; with
            // a null columnBeanV3 neither grid is filled here.
            columnBeanV3?.let {
                selectedAdapter.mColumns = it.userColumns
                selectedAdapter.notifyDataSetChanged()
                changeShowData()
            }


            // 对外回调
            selectedAdapter.clickTypeFun = { vh, type, isDragMode ->
                doSomeThing = true
                if (isDragMode) {
                    // 编辑状态- 控制drag
                    touchHelper.startDrag(vh)
                } else {
                    // Outside drag mode, a tap passes the adapter's value to selectPosFun and
                    // closes the dialog.
                    selectPosFun?.invoke(type)
                    dismiss()
                }
            }


            // Removes a chosen column from selectedAdapter and userColumns, sets user_choose to 0,
            // appends it to the pool list for its group, then refreshes the pool for the current
            // tab.
            selectedAdapter.clickFun = { pos, isDragMode ->
                doSomeThing = true
                val removedColumn = selectedAdapter.removeData(pos)
                removedColumn.user_choose = 0
                columnBeanV3?.userColumns?.remove(removedColumn)
                // 对应选择
                when (removedColumn.group) {
                    // Groups 1 to 5 map to columns, features, journalists, gov_media and
                    // self_media; for example group 3 is shown again under underTabPos 2. Any
                    // other group value is added to no list.
                    1 -> {
                        columnBeanV3?.columns?.add(removedColumn)
                    }
                    2 -> {
                        columnBeanV3?.features?.add(removedColumn)
                    }
                    3 -> {
                        columnBeanV3?.journalists?.add(removedColumn)
                    }
                    4 -> {
                        columnBeanV3?.gov_media?.add(removedColumn)
                    }
                    5 -> {
                        columnBeanV3?.self_media?.add(removedColumn)
                    }
                    else -> {
                    }
                }

                changeShowData()
            }


            // Moves a pool column into selectedAdapter with user_choose 1, removes it from
            // columnBeanV3.columns and reports with isUserMove false; this callback does not
            // dismiss.
            columnAdapter.clickFun = {
                doSomeThing = true
                val removedColumn = columnAdapter.removeData(it)
                selectedAdapter.addData(removedColumn)
                removedColumn.user_choose = 1
                columnBeanV3?.columns?.remove(removedColumn)

                columnBeanV3?.let { cb -> editOkFun?.invoke(cb, false) }
            }

        }

    }


    /**
     * 更新tab
     */
    private fun showTabLine() {
        // All four labels are first reset to grey regular text, so only the tab matching
        // underTabPos ends up red and bold; position 1 highlights none.
        tabPd.setTextColor(lightColor)
        tabJz.setTextColor(lightColor)
        tabMt.setTextColor(lightColor)
        tabDr.setTextColor(lightColor)
        tabPd.typeface = Typeface.DEFAULT
        tabJz.typeface = Typeface.DEFAULT
        tabMt.typeface = Typeface.DEFAULT
        tabDr.typeface = Typeface.DEFAULT
        // tab
        when (underTabPos) {
            0 -> {
                // 频道
                tabPd.setTextColor(darkColor)
                tabPd.typeface = Typeface.DEFAULT_BOLD
            }
            2 -> {
                // 记者
                tabJz.setTextColor(darkColor)
                tabJz.typeface = Typeface.DEFAULT_BOLD
            }
            3 -> {
                // 媒体
                tabMt.setTextColor(darkColor)
                tabMt.typeface = Typeface.DEFAULT_BOLD
            }
            4 -> {
                tabDr.setTextColor(darkColor)
                tabDr.typeface = Typeface.DEFAULT_BOLD
            }
            else -> {

            }
        }

    }


    /**
     * 数据切换
     */
    private fun changeShowData() {
        // Picks the list for underTabPos from columnBeanV3 (0 columns, 1 features, 2 journalists,
        // 3 gov_media, 4 self_media), or an empty list for any other position; does nothing when
        // columnBeanV3 is null.
        columnBeanV3?.let {
            val listSub = when (underTabPos) {
                0 -> {
                    it.columns
                }
                1 -> {
                    // hide
                    it.features
                }
                2 -> {
                    // 记者
                    it.journalists
                }
                3 -> {
                    // 媒体
                    it.gov_media
                }
                4 -> {
                    // 个人
                    it.self_media
                }
                else -> {
                    arrayListOf()
                }
            }

            columnAdapter.mColumns = listSub
            columnAdapter.notifyDataSetChanged()
        }
    }


    /**
     * 移除特定的子数据并合并到userChoose中
     */
    private fun moveSubChooseDataToUser(subList: ArrayList<ColumnBean>) {
        // Collects first and removes afterwards, since removing from subList inside forEach would
        // throw ConcurrentModificationException. Matches keep their subList order, so items at
        // indices 1 and 3 become the last two user columns; if columnBeanV3 or userColumns is null
        // they are still removed from subList.
        val needRemove = arrayListOf<ColumnBean>()
        subList.forEach {
            if (it.user_choose == 1) {
                needRemove.add(it)
            }
        }
        subList.removeAll(needRemove)
        columnBeanV3?.userColumns?.addAll(needRemove)
    }


}
