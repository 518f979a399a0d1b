/*
 * Lets other modules open startFundFilterPage through AutoService.load.
 */
package cn.com.talbetec.common.autoservice

import android.content.Context

interface IFundService {

    fun startFundFilterPage(context: Context?)
}
