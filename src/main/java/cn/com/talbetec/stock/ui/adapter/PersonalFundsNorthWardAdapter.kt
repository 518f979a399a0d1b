/*
 * Shows a two-kind list where position 0 is a header row of column titles and every later position
 * is a stock row with name, code and three values. setPersonalData replaces the list, stores the
 * Context and a label prefix, then triggers a full redraw, and binding needs that Context. The
 * header reads the first bean's sortby and sortType to draw an arrow on the sorted column. Its
 * cell clicks report a column key and a direction to the SortClick listener. Stock rows color each
 * value by its sign, and a tap on a row hands its detail fields to the ChooseClick listener.
 */
package cn.com.talbetec.stock.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.model.stock.StockFundBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ui.view.StringUtils

class PersonalFundsNorthWardAdapter() :RecyclerView.Adapter<PersonalFundsNorthWardAdapter.ViewHolder>()  {
    /**
     * Index 0 is the header row; its sortby and sortType fields hold the current sort state, so it
     * must be present even when there are no stock rows.
     */
    var fundlist = ArrayList<StockFundBean>()
    var stringUtils = StringUtils()
    /**
     * Assigned only in setPersonalData; since fundlist starts empty, no row is bound before that
     * call sets it.
     */
    private lateinit var mContext: Context
    private var chooseClick: ChooseClick? = null
    var sortClick:SortClick? = null
    /**
     * Prefix put in front of the header's third and fourth column titles; an empty value selects
     * the unprefixed titles.
     */
    private var dataType = ""
    /**
     * Clears and refills the adapter's own list, so later changes to the caller's list object do
     * not change what is shown until this is called again.
     */
    fun setPersonalData(list: ArrayList<StockFundBean>, context: Context,datatype:String) {
        fundlist.clear()
        fundlist.addAll(list)
        mContext = context
        dataType = datatype
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(
            parent.context
        ).inflate(R.layout.item_persnal_northward_view, parent, false)
        return PersonalFundsNorthWardAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: PersonalFundsNorthWardAdapter.ViewHolder, position: Int) {
        // Holders are not reused for other positions, so the header's click listeners and arrows
        // stay on the header holder and each row scrolled in inflates a fresh view.
        holder.setIsRecyclable(false)
        val bean = fundlist.get(position)
        // Position 0 still reads a bean, because the header's sort state lives in fundlist[0].
        if (position == 0) {
            holder.tv1.text = "名称代码"
            holder.tv2.text = "涨跌幅"
            // With prefix "X" the third title becomes "X净买\n入额估计", split over two lines by the
            // embedded newline.
            if (dataType != null && !"".equals(dataType)) {
                holder.tv3.text = dataType + "净买\n入额估计"
                holder.tv4.text = dataType + "市值\n增幅估计"
            } else {
                holder.tv3.text = "净买入额估计"
                holder.tv4.text = "市值增幅估计"
            }
            setTextView(holder.tv1, 11f, R.color.color_999999, mContext)
            setTextView(holder.tv2, 11f, R.color.color_999999, mContext)
            setTextView(holder.tv3, 11f, R.color.color_999999, mContext)
            setTextView(holder.tv4, 11f, R.color.color_999999, mContext)
            //手动排序
            holder.tv2.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (bean.sortby != null && !"".equals(bean.sortby)) {
                        if (bean.sortby.equals("changeRate")) {
                            if (bean.sortType == 0) {
                                sortClick?.riseClicK("changeRate", 1)
                            } else {
                                sortClick?.riseClicK("changeRate", 0)
                            }
                        } else {
                            sortClick?.riseClicK("changeRate", 0)
                        }
                    } else {
                        sortClick?.riseClicK("changeRate", 0)
                    }
                }
            })
            // Same toggle rule as the second column, keyed on "addMarketCap".
            holder.tv3.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (bean.sortby != null && !"".equals(bean.sortby)) {
                        if (bean.sortby.equals("addMarketCap")) {
                            if (bean.sortType == 0) {
                                sortClick?.riseClicK("addMarketCap", 1)
                            } else {
                                sortClick?.riseClicK("addMarketCap", 0)
                            }
                        } else {
                            sortClick?.riseClicK("addMarketCap", 0)
                        }
                    } else {
                        sortClick?.riseClicK("addMarketCap", 0)
                    }
                }
            })
            // Same toggle rule, keyed on "addSharesAmp".
            holder.tv4.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (bean.sortby != null && !"".equals(bean.sortby)) {
                        if (bean.sortby.equals("addSharesAmp")) {
                            if (bean.sortType == 0) {
                                sortClick?.riseClicK("addSharesAmp", 1)
                            } else {
                                sortClick?.riseClicK("addSharesAmp", 0)
                            }
                        } else {
                            sortClick?.riseClicK("addSharesAmp", 0)
                        }
                    } else {
                        sortClick?.riseClicK("addSharesAmp", 0)
                    }
                }

            })
            // Only the column whose key matches sortby gets an arrow: sortType 0 shows
            // stock_filter_angle_dowm, any other value shows stock_filter_angle_up.
            if (bean.sortby != null && !"".equals(bean.sortby)) {
                if (bean.sortby.equals("changeRate")) {
                    var drawable: Drawable
                    if (bean.sortType == 0) {
                        drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm)
                    } else {
                        drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up)
                    }
                    // setCompoundDrawables draws with the drawable's own bounds, so bounds must be
                    // set first or the arrow has no size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv2.setCompoundDrawables(null, null, drawable, null)
                }
            }
            if (bean.sortby != null && !"".equals(bean.sortby)) {
                if (bean.sortby.equals("addMarketCap")) {
                    var drawable: Drawable
                    if (bean.sortType == 0) {
                     drawable =    mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm);
                    } else {
                      drawable =    mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv3.setCompoundDrawables(null, null, drawable, null)
                }
            }
            if (bean.sortby != null && !"".equals(bean.sortby)) {
                if (bean.sortby.equals("addSharesAmp")) {
                    var drawable: Drawable
                    if (bean.sortType == 0) {
                   drawable    = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm)
                    } else {
                        drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up)
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.tv4.setCompoundDrawables(null, null, drawable, null)
                }
            }
        } else {
            //北向持股
            val securityName: String? = bean.securityName
            // The values arrive as strings and the unit is appended by concatenation, so "1.25" is
            // shown as "1.25%".
            val changeRate: String? = bean.changeRate
            val addMarketCap: String? = bean.addMarketCap
            val addSharesAmp: String? = bean.addSharesAmp
            holder.codetv.text = bean.codeWithSuffix
            holder.tv2.text = stringUtils.setStyleBold(changeRate + "%", 1)
            holder.tv3.text = stringUtils.setStyleBold(addMarketCap + "亿", 1)
            holder.tv4.text = stringUtils.setStyleBold(addSharesAmp + "%", 1)
            holder.tv1.text = securityName
            holder.codetv.setVisibility(View.VISIBLE)
            setTextView(holder.tv1, 14f, R.color.color_333333, mContext)
            // toFloat runs only after the null, empty and isDoubleNumber checks pass, because &&
            // short-circuits. A value above 0 gets color_EA3F3F, below 0 gets color_1FB14B, and
            // exactly 0 gets color_333333.
            if (changeRate != null && !"".equals(changeRate) && stringUtils.isDoubleNumber(changeRate) && changeRate.toFloat() > 0f) {
                setTextView(holder.tv2, 14f, R.color.color_EA3F3F, mContext)
            } else if (changeRate != null && !"".equals(changeRate) && stringUtils.isDoubleNumber(changeRate) && changeRate.toFloat() < 0f) {
                setTextView(holder.tv2, 14f, R.color.color_1FB14B, mContext)
            } else if (changeRate != null && !"".equals(changeRate) && stringUtils.isDoubleNumber(changeRate)) {
                setTextView(holder.tv2, 14f, R.color.color_333333, mContext)
            } else {
                // A value that fails the checks replaces the suffixed text with the raw string, so
                // it is shown without "%".
                holder.tv2.text = stringUtils.setStyleBold(changeRate.toString(), 1)
                setTextView(holder.tv2, 14f, R.color.color_333333, mContext)
            }
            // Unlike the other two columns there is no separate non-numeric branch, so zero and
            // non-numeric values both fall to color_333333 and keep the "亿" suffix.
            if (addMarketCap != null && !"".equals(addMarketCap) && stringUtils.isDoubleNumber(addMarketCap) && addMarketCap.toFloat() > 0f) {
                setTextView(holder.tv3, 14f, R.color.color_EA3F3F, mContext)
            } else if (addMarketCap != null && !"".equals(addMarketCap) && stringUtils.isDoubleNumber(addMarketCap) && addMarketCap.toFloat() < 0f) {
                setTextView(holder.tv3, 14f, R.color.color_1FB14B, mContext)
            } else {
                setTextView(holder.tv3, 14f, R.color.color_333333, mContext)
            }
            // Same three-way sign coloring and raw-text fallback as the change-rate column.
            if (addSharesAmp != null && !"".equals(addSharesAmp) && stringUtils.isDoubleNumber(addSharesAmp) && addSharesAmp.toFloat() > 0f) {
                setTextView(holder.tv4, 14f, R.color.color_EA3F3F, mContext)
            } else if (addSharesAmp != null && !"".equals(addSharesAmp) && stringUtils.isDoubleNumber(addSharesAmp) && addSharesAmp.toFloat() < 0f) {
                setTextView(holder.tv4, 14f, R.color.color_1FB14B, mContext)
            } else if (addSharesAmp != null && !"".equals(addSharesAmp) && stringUtils.isDoubleNumber(addSharesAmp)) {
                setTextView(holder.tv4, 14f, R.color.color_333333, mContext)
            } else {
                holder.tv4.text = stringUtils.setStyleBold(addSharesAmp.toString(), 1)
                setTextView(holder.tv4, 14f, R.color.color_333333, mContext)
            }
            // Removes any arrow from the value cells, since stock rows never show sort indicators.
            holder.tv2.setCompoundDrawables(null, null, null, null)
            holder.tv3.setCompoundDrawables(null, null, null, null)
            holder.tv4.setCompoundDrawables(null, null, null, null)
            // The bean is captured when the row is bound, so the click reports that row's detail
            // URL, name, code and suffixed code.
            holder.layoutClick.setOnClickListener {
                chooseClick?.itemClick(bean.stockDetailUrl, bean.securityName, bean.securityCode, bean.codeWithSuffix)
            }
        }
    }
    /**
     * Resolves the color resource through the given Context. The textSize setter takes scaled
     * pixels (sp), so 11f and 14f are sp sizes.
     */
    private fun setTextView(textView: TextView, fontSize: Float, textColor: Int, context: Context) {
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        textView.textSize = fontSize
    }

    /**
     * Registers both callbacks at once; sortClick is also a public var and can be set alone.
     */
    fun setOnClickListener(listener: ChooseClick,sortListner:SortClick) {
        chooseClick = listener
        sortClick = sortListner
    }

    interface ChooseClick {
        fun itemClick(url: String?, name: String?,code: String?, codeWithSuffix: String?)
    }
    interface SortClick {
        /**
         * sortType is 0 or 1 as chosen by the header's toggle rule; sortBy is one of the three
         * column keys.
         */
        fun riseClicK(sortBy: String?, sortType: Int)
    }
    /**
     * The count includes the header row, so a list with only the header shows titles and no stock
     * rows.
     */
    override fun getItemCount(): Int {
        return fundlist.size
    }

    /**
     * Looks up each cell view once per holder; codetv is made visible only when a stock row is
     * bound.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv1: TextView = itemView.findViewById(R.id.item_tv1)
        var tv2: TextView = itemView.findViewById(R.id.item_tv2)
        var tv3: TextView = itemView.findViewById(R.id.item_tv3)
        var tv4: TextView = itemView.findViewById(R.id.item_tv4)

        var layoutClick: LinearLayout = itemView.findViewById(R.id.linear)
        var codetv: TextView = itemView.findViewById(R.id.item_codetv)



    }
}
