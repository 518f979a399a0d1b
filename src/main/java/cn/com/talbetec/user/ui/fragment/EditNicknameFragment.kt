/*
 * Lets the user submit a new nickname and handles the server's answer. initView wires the view
 * model and ProxyClick into the binding and shows the current nickname as the input hint.
 * ProxyClick.commitNewPwd starts the submission. createObserver watches two results: a submission
 * result that shows a confirmation dialog before leaving, and a status change that is copied into
 * the shared user, cached and published before leaving.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.common.model.user.EditStateBean
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentEditNicknameBinding
import cn.com.talbetec.user.viewmodel.EditNickNameViewModel

class EditNicknameFragment : BaseFragment<EditNickNameViewModel, FragmentEditNicknameBinding>() {

    override fun layoutId(): Int = R.layout.fragment_edit_nickname


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        val userinfo = appViewModel.userInfo.value
        // The hint is set rather than the text, so the field starts empty; with no user, no hint
        // is shown.
        mDatabind.registerPhoneEt.hint = userinfo?.nickname

    }

    override fun createObserver() {
        mViewModel.userInfo.observe(viewLifecycleOwner){ resultstate ->
            parseState(resultstate,{
                showMessage("新昵称已提交成功，系统审核中...", "温馨提示", "好的", {
                  nav().popBackStack()
                })
            },{
                showMessage(it.errorMsg)
            })
        }

        mViewModel.netUserChangeState.observe(viewLifecycleOwner) { resultState: ResultState<EditStateBean> ->
            parseState(resultState,{ userinfo ->
                val user = appViewModel.userInfo.value
                // With no user in appViewModel, the successful result is dropped and the screen
                // stays open.
                user?.let {
                    it.nickname_status = userinfo.nickname_status
                    it.avatar_status = userinfo.avatar_status
                    // The cache is written first, then the same object is set back on the shared
                    // LiveData so its observers are notified.
                    CacheUtil.setUser(it)
                    appViewModel.userInfo.value = it
                    nav().popBackStack()
                }
            },{
                showMessage(it.errorMsg)
            })
        }//changge账户用户信息

    }
    inner class ProxyClick{
        fun commitNewPwd() {
            mViewModel.commitNewNickName()
        }

        fun back() {
            nav().navigateUp()
        }
    }
}
