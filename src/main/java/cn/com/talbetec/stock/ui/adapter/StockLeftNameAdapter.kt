/*
 * Binds a list of stocks, each row showing its name and its code with suffix, all with one view
 * type and layout; the bottom divider appears on every row except the last.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.TextView
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.stock.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockLeftNameAdapter(
    data: MutableList<StockBean>
) : BaseDelegateMultiAdapter<StockBean, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<StockBean>() {
            override fun getItemType(data: List<StockBean>, position: Int): Int {
                return 0
            }
        })

        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_stock_left_name)
    }

    override fun convert(holder: BaseViewHolder, item: StockBean) {
        val stockName = holder.getView<TextView>(R.id.stock_name)
        val stockCode = holder.getView<TextView>(R.id.stock_code)
        val btmLine = holder.getView<View>(R.id.btm_line)
        stockName.text = item.name
        stockCode.text = item.codeWithSuffix
        // 最后一个不显示底部分隔线
        if (holder.bindingAdapterPosition == data.lastIndex) {
            btmLine.gone()

        } else {
            btmLine.visible()
        }
    }
}
