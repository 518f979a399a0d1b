/*
 * Backs an editable list of stock tabs that can be reordered by dragging and toggled between shown
 * and hidden. mGroupNameList is the shared state: binding reads it, the top button flips isShow in
 * place, and onItemMove swaps entries so the list order follows the drag. Taps and drag starts are
 * passed out through clickFun and dragHolder, which the owner assigns; while they are null, those
 * events reach no one. afterMove rebinds every row, so the positions captured by the listeners
 * match the new order.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.stock.R

import java.util.Collections

class StockTabEditAdapter : RecyclerView.Adapter<StockTabEditAdapter.GroupHolder>(),OnItemPositionChangeListener {

    /**
     * The adapter mutates this list itself. Code that replaces or edits it from outside must also
     * notify the adapter.
     */
    var mGroupNameList=ArrayList<StockTabHeadBean>()
    var hideImport=false
    /**
     * Invoked with the tab, the code 3 and false when the top button is tapped, before the adapter
     * flips isShow.
     */
    var clickFun:((StockTabHeadBean,Int,Boolean)->Unit)?=null
    /**
     * Receives the holder whose drag handle was touched, so the owner can start a drag for that
     * row.
     */
    var dragHolder:((GroupHolder)->Unit)?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val rootView= LayoutInflater.from(parent.context).inflate(R.layout.item_edit_stock_tab,parent,false)
        return GroupHolder(rootView)
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        // The sub name is appended right after tabName only when canShow accepts it; otherwise the
        // suffix is empty and only tabName is shown.
        val url= if(mGroupNameList[position].tabSubName.canShow())
            "${mGroupNameList[position].tabSubName}" else ""

        holder.nameTv.text="${mGroupNameList[position].tabName}${url}"

        // The listener captures position at bind time. notifyItemMoved does not rebind, so after a
        // swap this index can point to another tab until afterMove refreshes every row.
        holder.topBtn.setOnClickListener {
            clickFun?.invoke(mGroupNameList[position], 3,false)
            mGroupNameList[position].isShow=!mGroupNameList[position].isShow
            notifyItemChanged(position)
        }

        holder.checkBtn.visibility=View.GONE
        holder.editIcon.visibility=View.GONE
        // Stable tabs hide the toggle icon. Other tabs show tab_open or tab_close according to
        // isShow.
        if(!mGroupNameList[position].isStable){
            holder.showBtn.visibility=View.VISIBLE
            if(mGroupNameList[position].isShow){
                holder.showBtn.setBackgroundResource(R.mipmap.tab_open)
            }else{
                holder.showBtn.setBackgroundResource(R.mipmap.tab_close)
            }
        }else{
            holder.showBtn.visibility=View.GONE
        }

        // Returning false leaves the touch unconsumed, so the view's own handling still runs after
        // dragHolder has been told.
        holder.dragBtn.setOnTouchListener { v, event ->
            dragHolder?.invoke(holder)
            false
        }
    }

    override fun getItemCount(): Int {
        return mGroupNameList.size
    }

    /**
     * Swaps the two entries in the backing list, then animates the move; returning true accepts
     * it.
     */
    override fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        Collections.swap(mGroupNameList, fromPos, toPos)
        notifyItemMoved(fromPos, toPos)
        return true
    }

    override fun afterMove() {
        notifyDataSetChanged()
    }

    /**
     * Looks up every child view once when the row is inflated, so each bind reuses these
     * references.
     */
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
}
