/*
 * Backs a full-screen short-video feed. It holds a head article, a growing list of videos, and
 * one-shot events for like and collect results. initHeadData seeds the feed with the head article.
 * getRefreshData then pages more videos, using an article id as the cursor. Each result goes out
 * through listData as a ListDataUiState, while like and collect responses change the passed
 * ArticleInfo in place and emit its adapter position.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleUserInfo
import cn.com.talbetec.common.model.news.VideoLikeNum
import cn.com.talbetec.news.data.newsNetRequest
import cn.com.talbetec.webview.data.webNetHelper
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class FullVideoViewModel : BaseViewModel() {

    private var maxId: Long? = null
    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()
    var headArticle: ArticleInfo? = null
    /**
     * Every ListDataUiState built in getRefreshData gets this same list instance, so later appends
     * also show up in lists observers already hold.
     */
    var listHisData = ArrayList<ArticleInfo>()
    /**
     * UnPeekLiveData is used so like and collect events reach current observers without being
     * replayed to observers that attach later.
     */
    var likePos = UnPeekLiveData<VideoLikeNum>()
    var collectPos = UnPeekLiveData<VideoLikeNum>()


    fun initHeadData(article: ArticleInfo){
        headArticle = article
        val newList = arrayListOf<ArticleInfo>()
        newList.add(article)
        listHisData.add(article)
        listData.value = ListDataUiState(
            isSuccess = true,
            isRefresh = true,
            isEmpty = newList.isEmpty(),
            hasMore = newList.isNotEmpty(),
            listData = newList
        )
    }

    /**
     * 获取刷新短视频
     */
    fun getRefreshData(isRefresh: Boolean, columnId: Int, headId: String?=null) {
        if (isRefresh){
            // A refresh restarts paging from the head article's id, or from null when no head was
            // set.
            maxId = headArticle?.article_id?.toLong()
        }else{
            // Loading more uses the last shown item's id, for example index 4 of a five-item list.
            maxId = listData.value?.listData?.size?.minus(1)?.let { listData.value?.listData?.get(it)?.article_id?.toLong() }
        }
        request({ newsNetRequest.getShortRandomVideos(maxId, headId) }, {
            if (isRefresh) {
                // A refresh drops earlier pages but keeps the head article first before the new
                // page is appended.
                listHisData.clear()
                headArticle?.let { head -> listHisData.add(head) }
            }
            listHisData.addAll(it)
            listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = listHisData.isEmpty(),
                hasMore = listHisData.isNotEmpty(),
                listData = listHisData
            )
        }, {
            // On failure the already loaded items are emitted again, flagged isSuccess false.
            listData.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                isEmpty = listHisData.isEmpty(),
                hasMore = listHisData.isNotEmpty(),
                listData = listHisData
            )
        })
    }

    /**
     * 观看视频
     */
    fun watchVideo(articleId: Int) {
        request({ newsNetRequest.watchVideo(articleId.toLong()) }, {}, {})
    }


    /**
     * 点赞视频
     */
    fun addLike(article: ArticleInfo,pos: Int) {

        request({ newsNetRequest.likeVideo(article.article_id.toLong()) }, {
            // Updating the caller's article keeps the item in step with the server's like count.
            article.likes = it.likes
            article.hasLike = true
            likePos.value = VideoLikeNum(it.likes,pos)
        }, {
            loge("like error.... ${it.errorMsg}")
        })
    }

    /**
     * 收藏
     */
    fun collectionArticle(article: ArticleInfo, state: Int,pos: Int) {
        request({ webNetHelper.collectArticle(article.article_id, state) }, {
            loge("collectPost called1111  $it")
            if (article.user_article_info != null) {
                // The cached favourite flag follows state: 1 adds, -1 removes.
                article.user_article_info?.favorite = state == 1
            }else{
                article.user_article_info = ArticleUserInfo(true)
            }
            // After the branch above, user_article_info is set, so the favourite flag is read from
            // it.
            collectPos.value = VideoLikeNum(1,pos,article.user_article_info?.favorite!!)
        }, {
            loge("collectPost called2222  $it")
        })
    }

}
