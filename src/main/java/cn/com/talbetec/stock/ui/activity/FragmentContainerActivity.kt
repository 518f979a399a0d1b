/*
 * Container activity that chooses its content fragment from the "page_type" intent extra and shows
 * the "title" extra in the header. It adds the chosen fragment into fragment_container_layout. On
 * both exits, the back button and the hardware back key, readingPlayer.killPlay is called before
 * finish.
 */
package cn.com.talbetec.stock.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityStockFragmentContainerBinding
import cn.com.talbetec.stock.ui.fragment.StockNewsFragment
import cn.com.talbetec.stock.ui.fragment.StockTimeFastNews

class FragmentContainerActivity : BaseActivity<BaseViewModel, ActivityStockFragmentContainerBinding>() {
    private val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }
    /**
     * This stays null when page_type is missing or unknown, and then nothing is added, so the
     * container stays empty.
     */
    private var contentFragment: Fragment? = null

    var share_image: String? = null
    var share_title: String? = null
    var share_digest: String? = null
    var share_url: String? = null

    companion object {
        const val PAGE_TYPE_FAST_LIST = 1 //24小时快讯
        const val PAGE_TYPE_USER_NEWS_LIST = 2 //用户资讯
    }

    override fun layoutId(): Int {
        return R.layout.activity_stock_fragment_container
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The default of -1 matches neither page constant.
        val pageType = intent.getIntExtra("page_type", -1)
        val title = intent.getStringExtra("title")
        mDatabind.titleTv.text = title ?: ""

        when (pageType) {
            PAGE_TYPE_FAST_LIST -> {
                contentFragment = StockTimeFastNews.newInstance("")
            }

            PAGE_TYPE_USER_NEWS_LIST -> {
                // A fixed argument string is passed to the news list.
                contentFragment = StockNewsFragment.newInstance("1285")
            }
        }

        mDatabind.backBtn.setOnClickListener {
            // Playback is stopped first so that it is handled before the activity closes;
            // onKeyDown does the same for the hardware key.
            readingPlayer.killPlay()
            finish()
        }

        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the earlier fragment, and adding again would stack a duplicate. The transaction
        // is committed even when nothing was added. commitAllowingStateLoss does not throw if
        // state has already been saved.
        supportFragmentManager.beginTransaction().also { transaction ->
            if (savedInstanceState == null) contentFragment?.also {
                transaction.add(R.id.fragment_container_layout, it)
            }
        }.commitAllowingStateLoss()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true uses up the back key, so the default back handling never runs and the
        // killPlay-then-finish order holds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            readingPlayer.killPlay()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
    }
}
