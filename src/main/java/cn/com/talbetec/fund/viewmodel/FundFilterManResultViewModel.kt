/*
 * Loads a filtered list of fund managers page by page and publishes each result as a
 * ListDataUiState. The paging state is not kept here: it lives in the caller's PostManagerRequest,
 * whose pageParam.pageIndex this code changes in place. Callers must pass the same request object
 * on later calls so the next page is fetched.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundOrderBean
import cn.com.talbetec.common.model.fund.post.PostManagerRequest
import cn.com.talbetec.fund.data.fundNetRequest

class FundFilterManResultViewModel : BaseViewModel() {

    var listData = MutableLiveData<ListDataUiState<FundOrderBean>>()

    var allList = arrayListOf<FundOrderBean>()

    fun loadFundList(requestBean: PostManagerRequest,isRefresh: Boolean,token:String?) {
        "request bean    $requestBean".logw()
        if (isRefresh){
            // Pages are 1-based here, unlike the 0-based pageNum in FundFeatureListViewModel.
            requestBean.pageParam.pageIndex = 1
        }
        // The token is written into the request on every call and may be null.
        requestBean.app_token = token
        request(
            { fundNetRequest.getFilterManagerList(requestBean) },
            {
                // This increments the caller's own object. For example, a refresh sets pageIndex
                // to 1, a success raises it to 2, and the next load-more then asks for page 2.
                requestBean.pageParam.pageIndex++
                listData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
            },
            {
                // On failure pageIndex stays unchanged, so a retry with the same request fetches
                // the same page.
                listData.value =
                    ListDataUiState(isSuccess = false, errMessage = it.errorMsg,
                        isRefresh = isRefresh, listData = arrayListOf())
            }
        )
    }

}
