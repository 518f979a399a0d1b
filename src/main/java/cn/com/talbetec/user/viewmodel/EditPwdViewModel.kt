/*
 * Holds the password-reset form as observable fields bound to the layout and derives two values
 * from them: the visibility of the password toggle and the state of the submit button. It also
 * sends the SMS-code and reset-password requests. Derived values are computed on each read and
 * re-announced whenever a field they depend on changes. The reset outcome reaches observers
 * through userInfo.
 */
package cn.com.talbetec.user.viewmodel

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.databind.BooleanObservableField
import cn.com.talbetec.base.callback.databind.StringObservableField
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.common.model.user.SmsCode
import cn.com.talbetec.user.data.userNetRequest

class EditPwdViewModel : BaseViewModel() {
    //    手机号
    var phoneNum = StringObservableField()

    //    验证码
    var smsCode = StringObservableField()

    //    密码
    var password = StringObservableField()

    //    重复密码
    var repeatPassword = StringObservableField()

    //    获取验证码时的提示符
    var smsTimer = StringObservableField()

    //    是否显示明文密码
    var isShowPwd = BooleanObservableField(false)

    //    是否可获取验证码
    var canGetSmsCode = BooleanObservableField(false)

    //    登录按钮是否可按
    lateinit var loginBtnEnable: ObservableBoolean

    //    密码显示按钮是否可见
    lateinit var passwordVisible: ObservableInt

    //    重置密码结果
    var userInfo = MutableLiveData<ResultState<NetUser>>()

    //  网络获取的验证码
    var receiveSmsCode: String? = null

    //  网络获取的完整验证码对象
    var smsCodeBean: SmsCode? = null

    var commitPhoneNum: String? = null


    init {
        // Listing password and repeatPassword as dependencies makes this field notify observers
        // whenever either one changes, so the bound view reads get() again.
        passwordVisible = object : ObservableInt(password, repeatPassword) {
            override fun get(): Int {
                // The toggle shows when either field has text: password "a" with an empty repeat
                // gives VISIBLE, and only two empty fields give GONE.
                return if (password.get().isEmpty() && repeatPassword.get().isEmpty()) GONE else VISIBLE
            }
        }

        loginBtnEnable = object : ObservableBoolean(phoneNum, password, smsCode, repeatPassword) {
            override fun get(): Boolean {
                // The button is enabled only while all four fields hold text, so a single blank
                // field such as smsCode disables it.
                return (password.get().isNotEmpty()
                        && phoneNum.get().isNotEmpty()
                        && smsCode.get().isNotEmpty()
                        && repeatPassword.get().isNotEmpty())
            }
        }
    }

    /**
     * Requests a code for the current phone number with type 1 and keeps the returned bean in
     * smsCodeBean; on failure smsCodeBean keeps its previous value.
     */
    fun getNetSmsCode() {
        request(
            block = { userNetRequest.getSmsCode(phoneNum.get(), 1) },
            success = { bean ->
                smsCodeBean = bean
            },
            error = { exception ->

            }
        )
    }

    /**
     * Sends the phone number, code and new password, and request reports the outcome through
     * userInfo.
     */
    fun commitNewPwd() {
        request(
            block = {
                userNetRequest.resetPassword(
                    mobile = phoneNum.get()!!,
                    smsCode = smsCode.get()!!,
                    newPassword = password.get()
                )
            },
            resultState = userInfo
        )
    }
}
