/*
 * Registration screen: it binds the view model and a ProxyClick handler to the layout, then checks
 * the phone number, the policy box and the SMS code before asking RegisterViewModel to register.
 * When the userInfo result succeeds, it caches the user and token, marks the user as logged in,
 * pushes the user into the app-wide model and finishes the host activity. A 60-second
 * CountDownTimer, kept in a field, locks the SMS button while it runs, and onDestroyView cancels
 * it. Two links open the agreement and privacy pages in WebviewLinkActivity.
 */
package cn.com.talbetec.user.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.CompoundButton
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentRegisterBinding
import cn.com.talbetec.user.viewmodel.RegisterViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

/**
 * 注册页
 */
class RegisterFragment : BaseFragment<RegisterViewModel, FragmentRegisterBinding>() {
    override fun layoutId(): Int = R.layout.fragment_register

    private var smsCountDownTimer: CountDownTimer? = null

    override fun showMajorStatusBar() {
        statusBarOnly {
            fitWindow = true
            color = Color.parseColor("#D1E3F7")
            light = false
            lvlColor = Color.parseColor("#D1E3F7")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // The starting state leaves the SMS button enabled and the policy box unchecked, so
        // register() refuses to go on until the user ticks the box.
        mViewModel.smsTimer.set("获取验证码")
        mViewModel.canGetSmsCode.set(true)
        mViewModel.isPolicyChecked.set(false)
    }

    override fun createObserver() {
        mViewModel.userInfo.observe(viewLifecycleOwner) {
            parseState(it, { user ->
                // 保存用户信息
                logw("loging userInfo  change set.......")
                // The token comes beside user_info, not inside it, so it is copied onto the user
                // object before caching and stored in Constant for later requests.
                val userInfo = user.user_info
                userInfo.access_token = user.access_token
                CacheUtil.setUser(userInfo)
                CacheUtil.setIsLogin(true)
                Constant.userToken = user.access_token
                //全局更新用户信息
                appViewModel.userInfo.value = user.user_info
                // Finishing the activity leaves the whole flow instead of navigating back one
                // screen.
                activity?.finish()
            }, {
                //登录失败
                showMessage(it.errorMsg)
            })
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops the timer from ticking on after the view is gone. Setting it to
        // null lets a new view start fresh.
        smsCountDownTimer?.cancel()
        smsCountDownTimer = null
        super.onDestroyView()
    }

    inner class ProxyClick {

        var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                mViewModel.isShowPwd.set(isChecked)
            }

        var onPolicyCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                mViewModel.isPolicyChecked.set(isChecked)
            }

        fun back() {
            nav().navigateUp()
        }

        fun getSmsCode() {
            // Only emptiness is checked, not the number's format.
            if (mViewModel.phoneNum.get().isEmpty()) {
                showMessage("请先输入手机号码")
            } else {
                logw("点击获取验证码。。。。。。。。")
                //开始计时60s
                smsCountDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        mViewModel.smsTimer.set("重新获取验证码${millisUntilFinished / 1000}s")
                        mViewModel.canGetSmsCode.set(false)
                    }

                    override fun onFinish() {
                        mViewModel.smsTimer.set("重新获取验证码")
                        mViewModel.canGetSmsCode.set(true)
                    }

                }.start()
                //获取到验证码后并开始倒计时 输入验证码
                mViewModel.getNetSmsCode()
            }
        }

        fun register() {

            if (!mViewModel.isPolicyChecked.get()) {
                showMessage("请阅读并勾选隐私政策")
                return
            }
            // smsCodeBean holds the code returned by getNetSmsCode. It is null if no code was
            // fetched.
            val netcode = mViewModel.smsCodeBean?.code
            logw("netcode received: ${netcode != null}")
            // With a fetched code, the user's entry is compared locally, and a mismatch clears the
            // input. With no code, registration goes ahead without this comparison.
            netcode?.let {
                //验证码是否正确
                if (it != mViewModel.smsCode.get()) {
                    showMessage("请输入正确的验证码")
                    mViewModel.smsCode.set("")
                } else {
                    //验证码正确 校验登录
                    mViewModel.register()
                }
            } ?: run {
                mViewModel.register()
            }
        }

        fun registerProto() {
            // The page opens only while the fragment is attached to a context.
            context?.run {
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("title", "注册协议")
                intent.putExtra("url", "http://www.newsportal.example/news_privacy")
                intent.putExtra("is_show_action_bar", true)
                this.startActivity(intent)
            }
        }

        fun registerPolicy() {
            // 渠道号取自应用 meta-data，读取失败时不带渠道参数
            val channelId = try {
                // If metaData is null, getString throws, and the catch turns this into null. If
                // the key is missing, getString also gives null. Either way the plain URL is used.
                mActivity.packageManager
                    .getApplicationInfo(mActivity.packageName, PackageManager.GET_META_DATA).metaData
                    .getString("UMENG_CHANNEL")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // For example, channel "abc" gives the privacy URL with "?channel=abc" appended.
            val url =
                if (channelId == null) "http://www.newsportal.example/corp/privacypolicy/privacy.html" else "http://www.newsportal.example/corp/privacypolicy/privacy.html?channel=" + channelId
            context?.run {
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", url )
                intent.putExtra("is_show_action_bar", true)
                this.startActivity(intent)
            }
        }

    }

}
