/*
 * Turns a ViewPager2 into a pager of five fragments that cannot be swiped. The pages come from a
 * FragmentStateAdapter tied to the given fragment, and the same pager is returned so calls can be
 * chained.
 */
@file:JvmName("DebugMainFragmentKt")

package cn.com.talbetec.news.ui.fragment.debug

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.common.ui.EmptyFragment
import cn.com.talbetec.news.ui.NewsMainNavFragment
import cn.com.talbetec.news.ui.fragment.VideoMainFragment

fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    // With swiping off, the page changes only through setCurrentItem calls such as the bottom
    // menu's.
    this.isUserInputEnabled = false
    // A limit of 5 with five items lets every page be created and kept alive instead of being
    // rebuilt.
    this.offscreenPageLimit = 5
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Positions 2, 3 and 4 all give an EmptyFragment; 3 reaches it through the else
            // branch.
            return when (position) {
                0 -> {
                    NewsMainNavFragment()
                }
                1 -> {
                    VideoMainFragment()
                }
                2 -> {
                    EmptyFragment()
                }
                4 -> {
                    EmptyFragment()
                }
                else -> {
                    EmptyFragment()
                }
            }
        }

        // This count must equal the number of bottom menu items that map to page indexes.
        override fun getItemCount(): Int {
            return 5
        }

    }
    return this
}
