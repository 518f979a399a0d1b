/*
 * Drives a horizontal form list of FundBeanV2 rows spread over 11 columns. getColumnItemViewType
 * marks each column as narrow (1) or wide (2); createView inflates the matching layout, and
 * createViewHolder wraps it in ItemHolder or ItemWidthHolder. setData then fills one cell from
 * mList[rowIndex] according to columnIndex and ignores the content string. Tapping the benchmark
 * column calls jumpClick, so setItemJumpListener must run before that cell can be tapped.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ui.formlist.BaseHFormAdapter
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.ext.showTypeNum

class HotEtfContentAdapter(context: Context, list: ArrayList<FundBeanV2>) : BaseHFormAdapter<FundBeanV2>(context, list) {
    /**
     * Created on first use; applied in column 5 to colour the index name inside the benchmark
     * text.
     */
    private val blueSpan by lazy {
        ForegroundColorSpan(Color.parseColor("#1A75DF"))
    }
    private val darkSpan by lazy {
        ForegroundColorSpan(Color.parseColor("#333333"))
    }
    /**
     * lateinit: reading this before setItemClickListener assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: (Int) -> Unit
    /**
     * Invoked from column-5 taps with detailUrl and indexName; it must be set through
     * setItemJumpListener before such a tap.
     */
    lateinit var jumpClick: (String, String?) -> Unit

    override fun createView(viewGroup: ViewGroup?, viewType: Int): View {
        // viewType 2 comes from getColumnItemViewType for the wide columns 5, 6, 7 and 9.
        return if (viewType == 2) {
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_hot_etf_content_width, viewGroup, false)
        } else {
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_hot_etf_content, viewGroup, false)
        }
    }

    override fun createViewHolder(view: View?, viewType: Int): RecyclerView.ViewHolder {
        // The view is the one createView just inflated, so the non-null assertion relies on the
        // base adapter passing it back.
        return if (viewType == 2) ItemWidthHolder(view!!) else ItemHolder(view!!)
    }

    /**
     * The returned value is not used for display, because setData builds every cell directly from
     * mList.
     */
    override fun getRowData(model: FundBeanV2?, index: Int): String {
        return "--"
    }

    /**
     * Null becomes "--". Only the "%" suffix adds a plus sign to positive values, so 1.5f gives
     * "+1.5%", -2f gives "-2.0%" and 0f gives "0.0%".
     */
    private fun showWithEmpty(f: Float?, suffix: String = ""): String {
        return if (f == null) {
            "--"
        } else {
            if (suffix == "%") {
                if (f > 0f) "+$f$suffix" else "$f$suffix"
            } else {
                "$f$suffix"
            }
        }
    }

    override fun setData(
            viewHolder: RecyclerView.ViewHolder?,
            rowIndex: Int,
            columnIndex: Int,
            content: String?
    ) {
        "content show item >>> $rowIndex".loge()
        // Throws if rowIndex is outside mList, so the row count must track the list size.
        val v = mList[rowIndex]
        if (viewHolder is ItemHolder) {
            // Every view is hidden first because holders are reused across columns and rows, and
            // each branch re-shows only what it needs.
            viewHolder.singleTv.visibility = View.GONE
            viewHolder.contentTv.visibility = View.GONE
            viewHolder.contentSubTv.visibility = View.GONE
            viewHolder.contentSubMoreTv.visibility = View.GONE
            viewHolder.aiIcon.visibility = View.GONE
            // Column indices not matched here, including the wide columns that never reach this
            // holder, leave the cell blank.
            when (columnIndex) {
                0 -> {
                    viewHolder.singleTv.visibility = View.VISIBLE
                    viewHolder.singleTv.text = v.managerName
                }
                1 -> {
                    viewHolder.contentTv.visibility = View.VISIBLE
                    viewHolder.contentSubTv.visibility = View.VISIBLE
                    viewHolder.contentTv.showTypeNum(v.unitNv, "${v.unitNv}", "#333333")
                    viewHolder.contentSubTv.showTypeNum(v.nvgCompareWithPreviousTerm)
                }
                2 -> {
                    viewHolder.contentTv.visibility = View.VISIBLE
                    viewHolder.contentTv.showTypeNum(v.nvIncreaseRatio_1y)
                }
                3 -> {
                    viewHolder.contentTv.visibility = View.VISIBLE
                    viewHolder.contentTv.showTypeNum(v.nvgCompareWithPreviousTerm)
                }
                4 -> {
                    viewHolder.contentTv.visibility = View.VISIBLE
                    viewHolder.contentTv.showTypeNum(v.nvIncreaseRatio_1y)
                }
                8 -> {
                    viewHolder.singleTv.visibility = View.VISIBLE
                    // Unlike the numeric columns, this text field falls back to "--" when it is
                    // null.
                    viewHolder.singleTv.text = v.averageLinePosition ?: "--"
                }
                10 -> {
                    viewHolder.aiIcon.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        } else if (viewHolder is ItemWidthHolder) {
            // The listener is cleared so that only a column-5 cell with a showable detailUrl
            // remains clickable after recycling.
            viewHolder.singleTv.visibility = View.VISIBLE
            viewHolder.contentTv.visibility = View.GONE
            viewHolder.contentSubTv.visibility = View.GONE
            viewHolder.itemView.setOnClickListener(null)
            when (columnIndex) {
                5 -> {
                    // The first benchmark is the main one, and a second one is appended after "+",
                    // e.g. "A" and "B" give "A+B".
                    val info = v.fundBenchmarkInfoList?.getOrNull(0)

                    val info2 = v.fundBenchmarkInfoList?.getOrNull(1)
                    val text = if (info2 != null) {
                        "+${info2.benchmarkName}"
                    } else {
                        ""
                    }

                    if (info != null) {
                        // This plain text is replaced below when an index name can be highlighted.
                        viewHolder.singleTv.text = (info.benchmarkName ?: "--") + text
                        if (info.indexName.canShow()) {
                            val sb = SpannableStringBuilder("${info.benchmarkName ?: "--"}$text")
                            // Highlighting happens only when benchmarkName contains indexName.
                            // Because sb begins with benchmarkName, the indices line up: in "CSI
                            // 300 Index" with index "CSI 300", start is 0 and the span end is 7.
                            val isShow = info.benchmarkName?.contains(info.indexName!!) ?: false
                            if (isShow) {
                                val start = info.benchmarkName?.indexOf(info.indexName!!)
                                // isShow being true implies benchmarkName is non-null and contains
                                // the name, so start is non-null and at least 0.
                                if (start!! >= 0) {
                                    val len = start.plus(info.indexName?.length!!)
                                    sb.setSpan(blueSpan, start, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                            viewHolder.singleTv.text = sb
                        } else {
                            viewHolder.singleTv.text = (info.benchmarkName ?: "--") + text
                        }

                        if (info.detailUrl.canShow()) {
                            viewHolder.itemView.setOnClickListener {
                                // Passes the benchmark's own indexName as the second argument,
                                // which may be null.
                                jumpClick.invoke(info.detailUrl!!, info.indexName)
                            }
                        }
                    } else {
                        // Reached when the benchmark list is null or empty.
                        viewHolder.singleTv.text = "--"
                    }
                }
                6 -> {
                    // Columns 6, 7 and 9 all show the same weekAverageLineName value.
                    viewHolder.singleTv.text = v.weekAverageLineName ?: "--"
                    viewHolder.contentSubTv.visibility = View.GONE
                }
                7 -> {
                    viewHolder.singleTv.text = v.weekAverageLineName ?: "--"
                    viewHolder.contentSubTv.visibility = View.GONE
                }
                9 -> {
                    viewHolder.singleTv.text = v.weekAverageLineName ?: "--"
                    viewHolder.contentSubTv.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    fun setItemClickListener(click: (Int) -> Unit) {
        itemClick = click
    }

    fun setItemJumpListener(click: (String, String?) -> Unit) {
        jumpClick = click
    }

    override fun getColumnCount(): Int {
        // Columns run from 0 to 10, which bounds the indices handled in setData.
        return 11
    }

    override fun getColumnItemViewType(column: Int): Int {
        // This list decides which holder setData receives, so it must stay in step with the
        // ItemWidthHolder branches.
        return if (column == 5 || column == 6 || column == 7 || column == 9) 2 else 1
    }

    /**
     * Views for the narrow layout; each id must exist in item_hot_etf_content or findViewById
     * fails at construction.
     */
    inner class ItemHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        val contentTv: TextView = itemView.findViewById(R.id.content_tv)
        val singleTv: TextView = itemView.findViewById(R.id.content_single_tv)
        val contentSubTv: TextView = itemView.findViewById(R.id.content_sub_tv)
        val contentSubMoreTv: TextView = itemView.findViewById(R.id.content_sub_tv_more)
        val aiIcon: ImageView = itemView.findViewById(R.id.hot_etf_ai)
    }

    /**
     * Views for the wide layout; the same ids must exist in item_hot_etf_content_width.
     */
    inner class ItemWidthHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        val contentTv: TextView = itemView.findViewById(R.id.content_tv)
        val singleTv: TextView = itemView.findViewById(R.id.content_single_tv)
        val contentSubTv: TextView = itemView.findViewById(R.id.content_sub_tv)
    }
}
