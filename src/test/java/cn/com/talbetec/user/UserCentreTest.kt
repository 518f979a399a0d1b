/*
 * Walks the user centre, sign-in, registration, account and pocket screens, opened through the
 * IUserService entry points against a local server. Helpers take the intent recorded by the last
 * startActivity and build that activity. They wait until the navigation host shows a given page
 * class, touch views at real window coordinates, and confirm alert dialogs after checking their
 * message. signIn logs in through userNetRequest directly and stores the result in CacheUtil,
 * Constant and the app-wide AppViewModel without using any screen. stop() undoes that state, the
 * ShareSDK outcome and account, and the server address, so no test depends on another.
 */
package cn.com.talbetec.user

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.assertSeenApart
import cn.com.talbetec.common.seenRect
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.manager.PointAssistantManager
import cn.com.talbetec.common.viewmodel.AppViewModel
import cn.com.talbetec.user.data.userNetRequest
import cn.com.talbetec.user.ui.activity.LoginActivity
import cn.com.talbetec.user.ui.activity.UserCenterActivity
import cn.com.talbetec.user.ui.activity.UserPocketActivity
import cn.com.talbetec.user.ui.fragment.*
import cn.sharesdk.framework.ShareSDK
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The user centre and the pocket as the app opens them (IUserService), walked through their own
 * clicks against the local server.
 */
@RunWith(RobolectricTestRunner::class)
class UserCentreTest {

    private lateinit var server: LocalServer
    /**
     * These are getters, not stored values, so every use reads the current application, the loaded
     * service and the view model.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private val users get() = AutoService.load(IUserService::class.java)!!
    /**
     * The view model comes from the application's provider, so every activity the tests open sees
     * the same instance.
     */
    private val appViewModel get() = app.getAppViewModelProvider()[AppViewModel::class.java]
    /** The screen the user pages are opened from. */
    private val caller by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun start() {
        server = LocalServer.start(0)
        System.setProperty("nbd.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stop() {
        // Resets, in order: the ShareSDK outcome and account set by the third-party sign-in test,
        // the user cached by signIn, the token, and finally the server address.
        ShareSDK.outcome = ShareSDK.CANCEL
        ShareSDK.account.clear()
        CacheUtil.setUser(null)
        Constant.userToken = null
        System.clearProperty("nbd.server")
        server.stop()
    }

    /** Runs the main looper, its clock included, until done() or 10 s. */
    private fun waitFor(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    /** Starts the activity the last startActivity asked for. */
    private fun <A : Activity> opened(cls: Class<A>): A {
        // nextStartedActivity pops the intent, so each call uses up one started activity. The
        // class check makes a wrong navigation fail here rather than later as a cast error.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // setup() takes the activity through create, start and resume, so its start page is
        // attached before shown() looks for it.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The navigation host's current page, once it is a cls whose first load has run. */
    private fun <F : Fragment> shown(activity: FragmentActivity, cls: Class<F>): F {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        // Waits for the page class first, then gives the looper another 400 ms of clock so the
        // page's first load has run before the caller reads it.
        assertTrue(cls.simpleName, waitFor { cls.isInstance(host.childFragmentManager.primaryNavigationFragment) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // cast throws if the primary page changed during those 400 ms.
        return cls.cast(host.childFragmentManager.primaryNavigationFragment)!!
    }

    private fun text(v: TextView) = v.text.toString()

    /** A touch at the centre of v, as a finger gives it. */
    private fun touch(activity: Activity, v: View) {
        // These are the window coordinates of the view's top-left corner. Adding half the size
        // gives the centre: a 200×60 view at (40, 500) is touched at (140, 530).
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The events are sent through the decor view, so the window's own hit-testing picks
            // the view, as it would for a finger.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Confirms the dialog on screen, which must carry this text. */
    private fun answer(message: String) {
        // Waits until the latest dialog is a showing AlertDialog. If none appeared within ten
        // seconds, the cast on the next line fails.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // If the message view is missing, the text becomes the string "null", which fails the
        // comparison.
        assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in through the user module's own request and keeps the user as the login page does. */
    private fun signIn() {
        // runBlocking makes the login request synchronous. data is the answer holding the token
        // and the user.
        val net = runBlocking { userNetRequest.login("13800000001", "pass1234") }.data
        // The token is copied into the user record before it is cached, so the cached user carries
        // its own token.
        net.user_info.access_token = net.access_token
        CacheUtil.setUser(net.user_info)
        Constant.userToken = net.access_token
        // The app-wide user is set last, after the cache and the token are in place.
        appViewModel.userInfo.value = net.user_info
    }

    private fun openCentre(): UserCenterFragment {
        users.startUserCenterAcitivty(caller)
        // Builds the activity the service asked for and waits for its centre page to finish its
        // first load.
        return shown(opened(UserCenterActivity::class.java), UserCenterFragment::class.java)
    }

    @Test
    fun aSignedOutCentreSignsInBySmsThroughTheSlideCheckAndThenShowsTheUser() {
        val centre = openCentre()
        // While signed out, the name field shows the sign-in label.
        assertEquals("登录", text(centre.mDatabind.userNameTv))
        assertEquals(View.GONE, centre.mDatabind.updateLayout.visibility) // no new version: no update panel
        // the sign-in row and the first menus inside the window, apart, and no user's row; the version entry once scrolled to
        val b = centre.mDatabind
        assertSeenApart(b.userLoginTv, b.userLoginBtn, b.userPocketBtn, b.userTopFun1)
        assertNull(b.userNameTv.seenRect())
        (b.userVersionLayout.parent.parent as View).scrollTo(0, b.userVersionLayout.bottom)
        // After the scroll, the last bottom entry and the version row are checked with a 40 px
        // minimum height.
        assertSeenApart(b.userBottomFun4, b.userVersionLayout, minHeightPx = 40)

        centre.mDatabind.userLoginBtn.performClick()
        val login = opened(LoginActivity::class.java)
        val main = shown(login, LoginMainFragment::class.java)
        main.mDatabind.policyCheckBtn.performClick()
        main.mDatabind.smsLogin.performClick()
        val sms = shown(login, SmsGetCodeFragment::class.java)
        sms.mDatabind.loginPhoneEt.setText("13800000001")
        sms.mDatabind.getSmsCodeBtn.performClick()

        // Pressing the code button opens the slide check. The drag below uses the same three
        // events as a finger swipe past the bar's end.
        val slide = shown(login, LoginSlideCertifyFragment::class.java)
        val bar = slide.mDatabind.seekbar
        val t = SystemClock.uptimeMillis()
        val y = bar.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to bar.width / 2f,
                MotionEvent.ACTION_UP to bar.width + 1000f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }

        // The completed slide moves navigation on to the code input page.
        val input = shown(login, SmsInputCodeFragment::class.java)
        // smsCodeBean is filled by the answer to the code request, and its code is the one typed
        // into the boxes.
        assertTrue(waitFor { input.mViewModel.smsCodeBean != null })
        val code = input.mViewModel.smsCodeBean!!.code
        // Each character goes into its own box by index. No button is pressed, so filling the
        // boxes alone must complete the sign-in.
        code.forEachIndexed { i, c -> (input.mDatabind.smsCodeInput.getChildAt(i) as EditText).setText(c.toString()) }
        assertTrue(waitFor { login.isFinishing })
        assertFalse(Constant.userToken.isNullOrEmpty())
        // The centre activity, still alive under the finished login, must show the new user and a
        // message count of 1.
        assertTrue(waitFor { text(centre.mDatabind.userNameTv) == "小明" })
        assertTrue(waitFor { centre.mViewModel.messageNum.get() == "1" })
    }

    @Test
    fun aNewPhoneRegistersFromTheLoginPageAndIsSignedIn() {
        users.startLoginActivity(caller)
        val login = opened(LoginActivity::class.java)
        // Forget-password is opened and then backed out of first, so the register button is
        // pressed on a main page that was returned to.
        shown(login, LoginMainFragment::class.java).mDatabind.forgetPwdTv.performClick()
        shown(login, ForgetPwdFragment::class.java)
        // Back pops ForgetPwdFragment, and the next shown() waits for the main page again.
        login.onBackPressedDispatcher.onBackPressed()
        shown(login, LoginMainFragment::class.java).mDatabind.registerBtn.performClick()
        val register = shown(login, RegisterFragment::class.java)
        register.mDatabind.registerPhoneEt.setText("13900000009")
        register.mDatabind.getSmsCodeTv.performClick()
        assertTrue(waitFor { register.mViewModel.smsCodeBean != null })
        // The code comes from the view model's own answer, as in the other SMS flows.
        register.mDatabind.registerSmsCodeEt.setText(register.mViewModel.smsCodeBean!!.code)
        register.mDatabind.registerPwdEt.setText("abc12345")
        register.mDatabind.policyCheckBtn.performClick()
        register.mDatabind.registerBtn.performClick()
        assertTrue(waitFor { login.isFinishing })
        // The expected nickname ends in 0009, the last four digits of 13900000009.
        assertEquals("用户0009", appViewModel.userInfo.value?.nickname)
        // A separate login request confirms on the server that the new number and password are
        // accepted.
        assertTrue(runBlocking { userNetRequest.login("13900000009", "abc12345") }.isSucces())
    }

    @Test
    fun aWechatSignInNotYetBoundIsBoundToAPhoneBySmsCode() {
        // Set before the click, with this token and user id as the account the sign-in receives.
        // stop() resets both.
        ShareSDK.outcome = ShareSDK.COMPLETE
        ShareSDK.account.putAll(mapOf("token" to "wx-token", "userId" to "wx-openid"))
        users.startLoginActivity(caller)
        val login = opened(LoginActivity::class.java)
        val main = shown(login, LoginMainFragment::class.java)
        main.mDatabind.policyCheckBtn.performClick()
        main.mDatabind.wechatLogin.performClick()
        // Instead of closing, the login moves to the bind page.
        val bind = shown(login, BindPhoneFragment::class.java)
        bind.mDatabind.registerPhoneEt.setText("13800000001")
        bind.mDatabind.getSmsCodeTv.performClick()
        assertTrue(waitFor { bind.mViewModel.smsCodeBean != null })
        bind.mDatabind.registerSmsCodeEt.setText(bind.mViewModel.smsCodeBean!!.code)
        bind.mDatabind.registerBtn.performClick()
        assertTrue(waitFor { login.isFinishing })
        assertEquals("小明", appViewModel.userInfo.value?.nickname)
        // After binding to the existing phone's account, the user's record must report
        // has_bind_weichat.
        assertTrue(appViewModel.userInfo.value!!.has_bind_weichat)
    }

    @Test
    fun theCentresEntriesOpenTheirPagesWithTheUsersData() {
        signIn()
        val centre = openCentre()
        val activity = centre.requireActivity()
        // the points are read again once the user is: sign after both answers are in
        assertTrue(waitFor { centre.mViewModel.messageNum.get() == "1" })
        // signed in: the user's row, and no sign-in row
        centre.mDatabind.run { assertSeenApart(userNameTv, userSignTv); assertNull(userLoginBtn.seenRect()) }
        // The condition is never true, so this simply runs the looper for 500 ms before the sign
        // button is pressed.
        waitFor(500) { false }
        centre.mDatabind.userSignTv.performClick()
        // The label changes only after the sign request is answered, and only then is the point
        // count read.
        assertTrue(waitFor { text(centre.mDatabind.userSignTv) == "已签到" })
        assertEquals("5", centre.mViewModel.userPointNum.get())

        centre.mDatabind.userIpTv.performClick()
        val more = shown(activity, UserMoreInfoFragment::class.java)
        assertEquals("北京", text(more.mDatabind.userIpTv))
        assertEquals("2023-05-01", text(more.mDatabind.userRegisterTime))
        // Each sub-page is left through its back button. The centre is fetched again through
        // shown(), which waits until it is the primary page.
        more.mDatabind.backBtn.performClick()

        shown(activity, UserCenterFragment::class.java).mDatabind.userMessageLayout.performClick()
        val messages = shown(activity, UserMessageFragment::class.java)
        assertTrue(waitFor { messages.mDatabind.recyclerView.originAdapter?.itemCount == 1 })
        messages.mDatabind.backBtn.performClick()

        shown(activity, UserCenterFragment::class.java).mDatabind.userTopFun3.performClick()
        shown(activity, UserJoinActivityFragment::class.java).mDatabind.backBtn.performClick()

        shown(activity, UserCenterFragment::class.java).mDatabind.userBottomFun2.performClick()
        val push = shown(activity, UserPushManagerFragment::class.java)
        // The test starts from whatever state the switch is in, and one click flips it. So the
        // expected label comes from was: true gives 已关闭, false gives 已开启.
        val was = push.mDatabind.pushOpenCheckbox.isChecked
        push.mDatabind.pushOpenCheckbox.performClick()
        push.mDatabind.backBtn.performClick()
        val back = shown(activity, UserCenterFragment::class.java)
        assertEquals(if (was) "已关闭" else "已开启", back.mViewModel.pushState.get())

        // follows, favourites, reading history and the points tasks are other modules' screens
        for ((name, entry) in listOf("follow" to back.mDatabind.userFollowLayout, "collect" to back.mDatabind.userCollectLayout,
                "history" to back.mDatabind.userHistoryLayout, "tasks" to back.mDatabind.userTopFun1)) {
            // This moves the looper clock, not wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the repeat-launch guard
            entry.performClick()
            // Each entry must record a started activity. nextStartedActivity consumes it, so the
            // next entry is checked on its own.
            assertNotNull(name, shadowOf(app).nextStartedActivity)
        }
        back.mDatabind.userAboutLayout.performClick()
        val about = shown(activity, UserAboutFragment::class.java)
        // Only the V prefix is checked, so any version number passes.
        assertTrue(text(about.mDatabind.versionNum).startsWith("V"))
        about.mDatabind.backBtn.performClick()

        shown(activity, UserCenterFragment::class.java).mDatabind.userBottomFun1.performClick()
        val manager = shown(activity, UserManagerFragment::class.java)
        // The manager page shows the number signIn used.
        assertEquals("13800000001", manager.mViewModel.phoneNum.get())
        // a touch at the centre of 退出登录 signs the user out
        touch(activity, manager.mDatabind.exitBtn)
        // After sign-out, the centre's name field falls back to the sign-in label.
        assertTrue(waitFor { text(shown(activity, UserCenterFragment::class.java).mDatabind.userNameTv) == "登录" })
    }

    @Test
    fun aNewNicknameIsShownByTheCentre() {
        signIn()
        var centre = openCentre()
        val activity = centre.requireActivity()
        centre.mDatabind.userBottomFun1.performClick()
        shown(activity, UserManagerFragment::class.java).mDatabind.userNicknameLayout.performClick()
        val edit = shown(activity, EditNicknameFragment::class.java)
        edit.mDatabind.registerPhoneEt.setText("大明")
        edit.mDatabind.registerBtn.performClick()
        shown(activity, UserManagerFragment::class.java)
        // Finishing the activity and opening a fresh centre shows that the new name comes back
        // from stored state, not only from the page that edited it.
        activity.finish()

        centre = openCentre()
        assertTrue(waitFor { text(centre.mDatabind.userNameTv) == "大明" })
    }

    @Test
    fun aPictureChosenAtTheHeadRowBecomesTheUsersAvatar() {
        signIn()
        val centre = openCentre()
        val activity = centre.requireActivity()
        centre.mDatabind.userBottomFun1.performClick()
        val manager = shown(activity, UserManagerFragment::class.java)
        // The permission is granted up front. The touch must then start the picture chooser as the
        // very next activity.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        touch(activity, manager.mDatabind.headClickBtn)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(PictureSelectorActivity::class.java.name, chooser?.component?.className)
        // the chooser hands back the cropped picture
        val picture = File(app.cacheDir, "head.png").apply { writeBytes(File(LocalServer.dataDir(), "img/fast106_800x600.png").readBytes()) }
        val media = LocalMedia().apply { path = picture.path; cutPath = picture.path; isCut = true; mimeType = "image/png" }
        // Hands one cropped image back to the activity as a result, packed the way PictureSelector
        // packs it.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        var avatar = ""
        // Each poll makes a blocking request for the user record and keeps the last avatar URL.
        // The loop ends once the URL contains /img/.
        assertTrue(waitFor { avatar = runBlocking { userNetRequest.syncUserInfo() }.data.user_info.avatar; avatar.contains("/img/") })
        // The file at the avatar URL must match the chosen picture byte for byte.
        assertTrue(URL(avatar).readBytes().contentEquals(picture.readBytes()))
    }

    @Test
    fun aStartUpEarnsItsPoints() {
        signIn()
        PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_START_UP, "")
        // A single start-up action must leave myPoints at exactly 1 in the app-wide view model.
        assertTrue(waitFor { appViewModel.userPointBean.value?.myPoints == 1 })
    }

    @Test
    fun feedbackIsSentAndAccepted() {
        signIn()
        val centre = openCentre()
        val activity = centre.requireActivity()
        centre.mDatabind.userFeeebackLayout.performClick()
        val feedback = shown(activity, UserFeedbackFragment::class.java)
        feedback.mDatabind.feedbackEt.setText("行情页希望加上夜间模式")
        feedback.mDatabind.exitBtn.performClick()
        // answer waits for the dialog, checks its exact message and presses the positive button.
        // After that, the centre must be the primary page again.
        answer("反馈成功，我们将尽快和您联系")
        shown(activity, UserCenterFragment::class.java)
    }

    @Test
    fun anEditedPasswordSignsInAndTheOldOneNoLonger() {
        signIn()
        val centre = openCentre()
        val activity = centre.requireActivity()
        centre.mDatabind.userBottomFun1.performClick()
        shown(activity, UserManagerFragment::class.java).mDatabind.userEditPwdLayout.performClick()
        val edit = shown(activity, EditPwdFragment::class.java)
        edit.mDatabind.registerPhoneEt.setText("13800000001")
        edit.mDatabind.getSmsCodeTv.performClick()
        assertTrue(waitFor { edit.mViewModel.smsCodeBean != null })
        // The code comes from the view model's own answer, and the same new password is typed into
        // both fields.
        edit.mDatabind.registerSmsCodeEt.setText(edit.mViewModel.smsCodeBean!!.code)
        edit.mDatabind.registerPwdEt.setText("new5678")
        edit.mDatabind.confirmPwdEt.setText("new5678")
        edit.mDatabind.registerBtn.performClick()
        answer("修改密码成功")
        shown(activity, UserManagerFragment::class.java)

        // Both checks ask the server directly: the old password must now fail and the new one
        // succeed.
        assertFalse(runBlocking { userNetRequest.login("13800000001", "pass1234") }.isSucces())
        assertTrue(runBlocking { userNetRequest.login("13800000001", "new5678") }.isSucces())
    }

    @Test
    fun thePocketShowsTheWalletItsMonthAndWhatCanBeTakenOut() {
        signIn()
        users.startUserPocketActivity(caller)
        val activity = opened(UserPocketActivity::class.java)
        val pocket = shown(activity, UserPocketFragment::class.java)
        // The balance is shown with two decimals once the pocket data has loaded.
        assertTrue(waitFor { text(pocket.mDatabind.pocketMoney) == "7.50" })

        pocket.mDatabind.pocketDetailTv.performClick()
        val detail = shown(activity, UserPocketDetailFragment::class.java)
        assertTrue(waitFor { detail.mViewModel.fullBean != null })
        // the server's records are of January 2026: pick it on the month picker
        detail.mDatabind.detailTime.performClick()
        // The picker dialog's first content child has two parts. Child 0 is a row whose second
        // child confirms, and child 1 holds the year and month wheels.
        val picker = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val wheels = picker.getChildAt(1) as ViewGroup
        val year = wheels.getChildAt(0) as NumberPicker
        // A NumberPicker value is an index into displayedValues, so the position of the text is
        // set. indexOf gives -1 if 2026 is not offered.
        year.value = year.displayedValues.indexOf("2026")
        // Setting value in code does not notify the listener, so it is called by hand. That lets
        // the picker react to the year change before the month is set.
        shadowOf(year).onValueChangeListener.onValueChange(year, 0, year.value)
        val month = wheels.getChildAt(1) as NumberPicker
        month.value = month.displayedValues.indexOf("1")
        (picker.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals("2026年1月", text(detail.mDatabind.detailTime))
        // The month has three records. The in and out totals are checked next, then the outtake
        // filter must leave one record.
        assertTrue(waitFor { detail.mDatabind.recyclerView.originAdapter?.itemCount == 3 })
        assertEquals("12.50", text(detail.mDatabind.leftMoney))
        assertEquals("5.00", text(detail.mDatabind.rightMoney))
        detail.mDatabind.detailTypeOuttake.performClick()
        // This is checked without waiting, so the filter must take effect on the click itself.
        assertEquals(1, detail.mDatabind.recyclerView.originAdapter?.itemCount)
        detail.mDatabind.backBtn.performClick()

        shown(activity, UserPocketFragment::class.java).mDatabind.pocketDoTakeBtn.performClick()
        val takeout = shown(activity, UserPocketTakeoutFragment::class.java)
        // The takeout page reads the same balance as the pocket page.
        assertTrue(waitFor { text(takeout.mDatabind.topMoney) == "7.50" })
        // Checks the takeout controls with a 40 px minimum height.
        takeout.mDatabind.run { assertSeenApart(moneyTakeInputEt, moneyTakeAllBtn, applyTakeBtn, minHeightPx = 40) }
    }

    @Test
    fun anAmountThatIsNoNumberIsRefusedOnTheTakeoutPage() {
        signIn()
        users.startUserPocketActivity(caller)
        val activity = opened(UserPocketActivity::class.java)
        val pocket = shown(activity, UserPocketFragment::class.java)
        assertTrue(waitFor { text(pocket.mDatabind.pocketMoney) == "7.50" })
        pocket.mDatabind.pocketDoTakeBtn.performClick()
        val takeout = shown(activity, UserPocketTakeoutFragment::class.java)
        assertTrue(waitFor { text(takeout.mDatabind.topMoney) == "7.50" })
        // A lone dot is text, but not a number.
        takeout.mDatabind.moneyTakeInputEt.setText(".")
        // The check below searches the whole window for the page's error text, waiting up to ten
        // seconds.
        takeout.mDatabind.applyTakeBtn.performClick()
        // refused with the page's own message, and no crash
        assertTrue(waitFor { ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "请输入正确的金额", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })
    }
}
