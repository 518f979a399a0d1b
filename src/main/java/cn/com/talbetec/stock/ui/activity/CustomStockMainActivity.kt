/*
 * Activity whose layout holds a NavHostFragment. Its only logic is back handling: the default back
 * action is skipped while a UserStockEditFragment or UserGroupEditFragment sits in that host's
 * child fragments. Proxy adds a back() that finishes directly and an empty more().
 */
package cn.com.talbetec.stock.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.navigation.NavHostFragment
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityUserStockMainContanierBinding
import cn.com.talbetec.stock.ui.fragment.UserGroupEditFragment
import cn.com.talbetec.stock.ui.fragment.UserStockEditFragment
import cn.com.talbetec.stock.viewmodel.CustomStockMainViewModel

class CustomStockMainActivity : BaseActivity<CustomStockMainViewModel, ActivityUserStockMainContanierBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_user_stock_main_contanier
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    inner class Proxy {
        /**
         * Calls finish directly, so it skips the edit-page check that onBackPressed makes.
         */
        fun back() {
            finish()
        }

        fun more() {
        }
    }

    override fun onBackPressed() {
        // Every child of every NavHostFragment is checked, not just the visible one. Any edit
        // fragment still held in the child manager therefore blocks back.
        supportFragmentManager.fragments.forEach {
            if (it is NavHostFragment) {
                it.childFragmentManager.fragments.forEach { f: Fragment ->
                    logw("backpress ${f.javaClass.name}")
                    // The edit pages handle back themselves
                    if (f is UserStockEditFragment || f is UserGroupEditFragment) {
                        // Returning here leaves onBackPressed at once, so super is never called
                        // and the activity does nothing on this back press.
                        return
                    }
                }
            }
        }
        super.onBackPressed()
    }
}
