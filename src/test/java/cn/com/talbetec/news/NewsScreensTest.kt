package cn.com.talbetec.news

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.nbdmobile.MainActivity
import cn.com.talbetec.news.ui.activity.*
import localserver.LocalServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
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

    private val ctx get() = RuntimeEnvironment.getApplication()

    @Test
    fun explore2() {
        val h = tryOpen("hours") { Robolectric.buildActivity(HoursNewsActivity::class.java, Intent(ctx, HoursNewsActivity::class.java)).setup().get() }!!
        val vp = h.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!
        for (i in 0 until (vp.adapter?.itemCount ?: 0)) { vp.currentItem = i; waitMs(3000); println("== hours page $i: " + texts(h.window.decorView)) }
        dump(h.window.decorView, "")
        val f = tryOpen("feature") { Robolectric.buildActivity(ColumnFeatureActivity::class.java, Intent(ctx, ColumnFeatureActivity::class.java)).setup().get() }!!
        greedy(f.window.decorView)

    }

    fun explore() {
        val svc = NewsServiceImpl()
        val main = tryOpen("main") { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
        val plain = listOf(HoursNewsActivity::class.java, ScrollListArticleActivity::class.java, NewsPaperActivity::class.java,
            ColumnFeatureActivity::class.java, FollowNewsActivity::class.java, LivingDetailActivity::class.java, FullVideoActivity::class.java)
        for (c in plain) tryOpen(c.simpleName) { Robolectric.buildActivity(c, Intent(ctx, c)).setup().get() }
        tryOpen("Xxpd") { Robolectric.buildActivity(XxpdActivity::class.java, Intent(ctx, XxpdActivity::class.java).apply {
            putExtra("title", "学习频道"); putExtra("is_show_action_bar", true); putExtra("article_id", 1845); putExtra("page_type", 2) }).setup().get() }
        tryOpen("Tag") { Robolectric.buildActivity(TagFragmentActivity::class.java, Intent(ctx, TagFragmentActivity::class.java).apply {
            putExtra("tag_name", "新能源"); putExtra("tag_type", "industry") }).setup().get() }
        tryOpen("LivingList1") { Robolectric.buildActivity(LivingListActivity::class.java, Intent(ctx, LivingListActivity::class.java).putExtra("type", 1)).setup().get() }
        tryOpen("LivingList2") { Robolectric.buildActivity(LivingListActivity::class.java, Intent(ctx, LivingListActivity::class.java).putExtra("type", 2)).setup().get() }
        tryOpen("ColumnVideo") { Robolectric.buildActivity(ColumnVideoActivity::class.java, Intent(ctx, ColumnVideoActivity::class.java).apply {
            putExtra("column_id", 11); putExtra("column_desc", "desc"); putExtra("column_name", "视频栏目"); putExtra("column_logo", "") }).setup().get() }
        tryOpen("AITv") { Robolectric.buildActivity(AITvDetailActivity::class.java, Intent(ctx, AITvDetailActivity::class.java).apply {
            putExtra("ai_tv", "http://127.0.0.1/live.m3u8"); putExtra("title", "正在直播 ｜ 每经AI电视") }).setup().get() }
        main?.let { m ->
            svc.startUserArticleActivity(m, 1); follow("userArticle", m)
            svc.startFundListActivity(m, 0); follow("fundList", m)
            svc.openFeatureList(m, 1, "专题"); follow("featureList", m)
            svc.openFeatureDetail(m, 801); follow("featureDetail", m)
            svc.startSingleVideo(m, "v1", "单视频", "desc", null, null, null, null); follow("single", m)
            svc.startStockListVideo(m, "201"); follow("jj", m)
            svc.startNewsListVideo(m, "201"); follow("listFull", m)
            svc.startFundCircleVideo(m, FundArticleV3(isStick = false, isPreviews = false, important = false, id = "fv1", title = "三分钟了解ETF", fundTags = null), "视频"); follow("fund", m)
            svc.startSearchActivity(m, 0); follow("search", m)
        }
    }

    private fun follow(name: String, from: Activity) {
        val next = shadowOf(from).nextStartedActivity ?: run { println("== $name: nothing started"); return }
        @Suppress("UNCHECKED_CAST")
        val c = Class.forName(next.component!!.className) as Class<Activity>
        tryOpen("$name/${c.simpleName}") { Robolectric.buildActivity(c, next).setup().get() }
    }

    private fun <T : Activity> tryOpen(name: String, open: () -> T): T? = try {
        val a = open()
        waitMs(3000)
        println("== $name: " + texts(a.window.decorView))
        greedy(a.window.decorView)
        a
    } catch (e: Throwable) {
        println("== $name FAILED: $e")
        println(e.stackTraceToString())
        null
    }

    private fun waitMs(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun greedy(v: View) {
        if (v is androidx.constraintlayout.widget.ConstraintLayout && v.height > 0) for (i in 0 until v.childCount) {
            val c = v.getChildAt(i)
            if (c.visibility == View.VISIBLE && c.height >= v.height * 0.9 && v.childCount > 1 && c.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
                println("GREEDY ${c.javaClass.name} ${try { c.resources.getResourceEntryName(c.id) } catch (e: Exception) { "" }} in ${try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }} ${v.getTag()}")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) greedy(v.getChildAt(i))
    }

    private fun dump(v: View, ind: String) {
        println("D $ind${v.javaClass.simpleName} ${try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }} vis=${v.visibility} ${v.width}x${v.height} ${(v as? TextView)?.text ?: ""} ${(v as? androidx.recyclerview.widget.RecyclerView)?.adapter?.itemCount ?: ""}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$ind  ")
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }
}
