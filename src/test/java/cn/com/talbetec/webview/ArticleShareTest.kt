/*
 * Checks, under Robolectric with a local server, the share paths of the article and stock web
 * screens, and that collect and like state survives reopening an article. Each screen is built on
 * a temporary blank HTML file. The test polls the main looper with short sleeps until the view
 * model holds what the server returned. It then clicks through the share dialog and reads the last
 * "share callback" line from ShadowLog. ShareSDK.outcome steers the share's result, and login
 * state goes into CacheUtil, Constant and the app's AppViewModel; stop resets this static state so
 * tests don't leak into each other.
 */
package cn.com.talbetec.webview

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.assertSeenApart
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.viewmodel.AppViewModel
import cn.com.talbetec.user.data.userNetRequest
import cn.com.talbetec.webview.widget.ArticleDetailShareDialog
import cn.sharesdk.framework.ShareSDK
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ArticleShareTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        // Put back to CANCEL because the first test expects the cancel callback without setting
        // anything.
        ShareSDK.outcome = ShareSDK.CANCEL
        CacheUtil.setUser(null)
        Constant.userToken = null
        System.clearProperty("nbd.server")
        server.stop()
    }

    @Test
    fun aShareFromTheArticlesShareDialogEndsInTheAppsListenerWithTheSdksOutcome() {
        // The page is a blank local file; the article data for id 101 is awaited through the view
        // model below.
        val page = File.createTempFile("article", ".html").apply { writeText("<html></html>") }
        val intent = Intent().putExtra("url", page.toURI().toString()).putExtra("article_id", 101)
        val activity = Robolectric.buildActivity(WebviewArticleActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Loops until shareArticle is set or ten seconds pass; a timeout does not fail here, the
        // later clicks and asserts do. The sleep gives threads off the main looper time to deliver
        // between idles.
        while (activity.mViewModel.shareArticle == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        /** Opens the share dialog from the article's bar, picks WeChat (its tap area inside the window) and returns what the share listener logged. */
        fun shareToWechat(): String {
            // Cleared first so last { } below can only find this round's callback; if none was
            // logged, last throws and the test fails.
            ShadowLog.clear()
            activity.findViewById<View>(R.id.article_sharet_btn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // single() also requires that the dialog from a previous round is no longer in the
            // fragment manager.
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailShareDialog>().single()
            val wechat = dialog.requireView().findViewById<View>(R.id.share_top_fun_1)
            assertSeenApart(wechat, minHeightPx = 40)
            wechat.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The message carries the platform name on cancel and the error text on error, as the
            // two asserts below show.
            return ShadowLog.getLogs().map { it.msg }.last { it.startsWith("share callback") }
        }

        assertEquals("share callback onCancel Wechat", shareToWechat())
        // Changing the outcome between rounds on the same activity shows that the listener reports
        // each share's own result.
        ShareSDK.outcome = ShareSDK.ERROR
        assertEquals("share callback onError platform error", shareToWechat())
    }

    @Test
    fun aPlatformOfTheStockPagesShareSheetReachesTheShareSdk() {
        val page = File.createTempFile("stock", ".html").apply { writeText("<html></html>") }
        val intent = Intent().putExtra("url", page.toURI().toString()).putExtra("stock_code_suffix", "600519.SH")
        val stock = Robolectric.buildActivity(WebviewStockActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // The stock screen is ready once focusStock has a value, rather than shareArticle as on
        // the article screen.
        while (stock.mViewModel.focusStock.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        stock.findViewById<View>(R.id.article_sharet_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The stock page shows NbdShareDialog, not the article's own dialog; its second top tile
        // is expected to report WechatMoments.
        val sheet = stock.supportFragmentManager.fragments.filterIsInstance<NbdShareDialog>().single().requireView()
        val moments = sheet.findViewById<View>(R.id.share_top_fun_2)
        assertSeenApart(moments, minHeightPx = 40)

        ShadowLog.clear()
        moments.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("share callback onCancel WechatMoments", ShadowLog.getLogs().map { it.msg }.last { it.startsWith("share callback") })
    }

    @Test
    fun aCollectedAndLikedArticleShowsBothWhenReopened() {
        // Logs in against the local server, copies the token onto user_info so the cached user
        // carries it, and sets the user in CacheUtil, Constant and the AppViewModel so each reader
        // of login state sees the same user.
        val net = runBlocking { userNetRequest.login("13800000001", "pass1234") }.data
        net.user_info.access_token = net.access_token
        CacheUtil.setUser(net.user_info)
        Constant.userToken = net.access_token
        (RuntimeEnvironment.getApplication() as BaseApp).getAppViewModelProvider()[AppViewModel::class.java].userInfo.value = net.user_info
        // Each call builds a fresh activity on a new temp page and waits for the article data, so
        // the second call reads the state anew.
        fun open(): WebviewArticleActivity {
            val page = File.createTempFile("article", ".html").apply { writeText("<html></html>") }
            val a = Robolectric.buildActivity(WebviewArticleActivity::class.java,
                Intent().putExtra("url", page.toURI().toString()).putExtra("article_id", 101)).setup().get()
            waitFor { a.mViewModel.shareArticle != null }
            return a
        }
        val first = open()
        first.findViewById<View>(R.id.article_collect_btn).performClick()
        first.findViewById<View>(R.id.article_support_btn).performClick()
        // The wait ends once isCollect is true and isSupport is 1, before the page is reopened.
        waitFor { first.mViewModel.isCollect.value == true && first.mViewModel.isSupport.value == 1 }

        val again = open()
        // The second activity is a new instance, so the icons and the count of "1" come from what
        // it loaded, not from the first activity's view model.
        assertEquals(R.drawable.article_collected_svg, shadowOf(again.findViewById<View>(R.id.article_collect_icon).background).createdFromResId)
        assertEquals(R.drawable.article_supported_svg, shadowOf(again.findViewById<View>(R.id.article_support_icon).background).createdFromResId)
        assertEquals("1", again.findViewById<TextView>(R.id.article_support_count).text.toString())
    }

    /**
     * Same polling as above with a ten-second cap; it returns quietly on timeout and leaves
     * failing to the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
