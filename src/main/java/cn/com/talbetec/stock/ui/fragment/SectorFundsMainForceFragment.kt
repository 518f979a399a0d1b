/*
 * Shows a list of sector plate records from the view model for a chosen day range, with sortable
 * columns and a repeating delayed refetch check. initView sets up the refresh container and the
 * load-state service, then posts the first request. createObserver watches sectorPlateslistData,
 * copies each result into sectorPlateList and redraws it through updataUIdata. When a column
 * header is tapped, the adapter sends back a sort key and direction, and updateData applies them
 * to sectorPlateList in place before it builds the adapter rows. Every observed emission also
 * schedules a delayed check in getData, and onDestroyView cancels any check still pending.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import cn.com.talbetec.stock.databinding.FragmentSectorFundMainforceBinding
import cn.com.talbetec.stock.ui.activity.SectionFoundsActivity
import cn.com.talbetec.stock.ui.adapter.SectorFundsMainWardAdapter
import cn.com.talbetec.stock.ui.view.StringUtils
import cn.com.talbetec.stock.viewmodel.DataNuggetsViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI

class SectorFundsMainForceFragment :
    BaseFragment<DataNuggetsViewModel, FragmentSectorFundMainforceBinding>() {
    override fun layoutId() = R.layout.fragment_sector_fund_mainforce
    private val mChooseDateRecycler by lazy { mDatabind.chooseDaterecyclerView }
    private val mDataRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    private val mMoreTV by lazy { mDatabind.moreTv }
    private val msg_layout by lazy { mDatabind.msgLayout }
    private lateinit var chooseDateAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var adapters: SectorFundsMainWardAdapter
    /**
     * Labels for the date chips. Position i must match mDateTypeList[i], because the chip click
     * handler looks up the day value by the chip's layout position.
     */
    var mDataList = arrayListOf("今日", "5日", "10日")
    var mDateTypeList = arrayListOf(1, 5, 10) //日期类型 1 5 10 Int类型
    /**
     * Working copy of the last observed result. updateData sorts it in place, so a later sort
     * starts from the order the previous one left.
     */
    var sectorPlateList: ArrayList<SectorPlatesBean> = ArrayList() //数据list
    /**
     * Sent with every request and passed as the types extra to SectionFoundsActivity. Nothing in
     * this class changes it.
     */
    private var fundType: Int = 1 //当前资金类型
    /**
     * Day-range value sent with each request. A chip tap sets it from mDateTypeList.
     */
    var dataType: Int = 1  //日期类型1 5 10 资金
    /**
     * Passed unchanged to the adapter in updataUIdata. Nothing here assigns it.
     */
    var dataTypeStr: String = ""

    /**
     * Row limit. It is sent as the request size, and it caps updateData at 5 rows while it is 5 or
     * less. At exactly 5 it also makes the more link appear.
     */
    var showNum = 5 //显示的数量
    /**
     * Assigned in initView before initChooseDate runs, because initChooseDate hands it to
     * loadListData. Calling initChooseDate first would read an uninitialized lateinit.
     */
    private lateinit var loadSir: LoadService<Any>
    private var stringUtils = StringUtils()  //自动刷新类工具
    private val refreshHandler = Handler(Looper.getMainLooper())
    override fun initView(savedInstanceState: Bundle?) { //初始化数据

        mRefresh.init {
        }
        // The load-state service's retry callback runs request again with the current fundType and
        // dataType.
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
        // Posted to the root view's queue, so the first fetch runs after initView returns rather
        // than inside it.
        mDatabind.root.post {
            request()
        }
        initChooseDate()
        initRecycler()

    }

    fun request() {
        // Swipe-to-refresh is disabled and its spinner cleared before each fetch. The result
        // arrives through sectorPlateslistData, not as a return value.
        mRefresh.isEnabled = false
        mRefresh.isRefreshing = false
        mViewModel.getDataSectorPlates(fundType, dataType, showNum)
    }

    private fun getData() {
        // Each call schedules one check 15 seconds later. createObserver calls this on every
        // emission, and a refetch emits again, so the checks repeat while modleDateUpdate returns
        // 1 and this chain stops once it returns anything else.
        refreshHandler.postDelayed(Runnable {
            val status: Int = stringUtils.modleDateUpdate("16:30:00")
            if (status == 1) { //自动刷新
                // Calls the view model directly rather than request, so the swipe-refresh state is
                // left untouched.
                mViewModel.getDataSectorPlates(fundType, dataType, showNum)
            }
        },
            15 * 1000
        )
    }

    //初始化日期选择RecyclerView
    private fun initChooseDate() {
        // Starts with an empty list. The labels are filled in below through loadListData.
        chooseDateAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_data_nuggets_choose_date_tv, ArrayList()
        ) {
            // The item layout's root view must be a TextView, since itemView is cast to one.
            override fun convert(holder: BaseViewHolder, item: String) {
                (holder.itemView as TextView).text = item
                holder.itemView.setOnClickListener {
                    // layoutPosition indexes the parallel mDateTypeList. For example, tapping the
                    // second chip, 5日, sets dataType to 5 and fetches again.
                    dataType = mDateTypeList[holder.layoutPosition]
                    request()
                }
            }
        }
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // After the manager and adapter are attached, the three fixed labels go through
        // loadListData, with isEmpty false and hasMore true.
        mChooseDateRecycler.init(linearLayoutManager, chooseDateAdapter)
        (ListDataUiState<String>(
                true,
                isEmpty = mDataList.isEmpty(),
                hasMore = mDataList.isNotEmpty(),
                listData = mDataList
            )).loadListData(chooseDateAdapter, loadSir, mChooseDateRecycler, mRefresh)
    }

    //初始化RecyclerView
    fun initRecycler() {
        // The first updataUIdata call replaces this scrolling vertical manager with one that
        // cannot scroll vertically.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mDataRecycler.layoutManager = linearLayoutManager
        adapters = SectorFundsMainWardAdapter()
        mDataRecycler.adapter = adapters
        // Row clicks do nothing. Only the sort callback does work: it redraws the list with the
        // tapped column key and direction.
        adapters.setOnClickListener(object : SectorFundsMainWardAdapter.ItemClick {
            override fun click(url: String, name: String, code: String, codeWithSuffix: String) {
            }
        }, object : SectorFundsMainWardAdapter.SortClick {
            override fun riseClicK(sortStr: String, sortType: Int) { //涨幅点击
                updataUIdata(sortStr, sortType)
            }
        })

    }

    /**
     * Sorts sectorPlateList in place by sortStr, which can be fluctuationRange, netAmount or
     * symbol; sortType 1 means ascending and any other value descending. Any other sortStr,
     * including the empty one used after new data, keeps the received order. An empty list returns
     * an empty result with no header.
     */
    fun updateData(sortStr: String, sortType: Int): ArrayList<SectorPlatesBean> {
        val arrayItems = ArrayList<SectorPlatesBean>()
        if (sectorPlateList != null && sectorPlateList.size > 0) {
            if ("" != sortStr && "fluctuationRange" == sortStr) {
                if (sortType == 1) { //升序
                    bubbleSortRise()
                } else { //降序
                    bubbleSortDrop()
                }
            } else if ("" != sortStr && "netAmount" == sortStr) {
                if (sortType == 1) { //升序
                    sortRiseByAmount()
                } else { //降序
                    sortDropByAmount()
                }
            } else if ("" != sortStr && "symbol" == sortStr) {
                if (sortType == 1) { //升序
                    // sortBy is stable, so plates with equal symbols keep the order left by the
                    // previous sort.
                    sectorPlateList.sortBy { it.symbol } //升序方法
                } else { //降序
                    sectorPlateList.sortByDescending { it.symbol } //降序方法
                }
            }
            // Index 0 is a placeholder that carries only sortStr and sortType, so the adapter gets
            // the current sort state along with the rows.
            arrayItems.add(//排序状态表头
                SectorPlatesBean(
                    "",
                    "",
                    "",
                    "",
                    0,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    sortStr,
                    sortType
                )
            )
            // Example: with 12 plates and showNum 5, len is 5, giving at most 6 items including
            // the header. With showNum 10, all 12 plates are considered.
            var len = minOf(5, sectorPlateList.size)
            if (showNum > 5) {
                len = sectorPlateList.size
            }
            for (index in 0 until len) { //Array for adapter
                // A plate is kept if BOARD_NAME or name is non-empty. Skipped plates still count
                // toward len, so fewer than len rows can come back.
                if (sectorPlateList[index].BOARD_NAME != null && "" != sectorPlateList[index].BOARD_NAME) {
                    arrayItems.add(sectorPlateList[index])
                } else if (sectorPlateList[index].name != null && "" != sectorPlateList[index].name) {
                    arrayItems.add(sectorPlateList[index])
                }
            }

        }
        return arrayItems
    }

    //模拟升序
    fun bubbleSortRise() {
        // Bubble sort on fluctuationRange. Same-sign pairs are compared by value, and any other
        // pair, including one with a 0, is swapped when the left value is larger. With 0 or 1
        // items, maxLoop is at most 0 and no pass runs.
        val maxLoop = sectorPlateList.size - 1
        var loop = 0
        // Example [3, -1, 0]: pass one swaps 3 with -1 and then with 0, giving [-1, 0, 3]. Pass
        // two finds -1 before 0 and swaps nothing.
        while (loop < maxLoop) {
            var innerLoop = 0
            var maxInnerLoop = sectorPlateList.size - loop - 1
            while (innerLoop < maxInnerLoop) {
                val currentStockPrice = sectorPlateList[innerLoop].fluctuationRange.toFloat()
                val nextStockPrice = sectorPlateList[innerLoop + 1].fluctuationRange.toFloat()
                //if current is greater, swap
                if (currentStockPrice > 0 && nextStockPrice > 0) {
                    if (currentStockPrice > nextStockPrice) {
                        val tmp = sectorPlateList.get(innerLoop)
                        sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                        sectorPlateList.set(innerLoop + 1, tmp)
                    }
                } else if (currentStockPrice < 0 && nextStockPrice < 0) {
                    if (currentStockPrice > nextStockPrice) {
                        val tmp = sectorPlateList.get(innerLoop)
                        sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                        sectorPlateList.set(innerLoop + 1, tmp)
                    }
                } else if (currentStockPrice > nextStockPrice) {
                    val tmp = sectorPlateList.get(innerLoop)
                    sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                    sectorPlateList.set(innerLoop + 1, tmp)
                }
                innerLoop++
            }
            loop++
        }
    }

    //模拟降序
    fun bubbleSortDrop() {
        // Mirror of bubbleSortRise. Positives move ahead of negatives and each sign group ends up
        // descending; any other pair, including one with a 0, is swapped when the left value is
        // smaller.
        val maxLoop = sectorPlateList.size - 1
        var loop = 0
        // Example [-2, 5, 0]: pass one gives [5, -2, 0] and then [5, 0, -2]. Pass two leaves 5
        // before 0, so the result is [5, 0, -2].
        while (loop < maxLoop) {
            var innerLoop = 0
            var maxInnerLoop = sectorPlateList.size - loop - 1
            while (innerLoop < maxInnerLoop) {
                val currentStockPrice = sectorPlateList[innerLoop].fluctuationRange.toFloat()
                val nextStockPrice = sectorPlateList[innerLoop + 1].fluctuationRange.toFloat()
                //if next is greater, swap
                if (currentStockPrice > 0 && nextStockPrice > 0) {
                    if (currentStockPrice < nextStockPrice) {
                        val tmp = sectorPlateList.get(innerLoop)
                        sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                        sectorPlateList.set(innerLoop + 1, tmp)
                    }
                } else if (currentStockPrice < 0 && nextStockPrice < 0) {
                    if (currentStockPrice < nextStockPrice) {
                        val tmp = sectorPlateList.get(innerLoop)
                        sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                        sectorPlateList.set(innerLoop + 1, tmp)
                    }
                } else if (currentStockPrice < nextStockPrice) {
                    val tmp = sectorPlateList.get(innerLoop)
                    sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                    sectorPlateList.set(innerLoop + 1, tmp)
                }
                innerLoop++
            }
            loop++
        }
    }

    //排序降序
    fun sortDropByAmount() {
        // Descending bubble sort on netAmount with the same branches as bubbleSortDrop: every
        // branch swaps when the left value is smaller. With 0 or 1 plates, maxLoop is at most 0
        // and no pass runs.
        val maxLoop = sectorPlateList.size - 1
        var loop = 0
        // Example [-30, 10, 20]: pass one gives [10, -30, 20] and then [10, 20, -30]. Pass two
        // swaps 10 and 20, ending at [20, 10, -30].
        while (loop < maxLoop) {
            var innerLoop = 0
            var maxInnerLoop = sectorPlateList.size - loop - 1
            while (innerLoop < maxInnerLoop) {
                val currentStockPrice = sectorPlateList[innerLoop].netAmount.toFloat()
                val nextStockPrice = sectorPlateList[innerLoop + 1].netAmount.toFloat()
                //if next is greater, swap
                if (currentStockPrice > 0 && nextStockPrice > 0) {
                    if (currentStockPrice < nextStockPrice) {
                        val tmp = sectorPlateList.get(innerLoop)
                        sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                        sectorPlateList.set(innerLoop + 1, tmp)
                    }
                } else if (currentStockPrice < 0 && nextStockPrice < 0) {
                    if (currentStockPrice < nextStockPrice) {
                        val tmp = sectorPlateList.get(innerLoop)
                        sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                        sectorPlateList.set(innerLoop + 1, tmp)
                    }
                } else if (currentStockPrice < nextStockPrice) {
                    val tmp = sectorPlateList.get(innerLoop)
                    sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                    sectorPlateList.set(innerLoop + 1, tmp)
                }
                innerLoop++
            }
            loop++
        }
    }

    //排序升序
    fun sortRiseByAmount() {
        // Ascending bubble sort on netAmount, the mirror of sortDropByAmount: every branch swaps
        // when the left value is larger.
        val maxLoop = sectorPlateList.size - 1
        var loop = 0
        // Example [20, -5, 0]: pass one gives [-5, 20, 0] and then [-5, 0, 20]. Pass two swaps
        // nothing.
        while (loop < maxLoop) {
            var innerLoop = 0
            var maxInnerLoop = sectorPlateList.size - loop - 1
            while (innerLoop < maxInnerLoop) {
                val currentStockPrice = sectorPlateList[innerLoop].netAmount.toFloat()
                val nextStockPrice = sectorPlateList[innerLoop + 1].netAmount.toFloat()
                //if current is greater, swap
                if (currentStockPrice > 0 && nextStockPrice > 0) {

                    if (currentStockPrice > nextStockPrice) {
                        val tmp = sectorPlateList.get(innerLoop)
                        sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                        sectorPlateList.set(innerLoop + 1, tmp)
                    }
                } else if (currentStockPrice < 0 && nextStockPrice < 0) {
                    if (currentStockPrice > nextStockPrice) {
                        val tmp = sectorPlateList.get(innerLoop)
                        sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                        sectorPlateList.set(innerLoop + 1, tmp)
                    }
                } else if (currentStockPrice > nextStockPrice) {
                    val tmp = sectorPlateList.get(innerLoop)
                    sectorPlateList.set(innerLoop, sectorPlateList.get(innerLoop + 1))
                    sectorPlateList.set(innerLoop + 1, tmp)
                }
                innerLoop++
            }
            loop++
        }
    }


    /**
     * Rebuilds the rows from sectorPlateList and redraws them. The adapter data is replaced only
     * while context is non-null. The layout manager swap, the visibility change and
     * notifyDataSetChanged run either way.
     */
    fun updataUIdata(sortStr: String, sortType: Int) { //更新ui
        val arrayItems = updateData(sortStr, sortType)     //获取到点击的内容
        if (context != null) {
            adapters.setModelData(arrayItems, context!!, dataTypeStr)
        }
        //列表自身不纵向滚动
        val layoutManager1 = object : LinearLayoutManager(InnerAPI.context) {
            override fun canScrollVertically(): Boolean = false
        }
        mDataRecycler.layoutManager = layoutManager1
        // Reverses the GONE that an empty result sets.
        mDataRecycler.visibility = View.VISIBLE
        adapters.notifyDataSetChanged()

    }

    /**
     * Registration is posted to the root view, and the fragment itself is the lifecycle owner.
     */
    override fun createObserver() {
        mDatabind.root.post {
            mViewModel.sectorPlateslistData.observe(this) {
                if (it != null) {
                    // clear and addAll keep the same list object, so the sorts in updateData keep
                    // working on this list.
                    sectorPlateList.clear()
                    sectorPlateList.addAll(it.listData)
                    // New data is drawn with an empty sort key, so any earlier column sort is
                    // dropped and the header carries sortType 0.
                    updataUIdata("", 0)
                    msg_layout.visibility = View.GONE
                    // The more link appears only at the default limit of 5. It opens
                    // SectionFoundsActivity with the current fundType as types.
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
                } else { //暂无数据
                    mDataRecycler.visibility = View.GONE
                    msg_layout.visibility = View.VISIBLE
                }
                // Runs for null and non-null results alike, so every emission schedules one more
                // delayed check.
                getData()

            }
        }
    }

    override fun onDestroyView() {
        // Passing null removes every pending runnable on this handler, so no delayed check reaches
        // the view model after the view is gone.
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


}
