/*
 * Logging shortcuts over android.util.Log; each writes under the tag "base" unless a tag is given,
 * and the Any? forms log null as "null".
 */
package cn.com.talbetec.base.ext.util

import android.util.Log

private const val TAG = "base"

/** Turns on the timing logs of the request helpers. */
var nbdClientLog = false

fun String.logw(tag: String = TAG) {
    Log.w(tag, this)
}

fun logw(msg: Any?, tag: String = TAG) {
    Log.w(tag, msg.toString())
}

fun String.loge(tag: String = TAG) {
    Log.e(tag, this)
}

fun loge(msg: Any?, tag: String = TAG) {
    Log.e(tag, msg.toString())
}

fun logi(msg: Any?, tag: String = TAG) {
    Log.i(tag, msg.toString())
}
