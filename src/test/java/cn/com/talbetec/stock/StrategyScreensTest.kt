/*
 * Opens the strategy page the way the app does: startStrategicInfo records an intent on a host
 * activity, and the page is built from that intent. The tests check the page's text and each stock
 * row's add/remove icon against a local server. Helpers do four jobs: collect the text of visible
 * TextViews under a view, poll the main looper for up to ten seconds, find a row's icon by the
 * text inside the row, and walk nested fragment managers to reach the group dialog. The icon test
 * opens the page a second time to read back each change.
 */
package cn.com.talbetec.stock

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.stock.ui.activity.StrategicNuggetsActivity
import cn.com.talbetec.stock.ui.view.dialog.AddStockToGroupDialog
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

@RunWith(RobolectricTestRunner::class)
class StrategyScreensTest {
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
     * Walks the tree depth-first. A view that is not shown contributes nothing, and since isShown
     * also checks every ancestor, a hidden ViewGroup drops its whole subtree. TextView is tested
     * before ViewGroup, so a text view's own text is read rather than its children.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aStrategyOpenedByItsIdShowsItsLogicAndStocks() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        StrategicNuggetsActivity.startStrategicInfo(from, "1", "低估值蓝筹")
        // Robolectric does not launch the activity. nextStartedActivity pops the recorded intent,
        // so the page gets the same extras the app would send.
        val started = shadowOf(from).nextStartedActivity
        val page = Robolectric.buildActivity(StrategicNuggetsActivity::class.java, started).setup().get().window.decorView
        val end = System.currentTimeMillis() + 10_000
        // The page text is read again on every pass. The loop ends when the expected stock name
        // appears or after ten seconds, and the assertion then lists whatever is on screen.
        while (texts(page).none { it.contains("贵州茅台") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shown = texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("低估值蓝筹", "市盈率低于行业均值、股息率高于3%的大盘股", "贵州茅台")))
    }

    /**
     * This version returns the result. The condition is checked once more after the loop, so a
     * change made by the last idle still counts as success.
     */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    /** A strategy's page, opened as the app opens it, once its stock rows have come. */
    private fun strategy(): FragmentActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        StrategicNuggetsActivity.startStrategicInfo(from, "1", "低估值蓝筹")
        val page = Robolectric.buildActivity(StrategicNuggetsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The failure message is the page's visible text, which shows what did load if the stock
        // rows never arrive.
        assertTrue(texts(page.window.decorView).toString(), idleUntil { texts(page.window.decorView).contains("贵州茅台") })
        return page
    }

    /** The add/remove icon of the stock's row and the picture it shows. */
    private fun icon(page: FragmentActivity, name: String): ImageView {
        // Only rows the RecyclerView currently has as children are searched. first throws
        // NoSuchElementException if no row contains the name.
        val v: View = page.window.decorView.findViewById<RecyclerView>(R.id.recyclerView).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(name) }
        }
        return v.findViewById(R.id.iv)
    }

    /**
     * Icons are compared by the resource id the drawable was created from, which Robolectric's
     * shadow records.
     */
    private fun ImageView.picture() = shadowOf(drawable).createdFromResId

    /**
     * Returns the given fragments plus every child fragment, recursively, so a dialog fragment
     * added under any nested manager is found.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    @Test
    fun aStocksIconRemovesAndAddsItAndShowsItsState() {
        // signIn uses this file's idleUntil for its own waiting.
        signIn(::idleUntil)
        // the signed-in user holds 贵州茅台: a touch removes it, the next adds it back through the group dialog
        val page = strategy()
        // The page opens on check_c, which the comment above ties to a held stock. The first click
        // must turn it into check.
        assertEquals(R.mipmap.icon_strategic_nuggets_check_c, icon(page, "贵州茅台").picture())
        icon(page, "贵州茅台").performClick()
        assertTrue(idleUntil { icon(page, "贵州茅台").picture() == R.mipmap.icon_strategic_nuggets_check })
        // A second, freshly built page must show the same picture, so the change is not only in
        // the first page's row.
        assertEquals(R.mipmap.icon_strategic_nuggets_check, icon(strategy(), "贵州茅台").picture())
        icon(page, "贵州茅台").performClick()
        // This is re-evaluated on every poll, because the dialog fragment exists only after the
        // click is processed, and its dialog only once it is shown.
        val box = { all(page.supportFragmentManager.fragments).filterIsInstance<AddStockToGroupDialog>().firstOrNull()?.dialog }
        assertTrue(idleUntil { (box()?.findViewById<RecyclerView>(R.id.content_rv)?.childCount ?: 0) > 0 })
        // Picks the first group in the dialog's list and then confirms with positive_tv. The row
        // should return to check_c after that.
        box()!!.findViewById<RecyclerView>(R.id.content_rv).getChildAt(0).performClick()
        box()!!.findViewById<View>(R.id.positive_tv).performClick()
        assertTrue(idleUntil { icon(page, "贵州茅台").picture() == R.mipmap.icon_strategic_nuggets_check_c })
        // read back: a page opened anew shows it added
        assertEquals(R.mipmap.icon_strategic_nuggets_check_c, icon(strategy(), "贵州茅台").picture())
    }
}
