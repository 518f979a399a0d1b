/*
 * Fills the cells of a horizontal form of stocks: each row is a StockBean from the base adapter's
 * list and each column is an entry of tabList. For a cell, setData maps the column to that tab's
 * tabId and reads that slot of the stock's tableDataList. It shows the slot's value in colour with
 * an optional date line, or "--" when any lookup misses. tabList sets the column count, so it
 * should be assigned before the form lays out. itemClick must be set before any row is tapped.
 */
package cn.com.talbetec.stock.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.common.ui.formlist.BaseHFormAdapter
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showStockColor

class StockContentAdapter(context: Context, list: ArrayList<StockBean>) : BaseHFormAdapter<StockBean>(context, list) {

    /**
     * lateinit, so a tap before this is assigned (directly or through setItemClickListener) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: (Int)->Unit

    /**
     * The list order is the on-screen column order, and null gives zero columns.
     */
    var tabList: ArrayList<StockTabHeadBean>? = null

    override fun getColumnCount(): Int {
        return tabList?.size ?: 0
    }

    override fun createView(viewGroup: ViewGroup?, viewType: Int): View? {
        return LayoutInflater.from(mContext).inflate(R.layout.item_stock_content, viewGroup, false)
    }

    override fun createViewHolder(view: View?, viewType: Int): RecyclerView.ViewHolder? {
        // Expects the view built by createView, so a null view throws here.
        return ItemHolder(view!!)
    }

    private fun showWithEmpty(f: Float?, suffix: String = "") = f?.let {
        if (suffix == "%") {
            if (it > 0) "+${it}${suffix}" else "${it}${suffix}"
        } else {
            "${it}${suffix}"
        }
    } ?: run { "--" }

    override fun setData(viewHolder: RecyclerView.ViewHolder?, rowIndex: Int, columnIndex: Int, content: String?) {
        (viewHolder as ItemHolder).apply {
            val item = mList.getOrNull(rowIndex)
            val tabBean = tabList?.getOrNull(columnIndex)

            contentTv.requestLayout()

            if (item != null && tabBean != null) {
                // A column's screen position and its slot in tableDataList can differ: a tab at
                // column 0 with tabId 3 reads tableDataList[3].
                val realColumnIndex = tabBean.tabId
                val contentItem = item.tableDataList?.getOrNull(realColumnIndex)
                contentItem?.let {
                    // Values that canShow rejects are shown as "--", and the colour falls back to
                    // #333333 when the entry gives none.
                    if (it.valueText.canShow()) {
                        contentTv.showStockColor(it.valueText, null, showColor = true, textColor = it.color ?: "#333333")
                    } else {
                        contentTv.showStockColor("--", 0f)
                    }

                    // The date line's visibility is set in both branches because holders are
                    // reused across cells.
                    if (it.date.canShow()) {
                        contentSubTv.visibility = View.VISIBLE
                        contentSubTv.text = it.date
                    } else {
                        contentSubTv.visibility = View.GONE
                    }
                } ?: run {
                    contentTv.showStockColor("--", 0f)
                    contentSubTv.visibility = View.GONE
                }
            } else {
                contentTv.showStockColor("--", 0f)
                contentSubTv.visibility = View.GONE
            }

            // Only the last row hides its bottom divider, and other rows show it again because
            // holders are reused.
            if (mList?.lastIndex == rowIndex) {
                btmLine.gone()
            } else {
                btmLine.visible()
            }

            // The callback gets the row index only, so every cell in a row triggers the same
            // callback.
            itemView.setOnClickListener {
                itemClick.invoke(rowIndex)
            }
        }
    }

    fun setItemClickListener(click: (Int)->Unit) {
        itemClick = click
    }

    /**
     * Always returns the placeholder, because the shown text is set in setData from tableDataList.
     */
    override fun getRowData(model: StockBean?, index: Int): String? {
        return "--"
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTv: TextView = itemView.findViewById(R.id.content_tv)
        val contentSubTv: TextView = itemView.findViewById(R.id.content_sub_tv)
        val btmLine: View = itemView.findViewById(R.id.content_line)
    }
}
