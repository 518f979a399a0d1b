/*
 * Keeps a paged list of FeatureBean items and derives the paging cursor maxId from it: null on
 * refresh, otherwise the pos of the last loaded item.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.FeatureBean

class ArticleDetailViewModel : BaseViewModel() {
    var listData: MutableLiveData<ListDataUiState<FeatureBean>> = MutableLiveData()

    var maxId: String? = null

    fun getListData(isRefresh: Boolean) {
        maxId = if (isRefresh) {
            null
        } else {
            listData.value?.listData?.lastIndex?.let {
                listData.value?.listData?.get(it)?.pos.toString()
            }

        }
    }
}
