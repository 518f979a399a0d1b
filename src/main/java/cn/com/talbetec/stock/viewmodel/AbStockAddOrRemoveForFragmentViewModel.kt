/*
 * Base view model whose handlerStock switches a stock in or out of the user's own list once
 * checkLogin2Execute lets the action run. A stock not followed opens AddStockToGroupDialog; a
 * followed one is sent to stockApi.deleteStocks. On success a toast names the stock and
 * EventViewModel.tempAddStocksEvent gets the code paired with false; a failed reply or request
 * error only toasts its message.
 */
package cn.com.talbetec.stock.viewmodel

import android.widget.Toast
import androidx.fragment.app.Fragment
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.viewmodel.EventViewModel
import cn.com.talbetec.stock.ext.DefaultTag
import cn.com.talbetec.stock.ext.checkLogin2Execute
import cn.com.talbetec.stock.ext.requestNoCheckWithTag
import cn.com.talbetec.stock.model.request.PostDeleteStocks
import cn.com.talbetec.stock.net.stockApi
import cn.com.talbetec.stock.ui.view.dialog.AddStockToGroupDialog

/**
 * The add/remove button of a stock in the nuggets lists: a stock not yet followed goes into the
 * groups chosen in AddStockToGroupDialog, a followed one is taken out of all groups. Either way
 * the pages hear of it through EventViewModel.tempAddStocksEvent.
 */
abstract class AbStockAddOrRemoveForFragmentViewModel : BaseViewModel() {
    private val stockTag = DefaultTag()

    fun handlerStock(f: Fragment, isFocus: Boolean, name: String?, code: String?) {
        // A null or empty code does nothing, not even the login check.
        if (code.isNullOrEmpty()) return
        f.checkLogin2Execute {
            if (!isFocus) {
                AddStockToGroupDialog.showDialog(f, code)
            } else {
                // Context and app are taken before the request so the callbacks need no
                // requireContext, which would throw if the fragment were detached by then.
                val context = f.requireContext().applicationContext
                val app = f.requireActivity().application as BaseApp
                val params = PostDeleteStocks(arrayListOf(code)).apply {
                    app_key = "YOUR_APP_KEY"
                    app_version_name = "8.0.13"
                    // Seconds since the epoch shifted by Constant.timeCount, e.g. 1,000,000 ms
                    // gives 1000 s, plus a timeCount of 5 gives "1005".
                    timestamp = (System.currentTimeMillis() / 1000 + Constant.timeCount).toString()
                    // uuid and app_token are set only when non-empty; otherwise the body keeps the
                    // values PostDeleteStocks starts with.
                    if (!Constant.devUUID.isNullOrEmpty()) uuid = Constant.devUUID
                    if (!Constant.userToken.isNullOrEmpty()) app_token = Constant.userToken
                }
                requestNoCheckWithTag(stockTag, { stockApi.deleteStocks(params) }, {
                    if (it.isSucces) {
                        Toast.makeText(context, "${name ?: code}已从自选删除", Toast.LENGTH_SHORT).show()
                        app.getAppViewModelProvider().get(EventViewModel::class.java)
                            .tempAddStocksEvent.value = code to false
                    } else {
                        Toast.makeText(context, it.msg, Toast.LENGTH_SHORT).show()
                    }
                }, {
                    Toast.makeText(context, it.errorMsg, Toast.LENGTH_SHORT).show()
                })
            }
        }
    }
}
