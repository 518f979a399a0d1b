/*
 * Shows stock holdings as a table in a RecyclerView, with row 0 drawn as a column header and each
 * later row drawn from one ThsFundHoldStockBean. setHoldStockData appends the beans, stores the
 * context and a report date for the header, then redraws the list. It must run before any row is
 * bound, because binding reads both lateinit fields. onBindViewHolder reformats the market value
 * text and styles each row, and row taps go to the ChooseClick set through setOnClickListener.
 */
package cn.com.talbetec.fund.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.model.fund.ThsFundHoldStockBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ui.activity.StringUtils

import java.text.SimpleDateFormat

class ManagerStockHoldAdapter: RecyclerView.Adapter<ManagerStockHoldAdapter.ViewHolder>() {

    /**
     * Row 0 is drawn as the header, so the bean at index 0 is read but its fields are never shown.
     * The list only grows here, since setHoldStockData adds without clearing.
     */
    var holdStocklist: ArrayList<ThsFundHoldStockBean> = ArrayList()
    private lateinit var mContext: Context
    private var chooseClick: ChooseClick? = null
    /**
     * Report date as yyyy-MM-dd text, shown only in the header row.
     */
    private lateinit var dates: String

    /**
     * 设置数据
     */
    @SuppressLint("SimpleDateFormat")
    fun setHoldStockData(
        list: ArrayList<ThsFundHoldStockBean>,
        dateTime: String,
        context: Context,
    ) {
        // Appends rather than replaces, so calling this twice shows both batches.
        this@ManagerStockHoldAdapter.holdStocklist.addAll(list)

        val dateTimeFormat = dateTime.replace("T".toRegex(), " ")
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // A "T" separator has become a space. parse reads only the leading year-month-day and
        // ignores the rest, and it throws ParseException if the text does not begin with that
        // pattern.
        val parseDate = simpleDateFormat.parse(dateTimeFormat)
        val outputTime = simpleDateFormat.format(parseDate)
        dates = outputTime
        mContext = context
        // Redraws every row, since both the list and the header date may have changed.
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_managerdetail_hold_view,
                parent,
                false)
        val viewHolder = ViewHolder(view)
        // Set once per holder. chooseClick is read at tap time, so a listener registered later
        // still applies, and a null one makes taps do nothing. The header row is tappable too and
        // reports position 0.
        viewHolder.layoutClick.setOnClickListener {
            // Passes the tapped row's current position in the adapter.
            chooseClick?.itemClick(viewHolder.adapterPosition)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stringUtils = StringUtils()
        // 禁用 View 复用机制
        holder.setIsRecyclable(false)

        val item = holdStocklist[position]
        // Row 0 gets grey 11sp header labels instead of bean values.
        if (position == 0) {
            holder.tv1.text = "股票($dates)\r\n(持仓股更新中)"
            holder.tv1.textSize = 11f
            holder.tv1.setTextColor(mContext.resources.getColor(R.color.color_999999))
            holder.tv2.text = "持仓总额"
            holder.tv2.textSize = 11f
            holder.tv2.setTextColor(mContext.resources.getColor(R.color.color_999999))
            holder.tv3.text = "持仓占比"
            holder.tv3.textSize = 11f
            holder.tv3.setTextColor(mContext.resources.getColor(R.color.color_999999))
            holder.tv4.text = "所属行业"
            holder.tv4.textSize = 11f
            holder.tv4.setTextColor(mContext.resources.getColor(R.color.color_999999))
            // 修改水平布局中心垂直居中
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Both views get these params (each its own copy: RelativeLayout keeps a child's bounds
            // in its params) and are centred vertically. They only apply inside a RelativeLayout parent.
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            holder.middlelayout.layoutParams = layoutParams
            holder.tv4.layoutParams = RelativeLayout.LayoutParams(layoutParams)
        } else {
            // tv11 holds the security code and is made visible only on data rows.
            holder.tv1.text = item.secShortName
            holder.tv1.textSize = 14f
            holder.tv1.setTextColor(mContext.resources.getColor(R.color.color_333333))
            holder.tv11.text = item.secCode
            holder.tv11.visibility = View.VISIBLE
            // 判断末尾是否是数字
            var startMoneyUnit = ""
            var endMoneyUnit = ""
            // startMoneyUnit becomes the last character and endMoneyUnit the one before it. Each
            // stays empty when mvStr is too short.
            if (item.mvStr.length>1) {
                // 计算最后一个字符的索引位置
                val last1Index = item.mvStr.length - 1
                startMoneyUnit = item.mvStr.substring(last1Index, last1Index + 1)
            }
            if (item.mvStr.length>2) {
                // 计算最后两个字符的索引位置
                val last2Index = item.mvStr.length - 2
                endMoneyUnit = item.mvStr.substring(last2Index, last2Index + 1)
            }
            if (!stringUtils.isNumber(startMoneyUnit) && stringUtils.isNumber(endMoneyUnit) && item.mvStr.length>1 ) {
                holder.tv2.text = stringUtils.getTwoDecimal(item.mvStr.substring(0,item.mvStr.length-1).toDouble()).toString()+startMoneyUnit
            } else if (!stringUtils.isNumber(startMoneyUnit) && !stringUtils.isNumber(endMoneyUnit) && item.mvStr.length>2) {
                // Two trailing units. For example, "3.2万亿" sends 3.2 through getTwoDecimal, then
                // re-adds 万 and 亿 in their original order.
                holder.tv2.text = stringUtils.getTwoDecimal(item.mvStr.substring(0,item.mvStr.length-2).toDouble()).toString()+endMoneyUnit+startMoneyUnit
            } else if (stringUtils.isNumber(startMoneyUnit)){
                // The value ends in a number character, so the whole string is parsed as a number.
                holder.tv2.text = stringUtils.getTwoDecimal(item.mvStr.toDouble()).toString()
            } else {
                // Anything else, such as a one-character value, is shown unchanged.
                holder.tv2.text = item.mvStr
            }

            holder.tv2.textSize = 14f
            holder.tv2.setTextColor(mContext.resources.getColor(R.color.color_333333))
            // toFundNv is shown as a percentage with a literal % appended.
            holder.tv3.text = stringUtils.getTwoDecimal(item.toFundNv).toString()+"%"
            holder.tv3.textSize = 14f
            holder.tv3.setTextColor(mContext.resources.getColor(R.color.color_333333))
            holder.tv4.text = item.industryName
            holder.tv4.textSize = 14f
            holder.tv4.setTextColor(mContext.resources.getColor(R.color.color_333333))
        }
        // Only the last row hides its divider, and no branch sets it back to visible. This relies
        // on these holders not being recycled.
        if (position == holdStocklist.size - 1) {
            holder.lineView.visibility = View.GONE
        }
    }

    // 定义ViewHolder并初始化容器
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv1: TextView = itemView.findViewById(R.id.item_tv1)
        var tv11: TextView = itemView.findViewById(R.id.item_tv11)
        var tv2: TextView = itemView.findViewById(R.id.item_tv2)
        var tv3: TextView = itemView.findViewById(R.id.item_tv3)
        var tv4: TextView = itemView.findViewById(R.id.item_tv4)
        var layoutClick: LinearLayout = itemView.findViewById(R.id.linear)
        var lineView: View = itemView.findViewById(R.id.item_line)
        var middlelayout: LinearLayout = itemView.findViewById(R.id.item_middlelayout)
    }

    fun setOnClickListener(listener: ManagerStockHoldAdapter.ChooseClick) {
        this.chooseClick = listener
    }

    interface ChooseClick {
        fun itemClick(position: Int)
    }

    override fun getItemCount(): Int {
        return holdStocklist.size
    }

}
