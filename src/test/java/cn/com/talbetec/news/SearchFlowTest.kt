/*
 * Drives the news search under Robolectric against a local HTTP server started for each test. The
 * search page refuses an empty word and hands a typed one to the results page, a results tab lists
 * only its content type, and the history grid grows from its ten newest words to all of them. Each
 * test builds activities with Robolectric, runs the main looper by hand and reads results by
 * walking the view tree. results and collect do that walking together, and results leaves the list
 * it read last in the list field for later checks.
 */
package cn.com.talbetec.news

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.assertSeenApart
import cn.com.talbetec.news.ui.activity.SearchActivity
import cn.com.talbetec.news.ui.activity.SearchColumnActivity
import cn.com.talbetec.news.ui.adapter.SearchGridAdapter
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchFlowTest {
    /**
     * Created in start and stopped in stop, so each test gets its own server.
     */
    private lateinit var server: LocalServer
    /** The result list [results] read last. */
    private lateinit var list: RecyclerView

    @Before
    fun start() {
        server = LocalServer.start(0)
        // Points the nbd.server property at the loopback address and the port this server reports.
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        // Cleared before the server stops, so the property never outlives the test that set it.
        System.clearProperty("nbd.server")
        server.stop()
    }

    @Test
    fun aTypedWordListsTheServersMatchesAndAnEmptyWordIsRefused() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // setup() has already run create, start and resume; idling runs whatever those steps
        // posted to the main thread before any view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val send = search.findViewById<android.view.View>(R.id.search_send_btn)
        // at the default size the field and its send button show inside the window, side by side
        assertSeenApart(search.findViewById(R.id.search_input), send, minHeightPx = 40)

        // The field is still empty here, so the tap is expected to open a refusal dialog instead
        // of starting the results page.
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog returns the dialog shown most recently; the refusal text is read from
        // the platform's message view.
        val refusal = ShadowDialog.getLatestDialog()
        assertEquals("请先输入搜索内容", refusal.findViewById<TextView>(android.R.id.message).text.toString())
        refusal.dismiss()

        search.findViewById<EditText>(R.id.search_input).setText("逆回购")
        send.performClick()
        // nextStartedActivity takes the recorded intent off the shadow, so it can be read only
        // once; results builds the results page from it.
        val next = shadowOf(search).nextStartedActivity
        assertEquals(SearchColumnActivity::class.java.name, next.component?.className)
        assertEquals("逆回购", next.getStringExtra("key_word"))

        // The 综合 tab must list at least one row containing the word; on failure the message lists
        // every collected text.
        val titles = results(next, "综合", "逆回购")
        assertTrue(titles.toString(), titles.any { it.contains("逆回购") })
    }

    @Test
    fun theOriginalTabListsOnlyArticles() {
        // "市场" is in an article's title and in a video's digest
        val search = Intent(RuntimeEnvironment.getApplication(), SearchColumnActivity::class.java)
            .putExtra("key_word", "市场").putExtra("type_index", 1)
        // The 原创 tab is read once the article's title shows.
        val titles = results(search, "原创", "央行开展逆回购操作")
        // Both halves must hold: the article is listed, and the video that matches only in its
        // digest is not.
        assertTrue(titles.toString(), titles.any { it.contains("央行开展逆回购操作") } && titles.none { it.contains("一分钟看懂降准") })
        // these rows open no section: none shows a section head
        for (i in 0 until list.childCount) assertNotEquals(View.VISIBLE, list.getChildAt(i).findViewById<View>(R.id.top_section_name)?.visibility)
    }

    @Test
    fun theWholeHistoryShownByItsButtonStaysNewestFirst() {
        // eleven searches, kept oldest first as the page keeps them
        CacheUtil.saveSearchHis((1..11).joinToString(",") { "词$it" })
        // History is stored in the cache before the page is built, so the page reads it during
        // setup.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val history = search.findViewById<RecyclerView>(R.id.history_recyclerView).adapter as SearchGridAdapter
        // Of the eleven stored words the grid shows ten, newest first: 词11 down to 词2, leaving out
        // 词1, the oldest.
        assertEquals((11 downTo 2).map { "词$it" }, history.data)
        search.findViewById<View>(R.id.enter_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the button all eleven show, still newest first, from 词11 down to 词1.
        assertEquals((11 downTo 1).map { "词$it" }, history.data)
    }

    /** The texts of the rows the search tab [tab] lists for the search [intent] starts, once one shows [expected]. */
    private fun results(intent: Intent, tab: String, expected: String): List<String> {
        // Builds the results page from the given intent; its tab fragments are later found by tab
        // name through fragmentMap.
        val results = Robolectric.buildActivity(SearchColumnActivity::class.java, intent).setup().get()
        val titles = mutableListOf<String>()
        // Polls for at most ten seconds of wall time, which is up to about 200 rounds at 50 ms of
        // sleep each; if the deadline passes, whatever was collected last is returned and the
        // caller's assertion reports it.
        val deadline = System.currentTimeMillis() + 10_000
        while (titles.none { it.contains(expected) } && System.currentTimeMillis() < deadline) {
            // The real sleep gives the server and network threads time to run while the looper is
            // not being driven.
            Thread.sleep(50)
            // the list page loads lazyLoadTime() after it resumes, so the main clock must move on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Until the tab's fragment exists and has a view, the round is skipped and polling
            // goes on.
            list = results.fragmentMap[tab]?.view?.findViewById(R.id.recyclerView) ?: continue
            // Forces a measure and a layout into a 1080 by 1920 box so the RecyclerView creates
            // its row views; without this, childCount can stay zero.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // Each round rebuilds the list from scratch, so replaced rows leave no stale text
            // behind.
            titles.clear()
            for (i in 0 until list.childCount) {
                collect(list.getChildAt(i), titles)
            }
        }
        return titles
    }

    /**
     * Depth first, each parent before its children; TextViews with empty text are skipped, so the
     * output keeps only shown wording, in tree order.
     */
    private fun collect(v: android.view.View, out: MutableList<String>) {
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }
}
