/*
 * Feeds a RecyclerView table of sector money-flow rows. The first list element is a header row,
 * and every later element is a data row with a sector name, change percentage, main net inflow in
 * 亿 and the top inflow stock. The host calls setModelData to supply the rows, a context and an
 * optional label prefix, and calls setOnClickListener to receive callbacks. onBindViewHolder reads
 * the header bean's sortby and sortType to draw an arrow on the active column and to decide which
 * order a header tap requests through SortClick. Taps on data rows report the sector name through
 * ItemClick.
 */
package cn.com.talbetec.stock.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.model.stock.SectorPlatesBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ui.view.StringUtils

class SectorFundsMainWardAdapter constructor() : RecyclerView.Adapter<SectorFundsMainWardAdapter.ViewHolder>() {

    private var itemClick: ItemClick? = null
    var sortClick: SortClick? = null

    /**
     * Prefix put before the header labels; when it is empty, the plain labels are shown instead.
     */
    private var dataType = ""

    /**
     * Backing rows for getItemCount and binding. Index 0 must be the header bean, whose sortby and
     * sortType describe the current sort.
     */
    var datalist = ArrayList<SectorPlatesBean>()

    var stringUtils = StringUtils()


    /**
     * Set only by setModelData. Filling datalist directly and then binding would read this
     * lateinit before it is set and throw.
     */
    private lateinit var mContext: Context
    /**
     * Copies the elements of list into the adapter's own list, so later changes to the caller's
     * list are not seen until the next call. notifyDataSetChanged then rebinds every row,
     * including the header with the new prefix.
     */
    fun setModelData(list: ArrayList<SectorPlatesBean>, context: Context, datatype: String) {
        this.datalist.clear()
        this.datalist.addAll(list)
        mContext = context
        dataType = datatype
        notifyDataSetChanged()
    }


    companion object {
        /**
         * Size in sp for the header labels and for the top-stock column of data rows.
         */
        const val TEXT_SIZE = 11F
    }

    /**
     * Holds the four column TextViews and the row container of one inflated item_northward_view
     * row; the same layout serves both header and data rows.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //板块
        var tv1: TextView = itemView.findViewById(R.id.item_tv1)
        var tv2: TextView = itemView.findViewById(R.id.item_tv2)
        var tv3: TextView = itemView.findViewById(R.id.item_tv3)
        var tv4: TextView = itemView.findViewById(R.id.item_tv4)
        var layoutClick: LinearLayout = itemView.findViewById(R.id.linear)


    }

    interface ItemClick {
        /**
         * Called on a data-row tap. Only name is filled, with the sector name shown in the first
         * column; the other arguments are empty strings.
         */
        fun click(url: String, name: String, code: String, codeWithSuffix: String)
    }

    interface SortClick {
        fun riseClicK(sortBy: String, sortType: Int) //sortType;0为倒排，1为正排
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_northward_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Stops the RecyclerView from reusing this holder for another position, so header
        // listeners stay on the header view.
        holder.setIsRecyclable(false)


        val bean = datalist[position]

        // Row 0 is the header: its bean supplies only sortby and sortType, not display values.
        if (position == 0) {

            holder.tv1.text = "板块"
            // With a prefix, each label starts with it and a newline splits the label across two
            // lines.
            if (dataType != "") {
                holder.tv2.text = "$dataType\n涨跌幅"
                holder.tv3.text = "$dataType\u4e3b\n力净流入"
                holder.tv4.text = "$dataType\u51c0流\n入最大股"
            } else {
                holder.tv2.text = "涨跌幅"
                holder.tv3.text = "主力净流入"
                holder.tv4.text = "净流入\n最大股"
            }

            setTextView(
                holder.tv1,
                TEXT_SIZE,
                R.color.color_999999,
                mContext
            )
            setTextView(
                holder.tv2,
                TEXT_SIZE,
                R.color.color_999999,
                mContext
            )

            setTextView(
                holder.tv3,
                TEXT_SIZE,
                R.color.color_999999,
                mContext
            )
            setTextView(
                holder.tv4,
                TEXT_SIZE,
                R.color.color_999999,
                mContext
            )

            // Tapping the active column flips its order: sortType 0 requests 1, and any other
            // value requests 0. Tapping a different column starts at 0. For example, with sortby
            // "netAmount" and sortType 0, a tap here sends ("fluctuationRange", 0), while a tap on
            // tv3 sends ("netAmount", 1).
            holder.tv2.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {


                    if (bean.sortby != null && "" != bean.sortby && bean.sortby == "fluctuationRange") {//上次点击跟本次点击属于同一个排序
                        if (bean.sortType == 0) {
                            val riseSort = 1//升序
                            sortClick?.riseClicK("fluctuationRange", riseSort)
                        } else {
                            val riseSort = 0// 降序
                            sortClick?.riseClicK("fluctuationRange", riseSort)
                        }
                    } else {//上次点击和本次不是同一个排序，默认降序排
                        val riseSort = 0
                        sortClick?.riseClicK("fluctuationRange", riseSort)
                    }

                }
            })
            // Same toggle rule for the net inflow column, keyed by "netAmount".
            holder.tv3.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    if (bean.sortby != null && "" != bean.sortby && bean.sortby == "netAmount") {
                        if (bean.sortType == 0) {
                            val stockSortABC = 1//升序
                            sortClick?.riseClicK("netAmount", stockSortABC)
                        } else {
                            val stockSortABC = 0// 降序
                            sortClick?.riseClicK("netAmount", stockSortABC)
                        }
                    } else {
                        val stockSortABC = 0
                        sortClick?.riseClicK("netAmount", stockSortABC)
                    }

                }
            })
            // Same toggle rule for the top-stock column, keyed by "symbol".
            holder.tv4.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    if (bean.sortby != null && "" != bean.sortby && bean.sortby == "symbol") {
                        if (bean.sortType == 0) {
                            val riseSort = 1//升序
                            sortClick?.riseClicK("symbol", riseSort)
                        } else {
                            val riseSort = 0// 降序
                            sortClick?.riseClicK("symbol", riseSort)
                        }
                    } else {
                        val riseSort = 0
                        sortClick?.riseClicK("symbol", riseSort)
                    }

                }
            })

            // Only the column matching sortby gets an arrow: the down image for sortType 0 and the
            // up image for any other value.
            if (bean.sortby != null && "" != bean.sortby && bean.sortby == "fluctuationRange") {

                val drawable = if (bean.sortType == 0) {
                    mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm)
                } else {
                    mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up)
                }
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // here or the arrow would have zero size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                holder.tv2.setCompoundDrawables(null, null, drawable, null)
            }
            if (bean.sortby != null && "" != bean.sortby && bean.sortby == "netAmount") {

                val drawable = if (bean.sortType == 0) {
                    mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm)
                } else {
                    mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up)
                }

                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                holder.tv3.setCompoundDrawables(null, null, drawable, null)
            }
            if (bean.sortby != null && "" != bean.sortby && bean.sortby == "symbol") {

                val drawable = if (bean.sortType == 0) {
                    mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm)
                } else {
                    mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up)
                }


                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                holder.tv4.setCompoundDrawables(null, null, drawable, null)
            }


        } else {

            // Data row: each field is taken from the bean as it is.
            val plateName = bean.name
            var upAndDownValue: String? = bean.fluctuationRange
            val stockNet = bean.netAmount
            val stockName = bean.symbol

            holder.tv1.text = plateName
            holder.tv3.text = stringUtils.setStyleBold("${stockNet}亿", 1)
            holder.tv4.text = stringUtils.setAllStyleBold(stockName)

            setTextView(
                holder.tv1,
                14F,
                R.color.color_333333,
                mContext
            )


            // Strips any percent sign so the value can be tested as a number and the sign is added
            // back once. For example, "1.25%" becomes "1.25".
            if (upAndDownValue != null && "" != upAndDownValue) {
                upAndDownValue = upAndDownValue.replace("%", "")
            }
            holder.tv2.text = stringUtils.setStyleBold("${upAndDownValue}%", 1)
            // Colour follows the sign when isDoubleNumber accepts the value: "1.25" shows "+1.25%"
            // in color_EA3F3F, "-0.8" shows "-0.8%" in color_1FB14B, and zero shows in
            // color_333333.
            if (upAndDownValue != null && "" != upAndDownValue && stringUtils.isDoubleNumber(
                    upAndDownValue
                ) && upAndDownValue.toFloat() > 0
            ) {

                holder.tv2.text = stringUtils.setStyleBold("+${upAndDownValue}%", 1)
                setTextView(holder.tv2, 14F, R.color.color_EA3F3F, mContext)

            } else if (upAndDownValue != null && "" != upAndDownValue && stringUtils.isDoubleNumber(
                    upAndDownValue
                ) && upAndDownValue.toFloat() < 0
            ) {
                setTextView(holder.tv2, 14F, R.color.color_1FB14B, mContext)

            } else if (upAndDownValue != null && "" != upAndDownValue && stringUtils.isDoubleNumber(
                    upAndDownValue
                )
            ) {


                setTextView(
                    holder.tv2,
                    14F,
                    R.color.color_333333,
                    mContext
                )

            } else {

                // A value that is not numeric is shown without the percent sign.
                holder.tv2.text = stringUtils.setStyleBold(upAndDownValue.toString(), 1)
                setTextView(
                    holder.tv2,
                    14F,
                    R.color.color_333333,
                    mContext
                )

            }

            // This replaces the text set above. A net amount that is not negative gets a "+" prefix, e.g.
            // "3.2" becomes "+3.2亿".
            holder.tv3.text = stringUtils.setStyleBold(
                if ("${stockNet}".startsWith("-")) "${stockNet}亿" else "+${stockNet}亿", 1
            )
            setTextView(holder.tv3, 14F, R.color.color_333333, mContext)
            setTextView(holder.tv4, TEXT_SIZE, R.color.color_333333, mContext)

            // Clears any arrow so data rows never show the header's sort indicator.
            holder.tv2.setCompoundDrawables(null, null, null, null)
            holder.tv3.setCompoundDrawables(null, null, null, null)
            holder.tv4.setCompoundDrawables(null, null, null, null)

            // Reports the sector name read back from the first column, and does nothing until
            // setOnClickListener has set itemClick.
            holder.layoutClick.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (itemClick != null) {
                        itemClick!!.click("", holder.tv1.text.toString(), "", "")

                    }
                }

            })
        }


    }


    /**
     * Resolves the colour resource id through ContextCompat and sets the size, which TextView
     * treats as sp.
     */
    private fun setTextView(
        textView: TextView,
        fontSize: Float,
        textColor: Int,
        context: Context
    ) {
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                textColor
            )
        )
        textView.textSize = fontSize


    }

    /**
     * Counts the header too, so a list holding only the header shows just the column labels.
     */
    override fun getItemCount(): Int {
        return datalist.size
    }

    /**
     * Sets both callbacks at once; sortClick can also be assigned directly since it is public.
     */
    fun setOnClickListener(listener: ItemClick, sortlistner: SortClick) {
        itemClick = listener
        sortClick = sortlistner
    }
}
