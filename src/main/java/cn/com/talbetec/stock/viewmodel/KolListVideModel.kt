/*
 * Fetches the KOL list from getMainKolListV2 with false as its argument, and lets request publish
 * the outcome as a ResultState on kolLit for observers.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.stock.model.KolBeanV2
import cn.com.talbetec.stock.net.stockNetRequest

class KolListVideModel : BaseViewModel() {
    var kolLit = MutableLiveData<ResultState<ArrayList<KolBeanV2>>>()
    fun getColumnConfig() {
        request(
            { stockNetRequest.getMainKolListV2(false) },
            kolLit,
        )
    }
}
