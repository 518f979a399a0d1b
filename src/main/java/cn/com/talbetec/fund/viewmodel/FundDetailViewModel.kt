/*
 * Loads each section of a fund detail screen through apiService and publishes each result into its
 * own LiveData for the view to observe. Each fetch method passes three blocks to requestNoCheck:
 * the request itself, a block that writes the result, and a block that sets the field to null or,
 * for the 自选 calls, to a false flag. List endpoints are wrapped in ListDataUiState so the view
 * gets empty and paging flags with the data. The three 自选 methods share userCodeFundData, so
 * whichever call finishes last sets the state shown. The methods share no other state and may be
 * called in any order.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.requestNoCheck
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundDetailDividendBean
import cn.com.talbetec.common.model.fund.FundDetailHoldBean
import cn.com.talbetec.common.model.fund.FundDetailManagerBean
import cn.com.talbetec.common.model.fund.FundDetailNoticeBean
import cn.com.talbetec.common.model.fund.FundDetailProfitBean
import cn.com.talbetec.common.model.fund.FundDetailProfitCurrencyBean
import cn.com.talbetec.common.model.fund.FundDetailQuestionBean
import cn.com.talbetec.common.model.fund.FundDetailTopCardBean
import cn.com.talbetec.common.network.apiService

/**
 * 基金详情 viewmodel
 */
class FundDetailViewModel : BaseViewModel() {

    companion object {
        /**
         * Carries the fund code with the flag so an observer can tell which fund a result belongs
         * to.
         */
        data class UserCodeFundBean(val success:Boolean,val secCode:String)
    }

    var topCardData = MutableLiveData<FundDetailTopCardBean>()
    var profitData = MutableLiveData<FundDetailProfitBean>()
    var profitCurrencyData = MutableLiveData<FundDetailProfitCurrencyBean>()
    /**
     * Holds the date options returned for the profit chart, or null after a failed request.
     */
    var profitDateData = MutableLiveData<Array<String>>()
    /**
     * A plain list that is not observed and is filled only by getFundDetailProfitDate.
     */
    var pv = mutableListOf<String>()
    var holdData = MutableLiveData<FundDetailHoldBean>()
    var managerListData = MutableLiveData<ListDataUiState<FundDetailManagerBean>>()
    var dividListData = MutableLiveData<ListDataUiState<FundDetailDividendBean>>()
    var questionListData = MutableLiveData<ListDataUiState<FundDetailQuestionBean>>()
    var noticeListData = MutableLiveData<ListDataUiState<FundDetailNoticeBean>>()

    /**
     * Written by getUserCode, getUserCodeFund and getUserCodeFundRemove alike.
     */
    val userCodeFundData = MutableLiveData<UserCodeFundBean>()

    /**
     * 获取基金详情顶部数据
     */
    fun getFundDetailTopCard(secCode: String) {
        requestNoCheck({
            apiService.getFundDetailTopCard(secCode)
        }, {
            topCardData.value = it
        }, {
            // A failed request posts null, so observers of every field set this way must accept a
            // null value.
            topCardData.value = null
        })
    }

    /**
     * 获取基金详情收益图表数据
     */
    fun getFundDetailProfit(thsFundCode: String, dateInterval: String) {
        requestNoCheck({
            apiService.getFundDetailProfit(thsFundCode, dateInterval)
        }, {
            profitData.value = it
        }, {
            profitData.value = null
        })
    }

    /**
     * 获取基金详情货币收益图表数据
     */
    fun getFundDetailProfitCurrency(thsFundCode: String, dateInterval: String) {
        requestNoCheck({
            apiService.getFundDetailProfitCurrency(thsFundCode, dateInterval)
        }, {
            profitCurrencyData.value = it
        }, {
            profitCurrencyData.value = null
        })
    }

    /**
     * 获取基金详情收益图表日期数据
     */
    fun getFundDetailProfitDate(thsFundCode: String) {
        requestNoCheck({
            apiService.getFundDetailProfitDate(thsFundCode)
        }, {
            profitDateData.value = it
            // Only a response with more than five dates is copied in: six dates are appended, five
            // are not. New dates go after anything pv already holds.
            if (it.size > 5)
            pv.addAll(it)
        }, {
            profitDateData.value = null
        })
    }

    /**
     * 获取基金详情持仓数据
     */
    fun getFundDetailHold(thsFundCode: String, secType: String) {
        requestNoCheck({
            apiService.getFundDetailHold(thsFundCode, secType)
        }, {
            holdData.value = it
        }, {
            holdData.value = null
        })
    }

    /**
     * 获取基金详情经理列表数据
     */
    fun getFundDetailManager(thsFundCode: String, secType: String) {
        requestNoCheck({
            apiService.getFundDetailManager(secType, thsFundCode)
        }, {
            // hasMore is true for any non-empty result. A response of 3 items gives isEmpty false
            // and hasMore true, and only an empty response gives isEmpty true and hasMore false.
            managerListData.value = ListDataUiState(
                isSuccess = true,
                isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(),
                listData = it
            )
        }, {
            managerListData.value = null
        })
    }

    /**
     * 获取基金分红列表数据
     */
    fun getFundDividend(thsFundCode: String) {
        requestNoCheck({
            // The fixed values 100 and 0 are sent in place of caller-supplied paging, so every
            // call asks for the same page.
            apiService.getFundDividend(thsFundCode,100,0)
        }, {
            dividListData.value = ListDataUiState(
                isSuccess = true,
                isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(),
                listData = it
            )
        }, {
            dividListData.value = null
        })
    }

    /**
     * 获取基金问答列表数据
     */
    fun getFundQuestion(secCode: String) {
        requestNoCheck({
            apiService.getFundQuestion(secCode)
        }, {
            questionListData.value = ListDataUiState(
                isSuccess = true,
                isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(),
                listData = it
            )
        }, {
            questionListData.value = null
        })
    }

    /**
     * 获取基金公告列表数据
     */
    fun getFundAnnouncement(thsFundCode: String, pageSize: Int, pageNum: Int) {
        requestNoCheck({
            // Paging values come from the caller, and hasMore follows the same rule as the manager
            // list.
            apiService.getFundAnnouncement(thsFundCode,pageSize,pageNum)
        }, {
            noticeListData.value = ListDataUiState(
                isSuccess = true,
                isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(),
                listData = it
            )
        }, {
            noticeListData.value = null
        })
    }

    /**
     * 判断基金是否已自选
     */
    fun getUserCode(secCode: String) {
        requestNoCheck({
            // If there is no cached user, or the user has no access_token, the literal "app_token"
            // is sent instead.
            val token = CacheUtil.getUser()?.access_token ?: "app_token"
            val success = apiService.getUserCode(token,secCode)
            // The API result is paired with the requested code before it is posted.
            UserCodeFundBean(success, secCode)
        }, {
            userCodeFundData.value = it
        }, {
            // A failed check is reported as not selected.
            userCodeFundData.value = UserCodeFundBean(false, secCode)
        })
    }

    /**
     * 自选
     */
    fun getUserCodeFund(secCode: String) {
        requestNoCheck({
            val token = CacheUtil.getUser()?.access_token ?: "app_token"
            apiService.getUserCodeFund(secCode,token)
            // Reports true whenever the call returns without failing, because the call's return
            // value is not read.
            UserCodeFundBean(true, secCode)
        }, {
            userCodeFundData.value = it
        }, {
            userCodeFundData.value = UserCodeFundBean(false, secCode)
        })
    }

    /**
     * 取消自选
     */
    fun getUserCodeFundRemove(secCode: String) {
        requestNoCheck({
            val token = CacheUtil.getUser()?.access_token ?: "app_token"
            apiService.getUserCodeFundRemove(secCode,token)
            // Both this path and the failure block post false.
            UserCodeFundBean(false, secCode)
        }, {
            userCodeFundData.value = it
        }, {
            userCodeFundData.value = UserCodeFundBean(false, secCode)
        })
    }

}
