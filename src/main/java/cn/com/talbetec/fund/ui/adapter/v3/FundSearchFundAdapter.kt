/*
 * Shows fund search results in one row type. Each row has the fund name with the keyword
 * highlighted, the fund code, and an add control whose look follows the item's favourited flag.
 * getItemType always returns 1, and the same number is registered with item_search_fund, so the
 * two must change together.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.matchTextColor
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.v3.SearchFundBean
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundSearchFundAdapter(data: MutableList<SearchFundBean>) :
    BaseDelegateMultiAdapter<SearchFundBean, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SearchFundBean>() {
            override fun getItemType(data: List<SearchFundBean>, position: Int): Int = 1
        })
        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_search_fund)
        }
    }

    /**
     * This is applied to fundName on each bind. A null name is highlighted as an empty string.
     */
    var keyword = ""
    override fun convert(helper: BaseViewHolder, item: SearchFundBean) {
        val nameTv = helper.getView<TextView>(R.id.fund_name)
        val codeTv = helper.getView<TextView>(R.id.fund_code)
        val addTv = helper.getView<TextView>(R.id.fund_add)
        val addIconTv = helper.getView<ImageView>(R.id.fund_add_icon)
        val aiBtn = helper.getView<View>(R.id.fund_ai_btn)
        val addBtn = helper.getView<View>(R.id.fund_add_btn)

        // Each branch sets icon visibility, label text and label colour together, so a reused
        // holder never mixes the two states. INVISIBLE hides the icon but keeps the space it takes
        // in the layout.
        if (item.favourited) {
            addIconTv.visibility = View.INVISIBLE
            addTv.run {
                text = "已添加"
                setTextColor(Color.parseColor("#999999"))
            }
        } else {
            addIconTv.visibility = View.VISIBLE
            addTv.run {
                text = "加自选"
                setTextColor(Color.parseColor("#EE2A36"))
            }
        }
        nameTv.matchTextColor(item.fundName ?: "", keyword)
        codeTv.text = item.fundCode

    }
}
