/*
 * Holds the state for the account management screen. initData or refreshUser copies a UserInfo
 * into observable fields for the nickname, the phone number and a bound or unbound label for each
 * of three third-party accounts. Network actions go through request: binding publishes a
 * ResultState on netUserInfo, changing the avatar publishes one on netUserChangeState, and
 * unregistering sets isUnregister. userInfo keeps the last user passed in. The observable fields
 * are written only when that user is non-null.
 */
package cn.com.talbetec.user.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.databind.StringObservableField
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.user.EditStateBean
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.common.model.user.UserInfo
import cn.com.talbetec.user.data.userNetRequest
import okhttp3.MultipartBody

class UserManagerViewModel : BaseViewModel() {
    var userInfo: UserInfo? = null
    var userName = StringObservableField()
    var phoneNum = StringObservableField()
    var sinaName = StringObservableField()
    var wechatName = StringObservableField()
    var qqName = StringObservableField()
    var netUserInfo: MutableLiveData<ResultState<NetUser>> =
        MutableLiveData()
    var netUserChangeState: MutableLiveData<ResultState<EditStateBean>> =
        MutableLiveData()
    var isUnregister: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A null user sets userInfo to null but leaves the observable fields holding their previous
     * values.
     */
    public fun initData(user: UserInfo?) {
        userInfo = user
        userInfo?.let {
            userName.set(it.nickname)
            phoneNum.set(it.phone_no)
            // Each binding flag picks one of two fixed labels: the bound label when the flag is
            // true, the unbound label otherwise.
            if (it.has_bind_weibo) {
                sinaName.set("已绑定")
            } else {
                sinaName.set("未绑定")
            }
            if (it.has_bind_weichat) {
                wechatName.set("已绑定")
            } else {
                wechatName.set("未绑定")
            }
            if (it.has_bind_QQ) {
                qqName.set("已绑定")
            } else {
                qqName.set("未绑定")
            }
        }
    }

    /**
     * Has the same body as initData, so a change to the field mapping must be made in both.
     */
    public fun refreshUser(user: UserInfo?) {
        userInfo = user
        userInfo?.let {
            userName.set(it.nickname)
            phoneNum.set(it.phone_no)
            if (it.has_bind_weibo) {
                sinaName.set("已绑定")
            } else {
                sinaName.set("未绑定")
            }
            if (it.has_bind_weichat) {
                wechatName.set("已绑定")
            } else {
                wechatName.set("未绑定")
            }
            if (it.has_bind_QQ) {
                qqName.set("已绑定")
            } else {
                qqName.set("未绑定")
            }
        }
    }

    fun bindThirdAccount(
        token: String,
        openId: String,
        unionid: String?,
        type: String
    ) {
        // netUserInfo is passed in place of callbacks, so its observers receive this call's
        // result, and a null unionid is forwarded unchanged.
        request({
                    userNetRequest.bindThirdAccount(
                        token,
                        openId,
                        unionid,
                        type
                    )
                },
                netUserInfo)
    }

    fun unRegisterUser() {
        // Success emits true and failure emits false on isUnregister.
        request({ userNetRequest.unRegisterUser()
                },
                { isUnregister.value = true }, { isUnregister.value = false })
    }

    fun changeUserHead(body: MultipartBody.Part) {
        // The first argument is always null; only the multipart avatar part varies between calls.
        request({
            userNetRequest.changeUserHead(null, body)
        }, netUserChangeState)
    }
}
