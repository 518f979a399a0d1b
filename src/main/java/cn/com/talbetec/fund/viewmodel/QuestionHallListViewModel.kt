/*
 * Loads the question list 20 items per page and publishes each result to listData as a list UI
 * state, tagged with whether it was a refresh.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.fund.data.bean.FundQuestionItem
import cn.com.talbetec.fund.ext.DefaultTag
import cn.com.talbetec.fund.ext.requestNoCheckWithTag
import cn.com.talbetec.fund.ext.toListDataUiStateFail
import cn.com.talbetec.fund.ext.toListDataUiStateSuccess
import cn.com.talbetec.fund.net.fundService

class QuestionHallListViewModel : BaseViewModel(){
    val listData = MutableLiveData<ListDataUiState<FundQuestionItem>>()
    private val pageNum = MutableLiveData(0)

    private val rt = DefaultTag()
    fun getQuestions(isRefresh: Boolean){
        // A refresh restarts at page 0. Otherwise the request uses whatever page the last success
        // left, so after two successful loads it asks for page 2.
        if (isRefresh) pageNum.value = 0
        requestNoCheckWithTag(rt, {
            fundService.getQuestions(pageNum.value!!, 20)
        },{
            // The page is bumped before publishing, so the next non-refresh call fetches the
            // following page.
            pageNum.value = pageNum.value!!.plus(1)
            listData.value = it.toListDataUiStateSuccess(isRefresh)
        },{
            // the page only advances on success, so a failed request keeps it
            listData.value = it.toListDataUiStateFail(isRefresh)
        },{
            // This fourth callback publishes an empty list as a success state rather than a
            // failure.
            listData.value = arrayListOf<FundQuestionItem>().toListDataUiStateSuccess(isRefresh)
        })
    }


}
