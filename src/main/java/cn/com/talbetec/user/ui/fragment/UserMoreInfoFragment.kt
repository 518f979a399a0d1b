/*
 * Fills a read-only profile screen with the avatar, nickname, ip_home and regist_time of the user
 * held in the shared appViewModel, and pops the navigation back stack when the back button is
 * pressed.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentMoreInfoBinding

import com.bumptech.glide.Glide

class UserMoreInfoFragment : BaseFragment<BaseViewModel, FragmentMoreInfoBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_more_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 返回
        mDatabind.backBtn.setOnClickListener { nav().popBackStack() }

        // Reads the value once with no observer, so later updates to userInfo are not shown; when
        // it is null, the views keep their layout defaults.
        val userInfo = appViewModel.userInfo.value
        userInfo?.let {
            // Glide ties this image load to mActivity's lifecycle, and applies the request options
            // that getGlideRequestOptions returns for argument 1.
            Glide.with(mActivity)
                .load(it.avatar).apply(getGlideRequestOptions(1))
                .into(mDatabind.userHeadImg)
            mDatabind.userNameTv.text = it.nickname
            mDatabind.userIpTv.text = it.ip_home
            mDatabind.userRegisterTime.text = it.regist_time
        }
    }
}
