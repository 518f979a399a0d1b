/*
 * Loads a column's video articles page by page through `request`, keeping an accumulated list and
 * publishing each page's state to listData. A refresh resets the page counter, replaces the list
 * and publishes the whole response as headBean. Liking an article updates it in place and
 * publishes the new count with its list position through likePos.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.VideoColumnWithArticleBean
import cn.com.talbetec.common.model.news.VideoLikeNum
import cn.com.talbetec.news.data.newsNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ColumnVideoListViewModel : BaseViewModel() {
    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()
    var headBean: UnPeekLiveData<VideoColumnWithArticleBean> = UnPeekLiveData()
    var listArticles: ArrayList<ArticleInfo> = ArrayList()
    var likePos: UnPeekLiveData<VideoLikeNum> = UnPeekLiveData()
    var headArticle: ArticleInfo? = null
    private var maxId: Long? = null
    internal var page = 1

    /**
     * 获取频道下的文章列表
     * @param isRefresh 是否刷新  true是刷新  false 加载更多
     */
    fun getColumnArticle(isRefresh: Boolean, columnId: Int) {
        // A refresh restarts at page 1. Load-more keeps the current counter.
        if (isRefresh) page = 1
        request({ newsNetRequest.getVideoPugcItems(columnId, page) }, {
            // The counter advances only on success, so a failed load-more asks for the same page
            // again.
            page++
            if (isRefresh) {
                // Assigns the response's own list, so later load-more calls append into that same
                // list object.
                listArticles = it.articles
                headBean.value = it
            } else {
                listArticles.addAll(it.articles)
            }
            // hasMore turns false only when a page comes back empty. listData holds just this
            // page, not the accumulated list.
            val uiState = ListDataUiState(
                isSuccess = true,
                isEmpty = it.articles.isEmpty(),
                isRefresh = isRefresh,
                hasMore = it.articles.isNotEmpty(),
                listData = it.articles
            )
            listData.value = uiState
        }, {
            // Failure reports not-empty and no more pages, with an empty list.
            listData.value = ListDataUiState(
                isSuccess = false,
                isEmpty = false,
                isRefresh = isRefresh,
                hasMore = false,
                listData = ArrayList()
            )
        })
    }

    /**
     * 点赞
     */
    fun addLike(article: ArticleInfo, pos: Int) {
        request({ newsNetRequest.likeVideo(article.article_id.toLong()) }, {
            // The caller's article object is changed directly, so lists holding it see the new
            // count.
            article.likes = it.likes
            article.hasLike = true
            likePos.value = VideoLikeNum(it.likes, pos)
        }, {
            "like error.... ${it.errorMsg}".loge()
        })

    }
}
