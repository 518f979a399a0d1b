/*
 * Shows a titled page whose body is one list fragment chosen by an integer type code from the
 * launching intent. startSinglePage packs the title and type as extras. initView reads them back,
 * sets the header text, wires the back button and picks the fragment for that code.
 */
package cn.com.talbetec.stock.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ui.EmptyFragment
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityColumnArticleBinding
import cn.com.talbetec.stock.ui.fragment.InvestSchoolVideoFragment
import cn.com.talbetec.stock.ui.fragment.KolColumnListFragment
import cn.com.talbetec.stock.ui.fragment.StockLivingListFragment
import cn.com.talbetec.stock.viewmodel.StockGraphMainViewModel

/**
 * 公共的股票资讯列表页面
 */
class StockColumnArticleActivity :
    BaseActivity<StockGraphMainViewModel, ActivityColumnArticleBinding>() {
    override fun layoutId() = R.layout.activity_column_article
    override fun initView(savedInstanceState: Bundle?) {
        // A missing title leaves the header blank.
        val title = intent?.getStringExtra("title") ?: ""
        // The fallback is a String, so `type` is inferred as Any; when the intent is null it
        // matches none of the Int constants and falls to the else branch.
        val type = intent?.getIntExtra("type", -1) ?: "-1"
        mDatabind.titleTv.text = title

        mDatabind.backBtn.setOnClickListener { finish() }

        // Codes 1, 3 and 2 map to the invest-school, living and KOL lists; -1 from a missing
        // extra, or any other code such as 4, gets an EmptyFragment.
        val fragment = when (type) {
            TYPE_INVEST_SCHOOL_LIST -> InvestSchoolVideoFragment.newInstance()
            LIVING_VIDEOS_LUNCH_TEA -> StockLivingListFragment.newInstance()
            KOL_COLUMN_LIST -> KolColumnListFragment.newInstance()
            else -> EmptyFragment()
        }
        // The fragment is added only on first creation; after recreation the restored one stays
        // in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().setReorderingAllowed(true)
                .add(R.id.fragment_container_layout, fragment).commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * 投教课堂的类型代码
         */
        const val TYPE_INVEST_SCHOOL_LIST = 1

        /**
         * KOL专栏列表的类型代码
         */
        const val KOL_COLUMN_LIST = 2

        /**
         * 直播视频列表的类型代码
         */
        const val LIVING_VIDEOS_LUNCH_TEA = 3
        /**
         * Pass one of the companion type codes; any other value opens the page with an empty body
         * under the given title.
         */
        fun startSinglePage(context: Context, title: String, type: Int) {
            val intent = Intent(context, StockColumnArticleActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
