/*
 * Loads a clock-style news feed page by page and flattens each page of dated groups into one list
 * of message rows for display. getListData picks a cursor from the last group it holds, fetches a
 * page, marks every message with a row type, a date-header flag and its group index, and posts the
 * rows through listShowData. mTopTimeStr, parentCount and parentListBean carry over between calls,
 * so load-more pages continue the dates and group indices of earlier pages. A refresh rebuilds
 * them from its own first page.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ClockBean
import cn.com.talbetec.common.model.news.ClockItemBean
import cn.com.talbetec.news.data.newsNetRequest

import java.text.SimpleDateFormat

class NewsClockViewModel: BaseViewModel() {
    /**
     * Paging cursor for getClockList. It is null on refresh, which the request sends as an empty
     * string; otherwise it is the pos of the last group in parentListBean.
     */
    var maxId: String? = null
    /**
     * Date of the most recent group that got a header. A group whose publish_date equals it gets
     * no header, and it is kept across pages so a day that spans two pages shows its header once.
     */
    var mTopTimeStr: String? = null
    /**
     * Number of groups received since the last refresh. Load-more adds it to each group's position
     * so parentIndex keeps counting across pages. Example: after a 10-group refresh, the second
     * group of the next page gets parentIndex 11.
     */
    var parentCount = 0
    var listData = MutableLiveData<ListDataUiState<ClockBean>>()
    /**
     * Rows posted to the view: the whole first page after a refresh, and only the rows of the new
     * page after load-more.
     */
    var listShowData = MutableLiveData<ListDataUiState<ClockItemBean>>()
    /**
     * Backing list reused for every post, cleared at the start of each successful response.
     */
    private val listShowDataPure = ArrayList<ClockItemBean>()
    /**
     * Every group received since the last refresh, in order; its last entry supplies the cursor
     * for the next page.
     */
    var parentListBean = ArrayList<ClockBean>()
    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE")

    /**
     * Refresh clears the cursor. Load-more takes it from the last held group, and if no groups are
     * held the previous maxId stays.
     */
    fun getListData(isRefresh: Boolean) {
        if (isRefresh) {
            maxId = null
        } else {
            //不为0，并且不超过集合长度
            if (parentListBean!=null){
                if (parentListBean.size>0){
                    maxId = parentListBean[parentListBean.size - 1].pos.toString()
                }
            }
        }
        // Both branches tag each message the same way: type 0 for a group's only message, 1 for
        // the first and 3 for the last of a larger group, 2 otherwise, with hourTimeStr set only
        // on the first. Example: groups A(d1, 3 msgs), B(d1, 1 msg), C(d2, 2 msgs) give types
        // 1,2,3 | 0 | 1,3, and headers fall only on the first messages of A and C.
        request({ newsNetRequest.getClockList(maxId ?: "") }, {
            if (isRefresh) {
                //Case1：下拉刷新时maxId为空 覆盖旧数据 标记列表头尾      单独处理
                //Case2：首条日期和最后一条日期相同，为同一天，则不加标题  处理标题时间
                //Case3：是否是新的一天，如果是，标题时间置为这一天的
                listShowDataPure.clear()
                parentListBean.clear()
                parentListBean.addAll(it)
                // Restarts group numbering at this page's size, so the next load-more continues
                // from here.
                parentCount = it.size
                for (i in it.indices) {
                    val itemData = it[i]
                    val mHeadTimeStr = itemData.publish_date
                    val mHourTimeStr = itemData.publish_time
                    val mChildList = itemData.messages
                    //第一步，添加头尾位置，Case1：首项单独处理
                    if (i == 0) {
                        // The first group always opens with a header, whatever mTopTimeStr held
                        // before the refresh.
                        for (j in mChildList.indices) {
                            val isFirstPos = j == 0
                            if (isFirstPos) {
                                mChildList[j].isHeadPos = true
                                mTopTimeStr = mHeadTimeStr
                            } else {
                                mChildList[j].isHeadPos = false
                            }
                            mChildList[j].type = 2
                            mChildList[j].headTimeStr = mHeadTimeStr
                            mChildList[j].parentIndex = i
                        }
                        //动态content结构，最后单独处理一下
                        if (mChildList.size == 1) {
                            // Set after the loop because the loop marks every message as 2; a lone
                            // message must end as type 0 rather than 1 or 3.
                            mChildList[0].type = 0
                            mChildList[0].hourTimeStr = mHourTimeStr
                        } else {
                            mChildList[0].type = 1
                            mChildList[0].hourTimeStr = mHourTimeStr
                            mChildList[mChildList.size - 1].type = 3
                        }
                        // 添加到列表中
                        listShowDataPure.addAll(mChildList)
                    } else {
                        //第一种情况，Case2：当前日期和置顶日期相同,添加到置顶后，后续只需要处理动态结构
                        if (mHeadTimeStr == mTopTimeStr) {
                            //第二步，计算动态结构
                            for (j in mChildList.indices) {
                                //不置顶
                                mChildList[j].isHeadPos = false
                                mChildList[j].type = 2
                                mChildList[j].headTimeStr = mHeadTimeStr
                                mChildList[j].parentIndex = i
                            }
                        } else {
                            //相同日期是重复的，需要置空标题，不是当日的就添加数据结构
                            //第一步，添加头尾位置，Case3：这是新一天
                            for (j in mChildList.indices) {
                                val isFirstPos = j == 0
                                if (isFirstPos) {
                                    mChildList[j].isHeadPos = true
                                    mTopTimeStr = mHeadTimeStr
                                } else {
                                    mChildList[j].isHeadPos = false
                                }
                                //中部占位
                                mChildList[j].type = 2
                                mChildList[j].headTimeStr = mHeadTimeStr
                                mChildList[j].parentIndex = i
                            }
                        }
                        //动态content结构，最后单独处理一下
                        if (mChildList.size == 1) {
                            mChildList[0].type = 0
                            mChildList[0].hourTimeStr = mHourTimeStr
                        } else {
                            mChildList[0].type = 1
                            mChildList[0].hourTimeStr = mHourTimeStr
                            mChildList[mChildList.size - 1].type =
                                3
                        }
                        // 添加到列表中
                        listShowDataPure.addAll(mChildList)
                    }
                }

            } else {
                //Case2：当前日期和置顶日期相同 置空标题，不是当日的就添加数据结构
                listShowDataPure.clear()
                //当前页的上拉数据
                parentListBean.addAll(it)
                for (i in it.indices) {
                    val itemData = it[i]
                    val mHeadTimeStr = itemData.publish_date
                    val mHourTimeStr = itemData.publish_time
                    val mChildList = itemData.messages
                    //第一种情况，Case1：当前日期和置顶日期相同,添加到置顶后，后续只需要处理动态结构
                    if (mHeadTimeStr == mTopTimeStr) {
                        //第二步，计算动态结构
                        for (j in mChildList.indices) {
                            //不置顶
                            mChildList[j].isHeadPos = false
                            mChildList[j].headTimeStr = mHeadTimeStr
                            mChildList[j].type = 2
                            // Offset by parentCount, which still holds the count from before this
                            // page; it is only increased after the loop.
                            mChildList[j].parentIndex = parentCount + i
                        }
                    } else {
                        //相同日期是重复的，需要置空标题，不是当日的就添加数据结构
                        //第一步，添加头尾位置，Case2：这是新的一天，需要把上一天和这一天分开
                        for (j in mChildList.indices) {
                            val isFirstPos = j == 0
                            if (isFirstPos) {
                                mChildList[j].isHeadPos = true
                                mTopTimeStr = mHeadTimeStr
                            } else {
                                mChildList[j].isHeadPos = false
                            }
                            //中部占位
                            mChildList[j].type = 2
                            mChildList[j].headTimeStr = mHeadTimeStr
                            mChildList[j].parentIndex = parentCount + i
                        }
                    }
                    //动态content结构，最后单独处理一下
                    if (mChildList.size == 1) {
                        mChildList[0].type = 0
                        mChildList[0].hourTimeStr = mHourTimeStr
                    } else {
                        mChildList[0].type = 1
                        mChildList[0].hourTimeStr = mHourTimeStr
                        mChildList[mChildList.size - 1].type = 3
                    }
                    // 添加到列表中
                    listShowDataPure.addAll(mChildList)
                }
                //父布局数量叠加
                parentCount += it.size
            }

            // isEmpty and hasMore count groups, not rows, so a page with no groups marks the list
            // empty and ends paging.
            listShowData!!.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = listShowDataPure
            )
        }, {
            // On failure the held rows are left untouched; an empty list is posted with the error
            // message and the refresh flag.
            listShowData!!.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
            )
        })
    }

}
