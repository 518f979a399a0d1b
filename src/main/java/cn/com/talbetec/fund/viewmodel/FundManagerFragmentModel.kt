/*
 * Fetches a fund manager's questions by person id and exposes them through questionListData. A
 * non-empty response gets one empty-valued item inserted at the front. An empty response or a
 * failed request sets the value to null rather than an error state, so observers must handle null.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.requestNoCheck
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundDetailQuestionBean
import cn.com.talbetec.common.network.apiService

class FundManagerFragmentModel : BaseViewModel() {
    var questionListData = MutableLiveData<ListDataUiState<FundDetailQuestionBean>>()

    fun getFundManagerQuestion(personId: String) {
        requestNoCheck({apiService.getFundManagerQuestion(personId)},
            {
                val list = arrayListOf<FundDetailQuestionBean>()
                if (it.size > 0) {
                    // The inserted item has an empty list, an empty string and 0, so a response of
                    // 3 questions yields a list of 4.
                    list.add(FundDetailQuestionBean(arrayListOf(), "", 0))
                    list.addAll(it)
                    val listDataUiState = ListDataUiState(
                        isSuccess = true,
                        isEmpty = list.isEmpty(),
                        hasMore = list.isNotEmpty(),
                        listData = list
                    )
                    questionListData.value = listDataUiState
                } else {
                    // Null here is the same signal as a request failure, so observers cannot tell
                    // "no questions" from "request failed".
                    questionListData.value = null
                }
            }, {
                questionListData.value = null
            })
    }
}
