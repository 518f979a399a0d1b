package cn.com.talbetec.nbdmobile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.common.viewmodel.EventViewModel
import com.tencent.mmkv.MMKV

/**
 * The main screen: hosts MainFragment with its four tabs. The role chosen in FirstGuideActivity
 * ("role_type": 1 news, 2 invest, 3 fund) picks the first tab; the extra "location" (0 news,
 * 1 video, 2 invest, 3 fund) opens that tab.
 */
class MainActivity : AppCompatActivity() {

    private val eventViewModel: EventViewModel by lazy {
        (application as BaseApp).getAppViewModelProvider().get(EventViewModel::class.java)
    }

    private var location = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val major = MMKV.mmkvWithID("app").decodeInt("role_type", 1)
        supportFragmentManager.beginTransaction()
            .replace(container.id, MainFragment.newInstance(major))
            .commitNow()
        location = intent.getIntExtra("location", -1)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        location = intent.getIntExtra("location", -1)
    }

    /**
     * The tab events go out once MainFragment observes them.
     */
    override fun onResume() {
        super.onResume()
        when (location) {
            0 -> eventViewModel.showNewsTab.value = true
            1 -> eventViewModel.showVideoTab.value = true
            2 -> eventViewModel.showStockTab.value = true
            3 -> eventViewModel.showFundTab.value = true
        }
        location = -1
    }
}
