/*
 * Loads a paged video list for a given headVid, adds each fetched page to one growing list and
 * publishes it through listData. A refresh call resets the page counter, the end flag and the list
 * before fetching. Later calls fetch the next page until an empty page sets the end flag.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.StockVideoBean
import cn.com.talbetec.news.data.newsNetRequest

class JijianFullVideoViewModel() : BaseViewModel() {
    /**
     * Next page to fetch. It rises only after a non-empty page, so a failed request retries the
     * same page.
     */
    private var mPage: Int = 1
    var headArticle:ArticleInfo? = null
    var listData = MutableLiveData<ListDataUiState<StockVideoBean>>()
    var listHisData = arrayListOf<StockVideoBean>()
    /**
     * Set by an empty page. While it is true, non-refresh calls send no request and publish
     * nothing.
     */
    private var isEnd: Boolean = false
    private var maxId: Long? = null

    /**
     * Example: a refresh fetches page 1 and gets 10 items, leaving mPage at 2 and 10 items in the
     * list. The next call gets an empty page 2, so hasMore becomes false.
     */
    fun getRefreshData(isRefresh: Boolean, headVid: String) {
        if (isRefresh) {
            mPage = 1
            isEnd = false
            listHisData.clear()
        }
        logw("getrefresh.... " + mPage)
        if (!isEnd) {
            request(
                {
                    newsNetRequest.getStockListVideo(mPage,headVid)
                },
                {
                    // an empty page marks the end of the list
                    if (it.isNotEmpty()) {
                        mPage += 1
                        listHisData.apply { addAll(it) }
                        loge("show list data>>> " + listData)
                        listData.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = listHisData.isEmpty(),
                            hasMore = listHisData.isNotEmpty(),
                            listData = listHisData
                        )
                    } else {
                        isEnd = true
                        listData.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = listHisData.isEmpty(),
                            hasMore = false,
                            listData = listHisData
                        )
                    }


                }, {
                    // On failure the list is kept and hasMore stays true, so the caller can load
                    // again.
                    listData.value = ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        isEmpty = listHisData.isEmpty(),
                        hasMore = true,
                        listData = listHisData
                    )
                }
            )
        }

    }

}
