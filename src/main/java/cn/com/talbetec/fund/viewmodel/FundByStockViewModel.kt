/*
 * Fetches share information for a fixed page address through fundService and publishes the result
 * in shareData, which becomes null when the request fails. It also holds fixed groups of
 * ChooseItem entries that other code can read without an instance.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.fund.data.bean.ChooseItem
import cn.com.talbetec.fund.data.bean.FundStockShareBean
import cn.com.talbetec.fund.data.bean.post.PostShareRequest
import cn.com.talbetec.fund.ext.DefaultTag
import cn.com.talbetec.fund.ext.requestNoCheckWithTag
import cn.com.talbetec.fund.net.fundService

class FundByStockViewModel : BaseViewModel() {

    /**
     * Observers must handle null, because the error path stores null rather than keeping the
     * previous value.
     */
    var shareData = MutableLiveData<FundStockShareBean>()

    /**
     * 请求标识
     */
    private val requestTag = DefaultTag()

    /**
     * 分享信息获取
     */
    fun getShareData() {
        // Each call passes the same requestTag, so every share request from this view model
        // carries one shared tag.
        requestNoCheckWithTag(
            requestTag,
            block = {
                fundService.getShareData(
                    PostShareRequest(
                        "https://news.example/fund-manager/c/hot_fund?appType=app"
                    )
                )
            },
            success = {
                shareData.value = it
            },
            error = {
                shareData.value = null
            }
        )
    }

    companion object {
        @JvmField
        val items = arrayListOf(
            arrayListOf(
                ChooseItem("600519",
                    true,
                    "贵州茅台"),
                ChooseItem("00700",
                    true,
                    "腾讯控股")),
            arrayListOf(
                ChooseItem("600519",
                    true,
                    "贵州茅台"),
                ChooseItem("03690",
                    true,
                    "美团-W"),
                ChooseItem("002475",
                    true,
                    "立讯精密")
            )
        )
    }

}
