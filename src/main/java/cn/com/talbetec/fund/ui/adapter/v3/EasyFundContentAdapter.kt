/*
 * Adapts a list of FundBeanV2 rows into a nine-column horizontal form built on BaseHFormAdapter.
 * getColumnItemViewType marks columns 5 and 7 as type 2 and every other column as type 1.
 * createView and createViewHolder turn that type into a wide or a normal cell layout with its
 * matching holder. setData then takes the row from mList and, by holder class and column index,
 * resets view visibility before showing and filling the views that column uses. The two click
 * callbacks are lateinit and are assigned only through the listener setters.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.ui.formlist.BaseHFormAdapter
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.ext.showTypeNum

import java.util.ArrayList

class EasyFundContentAdapter constructor(context: Context, list: ArrayList<FundBeanV2>) : BaseHFormAdapter<FundBeanV2>(context, list) {

    /**
     * Lateinit: reading it before setItemClickListener runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: ((position: Int) -> Unit)

    /**
     * Same rule: it stays unset until setItemJumpListener assigns it.
     */
    lateinit var jumpClick: ((market: String, code: String) -> Unit)

    /**
     * The colour is parsed on first access, and that one span is reused afterwards.
     */
    private val blueSpan: ForegroundColorSpan by lazy {
        ForegroundColorSpan(Color.parseColor("#1A75DF"))
    }

    private val darkSpan: ForegroundColorSpan by lazy {
        ForegroundColorSpan(Color.parseColor("#333333"))
    }
    /**
     * Holder for type 1 cells; it looks up its five views once, so each bind reuses them.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val contentTv: TextView
        val singleTv: TextView
        val contentSubTv: TextView
        val contentSubMoreTv: TextView
        val aiIcon:ImageView

        init {
            this.singleTv = itemView.findViewById<TextView>(R.id.content_single_tv)
            this.contentTv = itemView.findViewById<TextView>(R.id.content_tv)
            this.contentSubTv = itemView.findViewById<TextView>(R.id.content_sub_tv)
            this.contentSubMoreTv = itemView.findViewById<TextView>(R.id.content_sub_tv_more)
            this.aiIcon = itemView.findViewById<ImageView>(R.id.hot_etf_ai)

        }
    }


    /**
     * Holder for type 2 cells; it has no second subline and no icon.
     */
    inner class ItemWidthHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val contentTv: TextView
        val singleTv: TextView
        val contentSubTv: TextView

        init {
            this.singleTv = itemView.findViewById<TextView>(R.id.content_single_tv)
            this.contentTv = itemView.findViewById<TextView>(R.id.content_tv)
            this.contentSubTv = itemView.findViewById<TextView>(R.id.content_sub_tv)
        }
    }
    override fun getColumnCount(): Int {
        return 9
    }

    /**
     * For example, column 5 gives 2, so it gets item_hot_etf_content_width and ItemWidthHolder,
     * while column 6 gives 1 and gets the normal layout.
     */
    override fun getColumnItemViewType(column: Int): Int {
        return when (column) {
            5 -> {
                2
            }
                7 -> {
                2
            }
            else -> {
                1
            }
        }
    }

    /**
     * Returns the placeholder for every cell; setData ignores its content argument and reads
     * fields from mList directly.
     */
    override fun getRowData(model: FundBeanV2?, index: Int): String {
        return "--"
    }

    override fun createView(viewGroup: ViewGroup?, viewType: Int): View {
        // Any type other than 2 falls back to the normal layout; attachToRoot is false, so the
        // list attaches the view itself.
        return if (viewType == 2) LayoutInflater.from(mContext).inflate(R.layout.item_hot_etf_content_width, viewGroup,false) else LayoutInflater.from(mContext).inflate(R.layout.item_hot_etf_content, viewGroup,false)
    }

    override fun createViewHolder(view: View?, viewType: Int): RecyclerView.ViewHolder {
        // view!! throws if the base passes a null view.
        return if (viewType == 2) ItemWidthHolder(view!!) else ItemHolder(view!!)
    }

    /**
     * Only the "%" suffix adds a plus sign, and only for positive values: 1.5f gives "+1.5%",
     * -2.0f gives "-2.0%", 0f gives "0.0%", and null gives "--".
     */
    private fun Float?.showWithEmpty(suffix: String = "") = if (this != null) {
        if (suffix == "%" && this > 0.0f) {
            "+$this$suffix"
        } else "$this$suffix"}  else "--"

    override fun setData(viewHolder: RecyclerView.ViewHolder?, rowIndex: Int, columnIndex: Int, content: String?) {
        // rowIndex must lie within mList, or the lookup throws.
        val v = mList[rowIndex]
        if (viewHolder is ItemHolder) {
            // Hides every view first, because a recycled holder keeps the visibility set for
            // whatever column it showed last.
            viewHolder.singleTv.visibility = View.GONE
            viewHolder.contentTv.visibility = View.GONE
            viewHolder.contentSubTv.visibility = View.GONE
            viewHolder.contentSubMoreTv.visibility = View.GONE
            viewHolder.aiIcon.visibility = View.GONE

            when (columnIndex) {
                6->{
                    viewHolder.singleTv.visibility = View.VISIBLE
                    // A null value is shown as "--".
                    viewHolder.singleTv.text = v.averageLinePosition?: "--"
                }
                0 -> {
                    //名称
                    viewHolder.singleTv.visibility = View.VISIBLE
                    viewHolder.singleTv.text = v.managerName
                }
                1 -> {
                    //净值
                    viewHolder.contentTv.visibility = View.VISIBLE
                    viewHolder.contentSubTv.visibility = View.VISIBLE
                    viewHolder.contentTv.showTypeNum(v.unitNv, "${v.unitNv}", "#333333")
                    viewHolder.contentSubTv.showTypeNum(v.nvgCompareWithPreviousTerm)
                }
                2 -> {
                    viewHolder.contentTv.visibility = View.VISIBLE
                    viewHolder.contentTv.showTypeNum(v.nvIncreaseRatio_3m)
                }
                3 ->{
                    viewHolder.contentTv.visibility = View.VISIBLE
                    viewHolder.contentTv.showTypeNum(v.nvgRatioRecentHalfYear)
                }
                4 -> {
                    viewHolder.contentTv.visibility = View.VISIBLE
                    viewHolder.contentTv.showTypeNum(v.nvIncreaseRatio_1y)
                }
                8 ->{
                    // Column 8 shows only the icon, with no text.
                    viewHolder.aiIcon.visibility  = View.VISIBLE
                }
            }
        } else if (viewHolder is ItemWidthHolder) {
            // Wide cells always show singleTv and hide the rest.
            viewHolder.singleTv.visibility = View.VISIBLE
            viewHolder.contentTv.visibility = View.GONE
            viewHolder.contentSubTv.visibility = View.GONE
            when (columnIndex) {
                5 -> {
                    // A null name falls back to "--".
                    viewHolder.singleTv.text = v.weekAverageLineName ?: "--"
                    viewHolder.contentSubTv.visibility = View.GONE
                }
                7 -> {
                    viewHolder.singleTv.text = v.weekAverageLineName ?: "--"
                    viewHolder.contentSubTv.visibility = View.GONE
                }
                else -> {
                 }
            }
        }
    }

    fun setItemClickListener(click: ((Int) -> Unit)) {
        // Assigning here initialises the lateinit itemClick.
        itemClick = click
    }

    fun setItemJumpListener(click: ((market: String, code: String) -> Unit)) {
        // Assigning here initialises the lateinit jumpClick.
        jumpClick = click
    }
}
