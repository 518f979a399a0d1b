/*
 * Backs a fund search screen. getListData sends the keyword to the search endpoint and publishes
 * the outcome as one ListDataUiState. followFund and unfollowFund flip a fund's favourited flag
 * once the server call succeeds, then emit the row position so the list can redraw that row.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.CommonSearchFund
import cn.com.talbetec.common.network.apiService
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class SearchListFundViewModel : BaseViewModel() {

    var listData = MutableLiveData<ListDataUiState<CommonSearchFund>>()
    /**
     * Carries the list position of the fund whose follow state just changed.
     */
    var fundFollowPos = UnPeekLiveData<Int>()

    fun getListData(isRefresh: Boolean, keyword: String?, type: String?, time: Int) {
        request({
            // A null keyword is sent as an empty string.
            apiService.searchFundByKeyword(keyword = keyword ?: "")
        }, {
            //请求成功
            listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = false,
                listData = it
            )
        }, {
            // On failure the list becomes an empty ArrayList, carrying the error message and the
            // caller's refresh flag.
            listData.value = ListDataUiState(
                errMessage = it.errorMsg,
                isSuccess = false,
                isRefresh = isRefresh,
                listData = ArrayList()
            )
        })
    }

    fun followFund(fund: CommonSearchFund, pos: Int) {
        request({
            // A missing user token is sent as an empty string.
            apiService.followFund(fund.fundCode, Constant.userToken ?: "")
        }, {
            // The flag is set on the passed fund object itself, so the list holding it shows the
            // change once row pos is redrawn.
            fund.favourited = true
            fundFollowPos.value = pos
        }, {
        })
    }

    fun unfollowFund(fund: CommonSearchFund, pos: Int) {
        request({
            apiService.unfollowFund(fund.fundCode, Constant.userToken ?: "")
        }, {
            fund.favourited = false
            fundFollowPos.value = pos
        }, {
        })
    }
}
