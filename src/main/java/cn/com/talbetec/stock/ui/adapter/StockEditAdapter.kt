/*
 * Backs an editable stock list where each row has a name, a check box, a move-to-top button and a
 * drag handle, all acting on mStockList in place. Tapping top moves that stock to index 0. A check
 * change writes the stock's checked flag and then calls checkNotify. Touching the handle passes
 * the holder to dragHolder. Drag moves arrive through onItemMove as swaps, and afterMove rebinds
 * every row.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.stock.R

import java.util.Collections

class StockEditAdapter : RecyclerView.Adapter<StockEditAdapter.StockHolder>(), OnItemPositionChangeListener {

    var mStockList = ArrayList<StockBean>()
    var clickFun: ((Int)->Unit)? = null
    var checkNotify: (()->Unit)? = null


    var dragHolder: ((StockHolder)->Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockHolder {
        return StockHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_stock, parent, false))
    }

    override fun onBindViewHolder(holder: StockHolder, position: Int) {

        holder.apply {
            nameTv.text = mStockList[position].name
            topBtn.setOnClickListener {
                "topbtn click $position".logw()
                // Tapping row 2 of [A,B,C] gives [C,A,B]. The full refresh is needed because every
                // row before the old position shifts down by one, and clickFun then receives the
                // old position.
                val removed = mStockList.removeAt(position)
                mStockList.add(0,removed)
                notifyDataSetChanged()
                clickFun?.invoke(position)
            }
            checkBtn.setOnCheckedChangeListener { button, isChecked ->
                mStockList[position].checked = isChecked
                checkNotify?.invoke()
            }
            dragBtn.setOnTouchListener { v, event ->
                dragHolder?.invoke(this)
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still runs.
                false
            }
            // The new listener is already attached, so this fires it whenever a recycled box's
            // state differs; it writes the same value back and calls checkNotify.
            checkBtn.isChecked = mStockList[position].checked
        }
    }

    override fun getItemCount(): Int = mStockList.size


    inner class StockHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv = itemView.findViewById<TextView>(R.id.stock_name)
        val topBtn = itemView.findViewById<View>(R.id.edit_top_btn)
        val checkBtn = itemView.findViewById<AppCompatCheckBox>(R.id.check_btn)
        val dragBtn: View = itemView.findViewById(R.id.edit_drag_btn)
    }

    override fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        // Exchanges the two entries, so moving 1 to 2 in [A,B,C] gives [A,C,B]; the method always
        // returns true.
        Collections.swap(mStockList, fromPos, toPos)
        notifyItemMoved(fromPos, toPos)
        return true
    }

    override fun afterMove() {
        // A full rebind makes each holder's listeners capture their row's new position after
        // moves.
        notifyDataSetChanged()
    }

    /**
     * Sets every stock's flag and rebinds all rows, but does not call checkNotify itself.
     */
    fun dealAllChecked(isChecked: Boolean) {
        mStockList.forEach {
            it.checked = isChecked
        }
        notifyDataSetChanged()
    }
}
