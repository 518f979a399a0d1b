/*
 * Tests the version update under Robolectric against a local server that is started before each
 * test and stopped after it, with its address published in the nbd.server system property. One
 * test opens the update dialog on a bare host activity and checks that its two buttons reach its
 * listener. The other opens the main screen, waits for the offer panel, lets the download service
 * bind and the storage report free space, then taps the right button. It waits for the install
 * intent and compares the downloaded file with the stub file byte for byte.
 */
package cn.com.talbetec.nbdmobile

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.liulishuo.filedownloader.services.FileDownloadService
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
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** The version update the server offers: downloaded from the local server and handed to the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    private lateinit var server: LocalServer

    @Before
    fun start() {
        // Port 0 is passed, and the port actually taken is read back through port() just below.
        server = LocalServer.start(0)
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        // The property is cleared before the server stops, the reverse of the order in start().
        System.clearProperty("nbd.server")
        server.stop()
    }

    /**
     * Polls the condition for up to 10 seconds of wall time. Each pass sleeps 20 ms, so there are
     * at most about 500 passes. When time runs out it returns quietly, and the caller's next
     * assertion reports the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // FileDownloader hands its callbacks to the main thread at an interval: the clock moves on too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // The real sleep gives the download's worker threads time to run, while the looper
            // step above only moves Robolectric's clock.
            Thread.sleep(20)
        }
    }

    @Test
    fun theUpdateDialogsButtonsReachItsListener() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val taps = mutableListOf<Int>()
        // The listener records each value it is given, so the list keeps the order of the taps.
        val dialog = UpdateDownloadDialog("检测到新版本上线了", "修复已知问题", false).apply { actionListener = { taps.add(it) } }
        dialog.show(host.supportFragmentManager)
        // Runs the pending fragment transaction so that requireDialog() has a dialog to return.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireDialog().findViewById<View>(R.id.update_left_btn).performClick()
        dialog.requireDialog().findViewById<View>(R.id.update_right_btn).performClick()
        // The left button gives 0 and the right gives 1, in the order they were tapped.
        assertEquals(listOf(0, 1), taps)
    }

    @Test
    fun theOfferedUpdateIsDownloadedAndHandedToTheInstaller() {
        // as WelcomeActivity opens the main screen
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val offer = main.findViewById<View>(R.id.update_layout)
        // The panel appears only after the offer arrives from the server, so the test waits for it
        // before reading the title.
        idleUntil { offer.visibility == View.VISIBLE }
        assertEquals("检测到新版本上线了", main.findViewById<TextView>(R.id.update_notice_title).text.toString())

        // Robolectric binds no service by itself: FileDownloader's declared download service answers the bind
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        // Registering under the service class's component name makes a bind to that class receive
        // this service's binder.
        shadowOf(main.application).setComponentNameAndServiceForBindService(
            ComponentName(main, service.javaClass), service.onBind(Intent()))
        // and Robolectric's storage reports no free space unless told
        ShadowStatFs.registerStats(main.externalCacheDir, 100, 100, 100)
        main.findViewById<View>(R.id.update_right_btn).performClick()
        // peek leaves the intent in place, so nextStartedActivity below still returns it.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("cn.com.talbetec.nbdmobile.provider", install.data?.authority)
        // The fallback to cacheDir covers a null externalCacheDir.
        val apk = File(main.externalCacheDir ?: main.cacheDir, "apk/app_install.apk")
        assertTrue(apk.readBytes().contentEquals(File("stubs/server/data/files/update.apk").readBytes()))
    }
}
