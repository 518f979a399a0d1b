/*
 * Hosts one fragment, chosen by the page_type extra, under a title taken from page_name, with a
 * back button that closes the activity.
 */
package cn.com.talbetec.fund.ui.activity

import android.os.Bundle

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ui.EmptyFragment
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivitySingleFragmentBinding
import cn.com.talbetec.fund.ui.fragment.v3.EasyFundListFragment
import cn.com.talbetec.fund.ui.fragment.v3.EtfChangeListFragment
import cn.com.talbetec.fund.ui.fragment.v3.FundMainNewsFragment
import cn.com.talbetec.fund.ui.fragment.v3.FundPMBDNewsListFragment
import cn.com.talbetec.fund.ui.fragment.v3.HotEtfListFragment

/**
 * 显示子Fragment的容器
 */

class FragmentContainerActivity : BaseActivity<BaseViewModel, ActivitySingleFragmentBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_single_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so an absent or unknown page_type falls to
        // EmptyFragment and the title shows blank.
        val params = intent.getStringExtra("page_type").orEmpty()
        val title = intent.getStringExtra("page_name").orEmpty()
        mDatabind.titleTv.text = title
        mDatabind.backBtn.setOnClickListener {
            finish()
        }
        logw("open container page $params  --- $title")
        // Only hot_etf_list and easy_fund_list receive the title; the other pages are built
        // without arguments.
        val pages: BaseFragment<*, *> = when (params) {
            "hot_etf_list" -> HotEtfListFragment.newInstance(title)
            "fund_news_list" -> FundMainNewsFragment.newInstance()
            "etf_change_list" -> EtfChangeListFragment.newInstance()
            "easy_fund_list" -> EasyFundListFragment.newInstance(title)
            "PMBD_news_list" -> FundPMBDNewsListFragment.newInstance()
            else -> EmptyFragment()
        }

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // again would stack a second copy over it.
        if (savedInstanceState != null) return
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // add may then be missing after a later restore.
        val transaction = supportFragmentManager.beginTransaction()
        //添加fragment
        transaction.add(R.id.fragment_container_layout, pages)
        //提交事务
        transaction.commitAllowingStateLoss()
    }
}
