/*
 * Loads the user's funds for the personal center and publishes the request's ResultState in
 * userMoneyBean for the UI to observe.
 */
package cn.com.talbetec.user.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.user.UserMoneyBean
import cn.com.talbetec.user.data.userNetRequest

class UserPocketViewModel : BaseViewModel() {

    var userMoneyBean = MutableLiveData<ResultState<UserMoneyBean>>()

    /**
     * 获取个人中心用户资金信息
     */
    fun getUserMoney() {
        // No callback here; request writes the outcome straight into userMoneyBean.
        request({ userNetRequest.getUserMoney() }, userMoneyBean)
    }


}
