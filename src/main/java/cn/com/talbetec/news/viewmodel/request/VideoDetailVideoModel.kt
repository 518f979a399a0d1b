/*
 * Loads a feature's detail and flattens its labelled article groups into one list for display.
 * getFeatureDetail hands the raw result to featureBean, keeps the share fields, and posts either
 * the merged list or an error state to listData. tagArticleSizes is rebuilt on each success and
 * read by getTagHeadPos, so its answers follow the latest successful load.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.base.state.paresResult
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.news.data.newsNetRequest

class VideoDetailVideoModel : BaseViewModel() {

    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()
    var featureBean = MutableLiveData<ResultState<FeatureBean>>()
    var share_url:String? = null
    var share_image:String? = null
    var share_title:String? = null
    var share_digest:String? = null

    //Tag所对应的位置
    var tagArticleSizes: ArrayList<Int> = ArrayList()
    fun getFeatureDetail(id: Int){
        request({ newsNetRequest.getFeatureDetail(id) },{
            paresResult(featureBean,it)
            share_url = it.share_url
            share_image = it.share_image
            share_title = it.share_title
            share_digest = it.share_digest

            val dataList: ArrayList<ArticleInfo> = ArrayList()
            // Cleared before rebuilding so counts from an earlier load never mix with this one; a
            // failed load leaves the old counts in place.
            tagArticleSizes.clear()
            if(it.app_feature_labels!=null && it.app_feature_labels!!.size>0){
                for(featureLabel in it.app_feature_labels!!){
                    val articles = featureLabel.articles
                    if(articles!=null && articles.size>0){
                        tagArticleSizes.add(articles.size)
                        // Labels with null or empty articles add nothing, so only non-empty groups
                        // are counted, and the first article of each group carries the label name;
                        // for example, groups of 3, 0 and 2 give tagArticleSizes [3, 2], five list
                        // items, and titles on items 0 and 3.
                        articles[0].featureTitle = featureLabel.name
                        dataList.addAll(articles)
                    }
                }
            }
            logw("subarticles .... " + dataList)
            listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = dataList.isEmpty(),
                hasMore = dataList.isNotEmpty(),
                listData = dataList,
            )
        },{
            listData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = true,
                listData = arrayListOf()
            )
        })
    }
    /**
     * Returns the article count of the order-th non-empty label, or -1 when order is past the
     * recorded groups.
     */
    fun getTagHeadPos(order:Int): Int{
        if(tagArticleSizes.size>order){
            return tagArticleSizes[order]
        }
        return -1
    }
}
