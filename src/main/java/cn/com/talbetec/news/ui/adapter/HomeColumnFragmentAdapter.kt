/*
 * Feeds fragments to a ViewPager2 through FragmentStateAdapter, using the host fragment's child
 * fragment manager and lifecycle. The fragment list is kept beside a list and a set of Long ids,
 * and update clears the id list.
 */
package cn.com.talbetec.news.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeColumnFragmentAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    private var fragmentList: List<Fragment> = ArrayList()

    private var fragmentIds: MutableList<Long> = ArrayList()

    private var creatIds: HashSet<Long> = HashSet<Long>()

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }


    override fun createFragment(position: Int): Fragment {
        TODO("Not yet implemented")
    }

    fun update(fragments: List<Fragment>) {
        fragmentIds.clear()
        // With an empty fragment list the range 0..-1 is empty, so the loop body never runs.
        for (i in 0..fragmentList.size - 1) {
        }
    }

}
