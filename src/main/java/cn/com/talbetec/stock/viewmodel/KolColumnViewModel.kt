/*
 * Loads a KOL's column articles using a pos-based cursor and toggles whether the user follows a
 * KOL. getListData takes its cursor from the last article in the list last published on listData,
 * so each call depends on the previous result. Both success and failure publish a ListDataUiState.
 * followKolItem asks the server for the opposite of has_user_followed, then flips the flag and
 * posts true on syncOk only when the request succeeds.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.stock.model.KolBeanV2
import cn.com.talbetec.stock.net.stockNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class KolColumnViewModel : BaseViewModel() {
    fun followKolItem(item: KolBeanV2) {
        request(
            { stockNetRequest.followPugc(item.source_id, !item.has_user_followed) },
            {
                // The local flag is flipped only after success, so the next call on the same item
                // sends the reverse request.
                item.has_user_followed = !item.has_user_followed
                syncOk.value = true
            },
            {

            })
    }

    var kolBean: KolBeanV2? = null
    var syncOk = UnPeekLiveData<Boolean>()
    var listData: MutableLiveData<ListDataUiState<ArticleInfo>> =
        MutableLiveData<ListDataUiState<ArticleInfo>>()
    var maxPpos: Int? = null
    fun getListData(isRefresh: Boolean) {
        // If no kolBean has been set, the id -1 is sent.
        val id = if (kolBean == null) -1 else kolBean!!.source_id
        // Paging cursor: pos of the last loaded article, none on refresh. After a failed page,
        // whose list is empty, the cursor of that page is used again.
        val curMaxPpos = if (isRefresh) null else listData.value?.listData?.getOrNull(
            listData.value?.listData?.lastIndex ?: 0
        )?.pos ?: maxPpos
        maxPpos = curMaxPpos

        // Without a cursor (refresh, or no page loaded yet) an empty string is sent.
        val requestPos = if (curMaxPpos != null) maxPpos.toString() else ""
        // For example, if the last loaded article has pos 57, requestPos is "57". If that page
        // then fails, the published list is empty, the lookup yields null, and 57 is reused from
        // maxPpos.
        request(
            { stockNetRequest.getColumnKolArticles(id.toString(), requestPos) },
            {
                val isEmpty = it.isNullOrEmpty()
                // A null or empty page sets hasMore to false, which marks the end of the column.
                val hasMore = !it.isNullOrEmpty()
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = hasMore,
                    listData = it
                )
                listData.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<ArticleInfo>()
                )
                listData.value = listDataUiState
            })
    }
}
