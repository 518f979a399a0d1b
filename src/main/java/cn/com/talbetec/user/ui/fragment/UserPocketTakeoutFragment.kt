/*
 * Shows the user's withdrawable balance and runs a withdrawal through Alipay authorization. The
 * view model's balance result sets the upper limit for the amount typed on screen. The apply
 * button validates that amount and asks the view model for auth info. The observer passes that
 * info to callAliAuth, which gets an auth code and sends the withdrawal request. The request's
 * reply either opens a tips dialog or shows a snackbar.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle
import android.text.Editable
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.hideSoftKeyboard
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentUserPocketTakeoutBinding
import cn.com.talbetec.user.ui.view.ApplyTipsDialog
import cn.com.talbetec.user.viewmodel.UserPocketTakeoutViewModel
import com.alipay.sdk.app.AuthTask
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserPocketTakeoutFragment:BaseFragment<UserPocketTakeoutViewModel,FragmentUserPocketTakeoutBinding>() {
    lateinit var loadsir: LoadService<Any>

    /**
     * Holds the validated amount between the button press and the auth callback, which sends this
     * value with the auth code.
     */
    var userTakeNum = 0f
    private var authJob: Job? = null
    /**
     * -1 means the balance has not loaded yet, and the check on the apply button rejects every
     * amount while it stays negative.
     */
    var maxTakeNum  = -1f
    private val tipsDialog by lazy {
        ApplyTipsDialog().apply {
        }
    }

    override fun layoutId() = R.layout.fragment_user_pocket_takeout

    override fun initView(savedInstanceState: Bundle?) {
        // The retry action on the load view shows loading again and refetches the balance.
        loadsir = loadServiceInit(mDatabind.loadingView) {
            loadsir.showLoading()
            mViewModel.getUserMoney()
        }

        mDatabind.backBtn.setOnClickListener {
            nav().popBackStack()
        }
        var userInfo = appViewModel.userInfo.value
        mViewModel.getUserMoney()
        mDatabind.applyTakeBtn.setOnClickListener {
            hideSoftKeyboard(mActivity)
            val takeInput = mDatabind.moneyTakeInputEt.text.toString()
            if (takeInput.canShow()){
                // Text that is not a number becomes 0 and is rejected below.
                val input = takeInput.toFloatOrNull() ?: 0f
                // With a limit of 50.5, an input of 50.5 passes. Inputs of 0 or 60 are rejected,
                // and any input fails while the limit is still -1.
                if (maxTakeNum >=0 && input >0 && input <= maxTakeNum){
                    userTakeNum = input
                    // The auth info comes back through aliAuthInfo, whose observer starts
                    // callAliAuth.
                    mViewModel.getAliAuthInfo_2()
                }else{
                    Snackbar.make(mDatabind.applyTakeBtn,"请输入正确的金额",Snackbar.LENGTH_SHORT).show()
                }

            }else{
                Snackbar.make(mDatabind.applyTakeBtn,"请输入正确的金额",Snackbar.LENGTH_SHORT).show()
            }
        }

        mDatabind.moneyTakeAllBtn.setOnClickListener {
            // Fills in Float.toString of the limit, for example "12.5". Before the balance loads
            // this is "-1.0", which the apply check then rejects.
            mDatabind.moneyTakeInputEt.text =
                Editable.Factory.getInstance().newEditable(maxTakeNum.toString())
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userMoneyBean.observe(this){
            parseState(it, {
                loadsir.showSuccess()
                // Sets the upper bound used by the apply check and by the take-all button.
                maxTakeNum = it.can_out_cash
                mDatabind.topMoney.text = String.format("%.2f",maxTakeNum)
            },{
                loadsir.showError("网络错误")
            })
        }
        mViewModel.aliAuthInfo.observeInFragment(this){
            callAliAuth(it)
        }
        mViewModel.aliOutRequestSuccess.observeInFragment(this){
            // Only the exact string "ok" counts as success; any other reply text is shown to the
            // user as-is.
            if (it == "ok"){
                showTips("申请提现成功","人工审核后，资金将打入绑定支付宝账户",true)
            }else{
                Snackbar.make(mDatabind.applyTakeBtn,it,Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun callAliAuth(aliAuthInfo:String){
        // authV2 blocks, so it runs on the IO dispatcher. The job is kept so onDestroyView can
        // cancel it.
        authJob = GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO){
                val authResult = AuthTask(mActivity).authV2(aliAuthInfo, true)
                // Only status "9000" goes on to parse the result. Any other status shows a
                // snackbar, switching back to Main first.
                if (authResult["resultStatus"] == "9000"){
                    authResult["result"]?.let{ resultStr->
                        // extract the auth_code value from the "key=value&..." result string
                        val startIndex = resultStr.indexOf("auth_code")
                        if (startIndex>-1){
                            // For "success=true&auth_code=abc123&user_id=1" this gives
                            // "auth_code=abc123&user_id=1". The text between the first "=" and the
                            // first "&" is then "abc123". With no "&", the code runs to the end.
                            var substr = resultStr.substring(startIndex)
                            logw("auth result substr is get")
                            val startEqualIndex = substr.indexOf("=")
                            var endEqualIndex = substr.indexOf("&")
                            if (endEqualIndex < 0) {
                                endEqualIndex = substr.length
                            }
                            substr = substr.substring(startEqualIndex+1,endEqualIndex)
                            logw("auth result substr is get")
                            // Sends the extracted code together with the amount stored when the
                            // apply button was validated.
                            mViewModel.sendAliMoneyRequest(substr,userTakeNum)
                        }
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        Snackbar.make(mDatabind.applyTakeBtn,"授权失败",Snackbar.LENGTH_SHORT).show()
                    }
                }
                logw("auth result is ${authResult["resultStatus"]}")
            }
        }

    }

    private fun showTips(title:String,content:String,ok:Boolean){
        tipsDialog.titleStr = title
        tipsDialog.contentStr = content
        // The dialog's ok action finishes the host activity, leaving the whole screen.
        tipsDialog.okCall = {
            tipsDialog.activity?.finish()
        }
        tipsDialog.setShowBottom(false)
        tipsDialog.show(childFragmentManager)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Only this entry point and the retry action show the loading state. The onResume fetch
        // refreshes without it.
        loadsir.showLoading()
        mViewModel.getUserMoney()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the limit follows balance changes made elsewhere.
        mViewModel.getUserMoney()
    }

    override fun onDestroyView() {
        // Cancels any pending authorization before the view is torn down.
        authJob?.cancel()
        super.onDestroyView()
    }

}
