/*
 * Shows the push-notification settings screen, in which five switches each own one bit of a single
 * push-state integer. initView hands the view model and a ProxyClick instance to the layout
 * binding, then asks the view model to load its initial state. Each switch listener mirrors its
 * checked state into a view-model observable. It then calls changePushState, which rewrites the
 * cached integer and publishes the same value to appViewModel.pushState.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle
import android.widget.CompoundButton

import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.setBitValue
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentUserPushSettingBinding
import cn.com.talbetec.user.viewmodel.PushManagerViewModel

class UserPushManagerFragment : BaseFragment<PushManagerViewModel, FragmentUserPushSettingBinding>() {

    override fun layoutId(): Int = R.layout.fragment_user_push_setting

    override fun initView(savedInstanceState: Bundle?) {
        // The layout reads both the switch states and the click handlers from these two binding
        // variables.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        mViewModel.initState()
    }

    override fun createObserver() {

    }

    inner class ProxyClick {
        fun back() {
            nav().popBackStack()
        }

        var pushOpenChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            val pushState = CacheUtil.getPushStateBit()
            if (isChecked) {
                mViewModel.isPushOpen.set(true)
            } else {
                mViewModel.isPushOpen.set(false)
            }
            // Bit 4 belongs to this switch; the AI, news, fire-line and silence switches below use
            // bits 3, 2, 1 and 0.
            changePushState(4,isChecked,pushState)
        }

        var pushAiChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            val pushState = CacheUtil.getPushStateBit()
            if (isChecked) {
                mViewModel.isAiPushOpen.set(true)
            } else {
                mViewModel.isAiPushOpen.set(false)
            }
            changePushState(3,isChecked,pushState)
        }

        var pushNewsChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            val pushState = CacheUtil.getPushStateBit()
            if (isChecked) {
                mViewModel.isNewsOpen.set(true)
            } else {
                mViewModel.isNewsOpen.set(false)
            }
            changePushState(2,isChecked,pushState)
        }

        var pushFireLineChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            val pushState = CacheUtil.getPushStateBit()
            if (isChecked) {
                mViewModel.isFireLineOpen.set(true)
            } else {
                mViewModel.isFireLineOpen.set(false)
            }
            changePushState(1,isChecked,pushState)
        }

        var pushSilenceChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            val pushState = CacheUtil.getPushStateBit()
            if (isChecked) {
                mViewModel.isSilenceOpen.set(true)
            } else {
                mViewModel.isSilenceOpen.set(false)
            }
            changePushState(0,isChecked,pushState)
        }

        // Sets or clears the bit at valuePos, then stores and publishes the new push state
        private fun changePushState(valuePos: Int, switch: Boolean, hisPushState: Int) {
            // For example, with a cached state of 22 (binary 10110), turning silence on sets bit 0
            // and gives 23, while turning news off clears bit 2 and gives 18.
            val pushStateNew = if (switch) {
                hisPushState.setBitValue(valuePos, 1)
            } else {
                hisPushState.setBitValue(valuePos, 0)
            }
            // The value is both saved through CacheUtil and assigned to appViewModel.pushState, so
            // observers of that value receive the change.
            CacheUtil.setPushStateBit(pushStateNew)
            appViewModel.pushState.value = pushStateNew
        }

    }
}
