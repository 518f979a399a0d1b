/*
 * Turns a cached push-setting bit state into five bound switch flags and derives the visibility of
 * the push sub-options from the master switch. initState overwrites every flag, so it has to run
 * before the flags can reflect stored settings.
 */
package cn.com.talbetec.user.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.databind.BooleanObservableField
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.getBitValue

class PushManagerViewModel : BaseViewModel() {
    var isPushOpen = BooleanObservableField(false)
    var isAiPushOpen = BooleanObservableField(false)
    var isNewsOpen = BooleanObservableField(false)
    var isFireLineOpen = BooleanObservableField(false)
    var isSilenceOpen = BooleanObservableField(false)

    fun initState() {
        // Each position is compared with the character '1': position 4 drives the master switch
        // and position 0 drives silence.
        val state = CacheUtil.getPushStateBit()
        isPushOpen.set(state.getBitValue(4) == '1')
        isAiPushOpen.set(state.getBitValue(3) == '1')
        isNewsOpen.set(state.getBitValue(2) == '1')
        isFireLineOpen.set(state.getBitValue(1) == '1')
        isSilenceOpen.set(state.getBitValue(0) == '1')
    }

    /**
     * Depends on isPushOpen, so turning the master switch off hides the sub-options (GONE).
     */
    var pushSubVisible = object : ObservableInt(isPushOpen) {
        override fun get(): Int {
            return if (isPushOpen.get()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
