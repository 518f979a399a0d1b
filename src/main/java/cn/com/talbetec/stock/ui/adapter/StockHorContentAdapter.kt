/*
 * Shows one stock's values as a row of cells, where each StockTabHeadBean picks its entry of
 * itemBean.tableDataList by tabId. Every cell uses the same view type and layout. updateTableData
 * swaps in a new bean and rebinds only the visible holders in place, and a tap on any cell reports
 * the current bean with code 3.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showStockColor
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockHorContentAdapter(
    data: MutableList<StockTabHeadBean>,
    itemBean: StockBean
) : BaseDelegateMultiAdapter<StockTabHeadBean, BaseViewHolder>(data) {

    /**
     * Set on attach and cleared on detach, so this field refers to a RecyclerView only while the
     * adapter is attached to it.
     */
    private var pRv: RecyclerView? = null
    var itemBean = itemBean
    /**
     * Looked up at click time, so a listener set after binding still receives taps, along with the
     * bean current at that moment.
     */
    var stockClickListener:((StockBean, Int) -> Unit)? = null
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<StockTabHeadBean>() {
            override fun getItemType(data: List<StockTabHeadBean>, position: Int): Int {
                return 1
            }
        })

        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_stock_hor_content)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        pRv = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        pRv = null
    }

    override fun convert(holder: BaseViewHolder, item: StockTabHeadBean) {
        bindCell(holder, item)
    }

    private fun bindCell(holder: BaseViewHolder, item: StockTabHeadBean) {
        val contentTv = holder.getView<TextView>(R.id.content_tv)
        val contentSubTv = holder.getView<TextView>(R.id.content_sub_tv)
        val tabId = item.tabId
        val listList = itemBean.tableDataList
        // tabId is used directly as the index; a null list or an index past its end, such as tabId
        // 5 with three entries, shows the placeholder and hides the sub text.
        val tabItem = listList?.getOrNull(tabId)
        tabItem?.let {
            if (it.valueText.canShow()) {
                contentTv.showStockColor(it.valueText, null, true, textColor = it.color ?: "#333333")
            } else {
                contentTv.showStockColor("--", 0f)
            }
            if (it.date.canShow()) {
                contentSubTv.visibility = View.VISIBLE
                contentSubTv.text = it.date
            } else {
                contentSubTv.visibility = View.GONE
            }
        }?: run {
            contentTv.showStockColor("--", 0f)
            contentSubTv.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            stockClickListener?.invoke(itemBean, 3)
        }
    }

    /**
     * 刷新已绘制 Item 的复用字段。
     */
    fun updateTableData(newItemBean: StockBean) {
        itemBean = newItemBean
        notifyVisibleHolders()
    }

    private fun notifyVisibleHolders() {
        // Calls bindCell on the holders on screen instead of notifying the adapter; it stops when
        // there is no RecyclerView or no LinearLayoutManager.
        val rv = recyclerView ?: return
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // With nothing laid out both positions are -1, so the loop checks -1 once, finds no holder
        // and skips it.
        for (pos in first..last) {
            val vh = rv.findViewHolderForAdapterPosition(pos) as? BaseViewHolder ?: continue
            val bindItem = data.getOrNull(pos) ?: continue
            bindCell(vh, bindItem)
        }
    }
}
