/*
 * Loads the list of activities the user joined, one page at a time, from
 * userNetRequest.getUserJoinActivity, and publishes every outcome as a ListDataUiState on
 * listData. The page counter carries over between calls, so refresh and load-more requests both
 * depend on it.
 */
package cn.com.talbetec.user.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.user.data.userNetRequest

class UserJoinActivityViewModel : BaseViewModel() {

    var page: Int = 1

    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()

    fun getListData(isRefresh: Boolean) {
        if (isRefresh) page = 1
        request(
            { userNetRequest.getUserJoinActivity(page.toString()) },
            {
                // The page advances only on success, so a failed load-more asks for the same page
                // again; after page 1 succeeds, the next non-refresh call asks for page 2.
                page++
                //请求成功
                val state: ListDataUiState<ArticleInfo> = ListDataUiState(true,
                                                                          "", isRefresh, it.isEmpty(), it.isNotEmpty(), false, listData = it)
                listData.value = state
            },
            {
                //请求失败
                val state = ListDataUiState(isSuccess = false,
                                            errMessage = it.errorMsg, isRefresh = isRefresh, listData = arrayListOf<ArticleInfo>())
                listData.value = state
            })
    }
}
