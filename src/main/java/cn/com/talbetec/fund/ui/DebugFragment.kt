/*
 * Hosts a five-page ViewPager2 under a bottom menu. initView first installs the pager through
 * initMain, then maps each menu item id to page index 0 to 4, then applies interceptLongClick to
 * all five ids. Because initMain turns swiping off, the menu is the only way the page changes.
 */
package cn.com.talbetec.fund.ui

import android.os.Bundle

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.interceptLongClick
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.DebugMainFragmentBinding

class DebugFragment : BaseFragment<BaseViewModel, DebugMainFragmentBinding>() {

    override fun layoutId(): Int = R.layout.debug_main_fragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.pager2.initMain(this)

        mDatabind.mainBottom.init {
            when (it) {
                // Passing false jumps straight to the page without a smooth scroll animation.
                // These five ids must keep this 0 to 4 order to match the pages the adapter
                // creates.
                R.id.menu_news -> mDatabind.pager2.setCurrentItem(0, false)
                R.id.menu_video -> mDatabind.pager2.setCurrentItem(1, false)
                R.id.menu_invext -> mDatabind.pager2.setCurrentItem(2, false)
                R.id.menu_paper -> mDatabind.pager2.setCurrentItem(3, false)
                R.id.menu_user -> mDatabind.pager2.setCurrentItem(4, false)
            }
        }

        mDatabind.mainBottom.interceptLongClick(
            R.id.menu_news,
            R.id.menu_video,
            R.id.menu_invext,
            R.id.menu_paper,
            R.id.menu_user
        )
    }
}
