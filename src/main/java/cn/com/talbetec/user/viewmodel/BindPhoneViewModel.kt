/*
 * Holds the form state for binding a phone number. The data-binding fields phoneNum and smsCode
 * drive the submit button's enable flag and feed both network requests. getNetSmsCode asks for a
 * code for the current phoneNum and keeps the response in smsCodeBean. bindPhone sends the number
 * and the entered code with the caller's credentials and publishes the outcome in userInfo.
 */
package cn.com.talbetec.user.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.databind.BooleanObservableField
import cn.com.talbetec.base.callback.databind.StringObservableField
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.common.model.user.SmsCode
import cn.com.talbetec.user.data.userNetRequest

class BindPhoneViewModel() : BaseViewModel() {

    /**
     * Set only when a code request succeeds; it stays null until then and is never cleared here.
     */
    var smsCodeBean: SmsCode? = null

    var phoneNum: StringObservableField = StringObservableField()

    var smsCode: StringObservableField = StringObservableField()

    var smsTimer: StringObservableField = StringObservableField()

    var canGetSmsCode: BooleanObservableField = BooleanObservableField()

    var userInfo: MutableLiveData<ResultState<NetUser>> = MutableLiveData()

    /**
     * Passing phoneNum and smsCode as dependencies makes observers re-read get() whenever either
     * changes, e.g. phone entered but code empty gives false.
     */
    var loginBtnEnable: ObservableBoolean = object : ObservableBoolean(
        phoneNum,
        smsCode
    ) {
        override fun get(): Boolean =
            phoneNum.get().isNotEmpty() && smsCode.get().isNotEmpty()
    }


    /**
     * 新的手机号请求验证码
     */
    fun getNetSmsCode() {
        // The error lambda is empty, so a failed request leaves smsCodeBean unchanged.
        request(
            block = {
                userNetRequest.getSmsCode(phoneNum.get(), 1)
            }, success = {
                smsCodeBean = it
            }, error = {

            })
    }

    fun bindPhone(provider: String, token: String, openId: String, unionId: String?) {
        // The call's argument order (token, openId, provider) differs from this method's parameter
        // order.
        request(
            block = {
                userNetRequest.bindPhone(token, openId, provider, unionId, phoneNum.get(), smsCode.get())
            }, resultState = userInfo
        )
    }

}
