/*
 * Reuses the column-article layout with an empty title to host a single StockSearchFragment. The
 * fragment is added only on first creation, so a recreated activity keeps the restored one instead
 * of stacking a second.
 */
package cn.com.talbetec.stock.ui.activity

import android.os.Bundle

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityColumnArticleBinding
import cn.com.talbetec.stock.ui.fragment.StockSearchFragment
import cn.com.talbetec.stock.viewmodel.StockGraphMainViewModel

/**
 * 搜索股票的页面
 */
class StockSearchActivity : BaseActivity<StockGraphMainViewModel, ActivityColumnArticleBinding>() {
    override fun layoutId() = R.layout.activity_column_article
    override fun initView(savedInstanceState: Bundle?) {
        // The layout is shared with the titled article page, so its header text is cleared here.
        mDatabind.titleTv.text = ""

        mDatabind.backBtn.setOnClickListener { finish() }

        if (savedInstanceState == null) {
            val fragment = StockSearchFragment.newInstance("")
            supportFragmentManager.beginTransaction().setReorderingAllowed(true)
                .add(R.id.fragment_container_layout, fragment).commitAllowingStateLoss()
        }
    }
}
