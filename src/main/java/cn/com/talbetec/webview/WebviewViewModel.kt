/*
 * Backs a web view screen with network calls for a stock watch list and for payments. Each public
 * method builds a request body, runs it through the base request helper, and publishes the outcome
 * into a LiveData field the screen observes. Before sending, the stock bodies get an app key, a
 * version name, a timestamp, a device id and a user token from setParams. Group data fetched by
 * getDefaultGroupList is kept in groupStocks, so verifyGroupName only reflects groups after that
 * call has succeeded. The payment, auth and withdrawal calls run only when the cached user's
 * access token passes canShow.
 */
package cn.com.talbetec.webview

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.aes.SecurityAESNb
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.pay.AliOutRequestBean
import cn.com.talbetec.common.model.pay.AliOutRequestSignBean
import cn.com.talbetec.common.model.pay.PayCreatPostBean
import cn.com.talbetec.common.model.pay.PayOrderInfo
import cn.com.talbetec.common.model.pay.PayUploadBean
import cn.com.talbetec.webview.data.bean.GroupStockBean
import cn.com.talbetec.webview.data.bean.PostDeleteStocks
import cn.com.talbetec.webview.data.bean.PostStockToGroup
import cn.com.talbetec.webview.data.bean.StockBean
import cn.com.talbetec.webview.data.webNetHelper
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class WebviewViewModel : BaseViewModel() {

    /**
     * Empty until getDefaultGroupList succeeds; that call replaces the whole list rather than
     * merging into it.
     */
    var groupStocks = arrayListOf<GroupStockBean>()

    /**
     * Holds the first entry of the latest focus query; it keeps its old value when the result is
     * null or empty.
     */
    var focusStock = MutableLiveData<StockBean>()


    /**
     * 关注股池同步状态
     */
    var syncOk =  UnPeekLiveData<Boolean>()

    /**
     * 微信、支付宝支付的签名信息
     */
    var wxSignInfo= UnPeekLiveData<PayOrderInfo>()
    var aliSignInfo= UnPeekLiveData<PayOrderInfo>()


    /**
     * True after a GOLDPAY request succeeds and false when it fails.
     */
    var nbPaySuccess= UnPeekLiveData<Boolean>()
    /**
     * Set to true or false by the outcome of sendAliMoneyRequest.
     */
    var aliOutRequestSuccess= UnPeekLiveData<Boolean>()

    /**
     * Receives the raw string returned by the auth info request.
     */
    var aliAuthInfo= UnPeekLiveData<String>()

    fun getDefaultGroupList() {
        request(
            {webNetHelper.getUserAllGroup(false)},{
                groupStocks = it.stockGroupInfos
            },{
                // On failure the error is only logged, and groupStocks keeps its previous
                // contents.
                logw("request error  "+it.errorMsg)
            })
    }


    fun addStockToGroup(stockCode: ArrayList<String>, groups: ArrayList<String>) {
        logw("add stock to group >>>  $stockCode    $groups")
        // With no target groups, no request is sent and syncOk is not touched. An empty stock list
        // is still sent.
        if (groups.isNotEmpty()) {
            val group = PostStockToGroup(groups, stockCode)
            // setParams fills in the body's signing fields before the body is handed to the
            // request.
            setParams(group)
            request({
                webNetHelper.addStocks(group)
            }, {
                ListDataUiState(
                    true,
                    isEmpty = it.stockGroupInfos.isEmpty(),
                    isRefresh = true,
                    listData = it.stockGroupInfos,
                    hasMore = it.stockGroupInfos.isNotEmpty()
                )
                // syncOk is set to true on success and to false when an add or delete fails.
                syncOk.value = true
            }, {
                ListDataUiState(
                    false,
                    it.errorMsg,
                    isEmpty = true,
                    isRefresh = true,
                    hasMore = false,
                    listData = arrayListOf<GroupStockBean>()
                )
                syncOk.value = false
            })
        }
    }

    fun deleteStockFromAll(stockCode: String) {
        logw("delete stock from all $stockCode")
        // The single code is wrapped in a list so this call uses the same body type as the focus
        // query.
        val stocks = PostDeleteStocks(arrayListOf(stockCode))
        setParams(stocks)
        request({
            webNetHelper.deleteStocks(stocks)
        }, {
            ListDataUiState(
                true,
                isEmpty = it.stockGroupInfos.isEmpty(),
                isRefresh = true,
                listData = it.stockGroupInfos,
                hasMore = it.stockGroupInfos.isNotEmpty()
            )
            syncOk.value = true
        }, {
            ListDataUiState(
                false,
                it.errorMsg,
                isEmpty = true,
                isRefresh = true,
                hasMore = false,
                listData = arrayListOf<GroupStockBean>()
            )
            syncOk.value = false
        })
    }

    fun qureyStockFocus(stockCode: String?) {
        logw("delete stock from all $stockCode")
        if (stockCode !=null) {
            // The focus query reuses the delete body type. A null code sends nothing and leaves
            // focusStock unchanged.
            val stocks = PostDeleteStocks(arrayListOf(stockCode))
            setParams(stocks)
            request(
                {
                webNetHelper.queryStockFocus(stocks)
            },
                {
                    // Both null and an empty list are skipped, so reading index 0 cannot fail
                    // here.
                    if (it.stockFocusInfos !=null && it.stockFocusInfos.isNotEmpty()) {
                        focusStock.value = it.stockFocusInfos[0]
                    }
        },
                {

                })
        }
    }

    private fun setParams(params: PostStockToGroup) {
        params.app_key = "YOUR_APP_KEY"
        params.app_version_name = "8.0.13"
        // The timestamp is in whole seconds plus the offset in Constant.timeCount. For example,
        // 12,345,678 ms gives 12345, and an offset of 3 gives "12348".
        params.timestamp = ((System.currentTimeMillis() / 1000) + Constant.timeCount).toString()
        // The uuid and token are only assigned when they are non-null and non-empty; otherwise the
        // body keeps its existing values.
        if (Constant.devUUID?.isNotEmpty() == true) {
            params.uuid = Constant.devUUID
        }
        if (Constant.userToken?.isNotEmpty() == true) {
            params.app_token = Constant.userToken
        }
    }
    /**
     * This does the same as the overload above, but for the delete body type, so change both
     * together.
     */
    private fun setParams(params: PostDeleteStocks) {
        params.app_key = "YOUR_APP_KEY"
        params.app_version_name = "8.0.13"
        params.timestamp = ((System.currentTimeMillis() / 1000) + Constant.timeCount).toString()
        if (Constant.devUUID?.isNotEmpty() == true) {
            params.uuid = Constant.devUUID
        }
        if (Constant.userToken?.isNotEmpty() == true) {
            params.app_token = Constant.userToken
        }
    }

    /**
     * Returns true when no loaded group has exactly this name, so with groups "A" and "B", "A"
     * gives false and "C" gives true. Before any groups are loaded, every name gives true.
     */
    fun verifyGroupName(name: String):Boolean = groupStocks.firstOrNull {
        it.name == name
    } == null

    fun getPayInfo(id:String,code:String,type:String) {
        val token = CacheUtil.getUser()?.access_token
        if (token.canShow()) {
            if (type=="GOLDPAY") {//牛币支付
                // Unlike setParams, this timestamp is in milliseconds. It is serialized to JSON
                // together with id, code and token, then encrypted.
                val timeStamp =System.currentTimeMillis().toString()
                val uploadParams = PayUploadBean(id,code,timeStamp,token!!)
                val enParams = SecurityAESNb.encryptAES(Gson().toJson(uploadParams))
                // The body carries the plain fields and the encrypted copy side by side.
                val postParams = PayCreatPostBean(id,code,type,token,enParams)
                request({
                    webNetHelper.getNbPayResult(postParams)
                }, {
                    nbPaySuccess.value =true
                }, {
                    logw("request error  "+it.errorMsg)
                    nbPaySuccess.value =false
                })
            } else {//微信、支付宝
                // The wallet path sends the token unencrypted and without a timestamp.
                val postParams = PayCreatPostBean(id,code,type,token!!)
                request({
                    webNetHelper.getPaySignInfo(postParams)
                }, {
                    // A result for any type other than "WX" or "ALI" is dropped without being
                    // published.
                    when (type) {
                        "WX" -> {
                            wxSignInfo.value =it
                        }
                        "ALI" -> {
                            aliSignInfo.value =it
                        }
                    }
                }, {
                    // A failure here sets no LiveData, so observers of the sign info receive
                    // nothing.
                    logw("request error  "+it.errorMsg)
                })
            }
        }
    }


    fun getAliAuthInfo_2() {
        val userInfo = CacheUtil.getUser()
        // Only the token check gates this call; the shown request takes no arguments.
        if (userInfo?.access_token.canShow()) {
            request({
                webNetHelper.getAliAuthInfo()
            }, {
                aliAuthInfo.value = it
                loge("ali auth is get  $it")
            }, {
                logw("request error  "+it.errorMsg)
            })
        }
    }

    fun sendAliMoneyRequest(auth: String,count:Float) {
        val token =  CacheUtil.getUser()?.access_token
        if (token.canShow()) {
            val timeStamp =System.currentTimeMillis().toString()
            // The amount is a Float and the timestamp is in milliseconds. The body goes through
            // the same JSON-then-encrypt step as the GOLDPAY payment.
            val postParams = AliOutRequestBean(auth,count,timeStamp,token!!)
            val enParams = SecurityAESNb.encryptAES(Gson().toJson(postParams))
            // Only the encrypted string is wrapped and sent; the plain fields are not sent
            // separately.
            val signParams = AliOutRequestSignBean(enParams)
            request({
                webNetHelper.sendAliOutRequest(signParams)
            }, {
                aliOutRequestSuccess.value = true
            }, {
                logw("request error  "+it.errorMsg)
                aliOutRequestSuccess.value = false
            })
        }

    }



}
