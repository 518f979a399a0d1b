/*
 * Binds a phone number field and a button-enabled flag. The flag is true whenever the number is
 * non-empty and is re-read as the number changes.
 */
package cn.com.talbetec.user.viewmodel

import androidx.databinding.ObservableBoolean

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.databind.StringObservableField

class SmsGetCodeViewModel : BaseViewModel(){
    var phoneNum = StringObservableField()
    var loginBtnEnable = object : ObservableBoolean(phoneNum) {
        override fun get(): Boolean {
            return phoneNum.get().isNotEmpty()
        }
    }
}
