/*
 * Exercises the invest tab and the stock screens end to end under Robolectric. Each test has its
 * own local HTTP server, named in the nbd.server property, and runs on a tall screen so that lists
 * create all their rows. Screens are opened with open, or with next from the intent the previous
 * screen started. shows waits through idleUntil for texts taken from the view tree, tap climbs
 * from a text to something clickable, and fragment waits for a fragment anywhere in the nested
 * managers. signIn logs in through the real login page for the tests that need an account.
 */
package cn.com.talbetec.stock

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IStockService
import cn.com.talbetec.common.assertSeenApart
import cn.com.talbetec.common.model.stock.NetStockTabConfig
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.common.ui.dialog.AddGroupDialog
import cn.com.talbetec.common.ui.dialog.MoveGroupDialog
import cn.com.talbetec.common.ui.dialog.TextNoticeDialog
import cn.com.talbetec.nbdmobile.MainActivity
import cn.com.talbetec.stock.ui.activity.*
import cn.com.talbetec.stock.ui.adapter.StockSearchAdapter
import cn.com.talbetec.stock.ui.fragment.FragmentMainV3
import cn.com.talbetec.stock.ui.fragment.UserGroupEditFragment
import cn.com.talbetec.stock.ui.fragment.UserStockListFragment
import cn.com.talbetec.stock.ui.view.dialog.StockDescribeDialog
import cn.com.talbetec.user.ui.activity.LoginActivity
import cn.com.talbetec.user.ui.fragment.LoginMainFragment
import cn.com.talbetec.user.viewmodel.LoginMainViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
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
import org.robolectric.annotation.Config

/**
 * The invest tab and the stock screens, opened as the app opens them, against the local server.
 * A tall screen, so that the lists lay out all their rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class StockScreensTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        // Points nbd.server at this server's port; stop clears it before the server shuts down.
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        System.clearProperty("nbd.server")
        server.stop()
    }

    /**
     * Each round moves the main clock 100 ms, checks the condition and then sleeps 20 ms of wall
     * time; it returns true as soon as the condition holds, and false after ten seconds.
     */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // lazy loads and dialogs are posted with a delay: the main looper's clock moves on too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        // Only visibility is checked, not whether the view lies inside the window, so text in
        // views laid out off screen is collected too; an INVISIBLE or GONE view hides its whole
        // subtree.
        if (view.visibility != View.VISIBLE) return into
        if (view is TextView && view.text.isNotEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    private fun Activity.texts() = texts(window.decorView)

    /** Waits until the screen shows every given text, then asserts it. */
    private fun Activity.shows(vararg wanted: String) {
        // Substring match: each wanted string needs one text containing it. With no strings given
        // the check always holds, so shows() just runs one looper round and prints the screen.
        val all = { wanted.all { w -> texts().any { it.contains(w) } } }
        // The wait's result is ignored; the assertion below checks again and prints the texts it
        // saw.
        idleUntil(all)
        println("== ${javaClass.simpleName}: ${texts()}")
        assertTrue("${javaClass.simpleName} shows ${wanted.toList()}, not ${texts()}", all())
    }

    /** Taps the list row (or the view itself) that shows the text. */
    private fun Activity.tap(text: String) {
        fun find(v: View): View? {
            // Hidden subtrees are not searched, so a text inside a GONE view cannot be tapped.
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(window.decorView) ?: throw AssertionError("no \"$text\" on ${texts()}")
        // Climbs until it reaches a view with a click listener, a direct child of a RecyclerView
        // (a row), or the root; a row is where the climb stops whether or not the row has a
        // listener.
        while (v.parent is View && v.parent !is RecyclerView && !v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // Only tasks already due run here; anything the tap posts with a delay waits for the next
        // idleUntil.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T = fragment(T::class.java)

    /**
     * This manager's fragments followed by all their nested children, each parent before its
     * children.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    private fun <T : Fragment> FragmentActivity.fragment(type: Class<T>): T {
        var found: T? = null
        // Waits up to ten seconds for the first fragment of the type anywhere in that tree,
        // storing it in found as a side effect of the check.
        idleUntil { all(supportFragmentManager.fragments).filterIsInstance(type).firstOrNull().also { found = it } != null }
        // Throws when the wait ran out without finding one.
        return found ?: throw AssertionError("no ${type.simpleName}")
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // The intent is taken off the shadow, so it must be read right after the click that
        // started it, before another page is read the same way.
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClassName("cn.com.talbetec.nbdmobile", type.name)).setup().get()


    @Test
    fun investTabShowsIndexAndFunctionGridAndOpensItsPages() {
        val main = open(MainActivity::class.java)
        // Setting the bottom bar's selected item switches to the invest tab, as a user's tap
        // would.
        main.findViewById<BottomNavigationViewEx>(R.id.main_bottom).selectedItemId = R.id.menu_invest
        // Waits until the tab's fragment is attached somewhere in the fragment tree.
        val invest = main.fragment<FragmentMainV3>()
        main.shows("选股", "涨2860", "跌1930")
        // a guest without stocks sees the stock card's empty state
        assertEquals(View.VISIBLE, invest.mDatabind.emptyStockTv.visibility)
        // the function grid opens the tool's page
        main.tap("选股")
        // Taken off the shadow straight away, so the page that next reads below is the column
        // page.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebviewLinkActivity::class.java.name, web.component?.className)
        // Only the start of the url is fixed, so any query that follows is allowed.
        assertTrue(web.getStringExtra("url")!!.startsWith("http://127.0.0.1/tools/pick.html"))
        // the columns entry opens the column articles
        invest.mDatabind.enterBtnKol.performClick()
        val column = next(main, StockColumnArticleActivity::class.java)
        column.shows("大V专栏", "宏观与产业研究")
        // the column's list lies inside the window, below its tab strip
        val found = ArrayList<View>().also { column.window.decorView.findViewsWithText(it, "宏观与产业研究", View.FIND_VIEWS_WITH_TEXT) }
        // At least one matching view must have a part inside the window.
        assertTrue(found.any { it.getGlobalVisibleRect(android.graphics.Rect()) })
        // my stocks wants a sign-in first
        invest.mDatabind.enterBtnStock.performClick()
        // No one is signed in during this test, so the stock entry leads to the login page.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun investTabShowsAMatchSectionsTipsAndOpensTheHotRankPage() {
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationViewEx>(R.id.main_bottom).selectedItemId = R.id.menu_invest
        val invest = main.fragment<FragmentMainV3>()
        // Both the match tips and the hot rank URL come from the server, so the clicks below wait
        // until both have arrived.
        assertTrue(idleUntil { invest.matchLeftTips.isNotEmpty() && invest.mViewModel.hotLineMoreUrl.isNotEmpty() })
        // the match section's tips show in the tips dialog
        invest.mDatabind.matchLeftTitleTips.performClick()
        val tips = main.fragment<StockDescribeDialog>()
        // Finding the fragment is not enough; its dialog must be showing before the dialog's views
        // are read.
        assertTrue(idleUntil { tips.dialog?.isShowing == true })
        assertEquals("本期高手", tips.requireDialog().findViewById<TextView>(R.id.content).text.toString())
        tips.dismiss()
        // the hot rank's "more" opens its page, which the server serves
        invest.mDatabind.fireLineEnterBtn.performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebviewLinkActivity::class.java.name, web.component?.className)
        // Only the path of the page's url is kept and fetched from this server's real port, so the
        // check holds whatever host the url names.
        val page = java.net.URL("http://127.0.0.1:${server.port()}" + java.net.URI(web.getStringExtra("url")!!).path).readText()
        assertTrue(page, page.contains("热榜"))
    }

    @Test
    fun myStocksFromTheInvestTabShowTheirTableFigures() {
        // ::idleUntil passes this class's polling helper, which fits signIn's (() -> Boolean) ->
        // Boolean parameter.
        signIn(::idleUntil)
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationViewEx>(R.id.main_bottom).selectedItemId = R.id.menu_invest
        val invest = main.fragment<FragmentMainV3>()
        // the table's columns come with the invest tab
        assertTrue(idleUntil { invest.stockGlobalViewModel.stockTabs.value != null })
        invest.mDatabind.enterBtnStock.performClick()
        // its first column's cell shows the price, not "--"
        next(main, CustomStockMainActivity::class.java).shows("最新价", "贵州茅台", "1700.5")
    }

    @Test
    fun tableColumnsChangedOnTheServerShowAsTheMergedColumns() {
        // columns cached from an older config: 涨跌幅 first, and 换手率, which the server no longer has
        CacheUtil.storeStockTabConfig(NetStockTabConfig("old", arrayListOf(
            StockTabHeadBean("涨跌幅", 1, true, isStable = true, userOrder = 0),
            StockTabHeadBean("换手率", 9, true, isStable = false, userOrder = 1))))
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationViewEx>(R.id.main_bottom).selectedItemId = R.id.menu_invest
        val invest = main.fragment<FragmentMainV3>()
        // the kept column in the user's order, then the server's new ones; the gone one is not shown
        val shown = { invest.stockGlobalViewModel.stockTabs.value?.map { it.tabName } }
        // Compares the exact order, not just the set, and reports the last list seen when it
        // fails.
        assertTrue("${shown()}", idleUntil { shown() == listOf("涨跌幅", "最新价", "涨跌额") })
        // The merged list is also written back, so the cached column names equal the ones shown.
        assertEquals(shown(), CacheUtil.getStockTabConfig()!!.tabItems.map { it.tabName })
    }

    @Test
    fun strategicNuggetsGoFromTheBrandListThroughTheStrategyToItsHistory() {
        val brands = open(BrandNuggetsActivity::class.java)
        brands.shows("消费品牌精选池", "贵州茅台")
        // ll2 is the brand screen's entry to the strategy list.
        brands.findViewById<View>(R.id.ll2).performClick()
        val nuggets = next(brands, StrategicNuggetsActivity::class.java)
        // The nav controller behind the page's R.id.fragment host; it tells when a tapped row has
        // finished navigating.
        val nav = Navigation.findNavController(nuggets, R.id.fragment) as NavHostController
        nuggets.shows("低估值蓝筹", "新能源龙头")
        nuggets.tap("低估值蓝筹")
        // Waits for the info destination; shows then waits for that destination's content.
        idleUntil { nav.currentDestination?.id == R.id.strategicNuggetsInfoFragment }
        nuggets.shows("贵州茅台", "招商银行", "历史仓位")
        // a crash in a coroutine (the list's arrival) goes to the thread's handler, not to the test
        val crashes = mutableListOf<Throwable>()
        // Installed on the test thread, where the main looper runs, so the tap and the waits below
        // collect crashes instead of failing on them.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            nuggets.tap("历史仓位")
            idleUntil { nav.currentDestination?.id == R.id.strategicNuggetsHistoryFragment }
            nuggets.shows("历史入选", "2024-01-05", "2024-01-04", "2024-01-03")
        } finally {
            // Reset in finally, so the handler does not outlive this block even when a step
            // throws.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        // Comparing against an empty list makes the failure print every throwable that arrived.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun dataScreensShowTheFundsFlowAndReports() {
        // Each of these pages only has to open and show its title or figure, as a smoke check
        // across the data screens.
        open(DataNuggetsActivity::class.java).shows("北向", "35.6")
        open(SectionFoundsActivity::class.java, Intent().putExtra("types", 0).putExtra("view_types", "板块资金")).shows("板块资金")
        open(SectionFoundsActivity::class.java, Intent().putExtra("types", 0).putExtra("view_types", "个股资金")).shows("个股资金")
        // With no strings given, the report page only has to open and get through one looper
        // round.
        open(ProspectReportActivity::class.java).shows()
        open(FragmentContainerActivity::class.java, Intent().putExtra("title", "新闻").putExtra("page_type", 2)).shows("新闻")
        // 24小时快讯: an opened row shows its text
        val fast = open(FragmentContainerActivity::class.java, Intent().putExtra("title", "24小时快讯").putExtra("page_type", 1))
        fast.shows("央行开展逆回购操作")
        // The exact text includes the leading spaces the row's TextView shows, because tap matches
        // the whole text.
        fast.tap("         央行开展逆回购操作 市场流动性保持合理充裕")
        fast.shows("央行今日开展逆回购操作，维护月末流动性平稳。", "分享")
    }

    @Test
    fun stockServiceOpensTheSearch() {
        val main = open(MainActivity::class.java)
        // AutoService.load returns the registered IStockService; the !! fails the test if none is
        // registered.
        AutoService.load(IStockService::class.java)!!.startStockSearchActivity(main)
        // shows() with no texts only checks that the search page starts and settles.
        next(main, StockSearchActivity::class.java).shows()
    }

    @Test
    fun stockAddedToAGroupIsReadBackThereAndAddingItAgainOffersItsRemoval() {
        signIn(::idleUntil)
        // my stocks: the groups and what they hold
        var mine = open(CustomStockMainActivity::class.java)
        // Waits for the list fragment before its texts are checked.
        mine.fragment<UserStockListFragment>()
        mine.shows("普通关注", "科技", "贵州茅台")

        // add 招商银行 to 科技 from the search
        val search = open(StockSearchActivity::class.java)
        search.findViewById<EditText>(R.id.search_et).setText("招商")
        // A lambda, so each call reads the adapter currently set on the list.
        val found = { search.findViewById<RecyclerView>(R.id.recyclerView).adapter as StockSearchAdapter }
        // Exactly one result, 招商银行, is required, so the add button below can belong only to its
        // row.
        assertTrue(idleUntil { found().data.map { it.name } == listOf("招商银行") })
        // findViewById returns the first add button in the tree, which is the only result's
        // button.
        search.findViewById<View>(R.id.stock_add_btn).performClick()
        val groups = search.fragment<MoveGroupDialog>()
        // Two rows, one per group: 普通关注 and 科技.
        idleUntil { groups.contentRv?.childCount == 2 }
        // Row 1 is 科技; its check button selects it before the dialog is confirmed.
        groups.contentRv!!.getChildAt(1).findViewById<View>(R.id.check_btn).performClick()
        groups.okBtn!!.performClick()
        // The result is marked as followed once the add has gone through.
        assertTrue(idleUntil { found().data.first().isFocus })
        // adding it again is answered with removing it from all groups
        search.findViewById<View>(R.id.stock_add_btn).performClick()
        val notice = search.fragment<TextNoticeDialog>()
        assertEquals("确定从所有分组中删除已选股票？", notice.contentStr)
        // Dismissed without confirming, so nothing is deleted.
        notice.dismiss()

        // A new screen instance, so what it shows is read back rather than kept from the earlier
        // one.
        mine = open(CustomStockMainActivity::class.java)
        mine.shows("普通关注", "贵州茅台", "招商银行")
        // Tapping the group's tab narrows the list to that group.
        mine.tap("科技")
        mine.shows("招商银行")

        // the manager: delete 招商银行 from 科技, move it to the top of 普通关注, save; both are read back
        var manager = open(UserStockManagerActivity::class.java)
        manager.shows("普通关注", "科技", "贵州茅台", "招商银行")
        // Switches the manager to 科技 first, so the deletion applies there.
        manager.tap("科技")
        manager.row("招商银行").findViewById<View>(R.id.check_btn).performClick()
        manager.findViewById<View>(R.id.delete_btn).performClick()
        // Confirms through the dialog's positive button, whose id comes from the common module.
        manager.fragment<TextNoticeDialog>().requireDialog().findViewById<View>(cn.com.talbetec.common.R.id.positive_tv).performClick()
        manager.tap("普通关注")
        // Moves 招商银行 to the top of 普通关注.
        manager.row("招商银行").findViewById<View>(R.id.edit_top_btn).performClick()
        // more_btn saves; a successful save finishes the manager, which the next step waits for.
        manager.findViewById<View>(R.id.more_btn).performClick()
        assertTrue(idleUntil { manager.isFinishing })

        open(CustomStockMainActivity::class.java).shows("普通关注", "贵州茅台", "招商银行")
        manager = open(UserStockManagerActivity::class.java)
        manager.shows("贵州茅台")
        // The order saved above is read back: 招商银行 before 贵州茅台.
        assertEquals(listOf("招商银行", "贵州茅台"), manager.rows())
        manager.tap("科技")
        // The deletion from 科技 is read back as an empty list.
        assertTrue(idleUntil { manager.rows().isEmpty() })

        // the invest tab's card loads this account's stocks, the added one too, in their order
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationViewEx>(R.id.main_bottom).selectedItemId = R.id.menu_invest
        val card = main.fragment<FragmentMainV3>().mDatabind.stockRightContentRv
        // The names of the card rows laid out at this moment; a lambda, so each check reads them
        // again.
        val names = { (0 until card.childCount).map { card.getChildAt(it).findViewById<TextView>(R.id.stock_name).text.toString() } }
        // The same order the manager saved, with the moved stock first.
        assertTrue("${names()}", idleUntil { names() == listOf("招商银行", "贵州茅台") })
    }

    @Test
    fun groupsAddedAndRenamedInGroupManagementAreSavedAndReadBack() {
        signIn(::idleUntil)
        val mine = open(CustomStockMainActivity::class.java)
        mine.fragment<UserStockListFragment>()
        mine.shows("普通关注", "科技")
        // leaving group management unchanged, then adding 新能源 and renaming 科技 to 科技股
        for (edits in listOf(false, true)) {
            // The add button opens the group editing fragment.
            mine.findViewById<View>(R.id.group_add_btn).performClick()
            val edit = mine.fragment<UserGroupEditFragment>()
            // Waits until both existing groups have rows.
            idleUntil { edit.mDatabind.stockRv.childCount == 2 }
            if (edits) {
                // The bottom bar opens the name dialog for a new group.
                edit.mDatabind.bottomHandleLayout.performClick()
                mine.name("新能源")
                // Row 1, 科技, opens the same dialog, this time to rename it.
                edit.mDatabind.stockRv.getChildAt(1).findViewById<View>(R.id.edit_btn).performClick()
                mine.name("科技股")
            }
            // moreBtn leaves group management; waiting until the fragment is detached makes the
            // next pass open a new one.
            edit.mDatabind.moreBtn.performClick()
            assertTrue(idleUntil { !edit.isAdded })
        }
        mine.shows("普通关注", "科技股", "新能源")
        // read back: a new screen shows the groups once the server's list has come
        val back = open(CustomStockMainActivity::class.java)
        val list = back.fragment<UserStockListFragment>()
        // Waits for the group list from the server, so the texts checked next come from it.
        assertTrue(idleUntil { list.mViewModel.notifyGroupList.value != null })
        back.shows("普通关注", "科技股", "新能源")
        // the group row lies inside the window
        assertTrue(back.findViewById<View>(R.id.group_add_btn).getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    fun aNewGroupNamedLikeAnExistingOneIsNotAdded() {
        signIn(::idleUntil)
        val mine = open(CustomStockMainActivity::class.java)
        mine.fragment<UserStockListFragment>()
        mine.shows("普通关注", "科技")
        mine.findViewById<View>(R.id.group_add_btn).performClick()
        val edit = mine.fragment<UserGroupEditFragment>()
        idleUntil { edit.mDatabind.stockRv.childCount == 2 }
        edit.mDatabind.bottomHandleLayout.performClick()
        // A name already used by an existing group.
        mine.name("科技")
        // The list still holds only the two old groups, so the duplicate was not added.
        assertEquals(listOf("普通关注", "科技"), edit.mViewModel.notifyGroupList.value!!.map { it.name })
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun myStocksShowTheGroupRowAndStockRowsInsideTheWindow() {
        // This test runs on a small screen that overrides the class's tall one, so the rows must
        // fit a short window.
        signIn(::idleUntil)
        val mine = open(CustomStockMainActivity::class.java)
        mine.fragment<UserStockListFragment>()
        mine.shows("普通关注", "贵州茅台")
        // the group row with its add button, the table's manage button and a stock row's name area
        val manage = mine.findViewById<View>(R.id.name_edit_btn)
        assertSeenApart(
            mine.findViewById(R.id.group_hor_rv), mine.findViewById(R.id.group_add_btn), manage,
            mine.findViewById(R.id.user_stock_left_name), minHeightPx = 40
        )
        // The manage button starts the stock manager.
        manage.performClick()
        assertEquals(UserStockManagerActivity::class.java.name, shadowOf(mine).nextStartedActivity.component?.className)
    }

    /** Types the name into the open group name dialog and confirms it. */
    private fun FragmentActivity.name(name: String) {
        // Waits up to ten seconds for the dialog fragment anywhere in the fragment tree, then uses
        // its dialog.
        val dialog = fragment<AddGroupDialog>().requireDialog()
        dialog.findViewById<EditText>(cn.com.talbetec.common.R.id.content_et).setText(name)
        dialog.findViewById<View>(cn.com.talbetec.common.R.id.positive_tv).performClick()
        // Waits until that dialog has left the tree, so a later name call cannot find the old one.
        idleUntil { all(supportFragmentManager.fragments).none { it is AddGroupDialog && it.isAdded } }
    }

    /** The stock manager's rows, by name, in list order. */
    private fun Activity.rows(): List<String> {
        // Only rows laid out at this moment count; the tall screen lets every row be laid out.
        val rv = findViewById<RecyclerView>(R.id.stock_rv)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.stock_name).text.toString() }
    }

    private fun Activity.row(name: String): View {
        val rv = findViewById<RecyclerView>(R.id.stock_rv)
        // The first row whose name text equals the given name; when none does, it throws and lists
        // the rows present.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.stock_name).text == name } ?: throw AssertionError("no row $name in ${rows()}")
    }
}

/** Signs in as the local server's 13800000001 through the app's login page; [idleUntil] runs the main looper until its condition holds. */
internal fun signIn(idleUntil: (() -> Boolean) -> Boolean) {
    // The login page is built with the app's package set on its intent, as open does for the other
    // screens.
    val activity = Robolectric.buildActivity(LoginActivity::class.java,
        Intent().setClassName("cn.com.talbetec.nbdmobile", LoginActivity::class.java.name)).setup().get()
    // The nav host in the user module's layout; its current destination is the login form.
    val host = activity.supportFragmentManager.findFragmentById(cn.com.talbetec.user.R.id.fragment) as NavHostFragment
    // primaryNavigationFragment is the nav host's current destination fragment.
    val login = host.childFragmentManager.primaryNavigationFragment as LoginMainFragment
    // Sets pwdDragOk to true on the LoginMainViewModel scoped to the activity, before the form is
    // used.
    ViewModelProvider(activity)[LoginMainViewModel::class.java].pwdDragOk.value = true
    // Lets the observers of that value run before the form is filled in.
    shadowOf(Looper.getMainLooper()).idle()
    // Ticks the policy check box before logging in.
    login.mDatabind.policyCheckBtn.performClick()
    login.mDatabind.loginPhoneEt.setText("13800000001")
    login.mDatabind.loginPwdEt.setText("pass1234")
    login.mDatabind.loginBtn.performClick()
    // A successful login finishes the page; if that does not happen within ten seconds, the
    // assertion fails.
    assertTrue(idleUntil { activity.isFinishing })
}
