/*
 * Builds a sectioned RecyclerView list with an index map row, news rows, one market head row, and
 * then stock rows for one of two markets, chosen by showHk. getItemCount works out the size of
 * each section and stores mapCount and newsCount, and getItemViewType and onBindViewHolder then
 * use those counts to turn a flat adapter position into a section and an index inside it. The head
 * row holds the UI state the stock rows depend on: the market tab (showHk) and the sort column and
 * direction (sortType, isSortDown). Its click listeners change that state, sort usList and hkList
 * in place, and call notifyDataSetChanged so the counts and rows are rebuilt. Callers put data
 * into the public lists and register callbacks before the rows they serve are bound.
 */
package cn.com.talbetec.stock.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.getShowRecentTime
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.model.stock.StockEnterBean
import cn.com.talbetec.common.model.stock.StockIndexBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showStockColor
import cn.com.talbetec.stock.model.AbroadIndexBean

class MainAbroadStockAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder, in the
     * order the sections appear in the list.
     */
    companion object {
        const val TYPE_MAP = 0
        const val TYPE_NEWS = 1
        const val TYPE_STOCK_HEAD = 2
        const val TYPE_STOCK = 3
    }

    private val mContext = context
    /**
     * Section sizes are recomputed as a side effect of every getItemCount call and read back by
     * getItemViewType and onBindViewHolder, so those two are only correct after the latest
     * getItemCount.
     */
    var mapCount = 0
    var newsCount = 0
    var stockCount = 0
    /**
     * Set through setGraphClick and called when a news row is tapped, with the article and 0.
     */
    private lateinit var graphClick : (GraphArticle, Int) -> Unit
    /**
     * Set through setActionClick and called with 1 when the enter button on the first news row is
     * tapped.
     */
    private lateinit var typeActionClick : ((Int) -> Unit)
    private var indexClick : ((StockIndexBean, Int) -> Unit)? = null
    /**
     * Feeds the map row only: showMapView matches each entry by code, and the row exists only
     * while this list is non-empty.
     */
    var indexList = arrayListOf<AbroadIndexBean>()
    var newsList = arrayListOf<GraphArticle>()
    var usList = arrayListOf<AbroadIndexBean>()
    var hkList = arrayListOf<AbroadIndexBean>()
    /**
     * True shows hkList under the head row and false shows usList; the head row's tabs flip it.
     */
    var showHk = true
    private val gridAdapter = FunctionGridAdapter()
    private val horIndexAdapter = HorIndexAdapter()
    /**
     * Active sort column: 1 is price, 2 is change percent, 3 is value, and -1 means none.
     * isSortDown is the direction for that column, so a first tap on a column always starts
     * descending.
     */
    var sortType = -1
    var isSortDown = true

    /**
     * Inflates one layout per view type. The else branch covers TYPE_STOCK and any other value.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        "onCreateViewHolder  $viewType".loge()
        when(viewType) {
            TYPE_MAP -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_abroad_map, parent, false)
                return MapHolder(view)
            }
            TYPE_NEWS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_abroad_news, parent, false)
                return NewsHolder(view)
            }
            TYPE_STOCK_HEAD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_abroad_index_head, parent, false)
                return IndexHeadHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_abroad_index, parent, false)
                return IndexHolder(view)
            }
        }
    }

    /**
     * Turns the flat position into an index inside its section by subtracting the sizes of the
     * sections before it. Example: with a map row, 3 news and 5 HK stocks, position 6 gives
     * listPosition 5 and stockPosition 5 - 3 - 1 = 1, so hkList[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MapHolder) {
            showMapView(holder)
            return
        }
        val listPosition = position - mapCount
        if (holder is NewsHolder) {
            showNewsView(holder, listPosition)
            return
        }
        if (holder is IndexHeadHolder){
            showStockHead(holder)
            return
        }
        // skip the news rows and the single head row
        val stockPosition = listPosition - newsCount - 1
        if (holder is IndexHolder){
            showStock(holder, stockPosition)
        }
    }

    /**
     * Reads from whichever market list is shown. The bounds check leaves the row's old text in
     * place when the position is past the end, which can happen when the head row is counted but
     * the shown market's list is empty.
     */
    private fun showStock(holder: IndexHolder, position: Int) {
        val indexBean = if (showHk) {
            if (hkList.size > position) hkList[position] else null
        } else {
            if (usList.size > position) usList[position] else null
        }
        indexBean?.let {  bean ->
            holder.name.text = bean.name
            holder.code.text = bean.code
            holder.value.text = bean.tradeVolumeStr
            holder.price.text = bean.lastClosePrice.toString()
            // Change percent is shown with a percent sign appended and is coloured by its own
            // value through showStockColor.
            holder.percent.showStockColor("${bean.priceChangePercent}%", bean.priceChangePercent, showColor = true)

        }

    }

    /**
     * Styles the head row from the current state on every bind, so a recycled view gets the right
     * tab, currency labels and sort arrows back. Only the active sortType column shows an up or
     * down arrow, and the other two show the neutral arrow.
     */
    private fun showStockHead(holder: IndexHeadHolder) {
        if (showHk) {
            holder.hkTv.showTabView(true)
            holder.usTv.showTabView(false)
            holder.hkline.visibility = View.VISIBLE
            holder.usLine.visibility = View.GONE
            holder.priceScale.text = "(HK$)"
            holder.valueScale.text = "(HK$)"
        } else {
            holder.hkTv.showTabView(false)
            holder.usTv.showTabView(true)
            holder.hkline.visibility = View.GONE
            holder.usLine.visibility = View.VISIBLE
            holder.priceScale.text = "(US$)"
            holder.valueScale.text = "(US$)"
        }
        val sortArrow = if (isSortDown) R.mipmap.stock_filter_angle_dowm else R.mipmap.stock_filter_angle_up
        holder.priceAngle.setBackgroundResource(if (sortType == 1) sortArrow else R.mipmap.stock_filter_angle_none)
        holder.percentAngle.setBackgroundResource(if (sortType == 2) sortArrow else R.mipmap.stock_filter_angle_none)
        holder.valueAngle.setBackgroundResource(if (sortType == 3) sortArrow else R.mipmap.stock_filter_angle_none)

        // Listeners are set again on every bind, replacing earlier ones. Tapping the tab that is
        // already active does nothing.
        holder.hkTv.setOnClickListener {
            if (!showHk) {
                showHk = true
                // The currency labels are also set here, at the moment of the switch.
                holder.priceScale.text = "(HK$)"
                holder.valueScale.text = "(HK$)"
                // A full refresh is needed because the market switch changes getItemCount and
                // every stock row's data source.
                notifyDataSetChanged()
            }
        }
        holder.usTv.setOnClickListener {
            if (showHk) {
                showHk = false
                holder.priceScale.text = "(US$)"
                holder.valueScale.text = "(US$)"
                notifyDataSetChanged()
            }
        }
        // Price sort. A tap on a new column sets descending, and a tap on the active column
        // toggles direction. Example: sortType 1 with isSortDown true becomes ascending by
        // lastClosePrice. Both market lists are sorted so the order stays the same after switching
        // tabs.
        holder.priceBtn.setOnClickListener {
            if (sortType != 1) {
                sortType = 1
                isSortDown = true
                holder.priceAngle.setBackgroundResource(R.mipmap.stock_filter_angle_dowm)
                holder.percentAngle.setBackgroundResource(R.mipmap.stock_filter_angle_none)
                holder.valueAngle.setBackgroundResource(R.mipmap.stock_filter_angle_none)
                // The size check skips sorting empty or single-item lists, where order cannot
                // change. Kotlin's sortBy and sortByDescending are stable, so equal keys keep
                // their relative order.
                if (usList.size > 1) {
                    usList.sortByDescending {
                        it.lastClosePrice
                    }
                }
                if (hkList.size > 1) {
                    hkList.sortByDescending {
                        it.lastClosePrice
                    }
                }
            } else {
                isSortDown = !isSortDown
                if (isSortDown) {
                    holder.priceAngle.setBackgroundResource(R.mipmap.stock_filter_angle_dowm)
                    if (usList.size > 1) {
                        usList.sortByDescending {
                            it.lastClosePrice
                        }
                    }
                    if (hkList.size > 1) {
                        hkList.sortByDescending {
                            it.lastClosePrice
                        }
                    }
                } else {
                    holder.priceAngle.setBackgroundResource(R.mipmap.stock_filter_angle_up)
                    if (usList.size > 1) {
                        usList.sortBy {
                            it.lastClosePrice
                        }
                    }
                    if (hkList.size > 1) {
                        hkList.sortBy {
                            it.lastClosePrice
                        }
                    }
                }
            }
            // Refreshes the stock rows so the reordered list is drawn, and rebinds the head row so
            // its arrows match the new state.
            notifyDataSetChanged()
        }
        // Change percent sort. It works the same way as the price sort, with priceChangePercent as
        // the key and sortType 2.
        holder.percentBtn.setOnClickListener {
            if (sortType != 2) {
                sortType = 2
                isSortDown = true
                holder.percentAngle.setBackgroundResource(R.mipmap.stock_filter_angle_dowm)
                holder.priceAngle.setBackgroundResource(R.mipmap.stock_filter_angle_none)
                holder.valueAngle.setBackgroundResource(R.mipmap.stock_filter_angle_none)
                if (usList.size > 1) {
                    usList.sortByDescending {
                        it.priceChangePercent
                    }
                }
                if (hkList.size > 1) {
                    hkList.sortByDescending {
                        it.priceChangePercent
                    }
                }
            } else {
                isSortDown = !isSortDown
                if (isSortDown) {
                    holder.percentAngle.setBackgroundResource(R.mipmap.stock_filter_angle_dowm)
                    if (usList.size > 1) {
                        usList.sortByDescending {
                            it.priceChangePercent
                        }
                    }
                    if (hkList.size > 1) {
                        hkList.sortByDescending {
                            it.priceChangePercent
                        }
                    }
                } else {
                    holder.percentAngle.setBackgroundResource(R.mipmap.stock_filter_angle_up)
                    if (usList.size > 1) {
                        usList.sortBy {
                            it.priceChangePercent
                        }
                    }
                    if (hkList.size > 1) {
                        hkList.sortBy {
                            it.priceChangePercent
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }
        // Value sort with sortType 3. It uses tradeVolumeUS as the key for both market lists,
        // while the rows display tradeVolumeStr.
        holder.valueBtn.setOnClickListener {
            if (sortType != 3) {
                sortType = 3
                isSortDown = true
                holder.valueAngle.setBackgroundResource(R.mipmap.stock_filter_angle_dowm)
                holder.priceAngle.setBackgroundResource(R.mipmap.stock_filter_angle_none)
                holder.percentAngle.setBackgroundResource(R.mipmap.stock_filter_angle_none)
                if (usList.size > 1) {
                    usList.sortByDescending {
                        it.tradeVolumeUS
                    }
                }
                if (hkList.size > 1) {
                    hkList.sortByDescending {
                        it.tradeVolumeUS
                    }
                }
            } else {
                isSortDown = !isSortDown
                if (isSortDown) {
                    holder.valueAngle.setBackgroundResource(R.mipmap.stock_filter_angle_dowm)
                    if (usList.size > 1) {
                        usList.sortByDescending {
                            it.tradeVolumeUS
                        }
                    }
                    if (hkList.size > 1) {
                        hkList.sortByDescending {
                            it.tradeVolumeUS
                        }
                    }
                } else {
                    holder.valueAngle.setBackgroundResource(R.mipmap.stock_filter_angle_up)
                    if (usList.size > 1) {
                        usList.sortBy {
                            it.tradeVolumeUS
                        }
                    }
                    if (hkList.size > 1) {
                        hkList.sortBy {
                            it.tradeVolumeUS
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Fills a news row when the index is inside newsList. Only index 0 shows the top icon group
     * and the enter group, so the first row acts as the section header for the news block.
     */
    private fun showNewsView(holder: NewsHolder, position: Int) {
        if (newsList.size > position) {
            val article = newsList[position]
            if (position == 0) {
                holder.topGroup.visibility = View.VISIBLE
                holder.enterGroup.visibility = View.VISIBLE
            } else {
                holder.topGroup.visibility = View.GONE
                holder.enterGroup.visibility = View.GONE
            }
            holder.newsTitle.text = article.title
            // getShowRecentTime formats publishTime for display. topTag is always hidden here.
            holder.newsTime.text = article.publishTime.getShowRecentTime()
            holder.topTag.visibility = View.GONE
            // The enter button listener is set on every news row, but it can only be reached on
            // index 0, where enterGroup is visible.
            holder.itemView.setOnClickListener {
                graphClick(article, 0)
            }
            holder.enterBtn.setOnClickListener {
                typeActionClick(1)
            }
        }
    }


    /**
     * Writes each index in indexList into the fixed slot that its code is tied to. Codes with no
     * case here are skipped, and if a code appears twice the later entry overwrites the earlier
     * one. An empty list gives the range 0..-1, so the loop does not run.
     */
    private fun showMapView(holder: MapHolder) {
        val size = this.indexList.size - 1
        for (i in 0..size) {
            val stockIndexBean = indexList[i]
            when (stockIndexBean.code) {
                //hk
                "hkHSI" -> {
                    showColorIndex(stockIndexBean, holder.top_4, holder.bottom_4, holder.value_4, holder.percent_4, holder.percent_value_4)
                }
                //us
                "b_SPX" -> {
                    showColorIndex(stockIndexBean, holder.top_3, holder.bottom_3, holder.value_3, holder.percent_3, holder.percent_value_3)
                }
                "gb_ixic" -> {
                    showColorIndex(stockIndexBean, holder.top_2, holder.bottom_2, holder.value_2, holder.percent_2, holder.percent_value_2)
                }
                "gb_dji" -> {
                    showColorIndex(stockIndexBean, holder.top_1, holder.bottom_1, holder.value_1, holder.percent_1, holder.percent_value_1)
                }
                //european
                "b_DAX" -> {
                    showColorIndex(stockIndexBean, holder.top_5, holder.bottom_5, holder.value_5, holder.percent_5, holder.percent_value_5)
                }
                "b_UKX" -> {
                    showColorIndex(stockIndexBean, holder.top_6, holder.bottom_6, holder.value_6, holder.percent_6, holder.percent_value_6)
                }
                //asian
                "b_NKY" -> {
                    showColorIndex(stockIndexBean, holder.top_7, holder.bottom_7, holder.value_7, holder.percent_7, holder.percent_value_7)
                }
            }

        }
    }

    /**
     * The sign of priceChange picks red, green or grey backgrounds for the slot's top and bottom
     * views. Price, percent and change are shown with two decimals. Example: tradePrice 1.2345
     * shows "1.23", and priceChangePercent -0.5 shows "-0.50%".
     */
    private fun showColorIndex(indexBean: AbroadIndexBean, top: TextView, bottom: View, value: TextView, change: TextView,
    changeValue: TextView) {
        if (indexBean.priceChange > 0) {
            top.setBackgroundResource(R.drawable.abroad_red_top)
            bottom.setBackgroundResource(R.drawable.abroad_red_bottom)
        } else if (indexBean.priceChange < 0) {
            top.setBackgroundResource(R.drawable.abroad_green_top)
            bottom.setBackgroundResource(R.drawable.abroad_green_bottom)
        } else {
            top.setBackgroundResource(R.drawable.abroad_grey_top)
            bottom.setBackgroundResource(R.drawable.abroad_grey_bottom)
        }
        val keep_2 = String.format("%.2f", indexBean.tradePrice)
        value.text = keep_2
        val percent2 = String.format("%.2f", indexBean.priceChangePercent)
        change.text = "$percent2%"
        val change2 = String.format("%.2f", indexBean.priceChange)
        changeValue.text = change2
    }

    /**
     * Maps a flat position onto the sections in order, using the counts saved by the last
     * getItemCount. Example: mapCount 1 and newsCount 3 give map at 0, news at 1 to 3, head at 4,
     * and stocks from 5. The head slot is only reachable when getItemCount counted it, which needs
     * at least one stock in either market.
     */
    override fun getItemViewType(position: Int): Int {
        val type = when {
            position < mapCount -> TYPE_MAP
            position < mapCount + newsCount -> TYPE_NEWS
            position < mapCount + newsCount + 1 -> TYPE_STOCK_HEAD
            else -> TYPE_STOCK
        }
        return type
    }

    /**
     * Resets and recomputes the section counts on each call, because the list contents and showHk
     * can change between calls. Example: indexList non-empty, 3 news, showHk with 5 HK stocks
     * gives 1 + 3 + 1 + 5 = 10. The head row is counted whenever either market has data, even if
     * the shown market is empty.
     */
    override fun getItemCount(): Int {
        mapCount = 0
        newsCount = 0
        stockCount = 0
        var size = 0
        if (indexList.isNotEmpty()) {
            size += 1
            mapCount = 1
        }
        if (newsList.isNotEmpty()) {
            size += newsList.size
            newsCount  = newsList.size
        }
        if (hkList.isNotEmpty() || usList.isNotEmpty()) {
            size += 1
        }
        if (showHk) {
            if (hkList.isNotEmpty()) {
                size += hkList.size
                stockCount  = hkList.size
            }
        } else {
            if (usList.isNotEmpty()) {
                size += usList.size
                stockCount  = usList.size
            }
        }
        return size
    }

    /**
     * Seven index slots numbered 1 to 7. Each has a top label, bottom view, value, percent and
     * change value, matched by number to the code cases in showMapView.
     */
    inner class MapHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val top_1 = itemView.findViewById<TextView>(R.id.stock_top_1)
        val bottom_1 = itemView.findViewById<View>(R.id.stock_bottom_1)
        val value_1 = itemView.findViewById<TextView>(R.id.stock_1_value)
        val percent_1 = itemView.findViewById<TextView>(R.id.stock_1_percent)
        val top_2 = itemView.findViewById<TextView>(R.id.stock_top_2)
        val bottom_2 = itemView.findViewById<View>(R.id.stock_bottom_2)
        val value_2 = itemView.findViewById<TextView>(R.id.stock_2_value)
        val percent_2 = itemView.findViewById<TextView>(R.id.stock_2_percent)
        val top_3 = itemView.findViewById<TextView>(R.id.stock_top_3)
        val bottom_3 = itemView.findViewById<View>(R.id.stock_bottom_3)
        val value_3 = itemView.findViewById<TextView>(R.id.stock_3_value)
        val percent_3 = itemView.findViewById<TextView>(R.id.stock_3_percent)
        val top_4 = itemView.findViewById<TextView>(R.id.stock_top_4)
        val bottom_4 = itemView.findViewById<View>(R.id.stock_bottom_4)
        val value_4 = itemView.findViewById<TextView>(R.id.stock_4_value)
        val percent_4 = itemView.findViewById<TextView>(R.id.stock_4_percent)
        val top_5 = itemView.findViewById<TextView>(R.id.stock_top_5)
        val bottom_5 = itemView.findViewById<View>(R.id.stock_bottom_5)
        val value_5 = itemView.findViewById<TextView>(R.id.stock_5_value)
        val percent_5 = itemView.findViewById<TextView>(R.id.stock_5_percent)
        val top_6 = itemView.findViewById<TextView>(R.id.stock_top_6)
        val bottom_6 = itemView.findViewById<View>(R.id.stock_bottom_6)
        val value_6 = itemView.findViewById<TextView>(R.id.stock_6_value)
        val percent_6 = itemView.findViewById<TextView>(R.id.stock_6_percent)
        val top_7 = itemView.findViewById<TextView>(R.id.stock_top_7)
        val bottom_7 = itemView.findViewById<View>(R.id.stock_bottom_7)
        val value_7 = itemView.findViewById<TextView>(R.id.stock_7_value)
        val percent_7 = itemView.findViewById<TextView>(R.id.stock_7_percent)
        val percent_value_1 = itemView.findViewById<TextView>(R.id.stock_1_percent_value)
        val percent_value_2 = itemView.findViewById<TextView>(R.id.stock_2_percent_value)
        val percent_value_3 = itemView.findViewById<TextView>(R.id.stock_3_percent_value)
        val percent_value_4 = itemView.findViewById<TextView>(R.id.stock_4_percent_value)
        val percent_value_5 = itemView.findViewById<TextView>(R.id.stock_5_percent_value)
        val percent_value_6 = itemView.findViewById<TextView>(R.id.stock_6_percent_value)
        val percent_value_7 = itemView.findViewById<TextView>(R.id.stock_7_percent_value)
    }

    /**
     * Views for one news row. The two Groups show or hide their referenced views together.
     */
    inner class NewsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val newsTitle = itemView.findViewById<TextView>(R.id.article_title)
        val newsTime = itemView.findViewById<TextView>(R.id.article_time)
        val topGroup = itemView.findViewById<Group>(R.id.top_icon_group)
        val enterGroup = itemView.findViewById<Group>(R.id.abroad_more_group)
        val enterBtn = itemView.findViewById<View>(R.id.enter_btn)
        val topTag = itemView.findViewById<TextView>(R.id.article_tag)
    }

    /**
     * Views for one stock row, filled by showStock.
     */
    inner class IndexHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name = itemView.findViewById<TextView>(R.id.stock_name)
        val code = itemView.findViewById<TextView>(R.id.stock_code)
        val price = itemView.findViewById<TextView>(R.id.stock_price)
        val percent = itemView.findViewById<TextView>(R.id.stock_percent)
        val value = itemView.findViewById<TextView>(R.id.stock_value)
    }

    /**
     * Views for the head row: the two market tabs with their underline views, the currency labels,
     * the sort arrow images, and the three tap targets that drive sorting.
     */
    inner class IndexHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val hkTv = itemView.findViewById<TextView>(R.id.nbd_type_hk)
        val hkline = itemView.findViewById<View>(R.id.nbd_type_hk_line)
        val usTv = itemView.findViewById<TextView>(R.id.nbd_type_us)
        val usLine = itemView.findViewById<View>(R.id.nbd_type_us_line)
        val priceScale = itemView.findViewById<TextView>(R.id.abroad_price_scale)
        val percentScale = itemView.findViewById<TextView>(R.id.abroad_percent_scale)
        val valueScale = itemView.findViewById<TextView>(R.id.abroad_value_scale)
        val percentAngle = itemView.findViewById<ImageView>(R.id.abroad_percent_angle)
        val priceAngle = itemView.findViewById<ImageView>(R.id.abroad_price_angle)
        val valueAngle = itemView.findViewById<ImageView>(R.id.abroad_value_angle)
        val priceBtn = itemView.findViewById<View>(R.id.title_left_btn)
        val percentBtn = itemView.findViewById<View>(R.id.title_mid_btn)
        val valueBtn = itemView.findViewById<View>(R.id.title_right_btn)

    }

    /**
     * Stores the callback in indexClick.
     */
    fun setIndexClick(inputAction: (StockIndexBean, Int) -> Unit) {
        this.indexClick = inputAction
    }

    fun setActionClick(inputAction: (Int) -> Unit) {
        this.typeActionClick = inputAction
    }

    /**
     * Forwards the callback to gridAdapter through setFuncClick and does not keep it in this
     * adapter.
     */
    fun setEnterClick(inputAction: (StockEnterBean, Int) -> Unit) {
        this.gridAdapter.setFuncClick(inputAction)
    }

    fun setGraphClick(inputAction: (GraphArticle, Int) -> Unit) {
        this.graphClick = inputAction
    }

    /**
     * Styles a market tab. The active tab is bold, uses the graph_type_red colour and 15f.fpx() as
     * its pixel size, and the inactive tab is plain and grey at 12f.fpx(). The text size is set
     * with COMPLEX_UNIT_PX, so the value from fpx is taken as pixels.
     */
    private fun TextView.showTabView(show: Boolean) {
        if (show) {
            this.setTextColor(ContextCompat.getColor(mContext, R.color.graph_type_red))
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f.fpx())
            this.typeface = Typeface.DEFAULT_BOLD
        } else {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.fpx())
            this.setTextColor(ContextCompat.getColor(mContext, R.color.custom_grey_99))
            this.typeface = Typeface.DEFAULT
        }
    }

}
