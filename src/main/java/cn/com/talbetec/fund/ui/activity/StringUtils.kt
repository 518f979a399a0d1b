package cn.com.talbetec.fund.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

class StringUtils {

    /**
     * Rounds with DecimalFormat's default half-even mode to at most two fraction digits, then
     * parses back, e.g. 3.14159 becomes "3.14" and then 3.14.
     */
    fun getTwoDecimal(num: Double): Double {
        return DecimalFormat("#.00", DecimalFormatSymbols(Locale.US)).format(num).toDouble()
    }

    /**
     * 富文本，数字大小规则：最后 num 个字符用小号字，其余用大号粗体
     * (sizes in dp: the 50 px and 40 px of a 3x screen, so three figures fit one row on any screen)
     */
    fun setStyle(str: String, num: Int): SpannableString {
        //str为传入的字符
        val sp = SpannableString(str)
        //第二、三个参数是开始和结束截取的位置
        sp.setSpan(
            AbsoluteSizeSpan(17, true), 0, sp.length - num,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            AbsoluteSizeSpan(13, true), sp.length - num, sp.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(StyleSpan(Typeface.BOLD), 0, sp.length - num, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    fun isNumber(string: String): Boolean {
        // Accepts an optional leading minus and a fraction only with digits after the dot, so
        // "1.", ".5", "+1" and "" are rejected.
        val pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$")
        return pattern.matcher(string).matches()
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dp2px(context: Context, dp: Int): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 rounds positive results to nearest, e.g. 10dp at density 2.75 gives 28px.
        return (dp * scale + 0.5f).toInt()
    }
}
