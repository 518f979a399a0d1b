package cn.com.talbetec.user.ui.activity

import android.os.Bundle
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.ActivityLoginBinding

/**
 * Hosts the sign-in flow; its layout holds the navigation host that starts at LoginMainFragment.
 */
class LoginActivity : BaseActivity<BaseViewModel, ActivityLoginBinding>() {
    override fun layoutId() = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
    }
}
