/*
 * Shows a screen where a bottom menu picks one of five pages in a ViewPager2. initView first sets
 * up the pager through initMain, which turns off swiping, so the menu is the only way to change
 * page. It then maps each menu item id to a fixed page index. Last, it hands the same five ids to
 * interceptLongClick.
 */
package cn.com.talbetec.stock.ui

import android.os.Bundle

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.interceptLongClick
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.DebugMainFragmentBinding

class DebugMainFragment : BaseFragment<BaseViewModel, DebugMainFragmentBinding>() {

    override fun layoutId(): Int = R.layout.debug_main_fragment

    override fun initView(savedInstanceState: Bundle?) {
        // This installs the adapter with five pages, so the indices 0 to 4 used by the menu below
        // stay in range.
        mDatabind.mainViewPager.initMain(this)

        // Passing false to setCurrentItem switches page without the scroll animation. An id not
        // listed here leaves the current page unchanged.
        mDatabind.mainBottom.init {
            when (it) {
                R.id.menu_news -> {
                    mDatabind.mainViewPager.setCurrentItem(0, false)
                }
                R.id.menu_video -> {
                    mDatabind.mainViewPager.setCurrentItem(1, false)
                }
                R.id.menu_invext -> {
                    mDatabind.mainViewPager.setCurrentItem(2, false)
                }
                R.id.menu_paper -> {
                    mDatabind.mainViewPager.setCurrentItem(3, false)
                }
                R.id.menu_user -> {
                    mDatabind.mainViewPager.setCurrentItem(4, false)
                }
            }
        }
        // This list must match the ids handled above, so a new menu item needs adding in both
        // places.
        mDatabind.mainBottom.interceptLongClick(
            R.id.menu_news,
            R.id.menu_video,
            R.id.menu_invext,
            R.id.menu_paper,
            R.id.menu_user
        )
    }
}
