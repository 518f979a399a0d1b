/*
 * Feeds a column's video list that begins with a head article. initHeadData must run first to
 * store the head, seed listHisData and post a one-item list. getRefreshData pages from a cursor
 * taken from the head on refresh, or from the last shown item otherwise, appends each page to
 * listHisData and posts the whole list. addLike updates the liked article in place and reports its
 * position through likePos.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.VideoLikeNum
import cn.com.talbetec.news.data.newsNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ColumnFullVideoViewModel : BaseViewModel() {
    var listData: MutableLiveData<ListDataUiState<ArticleInfo>> = MutableLiveData()

    /**
     * Cursor sent with each page request; for example, if the last shown item has pos 57, the next
     * load-more asks with 57.
     */
    private var maxId: Long? = null

    var headArticle: ArticleInfo? = null

    var listHisData: ArrayList<ArticleInfo> = arrayListOf()

    var likePos = UnPeekLiveData<VideoLikeNum>()

    fun initHeadData(article: ArticleInfo){
        headArticle = article
        val tempList = arrayListOf<ArticleInfo>()
        tempList.add(article)
        listHisData.add(article)
        // The seeded state is never empty and reports more pages, so paging can start straight
        // after it.
        listData.value = ListDataUiState(
            isSuccess = true,
            isRefresh = true,
            isEmpty = tempList.isEmpty(),
            hasMore = tempList.isNotEmpty(),
            listData = tempList
        )
    }
    fun getRefreshData(isRefresh: Boolean,columnId: Int) {
        maxId =  if (isRefresh) {
            headArticle?.pos?.toLong()
        } else {
            // Load more reads the pos of the last item in the posted list, which is listHisData
            // after any successful load.
            listData.value?.listData?.lastIndex?.let {
                listData.value?.listData?.get(it)?.pos?.toLong()
            }
        }
        "getrefresh.... $maxId".logw()
        request ({ newsNetRequest.getVideoColumnsArticle(maxId,columnId.toString(),1) },{
                // Pages are appended to listHisData, which starts with the head article and is
                // reset to it on refresh; the whole accumulated list is posted each time.
                if (isRefresh) {
                    listHisData.clear()
                    headArticle?.let { head -> listHisData.add(head) }
                }
                listHisData.addAll(it)
            "show list data>>> $listData".loge()
            listData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = listHisData.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = listHisData
            )
        }, error = {
            "getrefresh error.... ${it.errorMsg}".loge()
            listData.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    isEmpty = listHisData.isEmpty(),
                    hasMore = true,
                    listData = listHisData
            )
        })
    }

    fun watchVideo(articleId: Int) {
        request({ newsNetRequest.watchVideo(articleId.toLong()) }, {
            //浏览不需要业务处理什么
        }, error = {
        })
    }

    /**
     * 点赞
     */
    fun addLike(article: ArticleInfo,pos: Int){
        //model层 处理具体数据  然后通过livedata 更新UI
        request({ newsNetRequest.likeVideo(article.article_id.toLong()) }, {
            //点赞成功
            article.likes = it.likes
            article.hasLike = true
            // pos is the caller's list position, so observers can update just that item with the
            // new like count.
            likePos.value = VideoLikeNum(it.likes,pos)
        }, error = {
            "like error.... ${it.errorMsg}".loge()
        })
    }

}
