/*
 * Shows the user's wallet balance and lets the withdraw button open the takeout screen only when
 * the last balance response allowed it. lazyLoadData requests the balance when an access token is
 * present; otherwise it asks the user service to open login. The observer in createObserver writes
 * the result into the view and sets the flags that the withdraw button and onResume read. loadsir
 * is lateinit and is assigned in initView, so lazyLoadData and the observer rely on initView
 * having run first.
 */
package cn.com.talbetec.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentUserPocketBinding
import cn.com.talbetec.user.viewmodel.UserPocketViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService

class UserPocketFragment : BaseFragment<UserPocketViewModel, FragmentUserPocketBinding>() {

    /**
     * Starts false, so the withdraw button shows the snackbar until a successful balance response
     * sets it from can_out_now.
     */
    private var isTimeToTakeOut = false
    private lateinit var loadsir: LoadService<*>
    /**
     * Set only after the first successful load, so onResume does not refetch before lazyLoadData's
     * first request has succeeded.
     */
    private var isInit = false

    override fun layoutId(): Int = R.layout.fragment_user_pocket

    override fun initView(savedInstanceState: Bundle?) {
        // Retry callback: show loading again and reload the balance
        loadsir = loadServiceInit(mDatabind.loadingView) {
            loadsir.showLoading()
            mViewModel.getUserMoney()
        }

        mDatabind.backBtn.setOnClickListener {
            activity?.finish()
        }

        val userInfo = appViewModel.userInfo.value

        mDatabind.pocketDoTakeBtn.setOnClickListener {
            if (isTimeToTakeOut) {
                nav().navigate(R.id.action_userPocketFragment_to_userPocketTakeoutFragment)
            } else {
                Snackbar.make(mDatabind.loadingView, "当前时间不可提现", Snackbar.LENGTH_SHORT).show()
            }
        }

        mDatabind.pocketDetailTv.setOnClickListener {
            nav().navigate(R.id.action_userPocketFragment_to_userPocketDetailFragment)
        }

        mDatabind.pocketQusTv.setOnClickListener {
            context?.let {
                val intent = Intent(it, WebviewLinkActivity::class.java)
                intent.putExtra("title", "示例资讯")
                intent.putExtra("is_show_action_bar", true)
                intent.putExtra("is_show_share_bar", false)
                intent.putExtra(
                    "url", "https://h5.example/app-h5/pointsMall/walletCommonProblem"
                )
                it.startActivity(intent)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userMoneyBean.observe(this) { resultState ->
            parseState(resultState, { moneyBean ->
                loadsir.showSuccess()
                isInit = true
                // Formats to two decimals in the default locale, e.g. 12.5 becomes "12.50".
                mDatabind.pocketMoney.text = String.format("%.2f", moneyBean.all_cash)
                isTimeToTakeOut = moneyBean.can_out_now
            }, {
                // Any failure replaces the content with the error view, and its retry callback
                // from initView reloads the balance.
                loadsir.showError("网络错误")
            })
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        if (appViewModel.userInfo.value?.access_token.canShow()) {
            appViewModel.userInfo.value?.access_token!!
            loadsir.showLoading()
            mViewModel.getUserMoney()
        } else {
            // Without a token no balance request is made, and login starts only if AutoService
            // returns an IUserService.
            val service = AutoService.load(IUserService::class.java)
            service?.startLoginActivity(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every return to the screen without showing the loading view, so the old
        // amount stays visible until the new result arrives.
        if (isInit) {
            mViewModel.getUserMoney()
        }
    }
}
