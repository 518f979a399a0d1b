/*
 * Same flow as the follow list. getListData sets maxId, or clears it on refresh, then overwrites
 * listData with 21 generated followed accounts marked as successful, non-empty and without more
 * pages.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.NbdAccount

class RequestNbdAccountViewModel :BaseViewModel() {

    //分页更新所需的 maxid
    var maxId: String? = null

    var listData: MutableLiveData<ListDataUiState<NbdAccount>> = MutableLiveData()

    /**
     * 获取账号列表
     * @param isRefresh 是否是刷新 如果不是刷新 则传入 maxId
     */
    fun getListData(isRefresh: Boolean) {

        if (isRefresh)
            maxId = null
        else
            maxId = listData.value?.listData?.let { it.size - 1 }?.let {
                listData.value?.listData?.get(it)?.pos.toString()
            }

        val list = arrayListOf<NbdAccount>()
        var i = 0
        // Loops i = 0..20 inclusive, so 21 items are built, each with pos 0 and an empty articles
        // list.
        do {
            list.add(
                NbdAccount(
                    "test$i",
                    "sub$i",
                    "",
                    i,
                    followed = true,
                    articles =  ArrayList(),
                    pos = 0
                )
            )
            i++
        } while (i <= 20)

        //返回扩展的 ListDataUiState
        val listDataUiState = ListDataUiState(
            isSuccess = true,
            isRefresh = isRefresh, //是否是刷新
            isEmpty = false, //是否为空数据
            hasMore = false,
            listData = list
        )
        // Replaces the whole state; isRefresh is passed through so observers can tell a refresh
        // from a load-more.
        listData.value = listDataUiState

    }
}
