/*
 * Loads a paged article feed for one column and publishes each result to observers through
 * LiveData fields. getRefreshData fetches the sub-column list only on pull-to-refresh, derives a
 * cursor from the last loaded item, picks one of four endpoints by type, and on refresh splits the
 * first two items into headDoubleData. addLike posts a like and reports the new count with the
 * item's position through likeHeadPos or likePos, depending on whether the item sits in the head.
 * Load-more reads its cursor back from listData.value, so it depends on the previous result still
 * being held there.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.NetVideoSubColumn
import cn.com.talbetec.common.model.news.VideoLikeNum
import cn.com.talbetec.news.data.newsNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class VideoTraderViewModel:BaseViewModel() {
    /**
     * Cursor for the next page, reset to null on every call; on refresh it stays null and the
     * request sends an empty string.
     */
    var maxId: String ?=null
    var likePos: UnPeekLiveData<VideoLikeNum> = UnPeekLiveData();
    var likeHeadPos: UnPeekLiveData<VideoLikeNum> = UnPeekLiveData();
    var listData: MutableLiveData<ListDataUiState<ArticleInfo>> = MutableLiveData()
    var headDoubleData: MutableLiveData<ListDataUiState<ArticleInfo>> = MutableLiveData()
    var subColumn: MutableLiveData<ResultState<NetVideoSubColumn>> = MutableLiveData()
    var tabHeadPos: ArrayList<Int> = arrayListOf()
    var page: Int=1;
    fun getRefreshData(isRefresh: Boolean, columnId: String, type: Int) {
       if (isRefresh){
          //只有下拉刷新请求 二级分类
           request({newsNetRequest.getVideoColumnPugc(columnId)}, subColumn)
       }
        // Set only when a previous list value exists but holds no items; if listData.value is
        // null, the cursor stays null and the request runs like a first page.
        var isEmpty = false
        maxId=null
        if (!isRefresh){
            val listDataUiState=listData.value
            // Type 3 pages by the last item's published_at, every other type by its pos.
            if (type==3){
                if (listDataUiState?.listData != null) {
                    val dataSize = listDataUiState.listData.size
                    if (dataSize > 0) {
                        maxId= listDataUiState?.listData?.get(dataSize - 1)?.published_at.toString()
                    } else {
                        isEmpty = true
                    }
                }
            }else{
                if (listDataUiState?.listData != null) {
                    val dataSize = listDataUiState.listData.size
                    if (dataSize > 0) {
                        maxId= listDataUiState?.listData?.get(dataSize - 1)?.pos.toString()
                    } else {
                        isEmpty = true
                    }
                }
            }
        }
        "get list $isRefresh  and maxid is $maxId".logw()
        // With nothing loaded before there is nothing to page from, so an empty, no-more state is
        // published and no request is made.
        if (isEmpty){
            val value = ListDataUiState(
                isSuccess = true,
                isRefresh = false,
                isEmpty = true,
                hasMore = false,
                listData = arrayListOf<ArticleInfo>()
            )
            listData.value = value
            return
        }
        // Types 1 to 4 each select their own endpoint, and any other value falls back to the same
        // endpoint as type 1.
        request(
            { when (type) {
                1->newsNetRequest.getMainCloumnArticles(columnId,maxId ?: "")
                2->newsNetRequest.getChannelArticles(columnId,maxId ?: "")
                3->newsNetRequest.getMixColumnArticles(columnId,maxId ?: "")
                4->newsNetRequest.getSpecialColumnArticles(columnId,maxId ?: "")
                else -> {newsNetRequest.getMainCloumnArticles(columnId,maxId ?: "")}
            }
                       }, {
                if (isRefresh){
                    // The first two items go to the head, the rest to the list
                    val listHead = arrayListOf<ArticleInfo>()
                    val newlist= arrayListOf<ArticleInfo>()
                    // For example, five items put indices 0 and 1 in the head and 2, 3 and 4 in
                    // the list, while a single item leaves the list empty.
                    it.forEachIndexed { i, articleInfo ->
                        if (i==0||i==1){
                            listHead.add(articleInfo)
                        }else{
                            newlist.add(articleInfo)
                        }
                    }
                    val headvalue = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = listHead.isEmpty(),
                        hasMore = listHead.isNotEmpty(),
                        listData = listHead
                    )
                    headDoubleData.value = headvalue
                    // Emptiness here follows the head items while hasMore follows the remaining
                    // items, so exactly two items give isEmpty false and hasMore false.
                    val value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = listHead.isEmpty(),
                        hasMore = newlist.isNotEmpty(),
                        listData = newlist
                    )
                    listData.value = value
                }else{
                    // Holds only the page just returned, so the next cursor comes from this page's
                    // last item.
                    val value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
                    listData.value = value
                }

            }, {
                // On failure a refresh replaces the list value with an empty list, a load-more keeps
                // the previous items, and isSuccess is false.
                val value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = if (isRefresh) arrayListOf<ArticleInfo>() else (listData.value?.listData ?: arrayListOf<ArticleInfo>())
                )
                listData.value = value

            })
    }

    fun addLike(article: ArticleInfo,pos: Int,isHead:Boolean){
        // On success the passed article object is updated in place, and the count is then posted
        // with pos so the view can refresh that row.
        request({newsNetRequest.likeVideo(article.article_id.toLong())},{
            article.likes=it.likes
            article.hasLike=true
            if (isHead){
                likeHeadPos.value=VideoLikeNum(it.likes,pos)
            }else{
                likePos.value=VideoLikeNum(it.likes,pos)
            }
        },{
            "like error.... ${it.errorMsg}".loge()
        })
    }
}
