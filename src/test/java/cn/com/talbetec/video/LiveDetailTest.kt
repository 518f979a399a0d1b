/*
 * Drives the live detail screen under Robolectric against a local server and checks that it takes
 * over the one player already running on the AI TV tab. liveDetail opens the main activity and
 * switches its bottom bar to the video tab. It then polls the looper until a VideoAiTvFragement
 * with a SuperPlayerView appears, and builds LivingDetailActivity over it. Both tests use that
 * trio, to follow the player there and back and to open the comment dialog. players and all walk
 * the view tree and the fragment tree, so views and fragments are found at any depth.
 */
package cn.com.talbetec.video

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.com.talbetec.common.ui.dialog.CommitCommentDialog
import cn.com.talbetec.nbdmobile.MainActivity
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ui.activity.LivingDetailActivity
import cn.com.talbetec.news.ui.fragment.VideoAiTvFragement
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerView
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

/**
 * The live detail page. Nothing in the app starts it and it reads no extras: it takes the live
 * player the AI TV page started (LivingManager moves that one player, it never makes one).
 */
@RunWith(RobolectricTestRunner::class)
class LiveDetailTest {

    /**
     * Started fresh before each test and stopped after it; its port is published through the
     * nbd.server property.
     */
    private lateinit var server: LocalServer

    @Before
    fun start() {
        // Port 0 is passed and the real port is read back with port(), so the property names the
        // port this server ended up on.
        server = LocalServer.start(0)
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        // Cleared so a later test does not inherit the address of a stopped server.
        System.clearProperty("nbd.server")
        server.stop()
    }

    /**
     * A SuperPlayerView is returned without looking into its children, and any other non-group
     * view yields nothing, so the list holds only outermost players, in child order.
     */
    private fun players(v: View): List<SuperPlayerView> = when (v) {
        is SuperPlayerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { players(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first flattening: the given fragments come first, then each one's child fragments and
     * theirs, so a nested page can be found by type.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    /** The AI TV page with its running live, then the live detail opened over it. */
    private fun liveDetail(): Triple<VideoAiTvFragement, SuperPlayerView, LivingDetailActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationViewEx>(cn.com.talbetec.nbdmobile.R.id.main_bottom)
            .selectedItemId = cn.com.talbetec.nbdmobile.R.id.menu_video
        var aiTv: VideoAiTvFragement? = null
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before each lookup, so the first pass always idles once; the
        // loop ends when the found fragment's view holds a player or after ten seconds, and in the
        // latter case aiTv!! or single below fails the test.
        while (System.currentTimeMillis() < end && aiTv?.view?.let { players(it) }.isNullOrEmpty()) {
            // idleFor moves the paused main looper's clock forward 100 ms, running tasks posted
            // with delays up to then, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            aiTv = all(main.supportFragmentManager.fragments).filterIsInstance<VideoAiTvFragement>().firstOrNull()
        }
        // single() fails the test unless exactly one player is on the AI TV page.
        val player = players(aiTv!!.requireView()).single()

        val detail = Robolectric.buildActivity(LivingDetailActivity::class.java, Intent(main, LivingDetailActivity::class.java)).setup().get()
        return Triple(aiTv, player, detail)
    }

    @Test
    fun liveDetailPlaysTheRunningLiveAndBackGivesItToTheAiTvPage() {
        val (aiTv, player, detail) = liveDetail()
        val container = detail.findViewById<ViewGroup>(R.id.videoContainer)
        // Same instance, not an equal copy: the player view itself now sits in the detail's
        // container.
        assertEquals(player, container.getChildAt(0))
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player.playerState)

        // The key goes straight to onKeyDown rather than through dispatch, so only the activity's
        // own back handling runs.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(detail.isFinishing)
        // After finishing, the AI TV page holds exactly that one player again and it is still
        // playing.
        assertEquals(listOf(player), players(aiTv.requireView()))
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player.playerState)
    }

    @Test
    fun theCommentButtonOpensTheCommentDialog() {
        val detail = liveDetail().third
        detail.findViewById<View>(R.id.dy_video_commit_tv).performClick()
        // The dialog is a fragment committed through the fragment manager, so the looper must run
        // before it shows up in fragments.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(detail.supportFragmentManager.fragments.any { it is CommitCommentDialog })
    }
}
