/*
 * Backs the SMS code entry screen with fields for the phone, countdown text, and visibility of the
 * retry button and timer. getSmsCode keeps the returned code in smsCodeBean. smsLoginin logs in
 * with a phone and code and posts the result state to userInfo.
 */
package cn.com.talbetec.user.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.databind.IntObservableField
import cn.com.talbetec.base.callback.databind.StringObservableField
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.common.model.user.SmsCode
import cn.com.talbetec.user.data.userNetRequest

class SmsInputCodeViewModel: BaseViewModel() {
    var smsCodeBean: SmsCode?=null
    var phoneStr= StringObservableField()

    var timerStr= StringObservableField()
    var retryBtnVisible= IntObservableField()
    var timerVisible= IntObservableField()

    var userInfo = MutableLiveData<ResultState<NetUser>>()

    fun getSmsCode(phone: String){
        // RegisterViewModel passes a named constant here, but this call passes the literal 3 as
        // the code type.
        request({userNetRequest.getSmsCode(phone,3)},{
            smsCodeBean=it
        },{})
    }

    fun smsLoginin(phone: String,code: String){
        logw("smsLoginin $phone")

        // Phone and code come from the arguments, not from phoneStr.
        request({userNetRequest.smsLogin(phone,code)},userInfo,true,"正在登录中")
    }
}
