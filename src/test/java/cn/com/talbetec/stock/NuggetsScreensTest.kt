/*
 * Opens the trend, graph, college, strategy and data screens of the stock module under
 * Robolectric, each against a fresh local HTTP server, and checks which texts lie inside the
 * window. shows polls through idleUntil until every wanted string appears among the collected
 * texts, saves a PNG of the window through snap and then asserts. find climbs from a matching text
 * to its list row. open and next build activities either from a new intent or from the one the
 * previous screen started. Native graphics mode makes the saved pictures real renderings.
 */
package cn.com.talbetec.stock

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.common.assertSeenApart
import cn.com.talbetec.stock.ui.activity.*
import com.github.mikephil.charting.charts.LineChart
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.list.VerShortPlayerView
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The trend, graph and college screens, opened as their starters open them, against the local server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NuggetsScreensTest {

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
     * Each round moves the main looper's clock 100 ms, checks the condition and then sleeps 20 ms
     * for background threads; it returns true as soon as the condition holds, and false after ten
     * seconds of wall time.
     */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The texts laid out inside the window. */
    private fun texts(v: View, into: MutableList<String> = mutableListOf()): List<String> {
        val r = android.graphics.Rect()
        // A view that is not VISIBLE, or that has no part inside the window, is skipped along with
        // its whole subtree, so only on-screen text is collected.
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r)) return into
        if (v is TextView && v.text.isNotEmpty()) into.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), into)
        return into
    }

    private fun Activity.shows(vararg wanted: String) {
        // Every wanted string must be a substring of some collected text; the same lambda serves
        // both the wait and the final check, so both use one rule.
        val all = { texts(window.decorView).let { t -> wanted.all { w -> t.any { it.contains(w) } } } }
        // The wait's result is ignored here; the assertion below checks again and reports the
        // texts actually present.
        idleUntil(all)
        snap(this)
        assertTrue("${javaClass.simpleName} shows ${wanted.toList()}, not ${texts(window.decorView)}", all())
    }

    private fun snap(a: Activity) {
        val root = a.window.decorView
        // Width and height are kept at one pixel or more, because Bitmap.createBitmap rejects a
        // zero size, which a window has before it is laid out.
        val b = android.graphics.Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(b))
        java.io.File("target/screens").mkdirs()
        // One file per activity class name, so a later snapshot of the same class overwrites the
        // earlier one.
        java.io.File("target/screens/${a.javaClass.simpleName}.png").outputStream().use { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${a.javaClass.simpleName}: ${texts(root)}")
    }

    /** The list row (or view) showing the text. */
    private fun Activity.find(text: String): View {
        // Depth-first search for the first TextView whose whole text equals the given text.
        fun f(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { f(g.getChildAt(it)) } }
        var v = f(window.decorView) ?: throw AssertionError("no $text")
        // Climbs to the view whose parent is a RecyclerView, that is the row; the text must lie in
        // a list, otherwise the climb reaches the window root and the cast fails.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * setClassName writes the component into the given intent itself, so the caller's extras
     * travel with it to the built activity.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClassName("cn.com.talbetec.nbdmobile", type.name)).setup().get()

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity takes one recorded intent off the shadow; if none was started it is
        // null and the class check fails.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun trendNuggetsFindsATypedStockAndOpensItsTrend() {
        val trend = open(TrendNuggetsActivity::class.java)
        // Typing before the list has any items could filter an empty list, so the test waits for
        // the first load.
        assertTrue(idleUntil { trend.findViewById<RecyclerView>(R.id.searchRecyclerView).adapter!!.itemCount > 0 })
        trend.findViewById<EditText>(R.id.edit_text).setText("茅台")
        trend.shows("趋势掘金", "贵州茅台")
        // Tapping the row starts the detail page, which next builds and checks.
        trend.find("贵州茅台").performClick()
        val detail = next(trend, TrendNuggetsDetailActivity::class.java)
        detail.shows("贵州茅台", "600519")
        // The chart holds at least one data set once the detail's data has come.
        assertTrue(detail.findViewById<LineChart>(R.id.chart).data.dataSets.isNotEmpty())
    }

    @Test
    fun aTrendWithNoClosesShowsTheStockWithAnEmptyChart() {
        val detail = open(TrendNuggetsDetailActivity::class.java, Intent().putExtra("code", "600519").putExtra("name", "贵州茅台"))
        assertTrue(idleUntil { detail.mViewModel.klineData.value != null })
        // Replaces the loaded value with a copy whose kline and close arrays are empty, which
        // drives the chart through the no-data case on the main thread.
        detail.mViewModel.klineData.value = detail.mViewModel.klineData.value!!.copy(kline = arrayOf(), close = arrayOf())
        detail.shows("贵州茅台", "600519")
        // Every data set is still present, but none has entries.
        assertTrue(detail.findViewById<LineChart>(R.id.chart).data.dataSets.all { it.values.isEmpty() })
    }

    @Test
    fun stockGraphPagesShowTheirArticles() {
        val graph = open(StockGraphActivity::class.java)
        graph.shows("交易必读", "央行开展逆回购操作")
        // Moving the pager by setting currentItem brings up the next page; shows then waits for
        // that page's titles.
        graph.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        graph.shows("掘金资讯", "新能源汽车销量同比增长")
        graph.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        // The third page only has to show its own heading.
        graph.shows("自选资讯")
    }

    @Test
    fun winnerCollegeListsItsCoursesAndPlaysOneFullScreen() {
        val college = open(WinnerCollegeActivity::class.java)
        college.shows("赢家学院", "极简K线入门", "一分钟看懂降准")
        val row = college.find("一分钟看懂降准")
        // The left image starts playback inline, inside the row's linearCompat container.
        row.findViewById<View>(R.id.video_review_left_image).performClick()
        // The player is expected as that container's first child; the cast fails if any other view
        // is there.
        val player = row.findViewById<ViewGroup>(R.id.linearCompat).getChildAt(0) as VerShortPlayerView
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player.playerState)
        // The zoom button hands over to the full-screen activity, whose player must also be
        // playing.
        row.findViewById<View>(R.id.video_zoom_btn).performClick()
        val full = next(college, WinnerCollegeFullScreenActivity::class.java)
        snap(full)
        val fullPlayer = full.findViewById<ViewGroup>(R.id.linearCompat).getChildAt(0) as VerShortPlayerView
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, fullPlayer.playerState)
        // The full-screen player spans the whole height of the window.
        assertEquals(full.window.decorView.height, fullPlayer.height)
    }

    @Test
    fun aStrategyOpenedByItsIdShowsItsInfoPageWithoutTheListUnderIt() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Starting with id 1 and a title opens the strategy's info page directly, with no list
        // step before it.
        StrategicNuggetsActivity.startStrategicInfo(from, "1", "低估值蓝筹")
        val info = next(from, StrategicNuggetsActivity::class.java)
        info.shows("低估值蓝筹", "贵州茅台")
        // Exact equality: no text on the page is the list heading 策略掘金.
        assertTrue(texts(info.window.decorView).none { it == "策略掘金" })
    }

    @Test
    fun dataNuggetsFundListsEachShowARowByScrolling() {
        val data = open(DataNuggetsActivity::class.java)
        // Both panels hold a list with the same id, so each search is scoped to its own panel.
        for (panel in listOf(R.id.fragment_model_layout, R.id.fragment_persnal_layout)) {
            val list = data.findViewById<View>(panel).findViewById<RecyclerView>(R.id.recyclerView)
            // More than one child is needed: child 0 is the list's head and child 1 is the first
            // fund row.
            assertTrue(idleUntil { list.childCount > 1 })
            // the first fund row under the list's head, scrolled to as a user would
            val row = list.getChildAt(1)
            // With immediate set to true the ancestors scroll at once, without animation, so one
            // idle is enough to put the row in place.
            row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            snap(data)
            assertSeenApart(row)
        }
    }
}
