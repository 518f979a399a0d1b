/*
 * Shows a horizontal row of index cards, each bound from indexs at its position. A card shows the
 * name, trade price, change with percentage and traded value, plus a background picked by the sign
 * of priceChange. A tap on any card calls indexClick with the bean and type 0.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showTypeNum
import cn.com.talbetec.stock.model.AbroadIndexBean

class HorIndexAbroadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var indexs: ArrayList<AbroadIndexBean> = arrayListOf()

    /**
     * lateinit: it must be assigned before the first card tap, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var indexClick: (bean: AbroadIndexBean, type: Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_hor_index, parent, false)
        return IndexHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the end of the list are left unbound instead of throwing.
        if (indexs.size > position) {
            val indexHolder = holder as IndexHolder
            val indexBean = indexs[position]
            // A name of exactly two characters is split over two lines, e.g. "AB" shows as A above
            // B; names of other lengths show unchanged.
            indexHolder.name.text = if (indexBean.name.length == 2) "${indexBean.name[0]}\n${indexBean.name[1]}" else indexBean.name
            indexHolder.indexValue.showTypeNum(indexBean.priceChange, String.format("%.2f", indexBean.tradePrice))
            //点击事件
            holder.itemView.setOnClickListener { indexClick(indexBean, 0) }

            if (indexBean.priceChange > 0) {
                // Positive changes get explicit plus signs, e.g. priceChange 12.5 and percent 1.2
                // give "+12.50【+1.2%】". Negative values carry their own minus from formatting, and
                // zero shows with no sign.
                indexHolder.discount.showTypeNum(indexBean.priceChange, "+" + String.format("%.2f", indexBean.priceChange) + "【+" + indexBean.priceChangePercent + "%】")
            } else {
                indexHolder.discount.showTypeNum(indexBean.priceChange, String.format("%.2f", indexBean.priceChange) + "【" + indexBean.priceChangePercent + "%】")
            }

            indexHolder.changeNum.text = "${indexBean.totalValueTraded}亿"
            // Red gradient for gains, green for losses, and the normal one only when the change is
            // exactly zero.
            if (indexBean.priceChange > 0)
                indexHolder.indexBg.setBackgroundResource(R.drawable.index_gradiant_red)
            else if (indexBean.priceChange < 0) {
                indexHolder.indexBg.setBackgroundResource(R.drawable.index_gradiant_green)
            } else {
                indexHolder.indexBg.setBackgroundResource(R.drawable.index_gradiant_normal)
            }
        }

    }

    override fun getItemCount(): Int = indexs.size

    inner class IndexHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indexBg: View = itemView.findViewById(R.id.index_bg)
        val name: TextView = itemView.findViewById(R.id.index_name)
        val indexValue: TextView = itemView.findViewById(R.id.index_num)
        val discount: TextView = itemView.findViewById(R.id.index_percent)
        val changeNum: TextView = itemView.findViewById(R.id.index_bottom_num)
    }

}
