/*
 * Shows a month's pocket-money records with income and outgoing totals, lets the user pick a year
 * and month, and offers three type tabs. initView wires the LoadSir state wrapper, the list,
 * pull-to-refresh, the picker data and the tab clicks, and lazyLoadData makes the first request.
 * Every request passes reuestDate, a year + "年" + month + "月" string, to mViewModel.getListData.
 * The listData observer fills the adapter and switches between content and empty states, while
 * allIn and allOut fill the two money labels.
 */
package cn.com.talbetec.user.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentUserPocketDetailBinding
import cn.com.talbetec.user.ui.adapter.UserMoneyMessageAdapter
import cn.com.talbetec.user.viewmodel.UserPocketDetailViewModel
import com.afollestad.date.month
import com.afollestad.date.year
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kingja.loadsir.core.LoadService
import java.util.Calendar

class UserPocketDetailFragment: BaseFragment<UserPocketDetailViewModel, FragmentUserPocketDetailBinding>() {
    override fun layoutId(): Int = R.layout.fragment_user_pocket_detail
    /**
     * lateinit, so it is assigned in initView, and any showLoading or showSuccess before that
     * throws.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * 0 is the all tab, 1 is income and 2 is outgoings; showTab highlights the matching tab and
     * passes the value to the view model.
     */
    var selectPos = 0

    var yearsList = ArrayList<String>()
    var monthList = ArrayList<String>()
    /**
     * Months run descending from 12 to 1. The same list instance is added for both earlier years
     * in monthFullList.
     */
    var fullMonthList = arrayListOf("12", "11", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1")
    /**
     * Parallel to yearsList: monthFullList[i] holds the month choices for yearsList[i].
     */
    var monthFullList: ArrayList<ArrayList<String>> = ArrayList()

    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    private var nowYear = -1
    private var nowMonth = -1
    private var reuestDate = ""
    /**
     * Built once on first use. In the callback, options1 indexes the year and options2 indexes
     * that year's month list; options3 is not read because only two columns are set.
     */
    private val datePicker by lazy {
        OptionsPickerBuilder(context
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            "picker check $options1  $options2".logw()
            val year = yearsList[options1]
            // For example, options1 = 1 and options2 = 0 select the previous year and "12",
            // because the month lists run descending.
            val month = monthFullList[options1][options2]
            reuestDate = year + "年" + month+"月"
            mDatabind.detailTime.text = reuestDate
            loadsir.showLoading()
            mViewModel.getListData(reuestDate)
            "picker result $year  $month".logw()
        }
    }


    private val detailAdapter by lazy {
        UserMoneyMessageAdapter(ArrayList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry action reloads the month currently in reuestDate.
        loadsir = loadServiceInit(mDatabind.swipeRefresh) {
            //点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getListData(reuestDate)
        }
        mDatabind.backBtn.setOnClickListener {
            nav().popBackStack()
        }
        val userInfo = appViewModel.userInfo.value
        initDate()
        mRecycler.init(LinearLayoutManager(context), detailAdapter)
        // Pull-to-refresh reloads the same month without showing the loading page.
        mRefresh.init {
            mViewModel.getListData(reuestDate)
        }
        mDatabind.detailTime.setOnClickListener {
            showPicker()
        }
        showTab()
        mDatabind.detailTypeAll.setOnClickListener {
            if(selectPos != 0){
                selectPos = 0
                showTab()
            }
        }
        mDatabind.detailTypeIncome.setOnClickListener {
            if(selectPos != 1){
                selectPos = 1
                showTab()
            }
        }
        mDatabind.detailTypeOuttake.setOnClickListener {
            if(selectPos != 2){
                selectPos = 2
                showTab()
            }
        }
    }

    /**
     * Appends to the lists without clearing them, so each extra call would add three more years
     * and month lists.
     */
    private fun initDate() {
        nowYear = Calendar.getInstance().year
        // The +1 turns the zero-based month value into 1–12, which is the form used in reuestDate
        // and the picker.
        nowMonth = Calendar.getInstance().month+1
        reuestDate = nowYear.toString()+"年"+nowMonth+"月"
        mDatabind.detailTime.text = reuestDate
        "nowYear is $nowYear".logw()
        "nowMonth is $nowMonth".logw()
        // With nowMonth = 3, monthList becomes ["3", "2", "1"], matching fullMonthList's
        // descending order.
        for (i in (1 .. nowMonth).reversed()){
            monthList.add(i.toString())
        }
        // The current year only offers months up to now; the two earlier years offer all twelve
        for (i in 0..2){
            yearsList.add((nowYear-i).toString())
            if(i == 0){
                monthFullList.add(monthList)
            }else{monthFullList.add(fullMonthList)}
        }
    }

    private fun showPicker() {
        datePicker.setCancelColor(Color.parseColor("#666666"))
        datePicker.setSubmitColor(Color.parseColor("#999999"))
        // A new picker view is built from the shared builder on every tap, so the colours set
        // above are applied each time.
        val pvOptions: OptionsPickerView<String> = datePicker.build()
        pvOptions.setPicker(yearsList, monthFullList)
        pvOptions.show()
    }

    /**
     * Only changes the indicator lines and text colours, then reports the tab; this method makes
     * no request itself.
     */
    private fun showTab() {
        when(selectPos){
            0->{
                mDatabind.detailTypeAllLine.visibility = View.VISIBLE
                mDatabind.detailTypeIncomeLine.visibility = View.INVISIBLE
                mDatabind.detailTypeOuttakeLine.visibility = View.INVISIBLE
                mDatabind.detailTypeAll.setTextColor(Color.parseColor("#EE2A36"))
                mDatabind.detailTypeIncome.setTextColor(Color.parseColor("#333333"))
                mDatabind.detailTypeOuttake.setTextColor(Color.parseColor("#333333"))
            }

            1->{
                mDatabind.detailTypeAllLine.visibility = View.INVISIBLE
                mDatabind.detailTypeIncomeLine.visibility = View.VISIBLE
                mDatabind.detailTypeOuttakeLine.visibility = View.INVISIBLE
                mDatabind.detailTypeAll.setTextColor(Color.parseColor("#333333"))
                mDatabind.detailTypeIncome.setTextColor(Color.parseColor("#EE2A36"))
                mDatabind.detailTypeOuttake.setTextColor(Color.parseColor("#333333"))
            }
            2->{
                mDatabind.detailTypeAllLine.visibility = View.INVISIBLE
                mDatabind.detailTypeIncomeLine.visibility = View.INVISIBLE
                mDatabind.detailTypeOuttakeLine.visibility = View.VISIBLE
                mDatabind.detailTypeAll.setTextColor(Color.parseColor("#333333"))
                mDatabind.detailTypeIncome.setTextColor(Color.parseColor("#333333"))
                mDatabind.detailTypeOuttake.setTextColor(Color.parseColor("#EE2A36"))
            }
        }
        mViewModel.changeSelectPos(selectPos)
    }

    override fun createObserver() {
        super.createObserver()
        // Success only reveals the content; failure shows the error page with a network-error
        // message.
        mViewModel.userMoneyBean.observe(this) { resultState ->
            parseState(resultState, {
                loadsir.showSuccess()

            }, {
                loadsir.showError("网络错误")
            })
        }
        mViewModel.listData.observe(viewLifecycleOwner) {
            // Both branches replace the adapter data, so an empty result clears old rows while the
            // empty page is shown.
            if(it.isNotEmpty()){
                loadsir.showSuccess()
                detailAdapter.data = it
                detailAdapter.notifyDataSetChanged()
            }else{
                loadsir.showEmpty()
                detailAdapter.data = it
                detailAdapter.notifyDataSetChanged()
            }
        }
        mViewModel.allIn.observeInFragment(this){
            mDatabind.leftMoney.text = it
        }
        mViewModel.allOut.observeInFragment(this){
            mDatabind.rightMoney.text = it
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The first load shows the loading page and requests the current month that initDate put in
     * reuestDate.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadsir.showLoading()
        mViewModel.getListData(reuestDate)
    }
}
