/*
 * Shows a market money-flow screen with two tabbed fragment areas and, for two sides (north and
 * south), a line chart and summary figures. initView builds the static UI, the chart and the
 * handler, then asks the view model for north data. The north observer renders that data and, the
 * first time, requests south data. Each observer re-arms a delayed handler message that fetches
 * again when StringUtils.modleDateUpdate allows, which forms a polling loop that onStop cancels
 * and onRestart restarts. Both sides share one chart: setData redraws it from whichever bean it is
 * given, and tradeType (1 north, 2 south) decides which side's arriving data may replace it.
 */
package cn.com.talbetec.stock.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.model.stock.MoneyFlowDataBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityDataNuggetsBinding
import cn.com.talbetec.stock.ui.fragment.PersnalFundsNorthWardFragment
import cn.com.talbetec.stock.ui.fragment.PersonalFundsMainForceFragment
import cn.com.talbetec.stock.ui.fragment.SectorFundsMainForceFragment
import cn.com.talbetec.stock.ui.fragment.SectorFundsNorthWardFragment
import cn.com.talbetec.stock.ui.view.MyMarkerView
import cn.com.talbetec.stock.ui.view.NewsModelTitleView
import cn.com.talbetec.stock.ui.view.StringUtils
import cn.com.talbetec.stock.viewmodel.DataNuggetsViewModel

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.kingja.loadsir.core.LoadService

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import kotlin.math.ceil
import kotlin.math.floor

/**
 * Implements OnChartValueSelectedListener so the chart can report point selection; the two
 * callbacks at the end move and hide profitLine.
 */
class DataNuggetsActivity : BaseActivity<DataNuggetsViewModel, ActivityDataNuggetsBinding>(),
    OnChartValueSelectedListener {

    /**
     * Created in getFlowData. The observers post NORTH_MESSAGE and SOURTH_MESSAGE to it and
     * dereference it with !!, so it has to be assigned before any result arrives.
     */
    private var handler: Handler? = null
    /**
     * Sector-fund fragments for the model tab area; tab index 0 shows northWardFragment1 and index
     * 1 shows mainForceFragment1.
     */
    private val northWardFragment1: SectorFundsNorthWardFragment = SectorFundsNorthWardFragment()
    private val mainForceFragment1: SectorFundsMainForceFragment = SectorFundsMainForceFragment()
    /**
     * Message codes: the handler callback reads msg.what to choose which side to refetch, and
     * onStop removes each code separately.
     */
    private var NORTH_MESSAGE: Int = 0
    private var SOURTH_MESSAGE: Int = 1

    /**
     * Per-stock fragments for the persnal tab area, switched the same way as the sector pair.
     */
    private val northWardFragment2: PersnalFundsNorthWardFragment = PersnalFundsNorthWardFragment()

    /**
     * Titles for both tab navigators. getCount returns its size, so a click handler's index is 0
     * or 1, matching the two when branches.
     */
    var mDataList: ArrayList<String> = arrayListOf("北向", "主力")

    private val mainForceFragment2: PersonalFundsMainForceFragment = PersonalFundsMainForceFragment()

    private var loadSir: LoadService<Any>? = null
    /**
     * Bound lazily; initView switches it off, so pulling down does not refresh anything.
     */
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    /**
     * Bound in initChart. It is lateinit, so setData, setXAxis and setMarkerView must not run
     * before initChart.
     */
    private lateinit var chart: LineChart
    private lateinit var tfRegular: Typeface
    /**
     * Holds the marker built by the most recent setMarkerView call; each redraw that has time
     * labels replaces it.
     */
    private var mv: MyMarkerView? = null
    /**
     * Vertical line view that onValueSelected places at a selected point's x pixel.
     */
    private val profitLine: View by lazy { mDatabind.profitLine }

    /**
     * Latest non-null results from each observer. setNorthTV and setSouthTV read these fields
     * rather than their callers' arguments, and a null moneySourthBean is what makes the north
     * observer request south data.
     */
    private var moneyNorthBean: MoneyFlowDataBean? = null
    private var moneySourthBean: MoneyFlowDataBean? = null

    override fun layoutId() = R.layout.activity_data_nuggets

    /**
     * Shared helper for the handler's time checks and the x-axis formatter; several methods create
     * their own local StringUtils instead.
     */
    private var stringUtils = StringUtils()
    /**
     * 1 while the north side is selected, 2 for south. initNorthMoney and initSouthMoney redraw
     * the chart only when it matches their side, so a background refresh of the hidden side leaves
     * the chart alone. It is also passed to MyMarkerView when a marker is built.
     */
    private var tradeType: Int = 1

    /**
     * Order matters here. Views and navigators are set up first, initChart runs before request so
     * the lateinit chart exists when data is rendered, and getFlowData creates the handler that
     * the observers post to.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initText()
        initModel()
        initPersonal()

        // Swipe-to-refresh is off; data is refreshed only by the handler poll and by onRestart.
        mRefresh.isRefreshing = false
        mRefresh.isEnabled = false
        loadSir =
            loadServiceInit(mRefresh) { }
        // Sets showNum on both sector fragments before either is shown.
        northWardFragment1.showNum = 5
        mainForceFragment1.showNum = 5
        //初始化
        tfRegular = Typeface.createFromAsset(assets, "OpenSans-Regular.ttf")
        // Must come before any setData call, which reads chart and its left axis.
        initChart()
        request()
        getFlowData()
    }

    /**
     * Starts the north fetch. The result arrives through northMoneyFlowData in createObserver, and
     * south is requested from there.
     */
    private fun request() {
        mViewModel.getMoneyFlowDataNorth()
    }

    /**
     * Builds the polling handler without starting it; only the observers post messages to it.
     */
    private fun getFlowData() {
        // The Handler constructor without a Looper binds to the calling thread's looper, here the
        // main thread, so the callback runs on the UI thread. Returning true marks each message as
        // handled.
        handler = Handler(Handler.Callback { msg ->
            if (msg.what == NORTH_MESSAGE) {
                // Refetches north only when modleDateUpdate returns 1 for this cutoff. Otherwise
                // nothing is requested, no new result arrives, and the north poll stays stopped
                // until onRestart fetches again.
                if (stringUtils.modleDateUpdate("15:30:00") == 1) {
                    mViewModel.getMoneyFlowDataNorth()
                }
            } else if (msg.what == SOURTH_MESSAGE) {
                // Same check for south with its own cutoff time; a skipped fetch ends the south
                // poll in the same way.
                if (stringUtils.modleDateUpdate("16:30:00") == 1) {
                    mViewModel.getMoneyFlowDataSouth()
                }
            }
            true
        })
    }

    /**
     * Sets the chart's behaviour once; data, axis bounds, labels and marker are applied later by
     * setData.
     */
    private fun initChart() {
        chart = findViewById(R.id.chart)

        chart.setBackgroundColor(Color.WHITE)
        // no description text
        chart.description.isEnabled = false

        // enable touch gestures
        chart.setTouchEnabled(true)

        // enable scaling and dragging
        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        chart.setDrawGridBackground(false)

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true)

        val xAxis = chart.xAxis
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        val yAxis = chart.axisLeft
        // Only the left axis is shown; setData sets its bounds and its single limit line.
        chart.axisRight.setEnabled(false);

        // Limit lines are drawn under the data, so the top limit line that setData adds never
        // covers the curves.
        xAxis.setDrawLimitLinesBehindData(true);
        yAxis.setDrawLimitLinesBehindData(true);
        chart.animateX(1500)

        xAxis.setDrawGridLines(false);

        yAxis.enableGridDashedLine(10f, 5f, 0f);

        val legend = chart.legend

        // modify the legend ...
        legend.isEnabled = false
        // Extra padding at the sides keeps the outer x labels and the curve ends inside the view.
        chart.setExtraRightOffset(20f)
        chart.setExtraLeftOffset(5f)

        // Shown while chart.data is null, that is, until a setData call has at least one point.
        chart.setNoDataText("暂无数据")
    }

    /**
     * Rebuilds the chart from one bean. Items coded 227002 or 227001 feed shDatas and supply the
     * x-axis and marker times, and items coded 227004 or 227003 feed szDatas; each point's x is
     * its index. It then fits the left axis to the values and adds a top limit line. Only when a
     * series has points does it replace chart data, labels and marker.
     */
    private fun setData(moneyBean: MoneyFlowDataBean) {
        var chartData = moneyBean.chartData;
        val shDatas: MutableList<Entry> = ArrayList<Entry>() //沪股通
        val szDatas: MutableList<Entry> = ArrayList<Entry>() //深股通

        //标记点时间集合
        val stringDateTimeSH: ArrayList<String> = ArrayList<String>()

        //时间集合
        var mXDataTime: MutableList<String> = ArrayList<String>()


        val stringUtils = StringUtils()

        // number is the point count read from every item: the smallest of the first item's
        // fundData size and the recTime sizes of the first two items. For example, fundData 240
        // with recTime sizes 238 and 241 gives 238, so indices 0..237 are read. With no usable
        // first item it stays 0 and no points are added.
        var number: Int = 0
        if (chartData != null && chartData.size > 0 && chartData[0].fundData != null) {
            number = chartData[0].fundData.size
        }
        if (chartData != null && chartData.size > 0 && chartData[0].recTime != null && chartData[0].recTime.size < number) {
            number = chartData[0].recTime.size
        }
        if (chartData != null && chartData.size > 1 && chartData[1].recTime != null && chartData[1].recTime.size < number) {
            number = chartData[1].recTime.size
        }
        if (chartData != null && chartData.size > 1 && chartData[1].recTime != null && chartData[1].recTime.size < number) {
            number = chartData[1].recTime.size
        }


        // Both bounds start at 0, so the axis range always includes zero. Values from -12.4 to
        // 50.3 give bounds -13 and 61; if every value is negative, the maximum stays 0.
        var maxY: Float = 0f
        var minY: Float = 0f

        // Items with any other trade code add no points and no times.
        for (item in chartData) {
            if (number > 0) {
                for (i in 0..number - 1) {
                    if (item.tradeType == "227002" || item.tradeType == "227001") {
                        // Each recTime entry goes through dateToStamp, and the same stamp is
                        // appended to both lists, so the x labels and the marker times share
                        // indices with the points.
                        var stamp: String = stringUtils.dateToStamp(item.recTime[i])
                        var value = item.fundData.get(i).toFloat()
                        shDatas.add(Entry(i.toFloat(), value))

                        mXDataTime.add(stamp);

                        stringDateTimeSH.add(stamp)

                        if (item.fundData.get(i) > maxY) {
                            maxY = item.fundData.get(i).toFloat()
                        }
                        if (item.fundData.get(i) < minY) {
                            minY = item.fundData.get(i).toFloat()
                        }
                    } else if (item.tradeType == "227004" || item.tradeType == "227003") {
                        var value = item.fundData.get(i).toFloat()
                        szDatas.add(Entry(i.toFloat(), value))

                        if (item.fundData.get(i) > maxY) {
                            maxY = item.fundData.get(i).toFloat()
                        }
                        if (item.fundData.get(i) < minY) {
                            minY = item.fundData.get(i).toFloat()
                        }
                    }
                }
            }
        }

        // Holds up to two data sets: the first in #758DEF with a gradient fill, the second in
        // #73D8C1 and unfilled.
        val sets = ArrayList<ILineDataSet>()

        // SH
        if (shDatas.size > 0) {
            // create a dataset and give it a type
            val set = LineDataSet(shDatas, "")
            set.setDrawIcons(false)
            set.color = Color.parseColor("#758DEF");
            // 颜色渐变区域
            set.setFillFormatter { dataSet, dataProvider -> chart.getAxisLeft().getAxisMinimum() }

            set.setDrawValues(false);
            set.setDrawIcons(false);
            set.setDrawCircles(false);
            // Cubic Bezier mode smooths the curve between points. Circles and value labels are
            // off, so only the line shows.
            set.mode = LineDataSet.Mode.CUBIC_BEZIER
            set.formLineWidth = 1f
            set.enableDashedLine(0f, 0f, 0f);
            set.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set.formSize = 15f
            set.valueTextSize = 9f
            set.setDrawFilled(true);
            set.lineWidth = 1f
            set.circleRadius = 1f;
            set.fillAlpha = 125;
            // Colour 0 is fully transparent, so a highlighted point draws no visible highlight
            // lines.
            set.highLightColor = 0;
            set.setDrawCircleHole(false);
            // Gradient fill drawables need API 18 or higher; older devices get the flat colour
            // instead.
            if (Utils.getSDKInt() >= 18) {
                set.fillDrawable = ContextCompat.getDrawable(
                    this,
                    R.drawable.gradiant_e2ebfc_to_fff
                )
            } else {
                set.fillColor = Color.parseColor("#E2EBFC")
            }
            sets.add(set)
        }

        // SZ
        if (szDatas.size > 0) {
            // create a dataset and give it a type
            val set = LineDataSet(
                szDatas, ""
            )
            set.setDrawIcons(false)
            set.color = Color.parseColor("#73D8C1");

            set.mode = LineDataSet.Mode.CUBIC_BEZIER
            set.setDrawValues(false);
            set.setLineWidth(1f);
            set.highLightColor = 0;
            set.setDrawCircles(false);
            set.formLineWidth = 1f
            set.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set.formSize = 15f
            set.valueTextSize = 9f
            set.setFillFormatter { dataSet, dataProvider -> chart.getAxisLeft().getAxisMinimum() }

            sets.add(set)
        }

        val yAxis: YAxis = chart.axisLeft
        // Floors the minimum and ceils the maximum plus 20%. For example, maxY 50.3 gives
        // ceil(60.36) = 61, which leaves headroom above the highest point.
        yAxis.axisMinimum = floor(minY.toDouble()).toFloat()
        val maxYValue = maxY.toDouble();
        val larger = ceil(maxYValue + 0.2 * maxYValue).toFloat()
        yAxis.axisMaximum = larger

        // With no points the chart keeps whatever data it already had, and yMax below comes from
        // that data; before any data, maxY is used.
        if (sets.size > 0) {
            // Replacing the data drops the previous side's sets entirely, since every call builds
            // a fresh list.
            val lineData: LineData = LineData(sets)
            chart.data = lineData
        }

        // 最上画的线
        val yPos = (if (chart.data != null) chart.yMax else maxY) + 0.1f;
        // A label-less limit line sits just above the highest value; with yMax 50.3 it lies at
        // 50.4. Its width is 0 and its colour value is 0 (transparent).
        val ll: LimitLine = LimitLine(yPos, "");
        ll.lineWidth = 0f;
        ll.lineColor = Color.alpha(0);
        ll.textColor = Color.BLACK
        ll.textSize = 10f
        ll.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        if (ll.isDashedLineEnabled()) {
            ll.enableDashedLine(1f, 3f, 0f);
        } else {
            ll.disableDashedLine();
        }
        // Removing first keeps exactly one such line on the axis across repeated setData calls.
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(ll);

        // setXAxis runs before setMarkerView, so the marker is built with the formatter that was
        // just installed.
        if (mXDataTime.size > 0) {
            setXAxis(mXDataTime)
        }
        if (stringDateTimeSH.size > 0) {
            setMarkerView(stringDateTimeSH)
        }
    }

    /**
     * Installs a new marker for the given times, zooms the viewport and scrolls to the newest
     * point. tradeType is read when the marker is constructed, so the marker keeps the value
     * current at the time of this call.
     */
    fun setMarkerView(xData: ArrayList<String>) {
        val markerView =
            MyMarkerView(this, xData, tradeType, chart.xAxis.valueFormatter,R.mipmap.data_nuggets_mark)
        mv = markerView
        markerView.setData(xData)
        markerView.setChartView(chart) // For bounds control
        chart.marker = markerView
        val matrix = Matrix()
        // Scaling x by 4 shows about a quarter of the points at once, for example 60 of 240. The
        // false argument skips invalidation here; the invalidate at the end redraws.
        matrix.postScale(4f, 1f)
        chart.viewPortHandler.refresh(matrix, chart, false)
        chart.animateX(1000)
        // Scrolls to the last index so the latest point is in view after the zoom.
        chart.moveViewToX((xData.size - 1).toFloat())
        //刷新缓存
        chart.invalidate()
    }

    /**
     * Labels the x axis with dates taken by index from xAxisValues, and keeps that list in the
     * formatter until the next call.
     */
    fun setXAxis(xAxisValues: List<String>) {
        val xAxis: XAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // force=true gives exactly five evenly spaced labels whatever the point spacing, so label
        // positions can fall between points.
        xAxis.setLabelCount(5, true) // 五段
        xAxis.valueFormatter = object : ValueFormatter() {

            // The index is the value modulo the list size, truncated. With 240 times, 120.5 maps
            // to entry 120 and 241 wraps to entry 1; negative values show "0".
            override fun getFormattedValue(value: Float): String {
                return if (value >= 0) stringUtils.formatDateToMD1(
                    xAxisValues[(value % xAxisValues.size).toInt()]
                ) else "0"
            }
        }

        //刷新缓存
        chart.invalidate()
    }

    /**
     * Selected tab indices for the model and persnal navigators. Both start at 0, matching the
     * fragments added at startup.
     */
    private var mModelShowPostion: Int = 0
    private var mShowPostion: Int = 0
    /**
     * Fills the north summary and, if north is selected, the chart. Each call replaces
     * northLayout's click listener with one that captures this call's bean, so a click shows the
     * bean from the latest call.
     */
    private fun initNorthMoney(moneyBean: MoneyFlowDataBean?) {
        val northLayout = findViewById<LinearLayout>(R.id.northLayut);
        val southLayout = findViewById<LinearLayout>(R.id.southLayut);
        val northtv = findViewById<TextView>(R.id.northtv);
        val southtv = findViewById<TextView>(R.id.southtv);
        val tabNorthiv = findViewById<View>(R.id.tab_northiv);
        val tabSouthiv = findViewById<View>(R.id.tab_southiv);
        // The click selects the north side: it styles both headers, swaps the tab markers, redraws
        // the chart, darkens the north labels and greys the south ones, sets tradeType to 1 and
        // renames the two legend labels.
        northLayout.setOnClickListener {
            setTextViewStyle(
                southLayout,
                southtv,
                R.color.color_666666,
                R.drawable.bj_f8f8fa_shape5
            )
            setTextViewStyle(
                northLayout,
                northtv,
                R.color.graph_type_red,
                R.drawable.bj_fdebeb_shape5
            )
            tabNorthiv.visibility = View.VISIBLE
            tabSouthiv.visibility = View.GONE
            setData(moneyBean!!)
            setTextColor(findViewById(R.id.south_tv3), R.color.color_666666)
            setTextColor(findViewById(R.id.south_tv5), R.color.color_666666)
            setTextColor(findViewById(R.id.south_tv7), R.color.color_666666)
            setTextColor(findViewById(R.id.north_tv3), R.color.color_333333)
            setTextColor(findViewById(R.id.north_tv5), R.color.color_333333)
            setTextColor(findViewById(R.id.north_tv7), R.color.color_333333)

            tradeType = 1
            findViewById<TextView>(R.id.lendtv1).text = "沪股通"
            findViewById<TextView>(R.id.lendtv2).text = "深股通"
        }

        val stringUtils = StringUtils()
        if (moneyBean != null && moneyBean.chartData != null && moneyBean.chartData.size > 0) {
            // Sums the last fundData value of each item, counting an item with no fund data as 0.
            // Last values 12.5 and -3.2 give 9.3, which is coloured as positive.
            var allMoney = 0.toDouble()
            for (item in moneyBean.chartData) {
                val itemMoney = if (item.fundData != null && item.fundData.size > 0) {
                    item.fundData.get(item.fundData.size - 1)
                } else {
                    0.0
                }
                allMoney += itemMoney
                // Only the 227002 and 227004 items get their own figure; any other item still adds
                // to the total.
                if (item.tradeType == "227002") {
                    val tv8: TextView = findViewById(R.id.north_tv8)
                    val tv8desc: TextView = findViewById(R.id.north_tv8desc)
                    tv8.text = stringUtils.getThreeDecimal(itemMoney).toString()


                    setTextColor(tv8, itemMoney, tv8desc)
                } else if (item.tradeType == "227004") {
                    val tv6: TextView = findViewById(R.id.north_tv6)
                    val tv6desc: TextView = findViewById(R.id.north_tv6desc)
                    tv6.text = stringUtils.getThreeDecimal(itemMoney).toString()

                    setTextColor(tv6, itemMoney, tv6desc)
                }
            }
            val tv4: TextView = findViewById(R.id.north_tv4)
            val tv4desc: TextView = findViewById(R.id.north_tv4desc)
            tv4.text = stringUtils.getThreeDecimal(allMoney).toString()

            // Shows the last recTime of the first item as the update time, formatted by
            // formatDateToMD2.
            if (moneyBean.chartData.size > 0 && moneyBean.chartData[0].recTime.size > 0) {
                val textView = findViewById<TextView>(R.id.north_updateTime)
                textView.text = stringUtils.formatDateToMD2(moneyBean.chartData.get(0).recTime!!.get(moneyBean.chartData.get(0).recTime!!.size - 1))
            }
            setTextColor(tv4, allMoney, tv4desc)
            // Redraws only while north is selected, so a north refresh does not overwrite a south
            // selection.
            if (tradeType == 1) {
                setData(moneyBean)
            }
        }

        // Runs even when the bean has no chart data, so the status badge still updates.
        setNorthTV()
    }

    /**
     * Shows north_tv2 with moneyNorthBean's tradeStatus when that status is non-empty, using the
     * fd9999 background when it equals xiuShi and fd9337 otherwise. A null bean or a null or empty
     * status hides the badge.
     */
    private fun setNorthTV() {
        val tv2: TextView = findViewById(R.id.north_tv2)
        var moneyFlowDataBean = moneyNorthBean
        if (moneyFlowDataBean != null) {
            if (moneyFlowDataBean.tradeStatus != null && "" != moneyFlowDataBean.tradeStatus) {
                tv2.visibility = View.VISIBLE
                val xiuShi = "休市中"
                if(moneyFlowDataBean.tradeStatus == xiuShi) {
                    tv2.setBackgroundResource(R.drawable.bj_fd9999_shape3)
                }else {
                    tv2.setBackgroundResource(R.drawable.bj_fd9337_shape3)
                }
                tv2.text = moneyFlowDataBean!!.tradeStatus
                return
            }
        }
        tv2.visibility = View.GONE
    }

    /**
     * Red for positive, green for negative and dark grey for zero, applied to both the value and
     * its description. The test uses the Float value, so a Double like 1e-50 rounds to 0f and
     * shows as zero.
     */
    private fun setTextColor(textView: TextView, value: Double, desctv: TextView) {
        if (value.toFloat() > 0) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_EA3F3F))
            desctv.setTextColor(ContextCompat.getColor(this, R.color.color_EA3F3F))
        } else if (value.toFloat() < 0) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_1FB14B))
            desctv.setTextColor(ContextCompat.getColor(this, R.color.color_1FB14B))
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            desctv.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        }
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    private fun setTextColor(textView: TextView, color: Int) {
        textView.setTextColor(ContextCompat.getColor(this, color))
    }

    /**
     * South counterpart of initNorthMoney, using codes 227001 and 227003, tradeType 2 and the
     * south views. It does not require chartData to be non-empty: an empty list writes a total of
     * 0 and still calls setData if south is selected.
     */
    private fun initSouthMoney(moneyBean: MoneyFlowDataBean?) {
        val northLayout = findViewById<LinearLayout>(R.id.northLayut);
        val southLayout = findViewById<LinearLayout>(R.id.southLayut);
        val northtv = findViewById<TextView>(R.id.northtv);
        val southtv = findViewById<TextView>(R.id.southtv);
        val tabNorthiv = findViewById<View>(R.id.tab_northiv);
        val tabSouthiv = findViewById<View>(R.id.tab_southiv);
        // Mirror of the north click: it selects south, darkens the south labels and greys the
        // north ones, sets tradeType to 2 and renames the two legend labels.
        southLayout.setOnClickListener {
            setTextViewStyle(
                northLayout,
                northtv,
                R.color.color_666666,
                R.drawable.bj_f8f8fa_shape5
            )
            setTextViewStyle(
                southLayout,
                southtv,
                R.color.graph_type_red,
                R.drawable.bj_fdebeb_shape5
            )
            tabNorthiv.visibility = View.GONE
            tabSouthiv.visibility = View.VISIBLE
            setData(moneyBean!!)
            setTextColor(findViewById(R.id.south_tv3), R.color.color_333333)
            setTextColor(findViewById(R.id.south_tv5), R.color.color_333333)
            setTextColor(findViewById(R.id.south_tv7), R.color.color_333333)
            setTextColor(findViewById(R.id.north_tv3), R.color.color_666666)
            setTextColor(findViewById(R.id.north_tv5), R.color.color_666666)
            setTextColor(findViewById(R.id.north_tv7), R.color.color_666666)

            tradeType = 2
            findViewById<TextView>(R.id.lendtv1).text = "港股通(沪)"
            findViewById<TextView>(R.id.lendtv2).text = "港股通(深)"
        }

        val stringUtils = StringUtils()
        if (moneyBean != null && moneyBean.chartData != null) {
            var allMoney = 0.toDouble()
            for (item in moneyBean.chartData) {
                val itemMoney = if (item.fundData != null && item.fundData.size > 0) {
                    item.fundData.get(item.fundData.size - 1)
                } else {
                    0.0
                }
                allMoney += itemMoney
                if (item.tradeType == "227001") {
                    val tv8: TextView = findViewById(R.id.south_tv8)
                    val tv8desc: TextView = findViewById(R.id.south_tv8desc)
                    tv8.text = stringUtils.getThreeDecimal(itemMoney).toString()

                    setTextColor(tv8, itemMoney, tv8desc)
                } else if (item.tradeType == "227003") {
                    val tv6: TextView = findViewById(R.id.south_tv6)
                    val tv6desc: TextView = findViewById(R.id.south_tv6desc)
                    tv6.text = stringUtils.getThreeDecimal(itemMoney).toString()
                    setTextColor(tv6, itemMoney, tv6desc)
                }
            }

            val tv4: TextView = findViewById(R.id.south_tv4)
            val tv4desc: TextView = findViewById(R.id.south_tv4desc)
            tv4.text = stringUtils.getThreeDecimal(allMoney).toString()
            setTextColor(tv4, allMoney, tv4desc)

            if (moneyBean.chartData.size > 0 && moneyBean.chartData[0].recTime.size > 0) {
                val textView = findViewById<TextView>(R.id.south_updateTime)
                textView.text = stringUtils.formatDateToMD2(moneyBean.chartData.get(0).recTime!!.get(moneyBean.chartData.get(0).recTime!!.size - 1))
            }

            // Redraws only while south is selected.
            if (tradeType == 2) {
                setData(moneyBean)
            }
        }

        setSouthTV()
    }

    /**
     * Same badge logic as setNorthTV, reading moneySourthBean and driving south_tv2.
     */
    private fun setSouthTV() {
        val tv2: TextView = findViewById(R.id.south_tv2)
        var moneyFlowDataBean = moneySourthBean
        if (moneyFlowDataBean != null) {
            if (moneyFlowDataBean.tradeStatus != null && "" != moneyFlowDataBean.tradeStatus) {
                tv2.visibility = View.VISIBLE
                val xiuShi = "休市中"
                if(moneyFlowDataBean.tradeStatus == xiuShi) {
                    tv2.setBackgroundResource(R.drawable.bj_fd9999_shape3)
                }else {
                    tv2.setBackgroundResource(R.drawable.bj_fd9337_shape3)
                }
                tv2.text = moneyFlowDataBean!!.tradeStatus
                return
            }
        }
        tv2.visibility = View.GONE
    }

    /**
     * Styles a side header with a text colour, given as a colour resource id, and a background
     * drawable.
     */
    private fun setTextViewStyle(
        layout1: LinearLayout,
        textView: TextView,
        color: Int,
        bgid: Int
    ) {
        textView.setTextColor(resources.getColor(color))
        layout1.setBackgroundResource(bgid)
    }

    /**
     * Adds northWardFragment2 to the persnal container at startup and builds a two-title
     * navigator. Clicking a title shows one per-stock fragment and hides the other, adding a
     * fragment the first time it is selected.
     */
    private fun initPersonal() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction() // 开启一个事务
        transaction.add(R.id.fragment_persnal_layout, northWardFragment2).commitAllowingStateLoss()



        // Both the navigator and its title views are built with the application context.
        var commonNavigator = CommonNavigator(appContext)

        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                var simplePagerTitleView = NewsModelTitleView(
                    appContext, Color.parseColor("#999999"), Color.parseColor("#333333"),
                    R.color.white, R.color.white
                )
                simplePagerTitleView.setTitleName(mDataList[index].toHtml())
                simplePagerTitleView.setOnClickListener {
                    "title click pos  $index ...".logw()
                    // Tapping the tab that is already current does nothing; otherwise the
                    // indicator and the fragments change.
                    if (index != mShowPostion) {
                        // No pager drives this indicator, so its page callbacks are called
                        // directly to move the underline to the tapped title.
                        mDatabind.persnalIndicator.onPageSelected(index)
                        mDatabind.persnalIndicator.onPageScrolled(index, 0f, 0)
                        //底部内容
                        mShowPostion = index

                        var fragmentManager: FragmentManager = supportFragmentManager
                        // Each click opens a fresh transaction. commitAllowingStateLoss lets the
                        // commit run even after state has been saved, accepting that such a change
                        // may not be restored.
                        var transaction = fragmentManager.beginTransaction() // 开启一个事务
                        when (mShowPostion) {
                            0 -> {
                                // isAdded chooses between show and add, so each fragment is added
                                // once and afterwards only hidden and shown, which keeps its state
                                // across tab switches.
                                if (northWardFragment2.isAdded()) {
                                    transaction.hide(mainForceFragment2).show(northWardFragment2)
                                        .commitAllowingStateLoss()
                                } else {
                                    transaction.hide(mainForceFragment2).add(
                                        R.id.fragment_persnal_layout,
                                        northWardFragment2
                                    ).commitAllowingStateLoss()
                                }
                            }
                            1 -> {
                                if (mainForceFragment2.isAdded()) {
                                    transaction.hide(northWardFragment2).show(mainForceFragment2)
                                        .commitAllowingStateLoss()
                                } else {
                                    transaction.hide(northWardFragment2).add(
                                        R.id.fragment_persnal_layout,
                                        mainForceFragment2
                                    ).commitAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
                return simplePagerTitleView
            }

            // Fixed-width underline: 17.5dp wide, 2dp high, 1dp corner radius, in #EE2A36. It
            // accelerates at the start of a move and decelerates at the end.
            override fun getIndicator(context: Context?): IPagerIndicator {
                var indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
                indicator.roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#EE2A36"))
                return indicator
            }

        })
        // Adjust mode spreads the titles across the navigator's width.
        commonNavigator?.setAdjustMode(true)
        mDatabind.persnalIndicator.navigator = commonNavigator
    }

    /**
     * Same setup as initPersonal, for the sector fragments in fragment_model_layout, tracked by
     * mModelShowPostion.
     */
    private fun initModel() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction() // 开启一个事务
        transaction.add(R.id.fragment_model_layout, northWardFragment1).commitAllowingStateLoss()



        var commonNavigator = CommonNavigator(appContext)

        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                var simplePagerTitleView = NewsModelTitleView(
                    appContext, Color.parseColor("#999999"), Color.parseColor("#333333"),
                    R.color.white, R.color.white
                )
                simplePagerTitleView.setTitleName(mDataList[index].toHtml())
                simplePagerTitleView.setOnClickListener {
                    "title click pos  $index ...".logw()
                    if (index != mModelShowPostion) {
                        mDatabind.modelIndicator.onPageSelected(index)
                        mDatabind.modelIndicator.onPageScrolled(index, 0f, 0)
                        //底部内容
                        mModelShowPostion = index

                        var fragmentManager: FragmentManager = supportFragmentManager
                        var transaction = fragmentManager.beginTransaction() // 开启一个事务
                        when (mModelShowPostion) {
                            0 -> {
                                if (northWardFragment1.isAdded()) {
                                    transaction.hide(mainForceFragment1).show(northWardFragment1)
                                        .commitAllowingStateLoss()
                                } else {
                                    transaction.hide(mainForceFragment1).add(
                                        R.id.fragment_model_layout,
                                        northWardFragment1
                                    ).commitAllowingStateLoss()
                                }
                            }
                            1 -> {
                                if (mainForceFragment1.isAdded()) {
                                    transaction.hide(northWardFragment1).show(mainForceFragment1)
                                        .commitAllowingStateLoss()
                                } else {
                                    transaction.hide(northWardFragment1).add(
                                        R.id.fragment_model_layout,
                                        mainForceFragment1
                                    ).commitAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                var indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
                indicator.roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#EE2A36"))
                return indicator
            }

        })
        commonNavigator?.setAdjustMode(true)
        mDatabind.modelIndicator.navigator = commonNavigator
    }


    /**
     * Fills the two-part headings of the three included section layouts through each one's own
     * text1 and text2, and makes the back icon finish the activity.
     */
    private fun initText() {
        val todayLayout = findViewById<LinearLayout>(R.id.today_layout)
        val tv1: TextView = todayLayout.findViewById(R.id.text1)
        tv1.text = "今日"
        val tv2: TextView = todayLayout.findViewById(R.id.text2)
        tv2.text = "流向"

        val modelLayout = findViewById<LinearLayout>(R.id.model_layout)
        val tv3: TextView = modelLayout.findViewById(R.id.text1)
        tv3.text = "板块"
        val tv4: TextView = modelLayout.findViewById(R.id.text2)
        tv4.text = "资金"

        val persnalLayout = findViewById<RelativeLayout>(R.id.persnal_layout)
        val tv5: TextView = persnalLayout.findViewById(R.id.text1)
        tv5.text = "个股"
        val tv6: TextView = persnalLayout.findViewById(R.id.text2)
        tv6.text = "资金"

      var backIv = findViewById<ImageView>(R.id.head_back_tn)
        backIv!!.setImageResource(R.mipmap.title_back_white_icon)
        backIv!!.setOnClickListener {

            finish()
        }

    }

    /**
     * Registers both result observers. A non-null result is cached and rendered, and its poll is
     * re-armed 8 s later only on a trading day with a non-empty tradeStatus. A null result always
     * re-arms the poll, so a failed fetch is retried.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.northMoneyFlowData.observe(this) { it ->
            if (it != null) {
                moneyNorthBean = it
                initNorthMoney(moneyNorthBean)
                // South is requested from here only until the first south result arrives; after
                // that the south observer keeps its own poll going.
                if (moneySourthBean == null) {
                    mViewModel.getMoneyFlowDataSouth()
                }
                if (it.isTradingDay && it.tradeStatus != null && "" != it.tradeStatus) {
                    // 8000 ms delay; the handler callback then decides whether to fetch.
                    handler!!.sendEmptyMessageDelayed(NORTH_MESSAGE, 8000)
                }
            } else {
                handler!!.sendEmptyMessageDelayed(NORTH_MESSAGE, 8000)
            }
        }


        mViewModel.southMoneyFlowData.observe(this) { it ->
            if (it != null) {
                moneySourthBean = it
                initSouthMoney(moneySourthBean)
                if (it.isTradingDay && it.tradeStatus != null && "" != it.tradeStatus) {
                    handler!!.sendEmptyMessageDelayed(SOURTH_MESSAGE, 8000)
                }
            } else {
                handler!!.sendEmptyMessageDelayed(SOURTH_MESSAGE, 8000)
            }
        }

    }

    /**
     * The back key finishes the activity directly and consumes the event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)

    }


    /**
     * Runs before super. It fetches both sides again, since moneySourthBean is already set by then
     * and the north observer does not request south again; each observer then resumes its poll.
     */
    override fun onRestart() {
        request()
        mViewModel.getMoneyFlowDataSouth()
        super.onRestart()
    }


    /**
     * Removes pending poll messages so nothing is fetched while stopped; onRestart starts fetching
     * again.
     */
    override fun onStop() {
        handler!!.removeMessages(NORTH_MESSAGE)
        handler!!.removeMessages(SOURTH_MESSAGE)
        super.onStop()
    }



    /**
     * Moves profitLine to the highlighted point's x pixel at the top of its parent and shows it;
     * onNothingSelected hides it again.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        profitLine.x = h!!.xPx
        profitLine.y = 0f
        profitLine.visibility = View.VISIBLE
    }

    override fun onNothingSelected() {
        profitLine.visibility = View.GONE
    }
}
