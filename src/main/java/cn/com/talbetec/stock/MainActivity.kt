/*
 * Starts the app screen: it inflates the layout, sets the shared device identifier, reports policy
 * consent to MobSDK, and then puts a DebugMainFragment into the container.
 */
package cn.com.talbetec.stock

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.stock.ui.DebugMainFragment
import com.mob.MobSDK

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        Constant.devUUID = "FBB50E18D9CBF307C5619CA7C1724B30"

        // 更新隐私政策同意状态
        MobSDK.submitPolicyGrantResult(true, null);
        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) setContent()
    }

    private fun setContent() {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_container_layout, DebugMainFragment())
            // Unlike commit, this does not throw if state was already saved, though the
            // transaction may then be lost.
            commitAllowingStateLoss()
        }
    }
}
