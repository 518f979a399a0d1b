/*
 * Checks the money-flow screen, the sector and stock fund pages and the stock web page's share
 * dialog under Robolectric, each test against its own local HTTP server named in the nbd.server
 * system property. Tests build an activity and then poll with idleUntil before reading views.
 * idleUntil runs the main looper's due tasks and sleeps, so background network work can finish.
 * The share tests find the dialog among the activity's fragments and read the copied text back
 * from the platform clipboard.
 */
package cn.com.talbetec.stock

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.stock.ui.activity.DataNuggetsActivity
import cn.com.talbetec.stock.ui.activity.SectionFoundsActivity
import cn.com.talbetec.webview.WebviewStockActivity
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

/** The money-flow screen and the stock page's share, against the local server. */
@RunWith(RobolectricTestRunner::class)
class DataNuggetsTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        // Points nbd.server at this server's port; stop clears it again before shutting the server
        // down.
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        System.clearProperty("nbd.server")
        server.stop()
    }

    /**
     * Polls for at most ten seconds of wall time, idling and then sleeping 20 ms each round. It
     * returns nothing, so a condition that never holds shows up only in the caller's next
     * assertion. idle runs only tasks that are already due and does not move the looper's clock.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theMoneyFlowScreenShowsTheNorthAndSouthFlowsOfTheDay() {
        val screen = Robolectric.buildActivity(DataNuggetsActivity::class.java).setup().get()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        // Waiting on the south update time means both panels have loaded; the north time is then
        // checked without waiting.
        idleUntil { text(R.id.south_updateTime) == "2024-01-05" }
        assertEquals("2024-01-05", text(R.id.north_updateTime))
        // the day's last values: 沪股通 20.6 and 深股通 15.0 north, -1.5 and 10.2 south
        assertEquals("35.6", text(R.id.north_tv4))
        // As on the north side, where 20.6 plus 15.0 gives 35.6, the south figure is the sum of
        // its two channels: -1.5 plus 10.2 is 8.7.
        assertEquals("8.7", text(R.id.south_tv4))
        // and the day's north figure lies inside the window
        assertTrue(screen.findViewById<TextView>(R.id.north_tv4).getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    fun theMoneyFlowScreenFetchesTheSouthFlowAgainWhenTheUserComesBack() {
        // The controller is kept so that the same activity can be taken through its lifecycle
        // afterwards.
        val controller = Robolectric.buildActivity(DataNuggetsActivity::class.java).setup()
        val south = controller.get().findViewById<TextView>(R.id.south_tv4)
        // The first load must finish before the text is cleared, or a late first fetch could
        // refill it and pass the test on its own.
        idleUntil { south.text.toString() == "8.7" }
        south.text = "" // an earlier figure, which the day's south flow replaces
        // Takes the screen through pause, stop, restart, start and resume, the steps of leaving it
        // and coming back; only a fetch on the way back can set the cleared text to 8.7 again.
        controller.pause().stop().restart().start().resume()
        idleUntil { south.text.toString() == "8.7" }
        // Fails when coming back brings no new fetch, because idleUntil gives up quietly after ten
        // seconds.
        assertEquals("8.7", south.text.toString())
    }

    @Test
    fun theSectorMainForceRowsShowTheirInflowAndTopStockInBold() {
        // The component is set by package and class name; types 1 with 板块资金 are the extras this
        // test opens the sector main-force rows with.
        val intent = Intent().setClassName("cn.com.talbetec.nbdmobile", SectionFoundsActivity::class.java.name)
            .putExtra("types", 1).putExtra("view_types", "板块资金")
        val page = Robolectric.buildActivity(SectionFoundsActivity::class.java, intent).setup().get()
        // Flattens the whole tree, each parent before its children; it is rebuilt on every call,
        // so top also sees rows added after loading.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        // The item_tv4 view showing 贵州茅台 marks the row under test; the result is null until the
        // list has that row.
        fun top() = views(page.window.decorView).firstOrNull { it.id == R.id.item_tv4 && (it as TextView).text.toString() == "贵州茅台" } as TextView?
        idleUntil { top() != null }
        // True only when the text is Spanned and carries a bold StyleSpan somewhere in it; plain
        // String text gives false.
        fun bold(v: TextView) = (v.text as? Spanned)?.getSpans(0, v.text.length, StyleSpan::class.java)?.any { it.style == Typeface.BOLD } == true
        // The inflow cell is looked up in the direct parent of the stock name view, so it must be
        // a sibling in the same row.
        assertTrue(bold((top()!!.parent as View).findViewById(R.id.item_tv3))) // its net inflow, +5.20亿
        assertTrue(bold(top()!!))
    }

    @Test
    fun theStockPagesShareButtonOpensTheShareDialogWhoseCopyTakesTheStocksLink() {
        // A bare AppCompatActivity serves only as the context that openStockPage starts from; its
        // started intent is read back afterwards.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WebviewStockActivity.openStockPage(host, "about:blank", "贵州茅台", "600519", "600519.SH")
        // The stock page is built from the intent the host recorded, so it carries whatever extras
        // openStockPage put in it.
        val page = Robolectric.buildActivity(WebviewStockActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The collect button's label settling on 加自选 is taken as the sign that the page has
        // finished loading.
        idleUntil { page.mDatabind.articleCollectTv.text.toString() == "加自选" }

        page.findViewById<View>(R.id.article_sharet_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the tap added no share dialog, or more than one.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<NbdShareDialog>().single()
        // The second bottom entry is the copy action; its result is read from the clipboard below.
        dialog.requireView().findViewById<View>(R.id.share_bottom_fun_2).performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://127.0.0.1/stocks/600519.html", clipboard.text.toString())
    }

    @Test
    fun theStockFundsPagesCopyTakesTheLinkItShares() {
        val intent = Intent().setClassName("cn.com.talbetec.nbdmobile", SectionFoundsActivity::class.java.name)
            .putExtra("types", 0).putExtra("view_types", "个股资金")
        val page = Robolectric.buildActivity(SectionFoundsActivity::class.java, intent).setup().get()

        // This page's head right button opens the same share dialog as the stock page's share
        // button above.
        page.findViewById<View>(R.id.head_right_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<NbdShareDialog>().single()
        dialog.requireView().findViewById<View>(R.id.share_bottom_fun_2).performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text must equal the shared URL constant exactly.
        assertEquals(Constant.data_nuggets_gegu_share_url, clipboard.text.toString())
    }
}
