/*
 * Supplies the pager setup that DebugFragment uses: five pages, where index 0 creates
 * FundMainFragment2 and every other index creates an EmptyFragment.
 */
@file:JvmName("DebugFragmentKt")

package cn.com.talbetec.fund.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.com.talbetec.common.ui.EmptyFragment
import cn.com.talbetec.fund.ui.fragment.FundMainFragment2

fun ViewPager2.initMain(fragment: Fragment) = apply {
    // With swiping off, only setCurrentItem calls change the page.
    isUserInputEnabled = false
    // A limit of five covers every page, so pages stay alive after they are first created instead
    // of being destroyed when the user leaves them.
    offscreenPageLimit = 5
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 5
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FundMainFragment2.newInstance()
                1 -> EmptyFragment()
                2 -> EmptyFragment()
                3 -> EmptyFragment()
                4 -> EmptyFragment()
                else -> EmptyFragment()
            }
        }
    }
}
