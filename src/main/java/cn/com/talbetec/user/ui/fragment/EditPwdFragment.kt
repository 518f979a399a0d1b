/*
 * Runs the change-password screen with an SMS verification step. initView sets the starting button
 * label and allows code requests. getSmsCode needs a phone number, starts a 60-second countdown
 * that drives the label and enabled flag through the view model, then asks the server for a code.
 * commitNewPwd checks that both passwords match and, when the server returned a code, that the
 * typed code equals it before submitting; createObserver reports the result. The timer field is
 * shared with onDestroyView, which cancels it.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.CompoundButton
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentEditPwdBinding
import cn.com.talbetec.user.viewmodel.EditPwdViewModel

class EditPwdFragment : BaseFragment<EditPwdViewModel, FragmentEditPwdBinding>() {

    override fun layoutId(): Int = R.layout.fragment_edit_pwd

    private var timer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        mViewModel.smsTimer.set("获取验证码")
        mViewModel.canGetSmsCode.set(true)
    }

    override fun createObserver() {
        mViewModel.userInfo.observe(viewLifecycleOwner) { resultstate ->
            parseState(resultstate,{
                showMessage("修改密码成功", "温馨提示", "好的", {
                    nav().popBackStack()
                })
            },{
                showMessage(it.errorMsg)
            })
        }
    }
    override fun onDestroyView() {
        // Cancelling stops further ticks from writing to the view model after the view is
        // destroyed.
        timer?.cancel()
        super.onDestroyView()
    }
    inner class ProxyClick{

        var onCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                mViewModel.isShowPwd.set(isChecked)
            }
        }

       fun getSmsCode() {
           if (mViewModel.phoneNum.get().length == 0) {
               showMessage("请先输入手机号码")
               return
           }
           logw("点击获取验证码。。。。。。。。")
           timer = object : CountDownTimer(60*1000, 1*1000) {
               override fun onTick(millisUntilFinished: Long) {
                   // Integer division floors the remaining time, so 42,500 ms left shows 42s.
                   mViewModel.smsTimer.set("重新获取验证码" + millisUntilFinished / 1000 + "s")
                   mViewModel.canGetSmsCode.set(false)
               }

               override fun onFinish() {
                   mViewModel.smsTimer.set("重新获取验证码")
                   mViewModel.canGetSmsCode.set(true)
               }

           }
           timer?.start()
           mViewModel.getNetSmsCode()
       }

       fun commitNewPwd() {
           if (mViewModel.password.get() != mViewModel.repeatPassword.get()) {
               showMessage("两次输入的密码不一致")
               return
           }

           // With no code response yet, or a null code, the check below is skipped and the
           // password is submitted without a local code comparison.
           val netCode = mViewModel.smsCodeBean?.code
           // The verification code itself is kept out of the log
           logw("netcode " + (if (netCode == null) "null" else "***"))
           netCode?.let {
               if (it != mViewModel.smsCode.get()) {
                   showMessage("请输入正确的验证码")
                   // The wrong code is cleared so the user types it again, and the return keeps
                   // the submission from running.
                   mViewModel.smsCode.set("")
                   return
               }
               mViewModel.commitNewPwd()
           }?:mViewModel.commitNewPwd()

       }

       fun back() {
           nav().navigateUp()
       }
    }
}
