/*
 * Lists the columns not yet chosen, each with an add icon, and passes a tap on a title to clickFun
 * with that row's position. maxCount limits how many rows are shown, while addData and removeData
 * change mColumns and refresh the whole list.
 */
package cn.com.talbetec.news.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.news.R

class UserColumnUnselectedAdapter(context: Context, var maxCount: Int = 0) :
    RecyclerView.Adapter<UserColumnUnselectedAdapter.ColumnHolder>() {

    var clickFun: ((Int) -> Unit)? = null

    var mColumns: ArrayList<ColumnBean> = ArrayList()
    private val mContext: Context = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_column_grid, parent, false)
        return ColumnHolder(view)
    }

    override fun onBindViewHolder(holder: ColumnHolder, position: Int) {
        // Set before the null check, so every row shows the add icon even when no column exists at
        // its position.
        holder.deleteIcon.visibility = View.VISIBLE
        holder.deleteIcon.setBackgroundResource(R.mipmap.column_item_add_icon)
        mColumns.getOrNull(position)?.let { column ->
            holder.columnName.setText(column.title)
            holder.columnName.setOnClickListener {
                // Passes the position captured at bind time, not the holder's current position.
                clickFun?.invoke(position)
            }
        }
    }

    fun addData(column: ColumnBean) {
        mColumns.add(column)
        notifyItemInserted(mColumns.lastIndex)
        notifyDataSetChanged()
    }

    fun removeData(position: Int): ColumnBean {
        val cl = mColumns.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
        return cl
    }

    override fun getItemCount(): Int {
        // A positive maxCount caps the count: with maxCount 8 and 12 columns only 8 rows show, and
        // 0 or less shows them all.
        return if (maxCount > 0 && mColumns.size > maxCount)
            maxCount
        else
            mColumns.size
    }

    inner class ColumnHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val columnName: AppCompatTextView = itemView.findViewById(R.id.column_item_tv)

        val deleteIcon: ImageView = itemView.findViewById(R.id.column_delete_icon)

    }


}
