/*
 * Shows an about screen whose back button pops the navigation stack and whose version label comes
 * from the installed package's version name.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentAboutBinding

class UserAboutFragment: BaseFragment<BaseViewModel,FragmentAboutBinding>() {
    override fun layoutId(): Int  = R.layout.fragment_about
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.backBtn.setOnClickListener {
            nav().popBackStack()
        }
        // Flag 0 requests no extra package details; a version name of 1.2.0 is displayed as
        // V1.2.0, and a null one would print as Vnull.
        val versionName = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
        mDatabind.versionNum.text = "V${versionName}"
    }

}
