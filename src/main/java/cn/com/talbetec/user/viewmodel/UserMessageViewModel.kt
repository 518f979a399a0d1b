/*
 * Loads the user's messages page by page through the shared request helper and posts every
 * outcome, success or failure, as a ListDataUiState on listData for an observer.
 */
package cn.com.talbetec.user.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.user.UserMessageBean
import cn.com.talbetec.user.data.userNetRequest

class UserMessageViewModel : BaseViewModel() {

    var page = 1

    var listData = MutableLiveData<ListDataUiState<UserMessageBean>>()

    fun getListData(isRefresh: Boolean) {
        // A refresh restarts from page 1; otherwise the next unloaded page is fetched.
        if (isRefresh) page = 1
        request({
            userNetRequest.getUserMessages(page.toString())
        }, {
            // Advances only on success, so a failed load retries the same page; any non-empty page
            // counts as having more.
            page++
            val lData = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(),
                listData = it
            )
            listData.value = lData
        }, {
            val lData = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<UserMessageBean>()
            )
            listData.value = lData
        })
    }
}
