/*
 * Holds app-wide user and setting state: on construction it loads the cached user, the saved theme
 * color and the push-state bit into observable holders that screens subscribe to, while showGrey
 * and searchOpenIndex are plain fields that notify no one.
 */
package cn.com.talbetec.common.viewmodel

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.event.EventLiveData
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.model.user.UserInfo
import cn.com.talbetec.common.model.user.UserPointsBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 跟随app,与业务相关的 viewModel 方法(user ,setting)
 */
class AppViewModel : BaseViewModel() {
    /**
     * 用户信息
     */
    var userInfo = UnPeekLiveData.Builder<UserInfo?>()
        .setAllowNullValue(true)
        .create()

    /**
     * 应用主题色
     */
    var appColor = EventLiveData<Int>()

    var pushState = EventLiveData<Int>()

    /**
     * 用户积分变化事件
     */
    var userPointBean = EventLiveData<UserPointsBean?>()

    /** 是否显示黑白滤镜 */
    var showGrey = false

    /** 搜索打开位置 */
    var searchOpenIndex = 0

    /**
     * postValue hands each value to the main thread asynchronously, so observers receive these
     * cached values only after construction has returned.
     */
    init {
        userInfo.postValue(CacheUtil.getUser())
        appColor.postValue(SettingUtil.getColor(appContext))

        // 获取push是否开启状态
        pushState.postValue(CacheUtil.getPushStateBit())
    }
}
