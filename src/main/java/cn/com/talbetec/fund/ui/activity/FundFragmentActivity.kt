/*
 * Hosts a single fragment under a title bar, configured from intent extras. initView reads
 * "article_id", "page_type" and "title". Only page type 3 builds a FundFeatureListFragment for
 * that article id. The fragment is added only on first creation; after recreation the fragment
 * manager restores it.
 */
package cn.com.talbetec.fund.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivityFundFeatureContainerBinding
import cn.com.talbetec.fund.ui.fragment.FundFeatureListFragment

class FundFragmentActivity : BaseActivity<BaseViewModel, ActivityFundFeatureContainerBinding>() {
    private var contentFragment: Fragment? = null

    /**
     * This is -1 when the extra is absent; only the value 3 selects a fragment.
     */
    var underPageType = -1

    override fun layoutId(): Int = R.layout.activity_fund_feature_container

    override fun initView(savedInstanceState: Bundle?) {
        val aId = intent.getIntExtra("article_id", -1)
        underPageType = intent.getIntExtra("page_type", -1)
        // For any other page type, contentFragment stays null and the container stays empty.
        if (underPageType == 3) {
            contentFragment = FundFeatureListFragment.newInstance(aId)
        }

        "open fund feature id ..... $aId".logw()
        val title = intent.getStringExtra("title") ?: ""
        mDatabind.titleTv.text = title
        mDatabind.backBtn.setOnClickListener {
            finish()
        }

        val transaction = supportFragmentManager.beginTransaction()
        // Adding is skipped when state is being restored, because the fragment manager re-attaches
        // the saved fragment and a second add would stack a duplicate.
        if (savedInstanceState == null) contentFragment?.run {
            transaction.add(R.id.fragment_container_layout, this)
        }
        // The transaction is committed even when nothing was added. commitAllowingStateLoss still
        // commits after state has been saved, at the cost that the change may not survive
        // restoration.
        transaction.commitAllowingStateLoss()
    }

    var share_title: String? = null
    var share_image: String? = null
    var share_url: String? = null
    var share_digest: String? = null
    private val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key finishes the activity and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
    }
}
