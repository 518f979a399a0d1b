/*
 * Loads one page at a time of brand-nugget items for a given type, sorted by the current sort
 * value, and publishes each result into the inherited listData. A refresh restarts at page 0, and
 * each successful load moves to the next page.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.stock.ext.DefaultTag
import cn.com.talbetec.stock.ext.requestNoCheckWithTag
import cn.com.talbetec.stock.ext.toListDataUiStateFail
import cn.com.talbetec.stock.ext.toListDataUiStateSuccess
import cn.com.talbetec.stock.net.stockApi

class BrandNuggetsCategoryViewModel : BrandNuggetsViewModel() {
    /**
     * Must hold a value before getDataByType runs, because the request reads it with !!.
     */
    val sort = MutableLiveData<String>()
    private var pageNum = 0
    private val requestTag = DefaultTag()
    /**
     * When isRefresh is false, lastCount must be supplied and return the number of items already
     * loaded. Example: total 25, 20 loaded, page of 5 gives 25 < 25, so there are no more pages.
     */
    fun getDataByType(isRefresh: Boolean, type: String, lastCount: (() -> Int)? = null) {
        if (isRefresh) pageNum = 0
        requestNoCheckWithTag(
                rt = requestTag,
                block = {
                    stockApi.getBrandNuggetsByType(type, pageNum, sort.value!!).run {
                        // Pairs the server's total count with the page's items, each wrapped as
                        // Sub.
                        count to ArrayList<BrandNuggetsViewModel.Item>(list.map {
                            BrandNuggetsViewModel.Item.Sub(it)
                        })
                    }
                },
                success = {
                    pageNum++
                    listData.value = (
                            it.second.toListDataUiStateSuccess(
                                    isRefresh,
                                    if (isRefresh) it.second.size < it.first else (lastCount!!.invoke() + it.second.size) < it.first
                            )
                            )
                },
                error = {
                    listData.value = (
                            it.toListDataUiStateFail(isRefresh)
                            )
                },
                emptySuccess = {
                    listData.value = (
                            arrayListOf<BrandNuggetsViewModel.Item>().toListDataUiStateSuccess(
                                    isRefresh
                            )
                            )
                }
        )
    }
}
