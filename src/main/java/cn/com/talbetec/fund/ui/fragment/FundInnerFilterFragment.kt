/*
 * Lets the user edit a fund filter held in a view-model shared with the host activity, rendering
 * its rows through FundFilterAdapter and passing each row action on as a view-model call. Strategy
 * child clicks and most action codes go straight to the view-model. Year-choosing actions first
 * record the row position and picker type, then open an options picker whose callback applies the
 * chosen entry. Rows are redrawn from view-model state whenever fundFilter changes.
 */
package cn.com.talbetec.fund.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentInnerChooseInputBinding
import cn.com.talbetec.fund.ui.adapter.FundFilterAdapter
import cn.com.talbetec.fund.viewmodel.FundFilterViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class FundInnerFilterFragment : BaseFragment<BaseViewModel,FragmentInnerChooseInputBinding>()  {

    override fun layoutId(): Int  = R.layout.fragment_inner_choose_input


    var isManager = false

    // Picker type: 1 income, 2 outcome, 3 unit, 4 week
    private val inoutComePicker by lazy {
        // The builder is created once and reused for every picker type, so this callback does not
        // know which row opened it. At selection time it reads mPickerType, pickChangePos and
        // pickerList, and options1 indexes the list that showPicker stored just before showing.
        OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            "picker check $options1".logw()
            when (mPickerType) {
                1 -> {
                        topViewModel.changeInOutYear(pickChangePos, pickerList[options1], false)
                }


                2 -> {
                        topViewModel.changeOutComeYear(pickChangePos, pickerList[options1])
                }
                3 -> {

                    topViewModel.changeUnitYear(pickChangePos,pickerList[options1])
                }

                4 -> {

                    topViewModel.changeWeekYear(pickChangePos,pickerList[options1])
                }
            }
        }
    }

    /**
     * showPicker replaces this with the displayed entries, which keeps the callback's index
     * aligned with what the user saw.
     */
    var pickerList = ArrayList<String>()
    /**
     * Row position of the item whose picker is open; it stays -1 until the first picker action.
     */
    var pickChangePos = -1
    /**
     * Picks the view-model setter that the picker callback uses, so it must be set before
     * showPicker runs.
     */
    var mPickerType = 1


    /**
     * Scoped to the host activity, so this filter state is shared with other fragments of that
     * activity and outlives this fragment.
     */
    private val topViewModel: FundFilterViewModel by activityViewModels()

    private val filterAdapter by lazy {
        FundFilterAdapter(ArrayList())
    }
    private val mRecycler by lazy { mDatabind.recyclerView }



    override fun initView(savedInstanceState: Bundle?) {
        context?.resources?.let {
            mDatabind.fundName.setTextColor(it.getColor(R.color.custom_tag_red))
            mDatabind.fundManName.setTextColor(it.getColor(R.color.custom_color_text_dark))
        }
        mDatabind.fundLine.visibility = View.VISIBLE
        mDatabind.fundManLine.visibility = View.GONE
        // Seeds the adapter with whatever the view-model already holds; later changes arrive
        // through the observer in createObserver.
        val listInfo = topViewModel.fundFilter.value
        filterAdapter.setList(listInfo)
        mDatabind.fundFilterReset.setOnClickListener {
            topViewModel.reset(false)
        }
        mDatabind.fundFilterCommit.text = "查看基金"
        mDatabind.closeBtn.setOnClickListener {
            nav().popBackStack()
        }
        // Applies the filter before leaving. closeBtn only pops, so closing that way never calls
        // clickFundFilter.
        mDatabind.fundFilterCommit.setOnClickListener {
            topViewModel.clickFundFilter(false)
            nav().popBackStack()

        }
        mRecycler.init(LinearLayoutManager(context),filterAdapter)
        // The income, outcome, unit and week lists each use three codes in order: add, open
        // picker, delete. Income is 1 to 3, outcome 4 to 6, unit 17 to 19 and week 20 to 22. pos
        // is the adapter row.
        filterAdapter.setActionClick { holder, i, pos ->
            when (i) {
                1 -> {
                    topViewModel.addIncome(false)
                }
                2 -> {
                    mPickerType = 1
                    pickChangePos = pos
                    showPicker(1)
                }
               3 -> {
                    topViewModel.delIncome(pos, false)
                }
                4 -> {
                    topViewModel.addOutcome()
                }
                5 -> {
                    mPickerType = 2
                    pickChangePos = pos
                    showPicker(2)
                }
                6 -> {
                    topViewModel.delOutcome(pos)
                }
                // Shifts the code to a zero-based option index; for example, i = 9 calls
                // changeTimeState(2, pos, false).
                7, 8, 9, 10 -> {
                    topViewModel.changeTimeState(i - 7, pos,false)
                }
                // Uses the same offset scheme; for example, i = 14 selects index 3 of the six
                // scale options.
                11, 12, 13, 14, 15,16 -> {
                    topViewModel.changeScaleState(i - 11, pos,false)
                }
                17->{
                    topViewModel.addUnit(

                    )
                }
                18->{
                    mPickerType = 3
                    pickChangePos = pos
                    showPicker(3)
                }
                19->{
                    // pos indexes fundList directly, so adapter rows and fundList must line up.
                    // The row's typeList is emptied before delUnit removes the row.
                    val currentItem = topViewModel.fundList[pos]
                    currentItem.typeList.clear()
                    topViewModel.delUnit(pos)
                }
                20->{
                    topViewModel.addWeek()
                }
                21->{
                    pickChangePos = pos
                    mPickerType = 4
                    showPicker(4)
                }
                22 ->{
                    // Clears typeList before removal, the same way as for units.
                    val currentItem = topViewModel.fundList[pos]
                    currentItem.typeList.clear()
                    topViewModel.delWeek(pos)
                }
            }
        }
        // Registers the three strategy views so that taps on them reach the child-click listener
        // below.
        filterAdapter.addChildClickViewIds(
            R.id.filter_strit_1,
            R.id.filter_strit_2,
            R.id.filter_strit_3
        )
        // The strategy index comes from the tapped view; position is ignored.
        filterAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.filter_strit_1 -> {
                    topViewModel.changeStrategyState(
                        0,
                        false
                    )
                }
                R.id.filter_strit_2 -> {
                    topViewModel.changeStrategyState(
                        1,
                        false
                    )
                }
                R.id.filter_strit_3 -> {
                    topViewModel.changeStrategyState(
                        2,
                        false
                    )
                }
            }
        }

    }

    /**
     * Fetches the entries for this type and, only if there are any, builds and shows a fresh
     * picker from the shared builder. On an empty list nothing appears, although the caller has
     * already updated mPickerType and pickChangePos.
     */
    private fun showPicker(type: Int) {
        when (type) {
            1 -> {
                pickerList = topViewModel.getIncomePickerList()

                if (pickerList.isNotEmpty()) {
                    inoutComePicker.setCancelColor(
                        Color.parseColor("#666666")
                    )
                    inoutComePicker.setSubmitColor(
                        Color.parseColor("#999999")
                    )
                    // Each call builds a new picker view, so the colours just set on the builder
                    // apply to it.
                    val pickerView = inoutComePicker.build<Any>()
                    pickerView.setPicker(pickerList)
                    pickerView.show()
                }
            }
            2 -> {
                pickerList = topViewModel.getOutcomPickerList()
                if (pickerList.isNotEmpty()) {
                    inoutComePicker.setCancelColor(
                        Color.parseColor("#666666")
                    )
                    inoutComePicker.setSubmitColor(
                        Color.parseColor("#999999")
                    )
                    val pickerView = inoutComePicker.build<Any>()
                    pickerView.setPicker(pickerList)
                    pickerView.show()
                }
            }

            3 -> {
                pickerList = topViewModel.getUnitPickerList()
                if (pickerList.isNotEmpty()) {
                    inoutComePicker.setCancelColor(
                        Color.parseColor("#666666")
                    )
                    inoutComePicker.setSubmitColor(
                        Color.parseColor("#999999")
                    )
                    val pickerView = inoutComePicker.build<Any>()
                    pickerView.setPicker(pickerList)
                    pickerView.show()
                }
            }

            4 -> {
                pickerList = topViewModel.getWeekPickerList()
                if (pickerList.isNotEmpty()) {
                    inoutComePicker.setCancelColor(
                        Color.parseColor("#666666")
                    )
                    inoutComePicker.setSubmitColor(
                        Color.parseColor("#999999")
                    )
                    val pickerView = inoutComePicker.build<Any>()
                    pickerView.setPicker(pickerList)
                    pickerView.show()
                }
            }
        }
    }

    override fun createObserver() {

        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // recreated view.
        topViewModel.fundFilter.observe(viewLifecycleOwner, { listInfo ->
            filterAdapter.setList(listInfo)
        })


    }


}
