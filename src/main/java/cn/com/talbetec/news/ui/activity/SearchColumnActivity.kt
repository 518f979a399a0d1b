/*
 * Shows search results for a keyword from the launching intent as a ViewPager2 of per-category
 * result fragments, with a MagicIndicator tab strip bound to the same label list. initView reads
 * the intent extras and builds the adapter that maps each tab label to a fragment and query type.
 * It then wires the tab strip, the time-filter panel and the back button, and opens the requested
 * tab. A time-filter choice is highlighted by showTimeFilter and published to
 * eventViewModel.searchFilterTypeEvent. createObserver lets a searchMoreJumpEvent switch the shown
 * tab.
 */
package cn.com.talbetec.news.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ui.EmptyFragment
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentSearchContainerBinding
import cn.com.talbetec.news.ext.bindNewsViewPager2
import cn.com.talbetec.news.ui.fragment.SearchListFragment
import cn.com.talbetec.news.ui.fragment.SearchListFundFragment
import cn.com.talbetec.news.ui.fragment.SearchListStockFragment
import cn.com.talbetec.news.viewmodel.SearchContainerViewModel

import net.lucode.hackware.magicindicator.MagicIndicator

class SearchColumnActivity : BaseActivity<SearchContainerViewModel, FragmentSearchContainerBinding>() {
    /**
     * True while filterGroup is shown. searchFilterBtn toggles it, and choosing any time option
     * resets it to false.
     */
    private var showFilterView = false
    /**
     * Tab to open first, read from the "type_index" extra (default 0). It is applied to both the
     * pager and the indicator.
     */
    private var typeIndex = 0
    var underFragmentPos = 0
    override fun layoutId(): Int {
        return R.layout.fragment_search_container
    }
    var fragments = ArrayList<Fragment>()


    /**
     * The order here defines page positions. createFragment matches these exact strings, so a
     * label without a matching branch gets EmptyFragment. The indicator callback treats positions
     * 4 and 5, the stock and fund tabs, specially.
     */
    var mDataList = arrayListOf("综合", "原创", "快讯", "视频", "股票", "基金", "作者", "专题", "活动", "商讯")

    var mColumnList = arrayListOf<String>()


    override fun showMajorStatusBar() {
        showTransStatusBar()
    }

    var searchKey = ""

    /**
     * Holds the last fragment created for each label. A re-created page overwrites its entry.
     */
    var fragmentMap = mutableMapOf<String, Fragment>()
    /**
     * Every id that getItemId has returned, consulted by containsItem so the adapter keeps
     * fragments whose ids were issued. Entries are never removed.
     */
    var itemIdsSet = mutableSetOf<Long>()

    /**
     * Added to each label's hash in getItemId. Changing it gives every page a new id: a label with
     * hash h maps to h+1, then h+2 after one increment.
     */
    var notifyColumnCount = 1L

    private val mViewPager by lazy { mDatabind.viewPager }
    private val mIndicator: MagicIndicator by lazy { mDatabind.magicIndicator }


    /**
     * Starts at -1 so the first showTimeFilter(0) passes its inequality check and paints the "all"
     * option. Each fragment receives the value current when it is created.
     */
    var timeFilterType = -1
    private val colorGrey = Color.parseColor("#999999")
    private val colorRed = Color.parseColor("#E73741")

    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            // A missing extra leaves an empty key, which is still shown as the title and passed to
            // every fragment.
            searchKey = intent.getStringExtra("key_word") ?: ""
            typeIndex = intent.getIntExtra("type_index", 0)
        }
        mDatabind.backBtn.setOnClickListener {
            finish()
        }
        mDatabind.titleTv.text = searchKey

        // Runs before the adapter is set, so fragments created afterwards receive filter type 0
        // instead of -1.
        showTimeFilter(0)

        mViewPager.setUserInputEnabled(true)
        mViewPager.adapter = object : FragmentStateAdapter(this@SearchColumnActivity) {
            override fun getItemCount() = mDataList.size

            override fun createFragment(position: Int): Fragment {
                logw("createFragment called $position")
                val channelId = mDataList[position]
                val fragment: BaseFragment<*, *>
                // The stock and fund labels use dedicated fragment classes, and the other known
                // labels share SearchListFragment with different type strings. searchKey and
                // timeFilterType are read at creation time, so a page first created after a filter
                // change starts with the new filter.
                fragment = when (channelId) {
                    "综合" -> SearchListFragment.newInstance("general", searchKey, timeFilterType)
                    "原创" -> SearchListFragment.newInstance("normal_article", searchKey, timeFilterType)
                    "快讯" -> SearchListFragment.newInstance("real_news", searchKey, timeFilterType)
                    "视频" -> SearchListFragment.newInstance("video", searchKey, timeFilterType)
                    "股票" -> SearchListStockFragment.newInstance("stock", searchKey, timeFilterType)
                    "基金" -> SearchListFundFragment.newInstance("fund", searchKey, timeFilterType)
                    "作者" -> SearchListFragment.newInstance("author", searchKey, timeFilterType)
                    "专题" -> SearchListFragment.newInstance("app_feature", searchKey, timeFilterType)
                    "活动" -> SearchListFragment.newInstance("define_activity", searchKey, timeFilterType)
                    "商讯" -> SearchListFragment.newInstance("ad", searchKey, timeFilterType)
                    else -> EmptyFragment()
                }
                fragmentMap[channelId] = fragment
                return fragment
            }

            // Id is label.hashCode() plus notifyColumnCount, and an out-of-range position uses 0
            // plus the count. Each result is recorded in itemIdsSet so containsItem recognises it.
            override fun getItemId(position: Int): Long {
                val id = (mDataList.getOrNull(position)?.hashCode() ?: 0) + notifyColumnCount
                itemIdsSet.add(id)
                return id
            }

            override fun containsItem(itemId: Long): Boolean {
                return itemIdsSet.contains(itemId)
            }
        }
        // The callback receives the selected position. Positions 4 and 5 hide the cancel and
        // filter controls, and every other position shows them again.
        mIndicator.bindNewsViewPager2(mViewPager, mDataList, false) { position ->
            if (position == 4 || position == 5) {
                mDatabind.searchCancelBtn.gone()
                mDatabind.searchCancelIcon.gone()
                mDatabind.searchFilterBtn.gone()
            } else {
                mDatabind.searchCancelBtn.visible()
                mDatabind.searchCancelIcon.visible()
                mDatabind.searchFilterBtn.visible()
            }
        }
        // Flips filterGroup visibility, then inverts the flag so the next press does the opposite.
        mDatabind.searchFilterBtn.setOnClickListener {
            if (showFilterView) {
                mDatabind.filterGroup.visibility = View.GONE
            } else {
                mDatabind.filterGroup.visibility = View.VISIBLE
            }
            showFilterView = !showFilterView
        }
        mDatabind.filterGroup.setOnClickListener {
            // Consume clicks on the filter panel
        }
        // Each time option follows the same steps with its own type 0–4: repaint the buttons,
        // publish the type, close the panel and clear the flag so the next filter press reopens
        // it.
        mDatabind.timeFilterAll.setOnClickListener {
            val filterType = 0
            showTimeFilter(0)
            eventViewModel.searchFilterTypeEvent.value = filterType
            mDatabind.filterGroup.gone()
            showFilterView = false
        }
        mDatabind.timeFilterDay.setOnClickListener {
            val filterType = 1
            showTimeFilter(1)
            eventViewModel.searchFilterTypeEvent.value = filterType
            mDatabind.filterGroup.gone()
            showFilterView = false
        }
        mDatabind.timeFilterWeek.setOnClickListener {
            val filterType = 2
            showTimeFilter(2)
            eventViewModel.searchFilterTypeEvent.value = filterType
            mDatabind.filterGroup.gone()
            showFilterView = false
        }
        mDatabind.timeFilterMonth.setOnClickListener {
            val filterType = 3
            showTimeFilter(3)
            eventViewModel.searchFilterTypeEvent.value = filterType
            mDatabind.filterGroup.gone()
            showFilterView = false
        }
        mDatabind.timeFilterYear.setOnClickListener {
            val filterType = 4
            showTimeFilter(4)
            eventViewModel.searchFilterTypeEvent.value = filterType
            mDatabind.filterGroup.gone()
            showFilterView = false
        }
        // Done after the adapter and indicator are bound. The indicator is told directly so its
        // highlight matches the starting page.
        mViewPager.currentItem = typeIndex
        mDatabind.magicIndicator.onPageSelected(typeIndex)
    }

    /**
     * Does nothing when pos equals the current type. Otherwise it stores pos, resets all five
     * buttons to the grey normal style, then paints only the matching one red. A pos outside 0–4
     * is stored but leaves every button grey.
     */
    private fun showTimeFilter(pos: Int) {
        if (timeFilterType != pos) {
            timeFilterType = pos
            mDatabind.timeFilterAll.setBackgroundResource(R.drawable.search_filter_time_bg_normal)
            mDatabind.timeFilterAll.setTextColor(colorGrey)
            mDatabind.timeFilterDay.setBackgroundResource(R.drawable.search_filter_time_bg_normal)
            mDatabind.timeFilterDay.setTextColor(colorGrey)
            mDatabind.timeFilterWeek.setBackgroundResource(R.drawable.search_filter_time_bg_normal)
            mDatabind.timeFilterWeek.setTextColor(colorGrey)
            mDatabind.timeFilterMonth.setBackgroundResource(R.drawable.search_filter_time_bg_normal)
            mDatabind.timeFilterMonth.setTextColor(colorGrey)
            mDatabind.timeFilterYear.setBackgroundResource(R.drawable.search_filter_time_bg_normal)
            mDatabind.timeFilterYear.setTextColor(colorGrey)
            when (timeFilterType) {
                0 -> {
                    mDatabind.timeFilterAll.setBackgroundResource(R.drawable.search_filter_time_bg_red)
                    mDatabind.timeFilterAll.setTextColor(colorRed)
                }
                1 -> {
                    mDatabind.timeFilterDay.setBackgroundResource(R.drawable.search_filter_time_bg_red)
                    mDatabind.timeFilterDay.setTextColor(colorRed)
                }
                2 -> {
                    mDatabind.timeFilterWeek.setBackgroundResource(R.drawable.search_filter_time_bg_red)
                    mDatabind.timeFilterWeek.setTextColor(colorRed)
                }
                3 -> {
                    mDatabind.timeFilterMonth.setBackgroundResource(R.drawable.search_filter_time_bg_red)
                    mDatabind.timeFilterMonth.setTextColor(colorRed)
                }
                4 -> {
                    mDatabind.timeFilterYear.setBackgroundResource(R.drawable.search_filter_time_bg_red)
                    mDatabind.timeFilterYear.setTextColor(colorRed)
                }
            }
        }

    }

    /**
     * Makes both the tab strip and the pager re-read their data. The pager's item ids depend on
     * notifyColumnCount.
     */
    private fun initIndicator() {
        mIndicator.navigator.notifyDataSetChanged()
        mViewPager.adapter?.notifyDataSetChanged()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * The back key finishes the activity directly and reports the event as consumed. Other keys
     * fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * A posted page index moves both the pager and the indicator highlight. The index is not
     * range-checked here.
     */
    override fun createObserver() {
        eventViewModel.searchMoreJumpEvent.observeInActivity(this) {
            mViewPager.setCurrentItem(it)
            mDatabind.magicIndicator.onPageSelected(it)
        }
    }
}
