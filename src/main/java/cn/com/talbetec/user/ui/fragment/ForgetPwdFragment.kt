/*
 * Lets the user reset a password with an SMS code and, once the server returns user data, logs
 * them in and closes the screen. The layout is bound to the view model and to a ProxyClick
 * instance, whose handlers read and write the view model's observable fields. getSmsCode starts a
 * 60-second countdown that drives the button text and enabled flag, then requests a code.
 * commitNewPwd checks both passwords and the server-sent code before calling the view model.
 * createObserver turns the userInfo result into cached login state.
 */
package cn.com.talbetec.user.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentForgetPwdBinding
import cn.com.talbetec.user.viewmodel.ForgetPwdViewModel
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

/**
 * description:忘记密码页面
 * 获取验证码，输入验证码调用接口
 */
class ForgetPwdFragment : BaseFragment<ForgetPwdViewModel, FragmentForgetPwdBinding>() {

    override fun layoutId() = R.layout.fragment_forget_pwd

    /**
     * Kept as a field so onDestroyView can cancel it; otherwise ticks would keep updating the view
     * model after the view is gone.
     */
    private var smsCountDownTimer: CountDownTimer? = null

    /**
     * Sets the initial SMS button text and enables the button before any countdown has run.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        mViewModel.smsTimer.set("获取验证码")
        mViewModel.canGetSmsCode.set(true)

    }

    override fun onDestroyView() {
        smsCountDownTimer?.cancel()
        super.onDestroyView()
    }

    inner class ProxyClick {
        var onCheckedChangeListener : CompoundButton.OnCheckedChangeListener
        =CompoundButton.OnCheckedChangeListener { _, isChecked ->
            mViewModel.isShowPwd.set(isChecked)
        }

        fun getSmsCode(){
            if(mViewModel.phoneNum.get().isNotEmpty()){
                "点击获取验证码。。。。。。。。".logw()
                // Runs for 60,000 ms in 1,000 ms ticks, with a new timer started on each accepted
                // tap.
                smsCountDownTimer = object :CountDownTimer(60 * 1000 ,1000){
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division floors the seconds, e.g. 45,300 ms left shows 45s.
                        mViewModel.smsTimer.set("重新获取验证码${millisUntilFinished/1000}s")
                        // Disables the button on every tick, so it stays off until onFinish turns
                        // it back on.
                        mViewModel.canGetSmsCode.set(false)

                    }

                    override fun onFinish() {
                        mViewModel.smsTimer.set("重新获取验证码")
                        mViewModel.canGetSmsCode.set(true)

                    }

                }.start()

                // The code request is sent right after the countdown starts, whatever the
                // request's outcome.
                mViewModel.getNetSmsCode()
            }else{
                showMessage("请先输入手机号码")
            }
        }

        fun commitNewPwd(){
               if(mViewModel.password.get() == mViewModel.repeatPassword.get()){

                   // The server-sent code is compared as a whole string with the user's input.
                   val netCode = mViewModel.smsCodeBean?.code
                   "netcode received ${netCode != null}".logw()
                   // 未获取到服务端验证码时直接提交
                   if(netCode != null){
                       if(netCode != mViewModel.smsCode.get()){
                           showMessage("请输入正确的验证码")
                           // On a mismatch, the typed code is cleared so the user enters it again.
                           mViewModel.smsCode.set("")
                       }else{
                           mViewModel.commitNewPwd()
                       }
                   }else{
                       mViewModel.commitNewPwd()
                   }

               }else{
                   showMessage("两次输入的密码不一致")
               }
        }
        fun back() {
            // Resets the status bar styling before leaving this screen.
            statusBarOnly {
                setFitWindow(true)
                setColor(Color.parseColor("#D1E3F7"))
                setLight(false)
                setLvlColor(Color.parseColor("#D1E3F7"))
            }
            nav().navigateUp()
        }

    }

    /**
     * 观察者模式中修改用户信息，
     * userInfo 被观察属性
     *
     */
    override fun createObserver() {
        mViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            parseState(it, { user ->
                "loging userInfo  change set.......".logw()

                var userInfo = user.user_info
                // Copies the token into the user_info object so the cached user carries it.
                userInfo.access_token = user.access_token

                //保存用户信息设置登录状态为true
                CacheUtil.setUser(userInfo)
                CacheUtil.setIsLogin(true)
                Constant.userToken = user.access_token
                // Publishes the user to the app-level view model, where other observers can read
                // it.
                appViewModel.userInfo.value = userInfo
                //请求成功后关闭当前页面
                activity?.finish()

            }, {
                // 显示错误信息
                showMessage(it.errorMsg)
            })
        })
    }
}
