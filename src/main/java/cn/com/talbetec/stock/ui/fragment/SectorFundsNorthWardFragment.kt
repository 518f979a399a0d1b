/*
 * Shows a list of sector plates fetched through DataNuggetsViewModel.getDataSectorPlates, with a
 * horizontal row of period choices above it. Choosing a period sets dataType and calls request.
 * Each result on sectorPlateslistData replaces sectorPlateList, is redrawn through updataUIdata
 * with no sort key, and schedules one delayed fetch through getData. Clicking a column in
 * SectorFundsNorthWardAdapter re-sorts sectorPlateList in place through updateData, whose first
 * row carries the sort key and direction. With showNum 5, at most five rows show and a link opens
 * SectionFoundsActivity.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.SectorPlatesBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentSectorFundNorthwardBinding
import cn.com.talbetec.stock.ui.activity.SectionFoundsActivity
import cn.com.talbetec.stock.ui.adapter.SectorFundsNorthWardAdapter
import cn.com.talbetec.stock.ui.view.StringUtils
import cn.com.talbetec.stock.viewmodel.DataNuggetsViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI

/**
 * 板块北向资金: the sectors by northbound money, the twin of SectorFundsMainForceFragment
 * (fund type 0 as for the stocks' northbound list).
 */
class SectorFundsNorthWardFragment :
    BaseFragment<DataNuggetsViewModel, FragmentSectorFundNorthwardBinding>() {
    override fun layoutId() = R.layout.fragment_sector_fund_northward
    private val mChooseDateRecycler by lazy { mDatabind.chooseDaterecyclerView }
    private val mDataRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    private val mMoreTV by lazy { mDatabind.moreTv }
    private val msg_layout by lazy { mDatabind.msgLayout }
    private lateinit var chooseDateAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var adapters: SectorFundsNorthWardAdapter
    /**
     * Labels of the period row; a label's index picks the day count at the same index of
     * mDateTypeList, so the two lists must keep the same length and order.
     */
    var mDataList = arrayListOf("最近", "3日", "5日", "10日")
    var mDateTypeList = arrayListOf(1, 3, 5, 10)
    var sectorPlateList: ArrayList<SectorPlatesBean> = ArrayList()
    /**
     * Sent as the first argument of getDataSectorPlates and passed to SectionFoundsActivity as
     * "types".
     */
    private var fundType: Int = 0
    var dataType: Int = 1
    var dataTypeStr: String = ""
    /**
     * Row limit sent with the request; at 5 updateData keeps at most five rows and the more link
     * is offered, above 5 every row is kept.
     */
    var showNum = 5
    private lateinit var loadSir: LoadService<Any>
    private var stringUtils = StringUtils()
    /**
     * Holds the delayed fetch posted by getData; onDestroyView clears it so no fetch fires after
     * the view is gone.
     */
    private val mHandler = Handler()

    override fun initView(savedInstanceState: Bundle?) {
        mRefresh.init {
        }
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
        // Posted to the root view so the first fetch starts only after initView and the rest of
        // view setup have run.
        mDatabind.root.post {
            request()
        }
        initChooseDate()
        initRecycler()
    }

    fun request() {
        // Pull-to-refresh is turned off and any spinner stopped; new data comes from period clicks
        // and the timed fetch.
        mRefresh.isEnabled = false
        mRefresh.isRefreshing = false
        mViewModel.getDataSectorPlates(fundType, dataType, showNum)
    }

    private fun getData() {
        // Posts one fetch 15 * 1000 ms = 15 s later, made only when
        // stringUtils.modleDateUpdate("16:30:00") returns 1. Each result calls getData again, so
        // this repeats while the check passes and stops at the first miss; results of several
        // requests can leave several of these pending at once.
        mHandler.postDelayed({
            if (stringUtils.modleDateUpdate("16:30:00") == 1) {
                mViewModel.getDataSectorPlates(fundType, dataType, showNum)
            }
        }, 15 * 1000)
    }

    override fun onDestroyView() {
        // Drops every pending delayed fetch before the view is torn down.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun initChooseDate() {
        chooseDateAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_data_nuggets_choose_date_tv, ArrayList()
        ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                (holder.itemView as TextView).text = item
                holder.itemView.setOnClickListener {
                    // holder.layoutPosition indexes mDateTypeList, e.g. tapping the third label
                    // sets dataType to 5.
                    dataType = mDateTypeList[holder.layoutPosition]
                    dataTypeStr = item
                    request()
                }
            }
        }
        mChooseDateRecycler.init(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false), chooseDateAdapter)
        (ListDataUiState(
                isSuccess = true,
                isEmpty = mDataList.isEmpty(),
                hasMore = mDataList.isNotEmpty(),
                listData = mDataList
            )).loadListData(chooseDateAdapter, loadSir, mChooseDateRecycler, mRefresh)
    }

    fun initRecycler() {
        mDataRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapters = SectorFundsNorthWardAdapter()
        mDataRecycler.adapter = adapters
        adapters.setOnClickListener(object : SectorFundsNorthWardAdapter.ItemClick {
            override fun click(url: String, name: String?, code: String?, codeWithSuffix: String?) {
            }
        }, object : SectorFundsNorthWardAdapter.SortClick {
            override fun riseClicK(sortStr: String, sortType: Int) {
                updataUIdata(sortStr, sortType)
            }
        })
    }

    /**
     * Sorts by the clicked column (1 ascending, else descending); row 0 carries the sort state
     * for the header, as in the other fund lists.
     */
    fun updateData(sortStr: String, sortType: Int): ArrayList<SectorPlatesBean> {
        val arrayItems = ArrayList<SectorPlatesBean>()
        // An empty list yields an empty result with no header row.
        if (sectorPlateList.isEmpty()) return arrayItems
        // Reads the column's string field as a number; text that does not parse gives null, which
        // sortBy puts first and sortByDescending puts last. An unknown key, such as the "" sent
        // after each fetch, gives no selector and leaves the order as it is.
        val key: ((SectorPlatesBean) -> Double?)? = when (sortStr) {
            "INDEX_CHANGE_RATIO" -> { it -> it.INDEX_CHANGE_RATIO.toDoubleOrNull() }
            "ADD_MARKET_CAP" -> { it -> it.ADD_MARKET_CAP.toDoubleOrNull() }
            "ADD_HK_RATIO" -> { it -> it.ADD_HK_RATIO.toDoubleOrNull() }
            else -> null
        }
        if (key != null) {
            if (sortType == 1) sectorPlateList.sortBy(key) else sectorPlateList.sortByDescending(key)
        }
        // Placeholder row at index 0 carrying only sortStr and sortType, the last two arguments,
        // for the header; real rows start at index 1.
        arrayItems.add(SectorPlatesBean("", "", "", "", 0, "", "", "", "", "", "", sortStr, sortType))
        // With showNum 5 and 12 sectors, len is 5, so arrayItems holds the header plus 5 rows;
        // with showNum 10 all 12 rows go in.
        val len = if (showNum > 5) sectorPlateList.size else minOf(5, sectorPlateList.size)
        for (index in 0 until len) {
            arrayItems.add(sectorPlateList[index])
        }
        return arrayItems
    }

    fun updataUIdata(sortStr: String, sortType: Int) {
        val arrayItems = updateData(sortStr, sortType)
        // Binds only while attached, since requireContext throws without a context.
        if (context != null) {
            adapters.setModelData(arrayItems, requireContext(), dataTypeStr)
        }
        // Each call installs a new LinearLayoutManager that refuses vertical scrolling, so this
        // list never scrolls by itself.
        mDataRecycler.layoutManager = object : LinearLayoutManager(InnerAPI.context) {
            override fun canScrollVertically(): Boolean = false
        }
        mDataRecycler.visibility = View.VISIBLE
        adapters.notifyDataSetChanged()
    }

    override fun createObserver() {
        mDatabind.root.post {
            mViewModel.sectorPlateslistData.observe(this) {
                // A null value hides the list and shows msg_layout; in both cases getData
                // schedules the next fetch.
                if (it != null) {
                    sectorPlateList.clear()
                    sectorPlateList.addAll(it.listData)
                    // Sort key "" and type 0 keep the server's order, and the header row receives
                    // those two values.
                    updataUIdata("", 0)
                    msg_layout.visibility = View.GONE
                    if (showNum == 5) {
                        mMoreTV.visibility = View.VISIBLE
                        mMoreTV.setOnClickListener {
                            startActivity(
                                Intent(context, SectionFoundsActivity::class.java)
                                    .putExtra("types", fundType)
                                    .putExtra("view_types", "板块资金")
                            )
                        }
                    }
                } else {
                    mDataRecycler.visibility = View.GONE
                    msg_layout.visibility = View.VISIBLE
                }
                getData()
            }
        }
    }
}
