/*
 * Opens the fund-choosing activities with nbd.server pointed at a LocalServer, drives them with
 * clicks and typed text, and checks the texts they show and the screens they start. open builds
 * each activity visible from its intent and then idles. next pops the intent the previous screen
 * started, checks its target class and opens it the same way, so a flow is followed screen by
 * screen. shows compares wanted texts as substrings against seen(), which reads the whole view
 * tree again on each call.
 */
package cn.com.talbetec.fund

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.fund.ui.activity.*
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The fund choosing screens, opened as their starters open them, showing their data inside the (default) window. */
@RunWith(RobolectricTestRunner::class)
class FundChooseScreensTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        System.clearProperty("nbd.server")
        server.stop()
    }

    /**
     * Loops for millis of real time; each round advances the main looper 50 ms and sleeps 20 ms,
     * so the looper's clock runs ahead of real time while server threads answer.
     */
    private fun idle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().visible().get().also { idle() }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity takes the intent off the shadow's queue, so each started screen is
        // opened once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    /**
     * Depth first: a view, then each of its children's subtrees.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The texts the user sees: shown views that lie (in part) inside the window. */
    private fun Activity.seen() = views(window.decorView).filter { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) }
        .map { (it as TextView).text.toString() }

    private fun Activity.shows(vararg wanted: String) = assertTrue("${javaClass.simpleName}: ${seen()}", wanted.all { w -> seen().any { it.contains(w) } })

    /** Taps the view showing the text, or the nearest clickable view holding it (a list row). */
    private fun Activity.tap(text: String) {
        // first throws if no TextView has exactly this text.
        var v: View? = views(window.decorView).first { it is TextView && it.text.toString() == text }
        // Climbs from the matching TextView to the first ancestor with a click listener, such as
        // the row that holds it.
        while (!v!!.hasOnClickListeners()) v = v.parent as? View
        v.performClick()
        idle()
    }

    @Test
    fun theManagerCardOfAFundsDetailOpensTheManagersPage() {
        val detail = open(FundDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FundDetailActivity::class.java).putExtra("datas", "110011"))
        // Clicks the first manager row through its view holder.
        detail.findViewById<RecyclerView>(R.id.managerRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        next(detail, FundManagerDetailActivity::class.java).shows("基金经理", "重仓资产", "贵州茅台", "8.6%")
    }

    @Test
    fun choosingAnIndustryListsTheFundsHoldingIt() {
        val area = open(ChooseAreaActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChooseAreaActivity::class.java).putExtra("is_choose_rick", 0))
        (views(area.window.decorView).first { it is TextView && it.text == "银行" }.parent as View).findViewById<View>(R.id.item_city_layout).performClick()
        // The header's right-hand text confirms the choice and starts the result screen.
        area.findViewById<View>(R.id.head_right_tv).performClick()
        val result = next(area, ChooseRiskResultActivity::class.java)
        result.shows("您选择的是“银行”", "蓝筹精选混合")
        // A fund not holding the chosen industry must not be seen.
        assertFalse(result.seen().contains("白酒指数"))
    }

    /** The five preview lists are filled by addData: before, they kept the size they had empty and showed nothing. */
    @Test
    fun theManagerIndexShowsItsListsAndOpensTheHotList() {
        val index = open(ChooseManagerIndexActivity::class.java)
        index.shows("热门基金经理", "张伟", "绩优基金：易成长混合")
        // hotManagerBtn starts the hot manager list.
        index.findViewById<View>(R.id.hotManagerBtn).performClick()
        next(index, ChooseHotManagerActivity::class.java).shows("李娜")
    }

    @Test
    fun fundsByStockSearchesAStockListsItsFundsAndOpensOne() {
        val page = open(ChooseFundsByStockActivity::class.java)
        // Opens the search input; each idle gives the search time to answer.
        page.findViewById<View>(R.id.title_search_layout).performClick()
        idle()
        page.findViewById<EditText>(R.id.et_search).setText("茅台")
        idle()
        page.tap("600519")
        // tv_ok confirms the chosen stock; the fund list then gets 2500 ms to load.
        page.findViewById<View>(R.id.tv_ok).performClick()
        idle(2500)
        page.shows("贵州茅台", "重仓基金3只", "白酒指数")
        page.tap("白酒指数")
        next(page, FundDetailActivity::class.java).shows("白酒指数", "161725")
    }

    @Test
    fun fundsByStockShowEachFundsShareWithItsOwnStocks() {
        val page = open(ChooseFundsByStockActivity::class.java)
        page.findViewById<View>(R.id.title_search_layout).performClick()
        idle()
        // Each stock is searched and tapped in turn, so both end up chosen.
        for ((key, code) in listOf("宁德" to "300750", "茅台" to "600519")) {
            page.findViewById<EditText>(R.id.et_search).setText(key)
            idle()
            page.tap(code)
        }
        page.findViewById<View>(R.id.tv_ok).performClick()
        idle(2500)
        // each fund's share toast names each chosen stock with its own ratio, 0 where not held
        val share = { fund: String ->
            var row = views(page.window.decorView).first { it is TextView && it.text.toString() == fund }
            while (row.findViewById<View>(R.id.ll1) == null) row = row.parent as View
            row.findViewById<View>(R.id.ll1).performClick()
            ShadowToast.getTextOfLatestToast()
        }
        // share climbs from the fund's name until a row holding ll1 is found, clicks ll1 and
        // returns the latest toast; a fund holding both stocks gives each one its ratio.
        assertEquals("宁德时代:14.8%, 贵州茅台:15.2%", share("白酒指数"))
        // This fund does not hold the first stock, so that ratio shows as 0.0%.
        assertEquals("宁德时代:0.0%, 贵州茅台:5.9%", share("沪深300ETF"))
        // the largest share comes first (its bar the full length); the amount toast gives market values in 万元
        var rv = views(page.window.decorView).first { it is TextView && it.text.toString() == "白酒指数" }
        // Climbs from the name to the list that holds it.
        while (rv !is RecyclerView) rv = rv.parent as View
        // Reads tv1 of each laid-out row in child order.
        assertEquals(listOf("白酒指数", "易成长混合", "沪深300ETF"), (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv1)?.text?.toString() })
        // ll2 of the first row gives the amount toast.
        rv.getChildAt(0).findViewById<View>(R.id.ll2).performClick()
        assertEquals("宁德时代:607096.0万元, 贵州茅台:623504.0万元", ShadowToast.getTextOfLatestToast())
    }
}
