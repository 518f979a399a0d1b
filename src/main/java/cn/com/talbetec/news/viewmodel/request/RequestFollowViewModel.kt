/*
 * Publishes a list of followed accounts through the listData LiveData. Each getListData call first
 * sets the paging cursor maxId: it clears it on refresh, or takes it from the last item of the
 * previously posted list. It then replaces the posted state with a locally built list of 21
 * accounts.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.NbdAccount

class RequestFollowViewModel:BaseViewModel() {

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
        else {

            // On load-more, the cursor is the last posted item's pos turned into a string; it
            // stays null if nothing has been posted yet.
            maxId = listData.value?.listData?.let {

                val index = it.size - 1

                listData.value?.listData?.get(index)?.pos.toString()

            }

        }

        val list = arrayListOf<NbdAccount>()
        var i = 0
        // The do-while runs for i = 0 through 20, giving 21 accounts test0 to test20, all followed
        // and all with pos 0, so a later load-more sets maxId to "0".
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
        // Assigning value rather than posting means this must run on the main thread.
        listData.value = listDataUiState

    }


}
