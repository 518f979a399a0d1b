/*
 * Holds the state of a video detail screen. The article-info result is published into articleInfo,
 * and isCollect tracks whether the video is collected after a collect or uncollect call.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.webview.data.webNetHelper

class VideoDetailViewModel: BaseViewModel() {
    var listData = MutableLiveData<ListDataUiState<FeatureBean>>()
    var articleInfo = MutableLiveData<ResultState<ArticleInfo>>()    //文章信息
    var isCollect = MutableLiveData<Boolean>()   //是否收藏
    var shareArticle: ArticleInfo?= null
    var maxId: String? = null

    //获取文章详情
    fun getArticleInfo(id: Int){
        // request wraps the outcome of webNetHelper.getArticleInfo in a ResultState and posts it
        // to articleInfo, where observers pick it up.
        request({webNetHelper.getArticleInfo(id)},articleInfo)
    }

    //收藏(取消)该视频
    fun collectionArticle(id: Int,state: Int){
        // On success the flag follows state: 1 adds, -1 removes. Errors leave it unchanged.
        request({ webNetHelper.collectArticle(id,state)},
            success = {
                  val collect = isCollect.value
                logw("请求成功了的当前状态值   $collect")
                isCollect.value = state == 1
            },error = {

            })
    }


}
