/*
 * Holds one flag, pwdDragOk, that observers of this view model can watch.
 */
package cn.com.talbetec.user.viewmodel

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData

class LoginMainViewModel : BaseViewModel() {
    var pwdDragOk: UnPeekLiveData<Boolean> = UnPeekLiveData();
}
