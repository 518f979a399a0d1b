/*
 * Keeps the search history in searchLis and mirrors it to CacheUtil as one comma-joined string.
 * getLocalSearch fills the list from the cache, saveSearchToLocal updates both, and clearSearchHis
 * empties both. getRankArticle fetches rank data into rankBean on its own.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.news.BannerRankBean
import cn.com.talbetec.news.data.newsNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class SearchHisViewModel : BaseViewModel() {

    var searchLis : MutableLiveData<ArrayList<String>> = MutableLiveData()
    var rankBean : UnPeekLiveData<BannerRankBean> = UnPeekLiveData()

    fun getLocalSearch(){
        val localStr = CacheUtil.getSearchHis()
        "get local save str  $localStr".logw()
        localStr?.let {str->
            val temp = ArrayList<String>()
            // Splitting on commas means a saved term that contains a comma comes back as two
            // entries.
            str.split(",").forEach {
                "local split $it".logw()
                temp.add(it)
            }
            searchLis.value = temp
        }
    }

    fun saveSearchToLocal(his :String){
        "save to local  $his".logw()
        // A null list, as left by clearSearchHis, starts a fresh history.
        val searchTemp = if (null == searchLis.value){
            ArrayList<String>()
        }else{
            searchLis.value!!
        }
        searchTemp.apply {
            // Removing before adding keeps each term once and moves it to the end, so [a, b] plus
            // a becomes [b, a].
            if (contains(his)){
                remove(his)
            }
            add(his)
        }
        searchLis.value = searchTemp

        val saveStr = StringBuilder()
        // Commas go only between entries, so [b, a] is stored as "b,a".
        searchTemp.forEachIndexed { index, s ->
            when(index){
                0 -> {
                    saveStr.append(s)
                }
                else -> {
                    saveStr.append(",").append(s)
                }
            }
        }
        "current to string $saveStr".logw()
        CacheUtil.saveSearchHis(saveStr.toString())
    }

    fun clearSearchHis(){
        searchLis.value = null
        CacheUtil.saveSearchHis(null)
    }

    fun getRankArticle(type: Int) {
        // Type 4 picks the invest ranking and any other value picks the normal one. Both request 5
        // items, and a failure leaves rankBean unchanged.
        if (type == 4) {
            request(
                { newsNetRequest.getBannerInvestRankBean(5) },
                {
                    rankBean.value = it
                }, {

                })
        } else {
            request(
                { newsNetRequest.getBannerRankBean(5) },
                {
                    rankBean.value = it
                }, {

                })
        }
    }
}
