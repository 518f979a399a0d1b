/*
 * Backs a grid of columns that are not yet chosen. Each cell shows a name and an add icon. A tap
 * on the name hands the row position to clickFun. addData and removeData change mColumns and
 * notify the view, so a caller can move a FundTag between this list and the selected one.
 */
package cn.com.talbetec.fund.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.model.fund.FundTag
import cn.com.talbetec.fund.R

class UserColumnUnselectedAdapter(context: Context) : RecyclerView.Adapter<UserColumnUnselectedAdapter.ColumnHolder>() {
    private val mContext = context
    var mColumns = arrayListOf<FundTag>()
    /**
     * Receives the position that was passed to onBindViewHolder for the tapped row.
     */
    var clickFun: ((position: Int) -> Unit)? = null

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
        // The icon and its add image are set before the null check, so even a row with no tag
        // shows them.
        holder.deleteIcon.visibility = View.VISIBLE
        holder.deleteIcon.setBackgroundResource(R.mipmap.column_item_add_icon)
        val column = mColumns.getOrNull(position)
        column?.let {
            holder.columnName.text = column.name
            // Only the name text takes the tap; the add icon gets no listener here.
            holder.columnName.setOnClickListener {
                clickFun?.invoke(position)
            }
        }
    }

    fun addData(column: FundTag) {
        mColumns.add(column)
        notifyItemInserted(mColumns.size - 1)
        // Appends at the end, so the inserted index is size - 1.
        notifyDataSetChanged()
    }

    fun removeData(position: Int): FundTag {
        // position must be in 0 until size or removeAt throws; the removed tag is returned.
        val column = mColumns.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
        return column
    }

    override fun getItemCount(): Int = mColumns.size
}
