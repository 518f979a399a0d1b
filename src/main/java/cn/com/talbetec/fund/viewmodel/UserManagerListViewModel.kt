/*
 * Fetches a user-manager list page by page for a given direction and sort key, and publishes each
 * page or failure as a ListDataUiState through listData. A refresh always asks for page 1, while a
 * load-more asks for the page after the last one that loaded.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.UserManagerBean
import cn.com.talbetec.fund.data.fundNetRequest

class UserManagerListViewModel : BaseViewModel(){

    var listData = MutableLiveData<ListDataUiState<UserManagerBean>>()

    var allList = arrayListOf<UserManagerBean>()

    private var pageNo = 1


    fun loadFundList(isRefresh: Boolean, direction: String, sort: String) {
        // Example: after pages 1 and 2 succeed, pageNo is 2, so a load-more requests page 3.
        // pageNo only moves in the success callback, so a failed call asks for the same page
        // again.
        val page = if (isRefresh) 1 else pageNo + 1
        request({
            fundNetRequest.getUserManagerList(direction, sort, page.toString())
        }, {
            pageNo = page
            // Any non-empty page sets hasMore, so paging ends only after an empty page comes back.
            listData.value = ListDataUiState(
                isSuccess = true, isRefresh = isRefresh, isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(), listData = it
            )
        }, {
            listData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = ArrayList()
            )
        })
    }

}
