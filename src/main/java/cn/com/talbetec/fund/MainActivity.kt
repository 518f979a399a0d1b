/*
 * Hosts DebugFragment in R.id.fragment_container after setting Constant.devUUID and reporting a
 * granted policy result to MobSDK, both repeated on every creation.
 */
package cn.com.talbetec.fund

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.fund.ui.DebugFragment

import com.mob.MobSDK

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        Constant.devUUID = "FBB50E18D9CBF307C5619CA7C1724B30";
        MobSDK.submitPolicyGrantResult(true, null)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // DebugFragment, so adding again would stack a second one.
        if (savedInstanceState == null) setContent()
    }
    private fun setContent() {
        supportFragmentManager.beginTransaction()
                .apply {
                    add(R.id.fragment_container, DebugFragment())
                }
                .commitAllowingStateLoss()
    }
}
