/*
 * User-center activity that gets its layout through the generic base activity with a plain
 * BaseViewModel and does nothing but write log lines as it opens and moves through its lifecycle.
 */
package cn.com.talbetec.user.ui.activity

import android.os.Bundle
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.ActivityUserCenterBinding

class UserCenterActivity:BaseActivity<BaseViewModel, ActivityUserCenterBinding>() {
    /**
     * The base class inflates this layout id into ActivityUserCenterBinding.
     */
    override fun layoutId()=R.layout.activity_user_center

    override fun initView(savedInstanceState: Bundle?) {
        logw("open user center")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logw("scend page onCreate")
    }

    override fun onResume() {
        super.onResume()
        logw("scend page onResume")
    }

    override fun onStart() {
        super.onStart()
        logw("scend page onStart")

    }
}
