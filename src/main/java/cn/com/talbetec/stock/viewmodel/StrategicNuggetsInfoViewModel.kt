/*
 * View model for one strategy: getData loads its stocks by id and sort into data and listData,
 * handlerCollect follows or unfollows it, and createAdapter builds a two-group list read straight
 * from data. Group 0 is a header with the selection logic, day and count; group 1 lists data.list
 * with three number columns, a toggle that calls handlerStock from the base class, and a row tap
 * that opens the stock page. The adapter keeps no copy of the items, so it must be notified after
 * listData changes for new data to show.
 */
package cn.com.talbetec.stock.viewmodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.data.bean.StrategicNuggetsInfo
import cn.com.talbetec.stock.ext.DefaultTag
import cn.com.talbetec.stock.ext.requestNoCheckWithTag
import cn.com.talbetec.stock.ext.toListDataUiStateFail
import cn.com.talbetec.stock.ext.toListDataUiStateSuccess
import cn.com.talbetec.stock.model.request.CustomPostBody
import cn.com.talbetec.stock.net.stockApi
import cn.com.talbetec.webview.WebviewStockActivity
import com.blankj.utilcode.util.Utils
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

/**
 * One strategy of the strategic nuggets: its stocks of the day under a header, and collecting
 * the strategy.
 */
class StrategicNuggetsInfoViewModel : AbStockAddOrRemoveForFragmentViewModel() {
    private val requestTag = DefaultTag()
    private val collectTag = DefaultTag()

    val listData = MutableLiveData<ListDataUiState<StrategicNuggetsInfo.Item>>()
    var data: StrategicNuggetsInfo? = null

    fun getData(isRefresh: Boolean, id: String, sort: String) {
        // Each item's originalIndex records its position in the response list.
        requestNoCheckWithTag(requestTag, {
            stockApi.getStrategicNuggetsPolicyById(id, sort).apply {
                list.forEachIndexed { i, item -> item.originalIndex = i }
            }
        }, {
            data = it
            listData.value = it.list.toListDataUiStateSuccess(isRefresh, false, it.list.isEmpty())
        }, {
            listData.value = it.toListDataUiStateFail(isRefresh)
        }, {
            // The last callback clears data and posts an empty success, so the adapter's group
            // count drops to 0.
            data = null
            listData.value = ArrayList<StrategicNuggetsInfo.Item>().toListDataUiStateSuccess(isRefresh)
        })
    }

    /**
     * Collects (or, when already collected, drops) the strategy; success gets the new state.
     */
    fun handlerCollect(f: Fragment, isFocus: Boolean, id: String, success: (Boolean) -> Unit, error: (String) -> Unit) {
        // Built on each call for a fresh timestamp; uuid and app_token are passed as they are,
        // even when null.
        val body = CustomPostBody(
            app_key = "YOUR_APP_KEY",
            app_version_name = "8.0.13",
            timestamp = (System.currentTimeMillis() / 1000 + Constant.timeCount).toString(),
            uuid = Constant.devUUID,
            app_token = Constant.userToken
        )
        requestNoCheckWithTag(collectTag, {
            // isFocus picks the call: true unfollows, false follows, both under the "strategy"
            // kind.
            if (isFocus) stockApi.unfollowKolPublisher("strategy", id, body)
            else stockApi.followKolPublisher("strategy", id, body)
        }, {
            // success gets the flipped state, e.g. isFocus true and a successful unfollow give
            // success(false); a failed reply passes its msg, or "" when it has none.
            if (it.isSucces) success(!isFocus) else error(it.msg ?: "")
        }, {
            error(it.errorMsg)
        })
    }

    fun createAdapter(f: Fragment, recyclerView: RecyclerView, toHistory: () -> Unit) =
        object : GroupedRecyclerViewAdapter(f.requireContext()) {
            // Read on each call so every bind sees the current data; null data gives an empty
            // list.
            fun items() = data?.list ?: arrayListOf()

            // group 0 is the head alone, group 1 holds the stocks (the fragment redraws group 1's children)
            override fun getGroupCount(): Int = if (data == null) 0 else 2
            // Only group 1 has children, and its count follows items(), so it is 0 until data
            // arrives.
            override fun getChildrenCount(groupPosition: Int): Int = if (groupPosition == 1) items().size else 0
            override fun hasHeader(groupPosition: Int): Boolean = groupPosition == 0
            override fun hasFooter(groupPosition: Int): Boolean = false
            override fun getHeaderLayout(viewType: Int): Int = R.layout.item_strategic_nuggets_info_header
            override fun getFooterLayout(viewType: Int): Int = 0
            override fun getChildLayout(viewType: Int): Int = R.layout.item_strategic_nuggets_history_info

            override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
                // Null data leaves the header's views as they were.
                val info = data ?: return
                holder.setText(R.id.tv6, info.selectLogic)
                holder.setText(R.id.tv7, "${info.day}  入选${info.count}只")
                holder.setText(R.id.tv8, "历史仓位")
                holder.get<View>(R.id.tv8).setOnClickListener { toHistory() }
            }

            override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
            }

            override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
                val item = items()[childPosition]
                holder.setText(R.id.tv1, item.name)
                holder.setText(R.id.tv2, item.code)
                val tv3: TextView = holder.get(R.id.tv3)
                val tv4: TextView = holder.get(R.id.tv4)
                val tv5: TextView = holder.get(R.id.tv5)
                tv3.showNumFont()
                tv3.text = item.totalMarketValue
                tv4.showNumFont()
                tv4.text = item.inPrice
                tv5.showNumFont()
                // maxRatio picks text and colour: null shows "-" in the dark text colour, 2.5
                // shows "+2.5%" in mood_red, and 0.0 or -1.2 show "0.0%" or "-1.2%" in mood_green.
                val colorId = when {
                    item.maxRatio == null -> {
                        tv5.text = "-"
                        R.color.custom_color_text_dark
                    }
                    item.maxRatio > 0.0 -> {
                        tv5.text = "+${item.maxRatio}%"
                        R.color.mood_red
                    }
                    else -> {
                        tv5.text = "${item.maxRatio}%"
                        R.color.mood_green
                    }
                }
                tv5.setTextColor(ActivityCompat.getColor(Utils.getApp(), colorId))
                // A null isFocus counts as not followed, so the toggle opens the add dialog.
                val isFocus = item.isFocus ?: false
                val iv: ImageView = holder.get(R.id.iv)
                iv.setImageResource(if (isFocus) R.mipmap.icon_strategic_nuggets_check_c else R.mipmap.icon_strategic_nuggets_check)
                // isFocus is captured at bind time; the icon and the action change only when the
                // row is bound again.
                iv.setOnClickListener { handlerStock(f, isFocus, item.name, item.code) }
                holder.get<View>(R.id.cl2).setOnClickListener {
                    // item.code is passed twice, as the last two arguments.
                    WebviewStockActivity.openStockPage(f.requireContext(), item.stockDetailUrl, item.name, item.code, item.code)
                }
            }
        }
}
