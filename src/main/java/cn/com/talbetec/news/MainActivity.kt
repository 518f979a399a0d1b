/*
 * Hosts a debug screen. On creation it sets the layout, initialises the reading manager, sets the
 * device ID constant and reports policy consent to MobSDK. Only on a fresh start does it add
 * DebugMainFragment to the container.
 */
package cn.com.talbetec.news

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.manager.ReadingManager
import cn.com.talbetec.common.manager.readingCore
import cn.com.talbetec.common.utils.TakePhotoLiveData
import cn.com.talbetec.news.ui.fragment.debug.DebugMainFragment

import com.mob.MobSDK

class MainActivity : AppCompatActivity() {

    /**
     * Built while the activity is being constructed, before onCreate, with the activity's result
     * registry and the key "key".
     */
    private var takePhotoLiveData = TakePhotoLiveData(this.activityResultRegistry,"key")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        (readingCore as ReadingManager).init()

        Constant.devUUID = "FBB50E18D9CBF307C5619CA7C1724B30"
        MobSDK.submitPolicyGrantResult(true,null)

        // After recreation the fragment manager restores the existing fragment, so adding another
        // one here would stack a second copy.
        if (savedInstanceState == null) setContent()
    }

    private fun setContent(){
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container_layout, DebugMainFragment())
        transaction.commitAllowingStateLoss()
    }

}
