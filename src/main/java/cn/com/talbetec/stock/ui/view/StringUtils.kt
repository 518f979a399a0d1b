/*
 * Stateless helpers used by the stock views: three-decimal rounding, bold or two-size spannable
 * text, numeric string checks, and timestamp and date conversions. It also shows and hides the
 * soft keyboard, converts dp to px, and compares the current time of day with an HH:mm:ss string.
 * Every method builds its own formatter or pattern per call, and the SimpleDateFormat ones use the
 * default locale and time zone. comptorTimeAfter feeds modleDateUpdate.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class StringUtils {
    /**
    * @discripti 返回前三位小数的double
     * @param num
     * @return
     */
    fun getThreeDecimal(num: Double): Double {
        val df = DecimalFormat("#.000", DecimalFormatSymbols(Locale.US))
        val result = df.format(num)
        return result.toDouble()
    }

    /**
     * @discripti 给Textview加粗
     * @param 要设置的字符串
     * @return
     */
    fun setStyleBold(str: String ,num:Int): CharSequence {
        if ("" == str) {
            return "--"
        }
        var spannable = SpannableString(str)
        var sizeSpan1 = AbsoluteSizeSpan(42)
        // num is how many trailing characters get the smaller size and no bold. It must be between
        // 0 and the length, or setSpan throws. For "12.34%" with num 1, "12.34" is bold at 42 px
        // and "%" is 40 px.
        spannable.setSpan(sizeSpan1, 0, spannable.length-num, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        var sizeSpan2 =  AbsoluteSizeSpan(40)
        spannable.setSpan(sizeSpan2, spannable.length-num, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length-num, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable
    }

    /**
     * @discripti 给Textview加粗
     * @param 要设置的字符串
     * @return
     */
    fun setAllStyleBold(str: String ): CharSequence {
        if ("" == str) {
            return "--"
        }
        var spannable = SpannableString(str)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable
    }

    /**
     * @discripti 判断字符串是否为数字
     * @param str
     * @return
     */
    fun isDoubleNumber(str: String): Boolean {
        // An optional sign, digits, and an optional fraction: "+1.5" matches, while ".5" and "1."
        // do not.
        val pattern = Pattern.compile("[+-]?\\d+(\\.\\d+)?")
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }

    /**
     * @discripti 判断字符串是否为数字
     * @param string
     * @return
     */
    fun isNumber(string: String): Boolean {
        // Unlike isDoubleNumber, only a leading minus is accepted, so "+1" returns false.
        val patternStr = "^-?\\d+(\\.\\d+)?$"
        val pattern = Pattern.compile(patternStr)
        val matcher = pattern.matcher(string)
        return matcher.matches()
    }

    /**
     * @discripti 时间转时间戳
     * @param s
     * @return
     */
    @Throws(ParseException::class)
    fun dateToStamp(s: String?): String {
        // The string must be exactly in this pattern, otherwise parse throws ParseException. It is
        // read in the device's default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(s)
        var millis = date.time.toString()
        // Divides by 1000, turning 13-digit milliseconds such as 1700000000123 into
        // seconds "1700000000". Shorter values are returned unchanged.
        if (millis.length > 10) {
            millis = (date.time / 1000).toString()
        }
        return millis
    }

    /**
     * @discrpiti 转时间
     * @param str
     * @return
     */
    fun formatDateToMD1(str: String): String {
        val format = SimpleDateFormat("HH:mm:ss")

        var date = str
        // A 10-digit value is treated as seconds and padded to milliseconds, so "1700000000"
        // becomes 1700000000000. Any other length is used as milliseconds, and non-digits make
        // toLong throw.
        if (str.length == 10) {
            date = "$str" + "000"
        }
        return format.format(Date(date.toLong()))
    }

    /**
     * @discrpiti 转时间成天
     * @param str
     * @return
     */
    fun formatDateToMD2(str: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd")

        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Round-trips through the full date-time pattern and then the date-only one, which drops
        // the time part. The input must carry the time too, or the first parse throws.
        val date = format1.parse(str)
        val time = format1.format(date)
        return format.format( format.parse(time))
    }

    /**
     * 关闭键盘事件
     */
    fun closeKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 2)
    }

    /**
     * 打开键盘事件
     */
    fun openKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun dp2px(context: Context, dp: Int): Int {
        // Scales by screen density and adds 0.5 before truncating, to round. For example, 5 dp at
        // density 2.625 gives 13.125 + 0.5, which becomes 13.
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * 判断当前时间是否早于比较时间
     * 当前时间早于比较时间 - 返回true
     * 否则 - 返回false
     * @param compartDate
     * @return
     */
    @Throws(ParseException::class)
    fun getIsUpdate(compartDate: String): Boolean {
        val date = Date()
        val smp = SimpleDateFormat("HH:mm:ss")
        // Formatting now as HH:mm:ss and parsing it back puts both values on the same base day, so
        // only the time of day is compared. Equal times return false.
        val timestr: String = smp.format(date)
        //当前时间
        val time = smp.parse(timestr)
        //比较时间
        val time2 = smp.parse(compartDate)
        return if (time.before(time2)) {
            true
        } else {
            false
        }
    }

    /**
     * 是否可以更新
     * 判断在设定的时间是否大于比较时间
     * 当前时间大于判断时间 - 刷新数据
     * 当前时间小于判断时间 - 不刷新数据
     * @param compartDate
     * @return
     */
    fun comptorTimeAfter(compartDate: String): Boolean {
        val date = Date()
        // The same time-of-day comparison, but strict after. This can also throw ParseException
        // when compartDate is not HH:mm:ss.
        val smp = SimpleDateFormat("HH:mm:ss")
        val timestr: String = smp.format(date)
        //当前时间
        val time = smp.parse(timestr)
        //比较时间
        val time2 = smp.parse(compartDate)
        return if (time.after(time2)) {
            true
        } else {
            false
        }
    }

    fun modleDateUpdate(str: String): Int {
        // Returns 0 only when the current time is strictly after str, and 1 otherwise, including
        // when the times are equal.
        var compBacklash:Int = 0
        if(comptorTimeAfter(str)){
            compBacklash = 0
        }else{
            compBacklash = 1
        }
        return compBacklash
    }
}
