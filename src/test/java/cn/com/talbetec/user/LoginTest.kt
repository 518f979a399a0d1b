/*
 * Tests the sign-in screens against a local server: a wrong then a right password, the layout of
 * the main sign-in page, and the SMS path through the slide check to the code boxes. Pages are
 * reached through the NavHostFragment's child fragment manager. After the main looper idles, that
 * manager's primaryNavigationFragment is the page on screen. Answers come back on other threads,
 * so waitFor keeps running the looper until a condition holds. The SMS tests share
 * slideToTheSmsCodePage, which ticks the policy box, enters the phone number and drags the seek
 * bar with synthetic touches.
 */
package cn.com.talbetec.user

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.assertSeenApart
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.user.ui.activity.LoginActivity
import cn.com.talbetec.user.ui.fragment.LoginMainFragment
import cn.com.talbetec.user.ui.fragment.LoginSlideCertifyFragment
import cn.com.talbetec.user.ui.fragment.SmsGetCodeFragment
import cn.com.talbetec.user.ui.fragment.SmsInputCodeFragment
import cn.com.talbetec.user.viewmodel.LoginMainViewModel
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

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

    /** The request runs on IO and its answer comes back through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        // waitFor returns nothing when time runs out. The assertion after each call decides
        // whether the test passes.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneStoresTheTokenAndClosesTheLogin() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment as LoginMainFragment
        // the slide check has been passed on this screen
        ViewModelProvider(activity)[LoginMainViewModel::class.java].pwdDragOk.value = true
        // Runs the looper so observers receive the true value before any field is touched.
        shadowOf(Looper.getMainLooper()).idle()

        // The policy box is ticked once, before both password attempts.
        login.mDatabind.policyCheckBtn.performClick()
        login.mDatabind.loginPhoneEt.setText("13800000001")
        login.mDatabind.loginPwdEt.setText("wrong")
        login.mDatabind.loginBtn.performClick()
        // The loop is done when userInfo holds a state other than Loading. Null means no answer
        // has been posted yet.
        waitFor { login.mViewModel.userInfo.value.let { it != null && it !is ResultState.Loading } }
        assertTrue(login.mViewModel.userInfo.value is ResultState.Error)
        // A refused password must leave no token behind and keep the login screen open.
        assertNull(Constant.userToken)
        assertFalse(activity.isFinishing)

        login.mDatabind.loginPwdEt.setText("pass1234")
        login.mDatabind.loginBtn.performClick()
        // The activity finishing is the sign that the right password was accepted. The stored
        // token and the nickname in the app-wide view model are checked afterwards.
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertFalse(Constant.userToken.isNullOrEmpty())
        assertEquals("小明", login.appViewModel.userInfo.value?.nickname)
    }

    @Test
    fun theSignInFieldsPolicyAndButtonStandApartInsideTheWindow() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val b = (host.childFragmentManager.primaryNavigationFragment as LoginMainFragment).mDatabind
        // The four controls are passed to assertSeenApart with a 40 px minimum height.
        assertSeenApart(b.loginPhoneEt, b.loginPwdEt, b.policyCheckBtn, b.loginBtn, minHeightPx = 40)
    }

    /** Opens the SMS sign-in for 13800000001 and slides the check to its end: the slide page pops
     *  itself as the phone page goes on to the code page. Returns the pages and the phone page. */
    private fun slideToTheSmsCodePage(): Pair<FragmentManager, SmsGetCodeFragment> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val pages = (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager
        val login = pages.primaryNavigationFragment as LoginMainFragment
        login.mDatabind.policyCheckBtn.performClick()
        login.mDatabind.smsLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the idle, the primary page must be the phone page. Otherwise the cast fails the
        // test here.
        val phone = pages.primaryNavigationFragment as SmsGetCodeFragment
        phone.mDatabind.loginPhoneEt.setText("13800000001")
        phone.mDatabind.getSmsCodeBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing the SMS code button put the slide-check page on top. Its seek bar is driven
        // directly, not through the window.
        val bar = (pages.primaryNavigationFragment as LoginSlideCertifyFragment).mDatabind.seekbar
        // All three events use one timestamp as both down time and event time. Only the action and
        // x change between them.
        val t = SystemClock.uptimeMillis()
        // The touch goes down at the left edge, moves to the middle, and lifts 1000 px beyond the
        // right end. A SeekBar clamps x to its track, so the release lands at the maximum.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to bar.width / 2f,
                MotionEvent.ACTION_UP to bar.width + 1000f)) {
            // The meta state is 0, and y stays at the bar's vertical centre for all three events.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.height / 2f, 0))
        }
        // Runs the navigation that the completed slide triggers, so the returned manager's primary
        // page is already the code page.
        shadowOf(Looper.getMainLooper()).idle()
        return pages to phone
    }

    @Test
    fun afterTheSlideCheckTheSmsCodePageShowsAloneWithItsFourBoxesInsideTheWindow() {
        val (pages, phone) = slideToTheSmsCodePage()

        val boxes = (pages.primaryNavigationFragment as SmsInputCodeFragment).mDatabind.smsCodeInput
        // The phone page stays in the back stack but is hidden, so only the code page is on
        // screen.
        assertTrue(phone.isHidden)
        // Each child of smsCodeInput is one code box, spread into assertSeenApart's vararg.
        assertSeenApart(*(0 until boxes.childCount).map { boxes.getChildAt(it) }.toTypedArray(), minHeightPx = 40)
    }

    @Test
    fun oneDeleteOnTheSmsCodePageClearsOneBox() {
        val pages = slideToTheSmsCodePage().first

        // The code boxes are smsCodeInput's children, indexed from 0. The first two get a digit
        // each, and box 2 stays empty.
        val boxes = (pages.primaryNavigationFragment as SmsInputCodeFragment).mDatabind.smsCodeInput
        (boxes.getChildAt(0) as EditText).setText("1")
        (boxes.getChildAt(1) as EditText).setText("2")
        // one press of delete: its key down and key up
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            // Delete goes to the empty third box as a key down and a key up. The press must clear
            // only the box before it.
            boxes.getChildAt(2).dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DEL))
        assertEquals("1", (boxes.getChildAt(0) as EditText).text.toString())
        // The second box is empty while the first keeps its 1, so one press cleared exactly one
        // box.
        assertEquals("", (boxes.getChildAt(1) as EditText).text.toString())
    }
}
