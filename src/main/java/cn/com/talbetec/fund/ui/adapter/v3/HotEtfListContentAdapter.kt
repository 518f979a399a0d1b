/*
 * Fills one row per fund with its name, price, price change, 3-month, 6-month and 1-year figures,
 * PE, PB, tags and moving-average texts, and forwards every tap to openLinkAction.
 * HotEtfItemHolder looks up its views once, so convert only assigns values. The delegate maps
 * every position to type 0 and its single layout. Numeric market fields go through showTypeNum,
 * and missing text fields show "--".
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.ext.showTypeNum

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotEtfListContentAdapter(data: MutableList<FundBeanV2>) : BaseDelegateMultiAdapter<FundBeanV2, HotEtfListContentAdapter.HotEtfItemHolder>(data) {

    var openLinkAction: ((String, String?) -> Unit)? = null

    private val blueSpan by lazy { ForegroundColorSpan(Color.parseColor("#1A75DF")) }

    /**
     * Each view is found when the holder is created, so later binds reuse these references instead
     * of searching the view tree again.
     */
    inner class HotEtfItemHolder(view: View) : BaseViewHolder(view) {
        val nameTv = getView<TextView>(R.id.name_tv)
        val priceTv = getView<TextView>(R.id.price_tv)
        val priceChangeTv = getView<TextView>(R.id.price_sub_tv)
        val monthTv3 = getView<TextView>(R.id.month_3_tv)
        val monthTv6 = getView<TextView>(R.id.month_6_tv)
        val monthTv12 = getView<TextView>(R.id.year_1_tv)
        val peTv = getView<TextView>(R.id.pe_tv)
        val pbTv = getView<TextView>(R.id.pb_tv)
        val tagTv = getView<TextView>(R.id.tag_tv)
        val posTv = getView<TextView>(R.id.position_tv)
        val weekTv = getView<TextView>(R.id.week_tv)
    }

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundBeanV2>() {
            override fun getItemType(data: List<FundBeanV2>, position: Int): Int {
                return 0
            }
        })
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_hot_etf_single_content)
    }

    override fun convert(holder: HotEtfItemHolder, showBean: FundBeanV2) {
        holder.nameTv.text = showBean.managerName
        // Only the price passes a custom font color. The other showTypeNum calls use its defaults.
        holder.priceTv.showTypeNum(showBean.latestPrice, customFontColor = "#333333")
        holder.priceChangeTv.showTypeNum(showBean.priceChangePercent)
        holder.monthTv3.showTypeNum(showBean.nvIncreaseRatio_3m)
        holder.monthTv6.showTypeNum(showBean.nvgRatioRecentHalfYear)
        holder.monthTv12.showTypeNum(showBean.nvIncreaseRatio_1y)
        // A null PE or PB shows "--". Other values appear through toString with no rounding.
        holder.peTv.text = showBean.peVal?.toString() ?: "--"
        holder.pbTv.text = showBean.pbVal?.toString() ?: "--"
        // The tags are joined with "、". For example, ["A", "B", "C"] becomes "A、B、C", and a single
        // tag shows as it is. An empty list shows "--".
        showBean.fundTagList?.let {
            if (it.isNotEmpty()) {
                var str = it[0]
                for (i in 1 until it.size) {
                    str += "、${it[i]}"
                }
                holder.tagTv.text = str
            } else {
                holder.tagTv.text = "--"
            }
        } ?: let {
            holder.tagTv.text = "--"
        }
        holder.posTv.text = showBean.averageLinePosition ?: "--"
        holder.weekTv.text = showBean.weekAverageLineName ?: "--"
        // Unlike a conditional listener, this one is always set. A null detail URL reaches
        // openLinkAction as an empty string.
        holder.itemView.setOnClickListener {
            openLinkAction?.invoke(showBean.appFundDetailUrl ?: "", null)
        }
    }

}
