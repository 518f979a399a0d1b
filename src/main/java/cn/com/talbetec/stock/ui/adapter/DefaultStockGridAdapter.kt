/*
 * Displays a list of StockBean rows, each with a name, a change value, a percent value and a
 * checkbox. Ticking a checkbox writes the choice back into the bound item's checked flag, so
 * defaultStocks itself holds the selection.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showStockColor

class DefaultStockGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Binding and the item count read this list directly, so anyone who changes it must notify the
     * adapter.
     */
    var defaultStocks: ArrayList<StockBean> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StockGridHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_default_stock, parent, false)
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = defaultStocks[position]
        val myHolder = holder as StockGridHolder
        myHolder.name.text = item.name
        myHolder.change.showStockColor(
            item.change.toString(), item.change, true
        )
        // The percent text gets "%" appended, but both calls pass item.change, so the percent view
        // is styled from the change value, not from percentChange.
        myHolder.percent.showStockColor(
            item.percentChange.toString() + "%", item.change, true
        )
        // A recycled holder still has the listener from its previous item. Clearing it first stops
        // the isChecked assignment from writing into that old item: a holder moving from position
        // 2 to 5 would otherwise copy item 5's state into item 2.
        myHolder.checkBtn.setOnCheckedChangeListener(null)
        myHolder.checkBtn.isChecked = item.checked
        myHolder.checkBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            item.checked = isChecked
        }
    }

    override fun getItemCount(): Int {
        return defaultStocks.size
    }

    inner class StockGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBtn = itemView.findViewById<AppCompatCheckBox>(R.id.check_btn)
        val name = itemView.findViewById<TextView>(R.id.stock_name)
        val change = itemView.findViewById<TextView>(R.id.stock_change)
        val percent = itemView.findViewById<TextView>(R.id.stock_change_percent)
    }
}
