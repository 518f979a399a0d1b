/*
 * Binds a list of IndexBean quotes into rows of item_simple_lines_index. Each row shows the name,
 * the value, the change and the percent change, with a background picked by the sign of change.
 * Callers replace indexs and assign indexClick, onBindViewHolder reads both, and getItemCount
 * follows indexs.size. A position with no item clears every view, so a recycled holder never shows
 * an earlier row's data.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showTypeNum
import cn.com.talbetec.stock.model.IndexBean

class HorIndexSimpleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is read on every bind, and nothing here notifies the adapter, so after changing it
     * the caller must notify.
     */
    var indexs: ArrayList<IndexBean> = ArrayList()

    /**
     * Being lateinit, it must be assigned before any row is tapped, or reading it in the click
     * listener throws.
     */
    lateinit var indexClick: (indexBean: IndexBean, pos: Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_simple_lines_index, parent, false)
        return IndexHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as IndexHolder
        indexs.getOrNull(position)?.let { indexBean ->
            indexBean.indexName?.let {
                // Line breaks in the name are stripped before display.
                holder.name.text = indexBean.indexName!!.replace("\n", "")
            } ?: kotlin.run {
                holder.name.text = indexBean.indexName
            }
            // The value is formatted to two decimals, so 3123.456 becomes "3123.46".
            holder.indexValue.showTypeNum(indexBean.change, String.format("%.2f", indexBean.value))
            // Only a positive change gets an explicit plus sign, since negative numbers already
            // carry their minus and zero prints as is. For example, change 12.5 with percent 0.4
            // gives "+0.4%" and "+12.5", while -3.1 gives "-3.1".
            if (indexBean.change > 0) {

                holder.changeNum.showTypeNum(indexBean.change, "+${indexBean.changePercent}%")
                holder.changeNumValue.showTypeNum(indexBean.change, "+${indexBean.change}")

            } else {
                holder.changeNum.showTypeNum(indexBean.change, "${indexBean.changePercent}%")
                holder.changeNumValue.showTypeNum(indexBean.change, "${indexBean.change}")

            }
            holder.itemView.setOnClickListener {
                // The position passed on is the one captured at this bind.
                indexClick?.invoke(indexBean, position)
            }
            // Zero change gets the neutral background, the same one the empty-row case uses.
            if (indexBean.change > 0) {
                holder.indexBg.setBackgroundResource(R.drawable.index_bg_up_state)
            } else if (indexBean.change < 0) {
                holder.indexBg.setBackgroundResource(R.drawable.index_bg_down_state)
            } else {
                holder.indexBg.setBackgroundResource(R.drawable.index_bg_none_state)
            }
        } ?: kotlin.run {
            holder.name.text = ""
            holder.indexValue.text = ""
            holder.changeNum.text = ""
            holder.changeNumValue.text = ""
            holder.indexBg.setBackgroundResource(R.drawable.index_bg_none_state)
        }
    }

    override fun getItemCount(): Int {
        return indexs.size
    }

    inner class IndexHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val indexBg: View = itemView.findViewById(R.id.item_index_content_bg)
        val name: TextView = itemView.findViewById(R.id.index_top_name)
        val indexValue: TextView = itemView.findViewById(R.id.index_bottom_value)//x,xxx.xx
        val changeNum: TextView = itemView.findViewById(R.id.index_bottom_change)//-x.xx%
        val changeNumValue: TextView = itemView.findViewById(R.id.index_bottom_change_value)

    }


}
