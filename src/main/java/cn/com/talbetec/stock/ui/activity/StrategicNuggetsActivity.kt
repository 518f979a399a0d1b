/*
 * Opens a navigation host for one strategy's detail. The companion builders put the id, the name
 * and a fixed sort value into the intent. initView inflates the strategic_nuggets graph, forces
 * the info fragment as its start destination and passes the three extras as start arguments.
 */
package cn.com.talbetec.stock.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityStrategicNuggetsBinding

/**
 * 掘金战略的承载页面
 */
class StrategicNuggetsActivity : BaseActivity<BaseViewModel, ActivityStrategicNuggetsBinding>() {
    override fun layoutId() = R.layout.activity_strategic_nuggets
    override fun initView(savedInstanceState: Bundle?) {
        // Without an "id" extra this block is skipped, and this code sets no graph.
        intent.getStringExtra("id")?.let {
            val navController = Navigation.findNavController(this, R.id.fragment)
            val navGraph = navController.navInflater.inflate(R.navigation.strategic_nuggets)
            // Overriding the start destination makes the info fragment open first, whatever start
            // the graph declares.
            navGraph.setStartDestination(R.id.strategicNuggetsInfoFragment)
            val args = Bundle()
            args.putString("id", it)
            args.putString("name", intent.getStringExtra("name"))
            args.putString("sort", intent.getStringExtra("sort"))
            // Passing args here hands the bundle to the start destination as its arguments.
            navController.setGraph(navGraph, args)
        }
    }

    companion object {
        /**
         * requireActivity throws if the fragment is not attached, so call this only from an
         * attached fragment.
         */
        fun startStrategicInfo(f: Fragment, id: String, name: String) {
            f.startActivity(intent(f.requireActivity(), id, name))
        }

        fun startStrategicInfo(act: Activity, id: String, name: String) {
            act.startActivity(intent(act, id, name))
        }

        private fun intent(act: Activity, id: String, name: String): Intent {
            return Intent(act, StrategicNuggetsActivity::class.java).apply {
                putExtra("id", id)
                putExtra("name", name)
                // Every launch through these builders sends the same sort value.
                putExtra("sort", "shenglv3")
            }
        }
    }
}
