package cn.com.talbetec.stock

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.talbetec.stock.ui.activity.StrategicNuggetsActivity
import localserver.LocalServer
import org.junit.After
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
        val started = shadowOf(from).nextStartedActivity
        val page = Robolectric.buildActivity(StrategicNuggetsActivity::class.java, started).setup().get().window.decorView
        val end = System.currentTimeMillis() + 10_000
        while (texts(page).none { it.contains("贵州茅台") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shown = texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("低估值蓝筹", "市盈率低于行业均值、股息率高于3%的大盘股", "贵州茅台")))
    }
}
