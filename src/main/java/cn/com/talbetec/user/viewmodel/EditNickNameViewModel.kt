/*
 * Backs nickname editing. The data-binding field nickName decides whether the submit button is
 * enabled. commitNewNickName sends its current value to the server and reports the outcome through
 * netUserChangeState.
 */
package cn.com.talbetec.user.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.databind.StringObservableField
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.user.EditStateBean
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.user.data.userNetRequest

class EditNickNameViewModel() : BaseViewModel() {


    var nickName: StringObservableField = StringObservableField()



    var userInfo: MutableLiveData<ResultState<NetUser>> = MutableLiveData()

    var netUserChangeState: MutableLiveData<ResultState<EditStateBean>> = MutableLiveData()

    /**
     * Recomputed whenever nickName changes; a whitespace-only name still counts as non-empty here.
     */
    var loginBtnEnable: ObservableBoolean = object : ObservableBoolean(
        nickName
    ) {
        override fun get(): Boolean =
            nickName.get().isNotEmpty()
    }



    /**
     * 更新昵称
     */
    fun commitNewNickName() {
        logw("user new nickname is ${nickName.get()}")
        // If canShow() is false for the name, nothing is sent and netUserChangeState keeps its
        // last value.
        if (nickName.get().canShow()) {
            // Sends the nickname through changeUserHead with null as the second argument; the
            // result goes to netUserChangeState, not userInfo.
            request(
                block = {
                    userNetRequest.changeUserHead(nickName.get(), null)
                }, resultState = netUserChangeState
            )
        }
    }

}
