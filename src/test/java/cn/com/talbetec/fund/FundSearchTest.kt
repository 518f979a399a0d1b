/*
 * Tests the fund search screen in Robolectric against a local HTTP server that is started fresh
 * for each test, with its address published in the "nbd.server" system property. start and stop
 * bracket every test: the server starts and the property is set before the activity exists, and
 * the property is cleared before the server stops. The test reaches the fund list adapters by
 * walking nested child fragment managers, and polls with idleUntil because results arrive on other
 * threads and after looper delays. It checks three things in order: the hot list, one match for a
 * typed word, and the empty page for a word that matches nothing.
 */
package cn.com.talbetec.fund

import android.os.Looper
import android.widget.EditText
import cn.com.talbetec.common.weight.loadcallback.EmptyCallback
import cn.com.talbetec.fund.ui.activity.FundSearchActivity
import cn.com.talbetec.fund.ui.adapter.v3.FundSearchFundAdapter
import cn.com.talbetec.fund.ui.fragment.v3.FragmentSearchFundList
import cn.com.talbetec.fund.ui.fragment.v3.SearchHotFragment
import cn.com.talbetec.fund.ui.fragment.v3.SearchNormalFragment
import com.kingja.loadsir.core.LoadLayout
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FundSearchTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        // The test is given 0, and the real port is always read back through port(), never
        // assumed.
        server = LocalServer.start(0)
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        // Clearing the property keeps this server's address from reaching later tests in the same
        // JVM.
        System.clearProperty("nbd.server")
        server.stop()
    }

    /** Runs the main looper, its clock moving on, until the condition holds (requests answer on OkHttp's threads; pages load after a delay). */
    private fun idleUntil(condition: () -> Boolean) {
        // This is a ten second wall-clock cap; if the condition never holds, the loop simply
        // returns and the assertion that follows fails instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Each pass moves the paused main looper clock on by 20 ms and runs the tasks that
            // have come due, so a load posted 300 ms ahead needs about fifteen passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // The real sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(20)
        }
    }

    @Test
    fun hotFundsShowUntilATypedWordFindsFundsAndANonMatchingWordShowsTheEmptyPage() {
        // visible() attaches the window, so fragments lay out their views and lists can bind.
        val activity = Robolectric.buildActivity(FundSearchActivity::class.java).setup().visible().get()
        val box = activity.findViewById<EditText>(R.id.main_title_search_text)

        // before a word is typed the hot page lists the hot funds
        val hot = {
            activity.supportFragmentManager.fragments.filterIsInstance<SearchHotFragment>()
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<FragmentSearchFundList>()
                .firstOrNull()?.view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)?.originAdapter as? FundSearchFundAdapter
        }
        // hot() walks the fragment tree again on every call because the fragments and adapter may
        // not exist yet; a missing adapter counts as size 0.
        idleUntil { (hot()?.data?.size ?: 0) > 0 }
        // assertEquals on lists also checks order, so the hot funds must arrive in exactly this
        // sequence.
        assertEquals(listOf("易成长混合", "白酒指数", "蓝筹精选混合", "沪深300ETF"), hot()!!.data.map { it.fundName })

        // Only the text changes and no key is pressed, so the search has to start from the text
        // change alone.
        box.setText("白酒")
        var list: SwipeRecyclerView? = null
        val adapter = { list?.originAdapter as? FundSearchFundAdapter }
        // The lambda assigns list as a side effect, so the last list found is kept for the steps
        // below.
        idleUntil {
            // the fund page of the search pager, under the search fragment
            list = activity.supportFragmentManager.fragments.filterIsInstance<SearchNormalFragment>()
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<FragmentSearchFundList>()
                .firstOrNull()?.view?.findViewById(R.id.recyclerView)
            (adapter()?.data?.size ?: 0) > 0
        }
        val found = adapter()!!.data.map { it.fundName }
        assertEquals(listOf("白酒指数"), found)

        box.setText("没有这只基金")
        // The same list is reused for the second word, so its adapter is expected to be emptied in
        // place rather than replaced.
        idleUntil { adapter()!!.data.isEmpty() }
        assertTrue(adapter()!!.data.isEmpty())
        // This takes the nearest LoadLayout among the list's ancestors, the one wrapping the
        // search page.
        val page = generateSequence(list!!.parent) { it.parent }.filterIsInstance<LoadLayout>().first()
        // The shown callback is read by reflection from the "current" field, made accessible
        // first.
        val current = LoadLayout::class.java.getDeclaredField("current").apply { isAccessible = true }
        // The empty page can switch in after the data clears, so the test waits a second time.
        idleUntil { current.get(page) == EmptyCallback::class.java }
        assertEquals(EmptyCallback::class.java, current.get(page))
    }
}
