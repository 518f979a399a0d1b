/*
 * Binds a phone number to a third-party login. The third-party identifiers come in through
 * fragment arguments, the user requests an SMS code while a 60-second countdown locks the button,
 * and the entered code is checked against the one the server returned before bindPhone is called.
 * When the view model reports a successful bind, the returned user is cached, marked as logged in,
 * published app-wide and the hosting activity finishes.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.Observer
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentBindPhoneBinding
import cn.com.talbetec.user.viewmodel.BindPhoneViewModel

/**
 * 描述　:第三方登陆函数绑定手机号fragment
 */
class BindPhoneFragment : BaseFragment<BindPhoneViewModel, FragmentBindPhoneBinding>() {
    /**
     * bindThirdType, openid and token must arrive in the arguments, because commitNewPwd asserts
     * them non-null; unionid may stay null.
     */
    var bindThirdType:String?=null
    var openid:String?=null
    var token:String?=null
    var unionid:String?=null
    private var countDownTimer: CountDownTimer? = null
    override fun layoutId()=R.layout.fragment_bind_phone

    /**
     * Cancelling the timer stops onTick and onFinish from writing to the view model after the
     * fragment is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel=mViewModel
        mDatabind.click=ProxyClick()
        arguments?.let {
            bindThirdType=it.getString("bindThirdType")
            openid=it.getString("openid")
            token=it.getString("token")
            unionid=it.getString("unionid")

        }
        // The token is printed as *** so it never appears in the log.
        logw("bindThirdType $bindThirdType   openid $openid    token ${if (token != null) "***" else null}   unionid $unionid ")
        // These set the label and enabled state before any countdown has run.
        mViewModel.smsTimer.set("获取验证码")
        mViewModel.canGetSmsCode.set(true)

    }

    override fun createObserver() {
        // On success, access_token is copied into user_info before caching, so the stored user
        // carries its token; the token is also put in the global Constant and in appViewModel
        // before the activity closes.
        mViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            parseState(it,{
                logw("loging userInfo  change set.......")
                var userInfo=it.user_info
                userInfo.access_token=it.access_token
                CacheUtil.setUser(userInfo)
                CacheUtil.setIsLogin(true)
                Constant.userToken=it.access_token
                appViewModel.userInfo.value=userInfo
                activity?.finish()

            },{
                showMessage(it.errorMsg)
            })
        })
    }
    inner class ProxyClick(){
        fun getSmsCode(){
            // An empty phone number returns here before any timer starts or request is sent.
            if (mViewModel.phoneNum.get().isEmpty()){
                showMessage("请先输入手机号码")
                return
            }
            logw("点击获取验证码。。。。。。。。")
            // Cancelling first means repeated taps restart a single countdown rather than running
            // two timers against the same fields.
            countDownTimer?.cancel()
            // The 60000 ms total is split into 1000 ms ticks; at millisUntilFinished 59000 the
            // label reads "重新获取验证码59s". The countdown starts before the request and does not
            // depend on its result.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mViewModel.smsTimer.set("重新获取验证码"+millisUntilFinished/1000+"s")
                    mViewModel.canGetSmsCode.set(false)
                }

                override fun onFinish() {
                    mViewModel.smsTimer.set("重新获取验证码")
                    mViewModel.canGetSmsCode.set(true)
                }
            }.start()
            mViewModel.getNetSmsCode()
        }
        fun commitNewPwd(){
            // The check applies only when the server returned a code; with a null code the request
            // goes through unchecked. A mismatch clears the input and stops.
            var netSmsCode=mViewModel.smsCodeBean?.code
            logw("netcode ${if (netSmsCode != null) "***" else null}")
            if (netSmsCode!=null && netSmsCode!=mViewModel.smsCode.get()){
                showMessage("请输入正确的验证码")
                mViewModel.smsCode.set("")
                return
            }
            mViewModel.bindPhone(bindThirdType!!,token!!,openid!!,unionid)
        }
        fun back(){
            nav().navigateUp()
        }
    }
}
