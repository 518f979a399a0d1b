/*
 * Found through AutoService.load, which gives null when no module provides it.
 */
package cn.com.talbetec.common.autoservice

import android.content.Context

interface IStockService {

    fun startStockSearchActivity(context: Context?)
}
