/*
 * Drives the news and video screens under Robolectric against a local server started fresh for
 * each test, whose address reaches the app through the nbd.server system property. Server replies
 * arrive asynchronously, so each test builds an activity or fragment and then polls with waitFor
 * until the expected text is shown. waitMs advances the paused main looper while real time passes.
 * Started intents are popped from the shadow activity and rebuilt by open, so each screen is
 * checked by actually creating it from the intent its caller built. find and fragments search the
 * whole fragment tree, while all and texts flatten the view tree into the shown strings that the
 * assertions compare.
 */
package cn.com.talbetec.news

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleTag
import cn.com.talbetec.nbdmobile.MainActivity
import cn.com.talbetec.news.ext.jumpToTagPage
import cn.com.talbetec.news.ui.NewsMainNavFragment
import cn.com.talbetec.news.ui.activity.*
import cn.com.talbetec.news.ui.fragment.NewsFastFragment
import cn.com.talbetec.news.ui.fragment.NewsOnHoursFragment
import cn.com.talbetec.news.ui.fragment.VideoMainFragment
import cn.com.talbetec.webview.WebviewArticleActivity
import com.google.gson.Gson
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
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The news and video screens opened as the app opens them (the intents its callers build, or
 * NewsServiceImpl), each showing what the local server holds.
 */
@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    private lateinit var server: LocalServer
    /**
     * Loaded once per test instance, and the !! makes construction fail if no implementation is
     * found; tests call it to get the intents the app's callers would start.
     */
    private val service = AutoService.load(INewsService::class.java)!!

    @Before
    fun start() {
        // Port 0 lets the server take any free port, so the real port is read back right after.
        server = LocalServer.start(0)
        // Set before any activity is built so the app reads this address; stop clears it so a
        // later test cannot read this server's address.
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        System.clearProperty("nbd.server")
        server.stop()
    }

    @Test
    fun newsTabListsArticlesOpensOneAndWalksTheHoursPages() {
        // setup() drives the activity through create, start and resume, but the lists' data still
        // arrives later from the server.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = find<NewsMainNavFragment>(main)
        // Waiting on a served headline ensures the list is filled before any row is looked up.
        waitFor(nav.requireView(), "央行开展逆回购操作")
        // the first row, with its listen button (its text is served), is as high as the list at the default size
        all(nav.requireView()).filter { it is RecyclerView && it.isShown && it.id == R.id.recyclerView }.forEach { it.scrollBy(0, 100) }
        waitFor(nav.requireView(), "新能源汽车销量同比增长")
        // click climbs from the matching text to its RecyclerView row and clicks the row, not the
        // text.
        click(nav.requireView(), "新能源汽车销量同比增长")
        // nextStartedActivity pops the recorded intent, so each read returns the next start
        // exactly once.
        val article = shadowOf(main).nextStartedActivity
        assertEquals(WebviewArticleActivity::class.java.name, article.component!!.className)
        // The url doubles as the failure message, so a failing run shows the address that was
        // built.
        assertTrue(article.getStringExtra("url")!!, article.getStringExtra("url")!!.contains("/articles/102.html"))

        nav.requireView().findViewById<View>(R.id.slide_article_enter_btn)!!.performClick()
        // Rebuilding the started activity checks that the screen really loads the served list, not
        // only that an intent was built.
        waitFor(open(shadowOf(main).nextStartedActivity).window.decorView, "深度：城市更新如何撬动新一轮投资")

        val hours = open(Intent(main, HoursNewsActivity::class.java))
        val pages = find<NewsOnHoursFragment>(hours)
        waitFor(hours.window.decorView, "精选")
        val pager = pages.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        // 快讯, the news clock, 自选 (empty for a guest) and 精选
        val expected = listOf("央行开展逆回购操作", "两市高开", "暂无数据", "新能源汽车销量同比增长")
        // Setting currentItem makes the pager create page i, and pages.fragments is expected in
        // the same order as the list above.
        for (i in expected.indices) {
            pager.currentItem = i
            waitFor(pages.fragments[i].requireView(), expected[i])
        }
    }

    @Test
    fun aFastNewsShotSharedToAPlatformReachesTheShareSdk() {
        val hours = open(Intent(org.robolectric.RuntimeEnvironment.getApplication(), HoursNewsActivity::class.java))
        val pages = find<NewsOnHoursFragment>(hours)
        waitFor(hours.window.decorView, "精选")
        // The cast fails the test if the hours pager's first page is not the fast news fragment.
        val fast = pages.fragments[0] as NewsFastFragment
        waitFor(fast.requireView(), "央行开展逆回购操作")
        // The row is looked up afresh on every call because opening a row rebinds its views; the
        // loop climbs from the matching text to the RecyclerView's direct child.
        fun row(title: String = "央行开展逆回购操作"): View {
            var row: View = all(fast.requireView()).first { it is TextView && it.isShown && it.text.startsWith(title) }
            while (row.parent !is RecyclerView) row = row.parent as View
            return row
        }
        row().performClick() // a tap opens the row, with its share button
        waitMs(500)
        // the opened row shows its text and its picture, fetched from the server
        assertTrue(texts(row()).any { it.startsWith("央行今日以利率招标方式开展7天期逆回购操作") })
        val pictures = row().findViewById<ViewGroup>(R.id.article_images_container)!!
        assertEquals(1, pictures.childCount)
        // Polls up to 50 times with 100 ms waits (about 5 s) for the image loader to set a
        // drawable, then asserts once.
        repeat(50) { if ((pictures.getChildAt(0) as ImageView).drawable == null) waitMs(100) }
        assertTrue((pictures.getChildAt(0) as ImageView).drawable != null)
        row().findViewById<View>(R.id.fast_share_btn)!!.also { assertTrue(it.isShown) }.performClick()
        waitMs(300)
        // sharePreviewDialog is a fragment field that the share button fills; requireView fails if
        // the dialog was not shown.
        val shot = fast.sharePreviewDialog.requireView()
        assertTrue(texts(shot).contains("央行开展逆回购操作 市场流动性保持合理充裕"))
        // Clearing the log means the last share callback line read below comes from this click
        // alone.
        ShadowLog.clear()
        shot.findViewById<View>(R.id.share_top_fun_1)!!.performClick()
        waitMs(300)
        assertEquals("share callback onCancel Wechat", ShadowLog.getLogs().map { it.msg }.last { it.startsWith("share callback") })
        // with the storage permission granted, 保存图片 puts the shot in the album
        shadowOf(hours.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        row().findViewById<View>(R.id.fast_share_btn)!!.performClick()
        waitMs(300)
        fast.sharePreviewDialog.requireView().findViewById<View>(R.id.share_bottom_fun_3)!!.performClick()
        waitMs(300)
        assertTrue(texts(hours.window.decorView).toString(), texts(hours.window.decorView).contains("保存成功"))
        // single() requires exactly one insert into the external images table, so no save or a
        // double save fails; decoding the stored stream checks that real image bytes were written.
        val saved = shadowOf(hours.contentResolver).insertStatements.single { it.uri.toString().startsWith(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) }
        assertTrue(hours.contentResolver.openInputStream(saved.uri)!!.use { android.graphics.BitmapFactory.decodeStream(it) } != null)
        // a rumour 快讯's 分享 draws its sheet's card into a saved picture and offers the share ways
        fast.sharePreviewDialog.dismiss()
        val list = fast.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Scrolling to the last item lays out the rows near the end of the served list before the
        // rumour row is searched for.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitMs(300)
        row("有关部门澄清").performClick()
        waitMs(300)
        row("有关部门澄清").findViewById<View>(R.id.fast_share_btn)!!.performClick()
        waitMs(300)
        // content grown since the last layout pass is in the picture, which takes the card's new height
        val card = fast.shareFakeShotDialog.requireView().findViewById<View>(R.id.shot_fast_look)!!
        // The description is forced to 3000 px after the last layout pass, so the picture can only
        // match if the card is measured again when it is drawn.
        fast.shareFakeShotDialog.requireView().findViewById<TextView>(R.id.shot_fast_desc)!!.apply { layoutParams = layoutParams.apply { height = 3000 } }
        fast.shareFakeShotDialog.requireView().findViewById<View>(R.id.share_btn)!!.performClick()
        waitMs(300)
        // The file is expected at twice the card's measured height; a card measured at 3100 px
        // must give a 6200 px high bitmap.
        assertEquals(card.measuredHeight * 2, android.graphics.BitmapFactory.decodeFile(fast.mShareImgPath)!!.height)
        assertTrue(fast.shareDialog.isAdded)
    }

    @Test
    fun featureColumnTagAndHotPagesListTheirArticles() {
        val features = open(Intent(org.robolectric.RuntimeEnvironment.getApplication(), ColumnFeatureActivity::class.java))
        waitFor(features.window.decorView, "新能源产业追踪")
        click(features.window.decorView, "年度经济观察")
        waitFor(open(shadowOf(features).nextStartedActivity).window.decorView, "年度经济观察")

        // The service starts from the given activity, so its intent is popped from that activity's
        // shadow.
        service.openFeatureList(features, 1, "专题")
        waitFor(open(shadowOf(features).nextStartedActivity).window.decorView, "新能源产业追踪")
        waitMs(500) // BaseActivity drops a second start of the same screen within a second
        service.startFundListActivity(features, 0)
        waitFor(open(shadowOf(features).nextStartedActivity).window.decorView, "银行理财规模回升")
        // jumpToTagPage starts the tag page for an industry tag; its list must hold an article
        // served under that tag.
        ArticleTag("industry", "新能源", null).jumpToTagPage(features)
        waitFor(open(shadowOf(features).nextStartedActivity).window.decorView, "新能源汽车销量同比增长")
        waitFor(open(Intent(features, FollowNewsActivity::class.java)).window.decorView, "新能源汽车销量同比增长")
        waitFor(open(Intent(features, XxpdActivity::class.java).apply {
            putExtra("title", "学习频道"); putExtra("is_show_action_bar", true); putExtra("article_id", 1845); putExtra("page_type", 2)
        }).window.decorView, "深度：城市更新如何撬动新一轮投资")
    }

    @Test
    fun featureListLoadsMoreAfterAFailedPage() {
        // The view model is used without a screen, so the result of getListData is seen only
        // through listData.
        val model = cn.com.talbetec.news.viewmodel.FeatureListViewModel()
        // what a failed page leaves: no items
        model.listData.value = cn.com.talbetec.common.model.ListDataUiState<cn.com.talbetec.common.model.news.FeatureBean>(isSuccess = false)
        // Loads with false after the failed state; within 1.5 s of test time the state must turn
        // successful.
        model.getListData(false, 1)
        waitMs(1500)
        assertTrue(model.listData.value!!.isSuccess)
    }

    @Test
    fun newspaperMovesFromItsPagesToTheirArticles() {
        val paper = Robolectric.buildActivity(NewsPaperActivity::class.java).setup().get()
        // Gives the navigation host time to create its start destination and the page list time to
        // load.
        waitMs(1500)
        val host = paper.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        assertEquals(R.id.newsPaperMainListFragment, host.navController.currentDestination!!.id)
        // a tap in the middle of the page list, inside the window, lands on the page on top (page 1)
        val r = android.graphics.Rect().also { assertTrue(paper.findViewById<View>(R.id.recyclerView)!!.getGlobalVisibleRect(it)) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The down and up events go to the decor view in window coordinates, so the tap passes
            // through normal dispatch as a finger's would.
            paper.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.exactCenterX(), r.exactCenterY(), 0))
        waitFor(paper.window.decorView, "1版 要闻")
        assertEquals(R.id.newsPaperArticleListFragment, host.navController.currentDestination!!.id)
        click(paper.window.decorView, "新能源汽车销量同比增长")
        assertEquals(WebviewArticleActivity::class.java.name, shadowOf(paper).nextStartedActivity.component!!.className)
        // Popping the back stack must return to the page list destination.
        host.navController.popBackStack()
        waitMs(500)
        assertEquals(R.id.newsPaperMainListFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun aTimeLineArticleWithoutPublishTimeStillShowsItsRow() {
        // A bare activity hosts the adapter, so the row binds with no screen logic around it.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // The JSON carries no publish time, so Gson leaves that field unset and the row must still
        // show its title.
        val article = Gson().fromJson("""{"article_id":301,"id":301,"title":"没有发布时间的文章"}""", ArticleInfo::class.java)
        val list = RecyclerView(host).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host)
            adapter = cn.com.talbetec.news.ui.adapter.MainListTimeNewsAdapter(arrayListOf(article))
        }
        host.setContentView(list)
        waitFor(list, "没有发布时间的文章")
    }

    @Test
    fun videoTabPagesAndVideoScreensPlayWithThePlayerStandIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationViewEx>(cn.com.talbetec.nbdmobile.R.id.main_bottom)!!
            .setSelectedItemId(cn.com.talbetec.nbdmobile.R.id.menu_video)
        val aiTv = find<cn.com.talbetec.news.ui.fragment.VideoAiTvFragement>(main)
        waitFor(aiTv.requireView(), "一分钟看懂降准")
        // the AI TV page plays its live stream; the player's full-screen button opens the live full screen
        all(aiTv.requireView()).first { it is com.tencent.liteav.demo.superplayer.SuperPlayerView }.performClick()
        val live = shadowOf(main).nextStartedActivity
        assertTrue(live.getBooleanExtra("is_live", false))
        // The rebuilt full screen must hold a player view as the first child of its fullscreen
        // layout.
        assertTrue(open(live).findViewById<ViewGroup>(R.id.fullscreen_layout)!!.getChildAt(0) is com.tencent.liteav.demo.superplayer.SuperPlayerView)
        // nothing in the app starts the live detail page; opened while the live player runs, it takes the player
        val livingDetail = open(Intent(main, LivingDetailActivity::class.java))
        assertTrue(livingDetail.findViewById<ViewGroup>(R.id.videoContainer)!!.getChildAt(0) is com.tencent.liteav.demo.superplayer.SuperPlayerView)

        // The module's own launcher pages VideoMainFragment() after the news tab; its debug fragment's
        // layout name is fund's too, so the page is hosted here as that launcher makes it.
        val module = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // commitNow adds the page synchronously, so find can locate it right away.
        module.supportFragmentManager.beginTransaction().add(android.R.id.content, VideoMainFragment()).commitNow()
        val videoMain = find<VideoMainFragment>(module)
        val vp = videoMain.requireView().findViewById<ViewPager2>(R.id.column_content_vp)!!
        // the AI TV page, a column's list and the trader page, as the video columns config gives them
        for ((i, page) in listOf("推荐" to "走进新能源电池工厂", "财经课" to "一分钟看懂降准", "交易员" to "市场观察").withIndex()) {
            vp.currentItem = i
            waitMs(300)
            waitFor(videoMain.fragmentMap[page.first]!!.requireView(), page.second)
        }

        // The access control gives a video id and no redirect, so jumpToSubPage must start the
        // video detail screen.
        val video = Gson().fromJson("""{"article_id":201,"title":"一分钟看懂降准","type":"video",
            "access_control":{"access_type":"Video","tencent_video_id":"vid201","is_redirect_url":false}}""", ArticleInfo::class.java)
        service.jumpToSubPage(main, video)
        val detail = open(shadowOf(main).nextStartedActivity)
        waitFor(detail.window.decorView, "视频解读降准对市场的影响")
        // Clicking the detail's player starts the full video activity, which then must hold a
        // player view.
        detail.findViewById<ViewGroup>(R.id.videoContainer)!!.getChildAt(0).performClick()
        val full = shadowOf(detail).nextStartedActivity
        assertEquals(FullVideoActivity::class.java.name, full.component!!.className)
        val fullScreen = open(full).findViewById<ViewGroup>(R.id.fullscreen_layout)!!
        assertTrue(fullScreen.getChildAt(0) is com.tencent.liteav.demo.superplayer.SuperPlayerView)

        // Each service starter is given a video id and must open a screen showing that video's
        // served title.
        service.startNewsListVideo(main, "201")
        waitFor(open(shadowOf(main).nextStartedActivity).window.decorView, "一分钟看懂降准")
        service.startStockListVideo(main, "201")
        waitFor(open(shadowOf(main).nextStartedActivity).window.decorView, "一分钟看懂降准")
        service.startFundCircleVideo(main, FundArticleV3(isStick = false, isPreviews = false, important = false, id = "fv1",
            title = "三分钟了解ETF", fundTags = null), "视频")
        waitFor(open(shadowOf(main).nextStartedActivity).window.decorView, "三分钟了解ETF")
        // The trailing nulls are passed through to the starter, which must still open a page with
        // the given title.
        service.startSingleVideo(main, "vid203", "基金定投入门", "定投", null, null, null, null)
        waitFor(open(shadowOf(main).nextStartedActivity).window.decorView, "基金定投入门")

        val column = open(Intent(main, ColumnVideoActivity::class.java).apply {
            putExtra("column_id", 2); putExtra("column_desc", "栏目介绍"); putExtra("column_name", "市场观察"); putExtra("column_logo", "")
        })
        waitFor(column.window.decorView, "基金定投入门")
        click(column.window.decorView, "基金定投入门")
        waitFor(open(shadowOf(column).nextStartedActivity).window.decorView, "基金定投入门")
        waitFor(open(Intent(main, LivingListActivity::class.java).putExtra("type", 1)).window.decorView, "早盘直播：A股开盘解读")
        waitFor(open(Intent(main, LivingListActivity::class.java).putExtra("type", 2)).window.decorView, "走进新能源电池工厂")
        waitFor(open(Intent(main, AITvDetailActivity::class.java).apply {
            putExtra("ai_tv", "https://live.example/aitv.m3u8"); putExtra("title", "正在直播 ｜ 每经AI电视")
        }).window.decorView, "正在直播 ｜ 每经AI电视")
    }

    @Test
    fun aVideoColumnPageWhoseViewIsRebuiltListsItsVideosAgain() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // The arguments are passed as given; the page must list the served videos of that column.
        val page = cn.com.talbetec.news.ui.fragment.VideoColumnArticleListFragment.newInstance("12", 1)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor(page.requireView(), "一分钟看懂降准")
        // as a pager does with a page out of sight: the view goes, the fragment stays
        host.supportFragmentManager.beginTransaction().detach(page).commitNow()
        // Attaching again rebuilds the view, and the list must fill once more even though the
        // fragment loaded its data before.
        host.supportFragmentManager.beginTransaction().attach(page).commitNow()
        waitFor(page.requireView(), "一分钟看懂降准")
    }

    @Test
    fun theStockVideoListOpenedWithATappedArticleStartsFromThatArticle() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tapped = Gson().fromJson("""{"article_id":201,"title":"一分钟看懂降准","type":"video"}""", ArticleInfo::class.java)
        // The intent recorded by host is opened, and the private startVid field is read by
        // reflection to check that the page starts from article 201.
        ListFullVideoForJjActivity.startDyListVideoPage(host, tapped)
        val page = open(shadowOf(host).nextStartedActivity)
        assertEquals("201", ListFullVideoForJjActivity::class.java.getDeclaredField("startVid").apply { isAccessible = true }.get(page))
    }

    /**
     * Polls up to 10 s for the first fragment of type T that has a view; on failure the message
     * lists every fragment found.
     */
    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val all = fragments(activity.supportFragmentManager.fragments)
            all.firstOrNull { it is T && it.view != null }?.let { return it as T }
            assertTrue("no ${T::class.java.simpleName} in ${all}", System.currentTimeMillis() < deadline)
            waitMs(100)
        }
    }

    /**
     * Depth first, with each fragment before its children, so a parent of type T is found before a
     * nested one.
     */
    fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /**
     * Builds the activity named by the intent's component with the intent itself, so its extras
     * reach onCreate; an intent without a component fails here.
     */
    private fun open(intent: Intent): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets the main clock and the server's replies move on until the screen shows [text]. */
    private fun waitFor(root: View, text: String) {
        // Each failed check prints the texts shown at that moment.
        val deadline = System.currentTimeMillis() + 10_000
        while (texts(root).none { it.contains(text) }) {
            assertTrue("'$text' not in ${texts(root)}", System.currentTimeMillis() < deadline)
            waitMs(100)
        }
    }

    /**
     * Each step sleeps 20 ms of real time and advances the main looper by 50 ms, so looper time
     * runs ahead of the wall clock: 300 ms gives at most about 15 steps, or roughly 750 ms of
     * posted work, while server threads get real time to reply.
     */
    private fun waitMs(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Taps the list row that shows [text]. */
    private fun click(root: View, text: String) {
        // Takes the first shown match without waiting for it and throws when none is shown.
        var v: View = all(root).first { it is TextView && it.isShown && it.text.contains(text) }
        // Stops at the row directly under a RecyclerView; if no RecyclerView is above the text,
        // the cast fails at the root.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /**
     * Pre-order list of the view and all its descendants, hidden ones included; callers filter by
     * isShown.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Only shown TextViews with non-empty text, subclasses such as buttons included, in tree
     * order.
     */
    private fun texts(root: View) = all(root).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
}
