/*
 * Shows a list of group titles with a checkbox on each row and reports the chosen row indices to
 * sendListener. The caller fills groupTitles, underSelectedPos and checkPos before the dialog
 * builds its view. convertView then binds the views, sets up an adapter whose checkbox listeners
 * add and remove indices in checkPos, and wires the buttons. The OK button reports code 1 only
 * when something is checked, while the add-more button reports code 2 even when nothing is
 * checked. Both buttons then clear checkPos and dismiss.
 */
package cn.com.talbetec.common.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.appcompat.widget.AppCompatCheckBox

class MoveGroupDialog : BaseNbdDialog() {


    /**
     * [contentRv] 列表
     * [moreBtn] 右侧更多按钮
     * [closeBtn] 关闭弹窗按钮
     * [okBtn] 勾选好分组的按钮
     * */

    var contentRv: RecyclerView? = null
    var moreBtn: View? = null
    var moreGroup: Group? = null
    var closeBtn: TextView? = null
    var okBtn: TextView? = null

    /**
     *  [adapter] 区域列表的适配器
     *  [init] 是否初始化完毕
     *  [groupTitles] 初始的区域标题列表
     *  [sendListener] 点击勾选按钮之后的事件回调
     *  [underSelectedPos] 在勾选列表下面的不需要被选择的item顺序
     *  [checkPos] 被勾选的顺序值
     * */

    var sendListener: ((code: Int, dataList: ArrayList<Int>) -> Unit)? = null

    var groupTitles = arrayListOf<String>()

    var init = false

    /**
     * Row index whose checkbox is hidden and whose toggles are ignored; the default -1 matches no
     * row, so every row can be checked.
     */
    var underSelectedPos = -1

    var checkPos = arrayListOf<Int>()

    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    override fun intLayoutId(): Int {
        return R.layout.dialog_group_list
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        contentRv = holder?.getView(R.id.content_rv)
        moreBtn = holder?.getView(R.id.add_more_btn)
        closeBtn = holder?.getView(R.id.negative_tv)
        okBtn = holder?.getView(R.id.positive_tv)
        moreGroup = holder?.getView(R.id.add_more_group)
        // With more than six titles the add-more group is hidden, so 7 titles hide it and 6 show
        // it.
        if (groupTitles.size > 6){
            moreGroup?.visibility = View.GONE
        } else {
            moreGroup?.visibility = View.VISIBLE
        }
        contentRv?.layoutManager = LinearLayoutManager(context)
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_group_list, groupTitles) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val title: TextView = holder.getView(R.id.stock_name)
                val btn: AppCompatCheckBox = holder.getView(R.id.check_btn)
                if (getItemPosition(item) != underSelectedPos) {
                    btn.visibility = View.VISIBLE
                } else {
                    btn.visibility = View.GONE
                }
                // The old listener is removed before the checked state is restored, because a
                // recycled holder still carries the listener of its previous row, and setting
                // isChecked would otherwise add or remove that row's index in checkPos.
                btn.setOnCheckedChangeListener(null)
                btn.isChecked = checkPos.contains(getItemPosition(item))
                btn.setOnCheckedChangeListener { _, isChecked ->
                    val curPos = getItemPosition(item)
                    if (curPos != underSelectedPos) {
                        if (isChecked){
                            checkPos.add(curPos)
                        } else {
                            checkPos.remove(curPos)
                        }
                    }
                }
                title.text = item
            }
        }
        contentRv?.adapter = adapter
        contentRv?.smoothScrollToPosition(0)
        closeBtn?.setOnClickListener {
            dismiss()
        }
        okBtn?.setOnClickListener {
            if (checkPos.isNotEmpty()){
                //点击添加自选按钮
                sendListener?.invoke(1, checkPos)
                checkPos.clear()
                dismiss()
            } else {
                //无操作直接取消弹窗
                dismiss()
            }
        }
        moreBtn?.setOnClickListener {
            //点击添加到其他分组
            sendListener?.invoke(2, checkPos)
            checkPos.clear()
            dismiss()
        }
        adapter.setList(groupTitles)
        adapter.notifyDataSetChanged()
    }

}
