/*
 * Checks that the stock search screen finds a stock by its name and by its code, served by a local
 * server. Before each test the server starts, and its address goes into the nbd.server system
 * property. The test types into the search box, runs the main looper until the adapter's rows
 * match, and then asserts the row names. After each test the property is cleared and the server is
 * stopped.
 */
package cn.com.talbetec.stock

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.stock.ui.activity.StockSearchActivity
import cn.com.talbetec.stock.ui.adapter.StockSearchAdapter
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StockSearchTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        // port() gives the port the server is on, so the address never depends on a fixed port.
        // The property is JVM-wide, which is why stop() clears it before the next test.
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        System.clearProperty("nbd.server")
        server.stop()
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    private fun idleUntil(condition: () -> Boolean) {
        // The wait gives up quietly after ten seconds. The assertEquals after each call is what
        // fails a wait that ran out of time.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun typedNameOrCodeFindsTheStock() {
        val activity = Robolectric.buildActivity(StockSearchActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val box = activity.findViewById<EditText>(R.id.search_et)
        // This is a lambda, so every poll looks up the RecyclerView's current adapter again
        // instead of holding one reference.
        val adapter = { activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as StockSearchAdapter }

        box.setText("茅台")
        idleUntil { adapter().data.map { it.name } == listOf("贵州茅台") }
        assertEquals(listOf("贵州茅台"), adapter().data.map { it.name })

        box.setText("300750")
        // A second query in the same box must replace the earlier result with exactly one row.
        idleUntil { adapter().data.map { it.name } == listOf("宁德时代") }
        assertEquals(listOf("宁德时代"), adapter().data.map { it.name })
    }
}
