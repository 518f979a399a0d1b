/*
 * Backs a search screen that shows four kinds of results: funds, managers, articles and questions,
 * each with its own LiveData. Each search method sends one request through fundNetRequest2 using
 * the base request helper. It then publishes a ListDataUiState to that kind's LiveData on both
 * success and failure. The follow methods change a bean's favourited flag only after the request
 * succeeds. They then emit the row position so the observer can redraw that row.
 */
package cn.com.talbetec.fund.viewmodel.v3

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.fund.data.bean.v3.SearchArticleBean
import cn.com.talbetec.fund.data.bean.v3.SearchFundBean
import cn.com.talbetec.fund.data.bean.v3.SearchManagerBean
import cn.com.talbetec.fund.data.bean.v3.SearchQusBean
import cn.com.talbetec.fund.net.fundNetRequest2
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class SearchListViewModel : BaseViewModel() {

    /**
     * Results are not paged: every success sets hasMore to false, so one call returns the whole
     * list for the keyword. isEmpty is true when the returned list has no items.
     */
    var fundList = MutableLiveData<ListDataUiState<SearchFundBean>>()
    var managerList = MutableLiveData<ListDataUiState<SearchManagerBean>>()
    var articleList = MutableLiveData<ListDataUiState<SearchArticleBean>>()
    var qusList = MutableLiveData<ListDataUiState<SearchQusBean>>()

    /**
     * Holds the list position of the fund whose favourited flag just changed. It is set only when
     * a follow or unfollow request succeeds.
     */
    var fundFollowPos = UnPeekLiveData<Int>()
    var managerFollowPos = UnPeekLiveData<Int>()


    /**
     * keyword and hotPage are passed to the request unchanged. isRefresh is only copied into the
     * posted state so the observer can tell a reload from a first load.
     */
    fun searchFundList(isRefresh: Boolean, keyword: String, hotPage: Boolean) {
        request(
            { fundNetRequest2.searchFundList(keyword, hotPage) },
            {
                fundList.value = ListDataUiState(isSuccess = true, isRefresh = isRefresh, isEmpty = it.isEmpty(), hasMore = false, listData = it)
            },
            {
                // On failure the observer gets an empty list plus the error message, never a null
                // list.
                fundList.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, listData = arrayListOf())
            }
        )
    }

    fun searchManagerList(isRefresh: Boolean, keyword: String, hotPage: Boolean) {
        request(
            { fundNetRequest2.searchMangerList(keyword, hotPage) },
            {
                managerList.value = ListDataUiState(isSuccess = true, isRefresh = isRefresh, isEmpty = it.isEmpty(), hasMore = false, listData = it)
            },
            {
                managerList.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, listData = arrayListOf())
            }
        )
    }


    fun searchArticleList(isRefresh: Boolean, keyword: String, hotPage: Boolean) {
        request(
            { fundNetRequest2.searchArticleList(keyword, hotPage) },
            {
                articleList.value = ListDataUiState(isSuccess = true, isRefresh = isRefresh, isEmpty = it.isEmpty(), hasMore = false, listData = it)
            },
            {
                articleList.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, listData = arrayListOf())
            }
        )
    }

    fun searchQusList(isRefresh: Boolean, keyword: String, hotPage: Boolean) {
        request(
            { fundNetRequest2.searchQusList(keyword, hotPage) },
            {
                qusList.value = ListDataUiState(isSuccess = true, isRefresh = isRefresh, isEmpty = it.isEmpty(), hasMore = false, listData = it)
            },
            {
                qusList.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, listData = arrayListOf())
            }
        )
    }

    /**
     * The bean is changed in place, so the adapter holding the same object shows the new state.
     * Only pos is emitted, so pos must be that bean's index in the displayed list. The error
     * callback is empty, so a failed request changes nothing and emits nothing.
     */
    fun followFund(fund: SearchFundBean, pos: Int) {
        request(
            { fundNetRequest2.followFund(fund.fundCode) },
            { fund.favourited = true;fundFollowPos.value = pos },
            {}
        )
    }

    fun unfollowFund(fund: SearchFundBean,pos: Int) {
        request(
            { fundNetRequest2.unfollowFund(fund.fundCode) },
            { fund.favourited = false;fundFollowPos.value = pos },
            {}
        )
    }

    /**
     * Managers are followed by their code field rather than fundCode. The result is posted to
     * managerFollowPos, which keeps manager updates apart from fund updates.
     */
    fun followManager(fund: SearchManagerBean,pos: Int) {
        request(
            { fundNetRequest2.followManager(fund.code) },
            { fund.favourited = true;managerFollowPos.value = pos },
            {}
        )
    }

    fun unfollowManager(fund: SearchManagerBean,pos: Int) {
        request(
            { fundNetRequest2.unfollowManager(fund.code) },
            { fund.favourited = false;managerFollowPos.value = pos },
            {}
        )
    }

}
