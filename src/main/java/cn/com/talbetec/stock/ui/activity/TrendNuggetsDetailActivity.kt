/*
 * Shows a trend detail screen for one stock: it reads a code and name from the launching intent,
 * asks the view model for that stock's kline data under the selected method and for a stock list,
 * and renders what the observers deliver. Kline data goes through updateView into a WebView text,
 * a line chart and a legend row. The chart has one filled line per trend segment plus an invisible
 * series of all closes that carries the last-point marker. The stock list is kept in allList and
 * filtered locally as the user types; picking a result swaps code and name and refetches the
 * kline, while chooseDate changes method and repeats both requests.
 */
package cn.com.talbetec.stock.ui.activity

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.stock.QushiList
import cn.com.talbetec.common.model.stock.SearchKlineBean
import cn.com.talbetec.common.model.stock.SearchStockBean
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityTrendNuggetsDetailBinding
import cn.com.talbetec.stock.ui.adapter.TrendNuggetsSearchAdapter
import cn.com.talbetec.stock.ui.view.StringUtils
import cn.com.talbetec.stock.ui.view.TrendDetailMarkerView
import cn.com.talbetec.stock.viewmodel.TrendNuggetsViewModel

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.tencent.bugly.crashreport.inner.InnerAPI
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlin.math.ceil
import kotlin.math.floor

class TrendNuggetsDetailActivity: BaseActivity<TrendNuggetsViewModel, ActivityTrendNuggetsDetailBinding>(),
    OnChartValueSelectedListener {

    /**
     * Assigned only in initChart, so initChart must run before setData or addLastPoint touch it.
     */
    private lateinit var chart1: LineChart
    private lateinit var searchAdapter: TrendNuggetsSearchAdapter
    private lateinit var searchRecyclerView: SwipeRecyclerView

    /**
     * The three method values sent with getSearchKline; chooseDate picks one by index and init
     * starts on the first.
     */
    private val chooseList= arrayOf("0","1","2")
    private var method: String
    private val mSwipeRefresh by lazy { mDatabind.swipeRefresh }

    private val tv1 by lazy { mDatabind.tv1 }
    private val tv2 by lazy { mDatabind.tv2 }
    private val tv5 by lazy { mDatabind.tv5 }
    private val chooseText1 by lazy { mDatabind.chooseText1 }
    private val chooseText2 by lazy { mDatabind.chooseText2 }
    private val chooseText3 by lazy { mDatabind.chooseText3 }
    private val qushiConfigLayout by lazy { mDatabind.qushiConfigLayout }

    private val editText by lazy { mDatabind.editText }
    private val searchDataLayout by lazy { mDatabind.searchDataLayout }

    /**
     * Full stock list from the last trendSearchData emission; searchMethod filters it in memory,
     * so no search request is made per keystroke.
     */
    private var allList:ArrayList<SearchStockBean> = ArrayList()

    var code:String=""
    var name:String=""
    var qushi=""

    init {
        method=chooseList[0]
    }

    private val shareDialog:NbdShareDialog by lazy { NbdShareDialog() }

    override fun layoutId(): Int {
        return R.layout.activity_trend_nuggets_detail
    }

    /**
     * Both extras are cast to String without a check, so a missing or non-String extra throws here
     * before any view is set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        code=intent.getSerializableExtra("code") as String
        name=intent.getSerializableExtra("name") as String
        initTopView()
        request()
        showShare(shareDialog)
        initRecycler()
        setEditView()
    }

    fun initRecycler(){
        searchRecyclerView=findViewById(R.id.searchRecyclerView)
        searchAdapter= TrendNuggetsSearchAdapter()
        searchAdapter.setOnClickListener(object : TrendNuggetsSearchAdapter.ChooseClick {
            // Only the kline is refetched for the picked stock, with the current method; tv1 and
            // tv2 show the new name and code once updateView runs on the new data.
            override fun itemClick(item: Int, codes: String, names: String) {
                code=codes
                name=names
                mViewModel.getSearchKline(code,method)
                hideListView()
            }
        })
        val manager=LinearLayoutManager(this)
        searchRecyclerView.init(manager,searchAdapter)
    }

    private fun initTopView(){
        findViewById<ImageView>(R.id.head_back_tn).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.head_title_tv).setText("趋势掘金")
        findViewById<ImageView>(R.id.head_right_btn).visibility=View.VISIBLE

        // Tapping outside the search field collapses the result list.
        findViewById<LinearLayout>(R.id.rootlayout).setOnClickListener {
           hideListView()
        }
    }

    private fun hideListView(){
        // Clearing focusability takes the field out of focus; the click listener in setEditView
        // turns it back on so the field can be focused again.
        editText.isFocusable=false
        searchDataLayout.visibility=View.GONE
        StringUtils().closeKeyboard(editText)
    }


    private fun setEditView(){
        // Gaining focus shows the result panel and losing it hides the panel and the keyboard, so
        // focus alone drives the panel.
        editText.setOnFocusChangeListener { view, bool ->
            if (bool){
                editText.isFocusable=true
                searchDataLayout.visibility= View.VISIBLE
            }else{
                searchDataLayout.visibility= View.GONE
                StringUtils().closeKeyboard(editText)
            }
        }

        editText.setOnClickListener {
            editText.setCursorVisible(true)
            editText.setFocusable(true)
            editText.isFocusableInTouchMode=true
            editText.requestFocus()
        }

        // Spaces are stripped before searching, and true is returned for every action, so the IME
        // never handles any action itself.
        editText.setOnEditorActionListener { textView, i, keyEvent ->
            if (i==EditorInfo.IME_ACTION_SEARCH){
                val key=editText.getText().toString().replace(" ","")
                if (key!=null && !"".equals(key)){
                    searchMethod(key)
                }
            }
            true
        }

        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Each edit reruns the local search; when the stripped text is empty no search runs
            // and the panel keeps its current state.
            override fun afterTextChanged(s: Editable) {
                val key=editText.getText().toString().replace(" ","")
                if (key!=null && !"".equals(key)){
                    searchMethod(key)
                }
            }

        })
    }


    /**
     * Digit-only input (as judged by StringUtils) matches on code, any other input on name, both
     * by substring. The loop variable is incremented before use, so index i - 1 covers 0 through
     * size - 1, and it stops once more than five matches are held, so at most six are collected.
     * With an empty allList nothing runs and the panel visibility is left as it was. A null code
     * or name throws through !!.
     */
    fun searchMethod(str:String){
        val searchList:ArrayList<SearchStockBean> = ArrayList()
        if (allList!=null && allList.size>0){
            if (StringUtils().isNumber(str)){
                val size=allList.size
                if (size>0){
                    var i = 0
                    while (i++ < size) {
                        if (allList.get(i - 1).code!!.contains(str)){
                            searchList.add(allList.get(i - 1))
                        }

                        if (searchList.size>5){
                            break;
                        }
                    }
                }
            }else{
                val size=allList.size
                if (size>0) {
                    var i = 0
                    while (i++ < size) {
                        if (allList.get(i - 1).name!!.contains(str)) {
                            searchList.add(allList.get(i - 1))
                        }
                        if (searchList.size>5){
                            break;
                        }
                    }
                }
            }

            if (searchList!=null && searchList.size>0){
                searchDataLayout.visibility= View.VISIBLE
                updataUIdata(searchList)
            }else{
                searchDataLayout.visibility= View.GONE
            }

        }

    }

    /**
     * Both calls go out on every request, so changing the method also refetches the stock list
     * with the key "0".
     */
    private fun request(){
        mSwipeRefresh.isEnabled=false
        mViewModel.getSearchKline(code,method)
        searchData("0")
    }

    private fun searchData(key:String){
        mViewModel.getSearchStock(key)
    }

    private fun showShare(dialog:NbdShareDialog){
        findViewById<ImageView>(R.id.head_right_btn).visibility=View.VISIBLE
        // The single lazy dialog instance is reused; its share listener is set again on each click
        // and just dismisses it.
        findViewById<LinearLayout>(R.id.head_right_layout).setOnClickListener {
            dialog.setShareTypeListener {
                dialog.dismiss()
            }
            dialog.setShowBottom(true)
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * Sets method from the clicked view's id, gives only the clicked label the highlight
     * background, then refetches. A view with another id leaves method unchanged but still
     * triggers request.
     */
    fun chooseDate(view:View){
        when(view.id){
            R.id.chooseText1->{
                method=chooseList[0]
                chooseText1.setBackgroundResource(R.drawable.bg_1a75df_shape25)
                chooseText2.setBackgroundResource(0)
                chooseText3.setBackgroundResource(0)
            }
            R.id.chooseText2->{
                method=chooseList[1]
                chooseText1.setBackgroundResource(0)
                chooseText2.setBackgroundResource(R.drawable.bg_1a75df_shape25)
                chooseText3.setBackgroundResource(0)
            }
            R.id.chooseText3->{
                method=chooseList[2]
                chooseText1.setBackgroundResource(0)
                chooseText2.setBackgroundResource(0)
                chooseText3.setBackgroundResource(R.drawable.bg_1a75df_shape25)
            }
        }

        request()
    }

    fun initChart(){
        chart1=findViewById(R.id.chart)
        // Tap and drag highlighting are off, so user touches cannot move the highlight that
        // addLastPoint places; zoom and drag of the viewport stay enabled.
        chart1.setHighlightPerDragEnabled(false)
        chart1.setBackgroundColor(Color.WHITE)
        chart1.setHighlightPerTapEnabled(false)
        chart1.getDescription().setEnabled(false)
        chart1.setTouchEnabled(true);


        chart1.setDrawGridBackground(false)
        chart1.setDoubleTapToZoomEnabled(true);
        chart1.setScaleXEnabled(true)
        chart1.setDragEnabled(true)
        chart1.setScaleEnabled(true)
        chart1.setPinchZoom(true);
        val xAxis:XAxis = chart1.getXAxis()
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.enableGridDashedLine(0f, 0f, 0f)
        chart1.getAxisLeft().setDrawAxisLine(false);
        chart1.getAxisLeft().setDrawGridLines(false);
        chart1.getAxisRight().setDrawAxisLine(false);
        chart1.getAxisRight().setDrawGridLines(false);
        val axisRight= chart1.getAxisRight()
        axisRight.setEnabled(false);
        val legend=chart1.getLegend();
        legend.setEnabled(false);
        chart1.setNoDataText("暂无数据")
        chart1.setExtraRightOffset(25f)
        chart1.setExtraLeftOffset(10f)
    }

    /**
     * Dataset 0 is an invisible line through every close at x equal to its index, which lets
     * addLastPoint highlight the last close. Each trend segment then becomes a filled line
     * dataset.
     */
    private fun setData(bean:SearchKlineBean) {
        val dataSets=ArrayList<ILineDataSet>()
        val entryList=ArrayList<Entry>()
        var count = bean.close.size
        val lastEntryList= ArrayList<Entry>()
        if (count>0){
            var i = 0
            while (i++ < count) {
                lastEntryList.add(Entry(i.toFloat() - 1f, bean.close.get(i-1)!!.toFloat()))
            }
        }
        val lastPointSet =  LineDataSet(lastEntryList, "")
        lastPointSet.setColor(Color.TRANSPARENT)
        lastPointSet.setDrawCircles(false)
        lastPointSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lastPointSet.formLineWidth = 1f
        lastPointSet.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        lastPointSet.formSize = 10f
        lastPointSet.valueTextSize = 7f
        lastPointSet.lineWidth = 1f
        lastPointSet.setDrawCircleHole(false)
        lastPointSet.setDrawFilled(false)
        lastPointSet.setDrawValues(false)
        lastPointSet.setHighLightColor(Color.TRANSPARENT)
        dataSets.add(lastPointSet)


        // Segment points are limited to indices below the shorter of close and days, so a segment
        // never reads past either list.
        if (bean!=null){
            if (bean.close.size<bean.days.size){
                count = bean.close.size
            }else{
                count = bean.days.size
            }
        }


        var max_y=0f
        var min_y=0f
        var minSeeded=false
        var size=bean.qushiList.size
        var j=0
        if (size>0){
            do {
                var qushiList: QushiList =bean.qushiList.get(j)
                val lineEntryList= ArrayList<Entry>()


                var k=qushiList.gte
                // The increment runs before the body, so k - 1 walks gte through lte inclusive.
                // With gte 2, lte 4 and count 4, indices 2 and 3 are plotted and index 4 is
                // skipped.
                while (k++<qushiList.lte+1){

                    if (k-1<count){
                        val entry =Entry()
                        entry.x=k-1f
                        entry.y=bean.close.get(k-1)!!.toFloat()
                        lineEntryList.add(entry)



                        // max_y starts at 0 and only rises, so when every covered close is
                        // negative the axis top stays based on 0.
                        if (bean.close.get(k-1)!!>max_y){
                            max_y=bean.close.get(k-1)!!.toFloat()
                        }
                        // min_y starts at 0 and is seeded from the first close that any segment
                        // covers. It stays 0 only when no segment covers a close.
                        if (!minSeeded){
                            min_y=bean.close.get(k-1)!!.toFloat()
                            minSeeded=true
                        }
                        if (bean.close.get(k-1)!!<min_y){
                            min_y = bean.close.get(k - 1)!!.toFloat()
                        }
                        if (j==bean.qushiList.size-1){
                            entryList.add(entry)
                        }
                    }
                }

                val lineSet = LineDataSet(lineEntryList,"")
                lineSet.setColor(Color.parseColor("#E95866"))
                lineSet.setDrawValues(false)
                lineSet.setDrawIcons(false)
                lineSet.setDrawCircles(false)
                lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
                lineSet.enableDashedLine(0f, 0f, 0f)
                lineSet.setFormLineWidth(1f)
                lineSet.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
                lineSet.setFormSize(10f)
                lineSet.setValueTextSize(7f)
                lineSet.setDrawFilled(true)
                lineSet.setLineWidth(1.0f)
                lineSet.setFillAlpha(143)
                // Color.parseColor throws IllegalArgumentException when a segment color string
                // cannot be parsed.
                lineSet.setFillColor(Color.parseColor(qushiList.color))
                lineSet.setDrawCircleHole(false)
                lineSet.setDrawValues(false)
                dataSets.add(lineSet)
                j++
            }while (j<size)
        }

        val leftAxis=chart1.axisLeft
        // The bottom is floored and the top gets 20% headroom, then ceil: with covered closes from
        // 10.3 to 12.4 the axis runs from 10 to ceil(14.88) = 15.
        leftAxis.axisMinimum=floor(min_y)
        leftAxis.axisMaximum=ceil(max_y + 0.2 * max_y).toFloat()
        //左侧Y轴显示属性  显示一条     横轴处显示一条线
        leftAxis.setDrawAxisLine(true)
        val xAxis: XAxis=chart1.getXAxis()
        // The x range is set from days.size even when close is shorter.
        xAxis.mAxisMaximum=bean.days.size.toFloat()
        xAxis.mAxisMinimum=0f
        xAxis.setDrawLabels(true);
        xAxis.setLabelRotationAngle(345f)
        // Forces exactly six evenly spaced labels; each is turned into a date by the formatter
        // below.
        xAxis.setLabelCount(6, true);
        // X轴标签显示对应日期
        val valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The label value is truncated to an index into days, and out-of-range indices get
                // an empty label.
                val index = value.toInt()
                return if (index >= 0 && index < bean.days.size) bean.days[index].toString() else ""
            }
        }
        xAxis.setValueFormatter(valueFormatter)

        //X缩放
        val matrix=Matrix()
        // refresh copies this matrix into the viewport, so this 5x zoom is overridden by the 4x
        // zoom that addLastPoint sets afterwards.
        matrix.postScale(5f,1f)
        chart1.getViewPortHandler().refresh(matrix, chart1, false)
        chart1.animateX(1000)
        chart1.moveViewToX(count.toFloat())
        val data=LineData(dataSets)
        // The data is assigned after the viewport calls above, so the moveViewToX here runs before
        // the chart has entries; addLastPoint moves the view again once the data is set.
        chart1.data=data
        chart1.notifyDataSetChanged()



        addLastPoint(bean,lastEntryList)

        val markPosition= lastEntryList.lastOrNull()?.x
    }

    /**
     * Sets a marker built from today's trend, zooms 4x on x, scrolls to the last close and
     * highlights it in dataset 0, so the marker appears at the newest point. With no closes x is
     * -1.
     */
    fun addLastPoint(bean:SearchKlineBean, lastPointList: ArrayList<Entry>) {
        //自定义marker标记
        val markerView =
            TrendDetailMarkerView(this, bean.today.qushi,R.mipmap.data_nuggets_mark)
        markerView.setData(bean.today.qushi)
        markerView.setChartView(chart1)
        chart1.marker = markerView
        val matrix=Matrix()
        matrix.postScale(4f,1f)
        chart1.getViewPortHandler().refresh(matrix, chart1, false)
        chart1.animateX(1000)
        val x=lastPointList.size.toFloat()-1f
        chart1.moveViewToX(x)
        chart1.invalidate()
        chart1.highlightValue(x, 0)
    }

    /**
     * tv5 is used as a WebView: bean.huashu is loaded as HTML at 80% text zoom over a transparent
     * background. initChart runs before setData because setData needs chart1 assigned.
     */
    fun updateView(bean: SearchKlineBean){
        tv1.setText(name)
        tv2.setText(code)
        tv5.settings.builtInZoomControls = true
        tv5.webViewClient = WebViewClient()
        tv5.getSettings().setTextZoom(80);
        tv5.setBackgroundColor(0);
        tv5.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        tv5.loadDataWithBaseURL(null, bean.huashu, "text/html", "utf-8", null);
        initChart()
        setData(bean)

        // The old legend entries are removed first so repeated kline emissions do not stack; an
        // empty or null colorConfig leaves the previous legend in place.
        if (bean.colorConfig!=null && bean.colorConfig.size>0){
            qushiConfigLayout.removeAllViews()
            var i=0
            var configCount = bean.colorConfig.size
            if (configCount>0){
                do {
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.item_trenddetail_qushilist, null)
                    val viewCicle=view.findViewById<View>(R.id.viewCicle)
                    val drawable2 =viewCicle.background
                    (drawable2 as GradientDrawable).setColor(Color.parseColor(bean.colorConfig.get(i).color))

                    val qushitv=view.findViewById<TextView>(R.id.qushitv)
                    qushitv.setText(bean.colorConfig.get(i).qushi)
                    qushitv.setTextColor(Color.parseColor(bean.colorConfig.get(i).color))
                    val params= LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Weight 1 on every item splits the row width equally among the legend
                    // entries.
                    params.weight=1f
                    qushiConfigLayout.addView(view,params)
                    i++
                }while (i<configCount)
            }
        }
    }

    /**
     * Caps the list at five items: with more than five, the loop adds data[0] through data[4] and
     * breaks once i passes 4; otherwise everything is shown.
     */
    fun updataUIdata(data:ArrayList<SearchStockBean>){
        val searchList:ArrayList<SearchStockBean> = ArrayList()
        if (data.size>5){
            var i = 0
            while (i++ <= 5) {
                if (i-1<data.size){
                    searchList.add(data.get(i-1))
                }
                if (i > 4) {
                    break
                }
            }
        }else{
            searchList.addAll(data)
        }
        searchAdapter.setData(searchList,this)
        // 搜索结果列表不滚动
        val layoutManager = object : LinearLayoutManager(InnerAPI.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        searchRecyclerView.setLayoutManager(layoutManager)
        searchAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        super.createObserver()
        // Each kline emission redraws the whole screen through updateView; null values are
        // skipped.
        mViewModel.klineData.observe(this, Observer { klineListInfoState->
            klineListInfoState?.let {
                if (it!=null){
                    updateView(it)
                }
            }
        })

        // The stock list replaces allList in full, and its first five entries are shown straight
        // away, without changing the panel visibility.
        mViewModel.trendSearchData.observe(this, Observer {detailState->
            detailState?.let {
                allList.clear()
                allList.addAll(detailState.listData)
                updataUIdata(allList)

            }
        })
    }



    /**
     * 选中图表
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // h is dereferenced with !!, so a null highlight throws here.
        val left = h!!.xPx
    }

    override fun onNothingSelected() {
    }

}
