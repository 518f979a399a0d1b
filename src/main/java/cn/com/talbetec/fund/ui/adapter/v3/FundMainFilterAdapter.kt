/*
 * Builds a fund home screen as a RecyclerView of section cards: a must-read news list, a hot ETF
 * table, a news list and a horizontal feature strip are listed by getItemCount, while chart and
 * easy-fund cards can also be created and bound. Callers push data through the refresh methods,
 * which update lazily created child adapters shared across holders, or the views of the last bound
 * holder cached in fields. User taps leave through the public callback lambdas as numeric action
 * codes, tag indexes and sort requests. The hot ETF and easy fund cards each pair a tab navigator
 * with three synchronized vertical lists.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.fund.FundChartviewPointData
import cn.com.talbetec.common.model.fund.FundFilterChartPath
import cn.com.talbetec.common.model.fund.FundTag
import cn.com.talbetec.common.ui.ChartView
import cn.com.talbetec.common.ui.formlist.FormScrollHelper
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.data.bean.FundFilterMainData
import cn.com.talbetec.fund.ui.adapter.FundFeatureHorAdapter
import cn.com.talbetec.fund.ui.view.FilterHotTabTitleView
import com.sunfusheng.marqueeview.MarqueeView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import kotlin.math.abs

/**
 * 基金这边的首页
 */
class FundMainFilterAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder has no branch for
     * TYPE_ERROR, TYPE_COMPANY_ACCOUNT or TYPE_NORMAL_TJZQ, so those inflate the error layout.
     */
    companion object {
        const val TYPE_TOP_NEWS  = 0
        const val TYPE_K_CHART = 1
        const val TYPE_HOT_ETF = 2
        const val TYPE_FEATURE = 3
        const val TYPE_EASY_CHOOSE = 4
        const val TYPE_ERROR = 5
        const val TYPE_COMPANY_ACCOUNT = 6
        const val TYPE_NORMAL_NEWS   = 7
        const val TYPE_NORMAL_TJZQ   = 8

    }


    /**
     * Called with the tag name, the tag index, 1 for the hot ETF card or 2 for the easy fund card,
     * then the column sort index and direction; a tab switch passes sortIndex -1 and increase
     * true.
     */
    var tagSortClick: ((valueType:String?, filterType:Int, tabType:Int, sortIndex: Int, increase:Boolean) -> Unit)? = null //排序，筛选等点击事件
    /**
     * Codes sent here: 2 chart type, 3 tab switch with the tab index, 4 and 6 more-tags buttons
     * with 1, 5 feature enter, 7 and 8 hot and easy more entries, 9 chart enter, 11 news enter, 12
     * top news enter.
     */
    var actionClick: ((actionType:Int, typeIndex:Int)-> Unit)? = null // typeIndex:可以是position，或者判断是增量还是重置
    /**
     * Receives whatever point data the ChartView tag listener reports in showChartView.
     */
    var chartTagClick: ((viewport: FundChartviewPointData)-> Unit)? = null
    /**
     * fromType is 1 for the must-read list and 2 for the feature and news lists; the article is
     * null when a news tap position has no entry in fundNewsList.
     */
    var articleClick:((articleEntity: FundArticleV3?, fromType: Int)-> Unit)? = null
    /**
     * Copied into the six table adapters only when a table card is first set up, so it must be
     * assigned before those cards bind; a later reassignment does not reach them.
     */
    var openLinkCallBack: ((modelTitle: String, linkUrl: String?)-> Unit)? = null

    private var mListMixData: FundFilterMainData? = null
    /**
     * Section order by position; only getItemCount fills it and getItemViewType reads it.
     */
    private var typeList = ArrayList<Int>()

    private var hotEtfList     = ArrayList<FundBeanV2>()
    private var easyFundList   = ArrayList<FundBeanV2>()
    /**
     * Set once a table card's navigator and lists are wired; setup re-runs whenever a different
     * holder instance is bound, since RecyclerView may create a new one.
     */
    private var hotEtfInit     = false
    private var easyFundInit   = false

    /**
     * Index text colors in refreshChartView: red for a positive percent, green for negative, grey
     * for zero.
     */
    private val indexRedColor    = Color.parseColor("#E73741")
    private val indexGreenColor  = Color.parseColor("#6EDB8D")
    private val indexGreyColor   = Color.parseColor("#666666")

    /**
     * Last holder bound for each card, used by the refresh methods to reach views outside onBind;
     * while null, those refreshes only change adapter data or skip view updates.
     */
    private var chartHolder: ChartHolder? = null
    private var hotEtfHolder: HotEtfHolder? = null
    private var easyFundHolder: EasyFundHolder? = null

    /**
     * Tab sources read by the navigators for count and titles; swapped whole by refreshHotEtfTags
     * and refreshEasyEtfTags.
     */
    private var hotTopTags      = ArrayList<FundTag>()
    private var easyTopTags     = ArrayList<FundTag>()
    /**
     * False until refreshChartView has started the marquee with startWithList; showChartView
     * resets it so a newly bound chart holder starts its own marquee.
     */
    private var isMarqueeStart = false
    private var marqueeCount   = 1

    /**
     * Kept so tag refreshes can notify the navigator adapter; null until the card is first set up.
     */
    private var hotEtfNavigator:   CommonNavigator? = null
    private var easyFundNavigator: CommonNavigator? = null

    /**
     * Selected tab per card; title taps on the already selected index do nothing, and
     * showHotEtfTagClick sets these from outside.
     */
    private var hotTagIndex  = 0
    private var easyTagIndex = 0


    /**
     * Created once and reused by every bind, so data pushed before or between binds is shown by
     * whichever holder attaches them.
     */
    private val topNewsAdapter by lazy { FilterSubNewsAdapter(ArrayList()) }
    private val featureAdapter by lazy { FundFeatureHorAdapter(ArrayList()) }
    private val newsAdapter    by lazy { FundMainNewsAdapter(ArrayList()) }


    /**
     * Replaced whole by refreshNewsAndFeature and pushed into the child adapters again on every
     * bind.
     */
    private var mustReadEtf  = ArrayList<FundArticleV3>()
    private var fundFeature  = ArrayList<FundArticleV3>()
    private var fundNewsList = ArrayList<FundArticleV3>() //基金要闻


    /**
     * Three columns of one table: fixed name column, content column with a header row, and a right
     * AI column, all fed from the same fund list.
     */
    private val heLeftNameAdapter by lazy { HotEtfLeftNameAdapter(ArrayList()) }
    private val heContentAdapter  by lazy { HotEtfTitleContentAdapter(ArrayList()) }
    private val heAiAdapter       by lazy { HomeRightAiAdapter(ArrayList()) }
    private val heScorllHelper     by lazy { FormScrollHelper() }


    private val efTitleAdapter by lazy { EasyFundEtfTopNameAdapter(arrayListOf("基金经理","净值","近3月涨幅", "近6月涨幅", "近1年涨幅", "基金标签", "位置", "周均线", "AI")) }

    /**
     * Easy fund table columns, mirroring the hot ETF set and fed by refreshEasyFundList.
     */
    private val efLeftNameAdapter by lazy { EasyFundLeftNameAdapter(ArrayList()) }
    private val efContentAdapter  by lazy { EasyFundTitleContentAdapter(ArrayList()) }
    private val efAiAdapter       by lazy { HomeRightAiAdapter(ArrayList()) }
    private val efScorllHelper     by lazy { FormScrollHelper() }

    /**
     * Inflates the layout for the view type without attaching it to the parent; any type without a
     * branch gets a NoneHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            TYPE_TOP_NEWS -> {
                val view  = LayoutInflater.from(parent.context).inflate(R.layout.item_main_filter_top_news, parent, false)
                TopNewsHolder(view)
            }
            TYPE_K_CHART -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_chart, parent, false)
                ChartHolder(view)
            }
            TYPE_HOT_ETF -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_hot_etf, parent, false)
                HotEtfHolder(view)
            }
            TYPE_EASY_CHOOSE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_easy_fund, parent, false)
                EasyFundHolder(view)
            }
            TYPE_FEATURE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_hor_feature, parent, false)
                FeatureHolder(view)
            }
            TYPE_NORMAL_NEWS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_filter_fund_news, parent, false)
                NormalNewsHolder(view)
            }

            else -> {
                val  view = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_error_type, parent, false)
                NoneHolder(view)
            }
        }
    }

    /**
     * Dispatches on holder class rather than position; a NoneHolder gets no binding, and every
     * other bind re-registers listeners and data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is TopNewsHolder -> { showTopNews(holder)  }
            holder is ChartHolder   -> { showChartView(holder)   }
            holder is HotEtfHolder  -> { showHotEtf(holder)   }
            holder is FeatureHolder -> { showFeatures(holder)   }
            holder is EasyFundHolder -> { showEasyFund(holder)   }
            holder is NormalNewsHolder -> { showNormalNews(holder)   }
        }
    }

    /**
     * Attaches the shared news adapter vertically and reapplies fundNewsList on each bind.
     */
    private fun showNormalNews(holder: NormalNewsHolder) {
        holder.bannerRv.init(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false), newsAdapter)
        holder.enterBtn.setOnClickListener {
            actionClick?.invoke(11, 0)
        }
        // Looks up the tapped article in fundNewsList with getOrNull, so a position past its end
        // passes null.
        newsAdapter.setOnItemClickListener { adapter, view, pos ->
            articleClick?.invoke(fundNewsList.getOrNull(pos), 2)
        }
        newsAdapter.setList(fundNewsList)
        // Stops the inner list from dispatching nested scrolls to the outer list, so the page
        // scrolls as one.
        holder.bannerRv.isNestedScrollingEnabled = false

    }

    /**
     * Same pattern as the news card but horizontal, using the feature adapter's own click lambda,
     * which hands the article directly.
     */
    private fun showFeatures(holder: FeatureHolder) {
        holder.bannerRv.init(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false), featureAdapter)
        holder.enterBtn.setOnClickListener {
            actionClick?.invoke(5, 0)
        }
        featureAdapter.itemClickAction = {
            articleClick?.invoke(it, 2)
        }

        featureAdapter.setList(fundFeature)

    }

    private fun showEasyFund(holder: EasyFundHolder) {

        // Setup runs on the first bind and again for each new holder. Later binds of the cached
        // holder only rebind moreEnter.
        if (!easyFundInit || easyFundHolder !== holder){
            easyFundHolder = holder
            holder.moreHotTag.setOnClickListener {
                actionClick?.invoke(6, 1)
            }

            // The navigator reads easyTopTags on each notify, so tag refreshes rebuild the titles
            // without rebuilding the navigator.
            val tabNavigator = CommonNavigator(appContext)
            tabNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return easyTopTags.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // Unselected titles grey, selected white; a missing tag name shows as an empty
                    // title.
                    val view = FilterHotTabTitleView(appContext, normalColor = 0xff666666.toInt(), selectColor = Color.WHITE)
                    view.setTitleName(easyTopTags[index].name?:"")
                    view.setOnClickListener {
                        // Only a change of tab fires: it stores the index, moves the indicator,
                        // then reports action 3 and a tag query; tapping tab index 2 sends
                        // actionClick(3, 2) and tagSortClick(name, 2, 2, -1, true).
                        if (easyTagIndex != index) {
                            easyTagIndex = index
                            holder.hotTags.onPageSelected(index)
                            actionClick?.invoke(3, index)
                            tagSortClick?.invoke(easyTopTags[easyTagIndex].name, easyTagIndex, 2, -1, true)
                        }
                    }

                    return view
                }

                // Fixed-width white underline: 17.5dp long, 2dp high, 1dp corner radius,
                // accelerating out and decelerating in.
                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator =  LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                    indicator.lineWidth  = UIUtil.dip2px(appContext, 17.5).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.WHITE)
                    return indicator
                }
            }
            easyFundNavigator = tabNavigator
            // Titles keep their own widths instead of sharing the bar width equally.
            tabNavigator.adjustMode = false
            holder.hotTags.navigator = tabNavigator
            // Left and AI columns are vertical lists beside the content list, all backed by the
            // shared easy fund adapters.
            holder.leftRv.layoutManager  = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            holder.leftRv.adapter        = efLeftNameAdapter
            holder.aiRv.layoutManager    = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            holder.aiRv.adapter          = efAiAdapter


            holder.contentRv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            holder.contentRv.adapter = efContentAdapter
            // Reads easyTagIndex when the header is tapped, so a sort always targets the tab
            // selected at that moment.
            efContentAdapter.sortClick = { sortIndex, increase ->
                tagSortClick?.invoke(easyTopTags[easyTagIndex].name, easyTagIndex, 2, sortIndex, increase)
            }

            // All three columns pass scrolling to the outer list rather than scrolling on their
            // own.
            holder.contentRv.isNestedScrollingEnabled = false
            holder.leftRv.isNestedScrollingEnabled = false
            holder.aiRv.isNestedScrollingEnabled  = false

            // Captures the current callback value; see openLinkCallBack.
            efContentAdapter.openLinkAction = openLinkCallBack
            efLeftNameAdapter.openLinkAction = openLinkCallBack
            efAiAdapter.openLinkAction = openLinkCallBack
            easyFundInit = true
        }

        // Outside the setup block, so it is reattached on every bind of this card.
        holder.moreEnter.setOnClickListener {
            actionClick?.invoke(8, 0)
        }

    }

    /**
     * Mirrors showEasyFund for the hot ETF card, with tabType 1, action codes 4 and 7 and a
     * blue-grey unselected title color.
     */
    private fun showHotEtf(holder: HotEtfHolder) {
        if (!hotEtfInit || hotEtfHolder !== holder){
            hotEtfHolder = holder
            holder.moreHotTag.setOnClickListener {
                actionClick?.invoke(4, 1)
            }
            val tabNavigator = CommonNavigator(appContext)
            tabNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return hotTopTags.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val view = FilterHotTabTitleView(appContext, normalColor = 0xff999eac.toInt(), selectColor = Color.WHITE)
                    view.setTitleName(hotTopTags[index].name?:"")
                    view.setOnClickListener {
                        // Tapping tab index 1 here sends actionClick(3, 1) then tagSortClick(name,
                        // 1, 1, -1, true).
                        if (hotTagIndex != index) {
                            hotTagIndex = index
                            holder.hotTags.onPageSelected(index)
                            actionClick?.invoke(3, index)
                            tagSortClick?.invoke(hotTopTags[hotTagIndex].name, hotTagIndex, 1, -1, true)
                        }
                    }
                    return view
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator =  LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                    indicator.lineWidth  = UIUtil.dip2px(appContext, 17.5).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.WHITE)
                    return indicator
                }
            }
            hotEtfNavigator = tabNavigator
            tabNavigator.adjustMode = false
            holder.hotTags.navigator = tabNavigator

            holder.leftRv.layoutManager  = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            holder.leftRv.adapter        = heLeftNameAdapter
            holder.aiRv.layoutManager    = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            holder.aiRv.adapter          = heAiAdapter

            holder.contentRv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            holder.contentRv.adapter = heContentAdapter
            holder.contentRv.isNestedScrollingEnabled = false
            holder.leftRv.isNestedScrollingEnabled = false
            holder.aiRv.isNestedScrollingEnabled  = false

            // Sort taps read hotTagIndex at click time and report tabType 1.
            heContentAdapter.sortClick = { sortIndex, increase ->
                tagSortClick?.invoke(hotTopTags[hotTagIndex].name, hotTagIndex, 1, sortIndex, increase)
            }

            heContentAdapter.openLinkAction = openLinkCallBack
            heLeftNameAdapter.openLinkAction = openLinkCallBack
            heAiAdapter.openLinkAction = openLinkCallBack
            hotEtfInit = true
        }

        // Reattached on every bind, independent of the setup flag.
        holder.moreEnter.setOnClickListener {
            actionClick?.invoke(7, 0)
        }

    }

    /**
     * Caches the holder for refreshChartView and clears the marquee flag so the next refresh
     * starts this holder's marquee afresh; chart data itself is only applied by refreshChartView.
     */
    private fun showChartView(holder: ChartHolder) {
        chartHolder = holder
        isMarqueeStart = false
        holder.chartType.setOnClickListener {
            actionClick?.invoke(2, -1)
        }
        holder.chartView.setTagClickListener {
            chartTagClick?.invoke(it)
        }
        holder.enterBtn.setOnClickListener {
            actionClick?.invoke(9, -1)
        }
    }


    /**
     * The tap reads the adapter's current data at the position, logs it and reports fromType 1.
     */
    private fun showTopNews(holder: TopNewsHolder) {
        topNewsAdapter.setOnItemClickListener { adapter, view, pos ->
            "etf news click at $pos  -- ${topNewsAdapter.data[pos]}".logw()
            articleClick?.invoke(topNewsAdapter.data[pos], 1)
        }
        holder.listRv.init(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false), topNewsAdapter)
        topNewsAdapter.setList(mustReadEtf)
        holder.listRv.isNestedScrollingEnabled = false
        holder.enterBtn.setOnClickListener {
            actionClick?.invoke(12, 0)
        }
    }



    /**
     * typeList is filled only in getItemCount, so before that runs every position reports
     * TYPE_ERROR.
     */
    override fun getItemViewType(position: Int): Int {
        return if (typeList.size > position) typeList[position] else TYPE_ERROR
    }

    /**
     * Rebuilds the same four sections on every call, so the count is always 4: top news, hot ETF,
     * news, feature at positions 0 to 3.
     */
    override fun getItemCount(): Int {
        typeList.clear()
        typeList.add(TYPE_TOP_NEWS)
        typeList.add(TYPE_HOT_ETF)
        typeList.add(TYPE_NORMAL_NEWS)
        typeList.add(TYPE_FEATURE)
        return typeList.size
    }


    /**
     * Header, axis and color updates need at least one chart point; up and down counts and the
     * marquee are updated regardless.
     */
    fun refreshChartView(pointInfo: FundFilterChartPath) {
        if (pointInfo.pointCount > 0) {
            chartHolder?.let { holder ->
                holder.chartType.text = pointInfo.name
                holder.chartView?.refreshPath(pointInfo)
                holder.leftMaxTv.text = pointInfo.maxIndex .toString()
                holder.leftMinTv.text = pointInfo.minIndex .toString()
                // Right axis labels are symmetric around zero: a chartPercent of -2.5 or 2.5 gives
                // "+2.5%" on top and "-2.5%" below.
                holder.rightMaxTv.text = "+" + abs(pointInfo.chartPercent).toString() + "%"  //"+2.3%"
                holder.rightMinTv.text = "-" + abs(pointInfo.chartPercent) + "%" //"-2.5%"

                // Color follows the sign of percent: 1.2 turns value and percent red, -0.8 green,
                // 0 grey.
                if (pointInfo.percent > 0){
                    holder.indexValue.setTextColor(indexRedColor)
                    holder.indexPercent.setTextColor(indexRedColor)
                } else if (pointInfo.percent < 0) {
                    holder.indexValue.setTextColor(indexGreenColor)
                    holder.indexPercent.setTextColor(indexGreenColor)
                } else {
                    holder.indexValue.setTextColor(indexGreyColor)
                    holder.indexPercent.setTextColor(indexGreyColor)
                }
                holder.indexValue.text = pointInfo.startIndex.toString()// "3005.66"
                holder.indexPercent.text = "${pointInfo.percent}%" // -2.3%  -2.11%
            }
        }

        // Runs even when pointCount is 0, so counts and marquee notices can update without the
        // chart.
        chartHolder?.let { holder ->
            holder.blUpNum?.text = "${pointInfo.upNum}只"
            holder.blDownNum?.text = "${pointInfo.downNum}只"

            // Each changeList entry becomes one marquee notice; a null or empty list yields an
            // empty notice list that is still passed on.
            val datas = ArrayList<Any>()

            marqueeCount ++
            val dataList = pointInfo.changeList
            if (!dataList.isNullOrEmpty()){
                dataList.forEach {item ->
                    datas.add(item.toHtml())
                }
            }

            // The first refresh after a chart bind starts the marquee; later ones only swap its
            // notices.
            if (isMarqueeStart) {
                holder.brChangeMarquee?.setNotices(datas)
            }else {
                holder.brChangeMarquee?.startWithList(datas)
                isMarqueeStart = true
            }
        }
    }

    /**
     * Stores the given lists as they are and pushes them straight into the shared adapters, so
     * visible cards update without a rebind.
     */
    fun refreshNewsAndFeature(readArticles: ArrayList<FundArticleV3>, features: ArrayList<FundArticleV3>, newsList: ArrayList<FundArticleV3>) {
        mustReadEtf = readArticles
        fundFeature = features
        fundNewsList = newsList
        topNewsAdapter.setList(mustReadEtf)
        featureAdapter.setList(fundFeature)
        newsAdapter.setList(fundNewsList)
    }


    /**
     * Only stores the data; no view is refreshed here.
     */
    fun showMainList(listMixData: FundFilterMainData) {
        mListMixData = listMixData
    }

    inner class TopNewsHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val listRv: RecyclerView = itemView.findViewById(R.id.main_filter_top_list)
        val enterBtn: View = itemView.findViewById(R.id.enter_btn)
    }


    /**
     * Views for the chart card: title and index header, line chart, left and right axis labels, up
     * and down counts and a change marquee.
     */
    inner class ChartHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val chartType    = itemView.findViewById<TextView>(R.id.main_filter_chart_type)
        val indexValue   = itemView.findViewById<TextView>(R.id.main_filter_index_value)
        val indexPercent = itemView.findViewById<TextView>(R.id.main_filter_index_percent)

        val chartView: ChartView = itemView.findViewById(R.id.main_filter_chart_line)
        val leftMaxTv = itemView.findViewById<TextView>(R.id.chart_left_max)
        val leftMinTv = itemView.findViewById<TextView>(R.id.chart_left_min)
        val rightMaxTv = itemView.findViewById<TextView>(R.id.chart_right_max)
        val rightMinTv = itemView.findViewById<TextView>(R.id.chart_right_min)
        val blUpNum    = itemView.findViewById<TextView>(R.id.up_num)
        val blDownNum  = itemView.findViewById<TextView>(R.id.down_num)

        val brChangeMarquee   = itemView.findViewById<MarqueeView>(R.id.index_change_marquee)
        val enterBtn = itemView.findViewById<ImageView>(R.id.enter_btn)
    }



    /**
     * emptyGroup and enterImg are toggled by refreshHotEtfList according to whether the fund list
     * is empty.
     */
    inner class HotEtfHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val leftRv: RecyclerView = itemView.findViewById(R.id.stock_left_name_rv)
        val aiRv: RecyclerView = itemView.findViewById(R.id.stock_right_ai_rv)
        val contentRv: RecyclerView = itemView.findViewById(R.id.stock_right_content_rv)

        val hotTags: MagicIndicator = itemView.findViewById(R.id.magic_indicator)
        val moreHotTag: View = itemView.findViewById(R.id.more_tag_btn)
        val moreEnter = itemView.findViewById<View>(R.id.enter_image)

        val emptyGroup = itemView.findViewById<Group>(R.id.empty_group)
        val enterImg = itemView.findViewById<Group>(R.id.enter_more_group)
    }

    inner class FeatureHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val bannerRv: RecyclerView = itemView.findViewById(R.id.fund_feature_rv)
        val enterBtn: View = itemView.findViewById(R.id.enter_btn)
    }

    inner class NormalNewsHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val bannerRv: RecyclerView = itemView.findViewById(R.id.main_filter_news_list)
        val enterBtn: View = itemView.findViewById(R.id.enter_btn)
    }

    /**
     * Same structure as HotEtfHolder, except enterImg is an ImageView found by enter_btn rather
     * than a Group.
     */
    inner class EasyFundHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val leftRv: RecyclerView = itemView.findViewById(R.id.stock_left_name_rv)
        val contentRv: RecyclerView = itemView.findViewById(R.id.stock_right_content_rv)
        val aiRv: RecyclerView = itemView.findViewById(R.id.stock_right_ai_rv)
        val hotTags: MagicIndicator = itemView.findViewById(R.id.magic_indicator)
        val moreHotTag: View = itemView.findViewById(R.id.more_tag_btn)
        val moreEnter = itemView.findViewById<View>(R.id.enter_image)

        val emptyGroup = itemView.findViewById<Group>(R.id.empty_group)
        val enterImg = itemView.findViewById<ImageView>(R.id.enter_btn)
    }

    /**
     * Holds the error layout for view types without their own holder; nothing is bound to it.
     */
    inner class NoneHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    }

    /**
     * If the card is not set up yet, the navigator is null and the new tags are read when it is
     * built; the selected index is left as is.
     */
    fun refreshHotEtfTags(tags: ArrayList<FundTag>) {
        hotTopTags = tags
        hotEtfNavigator?.adapter?.notifyDataSetChanged()
    }

    /**
     * Same as refreshHotEtfTags for the easy fund tabs.
     */
    fun refreshEasyEtfTags(tags: ArrayList<FundTag>) {
        easyTopTags = tags
        easyFundNavigator?.adapter?.notifyDataSetChanged()
    }

    /**
     * An empty list shows the empty state and hides the enter view; the holder parts are skipped
     * if the card has not been bound.
     */
    fun refreshHotEtfList(list: ArrayList<FundBeanV2>) {
        if (list.isNullOrEmpty()) {
            hotEtfHolder?.emptyGroup?.visibility = View.VISIBLE
            hotEtfHolder?.enterImg?.visibility = View.GONE
        } else {
            hotEtfHolder?.emptyGroup?.visibility = View.GONE
            hotEtfHolder?.enterImg?.visibility = View.VISIBLE
        }
        // 内容列表首项为空的占位项
        val titleData = ArrayList<FundBeanV2>()
        titleData.add(FundBeanV2())
        titleData.addAll(list)
        heContentAdapter.data = titleData
        heContentAdapter.notifyDataSetChanged()
        heLeftNameAdapter.data = list
        heLeftNameAdapter.notifyDataSetChanged()
        heAiAdapter.data = list
        heAiAdapter.notifyDataSetChanged()

    }

    /**
     * Same as refreshHotEtfList for the easy fund table and its cached holder.
     */
    fun refreshEasyFundList(list: ArrayList<FundBeanV2>) {

        if (list.isNullOrEmpty()) {
            easyFundHolder?.emptyGroup?.visibility = View.VISIBLE
            easyFundHolder?.enterImg?.visibility = View.GONE
        } else {
            easyFundHolder?.emptyGroup?.visibility = View.GONE
            easyFundHolder?.enterImg?.visibility = View.VISIBLE
        }
        // 内容列表首项为空的占位项
        val titleData = ArrayList<FundBeanV2>()
        titleData.add(FundBeanV2())
        titleData.addAll(list)

        efContentAdapter.data = titleData
        efContentAdapter.notifyDataSetChanged()
        efLeftNameAdapter.data = list
        efLeftNameAdapter.notifyDataSetChanged()
        efAiAdapter.data = list
        efAiAdapter.notifyDataSetChanged()

    }

    /**
     * Syncs a card's selected tab from outside without firing callbacks: type 1 is hot ETF, type 2
     * easy fund, any other type is ignored. Setting the index makes a later tap on that tab a
     * no-op.
     */
    fun showHotEtfTagClick(type: Int, pos: Int) {
        when(type) {
            1 -> {
                hotEtfHolder?.hotTags?.onPageSelected(pos)
                hotTagIndex = pos
            }

            2 -> {
                easyFundHolder?.hotTags?.onPageSelected(pos)
                easyTagIndex = pos
            }
        }
    }
}
