/*
 * Shows the funds that hold a user-chosen set of stocks. A horizontal top list holds the chosen
 * stocks, each of which can be toggled, and a vertical paged list shows the matching funds with
 * their holding percentage and market value. Every load goes through
 * FundByStockListViewModel.getFundListByStock, either from request or from refresh and load-more,
 * and results come back through the view model's LiveData observers registered in createObserver.
 * Header clicks call the view model's sort methods, and the sortData observer reorders the fund
 * list in place. Fund rows read the top list's checked flags each time they bind, so the two
 * adapters share that state.
 */
package cn.com.talbetec.fund.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.ChooseItem
import cn.com.talbetec.fund.data.bean.Item
import cn.com.talbetec.fund.databinding.FragmentChooseFundsByStockListBinding
import cn.com.talbetec.fund.ext.nav2Fragment
import cn.com.talbetec.fund.ext.setOnClickListener
import cn.com.talbetec.fund.ext.showLongToast
import cn.com.talbetec.fund.ui.activity.FundDetailActivity
import cn.com.talbetec.fund.ui.view.FundStocksProgressView
import cn.com.talbetec.fund.viewmodel.FundByStockListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService

class ChooseFundsByStockListFragment :
    BaseFragment<FundByStockListViewModel, FragmentChooseFundsByStockListBinding>() {
    /**
     * Both entry points pass the chosen stocks as a serializable list under "n_extras", which
     * initView reads back with a non-null assertion. They differ only in the navigation action
     * they use.
     */
    companion object {
        @JvmStatic
        fun start(f: Fragment, items: ArrayList<ChooseItem>) {
            f.nav2Fragment(
                R.id.action_chooseFundsByStockFragment_to_chooseFundsByStockListFragment,
            ) {
                putSerializable("n_extras", items)
            }

        }

        @JvmStatic
        fun start2(f: Fragment, items: ArrayList<ChooseItem>) {
            f.nav2Fragment(
                R.id.action_chooseFundsByStockSearchFragment_to_chooseFundsByStockListFragment,
            ) {
                putSerializable("n_extras", items)
            }

        }
    }


    /**
     * Lazy, so the binding is read only on first use, after the view exists.
     */
    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    /**
     * Assigned in initView. request uses it, so request can run only after initView has set it.
     */
    private lateinit var loadSir: LoadService<Any>
    private lateinit var adapter: BaseQuickAdapter<Item, BaseViewHolder>
    /**
     * Read by the fund rows while they bind, to find which stocks are checked. It is assigned
     * after adapter, which works because rows bind only once data has arrived.
     */
    internal lateinit var topAdapter: BaseQuickAdapter<ChooseItem, BaseViewHolder>

    override fun layoutId(): Int {
        return R.layout.fragment_choose_funds_by_stock_list
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.backBtn.setOnClickListener {
            nav().navigateUp()
        }
        adapter =
            object : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_fund_by_stock_list) {
                // The first bar is scaled against totalToFundNv of the first entry in the view
                // model's data list, and the second against maxHolding, so data must hold a loaded
                // value here. Both bars also get the indexes of checked top items: checks [true,
                // false, true] give [0, 2].
                override fun convert(holder: BaseViewHolder, item: Item) {
                    holder.setText(R.id.tv1, item.fundName)
                    // Values are shown as received, with a % or 万 suffix; no rounding is done
                    // here.
                    holder.setText(R.id.tv2, "${item.totalToFundNv}%")
                    holder.setText(R.id.tv3, "${item.totalMv}万")
                    // positions of the checked stocks in the top list
                    holder.getView<FundStocksProgressView>(R.id.fpv).setCounts(
                        mViewModel.data.value!!.list[0].totalToFundNv,
                        item.toFundNvList,
                        topAdapter.data.mapIndexed { index, it -> if (it.isChecked) index else -1 }
                            .filter { it >= 0 }
                    )
                    holder.getView<FundStocksProgressView>(R.id.fpv2).setCounts(
                        mViewModel.data.value!!.maxHolding,
                        item.mvList,
                        topAdapter.data.mapIndexed { index, it -> if (it.isChecked) index else -1 }
                            .filter { it >= 0 }
                    )

                    // Pairs the i-th value of toFundNvList with the i-th checked stock name, so
                    // the values must line up with the checked stocks in top-list order. Names [A,
                    // B] with values [1.2, 3.4] toast "A:1.2%, B:3.4%".
                    holder.setOnClickListener(R.id.ll1) {
                        topAdapter.data.filter { it.isChecked }
                            .map { it.name }
                            .let { names ->
                                item.toFundNvList.mapIndexed { index, d ->
                                    "${names[index]}:$d%"
                                }.joinToString()
                            }.showLongToast()
                    }
                    // Uses the same index pairing for mvList, with each value suffixed by 万元.
                    holder.setOnClickListener(R.id.ll2) {
                        topAdapter.data.filter { it.isChecked }
                            .map { it.name }
                            .let { names ->
                                item.mvList.mapIndexed { index, d ->
                                    "${names[index]}:${d}万元"
                                }.joinToString()
                            }.showLongToast()
                    }
                    // Opens the fund detail screen, passing fundSecCode under "datas".
                    holder.itemView.setOnClickListener {
                        startActivity(
                            Intent(
                                requireActivity(),
                                FundDetailActivity::class.java
                            ).putExtra("datas", item.fundSecCode)
                        )
                    }
                }
            }
        // The footer loads the next page (false keeps the current results), while pull-to-refresh
        // below reloads from the first page.
        mRecycler.init(LinearLayoutManager(requireContext()), adapter).initFooter {
            "触发列表加载更多  .........".logw()
            mViewModel.getFundListByStock(false)
        }
        mRefresh.init {
            mViewModel.getFundListByStock(true)
        }
        // The retry callback passes null, so the view model keeps its current stock selection and
        // only reloads.
        loadSir = loadServiceInit(mRefresh) {
            request(null)
        }


        // The non-null assertion makes the "n_extras" argument required. Opening this fragment
        // other than through start or start2 throws here.
        val chooseItems = arguments?.getSerializable("n_extras")!! as ArrayList<ChooseItem>
        // Every stock passed in starts checked, so the first request covers all of them.
        chooseItems.forEach { it.isChecked = true }
        topAdapter = object : BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.item_fund_by_stock_top) {
            override fun convert(holder: BaseViewHolder, item: ChooseItem) {
                holder.setText(R.id.tv, item.name)
                val iv = holder.getView<ImageView>(R.id.iv1)
                iv.isSelected = item.isChecked
                holder.getView<FundStocksProgressView>(R.id.fpv)
                    .useLegend(holder.bindingAdapterPosition)
                holder.itemView.setOnClickListener {
                    // Flips the check and updates the icon at once. It then requests with a new
                    // ArrayList holding only the checked items in list order; unchecking every
                    // item sends an empty list.
                    item.isChecked = !item.isChecked
                    iv.isSelected = item.isChecked
                    request(data.filter { it.isChecked }.let { ArrayList(it) })
                }
            }
        }
        topAdapter.setList(chooseItems)
        mDatabind.rcv.init(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false), topAdapter)


        mDatabind.llAdd.setOnClickListener {
            // Passes every top item, checked or not, in a new list to the search screen.
            ChooseFundsByStockSearchFragment.start(this, ArrayList(topAdapter.data))
        }

        // The column label and its arrow icon trigger the same sort toggle, as do the total
        // column's label and icon below.
        mDatabind.tvCol2.setOnClickListener {
            mViewModel.percentSortClick()
        }
        mDatabind.ivPercent.setOnClickListener {
            mViewModel.percentSortClick()
        }

        mDatabind.tvCol3.setOnClickListener {
            mViewModel.totalSortClick()
        }
        mDatabind.ivTotal.setOnClickListener {
            mViewModel.totalSortClick()
        }

        // Posting defers the first request to the view's message queue, after the current setup
        // call returns.
        mDatabind.root.post {
            request(chooseItems)
        }

    }

    /**
     * Resets the header to the plain title and shows both the loading layer and the refresh
     * spinner. It stores the new selection only when one is given, then reloads from the first
     * page.
     */
    private fun request(chooseItems: ArrayList<ChooseItem>?) {
        mDatabind.tvCol1.text = "重仓基金"
        loadSir.showLoading()
        mRefresh.isRefreshing = true
        chooseItems?.let {
            mViewModel.setChooseItem(chooseItems)
        }
        mViewModel.getFundListByStock(true)
    }


    override fun createObserver() {
        super.createObserver()
        // Observers are registered in a post as well, on the same queue as the first request.
        // LiveData hands its latest value to a newly added observer, so a result that arrives
        // earlier is still delivered.
        mDatabind.root.post {
            mViewModel.listData.observe(this, Observer { data ->
                data.loadListData(adapter,
                    loadSir,
                    mRecycler,
                    mRefresh
                )
                // The header shows the fund count only after a successful load with at least one
                // row: 12 rows give "重仓基金12只". Empty or failed loads show the plain title.
                if (data.isSuccess) {
                    if ((mViewModel.listData.value?.listData?.size ?: 0) > 0) {
                        mDatabind.tvCol1.text =
                            "重仓基金${mViewModel.listData.value!!.listData!!.size}只"
                    } else {
                        mDatabind.tvCol1.text = "重仓基金"
                    }
                } else {
                    mDatabind.tvCol1.text = "重仓基金"
                }
                // Called after every load result, successful or not.
                mViewModel.resetSort()
            })
            mViewModel.getChooseItemData().observe(this, Observer {
                topAdapter.setList(it)
            })
            mViewModel.sortData.observe(this, Observer {
                // With no rows loaded, nothing is sorted and the arrow icons stay as they are.
                if (adapter.data.isEmpty()) return@Observer
                // Both arrows are cleared first, so at most one column shows a direction.
                mDatabind.ivPercent.setImageResource(R.mipmap.fund_filter_angle_none)
                mDatabind.ivTotal.setImageResource(R.mipmap.fund_filter_angle_none)
                when (it) {
                    // The None states sort in descending order, as Desc does, but show no arrow.
                    FundByStockListViewModel.Companion.Sort.PercentNone -> {
                        adapter.data.sortByDescending { it.totalToFundNv }
                    }
                    FundByStockListViewModel.Companion.Sort.PercentDesc -> {
                        mDatabind.ivPercent.setImageResource(R.mipmap.fund_filter_angle_dowm)
                        adapter.data.sortByDescending { it.totalToFundNv }
                    }
                    FundByStockListViewModel.Companion.Sort.PercentAsc -> {
                        mDatabind.ivPercent.setImageResource(R.mipmap.fund_filter_angle_up)
                        adapter.data.sortBy { it.totalToFundNv }
                    }
                    FundByStockListViewModel.Companion.Sort.TotalNone -> {
                        adapter.data.sortByDescending { it.totalMv }
                    }
                    FundByStockListViewModel.Companion.Sort.TotalDesc -> {
                        mDatabind.ivTotal.setImageResource(R.mipmap.fund_filter_angle_dowm)
                        adapter.data.sortByDescending { it.totalMv }
                    }
                    FundByStockListViewModel.Companion.Sort.TotalAsc -> {
                        mDatabind.ivTotal.setImageResource(R.mipmap.fund_filter_angle_up)
                        adapter.data.sortBy { it.totalMv }
                    }
                    else -> {
                    }
                }
                // Sorting changes the adapter's own data list in place, so a full refresh is
                // needed, and scrolling to position 0 brings the new first row into view. A sort
                // value matched by no case still reaches this refresh, with the list left in its
                // current order.
                adapter.notifyDataSetChanged()
                mDatabind.recyclerView.layoutManager?.scrollToPosition(0)
            })
        }
    }


}
