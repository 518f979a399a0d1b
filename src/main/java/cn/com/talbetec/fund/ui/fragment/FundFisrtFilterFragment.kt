/*
 * Shows a fund filter screen whose rows come from an activity-scoped FundFilterViewModel:
 * createObserver pushes each fundFilter update into FundFilterAdapter, and each row tap becomes a
 * ViewModel call chosen by an integer action code. Actions that need a value open a single-column
 * options picker. Before it opens, the fragment records the row position and picker kind in
 * pickChangePos and mPickerType, and the picker's submit callback reads those fields and
 * pickerList to call the matching change method. Reset stays on this screen, while commit and
 * close both navigate to the result container: commit calls clickFundFilter first, and close calls
 * reset first.
 */
package cn.com.talbetec.fund.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.navigateAction
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundFilterValue
import cn.com.talbetec.fund.databinding.FragmentFundChooseInputBinding
import cn.com.talbetec.fund.ui.adapter.FundFilterAdapter
import cn.com.talbetec.fund.viewmodel.FundFilterViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Filter state in this fragment is read and changed only through topViewModel, not through the
 * BaseViewModel type parameter.
 */
class FundFisrtFilterFragment : BaseFragment<BaseViewModel, FragmentFundChooseInputBinding>() {
    /**
     * Holds the options of the most recently opened picker; it is replaced on each showPicker call
     * and indexed by the picker callback, so it must still hold the shown list when the user
     * confirms.
     */
    var pickerList = ArrayList<String>()

    /**
     * Adapter position of the row that opened the picker; it stays -1 until action 2, 5, 18 or 21
     * sets it.
     */
    var pickChangePos = -1
    /**
     * Tells the picker callback which method to call: 1 changeInOutYear, 2 changeOutComeYear, 3
     * changeUnitYear, 4 changeWeekYear, always matching the type passed to showPicker.
     */
    var mPickerType = 1

    /**
     * 创建TOPVIEWMODEL
     */
    private val topViewModel: Lazy<FundFilterViewModel> by lazy {
        // Delegating by lazy to activityViewModels yields a Lazy of a Lazy, so every use goes
        // through .value; the instance is scoped to the host activity, so other fragments of that
        // activity share this filter state.
        activityViewModels<FundFilterViewModel>()
    }


    private val filterAdapter:FundFilterAdapter by lazy {
        // Starts empty; rows arrive only through setList in createObserver.
        FundFilterAdapter(arrayListOf());
    }

    private val mRecycler: SwipeRecyclerView by lazy {
        // Resolved on first use in initView, after the binding exists.
        mDatabind.recyclerView

    }

    override fun layoutId(): Int = R.layout.fragment_fund_choose_input

    override fun initView(savedInstanceState: Bundle?) {
        val list = topViewModel.value.fundFilter.value as ArrayList<FundFilterValue>?
        mDatabind.fundFilterReset.setOnClickListener {
            // Unlike close, reset keeps the user on this screen.
            topViewModel.value.reset(false)
        }

        mDatabind.fundFilterCommit.setOnClickListener {
            // clickFundFilter is called before navigating, so its ViewModel work has run by the
            // time the result container is shown.
            topViewModel.value.clickFundFilter(false)
            nav().navigateAction(R.id.action_fundFisrtFilterFragment_to_fundResultContainerFragment)
        }
        mRecycler.init(LinearLayoutManager(context),filterAdapter);

        mDatabind.closeBtn.setOnClickListener {
            topViewModel.value.reset(false);

            nav().navigateAction(R.id.action_fundFisrtFilterFragment_to_fundResultContainerFragment)
        }
        // The commit label is set in code, so it replaces whatever text the layout gives the
        // button.
        mDatabind.fundFilterCommit.text = "查看基金"
        filterAdapter.apply {
            // Action codes come from the adapter; paired add/delete codes call ViewModel list
            // methods, while grouped option codes become zero-based indices by subtracting the
            // group's first code.
            setActionClick { holder, action, position ->
                 when(action){
                    // 收益区间增加
                    1 -> {
                        topViewModel.value.addIncome(false)
                    }
                    // 收益区间选择
                    2 -> {
                        // Position and type are stored before showPicker because the picker
                        // callback runs later and has no other way to know which row to change.
                        pickChangePos = position
                        mPickerType = 1
                        showPicker(1)
                    }

                    // 收益区间删除
                    3 -> {
                        // Low and high on the fundList entry are cleared before delIncome is
                        // called; code 6 does the same before delOutcome.
                        val value = topViewModel.value.fundList[position]
                        value.low = ""
                        value.high = ""
                        topViewModel.value.delIncome(position, false)
                    }

                    // 支出删除
                    6 -> {
                        val value = topViewModel.value.fundList[position]
                        value.low = ""
                        value.high = ""

                        topViewModel.value.delOutcome(position)
                    }

                    // 支出增加
                    4 -> {
                        topViewModel.value.addOutcome()
                    }

                    //年化收益选择
                    5 -> {
                        pickChangePos = position
                        mPickerType = 2

                        showPicker(2)
                    }

                    // 近期收益
                    7 -> {
                        // 7-7 gives 0; codes 7 to 10 map to time indices 0 to 3, so 10 (一年) gives
                        // 3.
                        topViewModel.value.changeTimeState(7-7,position,false)
                    }
                    // 三个月
                    8 -> {
                        topViewModel.value.changeTimeState(8-7,position,false)
                    }

                    // 半年
                    9 -> {
                        topViewModel.value.changeTimeState(9-7,position,false)
                    }
                    // 一年
                    10 -> {
                        topViewModel.value.changeTimeState(10-7,position,false)
                    }
                    // 11 20亿
                    11 -> {
                        // 11-11 gives 0; codes 11 to 16 map to scale indices 0 to 5, so 16 (大于)
                        // gives 5.
                        topViewModel.value.changeScaleState(11-11,position,false)
                    }
                    // 50亿
                    12 -> {
                        topViewModel.value.changeScaleState(12-11,position,false)
                    }
                    // 百亿
                    13 -> {
                        topViewModel.value.changeScaleState(13-11,position,false)
                    }
                    // 不限
                    14 -> {
                        topViewModel.value.changeScaleState(14-11,position,false)
                    }
                    // 小于
                    15 -> {
                        topViewModel.value.changeScaleState(15-11,position,false)
                    }
                    // 大于
                    16 -> {
                        topViewModel.value.changeScaleState(16-11,position,false)
                    }
                    17 -> {
                        topViewModel.value.addUnit()
                    }


                    // 日期筛选
                    18 -> {
                        pickChangePos = position
                        mPickerType = 3
                        showPicker(3)
                    }

                    19 -> {
                        // The row's typeList is cleared before delUnit is called; code 22 does the
                        // same before delWeek.
                        topViewModel.value.fundList[position].typeList.clear()
                        topViewModel.value.delUnit(position)
                    }
                    20 -> {
                        topViewModel.value.addWeek()
                    }
                    21 -> {
                        pickChangePos = position
                        mPickerType = 4
                        showPicker(4)

                    }
                    22 -> {
                        topViewModel.value.fundList[position].typeList.clear()


                        topViewModel.value.delWeek(position)
                    }

                }
            }
            // Strategy buttons use the adapter's child-click mechanism rather than setActionClick,
            // and pass fixed indices 0 to 2 whatever the row position.
            addChildClickViewIds(R.id.filter_strit_1,R.id.filter_strit_2,R.id.filter_strit_3);
            setOnItemChildClickListener(){
                adapter,view,position ->
                when(view.id){
                    R.id.filter_strit_1 -> topViewModel.value.changeStrategyState(0, false)
                    R.id.filter_strit_2 -> topViewModel.value.changeStrategyState(1, false)
                    R.id.filter_strit_3 -> topViewModel.value.changeStrategyState(2, false)
                }
            }

        }


    }

    /**
     * Fills pickerList from the ViewModel getter for the given type and shows a single-column
     * picker. On an empty list nothing is shown and no callback fires, though pickChangePos and
     * mPickerType keep the values just set. All four branches reuse the one lazily created
     * OptionsPickerBuilder and call build each time, so every picker shows the current list.
     */
    private  fun showPicker(type:Int){
       if(type == 1){
           pickerList =  topViewModel.value.getIncomePickerList()
           if(!pickerList.isEmpty()) {


               inoutComePicker.setCancelColor(Color.parseColor("#666666"))
               inoutComePicker.setSubmitColor(Color.parseColor("#999999"))
               val pva = inoutComePicker.build<Any>();
               pva.setPicker(pickerList)
               pva.show();
           }
        }else if(type == 2){
           pickerList =  topViewModel.value.getOutcomPickerList()
           if(!pickerList.isEmpty()) {


               inoutComePicker.setCancelColor(Color.parseColor("#666666"))
               inoutComePicker.setSubmitColor(Color.parseColor("#999999"))
               val pva = inoutComePicker.build<Any>();
               pva.setPicker(pickerList)
               pva.show();
           }
       }else if(type == 3){
           pickerList =  topViewModel.value.getUnitPickerList()
           if(!pickerList.isEmpty()) {


               inoutComePicker.setCancelColor(Color.parseColor("#666666"))
               inoutComePicker.setSubmitColor(Color.parseColor("#999999"))
               val pva = inoutComePicker.build<Any>();
               pva.setPicker(pickerList)
               pva.show();
           }
       }else if(type == 4){
           pickerList =  topViewModel.value.getWeekPickerList()
           if(!pickerList.isEmpty()) {


               inoutComePicker.setCancelColor(Color.parseColor("#666666"))
               inoutComePicker.setSubmitColor(Color.parseColor("#999999"))
               val pva = inoutComePicker.build<Any>();
               pva.setPicker(pickerList)
               pva.show();
           }
       }
   }

    // Applies the picked option to the row at pickChangePos, depending on mPickerType
    private  val inoutComePicker
       by lazy { OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View ->

            "picker check ${options1}".logw()
             // Runs on confirm; options1 indexes pickerList as left by the last showPicker, and
             // only type 1 passes the extra false argument.
             when(mPickerType){
                 1 -> topViewModel.value.changeInOutYear(pickChangePos,pickerList[options1],false)
                 2 -> topViewModel.value.changeOutComeYear(pickChangePos,pickerList[options1])
                 3 -> topViewModel.value.changeUnitYear(pickChangePos,pickerList[options1])
                 4 -> topViewModel.value.changeWeekYear(pickChangePos,pickerList[options1])
             }
        } }


    override fun createObserver() {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed; each
        // emission replaces the adapter's whole list.
        topViewModel.value.fundFilter.observe(viewLifecycleOwner, Observer {
            filterAdapter.setList(it)
        })

    }
}
