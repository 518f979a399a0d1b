/*
 * Drives the main password-login screen and its third-party sign-in options, and hands successful
 * logins to app-wide state. ProxyClick methods are bound to the layout, and they check the
 * privacy-policy flag before any password or third-party login starts. A password login either
 * runs at once or first detours through a slide-verification page, whose result comes back through
 * an activity-scoped view model. A third-party authorization fills the fragment's bindThirdType,
 * unionid, token and openid fields before calling thirdLogin. If the view model then asks for
 * phone binding, those four fields are forwarded to the bind-phone page.
 */
package cn.com.talbetec.user.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.navigateAction
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentLoginMainBinding
import cn.com.talbetec.user.viewmodel.LoginMainViewModel
import cn.com.talbetec.user.viewmodel.LoginViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

/**
 * Uses the base fragment's mViewModel and mDatabind, with login results arriving through LiveData
 * observers registered in createObserver.
 */
class LoginMainFragment : BaseFragment<LoginViewModel, FragmentLoginMainBinding>() {

    // Activity-scoped view model shared with the slide verification page
    private val topViewModel: Lazy<LoginMainViewModel> by lazy { activityViewModels<LoginMainViewModel>() }
    /**
     * Set only when login() sends the user to slide verification, so that a pwdDragOk change
     * triggers a login request only for a login this screen started.
     */
    var enterSlidePage = false
    /**
     * These four values are written by platformListener.onComplete and read again when phone
     * binding is requested, so a bind-phone navigation carries the last authorized platform's
     * data.
     */
    var bindThirdType:String?=null
    var unionid:String?=null
    var token:String?=null
    var openid:String?=null

    override fun layoutId(): Int = R.layout.fragment_login_main
    override fun showMajorStatusBar() = statusBarOnly {
        fitWindow = true
        color = Color.parseColor("#D1E3F7")
        isLight = false
        lvlColor = Color.parseColor("#D1E3F7")
    }

    override fun initView(savedInstanceState: Bundle?) {
        logw("init view called.......")
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // Runs after the binding gets its view model and click proxy, so the layout shows the
        // reset state from the start.
        mViewModel.initState()
    }

    override fun createObserver() {
        mViewModel.userInfo.observe(viewLifecycleOwner) {
            parseState(it, { user ->

                logw("loging userInfo  change set.......")
                val info = user.user_info
                // The token is copied onto the user-info object before caching, so the stored user
                // carries its own access token.
                info.access_token = user.access_token
                CacheUtil.setUser(info)
                CacheUtil.setIsLogin(true)
                Constant.userToken = user.access_token

                appViewModel.run {
                    userInfo.value = info
                }

                // On success the whole hosting activity is closed, not just this fragment, which
                // returns to whatever screen launched login.
                activity?.finish()

            }, { error ->
                showMessage(error.errorMsg)
            })
        }

        // True means the third-party account still needs a phone number. The policy is marked as
        // accepted, because every third-party login path already required the checkbox.
        mViewModel.needToBlindPhoneNum.observe(viewLifecycleOwner){
            if(it){
                CacheUtil.setCheckedPolcy(true)
                var data=Bundle().apply {
                    putString("bindThirdType",bindThirdType)
                    putString("openid",openid)
                    putString("token",token)
                    putString("unionid",unionid)

                }
                nav().navigateAction(R.id.action_loginMainFragment_to_bindPhoneFragment,data)
            }
        }

        // Observed with the fragment as owner, not viewLifecycleOwner, on the view model shared
        // with the slide page. A true value only leads to a login when enterSlidePage is set.
        topViewModel.value.pwdDragOk.observe(this) {
            if (enterSlidePage) {
                if (it) {
                    enterSlidePage = false
                    // The flag is cleared before requesting, so a later re-emission of true does
                    // not send a second login.
                    mViewModel.loginReq()
                }
            }
        }
    }

    inner class ProxyClick {
        fun back() {
            activity?.finish()
        }

        /**
         * The policy checkbox gates everything. If the shared drag result is already true, slide
         * verification is skipped and the request goes out directly.
         */
        fun login() {

            if (!mViewModel.isPolicyAlreadyChecked.get()) {

                showMessage("请阅读并勾选隐私政策")

            } else {
                if (topViewModel.value.pwdDragOk.value == true) {
                    mViewModel.loginReq()
                } else {
                    enterSlidePage = true
                    nav().navigateAction(R.id.action_loginMainFragment_to_loginSlideCertifyFragment)
                }
            }
        }

        fun goRegister() {
            nav().navigateAction(R.id.action_loginMainFragment_to_registerFragment)
        }

        fun getSmsLogin() {
            nav().navigateAction(R.id.action_loginMainFragment_to_loginSmsFragment)
        }

        fun goForgetPwd() {
            nav().navigateAction(R.id.action_loginMainFragment_to_forgetPwdFragment)
        }

        fun clearPhone() {
            mViewModel.phoneNum.set("")
        }

        fun goShowPolicy() {
            var url = ""
            // Becomes null if the application info lookup throws or the meta-data key is missing.
            // The null case then picks the plain policy address.
            var channel = try {
                val appInfo = mActivity.packageManager.getApplicationInfo(
                    mActivity.packageName,
                    PackageManager.GET_META_DATA
                )
                (appInfo.metaData).getString("UMENG_CHANNEL")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // A non-null channel is appended as a channel query parameter, so the policy page can
            // tell which distribution build opened it.
            url = if (channel == null) {
                "http://www.news-portal.example/corp/privacypolicy/privacy.html"
            } else {
                "http://www.news-portal.example/corp/privacypolicy/privacy.html?channel=${channel}"
            }

            // Skipped when the fragment has no context. Otherwise the policy opens in a separate
            // web view activity with its action bar shown.
            context?.apply {
                var intent = Intent(
                    this@LoginMainFragment.context,
                    WebviewLinkActivity::class.java
                )
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", url)
                intent.putExtra("is_show_action_bar", true)
                startActivity(intent)
            }
        }

        fun wechatLogin() {

            if (!mViewModel.isPolicyAlreadyChecked.get()) {
                showMessage("请阅读并勾选隐私政策")
            } else {
                // The activity is registered with the SDK before authorize is called, and a null
                // platform quietly does nothing.
                val platform: Platform? = ShareSDK.getPlatform(Wechat.NAME)
                ShareSDK.setActivity(mActivity)
                platform?.let {
                    // Any existing valid authorization is removed first, so each tap starts a
                    // fresh authorization and onComplete receives new credentials.
                    if (it.isAuthValid) it.removeAccount(true)
                    it.setPlatformActionListener(platformListener)
                    it.authorize()
                }
            }

        }

        fun qqLogin() {
            if (!mViewModel.isPolicyAlreadyChecked.get()) {
                showMessage("请阅读并勾选隐私政策")
            } else {

                val platform: Platform?=ShareSDK.getPlatform(QQ.NAME)
                platform?.run {
                    ShareSDK.setActivity(mActivity)
                    if (isAuthValid()) removeAccount(true)
                    setPlatformActionListener(platformListener)
                    authorize()
                }

            }
        }

        fun weiboLogin() {
            if (!mViewModel.isPolicyAlreadyChecked.get()) {
                showMessage("请阅读并勾选隐私政策")
            } else {
                val platform:Platform?= ShareSDK.getPlatform(SinaWeibo.NAME)
                platform?.run {
                    ShareSDK.setActivity(mActivity)
                    if (isAuthValid) removeAccount(true)
                    setPlatformActionListener(platformListener)
                    authorize()
                }
            }
        }

        /**
         * Mirrors the show-password toggle into the view model for the layout to read.
         */
        var onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.isShowPwd.set(isChecked)
        }

        /**
         * Stores the policy choice both in the view model, which the login methods check, and in
         * the cache, so it persists beyond this screen.
         */
        var onPolicyCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                mViewModel.isPolicyAlreadyChecked.set(isChecked)
                CacheUtil.setCheckedPolcy(isChecked)
            }

    }

    //第三方登录的监听
    val platformListener:PlatformActionListener= object:PlatformActionListener{
        override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
            println("LOGIN IN onComplete ${platform?.name}")
            // Maps the SDK platform name to the type string the backend receives. For example,
            // "SinaWeibo" becomes "weibo" and an unrecognized name becomes "".
            bindThirdType = when(platform?.name){
                "Wechat" -> "weichat"
                "QQ" -> "QQ"
                "SinaWeibo" -> "weibo"
                else -> ""

            }

            // unionid may stay null, and it is the only value passed to thirdLogin without a
            // non-null assertion.
            this@LoginMainFragment.unionid = platform?.db?.get("unionid")
            this@LoginMainFragment.token = platform?.db?.token!!

            openid=platform?.db!!.userId


            // The result arrives through userInfo or needToBlindPhoneNum, depending on whether the
            // account still needs a bound phone.
            mViewModel.thirdLogin(
                token = token!!,
                openId = openid!!,
                unionid =  unionid,
                type = bindThirdType!!
                )
        }

        // Errors and cancellations are only printed, so the screen stays as it was and the user
        // can retry.
        override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
            println("LOGIN IN onError ${platform?.name}   error ${throwable}")

        }

        override fun onCancel(platform: Platform?, action: Int) {
            println("LOGIN IN onCancel ${platform?.name}")
        }

    }
}
