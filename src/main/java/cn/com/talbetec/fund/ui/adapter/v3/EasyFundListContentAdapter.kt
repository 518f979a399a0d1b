/*
 * Binds each FundBeanV2 to one row of a custom holder whose TextViews are looked up once, when the
 * holder is created. Numeric fields go through showTypeNum. The benchmark text joins the first two
 * entries of fundBenchmarkInfoList, highlights the first entry's indexName in blue and, when a
 * detailUrl exists, opens it on tap. Tags are joined with "、", and missing average fields show
 * "--". All link taps go through openLinkAction, which gets indexName for benchmark taps and null
 * for row taps.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.data.bean.FundBenchmarkInfo
import cn.com.talbetec.fund.ext.showTypeNum
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * fund exclusive listContent
 *
 */
class EasyFundListContentAdapter(data: MutableList<FundBeanV2>) :
    BaseDelegateMultiAdapter<FundBeanV2, EasyFundListContentAdapter.EasyFundItemHolder>(data) {
    /**
     * The second argument carries the benchmark's indexName for benchmark taps and null for
     * whole-row taps.
     */
    var openLinkAction: ((url: String, indexTxt: String?) -> Unit)? = null
    /**
     * Created on first use, then the same span instance is applied to every row's benchmark text.
     */
    private val blueSpan by lazy {
        ForegroundColorSpan(Color.parseColor("#1A75DF"))
    }

    init {
        //动画
        setAdapterAnimation(0)
        // 设置代理，一定要在 RecyclerView 设置 adapter 之前调用
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundBeanV2>() {
            override fun getItemType(data: List<FundBeanV2>, position: Int): Int {
                // 根据 data 和 position 来决定类型
                return 0
            }
        })
        // 传入 type 和布局
        getMultiTypeDelegate()?.apply {
            // This is the only layout, and it must contain every id that EasyFundItemHolder looks
            // up.
            addItemType(0, R.layout.item_easy_fund_single_content)

        }
    }

    override fun convert(holder: EasyFundItemHolder, showBean: FundBeanV2) {
        holder.nameTv.text = showBean.managerName
        // Only priceTv passes an explicit null and a fixed colour. The other five calls use
        // showTypeNum's defaults.
        holder.priceTv.showTypeNum(showBean.unitNv, null, "#333333")
        holder.priceChangeTv.showTypeNum(showBean.nvgCompareWithPreviousTerm)
        holder.monthTv3.showTypeNum(showBean.nvIncreaseRatio_3m)
        holder.monthTv6.showTypeNum(showBean.nvgRatioRecentHalfYear)
        holder.monthTv12.showTypeNum(showBean.nvIncreaseRatio_1y)
        //基准
        var subS = ""
        // list1 and list2 are the same list. Entry 0 is the main benchmark and entry 1, if
        // present, is appended after a "+".
        val list1 = showBean.fundBenchmarkInfoList
        var fundBenchmark1: FundBenchmarkInfo? = null
        val list2 = showBean.fundBenchmarkInfoList
        var fundBenchmark2: FundBenchmarkInfo? = null
        if (list1 != null) {
            fundBenchmark1 = list1.getOrNull(0)
        }
        if (list2 != null) {
            // Example: names "A" and "B" give subS "+B" and the text "A+B". With one entry, subS
            // stays empty and the text is just "A".
            fundBenchmark2 = list2.getOrNull(1) ?: null
            subS = if (fundBenchmark2 != null) {
                "+${fundBenchmark2.benchmarkName}"
            } else {
                ""
            }
        }

        // With no first benchmark, compareTv shows "--" and lets a tap reach the row.
        holder.compareTv.text = "--"
        holder.compareTv.setOnClickListener(null)
        holder.compareTv.isClickable = false
        // Every branch below rewrites the text, so the "--" set above stays only when there is no
        // first benchmark.
        if (fundBenchmark1 != null) {
            holder.compareTv.text = "${fundBenchmark1.benchmarkName}${subS}"
            if (fundBenchmark1.indexName.canShow()) {
                // The span offsets are found in benchmarkName alone, which is also the start of
                // styleTxt, so the index can be used directly. For example, benchmarkName "ABC80%"
                // with indexName "BC" gives start 1 and a span over 1..3.
                val styleTxt = SpannableStringBuilder("${fundBenchmark1.benchmarkName}${subS}")

                val fundName = fundBenchmark1.benchmarkName
                val indexName = fundBenchmark1.indexName
                if (fundName != null && fundName.contains(indexName!!)) {
                    val startIndex = fundName.indexOf(indexName)
                    if (startIndex >= 0) {
                        styleTxt.setSpan(blueSpan, startIndex, startIndex + fundBenchmark1.indexName?.length!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                holder.compareTv.text = styleTxt
            } else {
                // Without an indexName, the text is the same but no part of it is coloured.
                holder.compareTv.text = fundBenchmark1.benchmarkName + subS
            }
            // Only benchmarks with a detailUrl become tappable. Otherwise the cleared listener and
            // isClickable false set above still apply.
            if (fundBenchmark1.detailUrl.canShow()) {
                holder.compareTv.setOnClickListener {
                    openLinkAction?.invoke(fundBenchmark1.detailUrl!!, fundBenchmark1.indexName)
                }
            }
        }

        //tag
        val tags = showBean.fundTagList
        // Example: tags ["a","b","c"] join to "a、b、c". A null or empty list shows "--".
        if (tags != null && tags.isNotEmpty()) {
            var str = tags[0]
            if (tags.size > 1) {
                for (i in 1 until tags.size) {
                    str = "${str}、${tags[i]}"
                }
            }
            holder.tagTv.text = str
        } else {
            holder.tagTv.text = "--"
        }
        holder.posTv.text = showBean.averageLinePosition ?: "--"
        holder.weekTv.text = showBean.weekAverageLineName ?: "--"
        // The row always gets a listener. When appFundDetailUrl is null, it passes an empty
        // string, so the receiver must handle a blank URL.
        holder.itemView.setOnClickListener {
            openLinkAction?.invoke(showBean.appFundDetailUrl ?: "", null)
        }
    }

    /**
     * Resolves all ten views once per holder, so convert only assigns values and does not repeat
     * the view lookups for every bind.
     */
    inner class EasyFundItemHolder(view: View) : BaseViewHolder(view) {
        val nameTv: TextView = getView(R.id.name_tv)
        val priceTv: TextView = getView(R.id.price_tv)
        val priceChangeTv: TextView = getView(R.id.price_sub_tv)
        val monthTv3: TextView = getView(R.id.month_3_tv)
        val monthTv6: TextView = getView(R.id.month_6_tv)
        val monthTv12: TextView = getView(R.id.year_1_tv)
        val tagTv: TextView = getView(R.id.tag_tv)
        val posTv: TextView = getView(R.id.position_tv)
        val weekTv: TextView = getView(R.id.week_tv)
        val compareTv: TextView = getView(R.id.compare_tv)

    }

}
