/*
 * Fills a fixed six-row table. Row 0 is a header, with white text, its header background shown and
 * the outline group hidden. Rows 1 to 5 have dark text with the outline shown, and each column
 * shows its header label followed by the row number. The rows come only from the position, not
 * from any data source.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.ext.changeTvsColor
import cn.com.talbetec.stock.R

class GraphIndexListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IndexHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_graph_list_index, parent, false)
        )
    }

    /**
     * Each branch sets the visibility, the colour and the text of every view, because a recycled
     * holder keeps whatever the last row it showed left behind. If either branch skipped a view, a
     * header style could leak into a body row or the other way round.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as IndexHolder
        if (position != 0) {
            myHolder.outline.visibility = View.VISIBLE
            myHolder.headBg.visibility = View.GONE
            changeTvsColor(
                R.color.custom_color_text_dark,
                myHolder.code,
                myHolder.name,
                myHolder.price,
                myHolder.percent,
                myHolder.exchange,
                myHolder.time
            )
            // The label is followed by the position, so position 3 shows "代码3" in the code column.
            myHolder.code.text = "代码${position}"
            myHolder.name.text = "名称${position}"
            myHolder.price.text = "现价${position}"
            myHolder.percent.text = "涨跌幅${position}"
            myHolder.exchange.text = "买卖数量(手)${position}"
            myHolder.time.text = "时间${position}"
        } else {
            myHolder.outline.visibility = View.GONE
            myHolder.headBg.visibility = View.VISIBLE
            myHolder.code.text = "代码"
            myHolder.name.text = "名称"
            myHolder.price.text = "现价"
            myHolder.percent.text = "涨跌幅"
            // The newline splits this header cell over two lines of text.
            myHolder.exchange.text = "买卖数量(手)\n红色买入，绿色卖出"
            myHolder.time.text = "时间"
            changeTvsColor(
                R.color.custom_pure_white,
                myHolder.code,
                myHolder.name,
                myHolder.price,
                myHolder.percent,
                myHolder.exchange,
                myHolder.time
            )
        }
    }

    override fun getItemCount(): Int {
        // Row 0 plus body rows 1 to 5.
        return 6
    }

    inner class IndexHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val code = itemView.findViewById<TextView>(R.id.stock_code)
        val name = itemView.findViewById<TextView>(R.id.stock_name)
        val price = itemView.findViewById<TextView>(R.id.stock_price)
        val percent = itemView.findViewById<TextView>(R.id.stock_percent)
        val exchange = itemView.findViewById<TextView>(R.id.stock_exchange_num)
        val time = itemView.findViewById<TextView>(R.id.stock_time)
        /**
         * Hidden on the header and shown on body rows; it is toggled against headBg in
         * onBindViewHolder.
         */
        val outline = itemView.findViewById<Group>(R.id.outline_group)
        val headBg = itemView.findViewById<View>(R.id.stock_container_bg)
    }
}
