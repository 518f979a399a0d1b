/*
 * Uses the same row model as the full-screen list, but with the home layout: each row shows name
 * and code, an optional remark block and a horizontal RecyclerView of StockHorContentAdapter cells
 * registered with the shared ScrollSyncManager. convert builds a new inner adapter on each bind
 * and records it and the holder by bind position. updateItemData and updateAllData use those maps
 * to refresh rows in place. At bind the remark is plain text inside a block that is hidden when
 * there is no remark, while the in-place refresh uses the prefixed form.
 */
package cn.com.talbetec.stock.ui.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.common.ui.NoFlingRecyclerView
import cn.com.talbetec.stock.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserStockHomeContentAdapter(
    data: MutableList<StockBean>?,
    private val scrollSyncManager: ScrollSyncManager,
    var tabList: ArrayList<StockTabHeadBean>?
) :
    BaseDelegateMultiAdapter<StockBean, BaseViewHolder>(data) {

    // 存储点击事件的lambda表达式
    var stockClickListener: ((StockBean, Int) -> Unit)? = null

    // 存储子Adapter的映射关系
    private val horAdapterMap: LinkedHashMap<Int, StockHorContentAdapter> = LinkedHashMap()

    // 存储主列表适配器中viewHolder的映射关系
    private val listHolderMap: LinkedHashMap<Int, BaseViewHolder> = LinkedHashMap()

    // 增加备注样式设置
    private val headText = "备注："
    private val headColor = Color.parseColor("#E73741")

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<StockBean>() {
            // All positions map to type 1, the home row layout registered below.
            override fun getItemType(data: List<StockBean>, position: Int): Int {
                return 1
            }

        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_user_stock_vertical_full_home)
    }

    override fun convert(holder: BaseViewHolder, item: StockBean) {
        // Captured once per bind; it keys horAdapterMap and listHolderMap.
        val viewHolderPosition = holder.bindingAdapterPosition
        val leftName = holder.getView<ConstraintLayout>(R.id.user_stock_left_name)
        val btmTipsLayout = holder.getView<ConstraintLayout>(R.id.stock_btm_tips_layout)
        val stockName = holder.getView<TextView>(R.id.stock_name)
        val stockCode = holder.getView<TextView>(R.id.stock_code)
        val btmLine = holder.getView<View>(R.id.btm_line)
        val horContentRv = holder.getView<NoFlingRecyclerView>(R.id.stock_hor_content_rv)
        val remarkTv = holder.getView<TextView>(R.id.tips_content_tv)

        stockName.text = item.name
        stockCode.text = item.codeWithSuffix

        // Bind shows or hides the whole tips block and sets the remark text without the 备注： prefix
        // and without touching tips_content_add_tv.
        if (item.remark.canShow()) {
            visible(btmTipsLayout)
            remarkTv.text = item.remark
        } else {
            gone(btmTipsLayout)
        }

        // INVISIBLE keeps the divider's space on the last row, so that row keeps the same height
        // as the others; with 3 items only index 2 is affected.
        btmLine.visibility =
            if (viewHolderPosition == data.lastIndex) View.INVISIBLE else View.VISIBLE

        horContentRv.apply {
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(
                    holder.itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // A fresh inner adapter is built on each bind; a null tabList yields an empty column
            // list.
            adapter = StockHorContentAdapter(
                tabList ?: arrayListOf(), item
            ).also {
                horAdapterMap[viewHolderPosition] = it
            }
            // Each bind registers this inner list again and applies the manager's current scroll
            // position to it.
            scrollSyncManager.registerRecyclerView(this)
            scrollSyncManager.applyScrollPosition(this)
        }
        listHolderMap[viewHolderPosition] = holder

        // Area code 1 is sent for the name block and 4 for the tips block, both with the bean
        // captured at bind; this adapter sends no code 2.
        leftName.setOnClickListener {
            stockClickListener?.invoke(item, 1)
        }
        btmTipsLayout.setOnClickListener {
            stockClickListener?.invoke(item, 4)
        }
        // The listener is copied at bind time, so later changes reach inner adapters only after a
        // rebind.
        horAdapterMap[viewHolderPosition]?.stockClickListener = stockClickListener
    }

    // 数据更新方法（外部调用）
    fun updateItemData(position: Int, newStockBean: StockBean) {
        // Indices outside 0..size-1 are ignored; the row's name and remark are not redrawn here,
        // only the inner table.
        if (position in 0..data.size - 1) {
            data[position] = newStockBean
            horAdapterMap[position]?.updateTableData(newStockBean)
        }
    }

    // 数据更新方法（外部调用）
    fun updateAllData(newList: MutableList<StockBean>) {
        // A size change forces setList and a full rebind; equal sizes are updated index by index
        // without notifying the adapter.
        if (newList.size != data.size) {
            setList(newList)
        } else {
            for (index in 0..newList.size - 1) {
                data[index] = newList[index]
                // A holder whose bindingAdapterPosition no longer equals index is skipped, so
                // recycled views are left alone.
                updateItemMarkData(newList[index], listHolderMap[index]?.takeIf { it.bindingAdapterPosition == index })
                horAdapterMap[index]?.updateTableData(newList[index])
            }
        }
    }

    // 刷新已绑定条目的备注显示
    private fun updateItemMarkData(item: StockBean, holder: BaseViewHolder?) {
        // This in-place refresh toggles the two text views and adds the colored prefix.
        // btmTipsLayout visibility follows the remark, as at bind.
        holder?.let {
            val btmTipsLayout = holder.getView<ConstraintLayout>(R.id.stock_btm_tips_layout)
            val remarkTv = holder.getView<TextView>(R.id.tips_content_tv)
            val tipsAddTv = holder.getView<TextView>(R.id.tips_content_add_tv)

            // 更新备注标记
            if (item.remark.canShow()) {
                visible(btmTipsLayout)
                visible(remarkTv)
                gone(tipsAddTv)
                val fullContent = headText + item.remark
                val sp = SpannableString(fullContent)
                sp.setSpan(ForegroundColorSpan(headColor), 0, headText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                remarkTv.text = sp
            } else {
                gone(btmTipsLayout)
                gone(remarkTv)
                visible(tipsAddTv)
            }
        }
    }

    // 清理所有关联的子适配器
    fun clearInnerAdapters() {
        // Only inner adapters are released; listHolderMap is left as is.
        horAdapterMap.clear()
    }
}
