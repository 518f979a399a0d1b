/*
 * Loads the full fund code and name list, then narrows it locally by the keyword. search
 * normalises the keyword and stores it. filter ranks each bean by how it matches, drops beans that
 * do not match and sorts by rank. getCodeAndName puts the raw result in listData and the filtered
 * result in filterListData. filter writes sortOrder onto the beans themselves, so they carry the
 * rank from the latest call.
 */
package cn.com.talbetec.fund.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.fund.data.bean.FundCodeAndNameBean
import cn.com.talbetec.fund.ext.DefaultTag
import cn.com.talbetec.fund.ext.requestNoCheckWithTag
import cn.com.talbetec.fund.ext.toListDataUiStateFail
import cn.com.talbetec.fund.ext.toListDataUiStateSuccess
import cn.com.talbetec.fund.net.fundService

class FundByStockSearchViewModel : BaseViewModel() {
    val keywordData = MutableLiveData("")
    var listData = MutableLiveData<ArrayList<FundCodeAndNameBean>>()
    var filterListData = MutableLiveData<ListDataUiState<FundCodeAndNameBean>>()

    private val rt = DefaultTag()

    fun getCodeAndName(isRefresh: Boolean) {
        requestNoCheckWithTag(rt, {
            fundService.getCodeAndName()
        }, {
            listData.value = it
            filterListData.value = filter(it).toListDataUiStateSuccess(isRefresh, false)
        }, {
            listData.value = arrayListOf()
            filterListData.value = it.toListDataUiStateFail(isRefresh)
        }, {
            listData.value = arrayListOf()
            filterListData.value = listData.value!!.toListDataUiStateSuccess(isRefresh)
        })
    }



    fun filter(list: ArrayList<FundCodeAndNameBean>): ArrayList<FundCodeAndNameBean> {
        // With no keyword, this returns a copy of the whole list in its original order and leaves
        // sortOrder untouched.
        if (TextUtils.isEmpty(keywordData.value)) {
            return ArrayList(list)
        }
        val keyword = keywordData.value!!
        // 匹配优先级：拼音首字母前缀 1，名称 2，代码 3
        val result =
            list.fold(arrayListOf<FundCodeAndNameBean>()) { acc, fundCodeAndNameBean ->
                fundCodeAndNameBean.apply {
                    // The rank is reset first so that a bean does not keep the rank from an
                    // earlier call.
                    sortOrder = 100

                    val cd = this@apply.code.trim().lowercase()
                    val nm = this@apply.name.trim().lowercase()
                    var flag = false
                    val pinYinFirstStr = this@apply.pinYinFirstStr
                    // Only a match at index 0 counts. search lowercases the keyword, but
                    // pinYinFirstStr is compared as stored, without lowercasing.
                    if (pinYinFirstStr?.indexOf(keyword) == 0 ) {
                        flag = true
                        sortOrder = 1
                    }

                    if (!flag) {
                        if (nm.indexOf(keyword) != -1){
                            flag = true
                            sortOrder = 2
                        }
                        // This check runs after the name check, so a bean matching both its name
                        // and its code ends with rank 3.
                        if (cd.indexOf(keyword) != -1){
                            flag = true
                            sortOrder = 3
                        }
                    }

                    if (!flag) {
                        // Returning acc unchanged skips this bean.
                        return@fold acc
                    }
                    acc.add(this@apply)
                }

                acc
            }
        // sortWith is stable, so beans tied at rank 2 or 3 keep their input order.
        result.sortWith { fundCodeAndNameBean, t1 ->
            compareBeans(
                fundCodeAndNameBean, t1
            )
        }
        return ArrayList(result)
    }




    private fun compareBeans(bean1: FundCodeAndNameBean, bean2: FundCodeAndNameBean): Int {
        return if(bean1.sortOrder < bean2.sortOrder){
            -1
        }else if(bean1.sortOrder > bean2.sortOrder){
            1
        }else if(bean1.sortOrder == 1){
            // Only rank-1 ties are ordered by name, and String.compareTo orders by character code.
            bean1.name.compareTo(bean2.name)
        }else{
            0
        }
    }



    fun search(keyword: String) {
        val k = keyword.trim().lowercase()
        // Assigning only on change means that, for example, "abc" followed by " ABC " does not
        // notify observers again.
        if (keywordData.value != k) {
            keywordData.value = k
        }
    }
}
