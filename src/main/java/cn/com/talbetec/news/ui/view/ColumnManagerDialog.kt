/*
 * Shows a dialog that sorts a column list into the user's chosen columns and two pools of unchosen
 * ones, each in a four-column grid, and lets the user reorder, remove and add columns. The caller
 * sets columnList and the callbacks before the view is bound, because convertView reads columnList
 * only once. Taps move a ColumnBean between the selected adapter and one of the two unselected
 * adapters, picked by article_show_type. Results go back through editOkFun as one list (user
 * columns, then the feature pool, then the other pool) with user_choose rewritten to 1 or 0.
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

class ColumnManagerDialog : BaseNbdDialog() {

    /**
     * Gets every bean whose fixed is 1, whatever list it also joins; nothing in this class reads
     * it afterwards.
     */
    var fixColumns: ArrayList<ColumnBean> = arrayListOf()
    /**
     * Beans with user_choose == 1, in input order; shown by selectedAdapter.
     */
    var userColumns: ArrayList<ColumnBean> = arrayListOf()
    /**
     * Unchosen beans whose article_show_type is not 2.
     */
    var moreColumns: ArrayList<ColumnBean> = arrayListOf()
    /**
     * Unchosen beans with article_show_type == 2.
     */
    var moreFeatureColumns: ArrayList<ColumnBean> = arrayListOf()


    lateinit var columnRv: RecyclerView
    private val selectedAdapter: UserColumnSelectedAdapter by lazy {
        UserColumnSelectedAdapter(requireContext())
    }

    lateinit var columnMoreRv: RecyclerView
    private val unselectedAdapter: UserColumnUnselectedAdapter by lazy {
        UserColumnUnselectedAdapter(requireContext())
    }

    lateinit var columnFeatureMoreRv: RecyclerView
    private val unselectedFeatureAdapter: UserColumnUnselectedAdapter by lazy {
        UserColumnUnselectedAdapter(requireContext())
    }

    lateinit var editBtn: TextView
    lateinit var closeBtn: ImageView
    lateinit var topsTv: TextView
    lateinit var featureTv: TextView
    lateinit var industryTv: TextView

    lateinit var moreGroup: Group
    lateinit var moreFeatureGroup: Group

    /**
     * Becomes true on the first edit-button tap. While false, adding a column reports the result
     * at once; while true, the button reports it instead.
     */
    var isUnderEdit = false

    /**
     * Receives the adapter position of a selected column tapped outside edit mode, just before the
     * dialog closes.
     */
    var selectPosFun: ((position: Int) -> Unit)? = null
    /**
     * Input list, read once in convertView; if null, the four lists stay empty and the adapters
     * get no data.
     */
    var columnList: List<ColumnBean>? = null
    /**
     * isPass is true when the edit button sends the list and false when a tap adds a column
     * outside edit mode.
     */
    var editOkFun: ((columns: List<ColumnBean>, isPass: Boolean) -> Unit)? = null

    override fun intLayoutId(): Int {
        return R.layout.dialog_main_column_manager
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        holder?.let { h ->
            columnRv = h.getView(R.id.column_rv)
            columnMoreRv = h.getView(R.id.column_more_rv)
            columnFeatureMoreRv = h.getView(R.id.column_more_feature_rv)
            editBtn = h.getView(R.id.column_edit_btn)
            topsTv = h.getView(R.id.column_my_column_tips)
            featureTv = h.getView(R.id.column_more_feature_column_tips)
            industryTv = h.getView(R.id.column_more_column_tips)
            moreGroup = h.getView(R.id.column_more_group)
            moreFeatureGroup = h.getView(R.id.column_more_feature_group)
            closeBtn = h.getView(R.id.column_close_icon)
            // The helper is built before clickTypeFun is set, so touchHelper is ready by the time
            // a drag starts.
            touchCallback = ColumnTouchHelperCallback(selectedAdapter)
            touchHelper = ItemTouchHelper(touchCallback)
            touchHelper.attachToRecyclerView(columnRv)

            // Each of the three grids uses four spans.
            columnRv.init(GridLayoutManager(requireContext(), 4), selectedAdapter)
            columnRv.setHasFixedSize(false)

            columnMoreRv.init(GridLayoutManager(requireContext(), 4), unselectedAdapter)
            columnMoreRv.setHasFixedSize(false)
            columnFeatureMoreRv.init(GridLayoutManager(requireContext(), 4), unselectedFeatureAdapter)
            columnFeatureMoreRv.setHasFixedSize(false)


            //初始UI
            isUnderEdit = false
            editBtn.text = ("编辑")
            editBtn.setBackgroundResource(R.drawable.user_column_edit_btn)
            editBtn.setTextColor(Color.parseColor("#E73741"))
            topsTv.text = ("点击进入频道")
            // The selected adapter starts outside edit mode, matching isUnderEdit = false.
            selectedAdapter.enterEdit(isUnderEdit)
            moreGroup.visibility = View.VISIBLE
            moreFeatureGroup.visibility = View.VISIBLE


            closeBtn.setOnClickListener {
                dismiss()
            }

            //点击编辑
            editBtn.setOnClickListener() {

                // Second tap: rewrite user_choose from which list each bean is in, then report
                // everything with isPass = true.
                if (isUnderEdit) {
                    userColumns.forEach {
                        it.user_choose = 1
                    }
                    moreFeatureColumns.forEach {
                        it.user_choose = 0
                    }
                    moreColumns.forEach {
                        it.user_choose = 0
                    }
                    // The order is fixed: user columns first, then the feature pool, then the
                    // other pool.
                    val list = arrayListOf<ColumnBean>()
                    list.addAll(userColumns)
                    list.addAll(moreFeatureColumns)
                    list.addAll(moreColumns)
                    editOkFun?.invoke(list, true)
                } else {
                    // First tap only switches the button and hint into edit mode and tells the
                    // adapter; nothing is reported yet.
                    isUnderEdit = true
                    editBtn.text = ("完成")
                    editBtn.setBackgroundResource(R.drawable.user_column_ok_btn)
                    editBtn.setTextColor(Color.parseColor("#FFFFFF"))
                    topsTv.text = ("长按拖拽可排序")
                    selectedAdapter.enterEdit(isUnderEdit)
                }

            }

            columnList?.let { cList ->
                fixColumns.clear()
                userColumns.clear()
                moreFeatureColumns.clear()
                moreColumns.clear()
                // An empty list makes the range 0..-1, so nothing is added and all labels show the
                // "all added" text.
                for (i in 0..cList.size - 1) {
                    // A bean with fixed = 1, user_choose = 0 and article_show_type = 2 goes into
                    // both fixColumns and moreFeatureColumns.
                    if (cList[i].fixed == 1) {
                        fixColumns.add(cList[i])
                    }
                    // Any user_choose value other than 1 counts as unchosen.
                    if (cList[i].user_choose == 1) {
                        userColumns.add(cList[i])
                    } else {
                        if (cList[i].article_show_type == 2) {
                            moreFeatureColumns.add(cList[i])
                        } else {
                            moreColumns.add(cList[i])
                        }
                    }
                }

                selectedAdapter.mColumns = userColumns
                selectedAdapter.notifyDataSetChanged()
                unselectedFeatureAdapter.mColumns = moreFeatureColumns
                unselectedFeatureAdapter.notifyDataSetChanged()
                unselectedAdapter.mColumns = moreColumns
                unselectedAdapter.notifyDataSetChanged()
                // Each pool's hint shows the add prompt when it has items, otherwise the "all
                // added" text.
                if (moreFeatureColumns.isNotEmpty()) {
                    featureTv.text = ("点击添加频道")
                } else {
                    featureTv.text = ("已全部添加")
                }
                if (moreColumns.isNotEmpty()) {
                    industryTv.text = ("点击添加频道")
                } else {
                    industryTv.text = ("已全部添加")
                }
            }

            // In edit mode a tap on a selected column starts a drag; otherwise it reports the
            // position and closes the dialog.
            selectedAdapter.clickTypeFun = { holder, position, isEdit ->
                if (isEdit) {
                    touchHelper.startDrag(holder)
                } else {
                    //添加点击
                    selectPosFun?.invoke(position)

                    //关闭Dialog
                    dismiss()
                }
            }

            // Removing a selected column sends it back to the pool its article_show_type picks.
            selectedAdapter.clickFun = { position, isEdit ->

                val bean = selectedAdapter.removeData(position)

                if (bean.article_show_type == 2) {

                    unselectedFeatureAdapter.addData(bean)
                    columnFeatureMoreRv.invalidate()

                    // A count of 1 right after the add means the pool was empty, so its hint
                    // switches back from "all added".
                    if (unselectedFeatureAdapter.itemCount == 1) {
                        featureTv.text = ("点击添加频道")
                    }

                } else {

                    unselectedAdapter.addData(bean)
                    columnMoreRv.invalidate()

                    if (unselectedAdapter.itemCount == 1) {
                        industryTv.text = ("点击添加频道")
                    }

                }

                columnRv.invalidate()
            }

            // Moves the tapped column from the other pool into the selected list.
            unselectedAdapter.clickFun = { position ->
                val bean = unselectedAdapter.removeData(position)
                selectedAdapter.addData(bean)
                if (!isUnderEdit) {
                    userColumns.forEach {
                        it.user_choose = 1
                    }
                    moreFeatureColumns.forEach {
                        it.user_choose = 0
                    }
                    moreColumns.forEach {
                        it.user_choose = 0
                    }
                    val list = arrayListOf<ColumnBean>()
                    list.addAll(userColumns)
                    list.addAll(moreFeatureColumns)
                    list.addAll(moreColumns)
                    editOkFun?.invoke(list, false)
                }

                if (unselectedAdapter.itemCount <= 0) {
                    industryTv.text = ("已全部添加")
                }

                columnRv.invalidate()
                columnMoreRv.invalidate()
            }

            // Same flow as the other pool, but for the feature pool and its hint.
            unselectedFeatureAdapter.clickFun = { position ->
                val bean = unselectedFeatureAdapter.removeData(position)
                selectedAdapter.addData(bean)
                if (!isUnderEdit) {
                    userColumns.forEach {
                        it.user_choose = 1
                    }
                    moreFeatureColumns.forEach {
                        it.user_choose = 0
                    }
                    moreColumns.forEach {
                        it.user_choose = 0
                    }
                    val list = arrayListOf<ColumnBean>()
                    list.addAll(userColumns)
                    list.addAll(moreFeatureColumns)
                    list.addAll(moreColumns)
                    editOkFun?.invoke(list, false)
                }
                if (unselectedFeatureAdapter.itemCount <= 0) {
                    featureTv.text = ("已全部添加")
                }
                columnRv.invalidate()
                columnFeatureMoreRv.invalidate()
            }

        }
    }

    /**
     * Declared here but set in convertView; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var touchCallback: ColumnTouchHelperCallback
    lateinit var touchHelper: ItemTouchHelper


}
