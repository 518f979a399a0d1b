/*
 * Runs a keyword search through fundService and publishes the outcome on searchData. The raw
 * result is wrapped in an ApiResponse with code 1, and the last callback posts null instead.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.fund.data.bean.QuestionAskSearchBean
import cn.com.talbetec.fund.ext.DefaultTag
import cn.com.talbetec.fund.ext.requestNoCheckWithTag
import cn.com.talbetec.fund.net.fundService

class QuestionAskSearchViewModel : BaseViewModel() {
    val searchData = MutableLiveData<ApiResponse<QuestionAskSearchBean>>()
    private val searchRequestTag = DefaultTag()

    fun getQuestionAskSearch(searchKey: String) {
        requestNoCheckWithTag(searchRequestTag, {
            // Observers of searchData must therefore handle both a code-1 wrapper and a null
            // value.
            ApiResponse(1, "SUCCESS", fundService.getQuestionAskSearch(searchKey))
        }, {
            searchData.value = it
        }, {
            searchData.value = null
        })
    }
}
