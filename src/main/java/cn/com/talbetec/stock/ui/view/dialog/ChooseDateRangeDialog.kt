/*
 * Shows a calendar where the user picks a start and an end date between the start of 1949 and
 * today. If both dates arrive in the arguments, they are restored as the starting range. Each tap
 * updates the start and end labels, with the weekday taken from WEEK. OK sends the first and last
 * selected days as formatted strings under "n_extras". The host calls setFragmentResultListener
 * and show with the same fragment, so the result set on the dialog's parent manager reaches the
 * listener on that fragment's child manager.
 */
package cn.com.talbetec.stock.ui.view.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import cn.com.talbetec.common.ext.getFeatureTime
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.common.ui.dialog.SizeUtils
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.setRoundBackground

import com.afollestad.date.dayOfMonth
import com.afollestad.date.month
import com.afollestad.date.year
import com.blankj.utilcode.util.Utils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.LunarCalendar

import java.text.SimpleDateFormat

class ChooseDateRangeDialog : BaseNbdDialog() {

    private lateinit var mCalendarView: CalendarView

    /**
     * Android uses the first row whose states match, and the empty default row matches every
     * state, so the pressed row must come first or it would never apply.
     */
    private fun createColorStateList(pressed: Int, normal: Int): ColorStateList {
        //定义状态列表
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed), // pressed
            IntArray(0) // default
        )
        val colors = intArrayOf(
            pressed,
            normal
        )
        return ColorStateList(states, colors)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width passed to setWidth is 95% of the screen width, run through SizeUtils.px2dp.
        setWidth(SizeUtils.px2dp(context, SizeUtils.getScreenWidth(context) * 0.95f))
        // Keys "k1" and "k2" must match the ones written in show; requireArguments throws if the
        // dialog was built without arguments.
        requireArguments().let {
            startDate = it.getString("k1")
            endDate = it.getString("k2")
        }
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_choose_date_range
    }

    override fun convertView(holder: DialogHolder, dialog: BaseNbdDialog) {
        val root = holder.getView<View>(R.id.root)
        root.setRoundBackground(Color.WHITE, 10f)

        val ok = holder.getView<Button>(R.id.btn_ok)
        val cancel = holder.getView<Button>(R.id.btn_cancel)
        ok.background = GradientDrawable().apply {
            setColor(
                createColorStateList(
                    Color.parseColor("#BBEE2A36"),
                    Color.parseColor("#EE2A36")
                )
            )
            cornerRadius = 5f.px().toFloat()
        }

        cancel.background = GradientDrawable().apply {
            setColor(
                createColorStateList(
                    Color.parseColor("#BBEE2A36"),
                    Color.parseColor("#EE2A36")
                )
            )
            cornerRadius = 5f.px().toFloat()
        }

        var tvStartHint = holder.getView<TextView>(R.id.tv_start_hint)
        var tvStart = holder.getView<TextView>(R.id.tv_start)

        var tvEndHint = holder.getView<TextView>(R.id.tv_end_hint)
        var tvEnd = holder.getView<TextView>(R.id.tv_end)

        val calendarView = holder.getView<CalendarView>(R.id.calendarView)
        mCalendarView = calendarView
        calendarView.apply {
            val cur_year = curYear
            val cur_month = curMonth
            // The selectable range ends today, so future days cannot be chosen.
            setRange(1949, 1, 1, cur_year, cur_month, curDay)
            setOnMonthChangeListener { year, month ->
                holder.setText(R.id.tv_year_month, "${year}年${month}月")
            }

            // Labels start as prompts; a preset range is restored only when endDate is non-null,
            // and startDate is then assumed non-null too.
            tvStartHint.text = startStr()
            tvEndHint.text = endStr()
            if (endDate != null) {
                try {
                    val startCalendar = dateStr2calendar(startDate!!)
                    setSelectStartCalendar(startCalendar)
                    val endCalendar = dateStr2calendar(endDate!!)
                    setSelectEndCalendar(endCalendar)

                    // WEEK is indexed by Calendar.week, so it assumes 0 is Sunday and 6 is
                    // Saturday.
                    tvStartHint.text = startStr(WEEK[startCalendar.week])
                    tvStart.text = startCalendar.timeInMillis.getFeatureTime()
                    tvEndHint.text = endStr(WEEK[endCalendar.week])
                    tvEnd.text = endCalendar.timeInMillis.getFeatureTime()
                } catch (e: Exception) {
                     // A bad date string or a null startDate ends up here, and the dialog falls
                     // back to an empty selection.
                     clearSelectRange()
                    tvStartHint.text = startStr()
                    tvStart.text = ""
                    tvEndHint.text = endStr()
                    tvEnd.text = ""
                }
            }

            // Returning false means no day is ever intercepted, so the click callback below never
            // gets a blocked day.
            setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
                override fun onCalendarIntercept(calendar: Calendar): Boolean {
                    return false
                }

                override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                    Toast.makeText(
                        requireContext(),
                        (calendar.toString() + if (isClick) "拦截不可点击" else "拦截设定为无效日期"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

            setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
                override fun onCalendarSelectOutOfRange(calendar: Calendar) {

                }

                override fun onSelectOutOfRange(calendar: Calendar, isOutOfMinRange: Boolean) {

                }

                override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
                    // The first tap of a range sets the start, clears the end and shows a toast
                    // asking for the end date; the second tap fills in the end.
                    if (!isEnd) {
                        tvStartHint.text = startStr(WEEK[calendar.week])
                        tvStart.text = calendar.timeInMillis.getFeatureTime()
                        tvEndHint.text = endStr()
                        tvEnd.text = ""
                        Toast.makeText(Utils.getApp(), endStr(), Toast.LENGTH_SHORT).show()
                    } else {
                        tvEndHint.text = endStr(WEEK[calendar.week])
                        tvEnd.text = calendar.timeInMillis.getFeatureTime()
                    }
                }
            })

            holder.setOnClickListener(R.id.tv_clear) {
                clearSelectRange()
                tvStartHint.text = startStr()
                tvStart.text = ""
                tvEndHint.text = endStr()
                tvEnd.text = ""
            }

            ok.setOnClickListener {
                // An empty list means no range is selected; otherwise its first and last entries
                // are the start and end days.
                val list: List<Calendar> = selectCalendarRange
                if (list.isEmpty()) {
                    Toast.makeText(Utils.getApp(), "请选择日期范围", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val start = list.first().timeInMillis.getFeatureTime()
                val end = list.last().timeInMillis.getFeatureTime()
                // The strings use the same getFeatureTime format as the labels, not the yyyy-MM-dd
                // input format.
                setFragmentResult(this@ChooseDateRangeDialog, start, end)
                dismiss()
            }
            holder.setOnClickListener(R.id.btn_cancel) {
                dismiss()
            }

            // Deferred with post so scrolling runs after the view is laid out; it jumps to the
            // start of the restored range, or to today when none is set.
            post {
                val list = selectCalendarRange
                if (list.isNotEmpty()) {
                    val calendar = list[0]
                    scrollToCalendar(calendar.year, calendar.month, calendar.day)
                } else {
                    scrollToCurrent()
                }
            }
        }
    }


    /**
     * Parses yyyy-MM-dd with the default locale and time zone; a parse failure throws, and the
     * caller catches it.
     */
    fun dateStr2calendar(dateStr: String): Calendar {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val javaCalendar = java.util.Calendar.getInstance()
        javaCalendar.timeInMillis = sdf.parse(dateStr).time
        return Calendar().apply {
            year = javaCalendar.year
            // java.util.Calendar months count from 0, while this Calendar counts from 1, so month
            // index 2 becomes 3.
            month = javaCalendar.month + 1
            day = javaCalendar.dayOfMonth
            // Fills in the lunar fields as well, on top of the solar year, month and day.
            LunarCalendar.setupLunarCalendar(this)
        }
    }


    companion object {
        val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

        @JvmStatic
        fun show(f: Fragment, startDate: String, endDate: String) {
            // The dialog goes on f's childFragmentManager, which makes it the
            // parentFragmentManager that setFragmentResult later posts to.
            ChooseDateRangeDialog().apply {
                arguments = Bundle().apply {
                    putString("k1", startDate)
                    putString("k2", endDate)
                }
            }.show(f.childFragmentManager, ChooseDateRangeDialog::class.java.name)

        }

        @JvmStatic
        fun setFragmentResultListener(
            f: Fragment,
            dateRangeCallBack: (start: String, end: String) -> Unit
        ) {
            // With f as lifecycle owner, results are delivered only while f is at least started.
            f.childFragmentManager.setFragmentResultListener(
                "n_extras",
                f
            ) { requestKey, bundle ->
                if (requestKey == "n_extras") {
                    // The !! relies on setFragmentResult always writing both keys.
                    val start = bundle.getString("k1")!!
                    val end = bundle.getString("k2")!!
                    dateRangeCallBack.invoke(start,end)
                }
            }
        }

        private fun setFragmentResult(f: Fragment, startDate: String, endDate: String) {
            f.parentFragmentManager.setFragmentResult(
                "n_extras", Bundle().apply {
                    putString("k1", startDate)
                    putString("k2", endDate)
                }
            )
        }

        /**
         * A null argument gives the prompt text; otherwise the date is shown after a "开始日期:"
         * prefix.
         */
        fun startStr(startDateStr: String? = null): String {
            if (startDateStr == null) return "请选择开始日期"
            return String.format("开始日期:%s", startDateStr)
        }

        /**
         * Called with no argument, it gives the prompt also shown as a toast after the start day
         * is picked.
         */
        fun endStr(endDateStr: String? = null): String {
            if (endDateStr == null) return "请选择结束日期"
            return String.format("结束日期:%s", endDateStr)
        }
    }



    /**
     * Filled from the arguments in onCreate; a non-null endDate turns on the restore step in
     * convertView.
     */
    private var startDate: String? = null
    private var endDate: String? = null


}
