/*
 * Binds stock search results into rows of one layout, showing name, suffixed code and watchlist
 * state. The type delegate returns 1 for every row, which `init` registers to
 * `item_ai_search_stock`.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.news.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AiSearchStockAdapter(data: MutableList<StockBean>) :
    BaseDelegateMultiAdapter<StockBean, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<StockBean>() {
            // Reads the row's bean but always returns 1, the only type given a layout below.
            override fun getItemType(data: List<StockBean>, position: Int): Int {
                val bean = data[position]
                return 1
            }
        })
        //绑定 item 类型
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_ai_search_stock)
    }

    override fun convert(helper: BaseViewHolder, item: StockBean) {

        val btnView = helper.getView<View>(R.id.stock_add_btn)
        val fundAddIcon = helper.getView<ImageView>(R.id.stock_add_icon)
        val fundAdd = helper.getView<TextView>(R.id.stock_add)
        val fundName = helper.getView<TextView>(R.id.stock_name)
        val fundCode = helper.getView<TextView>(R.id.stock_code)
        val aiBtn = helper.getView<View>(R.id.stock_ai_btn)
        fundName.text = item.name
        // Shows `codeWithSuffix` rather than a bare code.
        fundCode.text = item.codeWithSuffix

        // `isFocus` picks the state: grey added text with the icon made `INVISIBLE`, which keeps
        // its width, or red add text with the icon shown.
        if (item.isFocus){
            fundAddIcon.visibility = View.INVISIBLE
            fundAdd.text = "已添加"
            fundAdd.setTextColor(Color.parseColor("#999999"))
        }else{
            fundAddIcon.visibility = View.VISIBLE
            fundAdd.text = "加自选"
            fundAdd.setTextColor(Color.parseColor("#EE2A36"))
        }
    }

}
