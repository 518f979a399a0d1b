/*
 * Holds the article page's state as LiveData and fills it through request calls to webNetHelper.
 * Detail and share-image results go straight into ResultState LiveData. The collect and like calls
 * change plain values only on success, and their failure handlers are empty. supportArticle reads
 * isSupport to choose which request to send, so isSupport must hold the current state first.
 */
package cn.com.talbetec.webview

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.manager.PointAssistantManager
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.VideoLikeNum
import cn.com.talbetec.webview.data.bean.DailyFeatureShareNetBean
import cn.com.talbetec.webview.data.webNetHelper

/**
 * ViewModel
 */
class ArticleDetailViewModel : BaseViewModel() {

    /**
     * No method here writes this, so callers set and read it directly.
     */
    var shareArticle : ArticleInfo? = null

    /*文章详情信息*/
    var articleInfo: MutableLiveData<ResultState<ArticleInfo>> = MutableLiveData()
    //报道页内容分享图
    var imageShareBean: MutableLiveData<ResultState<DailyFeatureShareNetBean>> = MutableLiveData()
    /**
     * 用户操作相关的数据
     */
    //是否收藏
    var isCollect: MutableLiveData<Boolean> = MutableLiveData()
    //是否点赞
    var isSupport: MutableLiveData<Int> = MutableLiveData()
    //点赞数
    var supportCount: MutableLiveData<Int> = MutableLiveData()


    fun getArticleInfo(id: Int) {
        request(
            { webNetHelper.getArticleInfo(id) }, articleInfo
        )
        // The read-article point is added right after request is called, so it does not depend on
        // whether the detail fetch succeeds.
        PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_READ_ARTICLE, id.toString())
    }

    /**
     * 更改文章收藏状态
     * @param id 文章ID
     * @param state 操作类型
     */
    fun collectionArticle(id: Int, state: Int) {
        request({ webNetHelper.collectArticle(id, state) }, {
            val lastIsCollect =  isCollect.value
            "请求成功了的当前状态值   ${lastIsCollect}".logw()
            // The flag follows state: 1 adds, -1 removes. A failed request changes nothing.
            isCollect.value = state == 1
        }, {})
    }

    // 已点赞则取消点赞，否则点赞
    fun supportArticle(id: Int) {
        // A null isSupport counts as not liked, so supportArticle is sent. For example, a value of
        // 1 sends unSupportArticle and sets isSupport to 0.
        when(isSupport.value == 1) {
            true -> {
                request({ webNetHelper.unSupportArticle(id) }, {
                    isSupport.value = 0
                    supportCount.value = it.likes
                }, {})
            }
            else -> {
                request({ webNetHelper.supportArticle(id) }, {
                    isSupport.value = 1
                    supportCount.value = it.likes
                }, {})
            }
        }
    }

    //获取分享图片
    fun getImageShareBean(id: Int) {
        request({ webNetHelper.getFeatureImageShareBean(id) }, imageShareBean)
    }

}
