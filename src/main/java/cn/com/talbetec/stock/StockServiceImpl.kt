/*
 * Provides the IStockService implementation that opens the stock search screen from any given
 * context.
 */
package cn.com.talbetec.stock

import android.content.Context
import android.content.Intent
import cn.com.talbetec.common.autoservice.IStockService
import cn.com.talbetec.stock.ui.activity.StockSearchActivity
import com.google.auto.service.AutoService

/**
 * AutoService registers this class under IStockService for ServiceLoader lookup.
 */
@AutoService(IStockService::class)
class StockServiceImpl:IStockService {
    override fun startStockSearchActivity(context: Context?) {
        // A null context makes this call do nothing.
        context?.run {
            startActivity(Intent(this,StockSearchActivity::class.java))
        }
    }

}
