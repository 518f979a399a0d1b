/*
 * Displays a fund list in a RecyclerView: position 0 is always bound as a sort header and every
 * later position as a fund row. Header clicks keep the chosen sort column and its direction in
 * selectPos and selectDown, swap the arrow icons, and report the choice through sortClick. Content
 * rows fill their text from a FundBeanV2, highlight the index name inside the first benchmark
 * name, and join the tags. Row and benchmark clicks go to openLinkAction. Both callbacks are
 * nullable, so clicks do nothing until the caller assigns them.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.ext.showTypeNum
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EasyFundTitleContentAdapter(data: MutableList<FundBeanV2>?) :
    BaseDelegateMultiAdapter<FundBeanV2, BaseViewHolder>(data) {
    /**
     * Gets a URL and an optional index name. A row click passes the detail URL, or an empty string
     * when it is null, with a null name. A benchmark click passes the benchmark's detailUrl and
     * indexName.
     */
    var openLinkAction: ((String, String?) -> Unit)? = null
    /**
     * Gets a column code and a descending flag. The price, 3-month, 6-month and 12-month headers
     * send 1 to 4, and the compare, position and week headers send 5, 7 and 8.
     */
    var sortClick: ((Int, Boolean) -> Unit)? = null
    /**
     * Created on first use and then reused for every content row that highlights an index name.
     */
    private val blueSpan by lazy {
        ForegroundColorSpan(Color.parseColor("#1A75DF"))
    }

    /**
     * 0 means no column has been picked yet; 1 to 4 mark the price, 3-month, 6-month and 12-month
     * headers. It lives in the adapter, so it survives when the header row is rebound.
     */
    private var selectPos = 0
    /**
     * true shows the down arrow. It is reset to true whenever a different column is picked.
     */
    private var selectDown = true

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundBeanV2>() {

            // The first row is the sort header, all others are content rows
            override fun getItemType(data: List<FundBeanV2>, position: Int): Int {
                // Depends only on position, so the first element of the data list is consumed by
                // the header and its fields are never shown as a fund.
                if (0 == position) {
                    return 1
                }
                return 0
            }
        })

        getMultiTypeDelegate()?.apply {
            // These codes must match getItemType and the itemViewType == 1 check in convert.
            addItemType(0, R.layout.item_easy_fund_single_content)
            addItemType(1, R.layout.item_easy_fund_single_title)
        }
    }

    override fun convert(holder: BaseViewHolder, showBean: FundBeanV2) {
        if (holder.itemViewType == 1) {
            val priceV = holder.getView<View>(R.id.price_view)
            val price = holder.getView<ImageView>(R.id.price_angle)
            val month_3V = holder.getView<View>(R.id.month_3_tv)
            val month_3 = holder.getView<ImageView>(R.id.month_angle_3)
            val month_6V = holder.getView<View>(R.id.month_6_tv)
            val month_6 = holder.getView<ImageView>(R.id.month_angle_6)
            val month_12V = holder.getView<View>(R.id.month_12_tv)
            val month_12 = holder.getView<ImageView>(R.id.month_angle_12)
            val compareV = holder.getView<View>(R.id.compare_tv)
            val gwV = holder.getView<View>(R.id.position_tv)
            val jxV = holder.getView<View>(R.id.week_tv)
            // Clicking price with selectPos at 0 sets it to 1 with selectDown true, shows the down
            // arrow and sends (1, true). A second click flips to the up arrow and sends (1,
            // false). Each click clears the other three arrows first.
            priceV.setOnClickListener {
                month_3.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                month_6.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                month_12.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                if (selectPos == 1) {
                    selectDown = !selectDown
                    if (selectDown) {
                        price.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                    } else {
                        price.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                    }
                } else {
                    selectPos = 1
                    selectDown = true
                    price.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                }
                sortClick?.invoke(selectPos, selectDown)
            }
            month_3V.setOnClickListener {
                price.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                month_6.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                month_12.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                if (selectPos == 2) {
                    selectDown = !selectDown
                    if (selectDown) {
                        month_3.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                    } else {
                        month_3.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                    }
                } else {
                    selectPos = 2
                    selectDown = true
                    month_3.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                }
                sortClick?.invoke(selectPos, selectDown)
            }
            month_6V.setOnClickListener {
                price.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                month_3.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                month_12.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                if (selectPos == 3) {
                    selectDown = !selectDown
                    if (selectDown) {
                        month_6.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                    } else {
                        month_6.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                    }
                } else {
                    selectPos = 3
                    selectDown = true
                    month_6.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                }
                sortClick?.invoke(selectPos, selectDown)
            }
            month_12V.setOnClickListener {
                price.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                month_3.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                month_6.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                if (selectPos == 4) {
                    selectDown = !selectDown
                    if (selectDown) {
                        month_12.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                    } else {
                        month_12.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                    }
                } else {
                    selectPos = 4
                    selectDown = true
                    month_12.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                }
                sortClick?.invoke(selectPos, selectDown)
            }
            // These three headers keep selectPos and the arrows as they are and forward the
            // current selectDown, so their direction is whatever the last arrow column left.
            compareV.setOnClickListener {
                sortClick?.invoke(5, selectDown)
            }
            gwV.setOnClickListener {
                sortClick?.invoke(7, selectDown)
            }
            jxV.setOnClickListener {
                sortClick?.invoke(8, selectDown)
            }
        } else {
            val nameV = holder.getView<TextView>(R.id.name_tv)
            val priceV = holder.getView<TextView>(R.id.price_tv)
            val priceChange = holder.getView<TextView>(R.id.price_sub_tv)
            val month_3 = holder.getView<TextView>(R.id.month_3_tv)
            val month_6 = holder.getView<TextView>(R.id.month_6_tv)
            val month_12 = holder.getView<TextView>(R.id.year_1_tv)
            val tag = holder.getView<TextView>(R.id.tag_tv)
            val compareTv = holder.getView<TextView>(R.id.compare_tv)
            val gwV = holder.getView<TextView>(R.id.position_tv)
            val jxV = holder.getView<TextView>(R.id.week_tv)

            // The listener is replaced on every bind so that it captures this row's bean rather
            // than the one a recycled view held before.
            holder.itemView.setOnClickListener {
                openLinkAction?.invoke(showBean.appFundDetailUrl ?: "", null)
            }

            nameV.text = showBean.managerName
            priceV.showTypeNum(showBean.unitNv, null, "#333333", false, false)
            priceChange.showTypeNum(showBean.nvgCompareWithPreviousTerm)
            month_3.showTypeNum(showBean.nvIncreaseRatio_3m)
            month_6.showTypeNum(showBean.nvgRatioRecentHalfYear)
            month_12.showTypeNum(showBean.nvIncreaseRatio_1y)
            // Only the first two benchmarks are used: froint gives the main label, and front is
            // appended after a plus sign.
            val froint = showBean.fundBenchmarkInfoList?.getOrNull(0)
            val front = showBean.fundBenchmarkInfoList?.getOrNull(1)
            // With benchmark names "A" and "B", the label becomes "A+B". With only "A", it stays
            // "A".
            var backStr = if (front != null) {
                "+" + front.benchmarkName
            } else {
                ""
            }
            if (froint != null) {
                compareTv.text = froint.benchmarkName + backStr
                if (froint.indexName.canShow()) {
                    val benchNameSpanStr = SpannableStringBuilder(froint.benchmarkName + backStr)
                    val name = froint.benchmarkName
                    // Highlights the first match of indexName inside the first benchmark name
                    // only. For example, name "Alpha Index" with indexName "Alpha" gives spanIndex
                    // 0 and a span over 0 to 5. The span lies inside the prefix, so the appended
                    // "+B" part is never colored.
                    if (name != null && name.contains(froint.indexName!!)) {
                        val spanIndex = name.indexOf(froint.indexName!!)
                        if (spanIndex >= 0) {
                            benchNameSpanStr.setSpan(
                                blueSpan,
                                spanIndex,
                                spanIndex + froint.indexName!!.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    compareTv.text = benchNameSpanStr
                } else {
                    compareTv.text = froint.benchmarkName + backStr
                }
                // When there is no usable detailUrl, the listener is removed and clickability
                // turned off so a recycled view does not keep the previous row's benchmark link.
                if (froint.detailUrl.canShow()) {
                    compareTv.setOnClickListener {
                        openLinkAction?.invoke(froint.detailUrl!!, froint.indexName)
                    }
                } else {
                    compareTv.setOnClickListener(null)
                    compareTv.isClickable = false
                }
            } else {
                // With no benchmark at all, the cell shows "--" and is made non-clickable for the
                // same recycling reason.
                compareTv.text = "--"
                compareTv.setOnClickListener(null)
                compareTv.isClickable = false
            }
            val tags = showBean.fundTagList
            // Tags are joined with "、". For example, ["x", "y", "z"] gives "x、y、z", and a null or
            // empty list shows "--".
            if (tags == null || tags.isEmpty()) {
                tag.text = "--"
            } else {
                var text = tags[0]
                if (tags.size > 1) {
                    for (i in 1 until tags.size) {
                        text += "、" + tags[i]
                    }
                }
                tag.text = text
            }
            // Null values show "--" instead of an empty cell.
            gwV.text = showBean.averageLinePosition ?: "--"
            jxV.text = showBean.weekAverageLineName ?: "--"
        }
    }

    /**
     * Holds references to one row's views, found once when the holder is built. Its layout must
     * also contain pe_tv and pb_tv, which the content branch of convert does not read.
     */
    inner class HotEtfItemHolder(view: View) : BaseViewHolder(view) {
        val nameTv: TextView = getView(R.id.name_tv)
        val priceTv: TextView = getView(R.id.price_tv)
        val priceChangeTv: TextView = getView(R.id.price_sub_tv)
        val monthTv3: TextView = getView(R.id.month_3_tv)
        val monthTv6: TextView = getView(R.id.month_6_tv)
        val monthTv12: TextView = getView(R.id.year_1_tv)
        val peTv: TextView = getView(R.id.pe_tv)
        val pbTv: TextView = getView(R.id.pb_tv)
        val tagTv: TextView = getView(R.id.tag_tv)
        val posTv: TextView = getView(R.id.position_tv)
        val weekTv: TextView = getView(R.id.week_tv)
    }
}
