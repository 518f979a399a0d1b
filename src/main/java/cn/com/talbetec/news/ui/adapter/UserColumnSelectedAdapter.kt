/*
 * Shows the user's selected columns as grid items that can be removed or reordered in edit mode.
 * In edit mode, columns whose fixed is 1 get lighter text and no delete icon, and the others show
 * the delete icon. Taps and long presses are passed on to clickFun and clickTypeFun with the
 * holder's layout position, and onItemMove rearranges mColumns in place. enterEdit is the only way
 * to change the mode, and it rebinds every row.
 */
package cn.com.talbetec.news.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.news.R

import java.util.Collections

class UserColumnSelectedAdapter(context: Context) :
    RecyclerView.Adapter<UserColumnSelectedAdapter.ColumnHolder>(), ColumnItemPositionChangeListener {

    // (position, fromEdit)
    var clickFun: ((Int, Boolean) -> Unit)? = null
    // (holder, position, isLongClick)
    var clickTypeFun: ((ColumnHolder, Int, Boolean) -> Unit)? = null

    /**
     * Read again inside each click listener when it fires, so a mode change already applies to
     * taps before the rows are rebound.
     */
    private var onEdit = false
    var mColumns: ArrayList<ColumnBean> = ArrayList<ColumnBean>()
    private val mContext: Context = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_column_grid, parent, false)
        return ColumnHolder(view)
    }

    override fun onBindViewHolder(holder: ColumnHolder, position: Int) {
        // A position past the end of mColumns binds nothing and leaves the holder's earlier text
        // and listeners in place.
        mColumns.getOrNull(position)?.let { column ->
            holder.columnName.setText(column.title)
                if (onEdit) {
                    if (column.fixed == 1) {
                        holder.deleteIcon.visibility = View.GONE
                        holder.columnName.setTextColor(Color.parseColor("#999999"))
                    } else {
                        holder.deleteIcon.visibility = View.VISIBLE
                        holder.deleteIcon.setBackgroundResource(R.mipmap.column_item_delete_icon)
                        holder.columnName.setTextColor(Color.parseColor("#333333"))
                    }
                } else {
                    holder.deleteIcon.visibility = View.GONE
                    holder.columnName.setTextColor(Color.parseColor("#333333"))
                }
            // Uses layoutPosition at click time rather than the bound position, so the index stays
            // right after onItemMove shifts rows without rebinding them.
            holder.deleteIcon.setOnClickListener {
                if (column.fixed != 1) clickFun?.invoke(holder.layoutPosition, true)
            }
            // In edit mode a tap on a removable column acts like its delete icon; outside edit
            // mode it is reported as a short click.
            holder.columnName.setOnClickListener {
                if (!onEdit) {
                    clickTypeFun?.invoke(holder, holder.layoutPosition, false)
                } else if (column.fixed != 1) {
                    clickFun?.invoke(holder.layoutPosition, true)
                }
            }
            holder.columnName.setOnLongClickListener {
                if (onEdit && column.fixed != 1) {
                    clickTypeFun?.invoke(holder, holder.layoutPosition, true)
                }
                false
            }
        }
    }

    override fun getItemCount(): Int {
        return mColumns.size
    }

    override fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        // A move whose target is a fixed column is refused and leaves the list unchanged.
        if (mColumns[toPos].fixed == 1) return false

        if (fromPos == toPos) {
            notifyItemMoved(fromPos, toPos)
            return true
        }

        if (Math.abs(fromPos - toPos) == 1) {
            //节点间交换
            Collections.swap(mColumns, fromPos, toPos)
            notifyItemMoved(fromPos, toPos)
            return true
        }

        // Otherwise the moved item is lifted out and the items between shift one step toward
        // fromPos; for example, fromPos 1 and toPos 4 copy slots 2, 3 and 4 into 1, 2 and 3, then
        // put the old slot 1 item at 4.
        if (fromPos > toPos) {

            val tmp = mColumns[fromPos]

            for (index in fromPos downTo toPos + 1)
                mColumns[index] = mColumns[index - 1]

            mColumns[toPos] = tmp

        } else {

            val tmp = mColumns[fromPos]

            for (index in fromPos until toPos)
                mColumns[index] = mColumns[index + 1]

            mColumns[toPos] = tmp
        }

        // The final order equals removing at fromPos and inserting at toPos, so one move
        // notification describes it.
        notifyItemMoved(fromPos, toPos)

        return true
    }

    fun addData(column: ColumnBean) {
        mColumns.add(column)
        notifyItemInserted(mColumns.lastIndex)
        notifyDataSetChanged()
    }

    /**
     * Returns the removed bean so the caller can place it elsewhere; an out-of-range position
     * throws from removeAt.
     */
    fun removeData(position: Int): ColumnBean {
        val cl = mColumns.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
        return cl
    }
    
    fun enterEdit(edit: Boolean) {
        onEdit = edit
        notifyDataSetChanged()
    }

    inner class ColumnHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val columnName: AppCompatTextView = itemView.findViewById(R.id.column_item_tv)

        val deleteIcon: ImageView = itemView.findViewById(R.id.column_delete_icon)

    }

}
