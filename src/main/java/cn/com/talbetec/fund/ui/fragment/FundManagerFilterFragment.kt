/*
 * Shows a fund-manager filter screen whose state lives in a FundFilterViewModel shared with the
 * host activity. Row actions and child clicks from the adapter become view-model calls, and the
 * observed fundManagerFilter LiveData refreshes the list. Editing an income row opens a picker,
 * and the chosen entry is written back to the row stored in pickChangePos. Commit applies the
 * filter and pops the back stack, while close only pops.
 */
package cn.com.talbetec.fund.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentInnerChooseInputBinding
import cn.com.talbetec.fund.ui.adapter.ManagerFilterAdapter
import cn.com.talbetec.fund.viewmodel.FundFilterViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class FundManagerFilterFragment : BaseFragment<BaseViewModel, FragmentInnerChooseInputBinding>() {
    override fun layoutId(): Int = R.layout.fragment_inner_choose_input

    private val inoutComePicker by lazy {
        // Runs when the user confirms a choice: options1 indexes the pickerList loaded by the
        // latest showPicker, and pickChangePos is the row from the last type-2 click.
        OptionsPickerBuilder(context, { options1, option2, options3, v ->
            logw("picker check $options1")
            topViewModel.value.changeInOutYear(
                pickChangePos,
                pickerList[options1], true)
        })
    }

    /**
     * Replaced on each showPicker call; if it comes back empty, no picker is shown.
     */
    var pickerList = arrayListOf<String>()
    /**
     * Stays -1 until the first type-2 click stores a row position.
     */
    var pickChangePos = -1
    /**
     * The lazy wraps the delegate's Lazy, which is why every use goes through .value; the activity
     * scope lets other screens share the same filter state.
     */
    private val topViewModel by lazy { activityViewModels<FundFilterViewModel>() }
    private val filterAdapter by lazy { ManagerFilterAdapter(arrayListOf()) }
    private val mRecycler by lazy { mDatabind.recyclerView }

    override fun initView(savedInstanceState: Bundle?) {
        context?.resources?.run {
            mDatabind.fundManName.setTextColor(
                getColor(R.color.custom_tag_red)
            )
            mDatabind.fundName.setTextColor(
                getColor(R.color.custom_color_text_dark)
            )
        }
        mDatabind.fundManLine.isVisible = true
        mDatabind.fundLine.isVisible = false
        mDatabind.closeBtn.setOnClickListener {
            nav().popBackStack()
        }
        mDatabind.fundFilterCommit.setText("查看基金经理")

        // Fills the list with the current value right away; the observer in createObserver handles
        // later changes.
        filterAdapter.setList(topViewModel.value.fundManagerFilter.value)
        mDatabind.fundFilterReset.setOnClickListener {
            topViewModel.value.reset(true)
        }
        mDatabind.fundFilterCommit.setOnClickListener {
            topViewModel.value.clickFundFilter(true)
            nav().popBackStack()
        }
        mRecycler.init(LinearLayoutManager(context), filterAdapter)
        // Type codes come in ranges, and subtracting the range start gives a zero-based option
        // index, e.g. type 9 gives changeTimeState(2, pos, true). Types outside these ranges are
        // ignored.
        filterAdapter.setActionClick { layoutType, type, pos ->
            when (type) {
                1 -> {
                    topViewModel.value.addIncome(true)
                }
                2 -> {
                    pickChangePos = pos
                    showPicker()
                }
                3 -> {
                    topViewModel.value.delIncome(pos, true)
                }
                7, 8, 9, 10 -> {
                    topViewModel.value.changeTimeState(type - 7, pos, true)
                }
                11, 12, 13, 14, 15, 16 -> {
                    topViewModel.value.changeScaleState(type - 11, pos, true)
                }
                17, 18, 19, 20, 21, 22 -> {
                    topViewModel.value.changeFundNumState(type - 17, pos)
                }
            }
        }
        // The ids must be registered for child clicks to arrive; each maps to a fixed strategy
        // index from 0 to 2, whatever the row position.
        filterAdapter.addChildClickViewIds(R.id.filter_strit_1,R.id.filter_strit_2,R.id.filter_strit_3)
        filterAdapter.setOnItemChildClickListener { _, view, _ ->
            when(view.id) {
                R.id.filter_strit_1 -> {
                    topViewModel.value.changeStrategyState(0,true)
                }
                R.id.filter_strit_2 -> {
                    topViewModel.value.changeStrategyState(1,true)
                }
                R.id.filter_strit_3 -> {
                    topViewModel.value.changeStrategyState(2,true)
                }
            }
        }
    }

    private fun showPicker() {
        // Reloaded on every open so the options follow the view model; each call builds a new
        // picker view from the shared builder.
        pickerList = topViewModel.value.getIncomePickerListManager()
        if (pickerList.isNotEmpty()) {
            inoutComePicker.setCancelColor(Color.parseColor("#666666"))
            inoutComePicker.setSubmitColor(Color.parseColor("#999999"))
            val pv = inoutComePicker.build<String>()
            pv.setPicker(pickerList)
            pv.show()
        }
    }

    override fun createObserver() {
        // Tied to the view lifecycle so updates stop once the view is destroyed.
        topViewModel.value.fundManagerFilter.observe(viewLifecycleOwner) {
            filterAdapter.setList(it)
        }
    }
}
