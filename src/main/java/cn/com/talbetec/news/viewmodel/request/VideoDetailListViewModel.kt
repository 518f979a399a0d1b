/*
 * Fetches random videos for an id and publishes them as refresh-state list data, optionally
 * pinning headArticle first. It also reports a join event for an article, but only while the
 * cached user has an access token.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.data.newsNetRequest

class VideoDetailListViewModel :BaseViewModel() {
    var listData: MutableLiveData<ListDataUiState<ArticleInfo>> = MutableLiveData()
    /**
     * When this is set before getRandomVideos, it is inserted at index 0 of the fetched list.
     */
    var headArticle:ArticleInfo?=null

    fun getRandomVideos(id:Int){
        request({ newsNetRequest.getRandomVideos(id) },{

            // The insertion happens before isEmpty and hasMore are computed, so a pinned head
            // makes an empty response count as non-empty with hasMore true.
            if (headArticle!=null) it.add(0,headArticle!!)


            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(),
                listData = it
            )
            listData.value = listDataUiState
        },{
            // On failure, an empty list with the error message replaces the previous state, still
            // flagged as a refresh.
            val listDataUiState =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = true,
                    listData = arrayListOf<ArticleInfo>()
                )
            listData.value = listDataUiState
        })

    }

    fun reportEventJoin(article: ArticleInfo){
        // The report is sent only when canShow accepts the cached token; both callbacks are empty,
        // so the outcome is ignored.
        if (CacheUtil.getUser()?.access_token.canShow()) {
            request({ newsNetRequest.reportUserJoinEvent(article.article_id) },{

            },{

            })
        }
    }
}
