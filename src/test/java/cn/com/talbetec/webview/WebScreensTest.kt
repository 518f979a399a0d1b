/*
 * Opens each web screen the way the app does: through the web view service, a static opener, a
 * started intent or a PDF link. Each screen gets a temporary HTML page while a local server
 * answers the app's requests. page writes a titled temp file and returns its file URI. next picks
 * up the activity the previous one started and builds it from that very intent. loadedUrl idles
 * the looper and reads what the shadow WebView under R.id.webview was last asked to load, and
 * waitFor polls with short sleeps, capped at ten seconds, so server answers can arrive.
 */
package cn.com.talbetec.webview

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.com.talbetec.common.assertSeenApart
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IWebViewService
import cn.com.talbetec.nbdmobile.MainActivity
import cn.com.talbetec.webview.reading.ReadingDetailActivity
import cn.com.talbetec.webview.webviewprocess.BaseWebView
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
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
import java.io.File

/** Each web screen opened the way the app reaches it, on a local page, with the local server. */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {

    /**
     * Started per test on the port it reports and published through nbd.server; stop clears the
     * property and then stops the server.
     */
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

    /**
     * Returns without failing on timeout; the asserts after each call are what catch a missing
     * result.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The name goes into the file prefix and the page title, so each page gets its own URI to
     * compare against.
     */
    private fun page(name: String) =
        File.createTempFile(name, ".html").apply { writeText("<html><title>$name</title></html>") }.toURI().toString()

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        shadowOf(Looper.getMainLooper()).idle()
        // Reading nextStartedActivity also takes it off Robolectric's queue, so a second read sees
        // the next start or null.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // Building from the captured intent keeps every extra the opener put in it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun loadedUrl(root: Activity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow records the URL handed to loadUrl; the page itself is not rendered.
        return shadowOf(root.findViewById<BaseWebView>(R.id.webview)).lastLoadedUrl
    }

    @Test
    fun theServiceOpensALinkPageAndHandsOutTheWebFragment() {
        // The implementation comes from AutoService.load, and !! fails the test if none is found.
        val service = AutoService.load(IWebViewService::class.java)!!
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val url = page("link")
        service.startWebViewActivity(host, url, "标题", true)
        val link = next(host, WebviewLinkActivity::class.java)
        assertEquals(url, loadedUrl(link))
        assertEquals(View.VISIBLE, link.mDatabind.webTitleGroup.visibility)

        val fragmentUrl = page("fragment")
        // commitNow attaches the fragment and creates its view at once, so loadedUrl can find its
        // webview inside the host's content.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, service.getWebViewFragment(fragmentUrl, true)).commitNow()
        assertEquals(fragmentUrl, loadedUrl(host))
    }

    @Test
    fun aLinkPageGivenANewUrlLoadsItWithTheTokenAndPhoneInfo() {
        // signIn is handed the test's own wait: it gets a done check, waits on it and returns
        // whether it became true.
        cn.com.talbetec.stock.signIn { done -> waitFor(done); done() }
        val first = Intent().putExtra("url", page("first")).putExtra("need_token", true).putExtra("rewrite_url", "2")
        // Kept as the controller, not the activity, so newIntent can deliver a second intent to
        // the same running instance.
        val link = Robolectric.buildActivity(WebviewLinkActivity::class.java, first).setup()
        val url = page("second")
        link.newIntent(Intent().putExtra("url", url).putExtra("need_token", true))
        // The URL must begin with the new page's URI and ?ut=; since page() URIs have no query, a
        // count of one '?' means phoneInfo joined that same query with &.
        val loaded = loadedUrl(link.get())!!
        // one query string, holding both
        assertTrue(loaded, loaded.startsWith("$url?ut=") && loaded.contains("&phoneInfo=") && loaded.count { it == '?' } == 1)
    }

    @Test
    fun theWebScreenOpensItsPage() {
        val url = page("web")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("url", url)).setup().get()
        assertEquals(url, loadedUrl(web))
    }

    @Test
    fun anArticleShowsItsPageAndItsInfoAndReadsAloudIntoTheReadingList() {
        // as the fund tab opens an article
        val url = page("article") + "?nbd_font_size=2"
        // With these extras the test expects the URL back unchanged, its nbd_font_size query
        // included, and the bottom group shown.
        val intent = Intent().putExtra("title", "财富快报").putExtra("is_show_action_bar", true)
            .putExtra("article_id", 101).putExtra("url", url)
        val article = Robolectric.buildActivity(WebviewArticleActivity::class.java, intent).setup().get()
        assertEquals(url, loadedUrl(article))
        assertEquals(View.VISIBLE, article.mDatabind.bottomGroup.visibility)
        waitFor { article.mViewModel.shareArticle != null }
        // The shared article's id must equal the article_id extra, tying the loaded data to this
        // page.
        assertEquals(101, article.mViewModel.shareArticle?.article_id)
        // the head's icons over the page, the collect and share icons under it, none on another
        with(article.mDatabind) { assertSeenApart(backIcon, moreIcon, webViewFragment, articleCollectIcon, articleShareIcon) }

        // Called directly; the reading screen it starts is built from that intent, and the test
        // polls until its list adapter reports at least one item.
        article.readingArticle()
        val reading = next(article, ReadingDetailActivity::class.java)
        waitFor { (reading.mDatabind.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertTrue(reading.mDatabind.recyclerView.adapter!!.itemCount > 0)
    }

    @Test
    fun theBackKeyOnAnArticleOpenedFromAPushGoesToTheMainPage() {
        // With the jpush extra set, the back key is expected to start MainActivity and finish the
        // article, as the asserts below check.
        val intent = Intent().putExtra("article_id", 101).putExtra("url", page("push")).putExtra("jpush", true)
        val article = Robolectric.buildActivity(WebviewArticleActivity::class.java, intent).setup().get()
        article.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(article).nextStartedActivity?.component?.className)
        assertTrue(article.isFinishing)
    }

    @Test
    fun aStockPageShowsItsNameAndWhetherItIsInTheWatchlist() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val url = page("stock")
        // The static opener is called with a host activity, and next picks up the intent it
        // started.
        WebviewStockActivity.openStockPage(host, url, "贵州茅台", "600519", "600519.SH")
        val stock = next(host, WebviewStockActivity::class.java)
        assertEquals(url, loadedUrl(stock))
        assertEquals("贵州茅台", stock.mDatabind.stockName.text.toString())
        // The label is polled for, since it may only be set after the screen hears back, and is
        // then asserted to read "加自选".
        waitFor { stock.mDatabind.articleCollectTv.text.toString() == "加自选" }
        assertEquals("加自选", stock.mDatabind.articleCollectTv.text.toString())
    }

    @Test
    fun aPdfIsFetchedFromTheLocalServerAndShownInThePager() {
        // as the bridge's load_pdf hands on a page's link, whatever its host
        val intent = Intent().putExtra("pdf_url", "https://files.news.example/files/notice.pdf")
        // pdf_url names a remote host; the length compared below shows the saved bytes match the
        // local server's stub file.
        val reader = Robolectric.buildActivity(PdfViewActivity::class.java, intent).setup().get()
        val root = reader.mDatabind.remotePdfRoot
        // Polls until the root's first child is a RemotePDFViewPager.
        waitFor { root.getChildAt(0) is RemotePDFViewPager }
        // Robolectric has no PDF engine behind PdfRenderer, so only the pager and its adapter show
        assertTrue((root.getChildAt(0) as RemotePDFViewPager).adapter is PDFPagerAdapter)
        assertSeenApart(root.getChildAt(0), minHeightPx = 200) // the loaded pager fills the page below its head
        // The cached copy keeps the URL's file name, and its size must equal the stub's; the
        // stub's relative path resolves against the test's working directory.
        assertEquals(File("stubs/server/data/files/notice.pdf").length(), File(reader.cacheDir, "notice.pdf").length())
    }
}
