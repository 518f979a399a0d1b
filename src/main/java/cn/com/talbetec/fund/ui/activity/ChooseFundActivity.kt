/*
 * Hosts a navigation graph in R.id.fragment and replaces back handling, so Back walks up that
 * graph before the activity closes. After creation, it seeds the filter ViewModel with defaults
 * when no filter is present yet.
 */
package cn.com.talbetec.fund.ui.activity

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivityChooseFundBinding
import cn.com.talbetec.fund.viewmodel.FundFilterViewModel

/**
 * 条件选基：承载筛选流程（条件筛选 → 结果列表 → 基金/基金经理的再筛选），筛选条件放在本页共享的 FundFilterViewModel
 */
class ChooseFundActivity : BaseActivity<FundFilterViewModel, ActivityChooseFundBinding>() {
    override fun layoutId(): Int = R.layout.activity_choose_fund

    override fun initView(savedInstanceState: Bundle?) {
        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed and runs in place of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A null current destination falls through to finish.
                val controller = Navigation.findNavController(this@ChooseFundActivity, R.id.fragment)
                // 在筛选起始页之外时退回上一步，否则关闭本页
                if (controller.currentDestination != null && controller.currentDestination!!.id != R.id.fundFisrtFilterFragment) {
                    controller.navigateUp()
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * 默认筛选条件（基金与基金经理两套）：起始页此时已在观察，新建本页时给出
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after onStart; a fundFilter that already holds a value is left
        // untouched, so chosen conditions are not reset.
        if (mViewModel.fundFilter.value == null) {
            mViewModel.initDefault(true)
            mViewModel.initDefault(false)
        }
    }
}
