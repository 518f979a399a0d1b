/*
 * Shows sector rows in a four-column RecyclerView table: board, change ratio, recent increase
 * estimate and share of northbound funds. The first list element is drawn as a sortable header,
 * not as data. setModelData must run before any binding: it replaces the list, stores the Context
 * used for colors and icons, stores the period text for the header labels, and forces a full
 * rebind. Header taps go to a SortClick as a field key plus a direction taken from the header
 * bean's sortby and sortType. Data-row taps send the board name to an ItemClick.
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
import cn.com.talbetec.common.model.stock.SectorPlatesBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ui.view.StringUtils

/**
 * Callers must put a header bean at index 0. Its sortby and sortType hold the current sort state,
 * and its data fields are never shown.
 */
class SectorFundsNorthWardAdapter() : RecyclerView.Adapter<SectorFundsNorthWardAdapter.ViewHolder>() {

    var datalist = ArrayList<SectorPlatesBean>()
    /**
     * Set only by setModelData; binding before that call throws because this lateinit is still
     * unassigned.
     */
    private lateinit var mContext: Context
    private var itemClick: ItemClick? = null
    /**
     * An empty value selects the fallback header labels in onBindViewHolder.
     */
    private var dataType = ""
    private var sortClick: SortClick? = null
    var stringUtils = StringUtils()

    /**
     * The incoming list is copied into datalist, so later changes to the caller's list are not
     * shown until this is called again.
     */
    fun setModelData(list: ArrayList<SectorPlatesBean>, context: Context, datatype: String) {
        datalist.clear();
        datalist.addAll(list);
        mContext = context;
        dataType = datatype;
        notifyDataSetChanged();
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_northward_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps this holder out of the recycled pool, so a header holder with its listeners and
        // arrow icons is not handed to a data row.
        holder.setIsRecyclable(false);
        var bean = datalist.get(position);
        // Row 0 is the header; every other position is a data row.
        if (position == 0) {
            holder.tv1!!.text = "板块";
            holder.tv2!!.text = "涨跌幅"
            if (dataType.isNotEmpty()) {
                // A non-empty dataType is placed between 最近 and the label, and the \n splits the
                // header cell over two lines.
                holder.tv3!!.text = "最近" + dataType + "\n增持估计"
                holder.tv4!!.text = "最近" + dataType + "占\n北向资金比"
            } else {
                holder.tv3!!.text = "最近增\n持估计"
                holder.tv4!!.text = "占北向\n资金比"
            }

            // Header cells use 11sp gray text, and data rows use 14sp.
            setTextView(holder.tv1!!,11f,R.color.color_999999,mContext)
            setTextView(holder.tv2!!,11f,R.color.color_999999,mContext)
            setTextView(holder.tv3!!,11f,R.color.color_999999,mContext)
            setTextView(holder.tv4!!,11f,R.color.color_999999,mContext)


            //排序
            holder.tv2.setOnClickListener(object : View.OnClickListener {
                // bean is row 0 as of this bind, so the arrow and the next toggle only change
                // after the caller passes in an updated header through setModelData.
                override fun onClick(v: View?) {
                    if (bean.sortby != null && bean.sortby != "" && bean.sortby == "INDEX_CHANGE_RATIO") {
                        if (bean.sortType == 0) {
                            sortClick?.riseClicK("INDEX_CHANGE_RATIO", 1)
                        } else {
                            sortClick?.riseClicK("INDEX_CHANGE_RATIO", 0)
                        }
                    } else {
                        sortClick?.riseClicK("INDEX_CHANGE_RATIO", 0)
                    }
                }
            })

            //排序
            holder.tv3.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (bean.sortby != null && bean.sortby != "" && bean.sortby == "ADD_MARKET_CAP") {
                        if (bean.sortType == 0) {
                            sortClick?.riseClicK("ADD_MARKET_CAP", 1)
                        } else {
                            sortClick?.riseClicK("ADD_MARKET_CAP", 0)
                        }
                    } else {
                        sortClick?.riseClicK("ADD_MARKET_CAP", 0)
                    }
                }
            })

            //排序
            holder.tv4.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (bean.sortby != null && bean.sortby != "" && bean.sortby == "ADD_HK_RATIO") {
                        if (bean.sortType == 0) {
                            sortClick?.riseClicK("ADD_HK_RATIO", 1)
                        } else {
                            sortClick?.riseClicK("ADD_HK_RATIO", 0)
                        }
                    } else {
                        sortClick?.riseClicK("ADD_HK_RATIO", 0)
                    }
                }
            })


            // Only the column that matches sortby gets an arrow: down for sortType 0, up for any
            // other value.
            if (bean.sortby != null && bean.sortby != "" && bean.sortby == "INDEX_CHANGE_RATIO") {
                var drawable: Drawable;
                if (bean.sortType == 0) {
                    drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm);
                } else {
                    drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up);
                }
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv2!!.setCompoundDrawables(null, null, drawable, null);
            }



            if (bean.sortby != null && bean.sortby != "" && bean.sortby == "ADD_MARKET_CAP") {
                var drawable: Drawable;
                if (bean.sortType == 0) {
                    drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm);
                } else {
                    drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up);
                }
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv3!!.setCompoundDrawables(null, null, drawable, null);
            }

            if (bean.sortby != null && bean.sortby != "" && bean.sortby == "ADD_HK_RATIO") {
                var drawable: Drawable;
                if (bean.sortType == 0) {
                    drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_dowm);
                } else {
                    drawable = mContext.resources.getDrawable(R.mipmap.stock_filter_angle_up);
                }
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv4!!.setCompoundDrawables(null, null, drawable, null);
            }


        } else {
            // These are raw strings from the bean; only the change ratio is parsed, and only after
            // the numeric check below.
            var boardName = bean.BOARD_NAME;//板块
            var indexChangeRatio = bean.INDEX_CHANGE_RATIO;//涨跌幅
            var addMarketCap = bean.ADD_MARKET_CAP;//最近增持资金
            var addHkRatio = bean.ADD_HK_RATIO;// 占北向资金比

            holder.tv1!!.text = boardName;
            // The increase estimate is always shown with the 亿 suffix; the ratio is shown as
            // received.
            holder.tv3!!.text = stringUtils.setStyleBold(addMarketCap + "亿",1)
            holder.tv4!!.text = stringUtils.setStyleBold(addHkRatio,1);
            setTextView(holder.tv1!!,14f,R.color.color_333333,mContext)

            // Strips any % so the value can be tested as a number; it is added back when
            // displayed.
            if (indexChangeRatio != null && indexChangeRatio.isNotEmpty()) {
                indexChangeRatio = indexChangeRatio.replace("%", "")
            }

            holder.tv2.setText(stringUtils.setStyleBold(indexChangeRatio + "%",1))

            //判断是否是数字,满足则涨红跌绿
            if (indexChangeRatio != null && indexChangeRatio.isNotEmpty() && stringUtils.isDoubleNumber(indexChangeRatio) && indexChangeRatio.toFloat() > 0) {
                holder.tv2.text = stringUtils.setStyleBold("+" + indexChangeRatio + "%",1)
                setTextView(holder.tv2,14f,R.color.color_EA3F3F,mContext)
            } else if (indexChangeRatio != null && indexChangeRatio.isNotEmpty() && stringUtils.isDoubleNumber(indexChangeRatio) && indexChangeRatio.toFloat() < 0) {
                setTextView(holder.tv2,14f,R.color.color_1FB14B,mContext)

            } else if (indexChangeRatio != null && indexChangeRatio.isNotEmpty() && stringUtils.isDoubleNumber(indexChangeRatio)) {
                setTextView(holder.tv2,14f,R.color.color_333333,mContext)

            } else {
                // 非数字展示灰色
                holder.tv2.text = stringUtils.setStyleBold(indexChangeRatio+"",1)
                setTextView(holder.tv2,14f,R.color.color_333333,mContext)

            }
            setTextView(holder.tv3,14f,R.color.color_333333,mContext)
            setTextView(holder.tv4,14f,R.color.color_ff1A75DF,mContext)


            // Clears any sort arrows so a data row never shows header icons.
            holder.tv2!!.setCompoundDrawables(null, null, null, null);
            holder.tv3!!.setCompoundDrawables(null, null, null, null);
            holder.tv4!!.setCompoundDrawables(null, null, null, null);

            holder.layoutClick.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Only the board name is passed on; url, code and codeWithSuffix are sent as
                    // empty strings.
                    itemClick?.click("", holder.tv1!!.text.toString(), "", "")
                }
            });
        }

    }

    /**
     * The color is a resource id resolved through the context; the setter treats fontSize as sp.
     */
    private fun setTextView(textView: TextView, fontSize: Float, textColor: Int, context: Context){
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        textView.textSize = fontSize
    }

    override fun getItemCount(): Int {
        return datalist.size;
    }

    interface ItemClick {
        fun click(url: String, name: String?, code: String?, codeWithSuffix: String?)
    }

    interface SortClick {
        /**
         * sortBy is one of INDEX_CHANGE_RATIO, ADD_MARKET_CAP or ADD_HK_RATIO, and sortType is the
         * direction requested by the header tap logic.
         */
        fun riseClicK(sortBy: String, sortType: Int)
    }

    /**
     * The four text views map, in order, to board, change ratio, increase estimate and northbound
     * ratio. layoutClick is the tap target for data rows.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv1: TextView = itemView.findViewById(R.id.item_tv1);
        var tv2: TextView = itemView.findViewById(R.id.item_tv2);
        var tv3: TextView = itemView.findViewById(R.id.item_tv3);
        var tv4: TextView = itemView.findViewById(R.id.item_tv4);
        var layoutClick: LinearLayout = itemView.findViewById(R.id.linear)
    }


    /**
     * Both listeners are replaced together. Until this is called, taps do nothing because the
     * stored listeners are null.
     */
    public fun setOnClickListener(listener: ItemClick, sortlistner: SortClick) {
        itemClick = listener;
        sortClick = sortlistner;
    }
}
