/*
 * Implements IFundService by opening ChooseFundActivity from the caller's context; a null context
 * makes the call do nothing.
 */
package cn.com.talbetec.fund

import android.content.Context
import android.content.Intent

import cn.com.talbetec.common.autoservice.IFundService
import cn.com.talbetec.fund.ui.activity.ChooseFundActivity

class FundServiceImpl : IFundService {
    override fun startFundFilterPage(context: Context?) {
        if (context != null) {
            context.startActivity(Intent(context, ChooseFundActivity::class.java))
        }
    }
}
