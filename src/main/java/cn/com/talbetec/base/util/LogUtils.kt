/*
 * Writes a warning under the fixed tag "LogUtils" through android.util.Log.
 */
package cn.com.talbetec.base.util

import android.util.Log

object LogUtils {

    fun warnInfo(msg: String) {
        Log.w("LogUtils", msg)
    }
}
