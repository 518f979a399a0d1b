package cn.com.talbetec.stock

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.talbetec.stock.ui.activity.BrandNuggetsActivity
import cn.com.talbetec.stock.ui.activity.SectionFoundsActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The brand pools and the fund-flow lists, opened as their starters open them, showing their data inside the (default) window. */
@RunWith(RobolectricTestRunner::class)
class StockChooseScreensTest {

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

    private fun idle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().visible().get().also { idle() }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The texts the user sees: shown views that lie (in part) inside the window. */
    private fun Activity.seen() = views(window.decorView).filter { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) }
        .map { (it as TextView).text.toString() }

    private fun Activity.shows(vararg wanted: String) = assertTrue("${javaClass.simpleName}: ${seen()}", wanted.all { w -> seen().any { it.contains(w) } })

    /** Taps the view showing the text, or the nearest clickable view holding it (a list row). */
    private fun Activity.tap(text: String) {
        var v: View? = views(window.decorView).first { it is TextView && it.text.toString() == text }
        while (!v!!.hasOnClickListeners()) v = v.parent as? View
        v.performClick()
        idle()
    }

    @Test
    fun aBrandGroupOpensItsWholePool() {
        val brands = open(BrandNuggetsActivity::class.java)
        views(brands.window.decorView).first { it.id == R.id.ll1 }.performClick()
        idle()
        brands.shows("消费品牌精选池", "贵州茅台", "第1位")
    }

    /** Sector or stock lists (from the intent), each day range and tab: before, the refresh layout laid out only its first child. */
    @Test
    fun fundFlowsFollowTheirDayRangeTabAndSectorOrStockChoice() {
        fun intent(view: String) = Intent(RuntimeEnvironment.getApplication(), SectionFoundsActivity::class.java).putExtra("types", 0).putExtra("view_types", view)
        val sectors = open(SectionFoundsActivity::class.java, intent("板块资金"))
        sectors.shows("白酒", "5.20亿")
        sectors.tap("3日")
        sectors.shows("白酒", "15.60亿")
        sectors.tap("主力资金")
        sectors.shows("主力净流入", "贵州茅台", "+5.20亿")
        sectors.tap("5日")
        sectors.shows("主力净流入", "贵州茅台", "+26.00亿")
        val stocks = open(SectionFoundsActivity::class.java, intent("个股资金"))
        stocks.shows("600519.SH", "贵州茅台", "5.20亿")
        stocks.tap("3日")
        stocks.shows("贵州茅台", "15.60亿")
        stocks.tap("主力资金")
        stocks.tap("10日")
        stocks.shows("贵州茅台", "52.00亿")
    }
}
