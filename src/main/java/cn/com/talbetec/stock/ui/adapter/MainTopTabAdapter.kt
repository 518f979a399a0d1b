/*
 * Binds a list of MainTopTabColumn entries to tab rows that have two modes. In normal mode the row
 * at underPos is drawn as selected, and tapping another row selects it and reports it through
 * clickTabFunc. In edit mode every row shows its sort icon, and long presses report the row's
 * holder. onItemMove reorders mColumns in place and keeps underPos on the same column.
 * toggleEditState switches modes and rebinds all rows.
 */
package cn.com.talbetec.stock.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.model.MainTopTabColumn

import java.util.Collections
import kotlin.math.abs

class MainTopTabAdapter(val mContext: Context) : RecyclerView.Adapter<MainTopTabAdapter.CH>(),
    MainTabMoveListener {

    /**
     * Selection reports (column, null, false), and a long press in edit mode reports (null,
     * holder, true).
     */
    var clickTabFunc: ((MainTopTabColumn?, CH?, Boolean) -> Unit)? = null
    private var underEdit = false
    /**
     * Index in mColumns of the selected column, so every reorder must shift it along with its
     * column.
     */
    var underPos = 0
    var mColumns= arrayListOf<MainTopTabColumn>()

    val colorWhite = Color.parseColor("#FFFFFF")
    val colorGrey = Color.parseColor("#666666")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CH {
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.item_main_top_news_tab, parent, false)
        return CH(inflate)
    }

    override fun getItemCount(): Int {
        return mColumns.size
    }

    override fun onBindViewHolder(holder: CH, position: Int) {
        mColumns.getOrNull(position)?.let { column ->
            holder.name.text = column.name
            // Edit mode draws all rows alike and ignores underPos, so the selection highlight
            // stays hidden until editing ends.
            if (underEdit) {
                holder.sortIcon.visibility = View.VISIBLE
                holder.name.setBackgroundResource(R.drawable.main_top_tab_dash)
                holder.name.setTextColor(colorGrey)
                holder.name.typeface = Typeface.DEFAULT
                holder.bottomTail.visibility = View.GONE
            } else {
                holder.sortIcon.visibility = View.GONE
                if (underPos == position) {
                    holder.name.setBackgroundResource(R.drawable.main_top_tab_checked)
                    holder.name.setTextColor(colorWhite)
                    holder.name.typeface = Typeface.DEFAULT_BOLD
                    holder.bottomTail.visibility = View.VISIBLE
                } else {
                    holder.name.setBackgroundResource(R.drawable.main_top_tab_normal)
                    holder.name.setTextColor(colorGrey)
                    holder.name.typeface = Typeface.DEFAULT
                    holder.bottomTail.visibility = View.GONE
                }
            }
            // The listener captures the position it was bound with, and taps do nothing in edit
            // mode or on the row that is already selected.
            holder.name.setOnClickListener {
                if (!underEdit) {
                    if (underPos != position) {
                        underPos = position
                        //刷新
                        clickTabFunc?.invoke(column, null, false)
                        // A full refresh is needed because both the old and the new selected rows
                        // change their look.
                        notifyDataSetChanged()
                    }
                }
            }
            
            holder.name.setOnLongClickListener {
                if (underEdit) {
                    clickTabFunc?.invoke(null,holder, true)
                }
                // Returning false leaves the long press unconsumed.
                false
            }
        }
    }

    override fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        loge("onItemMove underPos$underPos  fromPos$fromPos   toPos$toPos")
        if (fromPos != toPos) {
            // Moving between neighbours is the same as swapping them.
            if (abs(fromPos - toPos) == 1) {
                //相邻交换
                Collections.swap(mColumns, fromPos, toPos)
            } else {
                //不相邻
                val fromItem = mColumns[fromPos]
                // Example moving 4 to 1: the items at 1..3 shift to 2..4, and then fromItem lands
                // at 1.
                if (fromPos > toPos) {
                    //向上移动
                    for(index in fromPos downTo toPos + 1){
                        mColumns[index] = mColumns[index - 1]
                    }
                }else{
                    //向下移动
                    for(index in fromPos until  toPos ){
                        mColumns[index] = mColumns[index + 1]
                    }
                }
                mColumns[toPos] = fromItem
            }
            // If the selected column is the one moved, it follows to toPos. Otherwise any
            // selection inside the moved range shifts one step against the move. Example: moving 1
            // to 4 with underPos 3 makes underPos 2.
            if (fromPos == underPos) {
                underPos = toPos
            } else if (underPos in minOf(fromPos, toPos)..maxOf(fromPos, toPos)) {
                underPos += if (fromPos < toPos) -1 else 1
            }
            loge("onItemMove222 underPos$underPos  fromPos$fromPos   toPos$toPos")
        }

        // This is also called when fromPos equals toPos.
        notifyItemMoved(fromPos, toPos)
        return true
    }


    inner class CH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.column_item_tv)
        val bottomTail: View = itemView.findViewById(R.id.column_bottom_tail)
        val sortIcon: ImageView = itemView.findViewById(R.id.column_sort_icon)
    }

    /**
     * Rebinds every row, so each row's icons and colours match the new mode.
     */
    fun toggleEditState(edit:Boolean){
        this.underEdit = edit
        notifyDataSetChanged()
    }

    fun editState():Boolean = underEdit

}
