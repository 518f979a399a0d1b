/*
 * Visibility and text shortcuts for views; the vararg forms skip null entries, so nullable views
 * can be passed directly.
 */
package cn.com.talbetec.base.ext.view

import android.view.View
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}

fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}

fun TextView.textString(): String = text.toString()
