/*
 * Shows a page with a banner of titles, a list of items split into groups, and a tab indicator
 * with one tab per group. Data comes from BrandNuggetsViewModel.listData and is loaded on first
 * lazy load, on pull-to-refresh, on a load-state retry and whenever user info arrives. Tapping a
 * tab scrolls the list to that group's header row. Scrolling the list selects the tab whose range
 * in mViewModel.rang holds the anchor position. The banner loops only while the fragment is
 * visible.
 */
package cn.com.talbetec.stock.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentBrandNuggetsBinding
import cn.com.talbetec.stock.ext.AnchorOnScrollListener
import cn.com.talbetec.stock.ext.setNoViewPagerIndicator
import cn.com.talbetec.stock.ext.setRoundBackgroundByColorId
import cn.com.talbetec.stock.viewmodel.BrandNuggetsViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class BrandNuggetsFragment : BaseNavVmDbFragment<BrandNuggetsViewModel, FragmentBrandNuggetsBinding>() {
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    /**
     * Assigned at the end of initView; request() depends on it, so request() must not run before
     * initView.
     */
    private lateinit var loadSir: LoadService<Any>
    lateinit var adapter: BaseQuickAdapter<BrandNuggetsViewModel.Item, BaseViewHolder>
    lateinit var scroller: AnchorOnScrollListener

    override fun layoutId() = R.layout.fragment_brand_nuggets


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvTitle.text = "品牌掘金"
        mDatabind.llHeader.setRoundBackgroundByColorId(R.color.color_FFF4F4)
        mDatabind.lbv.initBannerViewPager(this, 4f.px() * 2) {
            setIndicatorSliderColor(
                Color.parseColor("#B9C1CA"),
                ContextCompat.getColor(requireContext(), R.color.mood_red)
            )
        }
        // The first lambda opens the info page for a plain item by id and name. The second opens
        // the category page for a group header, so it relies on group being non-null for the
        // tapped row.
        adapter = mViewModel.createAdapter(this, {
            StrategicNuggetsInfoFragment.start(this, it.id, it.name)
        }) { item ->
            BrandNuggetsCategoryFragment.start(this, item.group!!.name, item.group.type)
        }
        mRecycler.init(LinearLayoutManager(requireContext()), adapter)
        // Maps a list position to a tab through the inclusive ranges in rang. For example, with
        // ranges (0,4) and (5,9), position 6 selects tab 1.
        scroller = AnchorOnScrollListener(mRecycler) { pos ->
            for((i, range) in mViewModel.rang.withIndex()) {
                if(pos >= range.first  && pos <= range.second) {
                    mDatabind.magicIndicator.onPageSelected(i)
                    mDatabind.magicIndicator.onPageScrolled(i, 0f, 0)
                }
            }
        }
        mRefresh.init {
            mViewModel.getData(true)
        }

        // request is handed over as the retry action of the load-state view.
        loadSir = loadServiceInit(mRefresh, ::request)
    }

    override fun lazyLoadData() {
        request()
    }

    override fun onVisible() {
        lunBo(true)
    }

    override fun onInVisible() {
        lunBo(false)
    }
    /**
     * Shows both the load-state loading view and the refresh spinner before fetching.
     */
    private fun request() {
        loadSir.showLoading()
        mRefresh.isRefreshing = true
        mViewModel.getData(true)
    }

    override fun createObserver() {
        mViewModel.listData.observe(this@BrandNuggetsFragment) {
            it.loadListData(adapter, loadSir, mRecycler, mRefresh)
            // A null banner list leaves the header area as it is. An empty one hides it.
            mViewModel.lunbo?.list?.map { item -> item.title.toHtml() }?.let { list ->
                if (list.isEmpty()) mDatabind.llHeaderArea.visibility = View.GONE
                else {
                    mDatabind.llHeaderArea.visibility = View.VISIBLE
                    mDatabind.lbv.refreshData(list)
                }
            }
            // One tab title per group header row, taken in list order, so tab indexes follow
            // header order.
            val mTitleDataList = ArrayList<String>()
            it.listData.forEach { item ->
                item.group?.apply { mTitleDataList.add("${name}精选池") }
            }

            // Tabs use adjust mode only when there are three or fewer titles.
            mDatabind.magicIndicator.setNoViewPagerIndicator(
                requireActivity(),
                mTitleDataList.toTypedArray(),
                R.color.custom_color_text_dark,
                R.color.custom_tag_red,
                isAdjustMode = mTitleDataList.size <= 3
            ) { index ->
                if (adapter.data.isNotEmpty()) {
                    // index counts only the group header rows of the list
                    var categoryIndex = -1
                    // Counts header rows until the tapped index is reached. For example, with data
                    // [header A, item, item, header B], index 1 matches at position 3.
                    for (position in 0 until adapter.data.size) {
                        val item = adapter.data[position]
                        if (item.group != null) {
                            categoryIndex += 1
                            if (categoryIndex == index) {
                                scroller.smoothMoveToPosition(position)
                                return@setNoViewPagerIndicator
                            }
                        }
                    }
                }
            }


        }
        // The event pair carries a stock code first and a focus flag second. Only the first row
        // whose item code matches is updated and redrawn.
        eventViewModel.tempAddStocksEvent.observeInFragment(this@BrandNuggetsFragment) {
            if (it == null) return@observeInFragment
            for (i in 0 until adapter.data.size) {
                val item = adapter.data[i]
                val code = item.item?.code
                if (item.item != null && code == it.first) {
                    item.item.isFocus =it.second as Boolean
                    adapter.notifyItemChanged(i)
                    return@observeInFragment
                }
            }
        }

        // Any non-null user info triggers a reload. Null is ignored.
        appViewModel.userInfo.observeInFragment(this) {
            it?.let {
                request()
            } ?: return@observeInFragment
        }
    }

    /**
     * flag: true，开启轮播 ； false，关闭轮播
     */
    private fun lunBo(flag: Boolean) {
        // The loop is started or stopped only when the banner has more than one entry.
        mViewModel.lunbo?.list?.apply {
            if (this.isNotEmpty() && this.size > 1) {
                if (flag) {
                    mDatabind.lbv.bannerViewPager.startLoop()
                } else {
                    mDatabind.lbv.bannerViewPager.stopLoop()
                }
            }
        }
    }
}
