/*
 * Sets up a ViewPager2 as a five-page container that can't be swiped, with pages built by a
 * FragmentStateAdapter tied to the given fragment. Because of apply, it returns the same pager.
 * Every position currently builds an EmptyFragment.
 */
@file:JvmName("DebugMainFragmentKt")

package cn.com.talbetec.stock.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.com.talbetec.common.ui.EmptyFragment

fun ViewPager2.initMain(fragment: Fragment) = apply {
    isUserInputEnabled = false

    // With only five items, a limit of 5 keeps every page alive once it has been built.
    offscreenPageLimit = 5

    adapter = object : FragmentStateAdapter(fragment) {
        // This count must stay in step with the page indices used by the bottom menu.
        override fun getItemCount(): Int = 5
        // Position 3 has no branch of its own and falls to else.
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    EmptyFragment()
                }

                1 -> {
                    EmptyFragment()
                }

                2 -> {
                    EmptyFragment()
                }

                4 -> {
                    EmptyFragment()
                }
                else -> EmptyFragment()
            }
        }
    }
}
