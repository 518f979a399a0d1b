/*
 * Shows a slide-to-verify check during login. Finishing the slider sets pwdDragOk in the
 * activity-scoped LoginMainViewModel and pops back, while the back button pops without setting it.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentSlideCertifyBinding
import cn.com.talbetec.user.viewmodel.LoginMainViewModel
import cn.com.talbetec.user.viewmodel.SlidVertifyViewModel

class LoginSlideCertifyFragment : BaseFragment<SlidVertifyViewModel, FragmentSlideCertifyBinding>() {
    /**
     * lazy wraps the activityViewModels delegate itself, so callers must read .value to get the
     * shared view model.
     */
    private val topViewModel by lazy {
        activityViewModels<LoginMainViewModel>()
    }

    override fun layoutId()=R.layout.fragment_slide_certify
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.backBtn.setOnClickListener {
            nav().popBackStack()
        }
        mDatabind.seekbar.setFinishListener {
            topViewModel.value.pwdDragOk.value = true
            nav().popBackStack()
        }

    }

}
