/*
 * Declares a single-type list of StockBean rows that uses item_stock_right_ai, with view type 0
 * for every item. convert sets nothing, so each row shows the layout as inflated and no item data
 * reaches its views.
 */
package cn.com.talbetec.stock.ui.adapter

import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.stock.R

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockRightAiAdapter (data: MutableList<StockBean>?) :
    BaseDelegateMultiAdapter<StockBean, BaseViewHolder>(data) {

    init {
        //设置列表的动画
        this.setAdapterAnimation(0)
        //设置多条目管理
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<StockBean>() {
            // Always 0, which matches the only type registered below.
            override fun getItemType(data: List<StockBean>, position: Int): Int {
                return 0
            }
        })

        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_stock_right_ai)
    }


    override fun convert(holder: BaseViewHolder, item: StockBean) {

    }


}
