/*
 * Shows a feedback form bound to FeedbackViewModel. The layout submits through ProxyClick, and the
 * view model reports the outcome through netResponse. A null response counts as success and opens
 * a confirmation dialog whose button leaves the screen; any other value is shown as the message
 * text.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentFeedbackBinding
import cn.com.talbetec.user.viewmodel.FeedbackViewModel

class UserFeedbackFragment :BaseFragment<FeedbackViewModel,FragmentFeedbackBinding>(){
    override fun layoutId(): Int  = R.layout.fragment_feedback

    override fun initView(savedInstanceState: Bundle?) {
        // Both binding variables must be set here, before the layout's click expressions can reach
        // the view model.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.backBtn.setOnClickListener {
            nav().popBackStack()
        }
        val versionName = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
    }

    override fun createObserver() {
        mViewModel.netResponse.observe(viewLifecycleOwner){
            if (it == null){
                showMessage("反馈成功，我们将尽快和您联系","温馨提示","好的", {
                    nav().popBackStack()
                })
            }else{
                showMessage(it)
            }
        }
    }


    /**
     * Handlers the layout calls through the click variable; the class is inner so it can reach
     * mViewModel and nav().
     */
    inner class ProxyClick{

        fun back() {
            nav().popBackStack()
        }

        fun commitSuggestion() {
            mViewModel.commitSuggestion()
        }
    }
}
