package cn.com.talbetec.user.ui.activity

import android.os.Bundle
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.ActivityUserPocketBinding

/**
 * Hosts the pocket screens; its layout holds the navigation host that starts at UserPocketFragment.
 */
class UserPocketActivity : BaseActivity<BaseViewModel, ActivityUserPocketBinding>() {
    override fun layoutId() = R.layout.activity_user_pocket

    override fun initView(savedInstanceState: Bundle?) {
    }
}
