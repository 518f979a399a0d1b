/*
 * Backs a grid of the user's chosen columns (FundTag items) that can be tapped, deleted and
 * reordered. The list lives in mColumns, and onBindViewHolder turns each tag into a name cell
 * whose look depends on underEdit. Taps and long presses are handed to the clickFun and
 * clickTypeFun callbacks with the holder's adapter position. enterEdit flips the mode and rebinds
 * every row, and onItemMove reorders mColumns in place before notifying the move.
 */
package cn.com.talbetec.fund.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.model.fund.FundTag
import cn.com.talbetec.fund.R
import java.util.Collections
import kotlin.math.abs

class UserColumnSelectedAdapter(context: Context) :
    RecyclerView.Adapter<UserColumnSelectedAdapter.ColumnHolder>(),
    ColumnItemPositionChangeListener {
    /**
     * Edit-mode flag read both when binding and inside click listeners; only enterEdit changes it,
     * and it then rebinds all rows.
     */
    private var underEdit = false
    private val mContext = context
    var mColumns = arrayListOf<FundTag>()
    /**
     * Called with isDelete true from the delete icon, and from a name tap while in edit mode.
     */
    var clickFun: ((position: Int, isDelete: Boolean) -> Unit)? = null
    /**
     * Called with isLongClick false for a name tap outside edit mode, and true for a long press in
     * edit mode.
     */
    var clickTypeFun: ((holder: ColumnHolder, position: Int, isLongClick: Boolean) -> Unit)? = null

    inner class ColumnHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val columnName: AppCompatTextView = itemView.findViewById(R.id.column_item_tv)
        val deleteIcon: ImageView = itemView.findViewById(R.id.column_delete_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_fund_grid_tag, parent, false)
        return ColumnHolder(view)
    }

    override fun onBindViewHolder(holder: ColumnHolder, position: Int) {
        // getOrNull leaves the row unbound instead of throwing when position is past the end of
        // mColumns.
        val column = mColumns.getOrNull(position)
        column?.let {
            holder.columnName.text = column.name
            when (underEdit) {
                true -> {
                    holder.deleteIcon.visibility = View.VISIBLE
                    holder.deleteIcon.setBackgroundResource(R.mipmap.column_item_delete_icon)
                    holder.columnName.setTextColor(Color.parseColor("#333333"))
                }
                false -> {
                    holder.deleteIcon.visibility = View.GONE
                    holder.columnName.setTextColor(Color.parseColor("#333333"))
                }
            }
            // Listeners read the holder's current adapter position, so they stay correct after
            // the list changes.
            holder.deleteIcon.setOnClickListener {
                clickFun?.invoke(holder.adapterPosition, true)
            }
            holder.columnName.setOnClickListener {
                if (!underEdit) {
                    clickTypeFun?.invoke(holder, holder.adapterPosition, false)
                } else {
                    clickFun?.invoke(holder.adapterPosition, true)
                }

            }

            holder.columnName.setOnLongClickListener {
                when (underEdit) {
                    true -> clickTypeFun?.invoke(holder, holder.adapterPosition, true)
                    else -> {}
                }
                // Returning false reports the long press as not consumed.
                false
            }
        }

    }

    override fun getItemCount(): Int = mColumns.size

    fun addData(column: FundTag) {
        mColumns.add(column)
        // The new item is appended, so its index is size - 1 after the add.
        notifyItemInserted(mColumns.size - 1)
        notifyDataSetChanged()
    }

    fun removeData(position: Int): FundTag {
        // position must be in 0 until size or removeAt throws; the removed tag is returned to the
        // caller.
        val column = mColumns.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
        return column
    }

    fun enterEdit(edit: Boolean) {
        underEdit = edit
        notifyDataSetChanged()

    }

    /**
     * Moves the item at fromPos to toPos and keeps the others in their relative order; it always
     * returns true.
     */
    override fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        if (fromPos == toPos) {
        } else if (abs(fromPos - toPos) == 1) {
            // For neighbouring positions a swap gives the same result as a shift.
            Collections.swap(mColumns, fromPos, toPos)
        } else if (fromPos > toPos) {
            // Shift the items in between one step down and put the moved item at toPos
            val bean = mColumns[fromPos]
            // Example: fromPos 4, toPos 1 on [a,b,c,d,e] copies positions 3, 2 and 1 up by one,
            // then writes e at 1, giving [a,e,b,c,d].
            for (i in fromPos downTo toPos + 1) {
                mColumns[i] = mColumns[i - 1]
            }
            mColumns[toPos] = bean

        } else {
            // Shift the items in between one step up and put the moved item at toPos
            val bean = mColumns[fromPos]
            // Example: fromPos 1, toPos 3 on [a,b,c,d] copies positions 2 and 3 down by one, then
            // writes b at 3, giving [a,c,d,b].
            for (i in fromPos until toPos) {
                mColumns[i] = mColumns[i + 1]
            }
            mColumns[toPos] = bean
        }
        notifyItemMoved(fromPos, toPos)
        return true
    }

}
