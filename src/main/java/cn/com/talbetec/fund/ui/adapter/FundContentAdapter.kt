/*
 * Fills a six-column horizontal form with fund rows, one FundBeanV2 per row. Columns 3 and 5 get
 * view type 2, which inflates the wider layout and an ItemWidthHolder. The other columns use the
 * narrow layout and ItemHolder. setData branches on the holder type and then on the column,
 * reading each cell's text straight from mList rather than from the content string, which
 * getRowData fixes at "--". A wide benchmark cell can open a detail page through jumpClick, which
 * must be set with setItemJumpListener before such a cell is tapped.
 */
package cn.com.talbetec.fund.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ui.formlist.BaseHFormAdapter
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.data.bean.FundBenchmarkInfo
import cn.com.talbetec.fund.ext.showTypeNum

class FundContentAdapter(context: Context, list: ArrayList<FundBeanV2>) :
    BaseHFormAdapter<FundBeanV2>(context, list) {
    /**
     * Stored by setItemClickListener; because it is lateinit, reading it before that call throws.
     */
    lateinit var itemClick: ((Int) -> Unit)
    /**
     * Called with the first benchmark's detailUrl and indexName. Because it is lateinit, tapping a
     * benchmark cell before setItemJumpListener throws UninitializedPropertyAccessException.
     */
    lateinit var jumpClick: (String, String?) -> Unit
    /**
     * Created once on first use and reused to highlight the index name inside the benchmark text.
     */
    private val blueSpan: ForegroundColorSpan by lazy { ForegroundColorSpan(Color.parseColor("#1A75DF")) }
    private val darkSpan: ForegroundColorSpan by lazy { ForegroundColorSpan(Color.parseColor("#333333")) }

    override fun getColumnCount(): Int = 6

    /**
     * Must agree with createView and createViewHolder, where type 2 means the wide layout and
     * ItemWidthHolder.
     */
    override fun getColumnItemViewType(column: Int): Int {
        return if (column == 3 || column == 5) 2 else 1 // 第3列和第5列使用宽布局
    }

    /**
     * Never shown directly, because setData ignores content and reads the bean for each cell.
     */
    override fun getRowData(model: FundBeanV2?, index: Int): String {
        return "--"
    }

    override fun createView(viewGroup: ViewGroup?, viewType: Int): View {
        return if (viewType == 2) {
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_fund_content_width, viewGroup, false)
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.item_fund_content, viewGroup, false)
        }
    }

    override fun createViewHolder(view: View?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            ItemWidthHolder(view!!)
        } else {
            ItemHolder(view!!)
        }
    }

    /**
     * Null becomes "--". With the "%" suffix, positive values gain a plus sign: 1.5f gives
     * "+1.5%", while -2.0f gives "-2.0%" and 0f gives "0.0%".
     */
    private fun showWithEmpty(value: Float?, suffix: String = ""): String {
        return if (value == null) "--" else {
            if (suffix == "%") {
                if (value > 0) "+$value$suffix" else "$value$suffix"
            } else {
                "$value$suffix"
            }
        }
    }

    override fun setData(
        viewHolder: RecyclerView.ViewHolder?,
        rowIndex: Int,
        columnIndex: Int,
        content: String?
    ) {
        // rowIndex must be a valid index into mList.
        val v = mList[rowIndex]
        if (viewHolder is ItemHolder) {
            when (columnIndex) {
                0 -> {
                    viewHolder.contentTv.text = v.managerName
                    // Every branch sets the visibility of both sub lines. Holders are recycled
                    // across columns and rows and would otherwise keep the previous cell's state.
                    viewHolder.contentSubTv.visibility = View.GONE
                    viewHolder.contentSubMoreTv.visibility = View.GONE
                }
                1 -> {
                    viewHolder.contentTv.showTypeNum(v.unitNv, "${v.unitNv.toString()}", "#333333")
                    viewHolder.contentSubTv.showTypeNum(v.nvgCompareWithPreviousTerm)
                    viewHolder.contentSubTv.visibility = View.VISIBLE

                    // The end date line appears only when canShow passes for unitNvEndDate.
                    if (v?.unitNvEndDate.canShow()) {
                        viewHolder.contentSubMoreTv.visibility = View.VISIBLE
                        viewHolder.contentSubMoreTv.text = v?.unitNvEndDate
                    } else {
                        viewHolder.contentSubMoreTv.visibility = View.GONE
                    }
                }
                2 -> {
                    viewHolder.contentTv.showTypeNum(v.nvIncreaseRatio_1y)
                    viewHolder.contentSubTv.visibility = View.GONE
                    viewHolder.contentSubMoreTv.visibility = View.GONE
                }
                4 -> {
                    viewHolder.contentTv.text = v.averageLinePosition ?: "--"
                    viewHolder.contentSubTv.visibility = View.GONE
                    viewHolder.contentSubMoreTv.visibility = View.GONE
                }
            }
        } else if (viewHolder is ItemWidthHolder) {
            // Cleared first so that a recycled wide cell does not keep an earlier row's jump
            // listener. It is attached again below only when canShow passes for the detail URL.
            viewHolder.itemView.setOnClickListener(null)
            viewHolder.itemView.isClickable = false
            when (columnIndex) {
                3 -> {
                    // Only the first two benchmarks are used, and the second is appended after a
                    // plus: names "A" and "B" give "A+B". When there is no first benchmark, the
                    // cell shows "--".
                    val firstBechmark: FundBenchmarkInfo? = v.fundBenchmarkInfoList?.getOrNull(0)
                    val secondBechmark: FundBenchmarkInfo? = v.fundBenchmarkInfoList?.getOrNull(1)
                    val secondBechamrkString: String =
                        if (secondBechmark != null) "+${secondBechmark.benchmarkName}" else ""
                    if (firstBechmark != null) {
                        viewHolder.contentTv.text =
                            "${firstBechmark.benchmarkName}$secondBechamrkString"
                        if (firstBechmark.indexName.canShow()) {
                            val stringBuilder =
                                SpannableStringBuilder("${firstBechmark.benchmarkName}${secondBechamrkString}")
                            // The span offsets are found in benchmarkName, which is the prefix of
                            // the built text, so they fall inside the builder. For benchmarkName
                            // "Idx ABC 80%" and indexName "ABC", start is 4 and the blue span
                            // covers 4 to 7.
                            val finalFlag =
                                firstBechmark.benchmarkName?.contains(firstBechmark.indexName!!)
                                    ?: false
                            if (finalFlag) {
                                val start =
                                    firstBechmark.benchmarkName?.indexOf(firstBechmark.indexName!!)
                                        ?: -1
                                if (start >= 0) {
                                    stringBuilder.setSpan(
                                        blueSpan,
                                        start,
                                        start + firstBechmark.indexName?.length!!,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            viewHolder.contentTv.text = stringBuilder
                        } else {
                            viewHolder.contentTv.text =
                                "${firstBechmark.benchmarkName}$secondBechamrkString"
                        }

                        if (firstBechmark.detailUrl.canShow()) {
                            viewHolder.itemView.setOnClickListener {
                                jumpClick.invoke(
                                    firstBechmark.detailUrl!!,
                                    firstBechmark.indexName
                                )
                            }
                        }

                    } else {
                        viewHolder.contentTv.text = "--"
                    }
                    // The wide layout has no third line, so only contentSubTv is hidden.
                    viewHolder.contentSubTv.visibility = View.GONE
                }
                5 -> {
                    viewHolder.contentTv.text = v.weekAverageLineName ?: "--"
                    viewHolder.contentSubTv.visibility = View.GONE
                }
            }
        }
    }

    fun setItemClickListener(click: ((Int) -> Unit)) {
        itemClick = click
    }

    fun setItemJumpListener(click: ((String, String?) -> Unit)) {
        this.jumpClick = click
    }

    /**
     * Narrow cell with a main value and two optional lines below it.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTv: TextView = itemView.findViewById(R.id.content_tv)
        val contentSubTv: TextView = itemView.findViewById(R.id.content_sub_tv)
        val contentSubMoreTv: TextView = itemView.findViewById(R.id.content_sub_tv_more)
    }

    inner class ItemWidthHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTv: TextView = itemView.findViewById(R.id.content_tv)
        val contentSubTv: TextView = itemView.findViewById(R.id.content_sub_tv)
    }

}
