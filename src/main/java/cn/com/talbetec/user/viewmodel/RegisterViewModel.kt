/*
 * Holds the registration form state that the layout binds to: phone number, SMS code, timer text,
 * password and several checkbox flags. Two derived observables are computed from those fields on
 * each read. Because they are built with those fields as dependencies, they notify bindings
 * whenever a dependency changes. getNetSmsCode asks for a register-type code for the current phone
 * and keeps the reply in smsCodeBean. register sends phone, code and password and writes the
 * result state into userInfo.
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
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.common.model.user.SmsCode
import cn.com.talbetec.user.data.userNetRequest
import cn.com.talbetec.user.ext.Constant

class RegisterViewModel : BaseViewModel() {

    var commitPhoneNum: String? = null
    var receiveSmsCode: String? = null

    var phoneNum = StringObservableField()
    var smsCode = StringObservableField()//验证码
    var smsTimer = StringObservableField()//验证码计时
    var password = StringObservableField()//密码

    var isShowPwd = BooleanObservableField() //是否显示密码
    var isPolicyChecked = BooleanObservableField() //是否已同意政策
    var isPolicyAlreadyChecked=BooleanObservableField() //是否已同意政策
    var canGetSmsCode = BooleanObservableField()

    var userInfo = MutableLiveData<ResultState<NetUser>>()

    var smsCodeBean: SmsCode?=null
    /**
     * 密码为空时隐藏，否则可见
     */
    var passwordVisible = object : ObservableInt(password) {
        override fun get(): Int {
            logw("pwd visible>>> $password")
            // An empty password gives View.GONE and any other text gives View.VISIBLE, so the
            // password view hides until typing starts.
            return if(password.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 注册按钮是否可以点
     */
    var loginBtnEnable = object : ObservableBoolean(phoneNum, password,smsCode) {
        override fun get(): Boolean {
            // True only when all three fields are non-empty. For example, phone and password
            // filled with an empty code gives false.
            return password.get().isNotEmpty() && phoneNum.get().isNotEmpty() && smsCode.get().isNotEmpty()
        }
    }

    /**
     * 获取短信验证码
     */
    fun getNetSmsCode(){
        // The phone is read when the call is made, and the reply only replaces smsCodeBean.
        request({userNetRequest.getSmsCode(phoneNum.get(),Constant.SMS_CODE_TYPE_REGISTER)},{
            smsCodeBean=it
        },{})
    }

    /**
     * 注册
     */
    fun register(){
        // Observers of userInfo receive the outcome instead of a callback.
        request({userNetRequest.register(phoneNum.get(),smsCode.get(),password.get())},userInfo,true,"注册中...")
    }
}
