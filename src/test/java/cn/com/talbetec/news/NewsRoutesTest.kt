package cn.com.talbetec.news

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.assertSeenApart
import cn.com.talbetec.nbdmobile.MainActivity
import cn.com.talbetec.news.ui.NewsMainNavFragment
import cn.com.talbetec.news.ui.adapter.UserColumnSelectedAdapter
import cn.com.talbetec.news.ui.activity.*
import cn.com.talbetec.news.ui.fragment.HomeColumnArticleListFragment
import cn.com.talbetec.news.ui.fragment.VideoAiTvFragement
import cn.com.talbetec.news.ui.fragment.NewsMainRecommendNestedFragment
import cn.com.talbetec.news.ui.view.ColumnManagerDialogV3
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
import java.time.Duration

/** The rows of the server's lists whose taps open the news and video screens. */
@RunWith(RobolectricTestRunner::class)
class NewsRoutesTest {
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

    @Test
    fun newsRowsOpenTheirScreensAndARemovedColumnLeavesThePagerAndIsAddedBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = find<NewsMainNavFragment>(main)
        waitFor(nav.requireView(), "央行开展逆回购操作")
        val news = column(main, "1")
        val opened = listOf(R.id.cover_click, R.id.video_more_enter_btn, R.id.more_enter_btn_xxpd, R.id.hot_more_bg, R.id.news_top_tag_1).map {
            tap(news, it, seen = it == R.id.hot_more_bg)
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(HoursNewsActivity::class.java, ColumnFeatureActivity::class.java, XxpdActivity::class.java,
            CustomFragmentActivity::class.java, TagFragmentActivity::class.java).map { it.name }, opened.map { it.component!!.className })
        // the banner opens its column, the tag its articles
        waitFor(open(opened[3]).window.decorView, "银行理财规模回升")
        waitFor(open(opened[4]).window.decorView, "新能源汽车销量同比增长")
        // the feature list shows the features' days; a feature shows its labels' articles
        val features = open(opened[1])
        waitFor(features.window.decorView, "2024-01-05")
        click(features.window.decorView, "年度经济观察")
        waitFor(open(shadowOf(features).nextStartedActivity).window.decorView, "基金经理谈四季度配置")
        // the hot pairs of 深读100 end with their 更多: a finger on the word opens the more-hot page
        click(nav.requireView(), "深读100")
        assertEquals("更多", (tap(column(main, "1604"), R.id.hot_more_tv, "芯片板块午后走强", touch = true) as TextView).text.toString())
        assertEquals(WebviewLinkActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // past the new version's notice, a finger on the opener's icon, where the window shows it, opens the column manager
        main.findViewById<View>(cn.com.talbetec.nbdmobile.R.id.update_left_btn).performClick()
        touch(main.window.decorView, nav.requireView().findViewById(R.id.sd_column_add_icon))
        val dialog = find<ColumnManagerDialogV3>(main).requireView()
        dialog.findViewById<View>(R.id.column_edit_btn).performClick()
        click(dialog.findViewById(R.id.column_rv), "深度")
        // a removed column is offered again among the columns to add; 完成 hands the list to the pager
        waitFor(dialog.findViewById(R.id.column_more_rv), "深度")
        dialog.findViewById<View>(R.id.column_edit_btn).performClick()
        waitMs(500)
        val recommend = find<NewsMainRecommendNestedFragment>(main)
        assertEquals(listOf("要闻", "深读100", "快讯", "理财"), recommend.mColumnList.map { it.title })
        // and is added back from there by a finger on its name, shown inside the dialog's window
        nav.requireView().findViewById<View>(R.id.sd_column_add_btn).performClick()
        val more = find<ColumnManagerDialogV3>(main).requireView().findViewById<RecyclerView>(R.id.column_more_rv)
        waitFor(more, "深度")
        val name = all(more).first { it is TextView && it.text == "深度" }
        assertSeenApart(name)
        touch(find<ColumnManagerDialogV3>(main).requireDialog().window!!.decorView, name)
        waitFor(find<ColumnManagerDialogV3>(main).requireView().findViewById(R.id.column_rv), "深度")
        waitFor(nav.requireView().findViewById(R.id.tab_rv), "深度")
        // a finger on 记者 shows the served journalists
        val cm = find<ColumnManagerDialogV3>(main)
        touch(cm.requireDialog().window!!.decorView, cm.requireView().findViewById(R.id.column_tab_jz))
        waitFor(more, "李华")
        assertEquals(listOf("张明", "李华"), texts(more))
        find<ColumnManagerDialogV3>(main).requireView().findViewById<View>(R.id.column_edit_btn).performClick()
        waitMs(500)
        assertEquals(listOf("要闻", "深读100", "快讯", "理财", "深度"), recommend.mColumnList.map { it.title })
    }

    @Test
    fun aColumnDraggedInTheManagerIsTheColumnItsTapRemoves() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = find<NewsMainNavFragment>(main)
        waitFor(nav.requireView(), "央行开展逆回购操作")
        nav.requireView().findViewById<View>(R.id.sd_column_add_btn).performClick()
        val dialog = find<ColumnManagerDialogV3>(main).requireView()
        val chosen = dialog.findViewById<RecyclerView>(R.id.column_rv)
        waitFor(chosen, "深度")
        dialog.findViewById<View>(R.id.column_edit_btn).performClick()
        waitMs(300)
        // 深度 is dragged one place up, over 深读100, as the grid's touch helper moves it; a tap on its name then removes 深度
        val selected = chosen.adapter as UserColumnSelectedAdapter
        val from = selected.mColumns.indexOfFirst { it.title == "深度" }
        assertTrue(selected.onItemMove(from, from - 1))
        waitMs(300)
        click(chosen, "深度")
        waitFor(dialog.findViewById(R.id.column_more_rv), "深度")
        assertEquals(listOf("要闻", "深读100", "快讯", "理财"), selected.mColumns.map { it.title })
    }

    @Test
    fun aVideosSourceAndTheLivingAiTvOpenTheirPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationViewEx>(cn.com.talbetec.nbdmobile.R.id.main_bottom)!!
            .setSelectedItemId(cn.com.talbetec.nbdmobile.R.id.menu_video)
        val aiTv = find<VideoAiTvFragement>(main).requireView()
        waitFor(aiTv, "一分钟看懂降准")
        tap(aiTv.findViewById(R.id.recyclerView), R.id.video_source_name)
        val source = shadowOf(main).nextStartedActivity
        assertEquals("市场观察", source.getStringExtra("column_name"))
        waitFor(open(source).window.decorView, "一分钟看懂降准")

        val lives = open(Intent(main, LivingListActivity::class.java).putExtra("type", 1))
        // the AI TV row's picture is seen whole in the window, and a finger at its centre opens the AI TV with the row's title and share link
        tap(lives.findViewById(R.id.recyclerView), R.id.banner_image, seen = true, touch = true)
        val aiTvDetail = shadowOf(lives).nextStartedActivity
        assertEquals(AITvDetailActivity::class.java.name, aiTvDetail.component!!.className)
        assertEquals("http://127.0.0.1/aitv/live.m3u8", aiTvDetail.getStringExtra("ai_tv"))
        assertEquals("正在直播 ｜ 每经AI电视", aiTvDetail.getStringExtra("title"))
        assertEquals("http://127.0.0.1/aitv/", aiTvDetail.getStringExtra("share_url"))
        // the served coming live (303) has its row in the list, and its picture opens its page
        tap(lives.findViewById(R.id.recyclerView), R.id.banner_image, "开年展望直播")
        assertEquals("http://127.0.0.1/lives/303.html", shadowOf(lives).nextStartedActivity.getStringExtra("url"))
    }

    private fun column(main: FragmentActivity, id: String): RecyclerView {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            fragments(main.supportFragmentManager.fragments).firstOrNull {
                it is HomeColumnArticleListFragment && it.view != null && it.requireArguments().getString("cloumn_id") == id
            }?.let { return it.requireView().findViewById(R.id.recyclerView) }
            assertTrue("no column $id", System.currentTimeMillis() < deadline)
            waitMs(100)
        }
    }

    /**
     * Scrolls the list row by row until a shown view with [id] is laid out in a row showing [row], and taps it;
     * when [seen], first brings its row to the list's top and checks the view lies inside the window, 40dp high;
     * when [touch], brings its row to the top and touches the list where the view shows, as a finger would.
     */
    private fun tap(list: RecyclerView, id: Int, row: String = "", seen: Boolean = false, touch: Boolean = false): View {
        val deadline = System.currentTimeMillis() + 10_000
        var n = 0
        while (true) {
            (0 until list.childCount).map { list.getChildAt(it) }.filter { row.isEmpty() || texts(it).any { t -> t.contains(row) } }
                .flatMap { all(it) }.firstOrNull { it.id == id && it.isShown }?.let { v ->
                    if (seen || touch) {
                        var r = v
                        while (r.parent !== list) r = r.parent as View
                        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(list.getChildAdapterPosition(r), 0)
                        waitMs(300)
                        if (seen) assertSeenApart(v, minHeightPx = 40)
                    }
                    if (touch) touch(list, v) else v.performClick()
                    return v
                }
            assertTrue("no shown ${list.resources.getResourceEntryName(id)}", System.currentTimeMillis() < deadline)
            list.scrollToPosition(n++ % maxOf(1, list.adapter?.itemCount ?: 1))
            waitMs(100)
        }
    }

    private fun touch(list: View, v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val from = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] - from[0] + v.width / 2f
        val y = at[1] - from[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        waitMs(100)
    }

    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            fragments(activity.supportFragmentManager.fragments).firstOrNull { it is T && it.view != null }?.let { return it as T }
            assertTrue("no ${T::class.java.simpleName}", System.currentTimeMillis() < deadline)
            waitMs(100)
        }
    }

    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    private fun open(intent: Intent): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun waitFor(root: View, text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (texts(root).none { it.contains(text) }) {
            assertTrue("'$text' not in ${texts(root)}", System.currentTimeMillis() < deadline)
            waitMs(100)
        }
    }

    private fun waitMs(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Taps the shown text [text] (the column grids take the tap on the text itself). */
    private fun click(root: View, text: String) {
        waitFor(root, text)
        var v: View = all(root).first { it is TextView && it.isShown && it.text.contains(text) }
        while (!v.hasOnClickListeners() && v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        waitMs(300)
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = all(root).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
}
