/*
 * Loads pages of a video column's articles and posts each page or error to listData.
 * getRefreshData takes its cursor maxId from the last item currently in listData, so paging relies
 * on listData holding the previous page.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

class VideoListViewModel : BaseViewModel() {

    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()

    /**
     * Paging cursor, reset to null on refresh and passed as is to the request.
     */
    private var maxId: Long? = null

    fun getRefreshData(isRefresh: Boolean, columnId: String, type: Int) {
        // Type 1 pages by the last item's pos and type 2 by its published_at, while any other type
        // leaves maxId unchanged. When the list is missing or empty, for example after an error
        // posted an empty list, the elvis keeps the previous cursor.
        when (type) {
            1 -> {
                if (isRefresh) {
                    //加载第一页
                    maxId = null
                } else {
                    //如果不是下拉刷新调用此方法，说明是上拉加载更多,从集合中取出最后一个元素的id，并记录
                    maxId =
                        listData.value?.listData?.lastOrNull()?.pos?.toLong() ?: maxId
                }
            }
            2 -> {
                if (isRefresh) {
                    //加载第一页
                    maxId = null
                } else {
                    //如果不是下拉刷新调用此方法，说明是上拉加载更多,从集合中取出最后一个元素的id，并记录
                    maxId =
                        listData.value?.listData?.lastOrNull()?.published_at ?: maxId
                }
            }
        }
        // Each success replaces listData with only the new page, so the next cursor comes from
        // that page's last item.
        request({ newsNetRequest.getVideoColumnsArticle(maxId, columnId, type) }, { list ->
            listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = list.isEmpty(),
                hasMore = list.isNotEmpty(),
                listData = list
            )
        }, { error ->
            listData.value = ListDataUiState(
                isSuccess = false,
                errMessage = error.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

}
