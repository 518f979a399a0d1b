/*
 * Hosts three tabbed article lists in a ViewPager2 with an indicator on top. initView attaches the
 * adapter to the mutable `fragments` list and binds the indicator to `mDataList` while both are
 * still empty. initTabAndFragment then fills them and notifies both views. Entry i of each list
 * forms one tab, so the two lists must keep the same length and order. The starting tab comes from
 * the "graph_type" extra.
 */
package cn.com.talbetec.stock.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityGraphMainBinding
import cn.com.talbetec.stock.ext.bindGraphNewsViewPager2
import cn.com.talbetec.stock.ui.fragment.StockGraphClomnFragment
import cn.com.talbetec.stock.viewmodel.StockGraphMainViewModel

/**
 * 新试图中的公共的股票资讯列表页面
 */
class StockGraphActivity : BaseActivity<StockGraphMainViewModel, ActivityGraphMainBinding>() {

    /**
     * The adapter reads this list directly, so changes show only after notifyDataSetChanged.
     */
    var fragments = ArrayList<Fragment>()
    var defaultPos = 0
    private val mViewPager by lazy { mDatabind.viewPager }
    private val mIndicator by lazy { mDatabind.magicIndicator }
    var mDataList = ArrayList<String>()

    override fun layoutId() = R.layout.activity_graph_main
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleTv.text = "交易必读"
        mDatabind.click = Proxy()
        // A missing extra opens the first tab.
        defaultPos = intent?.getIntExtra("graph_type", 0) ?: 0
        mViewPager.isUserInputEnabled = true
        mViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the stored instances instead of building new ones, so each position is
                // always served by the same fragment object.
                return fragments[position]
            }
        }
        // The binding happens before the titles exist; the notify in initTabAndFragment makes the
        // indicator pick them up.
        mIndicator.bindGraphNewsViewPager2(mViewPager, mDataList)
        initTabAndFragment()
    }

    private fun initTabAndFragment() {
        // Clearing first means a repeated call rebuilds three tabs instead of appending three
        // more.
        mDataList.clear()
        fragments.clear()
        mDataList.add("交易必读")
        mDataList.add("掘金资讯")
        mDataList.add("自选资讯")

        // Each fragment gets a key string and a numeric code; the order must match the titles
        // added above.
        fragments.add(StockGraphClomnFragment.newInstance("treadrequired", 1))//交易必读
        fragments.add(StockGraphClomnFragment.newInstance("nuggets", 2))//掘金资讯
        fragments.add(StockGraphClomnFragment.newInstance("userstockarticle", 3))//自选资讯

        //刷新数据
        mIndicator.navigator.notifyDataSetChanged()
        mViewPager.adapter?.notifyDataSetChanged()
        // With the limit equal to the page count, all three pages stay alive, so switching tabs
        // does not recreate them.
        mViewPager.offscreenPageLimit = fragments.size
        // This runs after the adapter notify so that the target index exists; `true` animates the
        // scroll.
        mViewPager.setCurrentItem(defaultPos, true)
    }

    /**
     * Handed to the layout binding as `click`: back closes the page, and more does nothing.
     */
    inner class Proxy {
        fun back() {
            finish()
        }

        fun more() {

        }
    }

}
