/*
 * Shows a ranked fund list in a RecyclerView where the first list entry is a header row and every
 * later entry is one security. A caller loads rows through setPersonalData, which also supplies
 * the Context and a label prefix. The caller registers listeners with setOnClickListener to
 * receive taps. Header taps on the price, change and inflow columns emit a field name plus a sort
 * direction derived from the header bean's sortby and sortType, and the listener does the actual
 * re-sort and reload. Data rows color price and change by sign and forward row taps with the
 * bean's link and codes.
 */
package cn.com.talbetec.stock.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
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

class PersonalFundsMainWardAdapter : RecyclerView.Adapter<PersonalFundsMainWardAdapter.ViewHolder>() {

  /**
   * Assigned only in setPersonalData; binding before that call throws, because the property is
   * lateinit.
   */
  private lateinit var mContext: Context
  private var sortClick: SortClick? = null
  private var chooseClick: ChooseClick? = null
  /**
   * Index 0 holds the header bean, whose sortby and sortType describe the active sort; every other
   * index is a data row.
   */
  var fundlist = ArrayList<StockFundBean>()
  var stringUtils = StringUtils()
  /**
   * Prefixed to the change and inflow header labels.
   */
  private var dataType = ""

  /**
   * Copies the given items into the adapter's own list instead of keeping the caller's list
   * instance, then redraws all rows.
   */
  fun setPersonalData(list: ArrayList<StockFundBean>, context: Context, datatype: String) {
    this.fundlist.clear()
    this.fundlist.addAll(list)
    mContext = context
    this.dataType = datatype
    notifyDataSetChanged()

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_persnal_northward_view, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Keeps this holder out of the recycle pool, so each bound position gets a holder of its own.
    holder.setIsRecyclable(false)
    val bean = fundlist[position]

    if (position == 0) {
      // The first row is the header; its bean carries the current sort state
      holder.tv1.text = "名称代码"
      holder.tv2.text = "最新价"
      holder.tv3.text = dataType + "\n涨跌幅"
      holder.tv4.text = dataType + "主\n力净流入"
      setTextView(holder.tv1, 11f, R.color.color_999999, mContext)
      setTextView(holder.tv2, 11f, R.color.color_999999, mContext)
      setTextView(holder.tv3, 11f, R.color.color_999999, mContext)
      setTextView(holder.tv4, 11f, R.color.color_999999, mContext)

      // Tapping the column that is already the active sort flips direction, and tapping any other
      // column starts at 0. For example, with sortby tradePrice and sortType 0 this sends
      // (tradePrice, 1); with sortby newInflow it sends (tradePrice, 0).
      holder.tv2.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          if (!TextUtils.isEmpty(bean.sortby) && bean.sortby == "tradePrice") {
            if (bean.sortType == 0) {
              sortClick?.riseClicK("tradePrice", 1)
            } else {
              sortClick?.riseClicK("tradePrice", 0)
            }
          } else {
            sortClick?.riseClicK("tradePrice", 0)
          }
        }
      })

      // Same toggle rule as the price column, keyed on fluctuationRange.
      holder.tv3.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          if (!TextUtils.isEmpty(bean.sortby) && bean.sortby == "fluctuationRange") {
            if (bean.sortType == 0) {
              sortClick?.riseClicK("fluctuationRange", 1)
            } else {
              sortClick?.riseClicK("fluctuationRange", 0)
            }
          } else {
            sortClick?.riseClicK("fluctuationRange", 0)
          }
        }
      })

      // Same toggle rule, keyed on newInflow.
      holder.tv4.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          if (!TextUtils.isEmpty(bean.sortby) && bean.sortby == "newInflow") {
            if (bean.sortType == 0) {
              sortClick?.riseClicK("newInflow", 1)
            } else {
              sortClick?.riseClicK("newInflow", 0)
            }
          } else {
            sortClick?.riseClicK("newInflow", 0)
          }
        }
      })

      // Only the column matching sortby gets an arrow: sortType 0 shows the down icon, and any
      // other value shows the up icon.
      if (!TextUtils.isEmpty(bean.sortby) && bean.sortby == "tradePrice") {
        var drawable: Drawable
        if (bean.sortType == 0) {
          drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm)
        } else {
          drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up)
        }
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum
        // size first.
        drawable!!.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tv2.setCompoundDrawables(null, null, drawable, null);
      }
      if (!TextUtils.isEmpty(bean.sortby) && bean.sortby == "fluctuationRange") {
        var drawable: Drawable
        if (bean.sortType == 0) {
          drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm)
        } else {
          drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up)
        }
        drawable!!.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tv3.setCompoundDrawables(null, null, drawable, null);
      }
      if (!TextUtils.isEmpty(bean.sortby) && bean.sortby == "newInflow") {
        var drawable: Drawable?
        if (bean.sortType == 0) {
          drawable = mContext?.resources?.getDrawable(R.mipmap.stock_filter_angle_dowm)
        } else {
          drawable = mContext?.resources?.getDrawable(R.mipmap.stock_filter_angle_up)
        }
        drawable!!.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tv4.setCompoundDrawables(null, null, drawable, null);
      }
    } else {

      val symbol = bean.symbol
      val tradePrice = bean.tradePrice
      val fluctuationRange = bean.fluctuationRange
      val newInflow = bean.newInflow

      holder.codetv.text = bean.codeWithSuffix
      holder.tv1.text = symbol
      // The texts are set here first; the sign checks below change only size and color, except the
      // fallback price branch, which restyles the text.
      holder.tv2.text = stringUtils.setStyleBold(tradePrice.toString() + "", 0)
      holder.tv3.text = stringUtils.setStyleBold("$fluctuationRange" + "%", 1)
      holder.tv4.text = stringUtils.setStyleBold("$newInflow" + "亿", 1)

      holder.codetv.visibility = View.VISIBLE
      setTextView(holder.tv1, 14f, R.color.color_333333, mContext)
      // A parsable price above 0 gets color_EA3F3F and one below 0 gets color_1FB14B. Empty,
      // non-numeric or zero values reach the last branch and get color_333333.
      if (!TextUtils.isEmpty(tradePrice) && stringUtils.isDoubleNumber(tradePrice!!)
        && tradePrice.toFloat() > 0
      ) {
        setTextView(holder.tv2, 14f, R.color.color_EA3F3F, mContext)
      } else if (!TextUtils.isEmpty(tradePrice) && stringUtils.isDoubleNumber(tradePrice!!)
        && tradePrice.toFloat() < 0
      ) {
        setTextView(holder.tv2, 14f, R.color.color_1FB14B, mContext)
      } else if (!TextUtils.isEmpty(tradePrice) && stringUtils.isDoubleNumber(tradePrice!!)
        && tradePrice.toFloat() < 0
      ) {
        setTextView(holder.tv2, 14f, R.color.color_333333, mContext)
      } else {
        holder.tv2.text = stringUtils.setStyleBold(tradePrice.toString() + "", 1)
        setTextView(holder.tv2, 14f, R.color.color_333333, mContext)
      }
      // Change follows the same sign rule: positive gets color_EA3F3F, negative gets color_1FB14B,
      // and zero or unparsable gets color_333333.
      if (!TextUtils.isEmpty(fluctuationRange) && stringUtils.isDoubleNumber(fluctuationRange!!)
        && fluctuationRange.toFloat() > 0
      ) {
        setTextView(holder.tv3, 14f, R.color.color_EA3F3F, mContext)
      } else if (!TextUtils.isEmpty(fluctuationRange) && stringUtils.isDoubleNumber(fluctuationRange!!)
        && fluctuationRange.toFloat() < 0
      ) {
        setTextView(holder.tv3, 14f, R.color.color_1FB14B, mContext)
      } else {
        setTextView(holder.tv3, 14f, R.color.color_333333, mContext)
      }
      // Inflow keeps the neutral color whatever its sign.
      setTextView(holder.tv4, 14f, R.color.color_333333, mContext)
      // Data rows never show sort arrows, so any icon is cleared from these columns.
      holder.tv2.setCompoundDrawables(null, null, null, null)
      holder.tv3.setCompoundDrawables(null, null, null, null)
      holder.tv4.setCompoundDrawables(null, null, null, null)
      // The listener receives symbol as its name argument and securityID as its code argument.
      holder.layoutClick.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          chooseClick?.itemClick(
            bean.stockDetailUrl,
            bean.symbol,
            bean.securityID,
            bean.codeWithSuffix
          )

        }
      })

    }

  }

  /**
   * The size is in scaled pixels, the default unit of TextView's textSize setter, and the color is
   * a resource id resolved against the given context.
   */
  private fun setTextView(textView: TextView, fontSize: Float, textColor: Int, context: Context) {
    textView.setTextColor(ContextCompat.getColor(context, textColor))
    textView.textSize = fontSize
  }


  /**
   * Until this runs, header and row taps do nothing, since both listeners are invoked with safe
   * calls.
   */
  fun setOnClickListener(listener: ChooseClick, riseListener: SortClick) {
    this.chooseClick = listener
    this.sortClick = riseListener
  }

  /**
   * Counts the header entry, so N data rows need N + 1 items, and an empty list shows no header
   * either.
   */
  override fun getItemCount(): Int {
    return fundlist.size
  }

  /**
   * Looks up the row views once per inflated item; data rows set codetv visible, while header rows
   * leave it as inflated.
   */
  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tv1: TextView
    var tv2: TextView
    var tv3: TextView
    var tv4: TextView
    var layoutClick: LinearLayout
    var codetv: TextView

    init {
      tv1 = itemView.findViewById(R.id.item_tv1)
      tv2 = itemView.findViewById(R.id.item_tv2)
      tv3 = itemView.findViewById(R.id.item_tv3)
      tv4 = itemView.findViewById(R.id.item_tv4)
      layoutClick = itemView.findViewById(R.id.linear)
      codetv = itemView.findViewById(R.id.item_codetv)
    }
  }

  interface ChooseClick {
    fun itemClick(url: String, name: String, code: String, codeWithSuffix: String)
  }

  interface SortClick {
    /**
     * sortType carries the requested direction, 0 or 1, as computed by the header click handlers.
     */
    fun riseClicK(sortBy: String, sortType: Int)
  }
}
