/*
 * Hosts a five-page ViewPager2 driven by a bottom navigation bar. initMain builds the pages, and
 * each menu id is mapped to a fixed page index from 0 to 4. Long clicks are intercepted on all
 * five menu items.
 */
package cn.com.talbetec.news.ui.fragment.debug

import android.os.Bundle
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.interceptLongClick
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.DebugMainFragmentBinding

class DebugMainFragment : BaseFragment<BaseViewModel, DebugMainFragmentBinding>() {
    override fun layoutId(): Int {
        return R.layout.debug_main_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.mainViewPager.initMain(this)
        // The index for each menu id must match the page order in initMain: 0 is news, 1 is video,
        // and 2 to 4 are empty pages. Passing false jumps to the page without a scroll animation.
        mDatabind.mainBottom.init {
            when(it){
                R.id.menu_news->{
                    mDatabind.mainViewPager.setCurrentItem(0,false)
                }
                R.id.menu_video->{
                    mDatabind.mainViewPager.setCurrentItem(1,false)
                }
                R.id.menu_invext->{
                    mDatabind.mainViewPager.setCurrentItem(2,false)
                }
                R.id.menu_paper->{
                    mDatabind.mainViewPager.setCurrentItem(3,false)
                }
                R.id.menu_user->{
                    mDatabind.mainViewPager.setCurrentItem(4,false)
                }
            }
        }
        mDatabind.mainBottom.interceptLongClick(R.id.menu_news,R.id.menu_video,R.id.menu_invext,R.id.menu_paper,R.id.menu_user)
    }
}
