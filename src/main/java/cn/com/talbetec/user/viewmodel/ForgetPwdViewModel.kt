/*
 * Holds the form state for resetting a password with a phone number and an SMS code. Fields bound
 * to the view feed two derived observables that drive visibility and button state. getNetSmsCode
 * stores the server's code reply in smsCodeBean, and commitNewPwd posts its ResultState into
 * userInfo for observers.
 */
package cn.com.talbetec.user.viewmodel

import android.view.View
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

class ForgetPwdViewModel : BaseViewModel() {
    //表单对象
    var commitPhoneNum: String? = null
    var smsCodeBean: SmsCode? = null
    var receiveSmsCode: String? = null
    var phoneNum = StringObservableField();
    var smsCode = StringObservableField();
    var password = StringObservableField();
    var repeatPassword = StringObservableField();
    var smsTimer = StringObservableField()
    var isShowPwd = BooleanObservableField()
    var canGetSmsCode = BooleanObservableField()
    var userInfo = MutableLiveData<ResultState<NetUser>>()
    // Hidden only while both password fields are empty
    var passwordVisible: ObservableInt =
            object : ObservableInt(password, repeatPassword) {
                // Passing password and repeatPassword to the constructor makes bindings re-read
                // this getter whenever either one changes.
                override fun get(): Int {
                    return if (password.get().isEmpty() && repeatPassword.get().isEmpty()) View.GONE else View.VISIBLE;
                }
            }
    //是否能够登录
    var loginBtnEnable: ObservableBoolean =
            object : ObservableBoolean(phoneNum, password, smsCode, repeatPassword) {
                // All four fields must be non-empty, so with only repeatPassword blank the result
                // is false.
                override fun get(): Boolean {
                    return password.get().isNotEmpty() && phoneNum.get().isNotEmpty()
                            && smsCode.get().isNotEmpty() && repeatPassword.get().isNotEmpty()
                }
            }

    fun getNetSmsCode() {
        // The failure callback does nothing, so on error smsCodeBean keeps its previous value.
        request({ userNetRequest.getSmsCode(phoneNum.get(), 1) }, {
            smsCodeBean = it;
        }, {

        })
    }

    fun commitNewPwd() {
        // The phone and code must be set, or the !! calls throw before the request starts.
        request({ userNetRequest.resetPassword(phoneNum.get()!!, smsCode.get()!!, password.get()) }, userInfo);
    }
}
