/*
 * Checks the entered phone number and sends the user either straight to the code-input screen or
 * first through the slide check. The slide result lives in the activity-scoped LoginMainViewModel
 * as pwdDragOk, so this fragment and the slide fragment see the same value. If the check has not
 * passed yet, getCode sets enterSlidePage before going to the slide page. When pwdDragOk later
 * turns true, the observer uses that flag to continue to the input screen with the same number in
 * a "phoneNum" bundle argument.
 */
package cn.com.talbetec.user.ui.fragment

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.activityViewModels

import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.navigateAction
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentSmsLoginBinding
import cn.com.talbetec.user.viewmodel.LoginMainViewModel
import cn.com.talbetec.user.viewmodel.SmsGetCodeViewModel

import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

import java.util.regex.Pattern

/**
 * 描述　: 手机号验证码登录
 */

class SmsGetCodeFragment : BaseFragment<SmsGetCodeViewModel, FragmentSmsLoginBinding>() {

    /**
     * Wraps the activityViewModels Lazy in another lazy, so every use has to go through .value to
     * reach the shared view model.
     */
    private  val topViewModel by lazy { activityViewModels<LoginMainViewModel>() }


    //标记进入滑块页面
    var enterSlidePage =false

    override fun layoutId(): Int = R.layout.fragment_sms_login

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
    }

    override fun createObserver() {
        // Bound to the fragment itself rather than viewLifecycleOwner, so a true value set while
        // the slide page is on top is delivered once this fragment is started again.
        topViewModel.value.pwdDragOk.observe(this) {
            if(enterSlidePage){
                if(it){
                    // Cleared before navigating so a later true emission does not open the input
                    // screen a second time.
                    enterSlidePage=false
                    // Posting to the button's message queue moves the navigation out of the
                    // observer callback and runs it afterwards.
                    mDatabind.getSmsCodeBtn.post {
                        val phoneNum = mViewModel.phoneNum.get()
                        val bundle = Bundle()
                        bundle.putString("phoneNum", phoneNum)
                        nav().navigateAction(
                            R.id.action_loginSmsFragment_to_inputSmsFragment,
                            bundle
                        )
                    }
                }
            }
        }
    }

    inner class ProxyClick {
        fun back() {
            nav().navigateUp()
        }

        fun backPwdLogin() {
            nav().navigateUp()
        }

        fun getCode() {
            val phoneNum = mViewModel.phoneNum.get()
            "phone num $phoneNum".logw()
            // Both checks must pass: for example "13800138000" has 11 characters and matches,
            // while "1380013800" fails the length test and shows the error message.
            if (phoneNum.length == 11) {
                val pattern = Pattern.compile("^1[3|4|5|6|7|8|9][0-9]\\d{8}$")
                val matcher = pattern.matcher(phoneNum)
                if (matcher.matches()) {
                    // A slide check that already passed earlier lets the user skip it.
                    if(topViewModel.value.pwdDragOk.value ==true){
                        val bundle = Bundle()
                        bundle.putString("phoneNum", phoneNum)
                        nav().navigateAction(
                            R.id.action_loginSmsFragment_to_inputSmsFragment,
                            bundle
                        )
                    }else{
                        // Set before navigating so the pwdDragOk observer knows the slide page was
                        // opened from here.
                        enterSlidePage=true
                        nav().navigateAction(R.id.action_loginSmsFragment_to_loginSlideCertifyFragment)
                    }

                } else {
                    "phone num  not match".logw()
                    showMessage("请输入正确的手机号码")
                }
            } else {
                "phone num  not 11".logw()
                showMessage("请输入正确的手机号码")
            }
        }
    }
}
