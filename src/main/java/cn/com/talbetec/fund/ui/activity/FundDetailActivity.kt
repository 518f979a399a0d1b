/*
 * Shows one fund's detail page: a header card, a profit line chart with date-range tabs, a
 * holdings donut with its legend and stock and bond tables, manager, dividend, question and
 * announcement lists, and follow, ask and share actions. request() fetches only the top card and
 * the questions. The topCardData observer stores thsFundCode and topCardBean and then calls
 * getData(), which sends every other request, so any later code that reads those two fields needs
 * a successful top card first. Each observed LiveData in createObserver either fills its section
 * or switches it to a no-data view. The currency-fund flag pair on topCardBean picks the profit
 * endpoint and the header layout throughout.
 */
package cn.com.talbetec.fund.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundDetailDividendBean
import cn.com.talbetec.common.model.fund.FundDetailHoldBean
import cn.com.talbetec.common.model.fund.FundDetailManagerBean
import cn.com.talbetec.common.model.fund.FundDetailNoticeBean
import cn.com.talbetec.common.model.fund.FundDetailProfitBean
import cn.com.talbetec.common.model.fund.FundDetailProfitCurrencyBean
import cn.com.talbetec.common.model.fund.FundDetailQuestionBean
import cn.com.talbetec.common.model.fund.FundDetailTopCardBean
import cn.com.talbetec.common.model.fund.HoldBondsBean
import cn.com.talbetec.common.model.fund.HoldStocksBean
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.post.PieBean
import cn.com.talbetec.fund.databinding.ActivityFundDetailBinding
import cn.com.talbetec.fund.ext.isBuilding
import cn.com.talbetec.fund.ui.adapter.FundDetailChooseDateAdapter
import cn.com.talbetec.fund.ui.view.MyFundMarkerView
import cn.com.talbetec.fund.ui.view.PickerView
import cn.com.talbetec.fund.ui.view.TouchLineChart
import cn.com.talbetec.fund.viewmodel.FundDetailViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.Serializable
import java.math.BigDecimal
import java.text.DecimalFormat

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Implements OnChartValueSelectedListener so that touches on the profit line chart move the
 * separate profit_line view, as done in onValueSelected and onNothingSelected.
 */
class FundDetailActivity : BaseActivity<FundDetailViewModel, ActivityFundDetailBinding>(),
    OnChartValueSelectedListener {

    /**
     * Horizontal, non-reversed layout manager for the date-range tab strip bound in initRecycler.
     * It is built during field initialisation with the activity as its context.
     */
    private val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    /**
     * Lazy, so the lookup runs only after the layout is set. This view is the target of the load
     * service and is also passed to every loadListData call, even though pulling is turned off in
     * initView.
     */
    private val mRefresh: SwipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.swipeRefresh) }
    /**
     * Set by the topCardData observer just before getData runs. Most later code reads it with !!,
     * so those paths need a successful top card response first.
     */
    var topCardBean: FundDetailTopCardBean? = null
    /**
     * Rows for the stock table. Index 0 is a header placeholder added in updateHoldView, and at
     * most ten holdings follow it.
     */
    private val holdStocksList = ArrayList<HoldStocksBean>()
    internal val holdBondsList = ArrayList<HoldBondsBean>()
    /**
     * Net asset text copied from the top card, only in the non-currency branch of
     * updateTopCardView. It becomes the first line of the donut's centre text and stays empty for
     * funds shown in currency mode.
     */
    private var assetNetValue: String = ""
    var stringUtils: StringUtils = StringUtils()
    var secCode = ""
    /**
     * Code taken from the top card. getData, the date picker and the manager tap send it with
     * every profit, holdings, manager, dividend and announcement request, while secCode drives the
     * top card, questions, follow state and sharing.
     */
    var thsFundCode = ""
    /**
     * Range label sent to the profit endpoints. It starts as 近1年, so the first getData call loads
     * that range. The picker in showDialogs replaces it, and tapping the manager name sets it to
     * 当前基金经理.
     */
    var dateInterval = "近1年"
    /**
     * Range picked in the bottom dialog but not yet confirmed. showDialogs seeds it with the first
     * option, cancel sets it to the text null, and each ordinary profit response clears it to
     * empty.
     */
    var dateIntervalStr = ""
    var df = DecimalFormat("0")

    private lateinit var holdtab1: TextView
    private lateinit var holdtab2: TextView
    private lateinit var tfRegular: Typeface
    private lateinit var tfLight: Typeface
    private lateinit var profitRecyview: SwipeRecyclerView
    private lateinit var holdrecyclerView1: SwipeRecyclerView
    private lateinit var pierecyclerView1: SwipeRecyclerView
    private lateinit var holdrecyclerView2: SwipeRecyclerView
    private lateinit var holdrecyLayout2: LinearLayout
    private lateinit var managerRecyclerView: SwipeRecyclerView
    private lateinit var dividRecyclerView: SwipeRecyclerView
    private lateinit var questionRecyclerView: SwipeRecyclerView
    private lateinit var noticeRecyclerView: SwipeRecyclerView
    private lateinit var aqLayout: LinearLayout
    private lateinit var topLayout: LinearLayout
    private var chart1: TouchLineChart? = null
    private lateinit var profit_line: View
    private lateinit var adapter: FundDetailChooseDateAdapter
    private lateinit var dialog: Dialog
    private var mv: MyFundMarkerView? = null
    private lateinit var pieChart: PieChart
    private lateinit var holdAdapter: BaseQuickAdapter<HoldStocksBean, BaseViewHolder>
    private lateinit var pieAdapter: BaseQuickAdapter<PieBean, BaseViewHolder>
    private lateinit var holdBondAdapter: BaseQuickAdapter<HoldBondsBean, BaseViewHolder>
    private lateinit var managerAdapter: BaseQuickAdapter<FundDetailManagerBean, BaseViewHolder>
    private lateinit var dividAdapter: BaseQuickAdapter<FundDetailDividendBean, BaseViewHolder>
    private lateinit var questionAdapter: BaseQuickAdapter<FundDetailQuestionBean, BaseViewHolder>
    private lateinit var noticeAdapter: BaseQuickAdapter<FundDetailNoticeBean, BaseViewHolder>
    /**
     * Assigned in updateHoldView and read by both holding tabs to redraw the donut without a new
     * request.
     */
    internal lateinit var holdBeans: FundDetailHoldBean
    private lateinit var loadSir: LoadService<Any>

    /**
     * Base share link. initView appends secCode exactly once, so the fund id ends the link.
     */
    internal var share_url = "https://news.example/fund-manager/c/appFundDetail?id="
    internal val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }

    override fun layoutId(): Int = R.layout.activity_fund_detail
    /**
     * Reads secCode from the intent extra datas; the non-null cast means the launching intent must
     * carry a String there. It then binds every list, sets up the load service, whose retry
     * callback reruns request(), and posts the first request() to the root view so it runs after
     * the view is attached. The aqLayout listener set here is replaced by the one in setListeners,
     * because a view keeps only its last click listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //fromIntent
        secCode = intent.getSerializableExtra("datas") as String
        share_url += secCode
        initRecycler()
        //刷新组件
        mRefresh.init {
        }
        //加载数据
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
        //特殊处理下，触发加载中
        mDatabind.root.post {
            request()
        }

        aqLayout = findViewById(R.id.aqLayout)
        topLayout = findViewById(R.id.topLayout)
        pieChart = findViewById(R.id.holdchart)
        aqLayout.setOnClickListener {
            this.isBuilding()
        }
        //  禁用刷新
        mRefresh.isEnabled = false
        // Both faces come from assets. tfRegular styles the donut entry labels and tfLight the
        // slice values, so both are loaded before any holdings response can draw.
        tfRegular = Typeface.createFromAsset(assets, "OpenSans-Regular.ttf")
        tfLight = Typeface.createFromAsset(assets, "OpenSans-Light.ttf")
        setListeners()

    }

    /**
     * Wires the share, holding-tab, ask, back and follow clicks. Ask and follow share one gate:
     * when the cached user's access token passes canShow the action goes ahead, otherwise the
     * login screen from IUserService is opened, if the service loads.
     */
    private fun setListeners() {
        mDatabind.headRightLayout.setOnClickListener({
            // The lazy dialog is reused across taps. Each tap sets a fresh share-type listener
            // bound to this activity and shows the dialog from the bottom through the support
            // fragment manager.
            shareDialog.apply {
                setShareTypeListener(shareTypeListener(this@FundDetailActivity))
                setShowBottom(true)
                show(supportFragmentManager);
            };
        })
        holdtab1 = findViewById(R.id.holdtab1)
        holdtab2 = findViewById(R.id.holdtab2)
        // Tab 0 redraws the donut from classifyByType and tab 1 from classifyByIndustry. The
        // chosen tab turns red on white and the other turns grey on the light grey background.
        holdtab1.setOnClickListener {
            // Both tabs take their centre date from classifyByIndustryEndDate. holdBeans is
            // assigned in updateHoldView; a click before that does nothing.
            if (!::holdBeans.isInitialized) return@setOnClickListener
            setHoldPieData(holdBeans, holdBeans.classifyByIndustryEndDate, 0, false)
            holdtab1.setTextColor(resources.getColor(R.color.color_E63640))
            holdtab1.setBackgroundColor(resources.getColor(R.color.white))
            holdtab2.setTextColor(resources.getColor(R.color.color_999999))
            holdtab2.setBackgroundColor(resources.getColor(R.color.color_F4F5F6))
        }
        holdtab2.setOnClickListener {
            if (!::holdBeans.isInitialized) return@setOnClickListener
            setHoldPieData(holdBeans, holdBeans.classifyByIndustryEndDate, 1, false)
            holdtab2.setTextColor(resources.getColor(R.color.color_E63640))
            holdtab2.setBackgroundColor(resources.getColor(R.color.white))
            holdtab1.setTextColor(resources.getColor(R.color.color_999999))
            holdtab1.setBackgroundColor(resources.getColor(R.color.color_F4F5F6))
        }
        //提问
        findViewById<LinearLayout>(R.id.aqLayout).setOnClickListener({
            val userBean = CacheUtil.getUser()
            if (userBean?.access_token.canShow()) {
                // Asking needs the loaded top card for its codes and name. Before that arrives, a
                // tap does nothing, even for a signed-in user.
                topCardBean?.let {
                    QuestionAskActivity.ask2Funk(this, it.thsFundCode, it.name, it.secCode)
                }
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(this)
            }
        })
        findViewById<LinearLayout>(R.id.askLayout).setOnClickListener({
            val userBean = CacheUtil.getUser()
            if (userBean?.access_token.canShow()) {
                topCardBean?.let {
                    QuestionAskActivity.ask2Funk(this, it.thsFundCode, it.name, it.secCode)
                }
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(this)
            }
        })
        findViewById<ImageView>(R.id.head_back_tn).setOnClickListener({ finish() })
        //自选
        findViewById<LinearLayout>(R.id.followLayout).setOnClickListener({
            val userBean = CacheUtil.getUser()
            if (userBean?.access_token.canShow()) {
                // The last follow-state response decides the toggle. A success means the fund is
                // already followed, so the tap removes it; a null or failed state adds it. The
                // userCodeFundData observer then updates the icon and text.
                if (mViewModel.userCodeFundData.value != null && mViewModel.userCodeFundData.value!!.success) {
                    mViewModel.getUserCodeFundRemove(secCode)
                } else {
                    mViewModel.getUserCodeFund(secCode)
                }
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(this)
            }
        })
    }

    /**
     * Applies the followed or unfollowed look: an icon resource plus a text colour resolved from
     * resources.
     */
    private fun followStatusView(
        imageView: ImageView,
        res: Int,
        textView: TextView,
        colorRes: Int
    ) {
        imageView.setImageResource(res)
        textView.setTextColor(resources.getColor(colorRes))
    }

    /**
     * Shows the loading state and asks only for the top card and the questions. Everything else is
     * requested by getData once the top card observer has set thsFundCode.
     */
    internal fun request() {
        loadSir.showLoading()
        mViewModel.getFundDetailTopCard(secCode)
        mViewModel.getFundQuestion(secCode)
    }

    /**
     * Needs topCardBean and thsFundCode to be set. Only a currency fund whose
     * currencyFundInNetValue is false uses the currency profit endpoint. For example, currencyFund
     * true with currencyFundInNetValue true still loads the ordinary profit series. The follow
     * state is requested only for a signed-in user.
     */
    private fun getData() {
        if (topCardBean!!.currencyFund) {
            if (!topCardBean!!.currencyFundInNetValue) {
                mViewModel.getFundDetailProfitCurrency(thsFundCode, dateInterval)
            } else {
                mViewModel.getFundDetailProfit(thsFundCode, dateInterval)
            }
        } else {
            mViewModel.getFundDetailProfit(thsFundCode, dateInterval)
        }
        mViewModel.getFundDetailProfitDate(thsFundCode)
        mViewModel.getFundDetailHold(thsFundCode, secCode)
        mViewModel.getFundDetailManager(thsFundCode, secCode)
        mViewModel.getFundDividend(thsFundCode)
        mViewModel.getFundAnnouncement(thsFundCode, 10, 0)
        val userBean = CacheUtil.getUser()
        if (userBean?.access_token.canShow()) {
            mViewModel.getUserCode(secCode)
        }
    }

    /**
     * Runs before each profit redraw. It first turns off highlighting on the data sets of the
     * chart it already holds, then binds chart1 to the layout view again and registers this
     * activity for selection callbacks. It also restores touch, drag and pinch settings and hides
     * the vertical indicator, so a new series never starts with an old highlight showing.
     */
    fun initChart() {
        chart1?.let {
            val dataSets = it.lineData?.dataSets
            dataSets?.let {
                if (it.size > 0) {
                    for (set in it) {
                        (set as LineDataSet).setHighlightEnabled(false);
                    }
                }
            }

        }
        chart1 = findViewById<TouchLineChart>(R.id.chart1).apply {
            setOnChartValueSelectedListener(this@FundDetailActivity) // 选中数据点时显示竖线
        }
        profit_line = findViewById(R.id.profit_line)
        chart1!!.apply {
            setBackgroundColor(Color.WHITE) // 背景
            getDescription().setEnabled(false) // 描述信息
            setTouchEnabled(true) // 设置是否可以触摸
            setDrawGridBackground(false)
            isDragEnabled = true //设置为true： 图表上下左右拖动
            setScaleEnabled(true) //支持拖拽和放大
            setPinchZoom(true)
        }


        val xAxis: XAxis = chart1!!.xAxis
        xAxis.enableGridDashedLine(0f, 0f, 0f)
        val rightAxis: YAxis = chart1!!.axisRight
        rightAxis.setEnabled(false)
        // The 150 ms x animation replays on every call, so every range switch animates the line in
        // again.
        chart1!!.animateX(150)
        val l: Legend = chart1!!.getLegend()
        l.setEnabled(false)
        profit_line.setVisibility(View.GONE)
    }

    /**
     * Sets up the holdings donut before updateHoldView fills it. Values are shown as percentages,
     * and a white hole at 58 percent of the radius sits inside a translucent ring at 61 percent.
     * Touch rotation and tap highlighting are on, y animates over 1400 ms, and entry labels are
     * white at size 12. The legend placed here is turned off again in setHoldPieData.
     */
    private fun initPieChart() {
        pieChart.apply {
            setUsePercentValues(true) //代表数值显示成百分比
            getDescription().setEnabled(false) //代表不设置描述内容
            setExtraOffsets(5f, 10f, 5f, 5f) //饼图上下左右的间距
            setDragDecelerationFrictionCoef(0.95f) //把拖动摩擦系数设定,范围在0 - 1之间
        }
        // This local light face hides the field of the same name and is used only for the centre
        // text.
        val tfLight = Typeface.createFromAsset(assets, "OpenSans-Light.ttf")
        pieChart.apply {
            setCenterTextTypeface(tfLight) //中间的数要显示的字体风格

            setDrawHoleEnabled(true) //中间是否是空的
            setHoleColor(Color.WHITE) //中间圆的颜色
            setTransparentCircleColor(Color.WHITE) //中间圆外透明圆的颜色
            setTransparentCircleAlpha(110)
            holeRadius = 58f //空心的半径
            transparentCircleRadius = 61f //透明的半径

            setDrawCenterText(true) //这是是否显示中间的字

            rotationAngle = 0f
            // enable rotation of the chart by touch
            isRotationEnabled = true
            isHighlightPerTapEnabled = true

        }


        pieChart.animateY(1400, Easing.EaseInOutQuad)

        val l = pieChart.getLegend()
        l.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.TOP //图例的位置：右上
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            orientation = Legend.LegendOrientation.VERTICAL
            setDrawInside(false)
            xEntrySpace = 7f
            yEntrySpace = 0f
            yOffset = 0f
        }
        pieChart.setEntryLabelColor(Color.WHITE) //饼状图上标签的字体颜色
        pieChart.setEntryLabelTypeface(tfRegular) //饼状图上标签的字体风格
        pieChart.setEntryLabelTextSize(12f)


    }

    /**
     * Turns one profit series bean into two lines: y1 in orange and y2 in blue, both placed at x
     * positions 1, 2, 3 and so on. The highest and lowest y both start at zero, so the left axis
     * always spans zero, and those values are then rounded to axis limits. A null bean or an empty
     * x list changes nothing. The first and last x labels go to the text views under the chart,
     * and all labels go to the marker.
     */
    private fun setProfitData(
        profitBean: FundDetailProfitBean?
    ) {
        val values1 = ArrayList<Entry>() //ArrayList<Entry>的每个Entry对应一个X轴的数
        val values2 = ArrayList<Entry>() //ArrayList<Entry>的每个Entry对应一个X轴的数
        var xData = ArrayList<String>()
        if (profitBean != null && profitBean.x.size > 0) {
            // xLabels is a copy of profitBean.x, so the writes to xLabels below blank every label
            // except the first and last without changing the bean.
            var xLabels = profitBean.x.copyOf()
            var maxY = 0f
            var minY = 0f
            //图例及X轴坐标点设置
            if (profitBean.y1.size > 0) {
                var y1 = profitBean.y1;
                // y1 is read at every x index, so y1 needs at least as many values as x.
                var maxLength = if (profitBean.x.size > 0) profitBean.x.size else 0
                if (maxLength > 0) {
                    for (i in 0..maxLength - 1) {
                        values1.add(
                            Entry().apply {
                                x = (i + 1).toFloat()
                                y = y1[i]
                            }
                        ) //数据源
                        xData.add(profitBean.x[i])
                        if (i == 0 || i == profitBean.x.size - 1) {
                            xLabels[i] = profitBean.x[i]
                        } else {
                            xLabels[i] = ""
                        }
                        if (y1[i] > maxY) {
                            maxY = y1[i]
                        }
                        if (y1[i] < minY) {
                            minY = y1[i]
                        }
                    }
                }
            }
            // The y2 line uses the shortest of x, y1 and y2. For example, sizes 250, 250 and 240
            // give maxLength 239, so 240 points are drawn. The first comparison against x.size - 1
            // leaves the value unchanged, because both sides start equal.
            var maxLength = profitBean.x.size - 1
            if (profitBean.y2.size > 0) {
                maxLength = if (profitBean.x.size - 1 > maxLength) {
                    profitBean.x.size - 1
                } else {
                    maxLength
                }
                maxLength = if (profitBean.y1.size - 1 < maxLength) {
                    profitBean.y1.size - 1
                } else {
                    maxLength
                }
                maxLength = if (profitBean.y2.size - 1 < maxLength) {
                    profitBean.y2.size - 1
                } else {
                    maxLength
                }

                if (maxLength >= 0) {
                    for (i in 0..maxLength) {
                        values2.add(
                            Entry().apply {
                                x = (i + 1).toFloat()
                                y = profitBean.y2[i]
                            }
                        ) //数据源
                        if (i == 0 || i == profitBean.y2.size - 1) {
                            xLabels[i] = profitBean.x[i]
                        } else {
                            xLabels[i] = ""
                        }
                        if (profitBean.y2[i] > maxY) {
                            maxY = profitBean.y2[i]
                        }
                        if (profitBean.y2[i] < minY) {
                            minY = profitBean.y2[i]
                        }
                    }
                }
            }
            findViewById<TextView>(R.id.leftTV).apply {
                setText(profitBean.x[0])
            }
            findViewById<TextView>(R.id.rightTV).apply {
                setText(profitBean.x[profitBean.x.size - 1])
            }
            var set1: LineDataSet
            var set2: LineDataSet
            set1 = LineDataSet(values1, "")
            set2 = LineDataSet(values2, "")
            // Scaling is turned off after initChart turned it on, so once data is set the profit
            // chart cannot be pinched or stretched.
            chart1!!.setScaleEnabled(false) //不能拉伸
            //X轴设置
            val xAxis = chart1!!.xAxis
            xAxis.apply {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                isEnabled = false //不显示
            }
//          left
            set1.color = Color.parseColor("#E68736")
            set1.setCircleColor(Color.parseColor("#E68736"))
            set2.color = Color.parseColor("#1A75DF")
            chart1!!.axisLeft.setDrawAxisLine(false)
            chart1!!.axisLeft.setDrawGridLines(false)
            chart1!!.axisRight.setDrawAxisLine(false)
            chart1!!.axisRight.setDrawGridLines(false)
            val rightAxis: YAxis = chart1!!.axisRight
            rightAxis.isEnabled = false
            set1.apply {
                setDrawValues(false)
                setDrawIcons(false)
                setMode(LineDataSet.Mode.CUBIC_BEZIER)
                enableDashedLine(0f, 0f, 0f)
                formLineWidth = 1f
                formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                formSize = 5f
                valueTextSize = 9f
                setDrawFilled(false)
                fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> chart1!!.getAxisLeft().getAxisMinimum() }
                lineWidth = 1f
                circleRadius = 1f
                fillAlpha = 65
                fillColor = ColorTemplate.getHoloBlue()
                // The chart's own highlight line is transparent. The visible vertical marker is
                // profit_line, which onValueSelected places.
                highLightColor = Color.TRANSPARENT
                setHighlightEnabled(true)
                setDrawCircleHole(false) // 设置是否点中心是空心
                setDrawCircles(false)
            }
//          right
            set2.apply {
                setDrawCircles(false)
                setDrawValues(false)
                setDrawIcons(false)
                setHighlightEnabled(true)
                setMode(LineDataSet.Mode.CUBIC_BEZIER)
                enableDashedLine(0f, 0f, 0f)
                formLineWidth = 1f
                formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                formSize = 15f
                valueTextSize = 9f

                setDrawFilled(false)
                fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> chart1!!.getAxisLeft().getAxisMinimum() }
                lineWidth = 1f
                circleRadius = 1f
                fillAlpha = 65
                fillColor = ColorTemplate.getHoloBlue()
                highLightColor = Color.TRANSPARENT
                setDrawCircleHole(false) // 设置是否点中心是空心
            }

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2)
            val data = LineData(dataSets)
            chart1!!.setData(data)
            val axisLeft = chart1!!.getAxisLeft()

            // Axis limits start from the floor of the low and the ceiling of the high. A top of 20
            // or more whose tens digit is non-zero is rounded up to a multiple of ten: a high of
            // 23.4 gives 24, then 30. A top of 100 or 105 is left alone, because its tens digit is
            // zero.
            val minNum = floor(minY)
            var topNum = ceil(maxY)
            //代顶
            if ((abs(topNum) / 10).toInt() > 1 && (abs(topNum) / 10 % 10).toInt() > 0) {
                topNum = (ceil((topNum / 10).toDouble()) * 10).toFloat()
            }
            //底底
            val ceilMin = ceil((minNum / 10).toDouble())
            val bottomNum = if ((abs(topNum) / 100).toInt() == 1 && (abs(topNum) / 100).toInt() % 2 == 1) {
                ((ceilMin - 2) * 10).toFloat()
            } else if ((abs(topNum) / 100).toInt() > 0 && (abs(topNum) / 100).toInt() % 2 == 1) {
                ((ceilMin - 1) * 10).toFloat()
            } else if ((abs(topNum) / 100).toInt() > 0 && (abs(topNum) / 100).toInt() % 2 != 1) {
                ((ceilMin - 2) * 10).toFloat()
            } else if ((abs(topNum) / 10).toInt() > 1 && (abs(topNum) / 10).toInt() % 2 == 1) {
                ((ceilMin - 1) * 10).toFloat()
            } else if ((abs(topNum) / 10).toInt() > 1 && (abs(topNum) / 10).toInt() % 2 != 1) {
                ((ceilMin - 2) * 10).toFloat()
            } else {
                (minNum * 1.2).toFloat()
            }
            val absTopNum = abs(topNum)
            val absBottomNum = abs(bottomNum)
            //特殊处理：最高值与最低值互相不能整除时调整最高值
            if (absTopNum != 0f && absBottomNum != 0f//重要，所有都判断下，数据重置会空，导致计算除数为0
                && (BigDecimal(absTopNum.toString()).remainder(BigDecimal(absBottomNum.toString())).toInt() != 0
                        || BigDecimal(absBottomNum.toString()).remainder(BigDecimal(absTopNum.toString())).toInt() != 0)
            ) {
                if (absTopNum >= 100 && (absBottomNum / 100).toInt() % 2 != 1 && (absTopNum / 100).toInt() % 2 == 1) {
                    topNum = (ceil((topNum / 10).toDouble()) * 10).toFloat() + 10
                } else if (absTopNum > 10 && (absBottomNum / 10).toInt() % 2 != 1 && (absTopNum / 10).toInt() % 2 == 1) {
                    topNum = (ceil((topNum / 10).toDouble()) * 10).toFloat() + 10
                } else if ((absTopNum % 10).toInt() != 0 && (absBottomNum % 10).toInt() != 0) {
                    // Reached when both ends have a non-zero ones digit. With top 7 and bottom
                    // -2.4, the remainder of 7 by 2.4 is 2.2, which truncates to 2, so the top
                    // becomes 7 * 1.2 = 8.4 and the axis runs from -2.4 to 8.4.
                    topNum = (topNum * 1.2).toFloat()
                }
            }
            axisLeft.apply {
                axisMaximum = topNum
                axisMinimum = bottomNum
            }
            // This one-decimal pattern is handed to profitAxisFormatter for the left axis labels.
            var format = DecimalFormat("0.0")
            axisLeft.valueFormatter = profitAxisFormatter(format)
            setMarkerView(xData)
        }
    }

    /**
     * Builds a new marker on every redraw and passes the full label list both to its constructor
     * and to setData. It ties the marker to chart1 for bounds, then invalidates so the new data
     * and marker are drawn together.
     */
    fun setMarkerView(xData: ArrayList<String>) {
        mv = MyFundMarkerView(this, xData, R.mipmap.ic_brightness_curve_point)
        mv!!.setData(xData);
        mv!!.setChartView(chart1) // For bounds control
        chart1!!.setMarker(mv) // Set the marker to the chart
        chart1!!.invalidate()
    }

    /**
     * Fills the donut for one classification. Type 0 uses classifyByType when it has items. Every
     * other case falls to classifyByIndustry, so type 0 with an empty type list also shows
     * industries. Each item becomes one slice and one legend row. When no item is found, the whole
     * holdings section is swapped for its no-data view.
     */
    private fun setHoldPieData(
        holdBean: FundDetailHoldBean?,
        strDate: String?,
        type: Int,
        first: Boolean
    ) {
        val values: ArrayList<PieEntry> = ArrayList<PieEntry>()
        val colors = arrayOf( //图例圆点背景
            R.drawable.oval_1a75df_shape, R.drawable.oval_b0a3e_shape,
            R.drawable.oval_f0bb4c_shape, R.drawable.oval_3eedd4_shape,
            R.drawable.oval_e9f8f0_shape, R.drawable.oval_dee0ff_shape, R.drawable.oval_ffe8de_shape,
        )
        var legDatas = ArrayList<PieBean>()
        // If either classification is empty, the switch tabs are hidden, because only one view
        // could be shown.
        if (holdBean != null && holdBean.classifyByType != null
            && (holdBean.classifyByType.size == 0 || holdBean.classifyByIndustry.size == 0)
        ) {
            findViewById<LinearLayout>(R.id.holdTab).apply {
                visibility = View.GONE
            }
        }
        if (type == 0 && holdBean != null && holdBean.classifyByType != null && holdBean.classifyByType.size > 0) {
            val size = holdBean.classifyByType.size
            var colorsIndex = 0
                if (size > 0) {
                    for (i in 0..size - 1) {
                        val item = holdBean.classifyByType.get(i)
                        var name = item.name
                        // Names longer than five characters keep their first four plus an
                        // ellipsis, so a six-character name becomes four characters followed by
                        // ...; names of five or fewer stay as they are.
                        if (name.length > 5) {
                            name = name.substring(0, 4)+"..."
                        }
                        // Legend dots cycle through the seven drawables, so the eighth item goes
                        // back to index 0.
                        colorsIndex = if (colorsIndex >= 7) {
                            0
                        } else {
                            colorsIndex
                        }
                        legDatas.add(PieBean(item.value, name, colors[colorsIndex]))
                        colorsIndex++
                        values.add(
                            PieEntry(
                                item.value.toFloat(),
                                name
                            )
                        )
                    }
                }
        } else if (holdBean != null && holdBean.classifyByIndustry != null && holdBean.classifyByIndustry.size > 0) {
            val size = holdBean.classifyByIndustry.size
            var colorsIndex = 0
                if (size > 0) {
                    for (i in 0..size - 1) {
                        val item = holdBean.classifyByIndustry.get(i)
                        var name = item.name
                        if (name.length > 5) {
                            name = name.substring(0, 4)+"..."
                        }
                        colorsIndex = if (colorsIndex >= 7) {
                            0
                        } else {
                            colorsIndex
                        }
                        legDatas.add(PieBean(item.value, name, colors[colorsIndex]))
                        colorsIndex++
                        values.add(
                            PieEntry(
                                item.value.toFloat(),
                                name
                            )
                        )
                    }
                }
        }
        if (values.size > 0) {
            pieChart.setCenterText(generateCenterSpannableText(strDate))
            val dataSet = PieDataSet(values, "")
            dataSet.apply {
                setDrawIcons(false)
                setSliceSpace(3f)
                setIconsOffset(
                    MPPointF(0f, 40f)
                )
                setSelectionShift(5f)
            }

            // add a lot of colors
            val colors = ArrayList<Int>()
            colors.add(Color.rgb(23, 120, 255))
            colors.add(Color.rgb(176, 163, 245))
            colors.add(Color.rgb(240, 187, 76))
            colors.add(Color.rgb(62, 237, 212))
            colors.add(Color.rgb(222, 232, 255))
            colors.add(Color.rgb(222, 240, 255))
            colors.add(Color.rgb(255, 232, 222))
            dataSet.colors = colors
            colors.add(ColorTemplate.getHoloBlue())
            dataSet.colors = colors
            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(11f)
            data.setValueTextColor(Color.WHITE)
            data.setValueTypeface(tfLight)

            val l = pieChart.getLegend()
            // The chart's own legend and slice labels are off, and setPieLeg shows the legend as a
            // list instead.
            l.setEnabled(false)
            pieChart.setDrawSliceText(false)
            pieChart.setDrawEntryLabels(false)
            pieChart.setData(data)

            // undo all highlights
            pieChart.highlightValues(null)
            pieChart.invalidate()
            setPieLeg(legDatas)
        } else {
            updateHoldNodataView()
        }
    }


    /**
     * Does nothing for a null or empty list. Otherwise it creates a new legend adapter on each
     * call and wraps the rows in a successful, non-empty ListDataUiState for the shared
     * loadListData extension. A second layout manager then replaces the one passed to init.
     */
    private fun setPieLeg(legData: ArrayList<PieBean>?) {
        if (legData != null && legData.size > 0) {
            pierecyclerView1 = findViewById(R.id.pierecyclerView1)
            pieAdapter = PieLegAdapter(R.layout.item_funddetail_pie_view, arrayListOf())
            pierecyclerView1.init(PieLayoutManagerSix(InnerAPI.context), pieAdapter)
            var listUiState =
                ListDataUiState<PieBean>(
                    isSuccess = true,
                    isEmpty = legData.isEmpty(),
                    hasMore = legData.isNotEmpty(),
                    listData = legData
                )
            listUiState.loadListData(pieAdapter, loadSir, pierecyclerView1, mRefresh)
            pierecyclerView1.setLayoutManager(PieLayoutManager(InnerAPI.context))
            pieAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Centre text has three lines: the stored net asset value, the 净资产 caption, then the given
     * date, and all of it is bold black. A null date is appended as the text null by string
     * concatenation.
     */
    private fun generateCenterSpannableText(date: String?): SpannableString? {
        val s = SpannableString(assetNetValue+"\n净资产\n"+date)

        s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, 0)
        s.setSpan(ForegroundColorSpan(Color.BLACK), 0, s.length, 0)
        return s
    }

    /**
     * Creates every list adapter with an empty list and binds it to its RecyclerView. initView
     * calls this before the first request(), so the adapters exist before any response reaches the
     * observers.
     */
    fun initRecycler() {
        profitRecyview = findViewById(R.id.profitRecyview)
        profitRecyview.setLayoutManager(this@FundDetailActivity.linearLayoutManager)
        adapter = FundDetailChooseDateAdapter()
        profitRecyview.setAdapter(adapter)
        adapter.setOnClickListener(chooseDateListener(this@FundDetailActivity))
        holdrecyclerView1 = findViewById(R.id.holdrecyclerView1)
        holdAdapter = HoldStocksAdapter(this, R.layout.item_funddetail_hold_view, arrayListOf())
        holdrecyclerView1.init(HoldStocksLayoutManager(InnerAPI.context), holdAdapter)

        holdrecyLayout2 = findViewById(R.id.holdrecyLayout2)
        holdrecyclerView2 = findViewById(R.id.holdrecyclerView2)
        holdBondAdapter = HoldBondsAdapter(this, R.layout.item_funddetail_hold_view, arrayListOf())
        holdrecyclerView2.init(LinearLayoutManager(InnerAPI.context), holdBondAdapter)
        dividRecyclerView = findViewById(R.id.dividRecyclerView)
        dividAdapter = DividAdapter(this, R.layout.item_funddetail_hold_view, arrayListOf())
        dividRecyclerView.init(DividLayoutManager(InnerAPI.context), dividAdapter)
        questionRecyclerView = findViewById(R.id.questionRecyclerView)
        questionAdapter = QuestionAdapter(this, R.layout.item_funddetail_question_view, arrayListOf())
        questionRecyclerView.init(QuestionLayoutManager(InnerAPI.context), questionAdapter)
        noticeRecyclerView = findViewById(R.id.noticeRecyclerView)
        noticeAdapter = NoticeAdapter(this, R.layout.item_funddetail_question_view, arrayListOf())
        noticeRecyclerView.init(NoticeLayoutManager(InnerAPI.context), noticeAdapter)
        managerRecyclerView = findViewById(R.id.managerRecyclerView)
        managerAdapter = ManagerAdapter(this, R.layout.layout_fund_detail_manager, arrayListOf())
        managerRecyclerView.init(ManagerLayoutManager(InnerAPI.context), managerAdapter)
    }

    /**
     * Opens a full-width bottom sheet whose PickerView lists strAry with the first item selected.
     * strAry needs at least one item, because strAry[0] seeds the pending choice. Sure applies the
     * pending range, requests the matching profit series and rebuilds the tabs with the choice in
     * slot 5 and the given position selected. Cancel only closes the sheet. The dialog field is
     * replaced on every call.
     */
    fun showDialogs(
        strAry: List<String>,
        layout: LinearLayout,
        position: Int
    ) {
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_choose_date_more, null)
        val pickerView = view.findViewById<PickerView>(R.id.pv)
        val cancelView = view.findViewById<View>(R.id.tv_cancel)
        val sureView = view.findViewById<View>(R.id.tv_sure)

        dateIntervalStr = strAry[0]
        cancelView.setOnClickListener {
            dialog.dismiss()
            dateIntervalStr = "null";
        }
        sureView.setOnClickListener({
            dialog.dismiss()
            // An empty pending value, which is the state after the profitData observer cleared it,
            // leaves the current range unchanged.
            if (dateIntervalStr != "") {
                dateInterval = dateIntervalStr
                if (topCardBean!!.currencyFund && !topCardBean!!.currencyFundInNetValue) mViewModel.getFundDetailProfitCurrency(thsFundCode, dateInterval)
                else mViewModel.getFundDetailProfit(thsFundCode, dateInterval)
                updateProfitDateView(dateInterval, position)
            }
        })
        pickerView.setData(strAry)
        pickerView.setSelected(0)
        pickerView.setOnSelectListener(selectListener(this@FundDetailActivity))

        dialog.setContentView(view)
        val params = view.layoutParams
        // The inflated root is stretched to the screen width. The bottom gravity and the sheet
        // style make it open from the bottom edge.
        params.width = resources.displayMetrics.widthPixels
        view.layoutParams = params

        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.ActionSheetDialogStyle)
        dialog.show()
    }

    /**
     * Fills the header from topCardBean, which must be non-null. Funds in currency mode, meaning
     * currencyFund true and currencyFundInNetValue false, get the 7-day annualised yield and the
     * per-10k income and hide the profit row. All other funds get unit value, one-day change,
     * manager, one-year change, net assets and huiche. Colours follow the sign: red above zero,
     * green below, dark grey at zero.
     */
    fun updateTopCardView() {
        // Currency-mode funds always get the up background. Other funds pick it by one-day change,
        // with zero counted as up.
        if (topCardBean!!.currencyFund && !topCardBean!!.currencyFundInNetValue) {
            topLayout.setBackgroundResource(R.drawable.fund_detail_top_up_bj_shape)
        } else {
            if (topCardBean!!.oneDayChange >= 0) {
                topLayout.setBackgroundResource(R.drawable.fund_detail_top_up_bj_shape)
            } else {
                topLayout.setBackgroundResource(R.drawable.fund_detail_top_bj_shape)
            }
        }

        findViewById<TextView>(R.id.head_title_tv).apply {
            setText(topCardBean!!.name)
        }
        findViewById<TextView>(R.id.head_title_desctv).apply {
            setText(topCardBean!!.secCode)
            setVisibility(View.VISIBLE)
        }
        val topTv1 = findViewById<TextView>(R.id.toptv1)
        val topTv2 = findViewById<TextView>(R.id.toptv2)
        val topTv3 = findViewById<TextView>(R.id.toptv3)
        val topTv4 = findViewById<TextView>(R.id.toptv4)
        //是否货币型基金
        if (topCardBean!!.currencyFund && !topCardBean!!.currencyFundInNetValue) {
            //7日年化
            topTv1.apply {
                text = "7日年化(" + topCardBean!!.netValueEndDate + ")"
            }
            topTv2.apply {
                text = topCardBean!!.netValueProfitOf7d.toString() + "%"
                if (topCardBean!!.netValueProfitOf7d > 0) {
                    setTextColor(resources.getColor(R.color.color_EE2A36))
                } else if (topCardBean!!.netValueProfitOf7d < 0) {
                    setTextColor(resources.getColor(R.color.color_179901))
                } else {
                    setTextColor(resources.getColor(R.color.color_333333))
                }
            }
            topTv3.visibility = View.GONE
            findViewById<TextView>(R.id.toptv44).apply {
                text = "万份收益"
            }
            //万份收益
            topTv4.apply { text = topCardBean!!.fundUnitProfitPer10kShares.toString() }
            findViewById<LinearLayout>(R.id.toplayout_profit).visibility = View.GONE
        } else {
            //单位净值
            topTv1.apply {
                text = "单位净值(" + topCardBean!!.netValueEndDate + ")"
            }
            topTv2.apply {
                text = topCardBean!!.unitValue.toString()
            }
            //涨跌幅
            if (topCardBean!!.oneDayChange > 0) {
                topTv3.setTextColor(resources.getColor(R.color.color_EE2A36))
            } else if (topCardBean!!.oneDayChange < 0) {
                topTv3.setTextColor(resources.getColor(R.color.color_179901))
            } else {
                topTv3.setTextColor(resources.getColor(R.color.color_333333))
            }
            topTv3.apply {
                text = topCardBean!!.oneDayChange.toString() + "%"
            }
            topTv4.apply { text = topCardBean!!.manager.toString() }

            //近一年收益
            val topTv6 = findViewById<TextView>(R.id.toptv6)
            if (topCardBean!!.oneYearChange > 0) {
                topTv6.setTextColor(resources.getColor(R.color.color_EE2A36))
            } else if (topCardBean!!.oneYearChange < 0) {
                topTv6.setTextColor(resources.getColor(R.color.color_179901))
            } else {
                topTv6.setTextColor(resources.getColor(R.color.color_333333))
            }
            topTv6.text = stringUtils.setStyle(topCardBean!!.oneYearChange.toString() + "%", 1)
            //资产净值
            val topTv8 = findViewById<TextView>(R.id.toptv8)
            assetNetValue = topCardBean!!.assetNetValue
            topTv8.text = stringUtils.setStyle(topCardBean!!.assetNetValue.toString(), 1)
            val topTv10 = findViewById<TextView>(R.id.toptv10)
            topTv10.text = stringUtils.setStyle(topCardBean!!.huiche.toString() + "%", 1)
        }
        //基金类型
        if (topCardBean!!.fundType != null) {
            // The type label is shown only for a non-null, non-empty fundType; otherwise it keeps
            // the visibility set in the layout.
            if (!"".equals(topCardBean!!.fundType)) {
                findViewById<TextView>(R.id.detail_fundtype).apply {
                    text = topCardBean!!.fundType
                    visibility = View.VISIBLE
                }
            }
        }
        findViewById<TextView>(R.id.profittv5).apply {
            text = topCardBean!!.manager
            // Tapping the manager name underlines it and turns it blue, switches the range to
            // 当前基金经理 and reloads the matching profit series. It then rebuilds the tabs with that
            // label selected in slot 5.
            setOnClickListener({
                text = Html.fromHtml("<u>" + topCardBean!!.manager + "</u>")
                setTextColor(this@FundDetailActivity.resources.getColor(R.color.color_1A75DF))
                this@FundDetailActivity.findViewById<View>(R.id.detail_profit_view)
                    .setBackgroundResource(R.drawable.e63640_oval_shape)
                adapter.toManagerTV()
                dateInterval = "当前基金经理"
                if (topCardBean!!.currencyFund && !topCardBean!!.currencyFundInNetValue) mViewModel.getFundDetailProfitCurrency(thsFundCode, dateInterval)
                else mViewModel.getFundDetailProfit(thsFundCode, dateInterval)
                updateProfitDateView(dateInterval, 5)
            })
        }
        // The company block opens FundDetailCompanyActivity with secCode under the same datas key
        // this page reads.
        findViewById<LinearLayout>(R.id.dividFundMsgLayout).setOnClickListener(
            {
                val intent = Intent(this, FundDetailCompanyActivity::class.java)
                intent.putExtra("datas", secCode)
                startActivity(intent)
            })

        findViewById<TextView>(R.id.dividFundMsgmanagertv).apply {
            var tmpCompanyName = topCardBean!!.companyName
            // Keeps the company name up to and including the first 基金; for example, 某某基金管理有限公司
            // becomes 某某基金.
            text = tmpCompanyName.substring(0, tmpCompanyName.indexOf("基金") + 2)
        }
    }

    /**
     * Shows the fund and benchmark returns as percentages. It then resets the chart with initChart
     * before setProfitData draws the new series; the let block only renames the argument to it.
     */
    fun updateProfitView(profitBean: FundDetailProfitBean) {
        profitBean.let {
            findViewById<TextView>(R.id.profittv3).apply {
                text = "本基金：" + profitBean.fund + "%"
            }
            findViewById<TextView>(R.id.profittv4).apply {
                text = "比较基准：" + profitBean.tonglei + "%"
            }
            initChart()
            setProfitData(it)
        }
    }

    /**
     * Profit view for currency mode. It hides the benchmark row, draws the 7-day annualised series
     * and shows two tabs. Tab 1 redraws that series with its fund figure. Tab 2 draws the per-10k
     * series and shows the top card's per-10k income. Both listeners capture this currencyBean, so
     * each new response replaces them with listeners for the new bean.
     */
    fun updateProfitCurrencyView(currencyBean: FundDetailProfitCurrencyBean) {
        findViewById<TextView>(R.id.profittv3).apply {
            text = "本基金：" + currencyBean.sevenDaysAnnualizedYield.fund + "%"
        }
        findViewById<LinearLayout>(R.id.detail_profit_layout8).apply {
            visibility = View.GONE
        }
        initChart()
        if (currencyBean.sevenDaysAnnualizedYield != null) {
            setProfitData(currencyBean.sevenDaysAnnualizedYield)
        }
        findViewById<LinearLayout>(R.id.detail_profit_tablayout).visibility = View.VISIBLE
        val tab1 = findViewById<TextView>(R.id.detail_tab1)
        val tab2 = findViewById<TextView>(R.id.detail_tab2)
        tab1?.setOnClickListener(
            {
                if (currencyBean.sevenDaysAnnualizedYield != null) {
                    setProfitData(currencyBean.sevenDaysAnnualizedYield)
                    findViewById<TextView>(R.id.profittv3).text =
                        "本基金：" + currencyBean.sevenDaysAnnualizedYield.fund + "%"

                    tab1!!.setBackgroundResource(R.drawable.bj_fff_f4f5f6_shape5)
                    tab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tab1.setTextColor(getResources().getColor(R.color.color_1A75DF))
                    tab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    tab2.setTextColor(getResources().getColor(R.color.color_999999))
                    tab2.setBackgroundResource(R.color.color_F4F5F6)
                }

            })
        tab2?.setOnClickListener(
            {
                if (currencyBean.per10kSharesYield != null) {
                    setProfitData(currencyBean.per10kSharesYield)
                    findViewById<TextView>(R.id.profittv3).text =
                        "本基金：" + topCardBean!!.fundUnitProfitPer10kShares
                    tab2!!.setBackgroundResource(R.drawable.bj_fff_f4f5f6_shape5)
                    tab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tab2.setTextColor(getResources().getColor(R.color.color_1A75DF))
                    tab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    tab1.setTextColor(getResources().getColor(R.color.color_999999))
                    tab1.setBackgroundResource(R.color.color_F4F5F6)
                }
            })
    }

    /**
     * Needs profitDateData to hold a list, because it is read with !!. Called with an empty
     * chooseStr and -1 on first load, and with a chosen label and its slot from the picker or the
     * manager tap.
     */
    fun updateProfitDateView(
        chooseStr: String,
        position: Int
    ) {
        val profitDates = mViewModel.profitDateData.value;

        // Builds at most six tabs, slots 0 to 5. Only indices below profitDates.size - 1 are copied from
        // profitDates, so its last element never becomes a tab. Slot 5 shows chooseStr when one is given;
        // otherwise it shows "更多" unless profitDates has exactly 5 items. Example: 8 dates and an empty
        // chooseStr give profitDates[0..4] plus "更多".
        var maxIndex = if (profitDates!!.size > 5) 5 else profitDates!!.size
        var xData = ArrayList<String>()
        // selected keeps the caller's position. With -1 it becomes the index of 近1年 among the
        // copied dates; for example, dates starting 近1月, 近3月, 近1年 select 2. If 近1年 is not among
        // them, the adapter receives -1.
        var selected = position
        for (i in 0..maxIndex) {
            if (profitDates.size != 5 && i == 5 && ("".equals(chooseStr))) {
                xData.add("更多")
            } else if (i == 5 && !("".equals(chooseStr))) {
                xData.add(chooseStr)
            } else {
                if (i < profitDates.size - 1) {
                    xData.add(profitDates.get(i))
                }
            }
            if (position == -1 && i < profitDates.size - 1 && profitDates.get(i).equals("近1年")) {
                selected = i;
            }
        }
        // Passes the labels, this activity, the strip's current width and the selection, then
        // refreshes the strip.
        adapter.setData(xData, this, profitRecyview.width, selected)
        adapter.notifyDataSetChanged()

    }

    /**
     * Prepares the donut and fills it from the type classification with the industry end date. It
     * stores holdBean for the tabs, then fills the stock and bond tables. Each table gets a
     * placeholder row first as its header, and a table with no rows is hidden.
     */
    fun updateHoldView(holdBean: FundDetailHoldBean) {
        initPieChart()
        setHoldPieData(holdBean, holdBean.classifyByIndustryEndDate, 0, true)
        holdBeans = holdBean
        if (holdBean.holdStocks != null && holdBean.holdStocks.size != 0) {
            //表头
            holdStocksList.add(
                HoldStocksBean(
                    "1",
                    "1", 0.0, 0.0
                )
            )
            // More than ten stocks: the header and the first ten are shown, and the more link
            // opens the full list together with holdStocksEndDate; for example, 15 stocks show 11
            // rows. Ten or fewer stocks are all shown.
            if (holdBean.holdStocks.size > 10) {
                for (i in 0..9) {
                    holdStocksList.add(holdBean.holdStocks.get(i))
                }
                val moreHoldTv = findViewById<TextView>(R.id.moreholdTV)
                moreHoldTv.apply {
                    visibility = View.VISIBLE
                }
                moreHoldTv.setOnClickListener(
                    {
                        val intent = Intent(
                            this,
                            FundDetailAllHoldActivity::class.java
                        ).putExtra(
                            "datas",
                            holdBean.holdStocks as Serializable
                        )
                        startActivity(intent.putExtra("date", holdBeans.holdStocksEndDate))
                    })
            } else {
                holdStocksList.addAll(holdBean.holdStocks)
            }
            var listUiState =
                ListDataUiState<HoldStocksBean>(
                    isSuccess = true,
                    isEmpty = holdStocksList.isEmpty(),
                    hasMore = holdStocksList.isNotEmpty(),
                    listData = holdStocksList
                )
            listUiState.loadListData(holdAdapter, loadSir, holdrecyclerView1, mRefresh)
            holdrecyclerView1.setLayoutManager(HoldStocksRefreshLayoutManager(InnerAPI.context))
        } else {
            holdrecyclerView1.visibility = View.GONE
            findViewById<View>(R.id.holdline).visibility = View.GONE
        }
        if (holdBean.holdBonds != null && holdBean.holdBonds.size != 0) {
            // Bonds are always shown in full, after the same kind of header placeholder.
            holdBondsList.add(HoldBondsBean("1", "1", 0.0, 0.0))
            holdBondsList.addAll(holdBean.holdBonds)
            var listUiState =
                ListDataUiState<HoldBondsBean>(
                    isSuccess = true,
                    isEmpty = holdBondsList.isEmpty(),
                    hasMore = holdBondsList.isNotEmpty(),
                    listData = holdBondsList
                )
            listUiState.loadListData(holdBondAdapter, loadSir, holdrecyclerView2, mRefresh)
            holdrecyclerView2.setLayoutManager(HoldBondsRefreshLayoutManager(InnerAPI.context))
        } else {
            holdrecyLayout2.visibility = View.GONE
        }
    }

    fun updateQuestNodataView() {
        questionRecyclerView.visibility = View.GONE
        findViewById<TextView>(R.id.questNodatatv).apply {
            visibility = View.VISIBLE
        }
    }

    fun updateProfitNodataView() {
        findViewById<LinearLayout>(R.id.profitRootlayout).apply {
            visibility = View.GONE
        }
        findViewById<TextView>(R.id.profitNodatatv).apply {
            visibility = View.VISIBLE
        }
    }

    fun updateHoldNodataView() {
        findViewById<LinearLayout>(R.id.holdRootlayout).apply {
            visibility = View.GONE
        }
        findViewById<TextView>(R.id.holdNodatatv).apply {
            visibility = View.VISIBLE
        }
    }

    fun updateNoticeNodataView() {
        noticeRecyclerView.visibility = View.GONE
        findViewById<TextView>(R.id.noticeNodatatv).apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Each observer maps one response to its section. A null top card shows the load error.
     * Otherwise the observer stores thsFundCode and topCardBean before getData, so the follow-up
     * requests have the code, and then fills the header.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.topCardData.observe(this, {
            if (it == null) {
                loadSir.showError("加载失败")
            } else {
                loadSir.showSuccess()
                thsFundCode = it!!.thsFundCode
                topCardBean = it
                getData()
                updateTopCardView()
            }
        })
        mViewModel.profitData.observe(this, {
            // Every ordinary profit response, null or not, clears the pending picker value.
            dateIntervalStr = ""
            if (it == null) {
                updateProfitNodataView()
            } else {
                updateProfitView(it)
            }
        })
        mViewModel.profitCurrencyData.observe(this, {
            if (it == null) {
                updateProfitNodataView()
            } else {
                updateProfitCurrencyView(it)
            }
        })
        // The date list is applied with an empty label and -1, so the 近1年 tab is selected and slot
        // 5 follows the default rules.
        mViewModel.profitDateData.observe(this, {
            if (it != null) {
                updateProfitDateView("", -1)
            }
        })
        mViewModel.holdData.observe(this, {
            if (it != null) {
                updateHoldView(it)
            } else {
                updateHoldNodataView()
            }
        })
        // A null manager list leaves the section as laid out; no empty view is shown.
        mViewModel.managerListData.observe(this, {
            if (it != null) {
                it.loadListData(managerAdapter, loadSir, managerRecyclerView, mRefresh)
                managerRecyclerView.setLayoutManager(
                    ManagerRefreshLayoutManager(InnerAPI.context)
                )
            }
        })
        mViewModel.dividListData.observe(this, {
            // A null or empty dividend list also leaves the section untouched, while questions and
            // announcements switch to their no-data text below.
            if (it != null && it.listData != null && it.listData!!.size != 0) {
                it.loadListData(dividAdapter, loadSir, dividRecyclerView, mRefresh)
                dividRecyclerView.setLayoutManager(DividRefreshLayoutManager(InnerAPI.context))
            }
        })
        mViewModel.questionListData.observe(this, {
            if (it != null && it.listData != null && it.listData!!.size != 0) {
                it.loadListData(questionAdapter, loadSir, questionRecyclerView, mRefresh)
                questionRecyclerView.setLayoutManager(QuestionRefreshLayoutManager(InnerAPI.context))
            } else {
                updateQuestNodataView()
            }
        })
        mViewModel.noticeListData.observe(this, {
            if (it != null && it.listData != null && it.listData!!.size != 0) {
                it.loadListData(noticeAdapter, loadSir, noticeRecyclerView, mRefresh)
                noticeRecyclerView.setLayoutManager(NoticeRefreshLayoutManager(InnerAPI.context))
                findViewById<LinearLayout>(R.id.noticeMore).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.noticeMore).setOnClickListener(
                    {
                        val intent = Intent(this, NoticeListActivity::class.java)
                        intent.putExtra("datas", thsFundCode)
                        startActivity(intent)
                    })
            } else {
                updateNoticeNodataView()
            }
        })
        // A success means the fund is followed, shown with the red collected icon; a failure shows
        // the grey uncollected icon, and null changes nothing.
        mViewModel.userCodeFundData.observe(this, {
            if (it != null) {
                val followIv = findViewById<ImageView>(R.id.followIV2)
                val followTv = findViewById<TextView>(R.id.followTV2)
                if (it.success) {
                    followStatusView(

                        followIv,
                        R.mipmap.fund_collected,
                        followTv,
                        R.color.color_EE2A36
                    )
                } else {
                    followStatusView(
                        followIv,
                        R.mipmap.fund_uncollected,
                        followTv,
                        R.color.color_333333
                    )
                }
            }
        })
    }


    /**
     * Back closes the page directly and consumes the key, so the key event is not passed on to the
     * base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Moves the vertical indicator to the touched point's x pixel, at the top of its parent. h
     * must be non-null.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        profit_line.setX(h!!.xPx)
        profit_line.setY(0F)
        profit_line.visibility = View.VISIBLE
    }

    /**
     * Hides the indicator whenever the chart clears its selection.
     */
    override fun onNothingSelected() {

        profit_line.visibility = View.GONE
    }
}
