/*
 * Builds a tabbed search-result screen: a ViewPager2 linked to a MagicIndicator tab strip, with
 * one page for each title in mDataList and every page a placeholder EmptyFragment. initView reads
 * the keyword from the arguments and wraps the pager in a load-state service whose retry callback
 * only shows loading again. It then attaches the pager and indicator and finally calls
 * initIndicator to fill the pages and show success. The pager and indicator are bound lazily from
 * mDatabind, so they are first created inside initView.
 */
package cn.com.talbetec.news.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.EmptyFragment
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentSearchContainerBinding
import cn.com.talbetec.news.ext.bindNewsViewPager2
import cn.com.talbetec.news.viewmodel.SearchContainerViewModel
import com.kingja.loadsir.core.LoadService
import net.lucode.hackware.magicindicator.MagicIndicator

class SearchContainerFragment : BaseFragment<SearchContainerViewModel, FragmentSearchContainerBinding>() {

    private lateinit var loadsir: LoadService<Any>
    var fragments : ArrayList<androidx.fragment.app.Fragment> = ArrayList()

    /**
     * The page count always equals this list's size, because initIndicator adds exactly one
     * fragment per entry.
     */
    var mDataList : ArrayList<String> = arrayListOf("综合","文章","快讯","视频","专题", "作者")
    var mColumnList : ArrayList<String> = ArrayList()
    private var searchKey : String = ""

    companion object {
        fun newInstance(columnId: Int): SearchContainerFragment {
            val bundle = Bundle()
            bundle.putInt("cloumn_id", columnId)
            val fragment = SearchContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_search_container

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            searchKey = getString("key_word", "")
        }

        loadsir = loadServiceInit(mViewPager, callback = {
            loadsir.showLoading()
        })

        mViewPager.init(this, fragments)
        mIndicator.bindNewsViewPager2(mViewPager, mDataList, true)
        initIndicator()
    }

    private val mViewPager: ViewPager2 by lazy { mDatabind.viewPager }
    private val mIndicator: MagicIndicator by lazy { mDatabind.magicIndicator }
    /**
     * Refills the same fragments list object that was handed to the pager's init, so repeated
     * calls rebuild the pages rather than append to them. It then notifies both the indicator and
     * the adapter so each picks up the new count.
     */
    private fun initIndicator(){
        fragments.clear()
        mColumnList.clear()

        for (i in mDataList.indices) {
            val emptyFragment = EmptyFragment()
            fragments.add(emptyFragment)
        }

        mIndicator.navigator.notifyDataSetChanged()
        mViewPager.adapter?.notifyDataSetChanged()
        // ViewPager2 keeps up to three pages on each side of the current one alive while they are
        // off-screen.
        mViewPager.offscreenPageLimit = 3
        loadsir.showSuccess()
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }
}
