/*
 * Drives the JavaScript bridge of the web screen the way a page's script would, without a browser
 * engine. Each test builds WebViewActivity on a page and calls onPageFinished itself. It then
 * fetches the object registered as NbdNative from the shadow WebView and calls its postMessage by
 * reflection. The JSON message names the NBDBridge handler, an operate command and a callbackId.
 * Answers are read from the last script the WebView was asked to evaluate, started screens from
 * the activity's intents, and dialogs from nested fragment managers.
 */
package cn.com.talbetec.webview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.user.UserInfo
import cn.com.talbetec.webview.webviewprocess.BaseWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {

    @Test
    fun pageCommandReachesItsHandlerAndTheAnswerReachesThePage() {
        val page = File.createTempFile("page", ".html").apply { writeText("<html></html>") }
        val intent = Intent(Intent.ACTION_VIEW).putExtra("url", page.toURI().toString())
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = activity.findViewById<BaseWebView>(R.id.webview)
        val shadowWeb = shadowOf(web)
        assertEquals(page.toURI().toString(), shadowWeb.lastLoadedUrl)
        // The shadow WebView never runs the page, so the test calls onPageFinished itself, as a
        // finished load would.
        web.webViewClient.onPageFinished(web, shadowWeb.lastLoadedUrl)

        // What the page's script does: WebViewJavascriptBridge.callHandler('NBDBridge', data, cb)
        val port = shadowWeb.getJavascriptInterface("NbdNative")
        val postMessage = port.javaClass.getMethod("postMessage", String::class.java)
        // setAccessible lets the reflective call through whatever the visibility of the
        // interface's class.
        postMessage.isAccessible = true
        // data is itself a JSON string inside the message, hence the escaped quotes; each call
        // idles the looper so posted work runs before the checks.
        fun pageCalls(command: String, callbackId: String) {
            postMessage.invoke(
                port, """{"handlerName":"NBDBridge","data":"{\"operate\":\"$command\",""" +
                        """\"url\":\"file:///sdcard/a.pdf\"}","callbackId":"$callbackId"}"""
            )
            shadowOf(Looper.getMainLooper()).idle()
        }

        // login without a signed-in user answers the page with an empty token
        pageCalls("login", "js_1")
        val answer = shadowWeb.lastEvaluatedJavascript
        // The answer must name js_1, the callbackId sent with the command.
        assertTrue(answer, answer.contains("_fromNative") && answer.contains("js_1"))

        // load_pdf opens the PDF screen with the link
        pageCalls("load_pdf", "js_2")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, started.component?.className)
        assertEquals("file:///sdcard/a.pdf", started.getStringExtra("pdf_url"))

        // an unknown command is left alone: no answer, no screen
        pageCalls("no_such_command", "js_3")
        // Compared with the login answer: neither load_pdf nor the unknown command evaluated any
        // script since.
        assertEquals(answer, shadowWeb.lastEvaluatedJavascript)
        // The PDF screen's intent was already taken off the queue above, so null here means the
        // unknown command started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        // fund_img_share's picture takes the card's height with content grown since the last layout pass
        pageCalls("fund_img_share", "js_4")
        // Advances the clock 300 ms so work posted with a delay up to then runs before the dialog
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // The dialog is found one level down, among the child fragments of the activity's
        // fragments.
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<cn.com.talbetec.common.ui.dialog.NbdFundShareShotDialog>().single()
        var picture: Bitmap? = null
        dialog.setShareTypeListener { picture = it }
        // Only layout params change here, with no layout pass; shot_fast_look's measuredHeight is
        // read after the click, so it reflects whatever measuring the click did.
        dialog.requireView().findViewById<TextView>(R.id.shot_fast_desc).apply { layoutParams = layoutParams.apply { height = 3000 } }
        dialog.requireView().findViewById<View>(R.id.share_btn).performClick()
        // For example, a measured card height of 3100 px requires a picture 6200 px high.
        assertEquals(dialog.requireView().findViewById<View>(R.id.shot_fast_look).measuredHeight * 2, picture!!.height)
    }

    @Test
    fun loginHandsTheTokenToTheAppsOwnPagesOnly() {
        // A signed-in user whose token tok-7 is what each answer is searched for.
        CacheUtil.setUser(UserInfo(7, "13800000001", "小明", "", "tok-7", false, false, false, "", "", 1, 1))
        // Each call builds a new activity, so every URL gets its own page, bridge and answer.
        fun loginAnswer(url: String): String {
            val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("url", url)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val web = activity.findViewById<BaseWebView>(R.id.webview)
            web.webViewClient.onPageFinished(web, url)
            val port = shadowOf(web).getJavascriptInterface("NbdNative")
            port.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
                .invoke(port, """{"handlerName":"NBDBridge","data":"{\"operate\":\"login\"}","callbackId":"js_1"}""")
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(web).lastEvaluatedJavascript
        }
        // The same login command yields the token on one host and not on the other, so the answer
        // depends on the page's host.
        assertTrue(loginAnswer("https://www.news-portal.example/corp/a.html").contains("tok-7"))
        assertFalse(loginAnswer("https://pages.elsewhere.test/a.html").contains("tok-7"))
        // Clears the cached user so it does not carry into other tests.
        CacheUtil.setUser(null)
    }
}
