/*
 * Loads one page of filtered funds and publishes it through listData as a ListDataUiState. Paging
 * state lives in the caller's PostFundRequest. loadFundList resets its page index on refresh and
 * advances it after each successful page, so the caller must pass the same request object again to
 * get the next page.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundOrderBean
import cn.com.talbetec.common.model.fund.post.PostFundRequest
import cn.com.talbetec.fund.data.fundNetRequest

class FundFilterResultViewModel : BaseViewModel() {
    var listData = MutableLiveData<ListDataUiState<FundOrderBean>>()
    var allList = ArrayList<FundOrderBean>()
    var newList = ArrayList<FundOrderBean>()

    /**
     * hasMore is true whenever the returned page is non-empty, so paging stops only after an empty
     * page arrives. On error the page index is left unchanged, so the same page is requested
     * again.
     */
    fun loadFundList(requestBean: PostFundRequest, isRefresh: Boolean, token: String?) {

        if (isRefresh) {
            // A refresh restarts at page 1. The success branch then bumps the index to 2, so a
            // following non-refresh call fetches page 2.
            requestBean.pageParam.pageIndex = 1
        }
        val isNew = requestBean.isNew == 1
        requestBean.app_token = token
        request(
            { fundNetRequest.getFilterFundList(requestBean) },
            success = {
                (it.indices).forEach { index ->
                    it[index].isNew = isNew
                }
                requestBean.pageParam.pageIndex++
                val isEmpty = it.isEmpty()
                val hasMore = !it.isEmpty()

                listData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = hasMore,
                        listData = it
                    )
            },
            error = {
                listData.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
            })
    }

}
