/*
 * Shows a GraphInfoBean as a news row with its title, the first linked stock's name and percent
 * change, and a recent-time label built from dateTime. Every item uses view type 1 and the
 * item_user_stock_news layout.
 */
package cn.com.talbetec.stock.ui.adapter

import android.widget.TextView
import cn.com.talbetec.common.ext.getShowRecentTime
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showStockColor
import cn.com.talbetec.stock.model.GraphInfoBean
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockUserNewsAdapter(data: MutableList<GraphInfoBean>) :
    BaseDelegateMultiAdapter<GraphInfoBean, BaseViewHolder>(data) {
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GraphInfoBean>() {
            override fun getItemType(data: List<GraphInfoBean>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_user_stock_news)
    }

    override fun convert(helper: BaseViewHolder, item: GraphInfoBean) {
        val titleTv = helper.getView<TextView>(R.id.stock_news_title)
        titleTv.setText(item.resourceTitle)
        val tagNameTv = helper.getView<TextView>(R.id.stock_news_tag_name)
        val tagIndexTv = helper.getView<TextView>(R.id.stock_news_tag_index)
        val collectTv = helper.getView<TextView>(R.id.stock_news_collect_tv)
        val stockInfo = item.stockInfos
        // Only the first entry of stockInfos is shown. A null or empty list clears the tag views'
        // text.
        if(stockInfo != null && stockInfo.isNotEmpty()) {
            val stock = stockInfo[0]
            tagNameTv.text = stock.name

            // A null percentChange gives empty text, while a value such as 1.5 shows as "1.5%".
            // The raw value is also passed so showStockColor can style the text from it.
            tagIndexTv.showStockColor(
                if (stock.percentChange == null) "" else (stock.percentChange.toString() + "%"),
                stock.percentChange, true, false, true)
        } else {
            tagNameTv.text = ""
            tagIndexTv.text = ""
        }

        // The collect field shows dateTime turned into a recent-time string by getShowRecentTime.
        collectTv.text = item.dateTime.getShowRecentTime()
    }


}
