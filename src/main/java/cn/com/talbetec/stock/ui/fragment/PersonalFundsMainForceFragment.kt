/*
 * Shows a ranked list of stock main-force fund rows for a chosen period, and lets the user re-sort
 * it by price, change range or net inflow. initView sets up the refresh layout, the load service,
 * a horizontal period chooser and the data list, then posts the first request to
 * DataNuggetsViewModel.getDataStockFund. Each emission of stockFundlistData replaces
 * sectorPlateList, which updataUIdata passes through updateData to the adapter. getData then
 * schedules a check 15 seconds later that may request again. Sort taps reorder sectorPlateList in
 * place with bubble sorts, so a later sort starts from the previous order, and onDestroy clears
 * pending handler callbacks.
 */
package cn.com.talbetec.stock.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.StockFundBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentSectorFundMainforceBinding
import cn.com.talbetec.stock.ui.activity.SectionFoundsActivity
import cn.com.talbetec.stock.ui.adapter.PersonalFundsMainWardAdapter
import cn.com.talbetec.stock.ui.view.StringUtils
import cn.com.talbetec.stock.viewmodel.DataNuggetsViewModel
import cn.com.talbetec.webview.WebviewStockActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI

class PersonalFundsMainForceFragment :
    BaseFragment<DataNuggetsViewModel, FragmentSectorFundMainforceBinding>() {

    /**
     * Created in initView from mRefresh before initChooseDate runs. initChooseDate passes it to
     * loadListData, and reading this lateinit field before assignment would throw.
     */
    private lateinit var loadSir: LoadService<Any>
    private lateinit var chooseDateAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private val mChooseDateRecycler by lazy { mDatabind.chooseDaterecyclerView }
    private val mDataRecycler by lazy { mDatabind.recyclerView }
    private lateinit var adapters: PersonalFundsMainWardAdapter
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    private val mMoreTV by lazy { mDatabind.moreTv }
    private val msg_layout by lazy { mDatabind.msgLayout }
    /**
     * Labels here and values in mDateTypeList are parallel by index: tapping the chip at position
     * 2 ("5日") sets dataType to mDateTypeList[2], which is 5.
     */
    var mDataList = arrayListOf("今日", "3日", "5日", "10日")
    var mDateTypeList = arrayListOf(1, 3, 5, 10)
    /**
     * Holds the rows from the latest emission. The sort methods reorder it in place, and
     * updateData copies from it into each new display list.
     */
    var sectorPlateList = arrayListOf<StockFundBean>()
    /**
     * Passed to getDataStockFund and sent as the "types" extra when SectionFoundsActivity is
     * opened.
     */
    private var fundType = 1
    /**
     * dataType and dataTypeStr must be changed together. The request uses the number, while the
     * chooser highlights the chip whose label equals the string.
     */
    var dataType = 1//默认第一个时间
    var dataTypeStr = "今日"//默认第一个时间

    /**
     * When it is 5, updateData shows at most five rows and the more link appears. Any value above
     * 5 shows every row. The value is also sent to the view model.
     */
    var showNum = 5 //默认展示五条
    private val stringUtils = StringUtils()
    /**
     * Carries getData's delayed checks on the main thread; onDestroy removes them.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun layoutId(): Int = R.layout.fragment_sector_fund_mainforce

    override fun initView(savedInstanceState: Bundle?) {
        mRefresh.init {}
        // The callback given to loadServiceInit issues the same request as the first load.
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
        // Posting defers the first request until initView has returned, so initChooseDate and
        // initRecycler have created both adapters first.
        mDatabind.root.post {
            request()
        }
        //日期选择器
        initChooseDate()
        //初始化列表RecyclerView
        initRecycler()
    }

    private fun request() {
        // Pull-to-refresh is turned off and any spinner is stopped. Reloads come from the chooser,
        // the load service callback or the timer in getData.
        mRefresh.isEnabled = false
        mRefresh.isRefreshing = false
        mViewModel.getDataStockFund(fundType,dataType, showNum)
    }

    private fun getData() {
        mHandler.postDelayed({
            // Only a result of 1 triggers a request. Its emission calls getData again, giving a
            // check every 15 seconds. Any other result ends the chain until the next emission.
            when (stringUtils.modleDateUpdate("16:30:00")) {
                1 -> {
                    mViewModel.getDataStockFund(fundType,dataType, showNum)  //主力资金
                }
            }
        }, 15000L)
    }

    private fun initChooseDate() {
        chooseDateAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_data_nuggets_choose_date_tv, arrayListOf()
        ) {
            @SuppressLint("NotifyDataSetChanged")
            override fun convert(holder: BaseViewHolder, item: String) {
                (holder.itemView as TextView).text = item
                // A chip counts as selected when its label matches dataTypeStr, so the labels must
                // be unique.
                holder.itemView.isSelected = item == dataTypeStr
                //切换时间周期后重新请求
                holder.itemView.setOnClickListener {
                    // layoutPosition indexes mDateTypeList directly, so the chooser items must
                    // stay in the same order as mDataList.
                    dataType = mDateTypeList[holder.layoutPosition]
                    dataTypeStr = item
                    // Rebinds every chip so the old one loses its selected state and the tapped
                    // one gains it. The request then loads the new period.
                    notifyDataSetChanged()
                    request()
                }
            }
        }
        // The fixed labels are then fed in through loadListData as one successful page, with
        // hasMore true whenever the label list is non-empty.
        mChooseDateRecycler.init(
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false),
            chooseDateAdapter
        )
        (ListDataUiState(
                isSuccess = true,
                isEmpty = mDataList.isEmpty(),
                hasMore = mDataList.isNotEmpty(),
                listData = mDataList
            )).loadListData(chooseDateAdapter, loadSir, mChooseDateRecycler, mRefresh)
    }

    /**
     * 初始化recy控件
     */
    fun initRecycler() {
        // This vertical manager is replaced by a non-scrolling one on every updataUIdata call.
        mDataRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapters = PersonalFundsMainWardAdapter()
        mDataRecycler.adapter = adapters
        adapters.setOnClickListener(object : PersonalFundsMainWardAdapter.ChooseClick {

            override fun itemClick(url: String, name: String, code: String, codeWithSuffix: String) {
                WebviewStockActivity.openStockPage(context,url, name, code, codeWithSuffix)
            }
        }, object : PersonalFundsMainWardAdapter.SortClick {
            // A sort tap re-sorts sectorPlateList in place and rebuilds the rows. sortType 1 means
            // ascending, and any other value means descending.
            override fun riseClicK(sortStr: String, sortType: Int) {
                updataUIdata(sortStr, sortType)
            }
        })
    }

    /**
     * Builds the rows for the adapter. An empty sectorPlateList gives an empty result with no
     * header. Otherwise the list is sorted in place by sortStr and sortType, a header bean goes
     * first, and rows are copied after it. An empty or unknown sortStr skips sorting. Example:
     * eight rows with showNum 5 give a header plus the first five, and with showNum 10 a header
     * plus all eight.
     */
    fun updateData(sortStr: String, sortType: Int): ArrayList<StockFundBean> {
        var selfStockDataList = arrayListOf<StockFundBean>() //最终数据集
        if (null != sectorPlateList && sectorPlateList.size > 0) {
            if("" != sortStr && "tradePrice".equals(sortStr)){//价格
                if (sortType == 1) {
                    bubbleSortByPrice() //正序排列
                }else{
                    bubbleSortDescByPrice() //倒序排列
                }
            }else  if("" != sortStr && "fluctuationRange".equals(sortStr)){//升降幅
                if (sortType == 1) {
                    sortRiseByRange() //正序排列
                }else{
                    sortDropByRange() //倒序排列
                }
            }else  if("" != sortStr && "newInflow".equals(sortStr)){//净流入
                if (sortType == 1) {
                    sortRiseByFlow() //正序排列
                }else{
                    sortDropByFlow() //倒序排列
                }
            }
            // The header bean has zero or empty fields except the last two, so the first row
            // carries the active sort key and direction.
            selfStockDataList.add(
                StockFundBean(
                    0, "", "", 0, "", "", "", "", "", "", "", "", "", "", sortStr, sortType
                ))//默认第一行
            if(showNum > 5){
                for (i in 0 until sectorPlateList.size) {
                    selfStockDataList.add(sectorPlateList[i])
                }
            }else{
                // minOf keeps the loop inside the list when fewer than five rows exist.
                for (i in 0 until minOf(5, sectorPlateList.size)) {
                    selfStockDataList.add(sectorPlateList[i])
                }
            }

        }
        return selfStockDataList
    }


    //冒泡排序
    fun bubbleSortDescByPrice(){
        val length = sectorPlateList.size - 1
        if(length >  0){
            for(i in 0 until length){
                for(j in 0 until sectorPlateList.size - i - 1){
                    if(sectorPlateList[j].tradePrice.toDouble() < sectorPlateList[j+1].tradePrice.toDouble()){
                        val bean:StockFundBean = sectorPlateList[j]
                        sectorPlateList[j] = sectorPlateList[j+1] //i < j 的数已经是排序好的，让j+1这个数赶紧找到自己的位置
                        sectorPlateList[j+1] = bean //需要交换的数 放到最后便于下次查找
                    }
                }
            }
        }
    }

    /**
     * Ascending mirror of the sort above. Example: 3.2, 1.5, 2.0 becomes 1.5, 3.2, 2.0 and then
     * 1.5, 2.0, 3.2 in pass 0. Pass 1 only compares 1.5 with 2.0 and leaves them.
     */
    fun bubbleSortByPrice(){
        val length = sectorPlateList.size - 1
        if(length >  0){
            for(i in 0 until length){
                for(j in 0 until sectorPlateList.size - i - 1){
                    if(sectorPlateList[j].tradePrice.toDouble() > sectorPlateList[j+1].tradePrice.toDouble()){
                        val bean:StockFundBean = sectorPlateList[j]
                        sectorPlateList[j] = sectorPlateList[j+1] //i < j 的数已经是排序好的，让j+1这个数赶紧找到自己的位置
                        sectorPlateList[j+1] = bean //需要交换的数 放到最后便于下次查找
                    }
                }
            }
        }
    }


    /** *
     * 升序
     */
    fun sortRiseByRange(){
        // Across all three branches a pair swaps exactly when the left value is larger. The result
        // is plain ascending order of fluctuationRange as Float: 2, -1, 0, -3 becomes -3, -1, 0,
        // 2. Equal values never swap and keep their order.
        val length =  sectorPlateList.size - 1
        if(length > 0){
            for(i in 0 until length){
                for(j in 0 until  sectorPlateList.size - i - 1){
                    val firstData = sectorPlateList[j].fluctuationRange.toFloat()
                    val secondData = sectorPlateList[j+1].fluctuationRange.toFloat()
                    // Same-sign pairs are compared by value. Any other pair, including one with
                    // a zero, is swapped when the left value is larger.
                    if(firstData > 0 && secondData >0 && firstData > secondData){
                        val bean:StockFundBean = sectorPlateList[j]
                        sectorPlateList[j] = sectorPlateList[j+1] //i < j 的数已经是排序好的，让j+1这个数赶紧找到自己的位置
                        sectorPlateList[j+1] = bean //需要交换的数 放到最后便于下次查找
                    }else if(firstData < 0 && secondData < 0){ //如果都是负数，左边的数大的话交换位置
                        if(firstData > secondData){
                            val bean:StockFundBean = sectorPlateList[j]
                            sectorPlateList[j] = sectorPlateList[j+1] //i < j 的数已经是排序好的，让j+1这个数赶紧找到自己的位置
                            sectorPlateList[j+1] = bean //需要交换的数 放到最后便于下次查找
                        }
                    }else if(firstData > secondData){ //左边的数较大（含0的情况）,交换位置
                        val bean:StockFundBean = sectorPlateList[j]
                        sectorPlateList[j] = sectorPlateList[j+1]
                        sectorPlateList[j+1] = bean
                    }
                }
            }
        }
    }
    //降序
    /**
     * 正数：3 2 1 0 ,负数 -1 -2 -3
     */
    fun sortDropByRange(){
        // Across all three branches a pair swaps exactly when the left value is smaller, giving
        // plain descending order. For example, -1, 3, 0, -2 becomes 3, 0, -1, -2, as the doc
        // comment above shows.
        val length =  sectorPlateList.size - 1
        if(length > 0){
            for(i in 0 until length){
                for(j in 0 until  sectorPlateList.size - i - 1){
                    val firstData = sectorPlateList[j].fluctuationRange.toFloat()
                    val secondData = sectorPlateList[j+1].fluctuationRange.toFloat()
                    // This mirrors sortRiseByRange. Positives are ordered large to small,
                    // negatives from -1 down. Any other pair, including one with a zero, is
                    // swapped when the left value is smaller.
                    if(firstData > 0 && secondData >0 && firstData < secondData){
                        val bean:StockFundBean = sectorPlateList[j]
                        sectorPlateList[j] = sectorPlateList[j+1] //i < j 的数已经是排序好的，让j+1这个数赶紧找到自己的位置
                        sectorPlateList[j+1] = bean //需要交换的数 放到最后便于下次查找
                    }else if(firstData < 0 && secondData < 0){ //如果都是负数，左边的数大的话,保持 不交换位置
                        if(firstData < secondData){
                            val bean:StockFundBean = sectorPlateList[j]
                            sectorPlateList[j] = sectorPlateList[j+1] //i < j 的数已经是排序好的，让j+1这个数赶紧找到自己的位置
                            sectorPlateList[j+1] = bean //需要交换的数 放到最后便于下次查找
                        }
                    }else if(firstData < secondData){ //左边的数较小（含0的情况）,交换位置
                          val bean:StockFundBean = sectorPlateList[j]
                        sectorPlateList[j] = sectorPlateList[j+1]
                        sectorPlateList[j+1] = bean
                    }
                }
            }
        }
    }

    /** *
     * 升序
     */
    fun sortRiseByFlow(){
        // Same rule as sortRiseByRange, applied to newInflow: a pair swaps only when the left
        // value is larger, so equal inflows keep their relative order.
        val length =  sectorPlateList.size - 1
        if(length > 0){
            for(i in 0 until length){
                for(j in 0 until  sectorPlateList.size - i - 1){
                    val firstData = sectorPlateList[j].newInflow.toFloat()
                    val secondData = sectorPlateList[j+1].newInflow.toFloat()
                    if(firstData > 0 && secondData >0 && firstData > secondData){
                        val bean:StockFundBean = sectorPlateList[j]
                        sectorPlateList[j] = sectorPlateList[j+1] //i < j 的数已经是排序好的，让j+1这个数赶紧找到自己的位置
                        sectorPlateList[j+1] = bean //需要交换的数 放到最后便于下次查找
                    }else if(firstData < 0 && secondData < 0){ //如果都是负数，左边的数大的话交换位置
                        if(firstData > secondData){
                            val bean:StockFundBean = sectorPlateList[j]
                            sectorPlateList[j] = sectorPlateList[j+1] //i < j 的数已经是排序好的，让j+1这个数赶紧找到自己的位置
                            sectorPlateList[j+1] = bean //需要交换的数 放到最后便于下次查找
                        }
                    }else if(firstData > secondData){ //左边的数较大（含0的情况）,交换位置
                        val bean:StockFundBean = sectorPlateList[j]
                        sectorPlateList[j] = sectorPlateList[j+1]
                        sectorPlateList[j+1] = bean
                    }
                }
            }
        }
    }
    //降序
    /**
     * 正数：3 2 1 0 ,负数 -1 -2 -3
     */
    fun sortDropByFlow(){
        // Mirrors sortRiseByFlow on newInflow: a pair swaps only when the left value is smaller. A
        // newInflow that does not parse makes toFloat throw NumberFormatException.
        val length =  sectorPlateList.size - 1
        if(length > 0){
            for(i in 0 until length){
                for(j in 0 until  sectorPlateList.size - i - 1){
                    val firstData = sectorPlateList[j].newInflow.toFloat()
                    val secondData = sectorPlateList[j+1].newInflow.toFloat()
                    if(firstData > 0 && secondData >0 && firstData < secondData){
                        val bean:StockFundBean = sectorPlateList[j]
                        sectorPlateList[j] = sectorPlateList[j+1] //i < j 的数已经是排序好的，让j+1这个数赶紧找到自己的位置
                        sectorPlateList[j+1] = bean //需要交换的数 放到最后便于下次查找
                    }else if(firstData < 0 && secondData < 0){ //如果都是负数，左边的数大的话,保持 不交换位置
                        if(firstData < secondData){
                            val bean:StockFundBean = sectorPlateList[j]
                            sectorPlateList[j] = sectorPlateList[j+1] //i < j 的数已经是排序好的，让j+1这个数赶紧找到自己的位置
                            sectorPlateList[j+1] = bean //需要交换的数 放到最后便于下次查找
                        }
                    }else if(firstData < secondData){ //左边的数较小（含0的情况）,交换位置
                        val bean:StockFundBean = sectorPlateList[j]
                        sectorPlateList[j] = sectorPlateList[j+1]
                        sectorPlateList[j+1] = bean
                    }
                }
            }
        }
    }

    // 1 升序 ， 其他 降序
    @SuppressLint("NotifyDataSetChanged")
    fun updataUIdata(sortStr: String, sortType: Int) {
        // Sorting happens inside updateData on the shared list. Calling this with an empty sortStr
        // after a sort therefore keeps the sorted order.
        var datals = updateData(sortStr, sortType)
        adapters.setPersonalData(datals, mActivity,dataTypeStr)
        //列表自身不滚动
        val layoutManager1 = object : LinearLayoutManager(InnerAPI.context) {
            override fun canScrollVertically(): Boolean = false
        }
        mDataRecycler.layoutManager = layoutManager1
        // Restores the list after a null emission hid it.
        mDataRecycler.visibility = View.VISIBLE
        adapters.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Drops every pending getData check, so no delayed request fires after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createObserver() {
        // Observation is registered inside a post on the root view, with the fragment itself as
        // the lifecycle owner.
        mDatabind.root.post {
            mViewModel.stockFundlistData.observe(this, Observer { data ->
                data?.let {
                    // The list is replaced, not appended. updataUIdata with an empty sortStr then
                    // shows the rows in the order received.
                    sectorPlateList.clear()
                    sectorPlateList.addAll(data.listData)
                    updataUIdata("", 0)
                    msg_layout.visibility = View.GONE
                    // The more link appears only in five-row mode. It opens SectionFoundsActivity
                    // with the same fundType.
                    if (showNum == 5) {
                        mMoreTV.visibility = View.VISIBLE
                        mMoreTV.text = "更多个股主力资金(前50位)"
                        mMoreTV.setOnClickListener {
                            startActivity(
                                Intent(
                                    context,
                                    SectionFoundsActivity::class.java
                                ).putExtra("types", fundType).putExtra("view_types", "个股资金")
                            )
                        }
                    }
                } ?: kotlin.run {
                    // A null emission shows the message layout and hides the list.
                    msg_layout.visibility = View.VISIBLE
                    mDataRecycler.visibility = View.GONE
                }
                // This runs after both branches, so every emission, null or not, schedules the
                // next 15-second check.
                getData()
            })
        }
    }

}
