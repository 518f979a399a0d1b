/*
 * Runs a dialog that sorts the columns in columnList into the user's chosen columns and the
 * recommended rest, and shows each group in a four-span grid. Items can be moved between the two
 * grids, and the chosen grid can be reordered by drag. Results go back through two callbacks:
 * selectPosFun receives a tapped position, and editOkFun receives chosen columns followed by
 * recommended ones. columnList must be assigned before convertView runs, because that is the only
 * place it is read to fill the lists.
 */
package cn.com.talbetec.news.ui.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ui.adapter.ColumnTouchHelperCallback
import cn.com.talbetec.news.ui.adapter.UserColumnSelectedAdapter
import cn.com.talbetec.news.ui.adapter.UserColumnUnselectedAdapter

class VideoColumnManagerDialog: BaseNbdDialog() {

    lateinit var closeBtn: ImageView
    //我的频道
    lateinit var columnRv: RecyclerView
    //更多推荐
    lateinit var columnMoreRv: RecyclerView
    //编辑
    lateinit var editBtn: TextView
    //提示text
    lateinit var topsTv: TextView
    //更多推荐标题
    lateinit var moreTitleTv: TextView
    lateinit var moreTv: TextView

    lateinit var moreGroup: Group

    /**
     * Wraps selectedAdapter and is attached only to columnRv, so drag reordering applies only to
     * the chosen grid.
     */
    lateinit var touchCallback: ColumnTouchHelperCallback
    lateinit var touchHelper: ItemTouchHelper

    //选择频道回调
    private var selectPosFun: ((Int)->Unit)?=null
    //编辑后频道顺序列表回调
    private var editOkFun: ((List<ColumnBean>,Boolean)->Unit)?=null
    /**
     * Input list, read only inside convertView; if it is null, the lists keep whatever they held
     * before.
     */
    var columnList: List<ColumnBean>? = null

    /**
     * Holds entries with fixed == 1, but those entries are also placed in userColumns or
     * moreColumns according to user_choose.
     */
    var fixColumns = arrayListOf<ColumnBean>()
    var userColumns = arrayListOf<ColumnBean>()
    var moreColumns = arrayListOf<ColumnBean>()


    /**
     * Lazy because requireContext only works once the dialog is attached, and convertView is the
     * first place these adapters are touched.
     */
    private val selectedAdapter by lazy {
        UserColumnSelectedAdapter(requireContext())
    }

    private val unselectedAdapter by lazy {
        UserColumnUnselectedAdapter(requireContext())
    }

    /**
     * Drives the edit button's two states; convertView resets it to false each time the view is
     * built.
     */
    var isUnderEdit = false

    override fun intLayoutId(): Int {
        return R.layout.dialog_main_column_manager
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        holder?.let {
            columnRv = it.getView(R.id.column_rv)
            columnMoreRv = it.getView(R.id.column_more_rv)
            editBtn = it.getView(R.id.column_edit_btn)
            topsTv = it.getView(R.id.column_my_column_tips)
            moreTitleTv = it.getView(R.id.column_more_column)
            moreTv = it.getView(R.id.column_more_column_tips)
            moreGroup = it.getView(R.id.column_more_group)
            closeBtn = it.getView(R.id.column_close_icon)

            moreTitleTv.text = "推荐"
            touchCallback = ColumnTouchHelperCallback(selectedAdapter)
            touchHelper = ItemTouchHelper(touchCallback)
            touchHelper.attachToRecyclerView(columnRv)

            // Both grids use four spans, and setHasFixedSize(false) lets their height follow the
            // item count.
            columnRv.init(GridLayoutManager(requireContext(),4),selectedAdapter)
            columnRv.setHasFixedSize(false)
            columnMoreRv.init(GridLayoutManager(requireContext(),4),unselectedAdapter)
            columnMoreRv.setHasFixedSize(false)

            //初始化状态
            isUnderEdit = false
            editBtn.text = "编辑"
            editBtn.setBackgroundResource(R.drawable.user_column_edit_btn)
            editBtn.setTextColor(Color.parseColor("#E73741"))
            topsTv.text = "点击进入频道"
            selectedAdapter.enterEdit(false)
            moreGroup.visibility = View.VISIBLE

            //操作
            closeBtn.setOnClickListener {
                dismiss()
            }
            editBtn.setOnClickListener {
                // In the finish branch, the user_choose flags are rewritten from list membership
                // before reporting. For example, userColumns [A,B] and moreColumns [C] give
                // [A,B,C] with A and B set to 1 and C set to 0, passed with true.
                if(isUnderEdit){
                    //完成
                    userColumns.forEach {bean->
                        bean.user_choose = 1
                    }
                    moreColumns.forEach {bean->
                        bean.user_choose = 0
                    }
                    val ultColumns = arrayListOf<ColumnBean>()
                    ultColumns.addAll(userColumns)
                    ultColumns.addAll(moreColumns)
                    editOkFun?.invoke(ultColumns,true)
                }else{
                    //编辑
                    isUnderEdit = true
                    editBtn.text  = "完成"
                    editBtn.setBackgroundResource(R.drawable.user_column_ok_btn)
                    editBtn.setTextColor(Color.parseColor("#FFFFFF"))
                    topsTv.text = "长按拖拽可排序"
                    selectedAdapter.enterEdit(true)
                }
            }
            //回填列表
            columnList?.let {columns->
                fixColumns.clear()
                userColumns.clear()
                moreColumns.clear()
                // Each column lands in exactly one of userColumns or moreColumns, decided by
                // user_choose == 1, while keeping its original relative order.
                for (i in 0..columns.size-1){
                    if(columns[i].fixed==1){
                        fixColumns.add(columns[i])
                    }
                    if(columns[i].user_choose == 1){
                        userColumns.add(columns[i])
                    }else{
                        moreColumns.add(columns[i])
                    }

                }
                // The adapters receive the dialog's own list objects, so the lists read later when
                // reporting are the same ones the adapters were given.
                selectedAdapter.mColumns = userColumns
                selectedAdapter.notifyDataSetChanged()

                unselectedAdapter.mColumns = moreColumns
                unselectedAdapter.notifyDataSetChanged()

                // The hint under the recommended grid reflects whether anything is left to add.
                if(moreColumns.isNotEmpty()){
                    moreTv.text = "点击添加频道"
                }else{
                    moreTv.text = "已全部添加"
                }


            }
            //选中item
            selectedAdapter.clickTypeFun = { hod,pos,type->
                if(type){
                    //代表拖拽
                    touchHelper.startDrag(hod)
                }else{
                    //代表选择切换
                    selectPosFun?.invoke(pos)
                    // Dismissing follows the callback, so the caller sees the chosen position
                    // before the dialog closes.
                    dismiss()
                }
            }
            //点击item触发移动到下面去
            selectedAdapter.clickFun = { pos,_->
                val data = selectedAdapter.removeData(pos)
                unselectedAdapter.addData(data)
                moreTv.text = "点击添加频道"
                columnMoreRv.invalidate()
                unselectedAdapter.itemCount
                columnRv.invalidate()
            }
            // Moving a recommended column up outside edit mode reports at once with false, using
            // the same flag rewrite and ordering as the finish button.
            unselectedAdapter.clickFun = { pos ->
                val data = unselectedAdapter.removeData(pos)
                selectedAdapter.addData(data)
                //非编辑状态下直接通知修改
                if(!isUnderEdit){
                    userColumns.forEach {bean->
                        bean.user_choose = 1
                    }
                    moreColumns.forEach {bean->
                        bean.user_choose = 0
                    }
                    val ultColumns = arrayListOf<ColumnBean>()
                    ultColumns.addAll(userColumns)
                    ultColumns.addAll(moreColumns)
                    editOkFun?.invoke(ultColumns,false)
                }
                if(unselectedAdapter.getItemCount() <= 0){
                    moreTv.text = "已全部添加"
                }
                columnRv.invalidate()
                columnMoreRv.invalidate()
            }

        }
    }

    /**
     * The click lambdas read these fields when a click happens, so the callbacks may be set at any
     * point before the user interacts.
     */
    fun setSelectPosFun(selectPosFun: ((Int) -> Unit)?) {
        this.selectPosFun = selectPosFun
    }

    fun getSelectPosFun(): ((pos:Int)->Unit)?{
        return this.selectPosFun
    }

    fun setEditOkFun(editOkFun: ((List<ColumnBean>,Boolean)->Unit)?) {
        this.editOkFun = editOkFun
    }

    fun getEditOkFun(): ((List<ColumnBean>,Boolean)->Unit)?{
        return this.editOkFun
    }
}
