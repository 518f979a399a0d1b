/*
 * Shows a ranked list of stock fund rows and lets the user pick a day range and a sort column.
 * request sends fundType, dataType and showNum to the view model. The observer in createObserver
 * copies each result into sectorPlateList and calls updataUIdata, which runs updateData and hands
 * its rows to the adapter. The adapter's sort clicks call back into updataUIdata, which reorders
 * sectorPlateList in place. Each result also calls getData, which may schedule a follow-up request
 * 15 seconds later, and onDestroy cancels any that is pending.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.StockFundBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentSectorFundNorthwardBinding
import cn.com.talbetec.stock.ui.activity.SectionFoundsActivity
import cn.com.talbetec.stock.ui.adapter.PersonalFundsNorthWardAdapter
import cn.com.talbetec.stock.ui.view.StringUtils
import cn.com.talbetec.stock.viewmodel.DataNuggetsViewModel
import cn.com.talbetec.webview.WebviewStockActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Holds sectorPlateList as the one copy of the latest result. Every sort rewrites it in place, and
 * every new result replaces its contents.
 */
class PersnalFundsNorthWardFragment : BaseFragment<DataNuggetsViewModel, FragmentSectorFundNorthwardBinding>() {
    private lateinit var chooseDateAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var loadSir: LoadService<Any>
    private val mChooseDateRecycler: SwipeRecyclerView by lazy { mDatabind.chooseDaterecyclerView }
    private val mDataRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private val msg_layout: LinearLayout by lazy { mDatabind.msgLayout }
    private val mMoreTV: AppCompatTextView by lazy { mDatabind.moreTv }

    /**
     * Labels for the range picker, index-aligned with mDateTypeList, so the two lists must stay
     * the same length and order.
     */
    var mDataList = arrayListOf("最近", "3日", "5日", "10日")
    var mDateTypeList = arrayListOf(1, 3, 5, 10)
    var sectorPlateList = ArrayList<StockFundBean>()
    /**
     * Stays 0 here and is sent with every request and with the intent that opens the detail
     * screen.
     */
    private var fundType:Int = 0
    var dataType: Int = 1//1:最近，默认；3：3日；5：5日；10：10日
    /**
     * Stays empty until the user taps a range, and is passed to the adapter on each UI update.
     */
    var dataTypeStr: String = ""
    /**
     * With the value 5, updateData keeps at most five rows and the observer shows the link to the
     * full list. Any value above 5 keeps every row.
     */
    var showNum = 5
    private var stringUtils = StringUtils()
    /**
     * Runs the delayed check in getData, and onDestroy clears it.
     */
    private val mHandler = Handler()

    override fun layoutId(): Int = R.layout.fragment_sector_fund_northward

    /**
     * loadSir must be assigned before initChooseDate, because that method passes it to
     * loadListData, and reading a lateinit before assignment throws.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mRefresh.init {
            // refresh callback intentionally does nothing
        }
        // The retry action of the load-state view sends the same request again.
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
        // Posting to the root view delays the first request until the view hierarchy has been
        // attached and laid out.
        mDatabind.root.post {
            request()
        }
        initChooseDate()
        initRecycler()
    }

    /**
     * Turns off pull-to-refresh and clears any spinner before the request, so only the range
     * picker or the retry view can start a load.
     */
    fun request() {
        mRefresh.isEnabled = false
        mRefresh.isRefreshing = false
        mViewModel.getDataStockFund(fundType, dataType,showNum)

    }
    /**
     * Forms a polling chain: this call leads to a request, its result reaches the observer, and
     * the observer calls getData again. The chain stops when modleDateUpdate returns anything
     * other than 1.
     */
    private fun getData() {
        mHandler.postDelayed({
            val curDate: String = "16:30:00"
            val resDataUpdate: Int = stringUtils.modleDateUpdate(curDate)
            if (resDataUpdate == 1) {
                mViewModel.getDataStockFund(fundType, dataType, showNum)
            }
        }, 15000)
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    private fun initChooseDate() {
         // Each range chip sets dataType from the tapped position and then requests again. Tapping
         // "5日" at position 2, for example, gives dataType 5.
         chooseDateAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_data_nuggets_choose_date_tv, ArrayList()) {
             override fun convert(holder: BaseViewHolder, item: String) {
                 (holder.itemView as TextView).text = item
                 holder.itemView.setOnClickListener {
                     dataType = mDateTypeList[holder.adapterPosition]
                     dataTypeStr = item
                     request()
                 }
             }
         }
          val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
          // Wraps the fixed label list as a successful result so the shared loadListData helper
          // can fill the chip adapter.
          val listDataUiState = ListDataUiState(
              isSuccess = true,
              isEmpty = mDataList.isEmpty(),
              hasMore = mDataList.isNotEmpty(),
              listData = mDataList
          )
        mChooseDateRecycler.init(linearLayoutManager, chooseDateAdapter)
        val adapter = chooseDateAdapter

        listDataUiState.loadListData(adapter, loadSir, mChooseDateRecycler, mRefresh)
    }



    /**
     * Assigns adapters, so this must run before any updataUIdata call. Row clicks open a stock
     * page, and header sort clicks send the column name and direction to updataUIdata.
     */
    fun initRecycler() {
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDataRecycler.layoutManager = linearLayoutManager
        adapters = PersonalFundsNorthWardAdapter()
        mDataRecycler.adapter = adapters
        adapters.setOnClickListener(object : PersonalFundsNorthWardAdapter.ChooseClick{
            override fun itemClick(url: String?, name: String?, code: String?, codeWithSuffix: String?) {

                WebviewStockActivity.openStockPage(
                    context, url, name, code, codeWithSuffix
                )
            }
        }, object : PersonalFundsNorthWardAdapter.SortClick{
            override fun riseClicK(sortStr: String?, sortType: Int) {
                updataUIdata(sortStr ?: "", sortType)
            }
        })
    }

    private lateinit var adapters: PersonalFundsNorthWardAdapter
    /**
     * Returns an empty list when there is no data. Otherwise it returns one header row followed by
     * the data rows. An unknown or empty sortStr leaves the current order of sectorPlateList
     * unchanged.
     */
    fun updateData(sortStr:String, sortType: Int):ArrayList<StockFundBean> {
        var dataList:ArrayList<StockFundBean> = ArrayList()
        if (sectorPlateList==null||sectorPlateList.size==0){
            return  dataList
        }
        if ("" != sortStr&&"changeRate".equals(sortStr)){
            if (sortType == 1){
                bubbleSortRiseByRate()
            }
            else {
                bubbleSortDropByRate()
            }
        }
        else if ("" != sortStr&&"addMarketCap".equals(sortStr)){
            if (sortType == 1){
                if (sectorPlateList.size > 1) {
                    // sortBy is a stable in-place sort keyed on the parsed number.
                    sectorPlateList.sortBy({ aa ->
                        aa.addMarketCap.toDouble()
                    })
                }
            }
            else {
                if (sectorPlateList.size > 1) {
                    sectorPlateList.sortByDescending({ aa -> aa.addMarketCap.toDouble() })
                }
            }
        }
        else if ("" != sortStr&&"addSharesAmp".equals(sortStr)){
            if (sortType == 1){
                if (sectorPlateList.size > 1) {
                    sectorPlateList.sortBy({ aa ->
                        aa.addSharesAmp.toDouble()
                    })
                }
            }
            else {
                // The descending case for this column uses the hand-written pass below instead of
                // sortByDescending.
                bubbleSortByAmp()
            }
        }
        // Placed at index 0 ahead of the data rows. Only its sort name and direction are set, and
        // every other field is empty or zero.
        val bean = StockFundBean(
            0, "", "", 0, "", "",
            "", "", "", "",
            "", "", "", "", sortStr, sortType
        )
        dataList.add(bean)
        // Worked example: with showNum 5 and 3 results, listSize starts at 5 and is clamped to 3,
        // so four rows are returned. With showNum 50 and 40 results, 41 rows are returned.
        var listSize = 5
        if (showNum > 5) {
            listSize = sectorPlateList.size
        }
        if (listSize > sectorPlateList.size) {
            listSize = sectorPlateList.size
        }
        if (listSize > 0) {
            for (i in 0 until listSize) {
                dataList.add(sectorPlateList.get(i))
            }
        }
        return dataList
    }

    /**
     * Moves values toward ascending order: same-sign pairs are compared by value, and any other
     * pair, including one with a 0, is swapped when the left value is larger.
     */
    fun bubbleSortRiseByRate(): Unit {
        var i = 0
        var changRate1 = 0f
        var changRate2 = 0f
        // Each outer pass shortens the inner range by one, because the previous pass has already
        // moved an extreme value to the end.
        while (i < sectorPlateList.size - 1) {
            var j = 0
            val sortCount = sectorPlateList.size - i
            while (j < sortCount - 1) {
                val rateText1 = sectorPlateList.get(j).changeRate
                val rateText2 = sectorPlateList.get(j + 1).changeRate
                changRate1 = rateText1.toFloat()
                changRate2 = rateText2.toFloat()
                if (changRate1 > 0 && changRate2 > 0 && changRate1 > changRate2) {
                    val confSectorBean = sectorPlateList.get(j)
                    sectorPlateList.set(j, sectorPlateList.get(j+1))
                    sectorPlateList.set(j + 1, confSectorBean)
                }
                else if (changRate1 < 0 && changRate2 < 0) {
                    if (changRate1 > changRate2) {
                        val confSectorBean = sectorPlateList.get(j)
                        sectorPlateList.set(j, sectorPlateList.get(j+1))
                        sectorPlateList.set(j + 1, confSectorBean)
                    }
                }
                else if (changRate1 > changRate2) {
                    val confSectorBean = sectorPlateList.get(j)
                    sectorPlateList.set(j, sectorPlateList.get(j+1))
                    sectorPlateList.set(j + 1, confSectorBean)
                }
                j++
            }
            i++
        }
    }

    /**
     * Mirror of bubbleSortRiseByRate, moving values toward descending order.
     */
    fun bubbleSortDropByRate(): Unit {
        var i = 0
        var changRate1 = 0f
        var changRate2 = 0f
        while (i < sectorPlateList.size - 1) {
            var j = 0
            val sortCount = sectorPlateList.size - i
            while (j < sortCount - 1) {
                val rateText1 = sectorPlateList.get(j).changeRate
                val rateText2 = sectorPlateList.get(j + 1).changeRate
                changRate1 = rateText1.toFloat()
                changRate2 = rateText2.toFloat()
                if (changRate1 > 0 && changRate2 > 0 && changRate1 < changRate2) {
                    val confSectorBean = sectorPlateList.get(j)
                    sectorPlateList.set(j, sectorPlateList.get(j+1))
                    sectorPlateList.set(j + 1, confSectorBean)
                }
                else if (changRate1 < 0 && changRate2 < 0) {
                    if (changRate1 < changRate2) {
                        val confSectorBean = sectorPlateList.get(j)
                        sectorPlateList.set(j, sectorPlateList.get(j+1))
                        sectorPlateList.set(j + 1, confSectorBean)
                    }
                }
                else if (changRate1 < changRate2) {
                    val confSectorBean = sectorPlateList.get(j)
                    sectorPlateList.set(j, sectorPlateList.get(j+1))
                    sectorPlateList.set(j + 1, confSectorBean)
                }
                j++
            }
            i++
        }
    }

    /**
     * Orders rows by addSharesAmp, largest first, through adjacent swaps. For [1,3,2], the first
     * pass swaps twice to give [3,2,1], and each pass pushes the smallest remaining value to the
     * end.
     */
    fun bubbleSortByAmp(): Unit {
        var i = 0
        while (i < sectorPlateList.size - 1) {
            var j = 0
            val sortCount = sectorPlateList.size - i

            while (j < sortCount - 1) {
                val changRate1 = sectorPlateList.get(j).addSharesAmp
                val changRate2 = sectorPlateList.get(j + 1).addSharesAmp

                if (changRate1.toDouble() < changRate2.toDouble()) {
                    val confSectorBean = sectorPlateList.get(j)
                    sectorPlateList.set(j, sectorPlateList.get(j+1))
                    sectorPlateList.set(j + 1, confSectorBean)
                }
                j++
            }
            i++
        }
    }

    /**
     * The adapter is skipped when the fragment is detached, but notifyDataSetChanged still runs.
     */
    fun updataUIdata(sortStr: String, sortType: Int) {
        val bean = updateData(sortStr,sortType)
        if (context!=null) {
            adapters.setPersonalData(bean, context!!,dataTypeStr)
        }
        // the list sits inside a scrolling page, so it does not scroll on its own
        val layoutManager1 = object : LinearLayoutManager(InnerAPI.context) {
            override fun canScrollVertically(): Boolean = false
        }
        mDataRecycler.layoutManager = layoutManager1
        adapters.notifyDataSetChanged()
    }


    /**
     * The subscription is deferred to a root post and bound to the fragment as lifecycle owner, so
     * updates stop when the fragment is destroyed.
     */
    override fun createObserver() {
        mDatabind.root.post {
            mViewModel.stockFundlistData.observe(this, Observer { resultState ->
                resultState?.let {
                    // Replaces the contents instead of reassigning, so the list object stays the
                    // same. The new rows are shown in server order with no sort applied.
                    sectorPlateList.clear()
                    sectorPlateList.addAll(resultState.listData)
                    updataUIdata("",0)
                    msg_layout.visibility = View.GONE
                    if (showNum == 5) {
                        mMoreTV.visibility = View.VISIBLE
                        mMoreTV.text = "更多个股北向资金(前50位)"
                        // Opens the full-list screen and passes the same fundType under "types"
                        // along with a fixed view label.
                        mMoreTV.setOnClickListener {
                            val intent = Intent(context, SectionFoundsActivity::class.java)
                            intent.putExtra("types",fundType).putExtra("view_types", "个股资金")
                            startActivity(intent)
                        }
                    }
                } ?: run {
                    // A null result leaves the old rows visible and shows the message area.
                    msg_layout.visibility = View.VISIBLE
                }
                getData()
            })
        }
    }

}
