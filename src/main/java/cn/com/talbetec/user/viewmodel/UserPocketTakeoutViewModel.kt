/*
 * Gives the UI three network actions whose results arrive only through the observable fields.
 * getUserMoney feeds userMoneyBean, and getAliAuthInfo_2 stores the fetched string in aliAuthInfo.
 * sendAliMoneyRequest packs the auth value, the amount, a timestamp and the cached access token
 * into one bean, then turns it into JSON, encrypts it and sends the cipher text inside a sign
 * bean. Both Ali calls send nothing when the cached token fails canShow.
 */
package cn.com.talbetec.user.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.aes.SecurityAESNb
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.pay.AliOutRequestBean
import cn.com.talbetec.common.model.pay.AliOutRequestSignBean
import cn.com.talbetec.common.model.user.UserMoneyBean
import cn.com.talbetec.user.data.userNetRequest
import cn.com.talbetec.webview.data.webNetHelper

import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class UserPocketTakeoutViewModel : BaseViewModel() {

    var userMoneyBean = MutableLiveData<ResultState<UserMoneyBean>>()
    var aliAuthInfo = UnPeekLiveData<String>()
    var aliOutRequestSuccess = UnPeekLiveData<String>()

    fun getUserMoney() {
        request({ userNetRequest.getUserMoney() }, userMoneyBean)
    }

    fun getAliAuthInfo_2(){
        val accessToken = CacheUtil.getUser()?.access_token
        if (accessToken.canShow()) {
            request({webNetHelper.getAliAuthInfo()},{
                aliAuthInfo.value = it
            },{

            })
        }
    }

    fun sendAliMoneyRequest(auth: String, count: Float) {
        val accessToken = CacheUtil.getUser()?.access_token
        if (accessToken.canShow()) {
            // Epoch milliseconds as decimal text, taken fresh on each call so every request
            // carries its own time.
            val timeStamp = System.currentTimeMillis().toString()
            val aliOutRequestBean = AliOutRequestBean(
                auth,
                count,
                timeStamp,
                accessToken!!
            )
            val authInfoJson = Gson().toJson(aliOutRequestBean)
            val authInfoEncode = SecurityAESNb.encryptAES(authInfoJson)
            // signBean is built from the cipher text alone, so the token and amount travel only
            // inside it.
            val signBean = AliOutRequestSignBean(authInfoEncode)

            request({webNetHelper.sendAliOutRequest(signBean)},{
                // Success posts the literal "ok" while failure posts the error message, so
                // observers tell them apart by comparing with "ok".
                aliOutRequestSuccess.value = "ok"
            },{
                    logw("request error  ${it.errorMsg}")
                aliOutRequestSuccess.value = it.errorMsg
            })
        }

    }

}
