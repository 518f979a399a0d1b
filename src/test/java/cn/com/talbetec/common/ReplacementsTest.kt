/*
 * Opens real screens with Robolectric against a LocalServer on a free port and checks how the
 * replaced widgets behave. The cases are the news list's loading frame, the search indicator
 * tracking its pager, the fund banner's auto paging, pull-down and pull-up on a college list, and
 * a tag view's context. Before each test the server is started and nbd.server is pointed at it.
 * Server answers arrive on other threads while Robolectric's main looper is paused, so waitFor and
 * idle advance the looper in small steps until the awaited state appears.
 */
package cn.com.talbetec.common

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.common.weight.views.getTagView
import cn.com.talbetec.fund.ui.fragment.FundMainFragment3
import cn.com.talbetec.nbdmobile.MainActivity
import cn.com.talbetec.nbdmobile.NbdNewsApp
import cn.com.talbetec.nbdmobile.R
import cn.com.talbetec.nbdmobile.edu.MajorCollegeListFragment
import cn.com.talbetec.news.ui.activity.SearchColumnActivity
import cn.com.talbetec.news.ui.fragment.HomeColumnArticleListFragment
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.zhpan.bannerview.BannerViewPager
import localserver.LocalServer
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The UI-library replacements at work on screens the app reaches (news tab, news search results, fund tab) and on an older-version page (a major's colleges), fed by the local server. */
@RunWith(RobolectricTestRunner::class)
class ReplacementsTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        // Port 0 lets the server pick a free port, which is read back through port().
        server = LocalServer.start(0)
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        // Cleared before stopping, so a later test does not send requests to a stopped server.
        System.clearProperty("nbd.server")
        server.stop()
    }

    /**
     * Advances the paused main looper's clock by millis and runs each task due by then, so delayed
     * posts such as banner timers fire.
     */
    private fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /** Moves the main clock on until found gives a value (requests answer on other threads). */
    private fun <T : Any> waitFor(what: String, found: () -> T?): T {
        // Gives up after 15 s of real time; each round moves the looper on 50 ms and sleeps 20 ms
        // so network threads can deliver.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            found()?.let { return it }
            idle(50)
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    private fun openTab(tab: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationViewEx>(R.id.main_bottom).setSelectedItemId(tab)
        return main
    }

    /**
     * Lists every fragment, then recurses into the child fragments of those that are added; a
     * fragment that is not attached has no child manager to read.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /**
     * Picks the first fragment of type T that is resumed and has a view, skipping tab pages that
     * exist but are not on screen.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }

    /** What the LoadSir frame around the list shows: its loading page, the list with rows, or neither. */
    private fun listState(page: Fragment): String {
        val refresh = page.requireView().findViewById<View>(R.id.swipeRefresh)
        // The loading page is looked up in the swipeRefresh's parent, the frame that swaps between
        // the loading page and the list.
        val loading = (refresh.parent as ViewGroup).findViewById<View>(R.id.loading_lottie)
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0
        return when {
            // Loading is tested first, so a list hidden behind a visible loading page counts as
            // loading even if it still holds rows.
            loading != null && (loading.parent as View).visibility == View.VISIBLE -> "loading"
            refresh.visibility == View.VISIBLE && rows > 0 -> "rows"
            else -> "other"
        }
    }

    @Test
    fun theNewsListSwapsFromLoadingToTheServersArticles() {
        val main = openTab(R.id.menu_news)
        val list = waitFor("news list with rows") { main.shown<HomeColumnArticleListFragment>()?.takeIf { listState(it) == "rows" } }
        // a refresh (the news tab tapped again) shows the loading page until the articles are back
        list.handleRefresh()
        // Read straight after handleRefresh with no idling, so the server's answer cannot have
        // been applied yet.
        assertEquals("loading", listState(list))
        waitFor("rows again") { listState(list).takeIf { it == "rows" } }
    }

    @Test
    fun theSearchResultsTabIndicatorFollowsItsPager() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchColumnActivity::class.java).putExtra("key_word", "逆回购")
        val search = Robolectric.buildActivity(SearchColumnActivity::class.java, intent).setup().get()
        // 500 ms of looper time lets the pager and the indicator lay out their pages and titles.
        idle(500)
        val pager = search.findViewById<ViewPager2>(R.id.view_pager)
        val navigator = search.findViewById<MagicIndicator>(R.id.magic_indicator).navigator as CommonNavigator
        fun titleColour(i: Int) = (navigator.titleContainer.getChildAt(i) as TextView).currentTextColor
        // Page 0 is selected at start, so its title colour is the selected colour the later checks
        // compare with.
        val selected = titleColour(0)
        assertEquals(pager.adapter!!.itemCount, navigator.titleContainer.childCount)
        assertTrue(titleColour(2) != selected)

        pager.currentItem = 2
        idle(500)
        assertEquals(selected, titleColour(2))
        assertTrue(titleColour(0) != selected)
    }

    @Test
    fun theFundTabsBannerPagesOnItsOwn() {
        val main = openTab(R.id.menu_fund)
        // Waits for more than one page, since a single-page banner has nothing to turn to.
        val banner = waitFor("fund banner") {
            main.shown<FundMainFragment3>()?.view?.findViewById<RecyclerView>(R.id.fund_main_top_banner)
                ?.findViewById<BannerViewPager<*, *>>(R.id.fund_auto_banner)?.takeIf { it.data.size > 1 }
        }
        assertEquals(0, banner.currentItem)
        // Each 3100 ms step is expected to turn exactly one page.
        idle(3100)
        assertEquals(1, banner.currentItem)
        idle(3100)
        // After two turns the banner is on page 2, or back on page 0 when it holds only two pages
        // and wraps.
        assertTrue(banner.currentItem == 2 || banner.data.size == 2 && banner.currentItem == 0)
    }

    /** A finger on the layout: down, past the touch slop, on by dy in all, up. */
    private fun swipe(layout: View, dy: Float) {
        val y = layout.height / 2f
        // The first move goes a quarter of the way, enough to pass the touch slop so the layout
        // takes the drag; the second reaches dy, where the finger lifts.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y + dy / 4,
                MotionEvent.ACTION_MOVE to y + dy, MotionEvent.ACTION_UP to y + dy)) {
            // Down and event times are both 0 and x is fixed at 100; recycle hands each event back
            // to the pool once dispatched.
            val ev = MotionEvent.obtain(0, 0, action, 100f, at, 0)
            layout.dispatchTouchEvent(ev)
            ev.recycle()
        }
    }

    @Test
    @Config(application = NbdNewsApp::class)
    fun theMajorsCollegeListPullsDownToRefreshAndUpToLoadTheNextPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = MajorCollegeListFragment.newInstance(7, "经济学")
        // commitNow attaches the fragment at once, so its refresh layout and list exist on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val layout = page.mRefreshLayout
        // Gives n only when the adapter holds exactly n rows and neither refresh nor load-more is
        // running, so a wait ends only after a load has fully settled.
        fun rows(n: Int) = n.takeIf { page.mRv.adapter!!.itemCount == n && !layout.isRefreshing && !layout.isLoadingMore }
        waitFor("first page") { rows(10) }

        // With the last of the 10 rows in view, an upward swipe (negative dy) starts load-more.
        page.mRv.scrollToPosition(9)
        idle(100)
        swipe(layout, -300f)
        // Checked before any idling, while the second page is still on its way.
        assertTrue(layout.isLoadingMore)
        // The second page adds 2 rows to the 10.
        waitFor("second page appended") { rows(12) }

        page.mRv.scrollToPosition(0)
        idle(100)
        // From the top a downward swipe refreshes, which replaces the 12 rows with the first
        // page's 10.
        swipe(layout, 300f)
        assertTrue(layout.isRefreshing)
        waitFor("first page again") { rows(10) }
    }

    @Test
    fun aTagViewIsMadeOnTheAppsContext() {
        assertSame(RuntimeEnvironment.getApplication(), getTagView().context)
    }
}
