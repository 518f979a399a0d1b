/*
 * Holds the state of two filter screens, a fund screen and a manager screen chosen by isPerson,
 * and turns the selected filters into request objects that it publishes through live data. Each
 * screen is a flat row list built from shared single rows and from master lists of period entries.
 * On those entries, checked says whether the entry is shown and value sets its order. The add,
 * delete and change methods edit those entries, then rebuild or edit the row list and post it
 * again. clickFundFilter reads the rows back into requestFundBean or requestBean, and the sort and
 * tab methods edit the same requests, so initDefault must run first for the matching side.
 */
package cn.com.talbetec.fund.viewmodel

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.fund.post.PostFundRequest
import cn.com.talbetec.common.model.fund.post.PostManagerRequest
import cn.com.talbetec.common.model.fund.post.PostNumBean
import cn.com.talbetec.common.model.fund.post.PostPageBean
import cn.com.talbetec.common.model.fund.post.PostSortBean
import cn.com.talbetec.common.model.fund.post.PostUnitAndWeekBean
import cn.com.talbetec.fund.data.bean.FundFilterValue
import cn.com.talbetec.fund.ext.changePosChecked
import cn.com.talbetec.fund.ext.isPosChecked

/**
 * fundList and managerList hold the same objects as the master lists and single beans, not copies.
 * A flag changed through a row index therefore also changes the master entry, and the next rebuild
 * sees that change.
 */
class FundFilterViewModel : BaseViewModel() {

    /**
     * Both requests are lateinit and are only assigned in initDefault. The click, sort and tab
     * methods read them, so calling any of those before initDefault for that side throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestBean: PostManagerRequest
    lateinit var requestFundBean: PostFundRequest

    /**
     * Carries the fund rows to observers; each fund-side edit below posts fundList here again
     * after changing it.
     */
    var fundFilter = UnPeekLiveData<ArrayList<FundFilterValue>>()
    var clickFundFilter = UnPeekLiveData<ArrayList<FundFilterValue>>()
    var requestFundLiveBean = UnPeekLiveData<PostFundRequest>()
    /**
     * Fund rows in display order: strategy, the shown income, outcome, unit and week rows, then
     * time and scale. The pos and itemPos arguments of the fund methods index into this list, not
     * into the master lists.
     */
    var fundList = arrayListOf<FundFilterValue>()

    var fundManagerFilter = UnPeekLiveData<ArrayList<FundFilterValue>>()
    var requestManagerBean = UnPeekLiveData<PostManagerRequest>()

    var clickManagerFilter = UnPeekLiveData<ArrayList<FundFilterValue>>()
    /**
     * Manager rows in order: strategy, the shown manager income rows, the single outcome row,
     * time, fund number and scale. Unlike fundList, each manager rebuild replaces this with a new
     * ArrayList.
     */
    var managerList = arrayListOf<FundFilterValue>()

    /**
     * Flag strings for the checkbox rows. clickFundFilter reads positions 0-2 of the strategy
     * string, 0-3 of time, and 0-5 of scale and fund number, which matches each string's length.
     * The separate manager copies keep the two screens from sharing selections.
     */
    private var strategyBean = FundFilterValue(FundFilterValue.TYPE_STRATEGY, strValue = "000")
    private var strategyBeanManager = FundFilterValue(FundFilterValue.TYPE_STRATEGY, strValue = "000")
    private var timeBean = FundFilterValue(FundFilterValue.TYPE_TIME, strValue = "0000")
    private var timeBeanManager = FundFilterValue(FundFilterValue.TYPE_TIME, strValue = "0000")
    private var scaleBean = FundFilterValue(FundFilterValue.TYPE_SCALE, strValue = "000000")
    private var scaleBeanManager = FundFilterValue(FundFilterValue.TYPE_SCALE, strValue = "000000")
    private var fundNumBeanManager = FundFilterValue(FundFilterValue.TYPE_FUND_NUM, strValue = "000000")

    /**
     * Master list of fund income periods. Only checked entries are shown, and at start that is
     * just the first entry, which is both head and tail, with value 1. The values 1-9 follow
     * declared order at first, but add and delete rewrite value, so later it reflects the order in
     * which entries were shown.
     */
    private var defaultIncomeList = arrayListOf(
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "近1周", isHead = true, checked = true, isTail = true, value = 1),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "近1月", isHead = false, value = 2),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "近3月", isHead = false, value = 3),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "近6月", isHead = false, value = 4),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "近1年", isHead = false, value = 5),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "今年来", isHead = false, value = 6),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "近3年", isHead = false, value = 7),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "近5年", isHead = false, value = 8),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "成立来", isHead = false, value = 9)
    )
    /**
     * Manager income periods follow the same rules with four entries, so addIncome(true) treats
     * three shown entries as the last possible add.
     */
    private var defaultIncomeListManager = arrayListOf(
        FundFilterValue(
            FundFilterValue.TYPE_INCOME,
            strValue = "年化",
            isHead = true,
            checked = true,
            isTail = true,
            value = 1
        ),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "近1月", isHead = false, value = 2),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "近3月", isHead = false, value = 3),
        FundFilterValue(FundFilterValue.TYPE_INCOME, strValue = "近1年", isHead = false, value = 4)
    )

    /**
     * The manager screen has one outcome row, appended directly to managerList on every rebuild
     * rather than picked from a master list by checked.
     */
    private var defaultOutcomeManager =
        FundFilterValue(FundFilterValue.TYPE_OUTCOME, strValue = "近1月", isHead = true, value = 5)
    /**
     * Outcome values start at 10, above the income values. Each master list is filtered and sorted
     * on its own, so the two ranges never mix in one sort.
     */
    private var defaultOutcomeList = arrayListOf(
        FundFilterValue(
            FundFilterValue.TYPE_OUTCOME,
            strValue = "近1年",
            isHead = true,
            checked = true,
            isTail = true,
            value = 10
        ),
        FundFilterValue(FundFilterValue.TYPE_OUTCOME, strValue = "近3年", isHead = false, value = 11),
        FundFilterValue(FundFilterValue.TYPE_OUTCOME, strValue = "近5年", isHead = false, value = 12),
        FundFilterValue(FundFilterValue.TYPE_OUTCOME, strValue = "成立来", isHead = false, value = 13)
    )

    /**
     * Tab labels. changeTopTab copies fundColumnList[pos] into the request's fundType. Index 8
     * holds the label that changeFundSort compares with, so the pos == 8 tests in changeTopTab and
     * the label tests in changeFundSort pick the same sort fields.
     */
    val fundColumnList = arrayListOf("全部", "股票", "混合", "债券", "QDII", "ETF", "LOF", "基金型", "货币型", "保本型")

    /**
     * Unit and week master lists follow the income pattern: four entries each, values 1-4, and
     * only the first entry shown at start.
     */
    private var defaultUnitList = arrayListOf(
        FundFilterValue(
            FundFilterValue.TYPE_UNIT,
            strValue = "近1年",
            isHead = true,
            checked = true,
            isTail = true,
            value = 1
        ),
        FundFilterValue(FundFilterValue.TYPE_UNIT, strValue = "近3年", isHead = false, value = 2),
        FundFilterValue(FundFilterValue.TYPE_UNIT, strValue = "近5年", isHead = false, value = 3),
        FundFilterValue(FundFilterValue.TYPE_UNIT, strValue = "成立来", isHead = false, value = 4)
    )
    private var defaultWeekList = arrayListOf(
        FundFilterValue(FundFilterValue.TYPE_WEEK, strValue = "5与10", isHead = true, checked = true, isTail = true, value = 1),
        FundFilterValue(FundFilterValue.TYPE_WEEK, strValue = "5与20", isHead = false, value = 2),
        FundFilterValue(FundFilterValue.TYPE_WEEK, strValue = "10与20", isHead = false, value = 3),
        FundFilterValue(FundFilterValue.TYPE_WEEK, strValue = "5、10与20", isHead = false, value = 4)
    )


    /**
     * Builds one side's row list from the current master state and posts it. It then creates a
     * fresh request with page parameters (1, 15) and posts that too. The manager request starts
     * sorted desc by yearEarn, the field changeMangerSort uses for pos 3. The fund request starts
     * on the first tab label and sorted desc by nvGrowth_7d, the field changeFundSort uses for pos
     * 2 outside the index 8 tab.
     */
    fun initDefault(isPerson: Boolean) {
        if (isPerson) {
            // Only the row list is new here; the master entries are not reset, so a second call
            // shows whatever checked state they already hold.
            managerList = arrayListOf()
            managerList.add(strategyBeanManager)
            managerList.addAll(getIncomeListManager())
            managerList.add(defaultOutcomeManager)
            managerList.add(timeBeanManager)
            managerList.add(fundNumBeanManager)
            managerList.add(scaleBeanManager)
            fundManagerFilter.value = managerList
            requestBean = PostManagerRequest(
                arrayListOf(),
                0,
                0,
                0,
                null,
                PostPageBean(1, 15, arrayListOf(PostSortBean("desc", "yearEarn"))),
                arrayListOf(),
                arrayListOf(),
                arrayListOf()
            )
            requestManagerBean.value = requestBean
        } else {
            fundList = arrayListOf()
            // gatherListData clears fundList before filling it, so the empty list made on the line
            // above is filled in place.
            gatherListData()
            fundFilter.value = fundList
            requestFundBean = PostFundRequest(
                "全部",
                0,
                arrayListOf(),
                0,
                0,
                0,
                arrayListOf(),
                PostPageBean(1, 15, arrayListOf(PostSortBean("desc", "nvGrowth_7d"))),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf()
            )
            requestFundLiveBean.value = requestFundBean
        }
    }

    /**
     * The strategy row is index 0 on both sides because every rebuild adds it first. pos is the
     * checkbox position inside its flag string, and the string returned by changePosChecked
     * replaces the stored one.
     */
    fun changeStrategyState(pos: Int, isPerson: Boolean) {
        if (isPerson) {
            managerList[0].strValue = (managerList[0].strValue).changePosChecked(pos)
            fundManagerFilter.value = managerList
        } else {
            fundList[0].strValue = (fundList[0].strValue).changePosChecked(pos)
            fundFilter.value = fundList
        }
    }

    /**
     * Time and scale rows have no fixed index, because the number of period rows before them
     * varies. The caller must pass itemPos as the row's current index. The new string is written
     * into the row object, which is the stored bean itself, so later rebuilds keep it.
     */
    fun changeTimeState(pos: Int, itemPos: Int, isPerson: Boolean) {
        if (isPerson) {
            managerList[itemPos].strValue = (managerList[itemPos].strValue).changePosChecked(pos)
            fundManagerFilter.value = managerList
        } else {
            fundList[itemPos].strValue = (fundList[itemPos].strValue).changePosChecked(pos)
            fundFilter.value = fundList
        }
    }

    /**
     * Nothing here checks the row's type, so itemPos alone decides which row's flag string is
     * changed.
     */
    fun changeScaleState(pos: Int, itemPos: Int, isPerson: Boolean) {
        if (isPerson) {
            managerList[itemPos].strValue = (managerList[itemPos].strValue).changePosChecked(pos)
            fundManagerFilter.value = managerList
        } else {
            fundList[itemPos].strValue = (fundList[itemPos].strValue).changePosChecked(pos)
            fundFilter.value = fundList
        }
    }

    /**
     * Manager side only, since the fund rows have no fund-number row; itemPos must be the row's
     * current index in managerList.
     */
    fun changeFundNumState(pos: Int, itemPos: Int) {
        managerList[itemPos].strValue = (managerList[itemPos].strValue).changePosChecked(pos)
        fundManagerFilter.value = managerList
    }

    /**
     * Hides a shown income row given its index in the row list. The entry is unchecked and its
     * value set to -1, so its master list stops returning it. If it was the tail, the row just
     * above becomes the tail. For example, with fund rows [strategy, 近1周, 近1月], deleting pos 2
     * makes pos 1 the tail. The row is then removed by index instead of rebuilding the list.
     */
    fun delIncome(pos: Int, isPerson: Boolean) {
        if (isPerson) {
            if (managerList[pos].isTail) {
                managerList[pos].checked = false
                managerList[pos].value = -1
                managerList[pos].isTail = false
                managerList[pos - 1].isTail = true
            } else {
                managerList[pos].checked = false
                managerList[pos].value = -1
            }
            // Runs after the uncheck, so the deleted entry is already gone from this list and its
            // last element is the new last row. isEnd, set when the final free entry was added, is
            // cleared there because an entry is free again.
            val incomeListManager = getIncomeListManager()
            if (incomeListManager[incomeListManager.lastIndex].isEnd) {
                incomeListManager[incomeListManager.lastIndex].isEnd = false
            }
            // Removing by index leaves the order of the other rows intact. Rows after pos shift up
            // by one, which changes the itemPos a caller must pass for the time, scale and
            // fund-number rows.
            managerList.removeAt(pos)
            fundManagerFilter.value = managerList
        } else {
            if (fundList[pos].isTail) {
                fundList[pos].checked = false
                fundList[pos].value = -1
                fundList[pos].isTail = false
                fundList[pos - 1].isTail = true
            } else {
                fundList[pos].checked = false
                fundList[pos].value = -1
            }
            val incomeList = getIncomeList()
            if (incomeList[incomeList.lastIndex].isEnd) {
                incomeList[incomeList.lastIndex].isEnd = false
            }
            fundList.removeAt(pos)
            fundFilter.value = fundList
        }

    }

    /**
     * Shows one more hidden period. The shown entries, sorted by value, give the old tail, which
     * loses isTail. The new entry gets the old tail's value plus 1, so it sorts last. The entry
     * picked is the first unchecked one in declared order, not one chosen by label. Example: at
     * start only the first fund entry is shown with value 1, so the second entry, 近1月, becomes
     * checked and tail with value 2.
     */
    fun addIncome(isPerson: Boolean) {
        if (isPerson) {
            val incomeList = getIncomeListManager()
            // isEnd goes on the new entry when the shown count is one short of the list size: 3 of
            // 4 for managers and 8 of 9 for funds. It marks the add that shows every entry.
            var isEnd = incomeList.size == 3
            var lastValue = incomeList[incomeList.lastIndex]
            lastValue.isTail = false
            var tail = lastValue.value + 1
            var emptyCount = defaultIncomeListManager.size
            for (i in 0..(emptyCount - 1)) {
                if (!defaultIncomeListManager[i].checked) {
                    defaultIncomeListManager[i].checked = true
                    defaultIncomeListManager[i].isTail = true
                    defaultIncomeListManager[i].value = tail
                    defaultIncomeListManager[i].isEnd = isEnd
                    break
                }
            }
            // clear empties the list instance posted last time. A new list then replaces it and is
            // filled in the same order as initDefault.
            managerList.clear()
            managerList = arrayListOf()
            managerList.add(strategyBeanManager)
            managerList.addAll(getIncomeListManager())
            managerList.add(defaultOutcomeManager)
            managerList.add(timeBeanManager)
            managerList.add(fundNumBeanManager)
            managerList.add(scaleBeanManager)
            fundManagerFilter.value = managerList
        } else {

            val incomeList = getIncomeList()
            var isEnd = incomeList.size == 8
            var lastValue = incomeList[incomeList.lastIndex]
            lastValue.isTail = false
            var tail = lastValue.value + 1
            var emptyCount = defaultIncomeList.size
            for (i in 0..(emptyCount - 1)) {
                if (!defaultIncomeList[i].checked) {
                    defaultIncomeList[i].checked = true
                    defaultIncomeList[i].isTail = true
                    defaultIncomeList[i].value = tail
                    defaultIncomeList[i].isEnd = isEnd
                    break
                }
            }
            // The rebuild re-sorts by value, so the new entry appears directly after the previous
            // tail.
            gatherListData()
            fundFilter.value = fundList
        }
    }

    /**
     * Same steps as delIncome's fund branch, for an outcome row at index pos in fundList; the
     * isEnd cleanup uses the outcome master list.
     */
    fun delOutcome(pos: Int) {
        if (fundList[pos].isTail) {
            fundList[pos].checked = false
            fundList[pos].value = -1
            fundList[pos].isTail = false
            fundList[pos - 1].isTail = true
        } else {
            fundList[pos].checked = false
            fundList[pos].value = -1
        }
        val outcomeList = getOutcomeList()
        if (outcomeList[outcomeList.lastIndex].isEnd) {
            outcomeList[outcomeList.lastIndex].isEnd = false
        }
        fundList.removeAt(pos)
        fundFilter.value = fundList
    }

    /**
     * Same steps as addIncome's fund branch with the outcome master list. Three shown out of four
     * marks the final add, and the new value continues from the outcome tail, for example 10
     * becomes 11.
     */
    fun addOutcome() {
        val outcomeList = getOutcomeList()
        var isEnd = outcomeList.size == 3
        var lastValue = outcomeList[outcomeList.lastIndex]
        lastValue.isTail = false
        var tail = lastValue.value + 1
        var emptyCount = defaultOutcomeList.size
        for (i in 0..(emptyCount - 1)) {
            if (!defaultOutcomeList[i].checked) {
                defaultOutcomeList[i].checked = true
                defaultOutcomeList[i].isTail = true
                defaultOutcomeList[i].value = tail
                defaultOutcomeList[i].isEnd = isEnd
                break
            }
        }
        gatherListData()
        fundFilter.value = fundList
    }

    /**
     * Same steps as addOutcome using the unit master list; three shown out of four sets isEnd.
     */
    fun addUnit() {
        val unitList = getUnitList()
        var isEnd = unitList.size == 3
        var lastValue = unitList[unitList.lastIndex]
        lastValue.isTail = false
        var tail = lastValue.value + 1
        var emptyCount = defaultUnitList.size
        for (i in 0..(emptyCount - 1)) {
            if (!defaultUnitList[i].checked) {
                defaultUnitList[i].checked = true
                defaultUnitList[i].isTail = true
                defaultUnitList[i].value = tail
                defaultUnitList[i].isEnd = isEnd
                break
            }
        }
        gatherListData()
        fundFilter.value = fundList
    }

    /**
     * Same steps as addOutcome using the week master list; three shown out of four sets isEnd.
     */
    fun addWeek() {
        val weekList = getWeekList()
        var isEnd = weekList.size == 3
        var lastValue = weekList[weekList.lastIndex]
        lastValue.isTail = false
        var tail = lastValue.value + 1
        var emptyCount = defaultWeekList.size
        for (i in 0..(emptyCount - 1)) {
            if (!defaultWeekList[i].checked) {
                defaultWeekList[i].checked = true
                defaultWeekList[i].isTail = true
                defaultWeekList[i].value = tail
                defaultWeekList[i].isEnd = isEnd
                break
            }
        }
        gatherListData()
        fundFilter.value = fundList
    }

    /**
     * Returns the checked entries as a new list sorted by value, so order follows when each entry
     * was shown. The elements are the master objects themselves, so flags set on them, as the
     * delete methods do with isEnd, change the master list.
     */
    private fun getIncomeList(): ArrayList<FundFilterValue> {
        val resultList = arrayListOf<FundFilterValue>()
        for (i in 0..defaultIncomeList.size - 1) {
            if (defaultIncomeList[i].checked) {
                resultList.add(defaultIncomeList[i])
            }
        }
        if (resultList.size > 1) {
            resultList.sortBy { it.value }
        }
        return resultList
    }

    /**
     * Same filter and sort as getIncomeList, over the unit master list.
     */
    private fun getUnitList(): ArrayList<FundFilterValue> {
        val resultList = arrayListOf<FundFilterValue>()
        for (i in 0..defaultUnitList.size - 1) {
            if (defaultUnitList[i].checked) {
                resultList.add(defaultUnitList[i])
            }
        }
        if (resultList.size > 1) {
            resultList.sortBy { it.value }
        }
        return resultList
    }

    /**
     * Same steps as delIncome's fund branch for a unit row at index pos in fundList; the isEnd
     * cleanup uses the unit master list.
     */
    fun delUnit(pos: Int) {
        if (fundList[pos].isTail) {
            fundList[pos].checked = false
            fundList[pos].value = -1
            fundList[pos].isTail = false
            fundList[pos - 1].isTail = true
        } else {
            fundList[pos].checked = false
            fundList[pos].value = -1
        }
        val unitList = getUnitList()
        if (unitList[unitList.lastIndex].isEnd) {
            unitList[unitList.lastIndex].isEnd = false
        }
        fundList.removeAt(pos)
        fundFilter.value = fundList
    }

    /**
     * Same steps as delUnit for a week row, with the week master list for the isEnd cleanup.
     */
    fun delWeek(pos: Int) {
        if (fundList[pos].isTail) {
            fundList[pos].checked = false
            fundList[pos].value = -1
            fundList[pos].isTail = false
            fundList[pos - 1].isTail = true
        } else {
            fundList[pos].checked = false
            fundList[pos].value = -1
        }
        val weekList = getWeekList()
        if (weekList[weekList.lastIndex].isEnd) {
            weekList[weekList.lastIndex].isEnd = false
        }
        fundList.removeAt(pos)
        fundFilter.value = fundList
    }

    /**
     * Same filter and sort as getIncomeList, over the week master list.
     */
    private fun getWeekList(): ArrayList<FundFilterValue> {
        val resultList = arrayListOf<FundFilterValue>()
        for (i in 0..defaultWeekList.size - 1) {
            if (defaultWeekList[i].checked) {
                resultList.add(defaultWeekList[i])
            }
        }
        if (resultList.size > 1) {
            resultList.sortBy { it.value }
        }
        return resultList
    }

    /**
     * Same filter and sort as getIncomeList, over the manager income list; initDefault, addIncome,
     * changeInOutYear and reset build the manager rows from it.
     */
    private fun getIncomeListManager(): ArrayList<FundFilterValue> {
        val resultList = arrayListOf<FundFilterValue>()
        for (i in 0..defaultIncomeListManager.size - 1) {
            if (defaultIncomeListManager[i].checked) {
                resultList.add(defaultIncomeListManager[i])
            }
        }
        if (resultList.size > 1) {
            resultList.sortBy { it.value }
        }
        return resultList
    }

    /**
     * Same filter and sort as getIncomeList, over the fund outcome list.
     */
    private fun getOutcomeList(): ArrayList<FundFilterValue> {
        val resultList = arrayListOf<FundFilterValue>()
        for (i in 0..defaultOutcomeList.size - 1) {
            if (defaultOutcomeList[i].checked) {
                resultList.add(defaultOutcomeList[i])
            }
        }
        if (resultList.size > 1) {
            resultList.sortBy { it.value }
        }
        return resultList
    }

    /**
     * Returns the labels of hidden fund income entries in declared order. These are the strValue
     * texts that changeInOutYear compares, so a label passed back as checkValue finds its entry.
     */
    fun getIncomePickerList(): ArrayList<String> {
        val resultList = arrayListOf<String>()
        for (i in 0..defaultIncomeList.size - 1) {
            if (!defaultIncomeList[i].checked) {
                resultList.add(defaultIncomeList[i].strValue)
            }
        }
        return resultList
    }

    /**
     * Hidden unit labels in declared order, in the form changeUnitYear matches against.
     */
    fun getUnitPickerList(): ArrayList<String> {
        val resultList = arrayListOf<String>()
        for (i in 0..defaultUnitList.size - 1) {
            if (!defaultUnitList[i].checked) {
                resultList.add(defaultUnitList[i].strValue)
            }
        }
        return resultList
    }

    /**
     * Hidden manager income labels in declared order, in the form changeInOutYear(isPerson = true)
     * matches against.
     */
    fun getIncomePickerListManager(): ArrayList<String> {
        val resultList = arrayListOf<String>()
        for (i in 0..defaultIncomeListManager.size - 1) {
            if (!defaultIncomeListManager[i].checked) {
                resultList.add(defaultIncomeListManager[i].strValue)
            }
        }
        return resultList
    }

    /**
     * Hidden week labels in declared order, in the form changeWeekYear matches against.
     */
    fun getWeekPickerList(): ArrayList<String> {
        val resultList = arrayListOf<String>()
        for (i in 0..defaultWeekList.size - 1) {
            if (!defaultWeekList[i].checked) {
                resultList.add(defaultWeekList[i].strValue)
            }
        }
        return resultList
    }

    /**
     * Hidden outcome labels in declared order, in the form changeOutComeYear matches against.
     */
    fun getOutcomPickerList(): ArrayList<String> {
        val resultList = arrayListOf<String>()
        for (i in 0..defaultOutcomeList.size - 1) {
            if (!defaultOutcomeList[i].checked) {
                resultList.add(defaultOutcomeList[i].strValue)
            }
        }
        return resultList
    }

    /**
     * Switches the row at pos to the period labelled checkValue. Both master entries are found by
     * comparing labels with strValue, so labels must be unique and both must exist. The indices
     * start at -1 and are used directly. copyToOther is called on the current entry with the
     * chosen one, then the current entry's check state is cleared. The rebuild orders rows by
     * whatever value each checked entry then holds.
     */
    fun changeInOutYear(pos: Int, checkValue: String, isPerson: Boolean) {
        if (isPerson) {
            var posFilter = -1
            var posSelect = -1
            var selectValue = managerList[pos].strValue
            for (i in 0..defaultIncomeListManager.size - 1) {
                if (defaultIncomeListManager[i].strValue == selectValue) {
                    posFilter = i
                }
                if (defaultIncomeListManager[i].strValue == checkValue) {
                    posSelect = i
                }
            }
            defaultIncomeListManager[posFilter].copyToOther(defaultIncomeListManager[posSelect])
            defaultIncomeListManager[posFilter].clearCheckState()
            managerList.clear()
            managerList = arrayListOf()
            managerList.add(strategyBeanManager)
            managerList.addAll(getIncomeListManager())
            managerList.add(defaultOutcomeManager)
            managerList.add(timeBeanManager)
            managerList.add(fundNumBeanManager)
            managerList.add(scaleBeanManager)
            fundManagerFilter.value = managerList
        } else {
            var posFilter = -1
            var posSelect = -1
            var selectValue = fundList[pos].strValue
            for (i in 0..defaultIncomeList.size - 1) {
                if (defaultIncomeList[i].strValue == selectValue) {
                    posFilter = i
                }
                if (defaultIncomeList[i].strValue == checkValue) {
                    posSelect = i
                }
            }
            defaultIncomeList[posFilter].copyToOther(defaultIncomeList[posSelect])
            defaultIncomeList[posFilter].clearCheckState()
            gatherListData()
            fundFilter.value = fundList
        }
    }

    /**
     * Same lookup and swap as changeInOutYear's fund branch, using the outcome master list; pos is
     * the row's index in fundList.
     */
    fun changeOutComeYear(pos: Int, checkValue: String) {
        var posFilter = -1
        var posSelect = -1
        var selectValue = fundList[pos].strValue
        for (i in 0..defaultOutcomeList.size - 1) {
            if (defaultOutcomeList[i].strValue == selectValue) {
                posFilter = i
            }
            if (defaultOutcomeList[i].strValue == checkValue) {
                posSelect = i
            }
        }
        defaultOutcomeList[posFilter].copyToOther(defaultOutcomeList[posSelect])
        defaultOutcomeList[posFilter].clearCheckState()
        gatherListData()
        fundFilter.value = fundList
    }

    /**
     * Same lookup and swap as changeInOutYear's fund branch, using the unit master list.
     */
    fun changeUnitYear(pos: Int, checkValue: String) {
        var posFilter = -1
        var posSelect = -1
        var selectValue = fundList[pos].strValue
        for (i in 0..defaultUnitList.size - 1) {
            if (defaultUnitList[i].strValue == selectValue) {
                posFilter = i
            }
            if (defaultUnitList[i].strValue == checkValue) {
                posSelect = i
            }
        }
        defaultUnitList[posFilter].copyToOther(defaultUnitList[posSelect])
        defaultUnitList[posFilter].clearCheckState()
        gatherListData()
        fundFilter.value = fundList
    }

    /**
     * Same lookup and swap as changeInOutYear's fund branch, using the week master list.
     */
    fun changeWeekYear(pos: Int, checkValue: String) {
        var posFilter = -1
        var posSelect = -1
        var selectValue = fundList[pos].strValue
        for (i in 0..defaultWeekList.size - 1) {
            if (defaultWeekList[i].strValue == selectValue) {
                posFilter = i
            }
            if (defaultWeekList[i].strValue == checkValue) {
                posSelect = i
            }
        }
        defaultWeekList[posFilter].copyToOther(defaultWeekList[posSelect])
        defaultWeekList[posFilter].clearCheckState()
        gatherListData()
        fundFilter.value = fundList
    }

    /**
     * When isPerson is false, writes each fund row's toString to the warning log, one entry per
     * row; the manager side logs nothing.
     */
    fun getCommitValue(isPerson: Boolean): ArrayList<FundFilterValue> {
        val resultList = arrayListOf<FundFilterValue>()
        if (!isPerson) {
            for (i in 0..fundList.size - 1) {
                logw(
                    """result list>>> 
                    | 
                    | ${fundList[i].toString()}
                    | 
                    | 
                    | 
                    | """.trimMargin()
                )
            }
        }
        return resultList
    }

    /**
     * Returns one side to its starting filters. The flag strings get their initial values, every
     * master entry has its check state and value cleared, and resetHead runs on the first entry
     * after the loop. The row list is then rebuilt and posted. The request objects are not
     * touched, so they keep the old filters until clickFundFilter runs.
     */
    fun reset(isPerson: Boolean) {

        if (isPerson) {
            strategyBeanManager.strValue = "000"
            timeBeanManager.strValue = "0000"
            scaleBeanManager.strValue = "000000"
            fundNumBeanManager.strValue = "000000"

            for (i in 0..defaultIncomeListManager.size - 1) {
                defaultIncomeListManager[i].clearCheckState()
                defaultIncomeListManager[i].clearValue()
            }
            // The manager branch calls clearValue again after resetHead; the fund branches do not.
            defaultIncomeListManager[0].resetHead()
            defaultIncomeListManager[0].clearValue()

            // The single manager outcome row gets the same clear and head reset directly, because
            // it belongs to no master list.
            defaultOutcomeManager.clearCheckState()
            defaultOutcomeManager.clearValue()
            defaultOutcomeManager.resetHead()

            managerList.clear()
            managerList = arrayListOf()
            managerList.add(strategyBeanManager)
            managerList.addAll(getIncomeListManager())
            managerList.add(defaultOutcomeManager)
            managerList.add(timeBeanManager)
            managerList.add(fundNumBeanManager)
            managerList.add(scaleBeanManager)
            fundManagerFilter.value = managerList
        } else {
            strategyBean.strValue = "000"
            timeBean.strValue = "0000"
            scaleBean.strValue = "000000"

            for (i in 0..defaultIncomeList.size - 1) {
                defaultIncomeList[i].clearCheckState()
                defaultIncomeList[i].clearValue()
            }
            defaultIncomeList[0].resetHead()

            for (i in 0..defaultOutcomeList.size - 1) {
                defaultOutcomeList[i].clearCheckState()
                defaultOutcomeList[i].clearValue()
            }
            defaultOutcomeList[0].resetHead()

            for (i in 0..defaultUnitList.size - 1) {
                defaultUnitList[i].clearCheckState()
                defaultUnitList[i].clearValue()
            }
            defaultUnitList[0].resetHead()

            for (i in 0..defaultWeekList.size - 1) {
                defaultWeekList[i].clearCheckState()
                defaultWeekList[i].clearValue()
            }
            defaultWeekList[0].resetHead()

            gatherListData()
            fundFilter.value = fundList
        }

    }

    /**
     * Copies the current rows of one side into its request and posts it. The request's list fields
     * are cleared first so repeated calls do not pile up entries. Rows are then read in list order
     * and dispatched on the raw type code, with the codes labelled by the comments below. Checkbox
     * rows add one PostNumBean per checked position. Its first argument fills the slot that
     * item.high fills in the income case, and its second fills the item.low slot.
     */
    fun clickFundFilter(isPerson: Boolean) {
        if (isPerson) {
            var item: FundFilterValue
            requestBean.incomeList.clear()
            requestBean.serviceYear.clear()
            requestBean.serviceFundNum.clear()
            requestBean.totalScale.clear()
            for (i in 0..managerList.size - 1) {
                item = managerList[i]
                when (item.type) {
                    // strategy
                    1 -> {
                        // Each strategy position sets its own 0/1 flag on every call, so an
                        // unchecked box writes 0 back instead of leaving an old 1.
                        if (item.strValue.isPosChecked(0)) {
                            requestBean.isDoubleTen = 1
                        } else {
                            requestBean.isDoubleTen = 0
                        }
                        if (item.strValue.isPosChecked(1)) {
                            requestBean.isFivePositive = 1
                        } else {
                            requestBean.isFivePositive = 0
                        }
                        if (item.strValue.isPosChecked(2)) {
                            requestBean.isFixedPlus = 1
                        } else {
                            requestBean.isFixedPlus = 0
                        }
                    }
                    // number of managed funds
                    6 -> {
                        // Example: fund-number flags with positions 0 and 4 checked add ("1", "")
                        // and then ("10", "8").
                        if (item.strValue.isPosChecked(0)) {
                            requestBean.serviceFundNum.add(PostNumBean("1", ""))
                        }
                        if (item.strValue.isPosChecked(1)) {
                            requestBean.serviceFundNum.add(PostNumBean("3", "2"))
                        }
                        if (item.strValue.isPosChecked(2)) {
                            requestBean.serviceFundNum.add(PostNumBean("5", "4"))
                        }
                        if (item.strValue.isPosChecked(3)) {
                            requestBean.serviceFundNum.add(PostNumBean("7", "6"))
                        }
                        if (item.strValue.isPosChecked(4)) {
                            requestBean.serviceFundNum.add(PostNumBean("10", "8"))
                        }
                        if (item.strValue.isPosChecked(5)) {
                            requestBean.serviceFundNum.add(PostNumBean("", "10"))
                        }
                    }
                    // income
                    2 -> {
                        // Income rows are sent only when canShow holds for at least one bound, and
                        // they carry the row's label with the two bounds.
                        if (item.high.canShow() || item.low.canShow()) {
                            requestBean.incomeList.add(PostNumBean(item.high, item.low, item.strValue))
                        }
                    }
                    // max drawdown
                    3 -> {
                        // The manager request holds one drawdown value, not a list, so each type 3
                        // row overwrites it. PostNumBean(null, null) is written when neither bound
                        // passes canShow.
                        if (item.high.canShow() || item.low.canShow()) {
                            requestBean.maxRetra = PostNumBean(item.high, item.low)
                        } else {
                            requestBean.maxRetra = PostNumBean(null, null)
                        }
                    }
                    // scale
                    5 -> {
                        // Example: scale flags with positions 1 and 3 checked add ("10", "2") and
                        // ("100", "50"), in position order.
                        if (item.strValue.isPosChecked(0)) {
                            requestBean.totalScale.add(PostNumBean("2", ""))
                        }
                        if (item.strValue.isPosChecked(1)) {
                            requestBean.totalScale.add(PostNumBean("10", "2"))
                        }
                        if (item.strValue.isPosChecked(2)) {
                            requestBean.totalScale.add(PostNumBean("50", "10"))
                        }
                        if (item.strValue.isPosChecked(3)) {
                            requestBean.totalScale.add(PostNumBean("100", "50"))
                        }
                        if (item.strValue.isPosChecked(4)) {
                            requestBean.totalScale.add(PostNumBean("500", "100"))
                        }
                        if (item.strValue.isPosChecked(5)) {
                            requestBean.totalScale.add(PostNumBean("", "500"))
                        }
                    }
                    // service time
                    4 -> {
                        // Service time uses four positions, matching the four-character time
                        // string.
                        if (item.strValue.isPosChecked(0)) {
                            requestBean.serviceYear.add(PostNumBean("3", "0"))
                        }
                        if (item.strValue.isPosChecked(1)) {
                            requestBean.serviceYear.add(PostNumBean("6", "3"))
                        }
                        if (item.strValue.isPosChecked(2)) {
                            requestBean.serviceYear.add(PostNumBean("10", "6"))
                        }
                        if (item.strValue.isPosChecked(3)) {
                            requestBean.serviceYear.add(PostNumBean("", "10"))
                        }
                    }
                }
            }
            requestManagerBean.value = requestBean
        } else {
            var item: FundFilterValue
            requestFundBean.incomeList.clear()
            requestFundBean.serviceYear.clear()
            // maxRetraList, netValuePositionInfos and weeklyCrossLineInfos exist only on the fund
            // request and are cleared here for the same reason.
            requestFundBean.maxRetraList.clear()
            requestFundBean.totalScale.clear()
            requestFundBean.netValuePositionInfos.clear()
            requestFundBean.weeklyCrossLineInfos.clear()
            for (i in 0..fundList.size - 1) {
                item = fundList[i]
                when (item.type) {
                    // strategy
                    1 -> {
                        if (item.strValue.isPosChecked(0)) {
                            requestFundBean.isDoubleTen = 1
                        } else {
                            requestFundBean.isDoubleTen = 0
                        }
                        if (item.strValue.isPosChecked(1)) {
                            requestFundBean.isFivePositive = 1
                        } else {
                            requestFundBean.isFivePositive = 0
                        }
                        if (item.strValue.isPosChecked(2)) {
                            requestFundBean.isFixedPlus = 1
                        } else {
                            requestFundBean.isFixedPlus = 0
                        }
                    }
                    // income
                    2 -> {
                        if (item.high.canShow() || item.low.canShow()) {
                            requestFundBean.incomeList.add(PostNumBean(item.high, item.low, item.strValue))
                        }
                    }
                    // max drawdown
                    3 -> {
                        if (item.high.canShow() || item.low.canShow()) {
                            // Unlike the manager side, fund drawdown rows are collected in a list
                            // with their labels, one entry per qualifying row.
                            requestFundBean.maxRetraList.add(PostNumBean(item.high, item.low, item.strValue))
                        }
                    }
                    // scale
                    5 -> {
                        if (item.strValue.isPosChecked(0)) {
                            requestFundBean.totalScale.add(PostNumBean("2", ""))
                        }
                        if (item.strValue.isPosChecked(1)) {
                            requestFundBean.totalScale.add(PostNumBean("10", "2"))
                        }
                        if (item.strValue.isPosChecked(2)) {
                            requestFundBean.totalScale.add(PostNumBean("50", "10"))
                        }
                        if (item.strValue.isPosChecked(3)) {
                            requestFundBean.totalScale.add(PostNumBean("100", "50"))
                        }
                        if (item.strValue.isPosChecked(4)) {
                            requestFundBean.totalScale.add(PostNumBean("500", "100"))
                        }
                        if (item.strValue.isPosChecked(5)) {
                            requestFundBean.totalScale.add(PostNumBean("", "500"))
                        }
                    }
                    // unit net value position
                    8 -> {
                        // Unit and week rows are sent only when typeList is non-null and has
                        // elements, paired with the row's label.
                        if (item.typeList != null && !item.typeList!!.isEmpty()) {
                            requestFundBean.netValuePositionInfos.add(PostUnitAndWeekBean(item.strValue, item.typeList))
                        }
                    }
                    // weekly cross line
                    7 -> {
                        if (item.typeList != null && !item.typeList!!.isEmpty()) {
                            requestFundBean.weeklyCrossLineInfos.add(PostUnitAndWeekBean(item.strValue, item.typeList))
                        }
                    }
                    // service time
                    4 -> {
                        if (item.strValue.isPosChecked(0)) {
                            requestFundBean.serviceYear.add(PostNumBean("3", "0"))
                        }
                        if (item.strValue.isPosChecked(1)) {
                            requestFundBean.serviceYear.add(PostNumBean("6", "3"))
                        }
                        if (item.strValue.isPosChecked(2)) {
                            requestFundBean.serviceYear.add(PostNumBean("10", "6"))
                        }
                        if (item.strValue.isPosChecked(3)) {
                            requestFundBean.serviceYear.add(PostNumBean("", "10"))
                        }
                    }
                }
            }
            requestFundLiveBean.value = requestFundBean

        }
    }

    /**
     * Every sort change goes back to page 1 before posting. pos 1-3 pick the sort field. Any other
     * pos keeps the previous sort but still resets the page and posts the request.
     */
    fun changeMangerSort(pos: Int, order: String) {
        requestBean.pageParam.pageIndex = 1
        when (pos) {
            1 -> {
                requestBean.pageParam.sortParam = arrayListOf(PostSortBean(order, "serviceYear"))
            }
            2 -> {
                requestBean.pageParam.sortParam = arrayListOf(PostSortBean(order, "totalScale"))
            }
            3 -> {
                requestBean.pageParam.sortParam = arrayListOf(PostSortBean(order, "yearEarn"))
            }
        }
        requestManagerBean.value = requestBean
    }

    /**
     * The field depends on the current tab. When fundType equals fundColumnList[8], unit income
     * and 7-day yield fields are used; otherwise the net value fields are used. Example: pos 2 on
     * the first tab gives nvGrowth_7d, the same field initDefault starts with.
     */
    fun changeFundSort(pos: Int, order: String) {
        requestFundBean.pageParam.pageIndex = 1
        when (pos) {
            1 -> {
                if (requestFundBean.fundType == "货币型") {
                    requestFundBean.pageParam.sortParam = arrayListOf(PostSortBean(order, "fundUnitIncomePer10kshares"))
                } else {
                    requestFundBean.pageParam.sortParam = arrayListOf(PostSortBean(order, "nvgCompareWithPreviousTerm"))
                }
            }
            2 -> {
                //收益率
                if (requestFundBean.fundType == "货币型") {
                    requestFundBean.pageParam.sortParam = arrayListOf(PostSortBean(order, "last7DaysYield"))
                } else {
                    requestFundBean.pageParam.sortParam = arrayListOf(PostSortBean(order, "nvGrowth_7d"))
                }
            }

        }
        requestFundLiveBean.value = requestFundBean
    }

    /**
     * isNew is 0 for the all view and 1 otherwise. Unlike the sort methods, this leaves the page
     * index unchanged.
     */
    fun changeSwitchTab(isAll: Boolean) {
        if (isAll) {
            requestFundBean.isNew = 0
        } else {
            requestFundBean.isNew = 1
        }
        requestFundLiveBean.value = requestFundBean
    }

    /**
     * Sets fundType from fundColumnList, so pos must be 0-9, then resets to page 1 and reapplies
     * the sort for the new tab. Example: pos 8 with sortPos 2 gives last7DaysYield, and pos 3 with
     * sortPos 2 gives nvGrowth_7d. A sortPos other than 1 or 2 keeps the old field, even one
     * chosen for another tab.
     */
    fun changeTopTab(pos: Int, sortPos: Int, order: String) {
        requestFundBean.fundType = fundColumnList[pos]
        requestFundBean.pageParam.pageIndex = 1
        when (sortPos) {
            1 -> {
                if (pos == 8) {

                    //货币型 万份收益
                    requestFundBean.pageParam.sortParam =
                        arrayListOf(PostSortBean(order, "fundUnitIncomePer10kshares"))
                } else {
                    requestFundBean.pageParam.sortParam =
                        arrayListOf(PostSortBean(order, "nvgCompareWithPreviousTerm"))
                }
            }
            2 -> {
                if (pos == 8) {
                    //货币型 七日年化
                    requestFundBean.pageParam.sortParam = arrayListOf(PostSortBean(order, "last7DaysYield"))
                } else {
                    //收益率
                    requestFundBean.pageParam.sortParam = arrayListOf(PostSortBean(order, "nvGrowth_7d"))
                }
            }
        }
        requestFundLiveBean.value = requestFundBean
    }

    /**
     * Refills fundList in place in the fixed section order. Each period section comes from its
     * master list already sorted by value. Because the same instance is cleared and reused, an
     * observer still holding the posted list sees the new rows too.
     */
    private fun gatherListData() {
        fundList.clear()
        fundList.add(strategyBean)
        fundList.addAll(getIncomeList())
        fundList.addAll(getOutcomeList())
        fundList.addAll(getUnitList())
        fundList.addAll(getWeekList())
        fundList.add(timeBean)
        fundList.add(scaleBean)
    }

}
