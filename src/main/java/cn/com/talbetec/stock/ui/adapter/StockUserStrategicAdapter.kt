/*
 * Lists StrategyBean items as single-line rows that show only each item's title. Every position
 * maps to type 1 and the item_user_strategic layout.
 */
package cn.com.talbetec.stock.ui.adapter

import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.model.StrategyBean
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockUserStrategicAdapter(data: MutableList<StrategyBean>) :
    BaseDelegateMultiAdapter<StrategyBean, BaseViewHolder>(data) {
    init {
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<StrategyBean>() {
            override fun getItemType(data: List<StrategyBean>, position: Int): Int {
                val bean = data.get(position)
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_user_strategic)
    }

    /**
     * Only title is bound, and no click handling is attached here.
     */
    override fun convert(helper: BaseViewHolder, item: StrategyBean) {
        val strategicName = helper.getView<TextView>(R.id.strategic_name)
        strategicName.text = item.title

    }
}
