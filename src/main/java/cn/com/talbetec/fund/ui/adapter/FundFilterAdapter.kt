/*
 * Renders a list of fund filter rows, where each item's type field picks one of seven row layouts,
 * and binds each row's widgets to the mutable fields of its FundFilterValue. Income and outcome
 * rows copy typed text straight into the item's low and high fields. Unit and week rows toggle
 * label strings inside the item's typeList. Other taps handled here are forwarded through one
 * callback as a numeric action code plus the item's current position, so the host must install
 * that callback with setActionClick. Because the values live in the items, each rebind of a
 * recycled row redraws it from the item, not from the view's old state.
 */
package cn.com.talbetec.fund.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundFilterValue
import cn.com.talbetec.fund.ext.isPosChecked
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The caller's list is handed to the base adapter, and convert writes user input into those same
 * item objects, so the caller's items carry the edits with no separate read-out step.
 */
class FundFilterAdapter( data: MutableList<FundFilterValue> ) : BaseDelegateMultiAdapter<FundFilterValue, BaseViewHolder>(data) {

    /**
     * Callback fired for each forwarded tap with the row's holder, an action code and the item's
     * adapter position; it starts as a no-op, so taps before setActionClick are dropped.
     */
    private var itemFunctionAction: ((BaseViewHolder, Int, Int) -> Unit) = { _: BaseViewHolder, _: Int, _: Int ->

    }

    init {
        setAdapterAnimation(0)
        // The delegate returns the item's own type field as the view type, so the values passed to
        // addItemType below must match the TYPE_ constants stored in the data.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundFilterValue>() {
            override fun getItemType(data: List<FundFilterValue>, position: Int): Int {
                return data[position].type
            }

        })
        // Registers one layout per type; convert's when branches use the same seven constants, so
        // a new row type needs both a layout here and a branch there.
        getMultiTypeDelegate()?.apply {
            addItemType(FundFilterValue.TYPE_STRATEGY, R.layout.item_filter_strit)
            addItemType(FundFilterValue.TYPE_INCOME, R.layout.item_filter_income)
            addItemType(FundFilterValue.TYPE_OUTCOME, R.layout.item_filter_outcome)
            addItemType(FundFilterValue.TYPE_TIME, R.layout.item_filter_time)
            addItemType(FundFilterValue.TYPE_SCALE, R.layout.item_filter_scale)
            addItemType(FundFilterValue.TYPE_UNIT, R.layout.item_filter_unit)
            addItemType(FundFilterValue.TYPE_WEEK, R.layout.item_filter_week)
        }
    }

    /**
     * Called each time a holder is bound to an item, including when a recycled holder is reused
     * for another item of the same type. That is why each branch sets visibility and background in
     * both its true and false paths instead of relying on layout defaults.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: FundFilterValue
    ) {
        // Switches on the holder's view type rather than on item.type; both come from the same
        // delegate, so they agree for any bound holder.
        when (helper.itemViewType) {
            FundFilterValue.TYPE_STRATEGY -> {
                // The three strategy options take their checked state only from item.strValue, and
                // this branch sets no click listeners on them.
                val strit1 = helper.getView<View>(R.id.filter_strit_1)
                val strit2 = helper.getView<View>(R.id.filter_strit_2)
                val strit3 = helper.getView<View>(R.id.filter_strit_3)
                val checkIcon1 = helper.getView<ImageView>(R.id.filter_checked_icon_1)
                val checkIcon2 = helper.getView<ImageView>(R.id.filter_checked_icon_2)
                val checkIcon3 = helper.getView<ImageView>(R.id.filter_checked_icon_3)

                // Positions 0, 1 and 2 of strValue, as tested by isPosChecked, drive options one
                // to three. A checked option shows its tick and the filled circle; an unchecked
                // one hides the tick with GONE and uses the empty circle.
                if (item.strValue.isPosChecked( 0)){
                    checkIcon1.visibility = View.VISIBLE
                    strit1.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    checkIcon1.visibility = View.GONE
                    strit1.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked( 1)){
                    checkIcon2.visibility = View.VISIBLE
                    strit2.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    checkIcon2.visibility = View.GONE
                    strit2.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked( 2)){
                    checkIcon3.visibility = View.VISIBLE
                    strit3.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    checkIcon3.visibility = View.GONE
                    strit3.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }

            }
            // Income rows form a list of ranges: the head row carries the section title, later
            // rows can be deleted, and only a tail row may offer the add button.
            FundFilterValue.TYPE_INCOME -> {
                val title = helper.getView<TextView>(R.id.filter_income_title)
                val yearLayout = helper.getView<View>(R.id.fund_income_year)
                val yearTv = helper.getView<TextView>(R.id.fund_income_year_tv)
                val delBtn = helper.getView<View>(R.id.fund_icon_del_btn)
                val delIcon = helper.getView<ImageView>(R.id.fund_icon_del_icon)


                // These two fields hold the lower and upper bound, whose text is written into
                // item.low and item.high on every change.
                val lowEt = helper.getView<AppCompatEditText>(R.id.fund_income_low_et)
                val highEt = helper.getView<AppCompatEditText>(R.id.fund_income_high_et)

                // addMoreGroup is a ConstraintLayout Group, so setting its visibility applies to
                // the views it references.
                val addMoreGroup = helper.getView<Group>(R.id.add_more_group)
                val addTv = helper.getView<TextView>(R.id.fund_income_add_tv)

                //防止刷新时候的缓存
                if (lowEt.tag is TextWatcher){
                    // A recycled holder still carries the watcher added for its previous item,
                    // stored in the view's tag. Removing it first stops typing here from being
                    // written into that old item, and stops a new watcher piling up on each bind.
                    lowEt.removeTextChangedListener(lowEt.tag as TextWatcher)
                }
                if (highEt.tag is TextWatcher){
                    highEt.removeTextChangedListener(highEt.tag as TextWatcher)
                }

                // afterTextChanged captures this bind's item, so the watcher writes to the item
                // shown now; the other two callbacks only log.
                val lowTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        logw("text change beforeTextChanged ")
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        logw("text change onTextChanged ")
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // Stores the field's whole text as a string, so clearing the field leaves
                        // an empty string in item.low.
                        item.low = editable.toString()
                    }

                }
                // Adding the watcher and saving it in the tag belong together: the tag is what the
                // next bind of this holder uses to find and remove this exact watcher.
                lowEt.addTextChangedListener(lowTextWatcher)
                lowEt.tag = lowTextWatcher

                val highTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        logw("text change beforeTextChanged ")
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        logw("text change onTextChanged ")
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        item.high = editable.toString()
                    }

                }
                highEt.addTextChangedListener(highTextWatcher)
                highEt.tag = highTextWatcher


                // This runs after both watchers are attached, so setText fires them and the shown
                // text is written back into the item. When canShow rejects item.low, the field is
                // set to null and the watcher then stores an empty string. The item therefore ends
                // up holding an empty string instead of the rejected value.
                if (item.low.canShow()) lowEt.setText(item.low) else lowEt.setText(null)
                if (item.high.canShow()) highEt.setText(item.high) else highEt.setText(null)

                // The head row shows the title and hides the delete button and icon with
                // INVISIBLE, which keeps their space in the layout; every other row hides the
                // title with GONE and shows the delete controls.
                if (item.isHead){
                    title.visibility = View.VISIBLE
                    delBtn.visibility = View.INVISIBLE
                    delIcon.visibility = View.INVISIBLE
                } else {
                    title.visibility = View.GONE
                    delBtn.visibility = View.VISIBLE
                    delIcon.visibility = View.VISIBLE
                    // Delete sends action 3. The position comes from getItemPosition at tap time,
                    // not at bind time, so rows added or removed above since the bind are taken
                    // into account.
                    delBtn.setOnClickListener {
                        itemFunctionAction.invoke(helper, 3,getItemPosition(item))
                    }
                }
                // Only a tail row not marked isEnd shows the add group. For example, isHead=true,
                // isTail=true and isEnd=false gives a single row with the title, no delete and an
                // add button, while isTail=false hides the group whatever isEnd says.
                if (item.isTail){
                    //说明为最后一个条目
                    if (item.isEnd){
                        //说明是结束，不需要显示添加按钮
                        addMoreGroup.visibility = View.GONE
                    } else {
                        addMoreGroup.visibility = View.VISIBLE
                    }
                } else {
                    addMoreGroup.visibility = View.GONE
                }

                // strValue is shown as the year label; tapping the year area sends action 2 and
                // tapping the add text sends action 1, both with the item's position looked up at
                // tap time.
                yearTv.text = item.strValue
                yearLayout.setOnClickListener { itemFunctionAction.invoke(helper, 2,getItemPosition(item)) }
                addTv.setOnClickListener { itemFunctionAction.invoke(helper, 1,getItemPosition(item)) }
            }
            // Outcome rows use the same layout ids and the same binding steps as income rows. Only
            // the action codes differ: 6 for delete, 5 for the year area and 4 for add, against 3,
            // 2 and 1 for income.
            FundFilterValue.TYPE_OUTCOME -> {
                val title = helper.getView<TextView>(R.id.filter_income_title)
                val yearLayout = helper.getView<View>(R.id.fund_income_year)
                val yearTv = helper.getView<TextView>(R.id.fund_income_year_tv)
                val delBtn = helper.getView<View>(R.id.fund_icon_del_btn)
                val delIcon = helper.getView<ImageView>(R.id.fund_icon_del_icon)


                val lowEt = helper.getView<AppCompatEditText>(R.id.fund_income_low_et)
                val highEt = helper.getView<AppCompatEditText>(R.id.fund_income_high_et)

                val addMoreGroup = helper.getView<Group>(R.id.add_more_group)
                val addTv = helper.getView<TextView>(R.id.fund_income_add_tv)

                //防止刷新时候的缓存
                if (lowEt.tag is TextWatcher){
                    // Same watcher swap as in the income branch; without it, a recycled outcome
                    // row would keep writing into the item it showed before.
                    lowEt.removeTextChangedListener(lowEt.tag as TextWatcher)
                }
                if (highEt.tag is TextWatcher){
                    highEt.removeTextChangedListener(highEt.tag as TextWatcher)
                }

                val lowTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        logw("text change beforeTextChanged ")
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        logw("text change onTextChanged ")
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        item.low = editable.toString()
                    }

                }
                lowEt.addTextChangedListener(lowTextWatcher)
                lowEt.tag = lowTextWatcher

                val highTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        logw("text change beforeTextChanged ")
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        logw("text change onTextChanged ")
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        item.high = editable.toString()
                    }

                }
                highEt.addTextChangedListener(highTextWatcher)
                highEt.tag = highTextWatcher


                // The watchers are already attached, so these calls also write back into item.low
                // and item.high, and a value rejected by canShow becomes an empty string, as in
                // the income branch.
                if (item.low.canShow()) lowEt.setText(item.low) else lowEt.setText(null)
                if (item.high.canShow()) highEt.setText(item.high) else highEt.setText(null)

                if (item.isHead){
                    title.visibility = View.VISIBLE
                    delBtn.visibility = View.INVISIBLE
                    delIcon.visibility = View.INVISIBLE
                } else {
                    title.visibility = View.GONE
                    delBtn.visibility = View.VISIBLE
                    delIcon.visibility = View.VISIBLE
                    delBtn.setOnClickListener {
                        itemFunctionAction.invoke(helper, 6,getItemPosition(item))
                    }
                }
                if (item.isTail){
                    //说明为最后一个条目
                    if (item.isEnd){
                        //说明是结束，不需要显示添加按钮
                        addMoreGroup.visibility = View.GONE
                    } else {
                        addMoreGroup.visibility = View.VISIBLE
                    }
                } else {
                    addMoreGroup.visibility = View.GONE
                }

                yearTv.text = item.strValue
                yearLayout.setOnClickListener { itemFunctionAction.invoke(helper, 5,getItemPosition(item)) }
                addTv.setOnClickListener { itemFunctionAction.invoke(helper, 4,getItemPosition(item)) }
            }
            // Time rows have four options, checked from strValue positions 0 to 3. A tap only
            // forwards a code and changes nothing here, so a tick changes only when convert runs
            // again for this item.
            FundFilterValue.TYPE_TIME -> {
                val time1 = helper.getView<View>(R.id.filter_time_1)
                val time2 = helper.getView<View>(R.id.filter_time_2)
                val time3 = helper.getView<View>(R.id.filter_time_3)
                val time4 = helper.getView<View>(R.id.filter_time_4)
                val checked1 = helper.getView<ImageView>(R.id.filter_time_checked_1)
                val checked2 = helper.getView<ImageView>(R.id.filter_time_checked_2)
                val checked3 = helper.getView<ImageView>(R.id.filter_time_checked_3)
                val checked4 = helper.getView<ImageView>(R.id.filter_time_checked_4)
                if (item.strValue.isPosChecked( 0)){
                    checked1.visibility = View.VISIBLE
                    time1.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    checked1.visibility = View.GONE
                    time1.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked( 1)){
                    checked2.visibility = View.VISIBLE
                    time2.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    checked2.visibility = View.GONE
                    time2.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked( 2)){
                    checked3.visibility = View.VISIBLE
                    time3.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    checked3.visibility = View.GONE
                    time3.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked( 3)){
                    checked4.visibility = View.VISIBLE
                    time4.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    checked4.visibility = View.GONE
                    time4.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                // Codes 7, 8, 9 and 10 map to options one to four in order.
                time1.setOnClickListener { itemFunctionAction.invoke(helper, 7,getItemPosition(item)) }
                time2.setOnClickListener { itemFunctionAction.invoke(helper, 8,getItemPosition(item)) }
                time3.setOnClickListener { itemFunctionAction.invoke(helper, 9,getItemPosition(item)) }
                time4.setOnClickListener { itemFunctionAction.invoke(helper, 10,getItemPosition(item)) }
            }
            // Scale rows repeat the time pattern with six options: strValue positions 0 to 5
            // decide the ticks, and taps send codes 11 to 16.
            FundFilterValue.TYPE_SCALE -> {
                val scale1 = helper.getView<View>(R.id.filter_scale_1)
                val scale2 = helper.getView<View>(R.id.filter_scale_2)
                val scale3 = helper.getView<View>(R.id.filter_scale_3)
                val scale4 = helper.getView<View>(R.id.filter_scale_4)
                val scale5 = helper.getView<View>(R.id.filter_scale_5)
                val scale6 = helper.getView<View>(R.id.filter_scale_6)
                val scaleChecked1 = helper.getView<ImageView>(R.id.filter_scale_checked_1)
                val scaleChecked2 = helper.getView<ImageView>(R.id.filter_scale_checked_2)
                val scaleChecked3 = helper.getView<ImageView>(R.id.filter_scale_checked_3)
                val scaleChecked4 = helper.getView<ImageView>(R.id.filter_scale_checked_4)
                val scaleChecked5 = helper.getView<ImageView>(R.id.filter_scale_checked_5)
                val scaleChecked6 = helper.getView<ImageView>(R.id.filter_scale_checked_6)

                if (item.strValue.isPosChecked( 0)){
                    scaleChecked1.visibility = View.VISIBLE
                    scale1.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    scaleChecked1.visibility = View.GONE
                    scale1.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked( 1)){
                    scaleChecked2.visibility = View.VISIBLE
                    scale2.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    scaleChecked2.visibility = View.GONE
                    scale2.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked( 2)){
                    scaleChecked3.visibility = View.VISIBLE
                    scale3.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    scaleChecked3.visibility = View.GONE
                    scale3.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked( 3)){
                    scaleChecked4.visibility = View.VISIBLE
                    scale4.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    scaleChecked4.visibility = View.GONE
                    scale4.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked( 4)){
                    scaleChecked5.visibility = View.VISIBLE
                    scale5.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    scaleChecked5.visibility = View.GONE
                    scale5.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked( 5)){
                    scaleChecked6.visibility = View.VISIBLE
                    scale6.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    scaleChecked6.visibility = View.GONE
                    scale6.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                // Each code is 10 plus the option number; for example, the fifth option sends 15.
                scale1.setOnClickListener { itemFunctionAction.invoke(helper, 11,getItemPosition(item)) }
                scale2.setOnClickListener { itemFunctionAction.invoke(helper, 12,getItemPosition(item)) }
                scale3.setOnClickListener { itemFunctionAction.invoke(helper, 13,getItemPosition(item)) }
                scale4.setOnClickListener { itemFunctionAction.invoke(helper, 14,getItemPosition(item)) }
                scale5.setOnClickListener { itemFunctionAction.invoke(helper, 15,getItemPosition(item)) }
                scale6.setOnClickListener { itemFunctionAction.invoke(helper, 16,getItemPosition(item)) }

            }
            //超低位，低位，中位，高位，超高位
            FundFilterValue.TYPE_UNIT -> {
                //单位状态
                val title = helper.getView<TextView>(R.id.filter_unit_title)
                // The top part of a unit row follows the same head, tail and end rules as the
                // income rows, with strValue shown in maTv. Its codes are 19 for delete, 18 for
                // the label area and 17 for add.
                val maLayout = helper.getView<View>(R.id.fund_unit_ma)
                val maTv = helper.getView<TextView>(R.id.fund_unit_ma_tv)
                val delBtn = helper.getView<View>(R.id.fund_icon_del_btn)
                val delIcon = helper.getView<ImageView>(R.id.fund_icon_del_icon)
                val addMoreGroup = helper.getView<Group>(R.id.add_more_group)
                // The add text has its own id per row type (fund_unit_add_tv here,
                // fund_income_add_tv for income and outcome), while the delete controls and the
                // add group share ids across layouts.
                val addTv = helper.getView<TextView>(R.id.fund_unit_add_tv)

                if (item.isHead){
                    title.visibility = View.VISIBLE
                    delBtn.visibility = View.INVISIBLE
                    delIcon.visibility = View.INVISIBLE
                } else {
                    title.visibility = View.GONE
                    delBtn.visibility = View.VISIBLE
                    delIcon.visibility = View.VISIBLE
                    delBtn.setOnClickListener {
                        itemFunctionAction.invoke(helper, 19,getItemPosition(item))
                    }
                }
                if (item.isTail){
                    //说明为最后一个条目
                    if (item.isEnd){
                        //说明是结束，不需要显示添加按钮
                        addMoreGroup.visibility = View.GONE
                    } else {
                        addMoreGroup.visibility = View.VISIBLE
                    }
                } else {
                    addMoreGroup.visibility = View.GONE
                }
                maTv.text = item.strValue
                maLayout.setOnClickListener { itemFunctionAction.invoke(helper, 18,getItemPosition(item)) }
                addTv.setOnClickListener { itemFunctionAction.invoke(helper, 17,getItemPosition(item)) }


                // The five unit options are not forwarded to the callback. Their state is whether
                // a label string is present in item.typeList, and taps edit that list in place.
                val unitType1 = helper.getView<View>(R.id.unit_type_1)
                val unitType2 = helper.getView<View>(R.id.unit_type_2)
                val unitType3 = helper.getView<View>(R.id.unit_type_3)
                val unitType4 = helper.getView<View>(R.id.unit_type_4)
                val unitType5 = helper.getView<View>(R.id.unit_type_5)
                val unitTypeChecked1 = helper.getView<ImageView>(R.id.unit_type_checked_1)
                val unitTypeChecked2 = helper.getView<ImageView>(R.id.unit_type_checked_2)
                val unitTypeChecked3 = helper.getView<ImageView>(R.id.unit_type_checked_3)
                val unitTypeChecked4 = helper.getView<ImageView>(R.id.unit_type_checked_4)
                val unitTypeChecked5 = helper.getView<ImageView>(R.id.unit_type_checked_5)

                // getUnitTypeState turns option number 1 to 5 into its label and checks whether
                // typeList holds it. For example, a typeList holding only the third label ticks
                // option three and leaves the other four empty.
                if (getUnitTypeState(1, item.typeList)){
                    unitTypeChecked1.visibility = View.VISIBLE
                    unitType1.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    unitTypeChecked1.visibility = View.GONE
                    unitType1.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (getUnitTypeState(2, item.typeList)){
                    unitTypeChecked2.visibility = View.VISIBLE
                    unitType2.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    unitTypeChecked2.visibility = View.GONE
                    unitType2.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (getUnitTypeState(3, item.typeList)){
                    unitTypeChecked3.visibility = View.VISIBLE
                    unitType3.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    unitTypeChecked3.visibility = View.GONE
                    unitType3.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (getUnitTypeState(4, item.typeList)){
                    unitTypeChecked4.visibility = View.VISIBLE
                    unitType4.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    unitTypeChecked4.visibility = View.GONE
                    unitType4.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }

                if (getUnitTypeState(5, item.typeList)){
                    unitTypeChecked5.visibility = View.VISIBLE
                    unitType5.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    unitTypeChecked5.visibility = View.GONE
                    unitType5.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                // Each tap toggles the label in item.typeList and at once redraws only this
                // option's icon and circle, without notifying the adapter. The next bind reads the
                // same list, so the choice is still shown when the row is bound again.
                unitType1.setOnClickListener {
                    changeUnitState(1,item.typeList,unitTypeChecked1,unitType1)
                }
                unitType2.setOnClickListener {
                    changeUnitState(2,item.typeList,unitTypeChecked2,unitType2)
                }
                unitType3.setOnClickListener {
                    changeUnitState(3,item.typeList,unitTypeChecked3,unitType3)
                }
                unitType4.setOnClickListener {
                    changeUnitState(4,item.typeList,unitTypeChecked4,unitType4)
                }
                unitType5.setOnClickListener {
                    changeUnitState(5,item.typeList,unitTypeChecked5,unitType5)
                }
            }
            // Week rows mirror unit rows, with four options and codes 22 for delete, 21 for the
            // label area and 20 for add. Their options toggle strings in the item's typeList
            // field.
            FundFilterValue.TYPE_WEEK -> {
                val title = helper.getView<TextView>(R.id.filter_week_title)
                val maLayout = helper.getView<View>(R.id.fund_week_ma)
                val maTv = helper.getView<TextView>(R.id.fund_week_ma_tv)
                val delBtn = helper.getView<View>(R.id.fund_icon_del_btn)
                val delIcon = helper.getView<ImageView>(R.id.fund_icon_del_icon)
                val addMoreGroup = helper.getView<Group>(R.id.add_more_group)
                val addTv = helper.getView<TextView>(R.id.fund_week_add_tv)

                if (item.isHead){
                    title.visibility = View.VISIBLE
                    delBtn.visibility = View.INVISIBLE
                    delIcon.visibility = View.INVISIBLE
                } else {
                    title.visibility = View.GONE
                    delBtn.visibility = View.VISIBLE
                    delIcon.visibility = View.VISIBLE
                    delBtn.setOnClickListener {
                        itemFunctionAction.invoke(helper, 22,getItemPosition(item))
                    }
                }
                if (item.isTail){
                    //说明为最后一个条目
                    if (item.isEnd){
                        //说明是结束，不需要显示添加按钮
                        addMoreGroup.visibility = View.GONE
                    } else {
                        addMoreGroup.visibility = View.VISIBLE
                    }
                } else {
                    addMoreGroup.visibility = View.GONE
                }
                maTv.text = item.strValue
                maLayout.setOnClickListener { itemFunctionAction.invoke(helper, 21,getItemPosition(item)) }
                addTv.setOnClickListener { itemFunctionAction.invoke(helper, 20,getItemPosition(item)) }


                val weekType1 = helper.getView<View>(R.id.week_type_1)
                val weekType2 = helper.getView<View>(R.id.week_type_2)
                val weekType3 = helper.getView<View>(R.id.week_type_3)
                val weekType4 = helper.getView<View>(R.id.week_type_4)
                val weekTypeChecked1 = helper.getView<ImageView>(R.id.week_type_checked_1)
                val weekTypeChecked2 = helper.getView<ImageView>(R.id.week_type_checked_2)
                val weekTypeChecked3 = helper.getView<ImageView>(R.id.week_type_checked_3)
                val weekTypeChecked4 = helper.getView<ImageView>(R.id.week_type_checked_4)

                // Same label lookup as the unit options, using the four week labels listed above
                // getWeekTypeState.
                if (getWeekTypeState(1, item.typeList)){
                    weekTypeChecked1.visibility = View.VISIBLE
                    weekType1.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    weekTypeChecked1.visibility = View.GONE
                    weekType1.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (getWeekTypeState(2, item.typeList)){
                    weekTypeChecked2.visibility = View.VISIBLE
                    weekType2.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    weekTypeChecked2.visibility = View.GONE
                    weekType2.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (getWeekTypeState(3, item.typeList)){
                    weekTypeChecked3.visibility = View.VISIBLE
                    weekType3.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    weekTypeChecked3.visibility = View.GONE
                    weekType3.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (getWeekTypeState(4, item.typeList)){
                    weekTypeChecked4.visibility = View.VISIBLE
                    weekType4.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    weekTypeChecked4.visibility = View.GONE
                    weekType4.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }

                // Taps edit item.typeList directly through changeWeekState, as the unit options
                // do, and are not sent to the callback.
                weekType1.setOnClickListener {
                    changeWeekState(1,item.typeList,weekTypeChecked1,weekType1)
                }
                weekType2.setOnClickListener {
                    changeWeekState(2,item.typeList,weekTypeChecked2,weekType2)
                }
                weekType3.setOnClickListener {
                    changeWeekState(3,item.typeList,weekTypeChecked3,weekType3)
                }
                weekType4.setOnClickListener {
                    changeWeekState(4,item.typeList,weekTypeChecked4,weekType4)
                }

            }
        }
    }

    /**
     * Maps option numbers 1 to 5 to the five label strings, in the order given in the comment
     * above the unit branch. Any other number maps to a fallback label, which counts as checked
     * only if that fallback string is itself in the list.
     */
    private fun getUnitTypeState(pos: Int, types: ArrayList<String>): Boolean{
        val unitType = when(pos){
            1 -> {
                "超低位"
            }
            2 -> {
                "低位"
            }
            3 -> {
                "中位"
            }
            4 -> {
                "高位"
            }
            5 -> {
                "超高位"
            }
            else -> "未知"
        }
        // Linear scan that returns on the first equal string; an empty list gives false for every
        // option.
        types.forEach {
            if (it == unitType) return true
        }
        return false
    }

    /**
     * Toggles one label in typeList. If the list contains it, the first copy is removed and the
     * option is drawn unchecked; otherwise the label is appended and drawn checked. For example,
     * with a list holding only the first label, a tap on option 1 empties it and a second tap adds
     * it back.
     */
    private fun changeUnitState(pos: Int, typeList: ArrayList<String>, checkIcon: ImageView, container: View) {
        // This mapping must stay identical to getUnitTypeState's, or a tick drawn here would
        // disappear on the next bind.
        val unitType = when(pos){
            1 -> {
                "超低位"
            }
            2 -> {
                "低位"
            }
            3 -> {
                "中位"
            }
            4 -> {
                "高位"
            }
            5 -> {
                "超高位"
            }
            else -> "未知"
        }
        // typeList is the bound item's own list, so the change is stored in the item and not only
        // in the view.
        if (typeList.contains(unitType)){
            typeList.remove(unitType)
            checkIcon.visibility = View.GONE
            container.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
        } else {
            typeList.add(unitType)
            checkIcon.visibility = View.VISIBLE
            container.setBackgroundResource(R.drawable.fund_filter_check_circle)
        }
    }

    //金叉，死叉，多头，空头
    private fun getWeekTypeState(pos: Int, types: ArrayList<String>): Boolean {
        // Maps option numbers 1 to 4 to the four labels listed above, and any other number to the
        // same fallback label used by the unit mapping.
        val weekType = when(pos){
            1 -> {
                "金叉"
            }
            2 -> {
                "死叉"
            }
            3 -> {
                "多头"
            }
            4 -> {
                "空头"
            }
            else -> "未知"
        }
        // Same early-return scan as getUnitTypeState; an empty list gives false.
        types.forEach {
            if (it == weekType) return true
        }
        return false
    }

    /**
     * Same toggle as changeUnitState but with the week labels; its mapping must stay equal to
     * getWeekTypeState's so the tick drawn here matches the next bind.
     */
    private fun changeWeekState(pos: Int, typeList: ArrayList<String>, checkIcon: ImageView, container: View) {
        val weekType = when(pos){
            1 -> {
                "金叉"
            }
            2 -> {
                "死叉"
            }
            3 -> {
                "多头"
            }
            4 -> {
                "空头"
            }
            else -> "未知"
        }
        if (typeList.contains(weekType)){
            typeList.remove(weekType)
            checkIcon.visibility = View.GONE
            container.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
        } else {
            typeList.add(weekType)
            checkIcon.visibility = View.VISIBLE
            container.setBackgroundResource(R.drawable.fund_filter_check_circle)
        }
    }


    /**
     * Replaces the tap callback. The click lambdas read this field at tap time, so rows bound
     * earlier also use the new callback. Codes: 1 to 3 are income add, year and delete; 4 to 6 the
     * same for outcome; 7 to 10 time; 11 to 16 scale; 17 to 19 unit add, label and delete; 20 to
     * 22 week add, label and delete.
     */
    fun setActionClick(inputAction: ((BaseViewHolder, Int, Int) -> Unit)){
        this.itemFunctionAction = inputAction
    }
}
