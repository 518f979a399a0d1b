/*
 * Helpers for HTML text, JSON and screen sizes read from the context's display metrics.
 */
package cn.com.talbetec.base.ext.util

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.google.gson.Gson

/** Parses HTML text (e.g. <font color> spans) for a TextView. */
fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned = Html.fromHtml(this, flag)

fun Any?.toJson(): String = Gson().toJson(this)

/**
 * Adds 0.5 before truncating to round: 10 dp at density 2.75 gives 28.
 */
fun dp2px(context: Context, dpValue: Int): Int =
    (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
