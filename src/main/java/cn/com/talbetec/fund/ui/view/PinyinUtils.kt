/*
 * Converts Chinese text to toneless Latin pinyin through an ICU transliterator and derives an
 * uppercase index letter from it.
 */
package cn.com.talbetec.fund.ui.view

import android.icu.text.Transliterator

/**
 * 汉字转拼音，用于地区列表按首字母分组
 */
object PinyinUtils {

    private val toLatin: Transliterator by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    /** 汉字转成拼音（无声调），例如 "北京" → "bei jing"；空串原样返回 */
    fun getPinYin(str: String?): String {
        if (str.isNullOrEmpty()) return ""
        return toLatin.transliterate(str)
    }

    /** 拼音的首字母（大写），不是字母时返回 "#" */
    fun getFirstLetter(pinyin: String?): String {
        // Null or blank input gives "#". A first character that is not an ASCII letter, such as
        // "1", also gives "#", while "bei jing" gives "B".
        val c = pinyin?.trim()?.firstOrNull() ?: return "#"
        return if (c.isLetter() && c.code < 128) c.uppercaseChar().toString() else "#"
    }
}
