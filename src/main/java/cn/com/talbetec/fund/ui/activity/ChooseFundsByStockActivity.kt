/*
 * Hosts a navigation graph in R.id.fragment and replaces the default back handling. Away from
 * chooseFundsByStockFragment, back pops one destination; on it, back finishes the activity.
 */
package cn.com.talbetec.fund.ui.activity

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivityChooseFundsByStockBinding

class ChooseFundsByStockActivity : BaseActivity<BaseViewModel, ActivityChooseFundsByStockBinding>() {
    override fun layoutId(): Int = R.layout.activity_choose_funds_by_stock

    override fun initView(savedInstanceState: Bundle?) {
        // The callback is registered with this activity as its lifecycle owner, so it is removed
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                var controller: NavController = Navigation.findNavController(this@ChooseFundsByStockActivity, R.id.fragment)
                // A null current destination is handled like the start fragment, so the activity
                // finishes.
                if (controller.currentDestination != null && controller.currentDestination!!.id != R.id.chooseFundsByStockFragment) {
                    controller.navigateUp()
                } else {
                    finish()
                }
            }
        })
    }
}
