/*
 * Loads pages of feature items with a cursor and publishes each result, success or failure, as a
 * list UI state. Each call derives its cursor from the page published last, so it depends on the
 * previous result having been posted.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.news.data.newsNetRequest

class FeatureListViewModel : BaseViewModel() {
    /**
     * Cursor for the next request; null is sent as an empty string, the same as on refresh.
     */
    var maxId: String? = null
    var listData = MutableLiveData<ListDataUiState<FeatureBean>>()

    fun getListData(isRefresh: Boolean, type: Int) {
        // When loading more, page from the pos of the last loaded item
        maxId = if (isRefresh) {
            null
        } else {
            // Only the latest published page is read, so a last item with pos 42 gives cursor
            // "42".
            val index = listData.value?.listData?.size
            // Nothing published yet, so a first load-more is sent without a cursor.
            if (index == null) {
                null
            } else if (index == 0) {
                // An empty state (error or empty page) keeps the cursor of the last request.
                maxId
            } else {
                "${listData.value?.listData?.get(index - 1)?.pos}"
            }
        }
        request(
            { newsNetRequest.getFeatureList(maxId ?: "", type, 15, "", "") },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
                listData.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<FeatureBean>()
                )
                listData.value = listDataUiState
            }
        )
    }

}
