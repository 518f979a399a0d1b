/*
 * Binds fund search results into rows of a single layout, highlighting the search keyword in each
 * fund name and showing whether the fund is already in the watchlist. The type delegate maps every
 * row to type 1, which `init` registers to `item_ai_search_fund`.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.matchTextColor
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.fund.CommonSearchFund
import cn.com.talbetec.news.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AiSearchFundAdapter(data: MutableList<CommonSearchFund>) :
    BaseDelegateMultiAdapter<CommonSearchFund, BaseViewHolder>(data) {
    /**
     * Text highlighted inside fund names. Empty by default; rows bound before it changes keep the
     * old highlight until rebound.
     */
    var keyword: String = ""
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CommonSearchFund>() {
            // Returns 1 for every position, matching the only layout registered below. Any other
            // value would have no layout.
            override fun getItemType(data: List<CommonSearchFund>, position: Int): Int {
                val type  = 1
                return type
            }
        })
        //绑定 item 类型
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_ai_search_fund)

    }

    override fun convert(helper: BaseViewHolder, item: CommonSearchFund) {
        val fundName = helper.getView<TextView>(R.id.fund_name)
        val fundCode = helper.getView<TextView>(R.id.fund_code)
        val fundAdd = helper.getView<TextView>(R.id.fund_add)
        val fundAddIcon = helper.getView<ImageView>(R.id.fund_add_icon)
        val aiBtn = helper.getView<View>(R.id.fund_ai_btn)
        val btnView = helper.getView<View>(R.id.fund_add_btn)

        // A favourited fund gets grey added text and a hidden icon. `INVISIBLE` keeps the icon's
        // space, so the label does not shift between states.
        if (item.favourited){
            fundAddIcon.visibility = View.INVISIBLE
            fundAdd.text = "已添加"
            fundAdd.setTextColor(Color.parseColor("#999999"))
        }else{
            fundAddIcon.visibility = View.VISIBLE
            fundAdd.text = "加自选"
            fundAdd.setTextColor(Color.parseColor("#EE2A36"))
        }

        // A null name becomes an empty string, so the keyword match still runs.
        fundName.matchTextColor(item.fundName ?: "", keyword)
        fundCode.text = item.fundCode
    }

}
