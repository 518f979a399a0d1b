/*
 * Shows a grouped, sticky-header list of history entries for one item, passed in by id and name,
 * with pull-to-refresh, load-more paging and an optional date-range filter. initView reads the
 * arguments and wires up the views, the adapter and the listeners, and createObserver reacts to
 * view-model data. The first page is requested through lazyLoadData, and each reload goes through
 * getData(true, id). Setting rangeDate, whether by the clear button or the dialog result, always
 * triggers a fresh first-page load through its observer. An external focus event updates a single
 * matching child in place.
 */
package cn.com.talbetec.stock.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.navigateAction
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentStrategicNuggetsHistoryBinding
import cn.com.talbetec.stock.ext.AnchorOnScrollListener
import cn.com.talbetec.stock.ext.loadListData2
import cn.com.talbetec.stock.ui.view.dialog.ChooseDateRangeDialog
import cn.com.talbetec.stock.viewmodel.StrategicNuggetsHistoryViewModel
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * @name：StrategicNuggetsHistoryFragment
 * @package：cn.com.talbetec.stock.ui.fragment
 * @describe：历史入选
 */
class StrategicNuggetsHistoryFragment :
    BaseNavVmDbFragment<StrategicNuggetsHistoryViewModel, FragmentStrategicNuggetsHistoryBinding>() {

    companion object {
        /**
         * Puts id and name under the bundle keys that initView reads back, then navigates with the
         * action from the info screen.
         */
        fun start(f: Fragment, id: String, name: String) {
            val bundle = Bundle().apply {
                putString("id", id)
                putString("name", name)
            }
            f.nav().navigateAction(
                R.id.action_strategicNuggetsInfoFragment_to_strategicNuggetsHistoryFragment,
                bundle
            )
        }
    }

    override fun layoutId(): Int = R.layout.fragment_strategic_nuggets_history

    private lateinit var adapter: GroupedRecyclerViewAdapter
    private lateinit var loadSir: LoadService<Any>
    private lateinit var id: String
    private lateinit var name: String
    private lateinit var scroller: AnchorOnScrollListener
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    override fun initView(savedInstanceState: Bundle?) {
        // The not-null assertions throw if the fragment was opened without both keys, so it should
        // be opened through start.
        id = requireArguments().getString("id")!!
        name = requireArguments().getString("name")!!
        mDatabind.tvTitle.text = "历史入选"
        mDatabind.tvTitleLarge.text = name
        mDatabind.ivBack.setOnClickListener {
            nav().navigateUp()
        }
        mDatabind.tvDelete.setOnClickListener {
            // Setting null makes the rangeDate observer hide the filter group and reload the first
            // page with no range.
            mViewModel.rangeDate.value = null
        }
        ChooseDateRangeDialog.setFragmentResultListener(this@StrategicNuggetsHistoryFragment) { start, end ->
            mViewModel.rangeDate.value = arrayOf(start, end)
        }
        mDatabind.ivDatetime.visibility = View.INVISIBLE
        mDatabind.ivDatetime.setOnClickListener {
            val date = mViewModel.rangeDate.value
            if (date == null) {
                ChooseDateRangeDialog.show(this, "", "")
            } else {
                ChooseDateRangeDialog.show(this, date[0], date[1])
            }
        }
        // The callback gets an adapter position, refreshes that item with a payload and
        // smooth-scrolls to it. It uses scroller, which is assigned only later in initView.
        adapter = mViewModel.createAdapter(this) {
            adapter.notifyItemChanged(it, 111)
            scroller.smoothMoveToPosition(it)
        }
        mDatabind.stickyLayout.stickyAdapter = adapter
        val manager = LinearLayoutManager(requireContext())
        mRecycler.init(manager, adapter).initFooter {
            // Load-more is skipped while a refresh is running, so a next-page request does not
            // overlap a first-page reload.
            if (mRefresh.isRefreshing) return@initFooter
            mViewModel.getData(false, id)
        }
        scroller = AnchorOnScrollListener(mRecycler)
        mRefresh.init {
            mViewModel.getData(true, id)
        }
        // The retry action on the load-state layout repeats the whole first-page request.
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
    }

    override fun lazyLoadData() = request()

    /**
     * Shows the loading state and the refresh spinner, then asks for page one of this id.
     */
    private fun request() {
        loadSir.showLoading()
        mRefresh.isRefreshing = true
        mViewModel.getData(true, id)
    }

    private fun banAppBarScroll(isScroll: Boolean) {
        val childAt = mDatabind.appBarLayout.getChildAt(0)
        val params = childAt.layoutParams as AppBarLayout.LayoutParams
        // Scrolling the header is allowed only when isScroll is true; otherwise the header is
        // pinned.
        params.scrollFlags =
            if (isScroll) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        // The flags are assigned back to the child so the app bar picks up the changed params.
        childAt.layoutParams = params
    }

    override fun createObserver() {
        mViewModel.listData.observe(this) {
            loadListData2(it, loadSir, mRecycler, mRefresh)
            adapter.notifyDataChanged()
            // isScroll is false only for a refreshed first page that came back empty. In that case
            // the header is expanded and locked, so an empty list cannot collapse it.
            val isScroll = !(it.isRefresh && it.isEmpty)
            if (!isScroll) mDatabind.appBarLayout.setExpanded(true)
            banAppBarScroll(isScroll)
        }
        mViewModel.rangeDate.observe(this) {
            // Only a two-element array counts as a range; null or any other size hides the filter
            // row.
            if (it != null && it.size == 2) {
                mDatabind.group.visibility = View.VISIBLE
                mDatabind.tvDatetime.text = "${it[0]}~${it[1]}"
            } else mDatabind.group.visibility = View.GONE
            mDatabind.appBarLayout.setExpanded(true)
            mRecycler.scrollToPosition(0)
            mRefresh.isRefreshing = true
            mViewModel.getData(true, id)
        }
        eventViewModel.tempAddStocksEvent.observeInFragment(this) {
            if (it == null) return@observeInFragment
            // The event pairs a code with a focus value. The search stops at the first matching
            // child across all groups.
            mViewModel.allListData.forEachIndexed { parentPosition, parent ->
                val array = parent.list
                val count = array.size
                // The index is bounded by both the data and the adapter. For example, a list of 5
                // with 3 adapter children checks only indexes 0 to 2.
                val realCount = minOf(count, adapter.getChildrenCount(parentPosition))
                if (realCount > 0) {
                    for (index in 0 until realCount) {
                        if (array[index].code == it.first) {
                            array[index].isFocus = it.second as Boolean?
                            adapter.notifyChildChanged(parentPosition, index)
                            return@observeInFragment
                        }
                    }
                }
            }
        }
        appViewModel.userInfo.observeInFragment(this) {
            // A non-null user reloads the first page, and a null user is ignored.
            if (it != null) request()
        }
    }

    override fun onVisible() {
    }
}
