package cn.com.talbetec.news.ui.activity

import android.os.Bundle
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityAiFastNewsBinding
import cn.com.talbetec.news.ui.fragment.NewsOnHoursFragment

/**
 * The 24-hours news page on its own screen (from a recommend-list entry): the news tab's hours
 * page (column 435) under a back bar.
 */
class HoursNewsActivity : BaseActivity<BaseViewModel, ActivityAiFastNewsBinding>() {

    override fun layoutId() = R.layout.activity_ai_fast_news

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.backBtn.setOnClickListener {
            finish()
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_layout, NewsOnHoursFragment.newInstance(435))
                .commitAllowingStateLoss()
        }
    }
}
