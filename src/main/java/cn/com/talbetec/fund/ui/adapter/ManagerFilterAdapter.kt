/*
 * Binds a list of FundFilterValue rows into a filter list that uses one of six layouts, picked
 * from each row's type field. convert fills a possibly recycled holder from its row. Option grids
 * mark each position of strValue as checked or unchecked, and the two range types attach text
 * watchers that write typed bounds back into the row's low and high fields. Taps never change
 * state here: each one is forwarded as an action code plus the row's current position to the
 * single callback installed with setActionClick. That leaves selection and list changes to the
 * caller, and the default callback ignores every tap.
 */
package cn.com.talbetec.fund.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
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
 * Rows are held in the adapter's data and are changed in place by the edit watchers, so the
 * entered bounds can be read back from the adapter's rows without any extra callback.
 */
class ManagerFilterAdapter(data: MutableList<FundFilterValue>?) :
    BaseDelegateMultiAdapter<FundFilterValue, BaseViewHolder>(data) {

    /**
     * Receives (holder, action code, row position) for every forwarded tap and starts as a no-op.
     * Codes are 1 to 3 on income rows, 7 to 10 for time options, 11 to 16 for scale options and 17
     * to 22 for fund-count options; strategy and outcome rows send none.
     */
    private var itemFunctionAction: (BaseViewHolder, Int, Int) -> Unit = { _, _, _ -> }

    /**
     * Replaces the previous callback, since only one is held. Rows that are already bound also use
     * the new one, because their click lambdas read this field when they fire, not when they were
     * bound.
     */
    fun setActionClick(inputAction: (BaseViewHolder, Int, Int) -> Unit) {
        itemFunctionAction = inputAction
    }

    init {
        setAdapterAnimation(0)
        // Each row's own type field becomes its view type, so every row's type has to match one of
        // the six constants registered below.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundFilterValue>() {
            override fun getItemType(data: List<FundFilterValue>, position: Int): Int {
                return data[position].type
            }
        })
        // item types: 1 strategy, 2 income interval, 3 range, 4 time, 5 scale, 6 fund count
        getMultiTypeDelegate()?.apply {
            // Each addItemType call pairs a type constant with the layout inflated for rows of
            // that type.
            addItemType(
                FundFilterValue.TYPE_STRATEGY,
                R.layout.item_filter_strit_manager
            )
            addItemType(
                FundFilterValue.TYPE_INCOME,
                R.layout.item_filter_income
            )
            addItemType(
                FundFilterValue.TYPE_OUTCOME,
                R.layout.item_filter_outcome_manager
            )
            addItemType(
                FundFilterValue.TYPE_TIME,
                R.layout.item_filter_time_manager
            )
            addItemType(
                FundFilterValue.TYPE_SCALE,
                R.layout.item_filter_scale_manager
            )
            addItemType(
                FundFilterValue.TYPE_FUND_NUM,
                R.layout.item_filter_fund_num
            )
        }
    }

    /**
     * Runs on every bind, including when a holder recycled from another row of the same type is
     * reused. That is why each branch sets every visibility, background, text and listener in both
     * directions instead of only the checked or filled case.
     */
    override fun convert(helper: BaseViewHolder, item: FundFilterValue) {
        when (helper.itemViewType) {
            // Three options sit at positions 0 to 2 of strValue; a checked position shows its tick
            // icon and the check-circle background. No click listeners are set in this branch, so
            // taps on these options are not forwarded by this adapter.
            FundFilterValue.TYPE_STRATEGY -> {
                val textV1 = helper.getView<View>(R.id.filter_strit_1)
                val textV2 = helper.getView<View>(R.id.filter_strit_2)
                val textV3 = helper.getView<View>(R.id.filter_strit_3)
                // The ticks are toggled with isVisible, so an unchecked tick is gone from the
                // layout rather than only hidden.
                val tvImg1 = helper.getView<ImageView>(R.id.filter_checked_icon_1)
                val tvImg2 = helper.getView<ImageView>(R.id.filter_checked_icon_2)
                val tvImg3 = helper.getView<ImageView>(R.id.filter_checked_icon_3)
                if (item.strValue.isPosChecked(0)) {
                    tvImg1.isVisible = true
                    textV1.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg1.isVisible = false
                    textV1.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(1)) {
                    tvImg2.isVisible = true
                    textV2.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg2.isVisible = false
                    textV2.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(2)) {
                    tvImg3.isVisible = true
                    textV3.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg3.isVisible = false
                    textV3.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
            }

            // An editable low and high bound with a period selector. Rows of this type act as a
            // list of intervals: the head row shows a title, the other rows can be deleted, and
            // the tail row may offer adding another.
            FundFilterValue.TYPE_INCOME -> {
                val tvTitle = helper.getView<TextView>(R.id.filter_income_title)
                val itemView = helper.getView<View>(R.id.fund_income_year)
                val tvTimeIntervalDes = helper.getView<TextView>(R.id.fund_income_year_tv)
                val tvBtn = helper.getView<View>(R.id.fund_icon_del_btn)
                val tvIcon = helper.getView<ImageView>(R.id.fund_icon_del_icon)
                val tvLowEdt = helper.getView<AppCompatEditText>(R.id.fund_income_low_et)
                val tvHightEdt = helper.getView<AppCompatEditText>(R.id.fund_income_high_et)
                // addGp is a ConstraintLayout Group, so one visibility flag shows or hides all the
                // add-more views together; addTv is the view that forwards action 1.
                val addGp = helper.getView<Group>(R.id.add_more_group)
                val addTv = helper.getView<TextView>(R.id.fund_income_add_tv)
                // The watcher from this field's previous binding is kept in its tag. Removing it
                // first stops a recycled field from still writing into the row it showed before,
                // and stops one extra watcher from piling up per bind.
                val lowWatcher: TextWatcher? = tvLowEdt.tag as? TextWatcher
                if (lowWatcher != null) {
                    tvLowEdt.removeTextChangedListener(lowWatcher)
                }
                val hightWatcher: TextWatcher? = tvHightEdt.tag as? TextWatcher
                if (hightWatcher != null) {
                    tvHightEdt.removeTextChangedListener(hightWatcher)
                }
                // Copies the finished text into item.low after every edit; the before and on
                // callbacks only log.
                val lowFilterWatcher = object : TextWatcher {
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

                    override fun afterTextChanged(s: Editable?) {
                        item.low = s.toString()
                    }
                }
                tvLowEdt.addTextChangedListener(lowFilterWatcher)
                // Stored in the tag so the next bind of this same field can find and remove it.
                tvLowEdt.tag = lowFilterWatcher

                // Same pattern as the low watcher, but it writes into item.high.
                val filterWatcher = object : TextWatcher {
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

                    override fun afterTextChanged(s: Editable?) {
                        item.high = s.toString()
                    }

                }
                tvHightEdt.addTextChangedListener(filterWatcher)
                tvHightEdt.tag = filterWatcher
                // The watchers are attached before these setText calls, so each call also runs
                // afterTextChanged. Showing item.low writes the same text back, and setText(null)
                // clears the field and stores its empty text into item.low.
                if (item.low.canShow()) {
                    tvLowEdt.setText(item.low)
                } else {
                    tvLowEdt.setText(null)
                }
                if (item.high.canShow()) {
                    tvHightEdt.setText(item.high)
                } else {
                    tvHightEdt.setText(null)
                }
                // The head row shows the title and hides the delete button and icon with
                // isInvisible, which keeps their layout space. Every other row hides the title and
                // shows the delete control.
                if (item.isHead) {
                    tvTitle.isVisible = true
                    tvBtn.isInvisible = true
                    tvIcon.isInvisible = true
                } else {
                    tvTitle.isVisible = false
                    tvBtn.isVisible = true
                    tvIcon.isVisible = true
                    // action 3: delete this interval
                    tvBtn.setOnClickListener {
                        // getItemPosition finds the row when the tap happens, not when it was
                        // bound, so the reported position stays current after rows above it are
                        // added or removed.
                        itemFunctionAction(helper, 3, getItemPosition(item))
                    }
                }
                // The add group shows only on the tail row, and only while isEnd is false. For
                // example, a tail row with isEnd true hides it, and any row that is not the tail
                // hides it whatever isEnd is.
                if (item.isTail) {
                    if (item.isEnd) {
                        addGp.isVisible = false
                    } else {
                        addGp.isVisible = true
                    }
                } else {
                    addGp.isVisible = false
                }
                // Here strValue is shown as the selector's text, whereas the option rows read it
                // only through isPosChecked.
                tvTimeIntervalDes.text = item.strValue
                // action 2: select the period
                itemView.setOnClickListener {
                    itemFunctionAction(helper, 2, getItemPosition(item))
                }
                // action 1: add another interval
                addTv.setOnClickListener {
                    itemFunctionAction(helper, 1, getItemPosition(item))
                }
            }

            // Uses the same watcher-in-tag binding and the same field ids as the income row,
            // within its own layout. It has no title, delete, add or period controls and forwards
            // no taps, so only low and high are kept in step with the fields.
            FundFilterValue.TYPE_OUTCOME -> {
                val tvLowEdt = helper.getView<AppCompatEditText>(R.id.fund_income_low_et)
                val tvHightEdt = helper.getView<AppCompatEditText>(R.id.fund_income_high_et)
                val lowWatcher: TextWatcher? = tvLowEdt.tag as? TextWatcher
                if (lowWatcher != null) {
                    tvLowEdt.removeTextChangedListener(lowWatcher)
                }
                val hightWatcher: TextWatcher? = tvHightEdt.tag as? TextWatcher
                if (hightWatcher != null) {
                    tvHightEdt.removeTextChangedListener(hightWatcher)
                }
                val lowFilterWatcher = object : TextWatcher {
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

                    override fun afterTextChanged(s: Editable?) {
                        item.low = s.toString()
                    }
                }
                tvLowEdt.addTextChangedListener(lowFilterWatcher)
                tvLowEdt.tag = lowFilterWatcher

                val filterWatcher = object : TextWatcher {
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

                    override fun afterTextChanged(s: Editable?) {
                        item.high = s.toString()
                    }

                }
                tvHightEdt.addTextChangedListener(filterWatcher)
                tvHightEdt.tag = filterWatcher
                // As in the income branch, the watchers are already attached, so these calls write
                // the shown or cleared text back into item.low and item.high.
                if (item.low.canShow()) {
                    tvLowEdt.setText(item.low)
                } else {
                    tvLowEdt.setText(null)
                }
                if (item.high.canShow()) {
                    tvHightEdt.setText(item.high)
                } else {
                    tvHightEdt.setText(null)
                }
            }

            // Four options sit at positions 0 to 3 of strValue, and option n forwards action code
            // 6 + n. For example, the third option sends 9 with the row's current index.
            FundFilterValue.TYPE_TIME -> {
                val tv1 = helper.getView<View>(R.id.filter_time_1)
                val tv2 = helper.getView<View>(R.id.filter_time_2)
                val tv3 = helper.getView<View>(R.id.filter_time_3)
                val tv4 = helper.getView<View>(R.id.filter_time_4)
                val tvImg1 = helper.getView<ImageView>(R.id.filter_time_checked_1)
                val tvImg2 = helper.getView<ImageView>(R.id.filter_time_checked_2)
                val tvImg3 = helper.getView<ImageView>(R.id.filter_time_checked_3)
                val tvImg4 = helper.getView<ImageView>(R.id.filter_time_checked_4)
                if (item.strValue.isPosChecked(0)) {
                    tvImg1.isVisible = true
                    tv1.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg1.isVisible = false
                    tv1.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(1)) {
                    tvImg2.isVisible = true
                    tv2.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg2.isVisible = false
                    tv2.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(2)) {
                    tvImg3.isVisible = true
                    tv3.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg3.isVisible = false
                    tv3.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(3)) {
                    tvImg4.isVisible = true
                    tv4.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg4.isVisible = false
                    tv4.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                // A tap only reports which option was hit. The tick and background change only
                // after the caller updates strValue and this row is bound again, since convert is
                // the only place they are set.
                tv1.setOnClickListener {
                    itemFunctionAction(helper, 7, getItemPosition(item))
                }
                tv2.setOnClickListener {
                    itemFunctionAction(helper, 8, getItemPosition(item))
                }
                tv3.setOnClickListener {
                    itemFunctionAction(helper, 9, getItemPosition(item))
                }
                tv4.setOnClickListener {
                    itemFunctionAction(helper, 10, getItemPosition(item))
                }
            }

            // Six options sit at positions 0 to 5 of strValue, and option n sends action code 10 +
            // n, so the sixth option sends 16.
            FundFilterValue.TYPE_SCALE -> {
                val tv1 = helper.getView<View>(R.id.filter_scale_1)
                val tv2 = helper.getView<View>(R.id.filter_scale_2)
                val tv3 = helper.getView<View>(R.id.filter_scale_3)
                val tv4 = helper.getView<View>(R.id.filter_scale_4)
                val tv5 = helper.getView<View>(R.id.filter_scale_5)
                val tv6 = helper.getView<View>(R.id.filter_scale_6)
                val tvImg1 = helper.getView<ImageView>(R.id.filter_scale_checked_1)
                val tvImg2 = helper.getView<ImageView>(R.id.filter_scale_checked_2)
                val tvImg3 = helper.getView<ImageView>(R.id.filter_scale_checked_3)
                val tvImg4 = helper.getView<ImageView>(R.id.filter_scale_checked_4)
                val tvImg5 = helper.getView<ImageView>(R.id.filter_scale_checked_5)
                val tvImg6 = helper.getView<ImageView>(R.id.filter_scale_checked_6)
                if (item.strValue.isPosChecked(0)) {
                    tvImg1.isVisible = true
                    tv1.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg1.isVisible = false
                    tv1.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(1)) {
                    tvImg2.isVisible = true
                    tv2.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg2.isVisible = false
                    tv2.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(2)) {
                    tvImg3.isVisible = true
                    tv3.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg3.isVisible = false
                    tv3.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(3)) {
                    tvImg4.isVisible = true
                    tv4.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg4.isVisible = false
                    tv4.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(4)) {
                    tvImg5.isVisible = true
                    tv5.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg5.isVisible = false
                    tv5.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(5)) {
                    tvImg6.isVisible = true
                    tv6.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg6.isVisible = false
                    tv6.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                // Codes 11 to 16 do not overlap the time codes 7 to 10 or the fund-count codes 17
                // to 22, so the code alone tells the callback which row type and which option were
                // tapped.
                tv1.setOnClickListener {
                    itemFunctionAction(helper, 11, getItemPosition(item))
                }
                tv2.setOnClickListener {
                    itemFunctionAction(helper, 12, getItemPosition(item))
                }
                tv3.setOnClickListener {
                    itemFunctionAction(helper, 13, getItemPosition(item))
                }
                tv4.setOnClickListener {
                    itemFunctionAction(helper, 14, getItemPosition(item))
                }
                tv5.setOnClickListener {
                    itemFunctionAction(helper, 15, getItemPosition(item))
                }
                tv6.setOnClickListener {
                    itemFunctionAction(helper, 16, getItemPosition(item))
                }
            }

            // Looks up the same filter_scale ids inside its own item_filter_fund_num layout, so it
            // binds exactly like the scale row but sends codes 16 + n, from 17 to 22.
            FundFilterValue.TYPE_FUND_NUM -> {
                val tv1 = helper.getView<View>(R.id.filter_scale_1)
                val tv2 = helper.getView<View>(R.id.filter_scale_2)
                val tv3 = helper.getView<View>(R.id.filter_scale_3)
                val tv4 = helper.getView<View>(R.id.filter_scale_4)
                val tv5 = helper.getView<View>(R.id.filter_scale_5)
                val tv6 = helper.getView<View>(R.id.filter_scale_6)
                val tvImg1 = helper.getView<ImageView>(R.id.filter_scale_checked_1)
                val tvImg2 = helper.getView<ImageView>(R.id.filter_scale_checked_2)
                val tvImg3 = helper.getView<ImageView>(R.id.filter_scale_checked_3)
                val tvImg4 = helper.getView<ImageView>(R.id.filter_scale_checked_4)
                val tvImg5 = helper.getView<ImageView>(R.id.filter_scale_checked_5)
                val tvImg6 = helper.getView<ImageView>(R.id.filter_scale_checked_6)
                if (item.strValue.isPosChecked(0)) {
                    tvImg1.isVisible = true
                    tv1.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg1.isVisible = false
                    tv1.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(1)) {
                    tvImg2.isVisible = true
                    tv2.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg2.isVisible = false
                    tv2.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(2)) {
                    tvImg3.isVisible = true
                    tv3.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg3.isVisible = false
                    tv3.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(3)) {
                    tvImg4.isVisible = true
                    tv4.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg4.isVisible = false
                    tv4.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(4)) {
                    tvImg5.isVisible = true
                    tv5.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg5.isVisible = false
                    tv5.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                if (item.strValue.isPosChecked(5)) {
                    tvImg6.isVisible = true
                    tv6.setBackgroundResource(R.drawable.fund_filter_check_circle)
                } else {
                    tvImg6.isVisible = false
                    tv6.setBackgroundResource(R.drawable.fund_filter_uncheck_circle)
                }
                // For example, a tap on the first option of a row at index 5 calls the callback
                // with (helper, 17, 5).
                tv1.setOnClickListener {
                    itemFunctionAction(helper, 17, getItemPosition(item))
                }
                tv2.setOnClickListener {
                    itemFunctionAction(helper, 18, getItemPosition(item))
                }
                tv3.setOnClickListener {
                    itemFunctionAction(helper, 19, getItemPosition(item))
                }
                tv4.setOnClickListener {
                    itemFunctionAction(helper, 20, getItemPosition(item))
                }
                tv5.setOnClickListener {
                    itemFunctionAction(helper, 21, getItemPosition(item))
                }
                tv6.setOnClickListener {
                    itemFunctionAction(helper, 22, getItemPosition(item))
                }
            }
        }
    }
}
