/*
 * Handles the second step of SMS login. When the view starts it reads the phone number argument,
 * asks for a code and starts a 60-second countdown; when the countdown ends, the retry button
 * replaces it. A finished code entry is either checked first against the code held in smsCodeBean
 * or sent straight to smsLoginin. The userInfo observer then saves the returned user and token and
 * closes the hosting activity.
 */
package cn.com.talbetec.user.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentSmsVerfyCodeBinding
import cn.com.talbetec.user.ui.view.VerificationCodeView
import cn.com.talbetec.user.viewmodel.SmsInputCodeViewModel

import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

/**
 * 描述　: 手机号验证码登录
 */

class SmsInputCodeFragment : BaseFragment<SmsInputCodeViewModel, FragmentSmsVerfyCodeBinding>() {

    var phoneNum: String? = null

    val codeTimer: CountDownTimer by lazy {
        // 60000 ms in total with a tick every 1000 ms; integer division turns 59987 ms left into
        // 59 in the label.
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) { //<-设置内容
                mViewModel.timerStr.set("重新获取验证码${millisUntilFinished / 1000}s")
            }

            override fun onFinish() {
                mViewModel.retryBtnVisible.set(View.VISIBLE)
                mViewModel.timerVisible.set(View.GONE)
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_sms_verfy_code

    override fun onDestroyView() {
        // Cancelled before the view is torn down so that onTick and onFinish stop updating the
        // view model.
        codeTimer.cancel()
        super.onDestroyView()
    }

    override fun showMajorStatusBar() {
        statusBarOnly {
            fitWindow = true
            color = Color.parseColor("#D1E3F7")
            light =false
            lvlColor = Color.parseColor("#D1E3F7")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        arguments?.let {
            // A missing key gives an empty string. Without any arguments, phoneNum stays null, and
            // the !! on getSmsCode below requires it to be set.
            phoneNum = it.getString("phoneNum", "")
            mViewModel.phoneStr.set("验证码已发送至$phoneNum")
        }

        mDatabind.smsCodeInput.setOnCodeFinishListener(object :VerificationCodeView.OnCodeFinishListener{
            override fun onTextChange(view: View?, content: String?) {
                "正在输入的内容 ${content?.length}".logw()
            }

            override fun onComplete(view: View?, content: String?) {
                "输入完成了 onComplete ".logw()
                // smsCodeBean is null until a getSmsCode response has stored it. When it is null,
                // the server alone decides whether the code is valid.
                val netcode = mViewModel.smsCodeBean?.code
                "netcode ${netcode != null}".logw()
                if(netcode != null){
                    if(netcode != content){
                        showMessage("请输入正确的验证码")
                        // Clears the boxes so the user can type the code again.
                        mDatabind.smsCodeInput.setEmpty()
                    }else{
                        mViewModel.smsLoginin(phoneNum!!,content!!)
                    }
                }else{
                    mViewModel.smsLoginin(phoneNum!!,content!!)
                }
            }

        })

        // Requests the code and starts the countdown as soon as the view is set up, so the first
        // code is sent without a tap.
        mViewModel.getSmsCode(phoneNum!!)
        mViewModel.timerVisible.set(View.VISIBLE)
        mViewModel.retryBtnVisible.set(View.GONE)
        codeTimer.start()
    }

    override fun createObserver() {
        // parseState sends a successful result to the first lambda and a failure to the second,
        // which shows its errorMsg.
        mViewModel.userInfo.observe(viewLifecycleOwner){ resultState ->
            parseState(resultState,{ netUser ->
                "loging userInfo  change set.......".logw()
                val userInfo = netUser.user_info
                // Copies the top-level access token into user_info before it is cached, so the
                // stored user carries its token.
                userInfo.access_token = netUser.access_token
                CacheUtil.setUser(userInfo)
                CacheUtil.setIsLogin(true)
                Constant.userToken = netUser.access_token
                // Publishes the logged-in user through the app-wide view model before the login
                // activity finishes.
                appViewModel.userInfo.value = userInfo
                activity?.finish()
            },{
                showMessage(it.errorMsg)
            })
        }
    }

    inner class ProxyClick {
        fun back() {
            nav().navigateUp()
        }

        fun getSmsCode() {
            "点击获取验证码。。。。。。。。".logw()
            // The countdown is shown again and the retry button hidden before a new code is
            // requested.
            mViewModel.timerVisible.set(View.VISIBLE)
            mViewModel.retryBtnVisible.set(View.GONE)
            codeTimer.start()
            mViewModel.getSmsCode(phoneNum!!)
        }
    }
}
