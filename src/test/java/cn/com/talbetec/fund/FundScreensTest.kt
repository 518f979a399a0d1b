/*
 * Opens the fund screens the way the app does, with nbd.server pointing at a LocalServer. Screens
 * are reached through MainActivity, activity intents or the IFundService entry, and some adapters
 * are built directly. Tests then read texts, click views and follow started intents. There are two
 * ways of reading the UI: texts and assertShows force every list to a tall layout so off-screen
 * rows count, while assertSeen and assertSeenApart use only what lies in the window. idle pumps
 * the main looper in small steps against real time, and next takes the started intent and checks
 * it before opening the following screen.
 */
package cn.com.talbetec.fund

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.fund.ui.activity.FragmentContainerActivity
import cn.com.talbetec.fund.ui.activity.FundDetailActivity
import cn.com.talbetec.fund.ui.activity.FundFragmentActivity
import cn.com.talbetec.fund.ui.activity.HelpChooseSceneActivity
import cn.com.talbetec.fund.ui.activity.QuestionAskActivity
import cn.com.talbetec.fund.ui.activity.QuestionHallListActivity
import cn.com.talbetec.fund.ui.activity.QuestionInfoActivity
import cn.com.talbetec.fund.ui.activity.UserFundActivity
import cn.com.talbetec.fund.ui.fragment.FundFilterResultFragment
import cn.com.talbetec.fund.ui.fragment.FundInnerFilterFragment
import cn.com.talbetec.fund.ui.fragment.FundMainFragment3
import cn.com.talbetec.fund.ui.fragment.FundResultContainerFragment
import cn.com.talbetec.fund.ui.fragment.v3.FundMainFilterFragment
import cn.com.talbetec.fund.ui.view.CustomTabTitleView
import cn.com.talbetec.fund.ui.view.TouchLineChart
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IFundService
import cn.com.talbetec.common.assertSeenApart
import cn.com.talbetec.nbdmobile.MainActivity
import cn.com.talbetec.user.ui.activity.LoginActivity
import cn.com.talbetec.user.ui.fragment.LoginMainFragment
import cn.com.talbetec.user.viewmodel.LoginMainViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import localserver.LocalServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fund screens, opened the way the app opens them, showing the local server's data. */
@RunWith(RobolectricTestRunner::class)
class FundScreensTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        // Set before any screen opens, so its requests go to the local server.
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        // Cleared so a value set by one test, such as an unreachable port, does not carry over.
        System.clearProperty("nbd.server")
        server.stop()
    }

    /** Runs the main looper with its clock for a while (answers come on OkHttp's threads, pages load after a delay). */
    private fun idle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Each round advances the main looper 50 ms and sleeps 20 ms of real time, so delayed
            // posts run while OkHttp threads deliver; the loop is bounded by real time, not looper
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        // visible() attaches the window, which assertSeen and assertSeenApart depend on.
        return Robolectric.buildActivity(type, intent).setup().visible().get().also { idle() }
    }

    /**
     * The extras lambda runs with the Intent as receiver, so callers can putExtra inline.
     */
    private fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        open(Intent(RuntimeEnvironment.getApplication(), type).apply(extras))

    /** The screen the activity started last, opened. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // The started intent is taken off the shadow, so it is opened at most once, and its class
        // is checked before opening.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(intent)
    }

    /** The texts a view shows; a list is laid out tall enough for all its rows (the layouts leave lists no height of their own). */
    private fun texts(view: View): List<String> {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is TextView) return listOf(view.text.toString())
        // A list is laid out tall before its children are read, so its adapter binds rows for
        // every item up to that height.
        if (view is RecyclerView || view is AdapterView<*>) layOut(view)
        return if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    private fun layOut(list: View) {
        // At least 1080 px wide and exactly 20000 px high: a list of 30 rows of 200 px (6000 px)
        // is bound in full, while rows beyond 20000 px are not.
        val width = list.width.coerceAtLeast(1080)
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.left + width, list.top + 20000)
    }

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList())

    /** Taps a list's row. */
    private fun clickRow(list: RecyclerView, position: Int) {
        layOut(list)
        // layOut comes first because findViewHolderForAdapterPosition returns null for an unbound
        // row, and the !! would then throw.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun assertShows(activity: Activity, vararg expected: String) {
        val shown = texts(activity)
        // Each expected string only has to be part of some shown text.
        for (e in expected) assertTrue("$e not in $shown", shown.any { it.contains(e) })
    }

    /** The texts shown inside the (default) window, lists left at their own height. */
    private fun assertSeen(activity: Activity, vararg expected: String) {
        // No relayout here: only TextViews that are shown and lie at least in part inside the
        // window count, at the screen size in force.
        val seen = views(activity.window.decorView, TextView::class.java).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() }
        for (e in expected) assertTrue("$e not in $seen", seen.any { it.contains(e) })
    }

    @Test
    fun theFundTabShowsItsBannerHeadlinesAndHomeLists() {
        // Opens MainActivity with location 3, under which the fund tab's FundMainFragment3 is
        // expected among the fragments.
        val main = open(MainActivity::class.java) { putExtra("location", 3) }
        // Another 2500 ms lets the tab's lists load.
        idle(2500)
        // The tab fragment sits one level down, among the children of the activity's fragments;
        // single() fails if it is missing or appears twice.
        val tab = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FundMainFragment3>().single()
        assertTrue(tab.mDatabind.fundMainTopBanner.adapter!!.itemCount > 0)
        val page = texts(tab.requireView())
        // the news dated in 2024 (publishTime in seconds), the hot ETFs under their first tag
        for (e in listOf("指数基金投资指南", "2024-01-05", "宽基", "沪深300ETF")) assertTrue(page.toString(), page.any { it.contains(e) })
        // The empty-list placeholder text must not appear anywhere on the page.
        assertTrue(page.toString(), "暂无数据" !in page)
        // a hot ETF row shows its 3-month, 6-month and 1-year figures under those heads (沪深300ETF, 王强: 2.8, 4.2, 6.0)
        val list0 = tab.childFragmentManager.fragments.filterIsInstance<FundMainFilterFragment>().single().mDatabind.recyclerView
        val etfRows = list0.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.stock_right_content_rv)
        layOut(etfRows)
        // Scans from adapter position 1 for the row whose name_tv reads the manager's name.
        val etf = (1 until etfRows.adapter!!.itemCount).map { etfRows.findViewHolderForAdapterPosition(it)!!.itemView }.first { it.findViewById<TextView>(R.id.name_tv).text == "王强" }
        // Each figure is shown signed, with one decimal and a percent sign.
        assertEquals(listOf("+2.8%", "+4.2%", "+6.0%"), listOf(R.id.month_3_tv, R.id.month_6_tv, R.id.year_1_tv).map { etf.findViewById<TextView>(it).text.toString() })

        // the hot ETFs' "more" lists the chosen tag; the must-read "more" opens its page
        val list = tab.childFragmentManager.fragments.filterIsInstance<FundMainFilterFragment>().single().mDatabind.recyclerView
        // The section's enter_image starts a list whose page_name is the chosen tag.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.enter_image).performClick()
        assertEquals("宽基", shadowOf(main).nextStartedActivity.getStringExtra("page_name"))
        // Row 0's enter_btn starts a page whose url extra ends with the ETF list path.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.enter_btn).performClick()
        assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("url")!!.endsWith("/homepage/v3/etf_list"))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aFundsDetailShowsItsNetValueChartAndOpensItsCompanyAndNotices() {
        val detail = open(FundDetailActivity::class.java) { putExtra("datas", "110011") }
        assertShows(detail, "易成长混合", "2.315", "张伟", "长青基金")
        // the top card shows the fund's own max drawdown, as served
        assertSeen(detail, "12.6%")
        val chart = detail.findViewById<TouchLineChart>(R.id.chart1)
        // The first data set of the chart holds more than one point.
        assertTrue(chart.data!!.dataSets[0].values.size > 1)

        // The fund message layout opens the company page.
        detail.findViewById<View>(R.id.dividFundMsgLayout).performClick()
        val company = next(detail, cn.com.talbetec.fund.ui.activity.FundDetailCompanyActivity::class.java)
        assertTrue(company.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0)

        // the notices entry, scrolled to, lies inside the window with its word
        val noticeMore = detail.findViewById<ViewGroup>(R.id.noticeMore)
        (noticeMore.parent.parent as NestedScrollView).scrollTo(0, noticeMore.top)
        // 300 ms lets the scroll settle before measuring.
        idle(300)
        // The notices entry must lie wholly inside the window and be at least 40 px high.
        assertSeenApart(noticeMore, minHeightPx = 40)
        assertEquals("更多公告", (noticeMore.getChildAt(0) as TextView).text)
        noticeMore.performClick()
        val notices = next(detail, cn.com.talbetec.fund.ui.activity.NoticeListActivity::class.java)
        // the notices show inside the window, as the list lays them out
        assertSeen(notices, "易成长混合2023年第四季度报告")
        // a notice opens the PDF page with its file, which the server serves
        (views(notices.window.decorView, TextView::class.java).first { it.text.contains("第四季度") }.parent as View).performClick()
        // The notice row started the PDF page, which is read from the shadow rather than opened.
        val pdf = shadowOf(notices).nextStartedActivity
        assertEquals(cn.com.talbetec.webview.PdfViewActivity::class.java.name, pdf.component!!.className)
        // The pdf_url extra must be the file's address exactly as the server gives it.
        assertEquals("http://127.0.0.1/files/notice.pdf", pdf.getStringExtra("pdf_url"))

        // a currency fund not reported in net value asks for the currency profit when its manager label is tapped
        detail.topCardBean!!.currencyFund = true
        // Both flags are set on the loaded card directly, so the currency branch is reached
        // without a currency fund from the server.
        detail.topCardBean!!.currencyFundInNetValue = false
        detail.findViewById<View>(R.id.profittv5).performClick()
        idle()
        // Tapping the label must have fetched and set the currency profit data.
        assertTrue(detail.mViewModel.profitCurrencyData.value != null)
        // the 7-day tab, tapped after its chart was drawn, keeps every date for the marker
        detail.findViewById<View>(R.id.detail_tab1).performClick()
        // No x value of the seven-day series is empty.
        assertTrue(detail.mViewModel.profitCurrencyData.value!!.sevenDaysAnnualizedYield.x.none { it.isEmpty() })

        // the manager's row opens the manager's page, whose holdings show the amount held (8.6% of 52.3亿)
        clickRow(detail.findViewById(R.id.managerRecyclerView), 0)
        // The held amount is the weight times the fund size: 0.086 × 52.3 = 4.4978, shown to one
        // decimal.
        assertShows(next(detail, cn.com.talbetec.fund.ui.activity.FundManagerDetailActivity::class.java), "4.5亿")
    }

    @Test
    fun aHoldingsTabTappedBeforeTheHoldingsArriveLeavesTheDetailOpen() {
        System.setProperty("nbd.server", "http://127.0.0.1:1") // no answer comes
        val detail = open(FundDetailActivity::class.java) { putExtra("datas", "110011") }
        // Both holdings tabs are tapped while no holdings have arrived.
        detail.findViewById<View>(R.id.holdtab2).performClick()
        detail.findViewById<View>(R.id.holdtab1).performClick()
        // The detail must still be open after the taps, with no holdings data.
        assertTrue(!detail.isFinishing)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun theFilterFlowFromTheFundServiceReachesItsResultList() {
        // A bare Activity is the starter; AutoService.load finds the IFundService implementation,
        // and its startFundFilterPage starts ChooseFundActivity from that host.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AutoService.load(IFundService::class.java)!!.startFundFilterPage(host)
        val choose = next(host, cn.com.talbetec.fund.ui.activity.ChooseFundActivity::class.java)
        // The filter options list has items before committing.
        assertTrue(choose.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0)
        // Committing with the default options opens the result pages.
        choose.findViewById<View>(R.id.fund_filter_commit).performClick()
        idle()
        // a result row lies inside the window under the head; the type tab 混合 lists the mixed funds only
        fun page(type: Class<*>) = choose.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last { type.isInstance(it) }.requireView()
        // Takes the last results container, then its single result-list fragment.
        val results = choose.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FundResultContainerFragment>()
            .last().childFragmentManager.fragments.filterIsInstance<FundFilterResultFragment>().single().requireView()
        val list = results.findViewById<RecyclerView>(R.id.recyclerView)
        // The first result row must lie inside the window and be at least 40 px high.
        assertSeenApart(list.findViewHolderForAdapterPosition(0)!!.itemView, minHeightPx = 40)
        assertShows(choose, "白酒指数", "2024-01-05")
        val tabs = views(results.findViewById(R.id.magic_indicator), CustomTabTitleView::class.java)
        tabs[2].performClick()
        idle()
        // texts(list) lays the list out tall, so every row's text is read.
        assertTrue(texts(list).toString(), texts(list).contains("易成长混合") && texts(list).none { it.contains("白酒指数") })
        // Back to the first tab before filtering again.
        tabs[0].performClick()
        idle()
        // filtered again to the funds of 500亿 and more, the list holds those only
        page(FundResultContainerFragment::class.java).findViewById<View>(R.id.filter_btn).performClick()
        idle()
        // the scale option "500亿以上", scrolled to, lies inside the window with its word
        val filter = page(FundInnerFilterFragment::class.java)
        val options = filter.findViewById<RecyclerView>(R.id.recyclerView)
        // The scale row is the adapter entry whose type is 5, the one holding filter_scale_6.
        val scaleRow = ((options as SwipeRecyclerView).originAdapter as cn.com.talbetec.fund.ui.adapter.FundFilterAdapter).data.indexOfFirst { it.type == 5 }
        // Scrolling first makes the row's holder exist, so the option can be read.
        options.scrollToPosition(scaleRow)
        idle(300)
        val option = options.findViewHolderForAdapterPosition(scaleRow)!!.itemView.findViewById<TextView>(R.id.filter_scale_6)
        (options.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scaleRow, options.height - option.bottom)
        idle(300)
        // The option must now lie wholly inside the window.
        assertSeenApart(option, minHeightPx = 40)
        assertEquals("500亿以上", option.text)
        // Chooses the option, then commits the filter.
        option.performClick()
        filter.findViewById<View>(R.id.fund_filter_commit).performClick()
        idle()
        assertShows(choose, "沪深300ETF")
        // A fund below the chosen scale is filtered out.
        assertTrue(texts(choose).toString(), texts(choose).none { it.contains("白酒指数") })
    }

    /** Signs in on the login screen as LoginTest does. */
    private fun signIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The login page is the primary navigation fragment of the NavHostFragment once setup()
        // has run.
        val host = login.supportFragmentManager.findFragmentById(cn.com.talbetec.user.R.id.fragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as LoginMainFragment
        // The password drag check is marked passed in the activity's view model rather than
        // dragged.
        ViewModelProvider(login)[LoginMainViewModel::class.java].pwdDragOk.value = true
        idle(100)
        // The policy checkbox is ticked before login.
        page.mDatabind.policyCheckBtn.performClick()
        page.mDatabind.loginPhoneEt.setText("13800000001")
        page.mDatabind.loginPwdEt.setText("pass1234")
        page.mDatabind.loginBtn.performClick()
        idle()
        // A finishing login activity marks a successful sign-in.
        assertTrue(login.isFinishing)
    }

    @Test
    fun aSignedInUserFollowsAFundSeesItInTheirFundsAndReadsAnAnswer() {
        signIn()
        val detail = open(FundDetailActivity::class.java) { putExtra("datas", "110011") }
        // Follows the fund, which the user funds page lists later.
        detail.findViewById<View>(R.id.followLayout).performClick()
        idle()
        // asking about the fund opens the question page with it; a device writes the intent to a parcel on the way
        detail.findViewById<View>(R.id.askLayout).performClick()
        val asked = shadowOf(detail).nextStartedActivity
        // Writes the intent to a Parcel, rewinds to 0 and reads it back, so any extra that cannot
        // be parceled fails here; the parcel is recycled afterwards.
        val sent = Parcel.obtain().run { asked.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this).also { recycle() } }
        assertShows(open<QuestionAskActivity>(sent), "#易成长混合")
        val mine = open(UserFundActivity::class.java)
        assertShows(mine, "易成长混合", "2.315")
        // No field may show the literal text null.
        assertTrue("null" !in texts(mine))

        val hall = open(QuestionHallListActivity::class.java)
        // The first question is in the window without any relayout.
        assertSeen(hall, "基金定投多久合适？")
        clickRow(hall.findViewById(R.id.recyclerView), 0)
        assertSeen(next(hall, QuestionInfoActivity::class.java), "基金定投多久合适？", "建议三年以上")
        // the question with pictures opens and shows both, loaded from the server, above its answer
        clickRow(hall.findViewById(R.id.recyclerView), 1)
        val question = next(hall, QuestionInfoActivity::class.java)
        val pictures = views(question.findViewById(R.id.rcv_img), ImageView::class.java).filter { it.id == R.id.iv1 }
        // Waits up to 50 rounds of 100 ms for both images to decode into BitmapDrawables.
        repeat(50) { if (pictures.any { it.drawable !is BitmapDrawable }) idle(100) }
        assertEquals(2, pictures.count { it.drawable is BitmapDrawable })
        // The back button, the title, both pictures and the first answer row must each lie inside
        // the window, none overlapping another.
        assertSeenApart(question.findViewById(R.id.back_btn), question.findViewById(R.id.tv_title), *pictures.toTypedArray(),
            question.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0))
        // a question asked with 白酒指数 chosen under #关联基金 reaches the server with it: the hall shows it on the question
        hall.findViewById<View>(R.id.tv_question).performClick()
        val ask = next(hall, QuestionAskActivity::class.java)
        ask.findViewById<TextView>(R.id.et_title).setText("还能买吗？")
        // Row 0 of the bottom bar opens the dialog tagged fund.
        clickRow(ask.findViewById(R.id.rcv_bottom), 0)
        val search = ask.supportFragmentManager.findFragmentByTag("fund")!!.requireView()
        search.findViewById<TextView>(R.id.et_search).setText("白酒")
        idle()
        // Picks the search result by its exact text.
        views(search, TextView::class.java).first { it.text == "白酒指数" }.performClick()
        search.findViewById<View>(R.id.btn_ok).performClick()
        // opened again, the fund dialog holds 白酒指数 in its arguments, which a device writes out when the app goes to the background
        clickRow(ask.findViewById(R.id.rcv_bottom), 0)
        val again = ask.supportFragmentManager.findFragmentByTag("fund")!!
        // writeBundle fails on any argument value that cannot be parceled, as happens when a
        // device saves state.
        Parcel.obtain().run { writeBundle(again.requireArguments()); recycle() }
        again.requireView().findViewById<View>(R.id.btn_ok).performClick()
        idle()
        // a second 选择话题 keeps the first child: 子女教育, then 养老规划, both reach the question
        for (child in listOf("子女教育", "养老规划")) {
            // Row 2 of the bottom bar opens the dialog tagged topic, where a category and then a
            // child are picked.
            clickRow(ask.findViewById(R.id.rcv_bottom), 2)
            val topic = ask.supportFragmentManager.findFragmentByTag("topic")!!.requireView()
            views(topic, TextView::class.java).first { it.text == "理财规划" }.performClick()
            idle(200)
            views(topic, TextView::class.java).first { it.text == child }.performClick()
            topic.findViewById<View>(R.id.btn_ok).performClick()
            idle()
        }
        // Submitting sends the question with the chosen fund and both topics.
        ask.findViewById<View>(R.id.tv_submit).performClick()
        idle()
        // A freshly opened hall loads its list again, now holding the new question.
        assertShows(open(QuestionHallListActivity::class.java), "还能买吗？", "白酒指数", "子女教育", "养老规划")
    }

    @Test
    fun theHelpToChooseFlowGoesFromSceneToAreaToRiskResult() {
        val scene = open(HelpChooseSceneActivity::class.java)
        val grid = scene.findViewById<GridView>(R.id.grid_view)
        // The grid's listener is called directly for item 0, with a null view.
        grid.onItemClickListener!!.onItemClick(grid, null, 0, 0)
        val area = next(scene, cn.com.talbetec.fund.ui.activity.ChooseAreaActivity::class.java)
        // The clickable cell is the item_city_layout in the label's parent.
        views(area.window.decorView, TextView::class.java).first { it.text == "白酒" }
            .let { (it.parent as View).findViewById<View>(R.id.item_city_layout).performClick() }
        area.findViewById<View>(R.id.head_right_tv).performClick()
        val result = next(area, cn.com.talbetec.fund.ui.activity.ChooseRiskResultActivity::class.java)
        assertShows(result, "白酒指数")
    }

    @Test
    fun aManagersPageCanBePulledToRefreshAfterItsFirstLoad() {
        // datas carries the manager id and type_view is left empty.
        val manager = open(cn.com.talbetec.fund.ui.activity.FundManagerDetailActivity::class.java) { putExtra("datas", "M001"); putExtra("type_view", "") }
        assertShows(manager, "张伟")
        // The refresh layout stays enabled once the first load is done.
        assertTrue(manager.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled)
    }

    @Test
    fun eachRowOfTheUsersFundsShowsItsOwnFunds() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each row wraps a single fund bean with the given name.
        fun row(name: String) = cn.com.talbetec.fund.data.bean.FundMainWrapper(1, userFunds = arrayListOf(cn.com.talbetec.fund.data.bean.FundBeanV2(fundName = name)))
        // The adapter is built directly with two rows and no server.
        val rows = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = cn.com.talbetec.fund.ui.adapter.UserFundAdapterV2(mutableListOf(row("甲基金"), row("乙基金"))) }
        host.setContentView(rows)
        // Laid out so both rows and their inner lists are bound.
        layOut(rows)
        val names = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.stock_left_name_rv).adapter as cn.com.talbetec.fund.ui.adapter.FundLeftNameAdapter
        // The first row's name list holds only its own fund.
        assertEquals(listOf("甲基金"), names.data.map { it.fundName })
    }

    @Test
    fun theEasyFundFormShowsEachPeriodsReturnInItsColumn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val form = cn.com.talbetec.fund.ui.adapter.v3.EasyFundContentAdapter(host, arrayListOf(cn.com.talbetec.fund.data.bean.FundBeanV2(nvIncreaseRatio_3m = 3.5f, nvgRatioRecentHalfYear = 6.5f, nvIncreaseRatio_1y = 12.5f)))
        // Columns 2 to 4 each get a fresh holder of view type 1 bound to row 0, so no value
        // carries over from another column.
        val shown = (2..4).map { column -> form.createViewHolder(form.createView(null, 1), 1).also { form.setData(it, 0, column, null) }.itemView.findViewById<TextView>(R.id.content_tv).text.toString() }
        // Columns 2, 3 and 4 show the 3-month, half-year and 1-year returns.
        assertTrue(shown.toString(), shown[0].contains("3.5") && shown[1].contains("6.5") && shown[2].contains("12.5"))
    }

    @Test
    fun theHomeListPagesShowTheirFunds() {
        // Both home list types open through the same container activity.
        for (type in listOf("hot_etf_list", "easy_fund_list")) {
            val list = open(FragmentContainerActivity::class.java) { putExtra("page_type", type); putExtra("page_name", "全部") }
            // The fund and its figure must be seen in the window; the second figure may be
            // anywhere in the laid-out lists.
            assertSeen(list, "白酒指数", "+2.315%")
            assertShows(list, "+8.5%")
        }
        // The topics page opens through FundFragmentActivity with page_type 3.
        val topics = open(FundFragmentActivity::class.java) { putExtra("page_type", 3); putExtra("title", "基金专题") }
        assertSeen(topics, "基金专题", "指数基金投资指南")
    }
}
