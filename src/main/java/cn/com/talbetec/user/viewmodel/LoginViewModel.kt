/*
 * Holds the login screen's two-way-bound phone number and password and sends either a password
 * login or a third-party login, both of which deliver their result into userInfo. The visibility
 * and enable observables are built with those fields as dependencies, so a change to a field
 * re-notifies them and data binding calls get(), which recomputes the value from the current text.
 * A third-party login failure with code 21 raises needToBlindPhoneNum instead of reaching
 * userInfo.
 */
package cn.com.talbetec.user.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.databind.BooleanObservableField
import cn.com.talbetec.base.callback.databind.StringObservableField
import cn.com.talbetec.base.callback.livedata.BooleanLiveData
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.base.state.paresResult
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.user.data.userNetRequest

class LoginViewModel : BaseViewModel() {

    var phoneNum = StringObservableField()
    var password = StringObservableField()
    var isShowPwd = BooleanObservableField(false)

    /**
     * Shared target of loginReq and thirdLogin, so one observer handles the result of either login
     * path.
     */
    var userInfo: UnPeekLiveData<ResultState<NetUser>> = UnPeekLiveData()

    //个人隐私条款的选中情况
    var isPolicyChecked = BooleanObservableField(false)

    /**
     * Filled from the cache by initState; separate from isPolicyChecked, which always starts
     * false.
     */
    var isPolicyAlreadyChecked = BooleanObservableField(false)

    //是否需要绑定手机号
    var needToBlindPhoneNum: BooleanLiveData = BooleanLiveData()

    fun initState() {
        //初始化条款选中状态
        isPolicyAlreadyChecked.set(CacheUtil.isCheckedPolicy())
    }

    fun loginReq() {
        logw("login ${phoneNum.get()}")
        request(
            {
                userNetRequest.login(phoneNum.get(), password.get())
            },
            userInfo,
            true,
            "正在登录中"
        )
    }


    /**
     * 控制密码眼睛部分的显示和隐藏
     * 密码为空时隐藏，否则显示
     */
    var passwordVisible = object : ObservableInt(password) {
        // The value passed to the constructor is never read; get() derives it, e.g. password ""
        // gives GONE and "a" gives VISIBLE.
        override fun get(): Int {
            logw("pwd visible>>> ${password}")
            return if (password.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }
    var phoneVisible = object : ObservableInt(phoneNum) {
        override fun get(): Int {
            return if (phoneNum.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Depends on both fields, so either edit re-evaluates it; phone "138" with an empty password
     * gives false.
     */
    var loginBtnEnable = object : ObservableBoolean(phoneNum, password) {
        override fun get(): Boolean {
            logw("login enable get11111111")
            return password.get().isNotEmpty() && phoneNum.get().isNotEmpty()
        }
    }

    /***
     * 第三方登录
     * */
    fun thirdLogin(token: String, openId: String, unionid: String?, type: String) {
        println("thirdLogin params ......."+openId+"    "+type)
        request({ userNetRequest.thirdLogin(token, openId, unionid,type) }, {
            paresResult(userInfo, it)
        }, {
            //失败错误码为 21,需要跳转绑定手机号页面
            if (it.errCode == 21) {
                needToBlindPhoneNum.value = true
            }
        })
    }

}
