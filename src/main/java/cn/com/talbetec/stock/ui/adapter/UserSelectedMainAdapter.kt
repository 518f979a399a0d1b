/*
 * Drives a two-row watchlist list: row 0 shows horizontally scrolling group titles with an add
 * button, and row 1 is either an empty state with a two-column grid of default stocks or a stock
 * table whose column header recycler and content recycler share one ScrollSyncManager so they
 * scroll sideways together. Callers set the three click callbacks before the user can tap, then
 * feed data through refreshTitle, refreshStockTabHeads, changeEmptyState and dealStockSort;
 * dealStockSort pushes rows straight into the content adapter without rebinding the row. The sort
 * column, its direction and the collapsed six-row limit are shared state read by both
 * dealStockSort and the stock row bind. Preview, review, change and northbound holders are picked
 * by holder class, with tailType and innerTabType choosing their layout and data.
 */
package cn.com.talbetec.stock.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockIndexBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.common.ui.formlist.FormScrollHelper
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.showPrice
import cn.com.talbetec.stock.model.ChangeBean
import cn.com.talbetec.stock.model.ChangeItemBean
import cn.com.talbetec.stock.model.PreAndReviewGridItem
import cn.com.talbetec.stock.model.StockPreviewAndReviewItem
import cn.com.talbetec.stock.ui.view.StockStatePercentView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

/***
 * 自选股主view
 */
class UserSelectedMainAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Titles of the watchlist groups in row 0; refreshTitle swaps the whole list and the title
     * click handler indexes it by position, so it must stay in step with what the title adapter
     * shows.
     */
    var stockGroupTitles = ArrayList<String>()

    /**
     * Index of the selected group: reset to 0 by refreshTitle, set by a title tap, and used to
     * scroll the title row back into view on each bind.
     */
    var groupSelectedPos = 0

    /**
     * When true, getItemCount puts the empty-state row at position 1 instead of the stock table;
     * change it through changeEmptyState so the list is notified.
     */
    var showEmpty = false
    /**
     * Whether the stock row's recyclers are wired; showStockList sets it after wiring and
     * refreshStockTabHeads clears it to force wiring on the next bind.
     */
    var isBindAdapter = false
    /**
     * Content recycler of the most recently wired stock row, replaced whenever showStockList wires
     * again.
     */
    var stockContentRv: RecyclerView? = null
    lateinit var mStockHolder: VhStockHolder

    private val mContext = context
    private lateinit var groupAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * The callbacks are lateinit and only invoked from click listeners, so each must be set before
     * the user can tap, or the tap throws UninitializedPropertyAccessException.
     */
    private lateinit var groupClick: (Int, String?) -> Unit

    /**
     * Receives a null bean and an action code: 1 from the group add button, 2 from the name edit
     * button, 3 and 4 from the empty state's two buttons.
     */
    private lateinit var editClick: (StockIndexBean?, Int) -> Unit

    /**
     * Called with the tapped stock and two flags; showStockList maps content position 2 to (true,
     * false), position 4 to (false, true) and every other position to (false, false).
     */
    private lateinit var stockClick: (StockBean, Boolean, Boolean) -> Unit

    /**
     * Sources of the preview and review rows; showPreview and showReview dereference several of
     * their fields with !!, so the matching one must be set before its row binds.
     */
    var preMarketData: StockPreviewAndReviewItem? = null
    var afterMarketData: StockPreviewAndReviewItem? = null
    /**
     * Holds the three change lists that showChangeView picks between by innerTabType.
     */
    var changeMarketData: ChangeBean? = null

    private val scorllHelper: FormScrollHelper by lazy {
        FormScrollHelper()
    }

    /**
     * Full watchlist of the selected group; dealStockSort replaces this reference with the
     * caller's list and sorts it in place, so the caller's list is reordered too.
     */
    var stockList = ArrayList<StockBean>()
    /**
     * Grid adapter of the empty state, built lazily and reused across binds; its data comes from
     * defaultStockList.
     */
    val defaultStockAdapter: DefaultStockGridAdapter by lazy {
        DefaultStockGridAdapter()
    }

    /**
     * Stocks suggested in the empty state; a null value leaves the grid with its previous
     * contents.
     */
    var defaultStockList: ArrayList<StockBean>? = ArrayList()

    private val horIndexAdapter = HorIndexAdapter()

    /**
     * Header adapter for the table columns; its data is reset to stockTabs on every bind and its
     * selectedPos follows stockSortPos.
     */
    private val stockTopTitleAdapter: StockTopNameAdapter by lazy {
        StockTopNameAdapter(arrayListOf())
    }

    /**
     * Visible column heads; refreshStockTabHeads refills this same list with only the tabs marked
     * shown, and stockSortPos indexes into it.
     */
    var stockTabs: ArrayList<StockTabHeadBean>? = null

    /**
     * Shared by the header recycler and the content adapter so sideways scrolling in one carries
     * over to the other.
     */
    private val scrollSyncManager = ScrollSyncManager()
    /**
     * Built once with an empty list and no tabs; showStockList and dealStockSort supply its rows
     * and tabs later.
     */
    private val stockContentAdapter: UserStockFullContentAdapter by lazy {
        UserStockFullContentAdapter(
            ArrayList<StockBean>(),
            scrollSyncManager = scrollSyncManager,
            tabList = null
        )
    }


    private var showType = 0

    /**
     * Picks the layout for rows whose view type is none of the named ones: TYPE_PREVIEW or
     * TYPE_REVIEW gives the northbound layout, any other value the change layout.
     */
    private var tailType = -1

    /**
     * Whether the table shows every stock; while false it shows at most six. Only the tail button
     * changes it, and only to true.
     */
    private var isExpand = false
    /**
     * View types of the current rows, rebuilt by every getItemCount call and read by
     * getItemViewType.
     */
    private var typeList: ArrayList<Int> = ArrayList()
    /**
     * Selects the change list: 0 reads bulkTrade, 1 priceChange, 2 priceChangeToThreshold; any
     * other value gives an empty list, so nothing is bound.
     */
    private var innerTabType = 0

    /**
     * Subtracted from the adapter position in onBindViewHolder to index the change and northbound
     * lists.
     */
    private var tailTopCount = 0

    fun setEditListener(inputAction: (StockIndexBean?, Int) -> Unit) {
        editClick = inputAction
    }

    fun setGroupClick(inputAction: (Int, String?) -> Unit) {
        groupClick = inputAction
    }

    fun setStockClick(inputAction: ((StockBean, Boolean, Boolean) -> Unit)) {
        stockClick = inputAction

    }

    /**
     * Index into stockTabs of the sorted column, or -1 for no sort; stockSortDown picks descending
     * order.
     */
    var stockSortPos = -1
    var stockSortDown = false

    var needRefresh = true

    /**
     * Re-sorts and pushes the table rows without rebinding the row. A null list keeps the current
     * one, which is how the header sort tap and the tail button reuse it. Whenever stockSortPos >=
     * 0, stockTabs must be non-null and hold that index, or the !! or get throws.
     */
    fun dealStockSort(list: ArrayList<StockBean>?) {
        if (list != null) {
            this.stockList = list
        }

        //排序
        if (stockSortPos >= 0) {
            if (stockSortDown) {
                val tab = stockTabs?.get(stockSortPos)!!
                // Lists of zero or one stock are left untouched.
                if (stockList.size > 1) {
                    // Sorting happens before the six-row cut, so a collapsed table shows the top
                    // six by sort value; e.g. ten stocks sorted descending show the six largest.
                    stockList.sortByDescending { stock -> stock.getSortValue(tab) }
                }
            } else {
                val tab = stockTabs?.get(stockSortPos)!!
                if (stockList.size > 1) {
                    stockList.sortBy { stock -> stock.getSortValue(tab) }
                }
            }
        }

        // Same cut as showStockList: collapsed with more than six stocks gives a new list of
        // indexes 0 to 5; otherwise the full list itself is passed, not a copy.
        var currentStockList = ArrayList<StockBean>()


        if (isExpand) {
            currentStockList = stockList
        } else {
            if (stockList.size > 6) {
                for (i in 0..5) {
                    currentStockList.add(stockList[i])
                }
            } else {
                currentStockList = stockList
            }
        }
        // Goes straight to the content adapter, so the tail-open view is not touched here; the
        // tail button hides it itself.
        stockContentAdapter.updateAllData(currentStockList)
    }

    /**
     * Replaces the group titles and selects the first group; only row 0 is rebound.
     */
    fun refreshTitle(titles: ArrayList<String>) {
        stockGroupTitles = titles
        groupSelectedPos = 0
        notifyItemChanged(0)
    }

    /**
     * Reads the types that getItemCount stored; a position past them, as before getItemCount has
     * run, gets TYPE_BETWEEN_NEW.
     */
    override fun getItemViewType(position: Int): Int {
        return if (typeList.size > position) {
            typeList[position]
        } else {
            TYPE_BETWEEN_NEW
        }
    }

    /**
     * The count is always two: the group head, then the empty state when showEmpty is set or the
     * stock table otherwise. typeList is rebuilt here so getItemViewType follows the current
     * showEmpty.
     */
    override fun getItemCount(): Int {
        typeList.clear()
        typeList.add(TYPE_STOCK_GROUP_HEAD)

        if (showEmpty) {
            typeList.add(TYPE_EMPTY_STOCK)
            return 2
        }

        typeList.add(TYPE_HOR_VER_RV)
        return 2
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_STOCK_GROUP_HEAD -> {
                //group head
                val groupView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_user_selected_group, viewGroup, false)
                GroupHolder(groupView)
            }

            TYPE_HOR_VER_RV -> {
                //titles and contents
                val stockView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_user_selected_stocks, viewGroup, false)
                VhStockHolder(stockView)
            }

            TYPE_PREVIEW -> {
                //盘前数据展开
                val previewView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_user_stock_preview_layout, viewGroup, false)
                PreviewHolder(previewView)
            }

            TYPE_REVIEW -> {
                //盘后数据
                val reviewView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_user_stock_review_layout, viewGroup, false)
                ReviewHolder(reviewView)
            }

            TYPE_EMPTY_STOCK -> {

                //空状态
                val emptyView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_user_stock_empty, viewGroup, false)
                EmptyHolder(emptyView)
            }

            else -> {
                // Any view type not named above falls through here, so TYPE_BETWEEN_NEW and
                // TYPE_NORTH_DATA rows take their layout from tailType at creation time.
                when (tailType) {
                    TYPE_PREVIEW, TYPE_REVIEW -> {
                        val northView = LayoutInflater.from(viewGroup.context)
                            .inflate(R.layout.item_user_stock_north_layout, viewGroup, false)
                        return NorthHolder(northView)
                    }

                    else -> {
                        //异动信息
                        val changeView = LayoutInflater.from(viewGroup.context)
                            .inflate(R.layout.item_between_change, viewGroup, false)
                        return ChangeHolder(changeView)
                    }
                }

            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so a holder made by the
     * tailType branch binds by what it actually is.
     */
    override fun onBindViewHolder(mViewHolder: RecyclerView.ViewHolder, position: Int) {
        when (mViewHolder) {

            is GroupHolder -> {
                showGroupView(mViewHolder)
            }

            is VhStockHolder -> {
                showStockList(mViewHolder, position)
            }

            is PreviewHolder -> {
                showPreview(mViewHolder)
            }

            is ReviewHolder -> {
                showReview(mViewHolder)
            }

            is ChangeHolder -> {
                // Change and northbound rows index their lists by position minus tailTopCount;
                // e.g. position 5 with tailTopCount 2 reads item 3.
                showChangeView(mViewHolder, position - tailTopCount)
            }

            is EmptyHolder -> {
                showEmptyView(mViewHolder)
            }

            is NorthHolder -> {
                showNorthView(mViewHolder, position - tailTopCount)
            }
        }
    }

    /**
     * Fills one northbound entry; the title shows only on item 0 so the entries read as one headed
     * block. A null list or a position past its end leaves the holder's views as they were.
     */
    private fun showNorthView(northHolder: NorthHolder, position: Int) {
        val dataList = if (tailType == TYPE_REVIEW) {
            preMarketData?.northboundInfo
        } else {
            afterMarketData?.northboundInfo
        }

        if (dataList != null && dataList.size > position) {
            if (position == 0) {
                northHolder.topTitle.visibility = View.VISIBLE
            } else {
                northHolder.topTitle.visibility = View.GONE
            }
            val data = dataList[position]
            northHolder.name.text = data.name
            // showPrice formats the net buy amount for display.
            northHolder.num.text = data.netBuyAmt.showPrice()
            northHolder.code.text = data.codeWithSuffix
            northHolder.type.text = "北向增持"
        }
    }

    /**
     * Runs on every bind: re-inits the two-column grid, sets both buttons (codes 3 and 4 to
     * editClick) and reloads defaultStockList into the shared grid adapter.
     */
    private fun showEmptyView(emptyHolder: EmptyHolder) {
        emptyHolder.supportRv.init(GridLayoutManager(mContext, 2), defaultStockAdapter)

        emptyHolder.okaBtn.setOnClickListener {
            editClick.invoke(null, 3)
        }

        emptyHolder.searchBtn.setOnClickListener {
            editClick.invoke(null, 4)
        }

        "show empty view  $defaultStockList".logw()

        defaultStockList?.let {
            defaultStockAdapter.defaultStocks = it
            defaultStockAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Binds one change entry from the list picked by innerTabType; a null list or an out-of-range
     * position binds nothing.
     */
    private fun showChangeView(mHolder: ChangeHolder, position: Int) {
        val dataList = when (innerTabType) {
            0 -> {
                changeMarketData?.bulkTrade
            }

            1 -> {
                changeMarketData?.priceChange
            }

            2 -> {
                changeMarketData?.priceChangeToThreshold
            }

            else -> {
                ArrayList<ChangeItemBean>()
            }
        }

        if (dataList != null && dataList.size > position) {
            dataList[position].apply {
                mHolder.name.text = name
                mHolder.time.text = showHourTime(time)
                // dataType is both the colour key and the text of the type view; the value view is
                // coloured by the same dataType, so both texts share one colour.
                showChangeColor(mHolder.type, dataType, dataType)
                showChangeColor(mHolder.value, dataType, value)
            }
        }
    }

    /**
     * Treats time as seconds since the epoch and formats the clock time in the device's default
     * time zone; e.g. "3600" becomes 01:00:00 when that zone is UTC. A non-numeric string makes
     * toLong throw NumberFormatException.
     */
    private fun showHourTime(time: String): String {
        val sdf = SimpleDateFormat("HH:mm:ss")
        val seconds = time.toLong()
        val date = Date(seconds * 1000)

        return sdf.format(date)
    }

    /**
     * The value picks the text colour from eight known labels that share three colours; any other
     * value gets the grey default. The content text is set after the colour in every case.
     */
    private fun showChangeColor(textView: TextView, value: String, content: String) {
        when (value) {
            "大笔买入" -> {
                textView.setTextColor(Color.parseColor("#EE2A36"))
            }

            "大笔卖出" -> {
                textView.setTextColor(Color.parseColor("#1FB14B"))
            }

            "急速拉升" -> {
                textView.setTextColor(Color.parseColor("#EE2A36"))
            }

            "猛烈打压" -> {
                textView.setTextColor(Color.parseColor("#1FB14B"))
            }

            "封涨停板" -> {
                textView.setTextColor(Color.parseColor("#EE2A36"))
            }

            "封跌停板" -> {
                textView.setTextColor(Color.parseColor("#1FB14B"))
            }

            "打开涨停板" -> {
                textView.setTextColor(Color.parseColor("#1A75DF"))
            }

            "打开跌停板" -> {
                textView.setTextColor(Color.parseColor("#1A75DF"))
            }

            else -> {
                textView.setTextColor(Color.parseColor("#333333"))
            }
        }
        textView.text = content
    }

    /**
     * Builds a new layout manager and title adapter on each bind; the title adapter receives this
     * adapter and the current title list.
     */
    private fun showGroupView(mHolder: GroupHolder) {
        mHolder.groupRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        "group titles... ${stockGroupTitles}".logw()
        groupAdapter =
            GroupTitleAdapter(this, R.layout.item_group_title, stockGroupTitles)
        mHolder.groupRv?.adapter = groupAdapter
        // A tap stores the position, reports it with its title, then redraws every title so the
        // new selection shows.
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            groupSelectedPos = position
            groupClick.invoke(position, stockGroupTitles[position])
            groupAdapter.notifyDataSetChanged()
        }

        mHolder.addBtn.setOnClickListener {
            editClick.invoke(null, 1)
        }

        // Brings the selected group back into view after a rebind.
        mHolder.groupRv.scrollToPosition(groupSelectedPos)
    }

    /**
     * Binds the pre-market card from preMarketData. Missing stocks in the top grid show "--", but
     * the strategy count and the five counters use !!, so preMarketData and those fields must be
     * non-null or binding throws NullPointerException.
     */
    private fun showPreview(holder: PreviewHolder) {
        // Three columns for the three fixed top items.
        holder.topRv.layoutManager = GridLayoutManager(mContext, 3)
        val dataList = arrayListOf(
            PreAndReviewGridItem(
                type = 0,
                title = "资金流入最大",
                name = preMarketData?.maxCapitalNetFlowStock?.name ?: "--",
                desc = preMarketData?.maxCapitalNetFlowStock?.codeWithSuffix ?: "--"
            ),
            PreAndReviewGridItem(
                type = 0,
                title = "换手率最高",
                name = preMarketData?.maxTurnoverRateStock?.name ?: "--",
                desc = preMarketData?.maxTurnoverRateStock?.codeWithSuffix ?: "--"
            ),
            PreAndReviewGridItem(
                type = 0,
                title = "基金重仓股",
                name = preMarketData?.fundStockInfo?.name ?: "--",
                desc = preMarketData?.fundStockInfo?.codeWithSuffix ?: "--"
            )
        )

        val gridAdapter = StockOutTimeGridAdapter(dataList)
        holder.topRv.adapter = gridAdapter

        // canShow decides whether the dragon-tiger group appears; its text is set only when it
        // does.
        if (preMarketData?.transPublicInfo.canShow()) {
            holder.dragonTigertGroup.visibility = View.VISIBLE
            holder.dragonTigert.text = preMarketData?.transPublicInfo
        } else {
            holder.dragonTigertGroup.visibility = View.GONE
        }
        // The strategy title, subtitle and grid appear only when at least one watchlist stock
        // matched a strategy.
        if ((preMarketData?.selfCustomStrategiesVO?.matchedSelfStockCount)!! > 0) {
            holder.stagtegyTitle.visibility = View.VISIBLE
            holder.stagtegySubTitle.visibility = View.VISIBLE
            holder.bottomRv.visibility = View.VISIBLE
            holder.stagtegySubTitle.text =
                "当前自选股有${preMarketData?.selfCustomStrategiesVO?.matchedSelfStockCount}支入选每经投研院${preMarketData?.selfCustomStrategiesVO?.matchedStratiesCount}个掘金策略"
            holder.bottomRv.layoutManager = GridLayoutManager(mContext, 2)
            val bottomDataList = ArrayList<PreAndReviewGridItem>()
            // Each strategy adds one grid cell showing its first stock, so every strategy needs at
            // least one stock or stocks[0] throws.
            preMarketData?.selfCustomStrategiesVO?.strategies?.forEach {
                bottomDataList.add(
                    PreAndReviewGridItem(
                        type = 0,
                        title = it.title,
                        name = it.stocks[0].name,
                        desc = it.stocks[0].codeWithSuffix
                    )
                )
            }
            val bottomGridAdapter = StockOutTimeGridAdapter(bottomDataList)
            holder.bottomRv.adapter = bottomGridAdapter
        } else {
            holder.stagtegyTitle.visibility = View.GONE
            holder.stagtegySubTitle.visibility = View.GONE
            holder.bottomRv.visibility = View.GONE
        }
        // Every bar takes the same total of rising, falling and unchanged stocks; e.g. 30 up, 10
        // flat and 60 down give 100, and the up bar gets (100, 30). upNum and downNum are shown
        // against that same total.
        val statNum = preMarketData?.increaseNum!! + preMarketData?.decreaseNum!! + preMarketData?.unchangedNum!!
        holder.upView.setPercent(statNum, preMarketData?.increaseNum!!, "涨", 1)
        holder.noneView.setPercent(statNum, preMarketData?.unchangedNum!!, "平", 0)
        holder.downView.setPercent(statNum, preMarketData?.decreaseNum!!, "跌", 2)
        holder.upStopView.setPercent(statNum, preMarketData?.upNum!!, "涨停", 1)
        holder.downStopView.setPercent(statNum, preMarketData?.downNum!!, "跌停", 2)
    }

    /**
     * Binds the after-market card from afterMarketData like showPreview, but with a two-column top
     * grid of four items and no dragon-tiger section; the same !! fields must be non-null.
     */
    private fun showReview(mHolder: ReviewHolder) {
        mHolder.topRv.layoutManager = GridLayoutManager(mContext, 2)
        // The first two items carry counts as their name text and no description; the other two
        // show a stock or "--".
        val dataList = arrayListOf(
            PreAndReviewGridItem(
                type = 1,
                title = "趋势上升",
                name = afterMarketData?.trendUpNum.toString(),
                desc = null
            ),
            PreAndReviewGridItem(
                type = 2,
                title = "趋势下降",
                name = afterMarketData?.trendDownNum.toString(),
                desc = null
            ),
            PreAndReviewGridItem(
                type = 0,
                title = "资金流入最大",
                name = afterMarketData?.maxCapitalNetFlowStock?.name ?: "--",
                desc = afterMarketData?.maxCapitalNetFlowStock?.codeWithSuffix ?: "--"
            ),
            PreAndReviewGridItem(
                type = 0,
                title = "换手率最高",
                name = afterMarketData?.maxTurnoverRateStock?.name ?: "--",
                desc = afterMarketData?.maxTurnoverRateStock?.codeWithSuffix ?: "--"
            )
        )
        val gridAdapter = StockOutTimeGridAdapter(dataList)
        mHolder.topRv.adapter = gridAdapter

        if ((afterMarketData?.selfCustomStrategiesVO?.matchedSelfStockCount)!! > 0) {
            mHolder.stagtegyTitle.visibility = View.VISIBLE
            mHolder.stagtegySubTitle.visibility = View.VISIBLE
            mHolder.bottomRv.visibility = View.VISIBLE
            mHolder.stagtegySubTitle.text =
                "当前自选股有${afterMarketData?.selfCustomStrategiesVO?.matchedSelfStockCount}支入选每经投研院${afterMarketData?.selfCustomStrategiesVO?.matchedStratiesCount}个掘金策略"
            mHolder.bottomRv.layoutManager = GridLayoutManager(mContext, 2)
            val bottomDataList = ArrayList<PreAndReviewGridItem>()
            afterMarketData?.selfCustomStrategiesVO?.strategies?.forEach {
                bottomDataList.add(
                    PreAndReviewGridItem(
                        type = 0,
                        title = it.title,
                        name = it.stocks[0].name,
                        desc = it.stocks[0].codeWithSuffix
                    )
                )
            }
            val bottomGridAdapter = StockOutTimeGridAdapter(bottomDataList)
            mHolder.bottomRv.adapter = bottomGridAdapter
        } else {
            mHolder.stagtegyTitle.visibility = View.GONE
            mHolder.stagtegySubTitle.visibility = View.GONE
            mHolder.bottomRv.visibility = View.GONE
        }
        val statNum = afterMarketData?.increaseNum!! + afterMarketData?.decreaseNum!! + afterMarketData?.unchangedNum!!
        mHolder.upView.setPercent(statNum, afterMarketData?.increaseNum!!, "涨", 1)
        mHolder.noneView.setPercent(statNum, afterMarketData?.unchangedNum!!, "平", 0)
        mHolder.downView.setPercent(statNum, afterMarketData?.decreaseNum!!, "跌", 2)
        mHolder.upStopView.setPercent(statNum, afterMarketData?.upNum!!, "涨停", 1)
        mHolder.downStopView.setPercent(statNum, afterMarketData?.downNum!!, "跌停", 2)
    }

    /**
     * Binds the stock table: wires the recyclers when needed, cuts the list to six rows while
     * collapsed, reloads the header and content adapters, and resets the click listeners.
     */
    private fun showStockList(holder: VhStockHolder, position: Int) {

        // The column header and content recyclers are wired once per binding cycle, and again
        // when the row comes with another holder (RecyclerView makes a new one while the old one
        // still animates). refreshStockTabHeads clears isBindAdapter so the next bind wires them again.
        // mStockHolder is only set here, so reading it before the first bind of this row throws.
        if (!isBindAdapter || holder !== mStockHolder) {
            "binder adapter called....".logw()
            mStockHolder = holder

            holder.topRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // A header sort tap stores the column and direction and re-sorts through
            // dealStockSort, which refreshes only the content adapter.
            stockTopTitleAdapter.sortClick = { sortPos, down ->
                "sort click $sortPos   $down".logw()


                stockSortPos = sortPos
                stockSortDown = down
                dealStockSort(null)
            }
            holder.topRv.adapter = stockTopTitleAdapter
            // Registering the new header and applying the saved scroll offset keeps it aligned
            // with content rows already scrolled sideways.
            scrollSyncManager.registerRecyclerView(mStockHolder.topRv)
            scrollSyncManager.applyScrollPosition(mStockHolder.topRv)

            stockContentRv = holder.contentRv
            holder.contentRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            holder.contentRv.adapter = stockContentAdapter
            isBindAdapter = true
        }

        // Unlike dealStockSort, nothing is sorted here: stockList shows in its current order, and
        // the tail-open view appears only when collapsed with more than six stocks.
        var currentStockList = ArrayList<StockBean>()

        if (isExpand) {
            currentStockList = stockList

            holder.tailOpenView.visibility = View.GONE
        } else {
            if (stockList.size > 6) {
                for (i in 0..5) {
                    currentStockList.add(stockList[i])
                }
                holder.tailOpenView.visibility = View.VISIBLE
            } else {
                holder.tailOpenView.visibility = View.GONE
                currentStockList = stockList
            }
        }

        // Header and content both get stockTabs, or an empty list while it is null.
        stockTopTitleAdapter.data = stockTabs ?: ArrayList()
        stockTopTitleAdapter.notifyDataSetChanged()

        // a copy: the adapter's setList clears and refills the list it holds, which was the group's own
        stockContentAdapter.data = ArrayList(currentStockList)
        stockContentAdapter.tabList = stockTabs ?: ArrayList()
        stockContentAdapter.notifyDataSetChanged()
        // Reassigned on every bind, so it always forwards to the current stockClick.
        stockContentAdapter.stockClickListener = { bean, pos ->
            when (pos) {
                2 -> {
                    stockClick.invoke(bean, true, false)
                }

                4 -> {
                    stockClick.invoke(bean, false, true)
                }

                //普通点击自选股进入详情
                else -> {
                    stockClick.invoke(bean, false, false)
                }
            }

        }

        holder.nameEdit.setOnClickListener {
            editClick.invoke(null, 2)
        }

        // Expanding pushes the full list through dealStockSort and hides the tail view directly,
        // without rebinding the row.
        holder.tailBtn.setOnClickListener {
            isExpand = true
            dealStockSort(null)
            holder.tailOpenView.visibility = View.GONE
        }
    }

    /**
     * Each holder looks up its views once at creation, and later binds reuse them.
     */
    inner class GroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val groupRv = itemView.findViewById<RecyclerView>(R.id.group_hor_rv)
        val addBtn = itemView.findViewById<View>(R.id.group_add_btn)
    }

    inner class VhStockHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topRv: RecyclerView = itemView.findViewById(R.id.stock_top_name_rv)
        val contentRv: RecyclerView = itemView.findViewById(R.id.stock_right_content_rv)

        val nameEdit: View = itemView.findViewById(R.id.name_edit_btn)

        val tailOpenView: Group = itemView.findViewById(R.id.tail_open_group)
        val tailBtn: View = itemView.findViewById(R.id.stock_more_tail)
    }

    inner class PreviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topRv = itemView.findViewById<RecyclerView>(R.id.post_view_sub_top_rv)
        val bottomRv = itemView.findViewById<RecyclerView>(R.id.post_view_sub_bottom_rv)
        val stagtegyTitle: TextView = itemView.findViewById(R.id.strategy_title)
        val stagtegySubTitle: TextView = itemView.findViewById(R.id.strategy_sub_title)
        val upView = itemView.findViewById<StockStatePercentView>(R.id.up_percent_view)
        val noneView = itemView.findViewById<StockStatePercentView>(R.id.none_percent_view)
        val downView = itemView.findViewById<StockStatePercentView>(R.id.down_percent_view)
        val upStopView = itemView.findViewById<StockStatePercentView>(R.id.up_stop_percent_view)
        val downStopView = itemView.findViewById<StockStatePercentView>(R.id.down_stop_percent_view)

        val dragonTigert = itemView.findViewById<TextView>(R.id.dragon_tiger_content)
        val dragonTigertGroup = itemView.findViewById<Group>(R.id.dragon_tiger_group)
    }

    /**
     * Same ids as PreviewHolder except the dragon-tiger views, which showReview does not use.
     */
    inner class ReviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topRv = itemView.findViewById<RecyclerView>(R.id.post_view_sub_top_rv)
        val bottomRv = itemView.findViewById<RecyclerView>(R.id.post_view_sub_bottom_rv)
        val stagtegyTitle: TextView = itemView.findViewById(R.id.strategy_title)
        val stagtegySubTitle: TextView = itemView.findViewById(R.id.strategy_sub_title)
        val upView = itemView.findViewById<StockStatePercentView>(R.id.up_percent_view)
        val noneView = itemView.findViewById<StockStatePercentView>(R.id.none_percent_view)
        val downView = itemView.findViewById<StockStatePercentView>(R.id.down_percent_view)
        val upStopView = itemView.findViewById<StockStatePercentView>(R.id.up_stop_percent_view)
        val downStopView = itemView.findViewById<StockStatePercentView>(R.id.down_stop_percent_view)
    }

    inner class ChangeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.stock_time)
        val name: TextView = itemView.findViewById(R.id.stock_name)
        /**
         * The type label goes into the stock_price view and the value into stock_percent, as
         * showChangeView fills them.
         */
        val type: TextView = itemView.findViewById(R.id.stock_price)
        val value: TextView = itemView.findViewById(R.id.stock_percent)
    }

    inner class NorthHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topTitle: TextView = itemView.findViewById(R.id.data_title)
        val name: TextView = itemView.findViewById(R.id.data_name)
        val num: TextView = itemView.findViewById(R.id.data_num)
        val code: TextView = itemView.findViewById(R.id.data_code)
        val type: TextView = itemView.findViewById(R.id.data_type)
    }

    inner class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val supportRv: RecyclerView = itemView.findViewById(R.id.default_rv)
        val okaBtn: TextView = itemView.findViewById(R.id.stock_oka_btn)
        val searchBtn: TextView = itemView.findViewById(R.id.stock_search_btn)
    }

    /**
     * Notifies only on a real change, which flips row 1 between the empty state and the stock
     * table.
     */
    fun changeEmptyState(empty: Boolean) {
        if (showEmpty != empty) {
            this.showEmpty = empty
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the visible column heads and keeps the current sort column if it survives. A null
     * or empty list is ignored, leaving the old columns.
     */
    fun refreshStockTabHeads(tabs: ArrayList<StockTabHeadBean>?) {
        if (tabs == null || tabs.isEmpty()) {
        } else {
            // Read before the list is cleared below; getOrNull returns null for -1 or an index
            // past the end, which drops the sort.
            val sortTab = stockTabs?.getOrNull(stockSortPos)
            if (stockTabs == null) {
                stockTabs = ArrayList()
            } else {
                stockTabs?.clear()
            }

            // Keeps only tabs whose isShow is true, refilling the same list object.
            for (i in 0..tabs.size - 1) {
                if (tabs[i].isShow)
                    stockTabs?.add(tabs[i])
            }
            // The sorted column is found again in the new list, or the sort is dropped.
            stockSortPos = if (sortTab == null) -1 else (stockTabs?.indexOfFirst { it.tabId == sortTab.tabId } ?: -1)
            // E.g. a sorted tab that moves from index 3 to 1 leaves stockSortPos at 1 and the
            // header highlights it; stockSortDown is kept as it was.
            stockTopTitleAdapter.selectedPos = stockSortPos
            // Forces the next showStockList to wire the recyclers again, then notifyDataSetChanged
            // rebinds both rows.
            isBindAdapter = false
            notifyDataSetChanged()
        }
    }

    /**
     * View type codes returned by getItemViewType; codes that onCreateViewHolder does not name,
     * such as TYPE_BETWEEN_NEW and TYPE_NORTH_DATA, go to the tailType branch.
     */
    companion object {
        const val TYPE_STOCK_GROUP_HEAD = 0
        const val TYPE_HOR_VER_RV = 1
        const val TYPE_PREVIEW = 2
        const val TYPE_REVIEW = 3
        const val TYPE_BETWEEN_NEW = 4
        const val TYPE_EMPTY_STOCK = 5
        const val TYPE_NORTH_DATA = 6
    }

}
