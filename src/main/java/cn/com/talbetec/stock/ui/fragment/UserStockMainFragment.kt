/*
 * Hosts a tabbed screen with a title bar (back and search), an indicator whose tab labels come
 * from initTab, and a container where child fragments are swapped. A tab click moves the
 * indicator, and changeToIndex then picks the child fragment for that index. switchFragment hides
 * the fragment held in underFragment and shows or adds the target. setDefaultFragment must run
 * before any tab click, because it adds the first child and sets the lateinit underFragment.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentUserStockMainBinding
import cn.com.talbetec.stock.ext.bindRedNewsNoPager
import cn.com.talbetec.stock.ui.activity.StockSearchActivity

/**
 *    desc : 我的订制
 */
class UserStockMainFragment : BaseFragment<BaseViewModel, FragmentUserStockMainBinding>() {

    /**
     * 自选
     */
    private val fragmentUser: UserStockListFragment by lazy {
        UserStockListFragment.newInstance("")
    }

    /**
     * 资讯
     */
    private val fragmentNews: StockNewsFragment by lazy {
        StockNewsFragment.newInstance("1285")
    }

    /**
     * 策略
     */
    private val fragmentStrategy: StockStrategicFragment by lazy {
        StockStrategicFragment.newInstance("1285")
    }

    private val mIndicator by lazy {
        mDatabind.magicIndicator
    }

    /**
     * Tab labels handed to the indicator by reference; initTab refills this list and notifies the
     * navigator so the change is drawn.
     */
    var mDataList = ArrayList<String>()
    lateinit var underFragment: Fragment


    override fun layoutId(): Int = R.layout.fragment_user_stock_main

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleTv.text = "我的订制"
        // No pager drives the indicator, so the click callback selects the tab by hand and then
        // swaps the child fragment.
        mIndicator.bindRedNewsNoPager(mDataList, false) { index ->
            logw("click title index  ${index}")
            mIndicator.onPageSelected(index)
            changeToIndex(index)
        }
        mDatabind.backBtn.setOnClickListener {
            activity?.finish()
        }
        mDatabind.mainTitleSearchLayout.setOnClickListener {
            context?.let {
                logw("video fragment context  ${context}")
                it.startActivity(Intent(context, StockSearchActivity::class.java))
            }
        }
        initTab()
        setDefaultFragment()
        mDatabind.moodGroup.visibility = View.GONE
    }


    /**
     * Any index other than 0 or 1 does nothing, and the fragment already shown stays visible.
     */
    private fun changeToIndex(index: Int) {
        when (index) {
            0 -> switchFragment(fragmentUser)
            1 -> switchFragment(fragmentNews)
        }
    }

    /**
     * A fragment is added only once and is later just hidden or shown, so its views and state
     * survive tab changes. For example, going 0, 1, 0 adds the news fragment once and then shows
     * the list fragment again.
     */
    private fun switchFragment(to: Fragment) {
        if (to.isAdded) {
            childFragmentManager.beginTransaction().setReorderingAllowed(true).hide(underFragment).show(to)
                .commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().setReorderingAllowed(true).hide(underFragment)
                .add(R.id.fragment_container, to).commitAllowingStateLoss()
        }
        // Recorded so the next switch knows which fragment to hide.
        underFragment = to

    }

    private fun setDefaultFragment() {
        childFragmentManager.beginTransaction().setReorderingAllowed(true)
            .add(R.id.fragment_container, fragmentUser).commitAllowingStateLoss()
        // First assignment of underFragment; a tab click before this line would throw, because a
        // lateinit property is read before it is set.
        underFragment = fragmentUser
    }

    private fun initTab() {
        mDataList.clear()
        mDataList.add("自选")
        mDataList.add("资讯")
        mIndicator.navigator.notifyDataSetChanged()
    }

}
