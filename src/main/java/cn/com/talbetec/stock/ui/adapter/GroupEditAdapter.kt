/*
 * Drives the editable list of stock groups. onBindViewHolder fills each row from mGroupNameList,
 * sends delete, edit and top-button taps to clickFun with an action code, and hands the holder to
 * dragHolder on touches of the drag handle. Moves reported through OnItemPositionChangeListener
 * swap entries in the same list that binding reads, so list order is the displayed order. Rows
 * with either of the two fixed group names get no check, edit or expand controls and ignore delete
 * and edit taps.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.stock.R

import java.util.Collections

class GroupEditAdapter : RecyclerView.Adapter<GroupEditAdapter.GroupHolder>(), OnItemPositionChangeListener {
    var mGroupNameList: ArrayList<GroupStockBean> = ArrayList()
    var hideImport: Boolean = false
    /**
     * Receives the row's bean, an action code (1 delete, 2 edit, 3 top button) and a flag that
     * this adapter always passes as false.
     */
    var clickFun: ((bean: GroupStockBean, catID: Int, endSimulated: Boolean) -> Unit)? = null
    var dragHolder: ((holder: GroupHolder) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_edit_group, parent, false)
        return GroupHolder(itemView)
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        holder.nameTv.text = mGroupNameList[position].name
        holder.topBtn.setOnClickListener {
            // The callback runs before shouldShow flips, so it sees the old value;
            // notifyItemChanged then rebinds this row so showBtn switches between tab_open and
            // tab_close.
            clickFun?.invoke(mGroupNameList[position], 3,false)
            mGroupNameList[position].shouldShow = !mGroupNameList[position].shouldShow
            notifyItemChanged(position)
        }

        when {
            // Visibility is set in every branch because recycled holders keep the previous row's
            // state.
            mGroupNameList[position].name == "普通关注" -> {
                holder.checkBtn.visibility = View.GONE
                holder.editIcon.visibility = View.GONE
            }
            mGroupNameList[position].name == "重点关注" -> {
                holder.checkBtn.visibility = View.GONE
                holder.editIcon.visibility = View.GONE
            }
            else -> {
                holder.checkBtn.visibility = View.VISIBLE
                holder.editIcon.visibility = View.VISIBLE
            }
        }

        //默认分组不显示展开开关
        if (mGroupNameList[position].name == "普通关注") {
            holder.showBtn.visibility = View.GONE
        } else if (mGroupNameList[position].name == "重点关注") {
            holder.showBtn.visibility = View.GONE
        } else {
            holder.showBtn.visibility = View.VISIBLE
            if (mGroupNameList[position].shouldShow) {
                holder.showBtn.setBackgroundResource(R.mipmap.tab_open)
            } else {
                holder.showBtn.setBackgroundResource(R.mipmap.tab_close)
            }
        }

        holder.deleteBtn.setOnClickListener {
            if (mGroupNameList[position].name != "普通关注" && mGroupNameList[position].name != "重点关注") {
                "delete position>>>$position".logw()
                clickFun?.invoke(mGroupNameList[position], 1,false)
            }
        }
        holder.editBtn.setOnClickListener {
            if (mGroupNameList[position].name != "普通关注" && mGroupNameList[position].name != "重点关注") {
                "edit position>>>$position".logw()
                clickFun?.invoke(mGroupNameList[position], 2,false)
            }
        }
        // Calls dragHolder on every touch event, not only on press; returning false leaves the
        // event unconsumed.
        holder.dragBtn.setOnTouchListener { v: View?, event: MotionEvent? ->
            dragHolder?.invoke(holder)
            return@setOnTouchListener false
        }
    }

    inner class GroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv = itemView.findViewById<TextView>(R.id.stock_name)
        val topBtn = itemView.findViewById<View>(R.id.edit_top_btn)
        val checkBtn = itemView.findViewById<ImageView>(R.id.check_btn)
        val showBtn = itemView.findViewById<ImageView>(R.id.edit_top_icon)
        val deleteBtn = itemView.findViewById<View>(R.id.delete_btn)
        val editIcon = itemView.findViewById<ImageView>(R.id.edit_icon)
        val editBtn = itemView.findViewById<View>(R.id.edit_btn)
        val dragBtn: View = itemView.findViewById(R.id.edit_drag_btn)

    }

    override fun getItemCount(): Int = mGroupNameList.size

    override fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        // Swaps the two entries, e.g. [A, B, C] with onItemMove(0, 1) becomes [B, A, C]; for a
        // step between neighbours a swap is the same as a move, which matches notifyItemMoved.
        Collections.swap(mGroupNameList, fromPos, toPos)
        "move after \n  $mGroupNameList".loge()
        notifyItemMoved(fromPos, toPos)
        return true //返回true表示已处理移动
    }

    override fun afterMove() {
        // Rebinds every row, so the positions captured by the click lambdas in onBindViewHolder
        // match the order left by onItemMove's swaps.
        notifyDataSetChanged()
    }
}
