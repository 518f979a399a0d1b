/*
 * Binds the holdings of a match master into one row layout. Each row shows the stock name, the
 * ratio as a two-decimal percentage, the holder count with the suffix "位", and an optional
 * industry tag. As in the left list, the delegate returns type 1 for every item, and that type is
 * mapped to item_stock_right_match after the delegate is installed.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.TextView

import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.stock.MatchGaoshouHold
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showTypeNum

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 大赛高手的持仓列表
 */
class StockMatchRightAdapter(data: MutableList<MatchGaoshouHold>?) :
    BaseDelegateMultiAdapter<MatchGaoshouHold, BaseViewHolder>(data) {

    init {
        //设置列表的动画
        this.setAdapterAnimation(0)
        //设置多条目管理
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MatchGaoshouHold>() {
            // Every item is type 1, so the list only ever inflates item_stock_right_match.
            override fun getItemType(data: List<MatchGaoshouHold>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_stock_right_match)

    }

    override fun convert(helper: BaseViewHolder, item: MatchGaoshouHold) {
        //行更新数据
        val item_stock_name = helper.getView<TextView>(R.id.item_stock_name)
        val item_income_percent = helper.getView<TextView>(R.id.item_income_percent)
        val item_stock_hold_num = helper.getView<TextView>(R.id.item_stock_hold_num)
        val item_stock_tag = helper.getView<TextView>(R.id.item_stock_tag)
        val line = helper.getView<View>(R.id.btm_line)


        item_stock_name.text = item.name
        val income = item.ratio;
        // A ratio of 12.5 gives "12.50", which is shown as "12.50%".
        val format = String.format("%.2f", item.ratio)
        item_income_percent.showTypeNum(income, "$format%")
        // A count of 8 is shown as "8位".
        item_stock_hold_num.text = item.count.toString() + "位"
        // The tag is shown and filled only when canShow accepts the industry string. Otherwise it
        // is gone, so text from a recycled row is never visible.
        if (item.industry.canShow()) {
            item_stock_tag.visible()
            item_stock_tag.text = item.industry
        } else {
            item_stock_tag.gone()
        }


        // Both branches set the divider's visibility, so a recycled holder never keeps the state
        // of the previous row; the row at adapter position 4 is drawn without it.
        if (helper.bindingAdapterPosition==4){
            line.gone()
        }else{
            line.visible()
        }

    }


}
