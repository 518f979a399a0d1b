/*
 * Shows a dialog listing the titles in groupTitles, each with a checkbox, and collects the checked
 * titles in checkPos. The OK button reports them to sendListener with type 1 and the add-more
 * button with type 2; both then clear the selection and dismiss. groupTitles must be filled before
 * the view is built, since convertView hands that same list to the adapter.
 */
package cn.com.talbetec.stock.ui.view.dialog

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.stock.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddStockDialog : BaseNbdDialog() {

    var contentRv: RecyclerView? = null
    var moreBtn: View? = null

    var closeBtn: TextView? = null
    var okBtn: TextView? = null


    var moreGroup: Group? = null
    var init = false

    var sendListener: ((type: Int, checkPos: ArrayList<String>) -> Unit)? = null

    var groupTitles: ArrayList<String> = ArrayList()

    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    var underSelectedPos: Int = -1

    /**
     * Holds checked titles, not positions; a title is added when its box is checked and removed
     * when unchecked.
     */
    var checkPos: ArrayList<String> = ArrayList()

    override fun intLayoutId() = R.layout.dialog_group_list

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        contentRv = holder?.getView(R.id.content_rv)
        moreBtn = holder?.getView(R.id.add_more_btn)

        closeBtn = holder?.getView(R.id.negative_tv)
        okBtn = holder?.getView(R.id.positive_tv)
        moreGroup = holder?.getView(R.id.add_more_group)

        // The add-more group starts hidden each time the view is built.
        moreGroup?.visibility = View.GONE
        contentRv?.apply {
            layoutManager = LinearLayoutManager(this@AddStockDialog.context)
        }
        val groupDatas = groupTitles
        adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_group_list, groupDatas) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val stockNameTv = holder.getView<TextView>(R.id.stock_name)
                val mCheckBox = holder.getView<AppCompatCheckBox>(R.id.check_btn)
                // Detaching the listener before setting isChecked keeps a recycled row from firing
                // the previous binding's listener and changing checkPos.
                mCheckBox.setOnCheckedChangeListener(null)
                mCheckBox.isChecked = checkPos.contains(item)
                mCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    val pos = getItemPosition(item)
                    if (isChecked) {
                        checkPos.add(groupTitles[pos])
                    } else {
                        checkPos.remove(groupTitles[pos])
                    }
                }
                stockNameTv.text = item
            }
        }
        contentRv?.let {
            it.adapter = adapter
        }
        contentRv?.let {
            it.smoothScrollToPosition(0)
        }
        closeBtn?.setOnClickListener {
            dismiss()
        }
        okBtn?.setOnClickListener {
            // The listener receives the live checkPos list, which is cleared as soon as it
            // returns, so a caller that keeps the selection must copy it.
            sendListener?.invoke(1, checkPos)
            checkPos.clear()
            dismiss()
        }

        moreBtn?.setOnClickListener {
            sendListener?.invoke(2, checkPos)
            checkPos.clear()
            dismiss()
        }
        adapter.setList(groupDatas)
        adapter.notifyDataSetChanged()
    }

}
