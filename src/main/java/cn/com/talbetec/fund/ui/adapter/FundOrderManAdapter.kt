/*
 * Shows a ranked list of fund managers, one row per FundOrderBean, and every row uses the
 * item_fund_manager layout through a delegate that returns a single item type. convert fills each
 * row from its bean: the name, a collect icon, the row's rank, service years, total scale and
 * annual earnings. The three percent views are hidden, and the earnings are colored by their sign.
 * A row callback can be stored through setActionClick.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.fund.FundOrderBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ext.getNullDefaultString
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundOrderManAdapter(data: MutableList<FundOrderBean>): BaseDelegateMultiAdapter<FundOrderBean, BaseViewHolder>(data) {
    /**
     * Row callback taking the holder, a position and an int flag; it starts as a lambda that does
     * nothing and is replaced by setActionClick.
     */
    private var itemFunctionAction: ((holder: BaseViewHolder, position: Int, isSchool: Int) -> Unit) = { _, _, _ -> }

    init {
        setAdapterAnimation(0)
        // Every position maps to type 1, so each row inflates item_fund_manager.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundOrderBean>(){

            override fun getItemType(data: List<FundOrderBean>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1,R.layout.item_fund_manager)
    }

    override fun convert(holder: BaseViewHolder, item: FundOrderBean) {
        val fundName = holder.getView<TextView>(R.id.fund_name)
        val fundOrder = holder.getView<TextView>(R.id.fund_order)
        val hourNumTv = holder.getView<TextView>(R.id.hour_num_tv)
        val hourNumPercentTv = holder.getView<TextView>(R.id.hour_num_percent_tv)
        val dayNumTv = holder.getView<TextView>(R.id.day_num_tv)
        val dayNumPercentTv = holder.getView<TextView>(R.id.day_num_percent_tv)
        val weekNumTv = holder.getView<TextView>(R.id.week_num_tv)
        val weekNumPercentTv = holder.getView<TextView>(R.id.week_num_percent_tv)
        val fundCollectIcon = holder.getView<ImageView>(R.id.fund_collect_icon)

        fundName.text = item.managerName

        if (item.isCollect == 1) {
            fundCollectIcon.setBackgroundResource(R.mipmap.fund_collected)
        } else
            fundCollectIcon.setBackgroundResource(R.mipmap.fund_uncollected)

        fundOrder.visibility = View.VISIBLE
        // Rank comes from the row's adapter position plus one, so the first row reads 1 and
        // follows list order rather than any bean field.
        fundOrder.text = "${holder.bindingAdapterPosition + 1}"
        // 从业年
        hourNumTv.text = item.serviceYear.getNullDefaultString()
        hourNumPercentTv.visibility = View.GONE
        // 管理规模
        dayNumTv.text = item.totalScale.getNullDefaultString()
        dayNumPercentTv.visibility = View.GONE
        // 年化收益
        weekNumTv.text = item.yearEarn.getNullDefaultString()
        weekNumPercentTv.visibility = View.GONE

        hourNumTv.showNumFont()
        dayNumTv.showNumFont()
        weekNumTv.showNumFont()
        weekNumPercentTv.showNumFont()

        // Reset to the dark color first because rows are recycled: without it, a row reused from a
        // positive or negative item would keep red or green when yearEarn is zero or null.
        weekNumTv.setTextColor(context.resources.getColor(R.color.custom_color_text_dark))
        weekNumPercentTv.setTextColor(context.resources.getColor(R.color.custom_color_text_dark))

        // The sign picks the color: yearEarn 12.5 turns both views red, -3 turns them green, and 0
        // or null leaves the dark color set above.
        item.yearEarn?.let {
            if (it > 0) {
                weekNumTv.setTextColor(context.resources.getColor(R.color.custom_tag_red))
                weekNumPercentTv.setTextColor(context.resources.getColor(R.color.custom_tag_red))
            } else if (it < 0) {
                weekNumTv.setTextColor(context.resources.getColor(R.color.custom_tag_green))
                weekNumPercentTv.setTextColor(context.resources.getColor(R.color.custom_tag_green))
            }
        }

    }

    fun setActionClick(inputAction: ((holder: BaseViewHolder, position: Int, isSchool: Int) -> Unit)) {
        itemFunctionAction = inputAction
    }
}
