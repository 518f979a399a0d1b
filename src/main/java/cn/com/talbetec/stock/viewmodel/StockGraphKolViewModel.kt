/*
 * Loads pages of graph articles for the given column ids and marks where each new publish day
 * starts, so that a list can show date dividers. It also toggles following an article's publisher.
 * getListData works out the paging id, requests a page, stamps each article with its day and a
 * header flag, then publishes the page through listData. mTopTimeStr carries the last seen day
 * across pages. followKolItem fills the shared postBody before each request and reports success
 * through syncOk.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.stock.model.request.CustomPostBody
import cn.com.talbetec.stock.net.stockNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.text.SimpleDateFormat
import java.util.Date

class StockGraphKolViewModel : BaseViewModel() {

    var maxId: String? = null//加载更多时使用的最后一条数据id
    var mTopTimeStr: String? = null//当前时间分割线对应的日期
    /**
     * No locale is passed, so day boundaries and weekday names follow the device's default locale
     * and time zone.
     */
    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE")
    val postBody = CustomPostBody()

    /**
     * Holds only the most recent page, or an empty list on failure, not the accumulated list.
     */
    var listData: MutableLiveData<ListDataUiState<GraphArticle>> = MutableLiveData()
    var syncOk: UnPeekLiveData<Boolean> = UnPeekLiveData()
    /**
     * @param isRefresh Boolean 是否是刷新
     * @param columnIds [String] 栏目id
     * @param self [Boolean] 传给栏目列表接口的标志
     */
    fun getListData(isRefresh: Boolean, columnIds: String,self:Boolean) {

        // Refresh sends no id, so the first page is loaded. Otherwise this is the last item's id
        // from the page most recently delivered, because listData holds only that page. A failed
        // page leaves an empty list, so the same id is sent again.
        maxId = if (isRefresh) null else listData.value?.listData?.lastOrNull()?.id?.toString() ?: maxId

        request({
            stockNetRequest.getGraphColumnList(columnIds, maxId, isSelf = self)
        }, {
            // On refresh the first item always gets a header because there is no earlier day to
            // compare with; for example, days A, A, B give header flags true, false, true.
            if (isRefresh) {
                if (it.size>0) {
                    for (i in 0 until it.size) {
                        val publishTime = (it[i].publishTime)        //1711683939 例子
                        // publishTime is in seconds, so it is multiplied by 1000 for the
                        // millisecond Date constructor.
                        val dateStr: String = simpleDataFormat.format(Date(publishTime * 1000))
                        if (i == 0) {
                            it[i].isHeadTime=dateStr
                            it[i].isHeadPos=true
                            mTopTimeStr = dateStr
                        } else {
                            if (dateStr == mTopTimeStr) {
                                it[i].isHeadTime=dateStr
                                it[i].isHeadPos=false
                            } else {
                                it[i].isHeadTime=dateStr
                                it[i].isHeadPos=true
                                mTopTimeStr = dateStr
                            }
                        }
                    }
                }
            }else{
                // Load-more compares against the mTopTimeStr left by the previous page, so a first
                // item on that same day gets no new header.
                if (it.size>0) {
                    for (i in 0 until it.size) {
                        val publishTime = (it[i].publishTime)        //1711683939 例子
                        val dateStr: String = simpleDataFormat.format(Date(publishTime * 1000))
                            if (dateStr == mTopTimeStr) {
                                it[i].isHeadTime=dateStr
                                it[i].isHeadPos=false
                            } else {
                                it[i].isHeadTime=dateStr
                                it[i].isHeadPos=true
                                mTopTimeStr = dateStr
                            }
                    }
                }
            }
            // An empty page sets isEmpty and clears hasMore, which ends paging; any non-empty page
            // reports that more may follow.
            listData.value= ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(),
                listData = it
            )
        }, {
            //请求失败
            listData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

    /**
     * 关注取消关注kol的数据
     */
    fun followKolItem(item: GraphArticle) {
        // postBody is one shared instance whose fields are rewritten here before every follow
        // request.
        setParams(postBody)
        request({
            // The first argument is the requested new state, which is the opposite of the current
            // flag.
            stockNetRequest.followKolPublisher(!item.puberfocus,item.publisher.id, postBody)
        }, {
            // The flag flips only on success; the failure handler does nothing, so the item is
            // left unchanged.
            item.puberfocus = !item.puberfocus
            syncOk.value = true
        }, {

        })
    }

    private fun setParams(customPostBody: CustomPostBody) {
        customPostBody.app_key = "YOUR_APP_KEY"
        customPostBody.app_version_name = "8.0.13"
        // Seconds since the epoch, shifted by Constant.timeCount.
        customPostBody.timestamp = ((System.currentTimeMillis() / 1000) + Constant.timeCount).toString()
        // uuid and app_token are assigned only when the constants are non-empty.
        if (!Constant.devUUID.isNullOrEmpty()) {
            customPostBody.uuid = Constant.devUUID
        }
        if (!Constant.userToken.isNullOrEmpty()) {
            customPostBody.app_token = Constant.userToken
        }
    }
}
