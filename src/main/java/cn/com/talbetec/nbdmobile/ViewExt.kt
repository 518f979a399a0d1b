/*
 * Sets up the main screen: a ViewPager2 that hosts the top-level fragments, and a bottom
 * navigation bar that forwards selections to a callback. Swiping is turned off, so pages change
 * only when set from code.
 */
package cn.com.talbetec.nbdmobile

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ui.EmptyFragment
import cn.com.talbetec.fund.ui.fragment.FundMainFragment3
import cn.com.talbetec.news.ui.NewsMainNavFragment
import cn.com.talbetec.news.ui.fragment.VideoAiTvFragement
import cn.com.talbetec.stock.ui.fragment.FragmentMainV3
import cn.com.talbetec.user.ui.fragment.LoginMainFragment
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx

fun ViewPager2.initMain(fragment: Fragment) = apply {
    isUserInputEnabled = false
    // Keeps up to two pages on each side of the current one alive.
    offscreenPageLimit = 2
    adapter = object : FragmentStateAdapter(fragment) {
        // Only positions 0 to 3 are requested from createFragment.
        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> NewsMainNavFragment()
            1 -> VideoAiTvFragement.newInstance()
            2 -> FragmentMainV3.newInstance()
            3 -> FundMainFragment3()
            4 -> LoginMainFragment()
            else -> EmptyFragment()
        }
    }
}

fun BottomNavigationViewEx.init(navigationItemSelectedAction: (MenuItem) -> Unit) = apply {
    enableAnimation(false)                  //锁定动画
    enableShiftingMode(false)                  //有几个 tab 时候，大小就会随之改变
    enableItemShiftingMode(false)              //有选中状态时候，大小就会随之改变
    setItemIconTintList(null)
    setTextSize(11f)
    setIconsMarginTop(11f.px()) //调整图标位置

    // Returning true marks the tapped item as selected.
    setOnNavigationItemSelectedListener { item ->
        navigationItemSelectedAction(item)
        true
    }
}

/**
 * Matches ids by position: the id at index n is looked up inside the nth child of the first child,
 * so ids must be given in tab order. A long press on a matched view is consumed and does nothing.
 */
fun BottomNavigationViewEx.interceptLongClick(@IdRes vararg ids: Int) {
    val group = getChildAt(0) as ViewGroup
    ids.forEachIndexed { index, id ->
        group.getChildAt(index).findViewById<View>(id).setOnLongClickListener { true }
    }
}
