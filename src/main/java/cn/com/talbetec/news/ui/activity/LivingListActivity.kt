/*
 * Hosts a single video list fragment inside the shared feature-container layout and picks it from
 * the integer "type" intent extra: 1 shows the live list and 2 shows the column list. Each case
 * also sets its own title. initView hides the "more" controls and wires the back button, and the
 * hardware back key is handled the same way, both simply finishing the activity. The share fields
 * and the lazily built share dialog are declared here for callers of this class.
 */
package cn.com.talbetec.news.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityFeatureContainerBinding
import cn.com.talbetec.news.ui.fragment.VideoColumnListFragment
import cn.com.talbetec.news.ui.fragment.VideoLiveListFragment

/**
 * 直播列表页面
 **/
class LivingListActivity : BaseActivity<BaseViewModel, ActivityFeatureContainerBinding>() {

    /**
     * Reassigned on every initView for types 1 and 2, even when it is not added to the container.
     */
    private var contentFragment: Fragment? = null

    var share_title: String? = null
    var share_url: String? = null
    var share_digest: String? = null
    var share_image: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_feature_container
    }

    var underPageType: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind){
            moreBtn.visibility = View.GONE
            moreIcon.visibility = View.GONE
            // An empty listener makes the panel clickable, so taps on it are consumed and do not
            // reach the views beneath.
            newsReadingPanel.setOnClickListener {  }
            backBtn.setOnClickListener {
                finish()
            }
        }


        // A missing extra gives -1, which falls into the empty else branch. The container then
        // stays empty and the title is left unset.
        val type = intent.getIntExtra("type", -1)

        when (type) {
            1 -> {
                mDatabind.titleTv.text = "每经直播"
                contentFragment = VideoLiveListFragment.newInstance()
                val beginTransaction = supportFragmentManager.beginTransaction()

                // After recreation the FragmentManager restores the earlier fragment itself.
                // Adding again would stack a duplicate, so the new instance is left unused.
                if (contentFragment != null && savedInstanceState == null) {
                    beginTransaction.add(R.id.fragment_container_layout, contentFragment!!)
                }
                // The commit runs even when nothing was added, and it does not throw if the
                // activity state is already saved.
                beginTransaction.commitAllowingStateLoss()
            }
            2 -> {
                mDatabind.titleTv.text = "视频快讯"
                contentFragment = VideoColumnListFragment.newInstance("1812", 1)
                val beginTransaction = supportFragmentManager.beginTransaction()

                if (contentFragment != null && savedInstanceState == null) {
                    beginTransaction.add(R.id.fragment_container_layout, contentFragment!!)
                }
                beginTransaction.commitAllowingStateLoss()
            }
            else -> {

            }
        }

    }

    private val shareDialog  by lazy { NbdShareDialog() }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }


    /**
     * Returning true after finish() stops super from running its own back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                return true
            }
            else -> {}
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
    }
}
