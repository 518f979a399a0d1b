/*
 * Loads a paged history of dated stock groups and shows it in a grouped RecyclerView with a
 * header, children and an optional footer for each group. getData fetches one page and prepares
 * each group's original child order, fold state and sort state. It then appends the groups to
 * allListData and publishes a list state. The adapter from createAdapter has no copy of its own
 * and reads allListData by position, so its content grows as pages load. Header clicks re-sort one
 * group's children in place, and footer clicks fold or unfold the children beyond
 * EXPAND_THRESHOLD.
 */
package cn.com.talbetec.stock.viewmodel

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.ext.getScreenWidth
import cn.com.talbetec.common.ext.getWeek
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.data.bean.StrategicNuggetsHistory
import cn.com.talbetec.stock.ext.DefaultTag
import cn.com.talbetec.stock.ext.requestNoCheckWithTag
import cn.com.talbetec.stock.ext.toListDataUiStateFail
import cn.com.talbetec.stock.ext.toListDataUiStateSuccess
import cn.com.talbetec.stock.net.stockApi
import cn.com.talbetec.webview.WebviewStockActivity

import com.blankj.utilcode.util.Utils
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.zhpan.bannerview.transform.toPx

import java.text.SimpleDateFormat

class StrategicNuggetsHistoryViewModel : AbStockAddOrRemoveForFragmentViewModel() {
    /**
     * Zero-based page index sent to the API. It advances only after a successful load and is
     * restored on failure, so a failed load-more asks for the same page again.
     */
    private var pageNum = 0
    private val requestTag = DefaultTag()


    val rangeDate = MutableLiveData<Array<String>>()
    val listData = MutableLiveData<ListDataUiState<StrategicNuggetsHistory.Group>>()
    /**
     * Groups from every page loaded so far. The adapter indexes into this list directly, so the
     * list and what is displayed must stay in step.
     */
    val allListData = ArrayList<StrategicNuggetsHistory.Group>()

    fun getData(isRefresh: Boolean, id: String) {
        // Kept so a failed request can undo the reset to page 0 below.
        val lastPageNum = pageNum
        if (isRefresh) {
            pageNum = 0
        }
        requestNoCheckWithTag(requestTag, {
            stockApi.getStrategicNuggetsPolicyHistory(id, pageNum).apply {
                history.forEach {
                    // originalIndex records the server order so that the unsorted mode can restore
                    // it after any sort.
                    it.list.forEachIndexed { i, item -> item.originalIndex = i }
                    // Groups with at most EXPAND_THRESHOLD children keep expand null and get no
                    // footer, while larger groups start folded. For example, 14 children give
                    // false and 10 give null.
                    it.expand = if (it.list.size > EXPAND_THRESHOLD) false else null
                    it.sort = StrategicNuggetsHistory.Sort.None
                }
            }
        }, {
            // Advanced before the next call, so the next load-more requests the following page.
            pageNum++
            if (isRefresh) {
                allListData.clear()
            }
            allListData.addAll(it.history)
            val isEmpty = allListData.isEmpty()
            // More is reported while the loaded group total is below count. With count 30,
            // loading 30 reports no more.
            val hasMore = (allListData.size < it.count)
            // Only the newly received page is sent; the refresh flag tells the consumer whether to
            // replace the shown data or append to it.
            listData.value = it.history.toListDataUiStateSuccess(isRefresh, hasMore, isEmpty)
        }, {
            // Undoes the refresh reset so the page counter matches what allListData actually
            // holds.
            pageNum = lastPageNum
            listData.value = it.toListDataUiStateFail(isRefresh)
        }, {
            // The fourth callback publishes an empty success state in the current refresh mode.
            listData.value = ArrayList<StrategicNuggetsHistory.Group>().toListDataUiStateSuccess(isRefresh)
        })
    }

    fun createAdapter(f: Fragment, scrollToPosition: ((Int) -> Unit)? = null) =
        object : GroupedRecyclerViewAdapter(f.requireContext()) {
            fun group(groupPosition: Int) = allListData[groupPosition]
            fun child(groupPosition: Int, childPosition: Int) = group(groupPosition).list[childPosition]

            // Width cap for the two header filter labels: one fifth of the screen width minus 14
            // converted to pixels. For example, a 1080-pixel screen gives 216 minus that pixel
            // amount.
            val filterTextMaxWidth = (getScreenWidth() * 0.2f - 14.toPx()).toInt()
            override fun getGroupCount(): Int = allListData.size
            override fun getChildrenCount(groupPosition: Int): Int {
                val group = group(groupPosition)
                // A group that is not expanded shows at most EXPAND_THRESHOLD children. For
                // example, 14 children show as 10 until expand becomes true.
                return if (group.expand == true) group.list.size else minOf(group.list.size, EXPAND_THRESHOLD)
            }

            override fun hasHeader(groupPosition: Int): Boolean = true

            // This matches the groups for which getData set a non-null expand, so the footer code
            // can unwrap expand.
            override fun hasFooter(groupPosition: Int): Boolean = group(groupPosition).list.size > EXPAND_THRESHOLD
            override fun getHeaderLayout(viewType: Int): Int = R.layout.item_strategic_nuggets_history_sticky
            override fun getFooterLayout(viewType: Int): Int = R.layout.item_strategic_nuggets_history_expand
            override fun getChildLayout(viewType: Int): Int = R.layout.item_strategic_nuggets_history_info


            @SuppressLint("SimpleDateFormat")
            private val format = SimpleDateFormat("yyyy-MM-dd")

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int,
                payloads: MutableList<Any>
            ) {
                // With no payload, the item is fully bound; payload binds touch only header
                // arrows, and all other item types are left as they are.
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                    return
                }
                val itemType = judgeType(position)
                val groupPosition = getGroupPositionForPosition(position)
                // Partial refresh only updates the sort arrows of a group header
                if (itemType == TYPE_HEADER) {
                    val baseViewHolder = (holder as BaseViewHolder)
                    val itemViewIv1 = baseViewHolder.get<ImageView>(R.id.iv1)
                    val itemViewIv2 = baseViewHolder.get<ImageView>(R.id.iv2)
                    val group = group(groupPosition)
                    setArrowImage(group, itemViewIv1, itemViewIv2)
                }
            }

            override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
                val group = group(groupPosition)
                // group.day must be in yyyy-MM-dd form or parse throws. The weekday from getWeek
                // is appended to the raw day text.
                holder.setText(R.id.tv1, group.day + format.parse(group.day).time.getWeek())
                holder.setText(R.id.tv2, group.count.toString())
                holder.get<TextView>(R.id.tv_ll1).maxWidth = filterTextMaxWidth
                holder.get<TextView>(R.id.tv_ll2).maxWidth = filterTextMaxWidth

                val itemViewIv1 = holder.get<ImageView>(R.id.iv1)
                val itemViewIv2 = holder.get<ImageView>(R.id.iv2)
                val group1 = group(groupPosition)
                setArrowImage(group1, itemViewIv1, itemViewIv2)

                // Captured here because inside run and the click listener, this refers to other
                // receivers.
                val adapter = this
                holder.get<View>(R.id.ll1).run {
                    setOnClickListener {
                        // true sorts by inPrice and false by maxRatio. After sorting, the callback
                        // receives the header's flat adapter position.
                        sortChild(adapter, group1, groupPosition, itemViewIv1, itemViewIv2, true)
                        scrollToPosition?.invoke(getPositionForGroupHeader(groupPosition))
                    }
                }
                holder.get<View>(R.id.ll2).run {
                    setOnClickListener {
                        sortChild(adapter, group1, groupPosition, itemViewIv1, itemViewIv2, false)
                        scrollToPosition?.invoke(getPositionForGroupHeader(groupPosition))

                    }
                }


            }


            override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
                val group = group(groupPosition)
                if (group.list.size > EXPAND_THRESHOLD) {
                    val tv: TextView = holder.get(R.id.tv)
                    val iv: ImageView = holder.get(R.id.iv)
                    setExpandState(group, tv, iv)

                    tv.setOnClickListener {
                        // The unwrap relies on this branch needing more than EXPAND_THRESHOLD
                        // children, for which getData set expand to false.
                        group.expand = !group.expand!!
                        setExpandState(group, tv, iv)
                        if (group.expand == true) {
                            // Hidden children start at child index EXPAND_THRESHOLD. For example,
                            // 14 children insert or remove 4 items starting at child position 10.
                            notifyChildRangeInserted(groupPosition, EXPAND_THRESHOLD, group.list.size - EXPAND_THRESHOLD)
                        } else {
                            notifyChildRangeRemoved(groupPosition, EXPAND_THRESHOLD, group.list.size - EXPAND_THRESHOLD)
                        }
                    }
                }

            }

            override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
                val item = child(groupPosition, childPosition)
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
                // Only a null ratio shows a dash. Zero and negative ratios both get the green
                // colour and no plus sign.
                val colorId = when {
                    (item.maxRatio == null) -> {
                        tv5.text = "-"
                        R.color.custom_color_text_dark
                    }
                    (item.maxRatio!! > 0.0) -> {
                        tv5.text = "+${item.maxRatio}%"
                        R.color.mood_red
                    }
                    else -> {
                        tv5.text = "${item.maxRatio}%"
                        R.color.mood_green
                    }
                }
                tv5.setTextColor(ActivityCompat.getColor(Utils.getApp(), colorId))


                // A null focus flag counts as not focused.
                val isFocus = item.isFocus ?: false
                val iv: ImageView = holder.get(R.id.iv)
                iv.setImageResource(if (isFocus) R.mipmap.icon_strategic_nuggets_check_c else R.mipmap.icon_strategic_nuggets_check)
                iv.setOnClickListener {
                    // The listener captures the focus value read at bind time.
                    handlerStock(f, isFocus, item.name, item.code)
                }

                holder.get<View>(R.id.cl2).setOnClickListener {
                    WebviewStockActivity.openStockPage(f.requireContext(), item.stockDetailUrl, item.name, item.code, item.code)
                }
            }
        }

    /**
     * The caller must pass a group with a non-null expand. The label counts the children beyond
     * EXPAND_THRESHOLD, for example 4 for 14 children.
     */
    private fun setExpandState(group: StrategicNuggetsHistory.Group, tv: TextView, iv: ImageView) {
        if (group.expand!!) {
            tv.text = "收起（${group.list.size - EXPAND_THRESHOLD}）项"
            iv.setImageResource(R.mipmap.icon_strategic_nuggets_arrow_up)
        } else {
            tv.text = "展开（${group.list.size - EXPAND_THRESHOLD}）项"
            iv.setImageResource(R.mipmap.icon_strategic_nuggets_arrow_down)
        }
    }

    /**
     * iv1 is the inPrice column arrow and iv2 the maxRatio column arrow. The column that is not
     * sorted always shows the neutral image.
     */
    private fun setArrowImage(group: StrategicNuggetsHistory.Group, iv1: ImageView, iv2: ImageView) {
        when (group.sort) {
            StrategicNuggetsHistory.Sort.PriceDesc -> {
                iv1.setImageResource(R.mipmap.fund_filter_angle_dowm)
                iv2.setImageResource(R.mipmap.fund_filter_angle_none)
            }


            StrategicNuggetsHistory.Sort.PriceAsc -> {
                iv1.setImageResource(R.mipmap.fund_filter_angle_up)
                iv2.setImageResource(R.mipmap.fund_filter_angle_none)
            }

            StrategicNuggetsHistory.Sort.IncreaseDesc -> {
                iv2.setImageResource(R.mipmap.fund_filter_angle_dowm)
                iv1.setImageResource(R.mipmap.fund_filter_angle_none)
            }


            StrategicNuggetsHistory.Sort.IncreaseAsc -> {
                iv2.setImageResource(R.mipmap.fund_filter_angle_up)
                iv1.setImageResource(R.mipmap.fund_filter_angle_none)
            }


            else -> {
                iv1.setImageResource(R.mipmap.fund_filter_angle_none)
                iv2.setImageResource(R.mipmap.fund_filter_angle_none)
            }
        }
    }

    /**
     * Moves the group to its next sort state, updates the header arrows directly and reorders
     * group.list in place. Because child() reads that same list, the new order appears once the
     * children are rebound.
     */
    private fun sortChild(
        adapter: GroupedRecyclerViewAdapter,
        group: StrategicNuggetsHistory.Group,
        groupPosition: Int,
        iv1: ImageView,
        iv2: ImageView,
        isInPriceClick: Boolean
    ) {
        val clickSort = if (isInPriceClick) {
            StrategicNuggetsHistory.Sort.PriceDesc
        } else {
            StrategicNuggetsHistory.Sort.IncreaseDesc
        }
        val today = group.sort
        val values = StrategicNuggetsHistory.Sort.values()
        // Cycles the clicked column through descending, ascending and back to unsorted
        val ordinal = if (today == null) {
            StrategicNuggetsHistory.Sort.values()[0]
        } else {
            values[when {
                clickSort.ordinal <= today.ordinal && today.ordinal < (clickSort.ordinal + 1) -> today.ordinal + 1
                today.ordinal == clickSort.ordinal + 1 -> 0
                else -> clickSort.ordinal
            }]
        }

        group.sort = ordinal
        setArrowImage(group, iv1, iv2)

        when (group.sort) {
            StrategicNuggetsHistory.Sort.None -> {
                if (group.list.size > 1) {
                    // Restores the load order from the originalIndex values set in getData.
                    group.list.sortBy { item -> item.originalIndex }
                }

            }
            StrategicNuggetsHistory.Sort.PriceDesc -> {
                if (group.list.size > 1) {
                    // inPrice must be numeric text or toFloat throws. Kotlin orders null before
                    // any value, so null prices come last here and first in ascending order.
                    group.list.sortByDescending { item -> item.inPrice?.toFloat() }
                }
            }

            StrategicNuggetsHistory.Sort.PriceAsc -> {

                if (group.list.size > 1) {
                    group.list.sortBy { item -> item.inPrice?.toFloat() }
                }
            }

            StrategicNuggetsHistory.Sort.IncreaseDesc -> {
                if (group.list.size > 1) {
                    // Null ratios sort last in descending order and first in ascending order.
                    group.list.sortByDescending { item -> item.maxRatio }
                }
            }

            StrategicNuggetsHistory.Sort.IncreaseAsc -> {
                if (group.list.size > 1) {
                    group.list.sortBy { item -> item.maxRatio }
                }
            }
            else -> {
            }
        }
        // Rebinds every child of the group; the header arrows were already updated above without a
        // rebind.
        adapter.notifyChildrenChanged(groupPosition)
    }


    companion object {
        /**
         * Number of children shown while a group is folded. Groups larger than this get a footer
         * with an expand toggle.
         */
        const val EXPAND_THRESHOLD = 10
    }
}
