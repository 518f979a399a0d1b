/*
 * Shows each IndexBean as a card with its name, its value to two decimals, a signed change with
 * percent, its turnover, and a background picked by the sign of the change. onCreateViewHolder
 * inflates item_hor_index into an IndexHolder that caches its five views, and onBindViewHolder
 * fills them from indexs and routes taps to indexClick.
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

/**
 * description :横向指数列表适配器
 */
class HorIndexAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs getItemCount; after replacing or editing it, the caller must notify the adapter before
     * the rows update.
     */
    var indexs: ArrayList<IndexBean> = ArrayList<IndexBean>()
    /**
     * Must be assigned before any card is tapped, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var indexClick: ((IndexBean, Int) -> Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IndexHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_hor_index, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guard against a stale position; an out-of-range holder is left unbound.
        if (indexs.size > position) {
            val indexHolder = holder as IndexHolder
            val indexBean = indexs[position]
            var name = indexBean.indexName
            // Two-character names are shown on two lines
            if (name.length == 2) {
                name = "${name[0]}\n${name[1]}"
            }
            indexHolder.name.text = name
            indexHolder.indexValue.showTypeNum(indexBean.change, String.format("%.2f",indexBean.value))
            holder.itemView.setOnClickListener {
                // The second argument is always 0 here.
                indexClick(indexBean, 0)
            }
            // For example, change 1.234 with changePercent 0.5 gives "+1.23【+0.5%】". A negative
            // change already carries its minus sign from format, and zero gets no plus.
            if (indexBean.change > 0){
                indexHolder.discount.showTypeNum(indexBean.change, "+"+String.format("%.2f",indexBean.change)+"【+${indexBean.changePercent}%】")
            }else {
                indexHolder.discount.showTypeNum(
                    indexBean.change,
                    String.format("%.2f", indexBean.change) + "【${indexBean.changePercent}%】"
                )
            }
            // turnOver is shown as given, with no rounding.
            indexHolder.changeNum.text =
                indexBean.turnOver + "亿"
            // A change of exactly zero falls through to the normal background.
            if (indexBean.change > 0){
                indexHolder.indexBg.setBackgroundResource(R.drawable.index_gradiant_red)
            }else if (indexBean.change < 0){
                indexHolder.indexBg.setBackgroundResource(R.drawable.index_gradiant_green)
            }else{
                indexHolder.indexBg.setBackgroundResource(R.drawable.index_gradiant_normal)
            }
        }
    }

    override fun getItemCount(): Int {
        return indexs.size
    }

    inner class IndexHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indexBg: View = itemView.findViewById<View>(R.id.index_bg)
        val name: TextView = itemView.findViewById<TextView>(R.id.index_name)
        val indexValue: TextView = itemView.findViewById<TextView>(R.id.index_num)
        val discount: TextView = itemView.findViewById<TextView>(R.id.index_percent)
        val changeNum: TextView = itemView.findViewById<TextView>(R.id.index_bottom_num)
    }
}
