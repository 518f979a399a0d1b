/*
 * Shows one FollowNewsFragment, built lazily with fixed arguments, under a fixed title, and closes
 * on the back button or the back key.
 */
package cn.com.talbetec.news.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityFollowNewsBinding
import cn.com.talbetec.news.ui.fragment.FollowNewsFragment
import cn.com.talbetec.news.ui.fragment.NewsOnHoursFragment

class FollowNewsActivity : BaseActivity<BaseViewModel, ActivityFollowNewsBinding>() {
    private var contentFragment: NewsOnHoursFragment? = null
    private var mShowPostion = 0
    private var underSelected = 0

    private val leftFragment: FollowNewsFragment by lazy {
        FollowNewsFragment.newInstance(1838, 1, null)
    }

    private val rightFragment: FollowNewsFragment by lazy {
        FollowNewsFragment.newInstance(1266, 1, null)
    }

    override fun layoutId() = R.layout.activity_follow_news
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleTv.text = "更多热点"
        mDatabind.backBtn.setOnClickListener {
            finish()
        }

        val mFragmentManager = supportFragmentManager
        val transaction = mFragmentManager.beginTransaction()
        // A fresh start adds the fragment; after recreation the fragment manager restores it, and
        // adding again would put a second copy in the container.
        if (savedInstanceState == null) {
            transaction
                .add(R.id.fragment_container_layout, leftFragment)
                .commitAllowingStateLoss()
        }

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Back is consumed and only finishes the activity, so the default back handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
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
