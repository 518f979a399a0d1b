/*
 * Hosts four tabs of hot-search lists, for funds, managers, articles and questions, in a
 * ViewPager2 tied to a MagicIndicator. Each page is built with newInstance(true), so each list
 * loads hot results and ignores the search keyword. The tab titles in columnList also set the page
 * count.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ui.EmptyFragment
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentSearchFundBinding
import cn.com.talbetec.fund.ext.bindMainViewPager2
import cn.com.talbetec.fund.viewmodel.v3.SearchHotViewModel
import net.lucode.hackware.magicindicator.MagicIndicator

class SearchHotFragment : BaseFragment<SearchHotViewModel, FragmentSearchFundBinding>() {

    companion object {
        fun newInstance(): SearchHotFragment {
            val bundle = Bundle()
            val fragment = SearchHotFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mViewPager: ViewPager2 by lazy {
        mDatabind.columnContentVp
    }
    private val mIndicator: MagicIndicator by lazy {
        mDatabind.magicIndicator
    }
    /**
     * Holds the last tab index reported by the indicator binding.
     */
    private var underColumnIndex = 0

    val columnList = arrayListOf("热搜基金", "热搜经理", "热搜文章", "热搜问答")

    override fun layoutId(): Int = R.layout.fragment_search_fund

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the indicator to the pager using the columnList titles, and records each reported
        // index in underColumnIndex.
        mIndicator.bindMainViewPager2(mViewPager, columnList) {
            underColumnIndex = it
        }
        mViewPager.apply {
            // User swipes are off, so pages change only through code such as the indicator
            // binding.
            isUserInputEnabled = false
            // Keeps up to two pages on each side of the current one alive, so nearby tabs keep
            // their loaded lists.
            offscreenPageLimit = 2
            adapter = object :
                FragmentStateAdapter(this@SearchHotFragment) {
                override fun getItemCount(): Int {
                    // The page count follows columnList, so a new title needs a matching case in
                    // createFragment.
                    return columnList.size
                }

                override fun createFragment(position: Int): Fragment =
                    when (position) {
                        0 -> {
                            FragmentSearchFundList.newInstance(true)
                        }
                        1 -> {
                            FragmentSearchManagerList.newInstance(true)
                        }
                        2 -> {
                            FragmentSearchArticleList.newInstance(true)
                        }
                        3 -> {
                            FragmentSearchQuesList.newInstance(true)
                        }

                        else -> EmptyFragment()
                    }
            }
        }
    }

}
