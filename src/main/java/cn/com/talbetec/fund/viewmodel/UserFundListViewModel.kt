/*
 * Loads the user's fund list for the given direction and sort and publishes it to listData as a
 * list UI state. The whole response becomes a single list row. On error it publishes a failed
 * state with the error message and an empty list.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.fund.data.bean.FundMainWrapper
import cn.com.talbetec.fund.net.fundNetRequest2

class UserFundListViewModel: BaseViewModel(){
    var listData = MutableLiveData<ListDataUiState<FundMainWrapper>>()


    fun loadFundList(isRefresh: Boolean, direction: String, sort: String){
        "load user fund list>>>>  $isRefresh".logw()
        request(
            {
                fundNetRequest2.getUserFundList(direction, sort, "")
            },
            {
                val dataList = arrayListOf<FundMainWrapper>()
                // The list always holds exactly one wrapper of type 2, which carries all the
                // response's funds and description strings, rather than one row per fund.
                dataList.add(
                    FundMainWrapper(
                        2,
                        userFunds = it.funds,
                        isUserFund = true,
                        compareDesc = it.fundBenchmarkInfoDesc,
                        positionDesc = it.averageLinePositionDesc,
                        weekDesc = it.weekAverageLineNameDesc
                    )
                )
                // dataList always has one element here, so isEmpty is always false and hasMore
                // always true, even when the funds inside are empty.
                val listState = ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = dataList.isEmpty(),
                    hasMore = dataList.isNotEmpty(),
                    listData = dataList
                )
                listData.value = listState
            },
            {
                "error >>> ${it.errorMsg}".logw()
                // isEmpty and hasMore are not passed, so they take the constructor's defaults.
                val listState = ListDataUiState<FundMainWrapper>(
                    false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                listData.value = listState
            }
        )
    }
}
