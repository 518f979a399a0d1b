/*
 * Renders a vertical stock list in which each row shows name and code, a remark line or an
 * add-remark hint, and a horizontal RecyclerView of column cells from StockHorContentAdapter.
 * convert creates a fresh inner adapter on every bind, registers the inner list with the shared
 * ScrollSyncManager, and records both the inner adapter and the holder under the bind position.
 * updateItemData and updateAllData later use those two maps to push new StockBean values into rows
 * without a full rebind. Row taps go to stockClickListener together with an area code.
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

class UserStockFullContentAdapter(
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
            // Every position maps to type 1, so all rows use the single layout registered below.
            override fun getItemType(data: List<StockBean>, position: Int): Int {
                return 1
            }

        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_user_stock_vertical_full)
    }

    override fun convert(holder: BaseViewHolder, item: StockBean) {
        // Captured once per bind and used as the key in both maps and by the tips click handler.
        val viewHolderPosition = holder.bindingAdapterPosition
        val leftName = holder.getView<ConstraintLayout>(R.id.user_stock_left_name)
        val rightAi = holder.getView<ConstraintLayout>(R.id.user_stock_right_ai)
        val btmTipsLayout = holder.getView<ConstraintLayout>(R.id.stock_btm_tips_layout)
        val stockName = holder.getView<TextView>(R.id.stock_name)
        val stockCode = holder.getView<TextView>(R.id.stock_code)
        val btmLine = holder.getView<View>(R.id.btm_line)
        val horContentRv = holder.getView<NoFlingRecyclerView>(R.id.stock_hor_content_rv)
        val remarkTv = holder.getView<TextView>(R.id.tips_content_tv)

        val tipsContentAddTv = holder.getView<TextView>(R.id.tips_content_add_tv)

        stockName.text = item.name
        stockCode.text = item.codeWithSuffix

        // When canShow() is true the remark is shown with its prefix and the add hint is hidden;
        // otherwise the reverse, so exactly one of the two views is visible.
        if (item.remark.canShow()) {
            visible(remarkTv)
            gone(tipsContentAddTv)
            val fullContent = headText + item.remark
            val sp = SpannableString(fullContent)
            // The span runs from 0 to headText.length, the three prefix characters: for remark
            // "buy" the text is "备注：buy" and only its first three characters take headColor.
            sp.setSpan(ForegroundColorSpan(headColor), 0, headText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            remarkTv.text = sp
        } else {
            gone(remarkTv)
            visible(tipsContentAddTv)
        }

        // Only the last row hides its divider: with 5 items lastIndex is 4, so row 4 gets GONE and
        // rows 0 to 3 stay VISIBLE.
        btmLine.visibility =
            if (viewHolderPosition == data.lastIndex) View.GONE else View.VISIBLE

        horContentRv.apply {
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(
                    holder.itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // A new inner adapter is built on each bind and replaces any earlier entry for this
            // position; a null tabList gives an empty column list.
            adapter = StockHorContentAdapter(
                tabList ?: arrayListOf(), item
            ).also {
                horAdapterMap[viewHolderPosition] = it
            }
            // Each bind registers the inner list with the shared manager and then applies the
            // manager's current scroll position to it.
            scrollSyncManager.registerRecyclerView(this)
            scrollSyncManager.applyScrollPosition(this)
        }
        listHolderMap[viewHolderPosition] = holder

        // Area codes are 1 for the name block, 2 for the right AI block and 4 for the remark area.
        // Codes 1 and 2 pass the bean captured at bind, while 4 reads data at the bound index when
        // tapped, so it sees a bean replaced by updateItemData.
        leftName.setOnClickListener {
            stockClickListener?.invoke(item, 1)
        }
        rightAi.setOnClickListener {
            stockClickListener?.invoke(item, 2)
        }
        btmTipsLayout.setOnClickListener {
            stockClickListener?.invoke(data[viewHolderPosition], 4)
        }
        // The listener is copied at bind time, so a later assignment to stockClickListener reaches
        // inner adapters only after their rows rebind.
        horAdapterMap[viewHolderPosition]?.stockClickListener = stockClickListener
    }

    // 数据更新方法（外部调用）
    fun updateItemData(position: Int, newStockBean: StockBean) {
        // Indices outside 0..size-1 are ignored. Only the list entry and the inner table change;
        // name, code and remark in the row stay as bound until the next bind.
        if (position in 0..data.size - 1) {
            data[position] = newStockBean
            horAdapterMap[position]?.updateTableData(newStockBean)
        }
    }

    // 数据更新方法（外部调用）
    fun updateAllData(newList: MutableList<StockBean>) {
        // A size change forces setList and a full rebind; equal sizes are patched index by index
        // in place.
        if (newList.size != data.size) {
            setList(newList)
        } else {
            for (index in 0..newList.size - 1) {
                data[index] = newList[index]
                // takeIf drops a stored holder that is now bound to another position, so a
                // recycled view is not overwritten with this item's name and remark.
                updateItemMarkData(newList[index], listHolderMap[index]?.takeIf { it.bindingAdapterPosition == index })
                horAdapterMap[index]?.updateTableData(newList[index])
            }
        }
    }

    // 刷新已绑定条目的备注、名称与代码
    private fun updateItemMarkData(item: StockBean, holder: BaseViewHolder?) {
        holder?.let {
            val remarkTv = holder.getView<TextView>(R.id.tips_content_tv)
            val tipsAddTv = holder.getView<TextView>(R.id.tips_content_add_tv)
            val stockName = holder.getView<TextView>(R.id.stock_name)
            val stockCode = holder.getView<TextView>(R.id.stock_code)

            // 更新备注标记
            if (item.remark.canShow()) {
                visible(remarkTv)
                gone(tipsAddTv)
                val fullContent = headText + item.remark
                val sp = SpannableString(fullContent)
                sp.setSpan(ForegroundColorSpan(headColor), 0, headText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                remarkTv.text = sp
            } else {
                gone(remarkTv)
                visible(tipsAddTv)
            }
            stockName.text = item.name
            stockCode.text = item.codeWithSuffix
        }
    }

    // 清理所有关联的子适配器
    fun clearInnerAdapters() {
        // Only inner adapters are dropped; listHolderMap keeps its holders until convert
        // overwrites them.
        horAdapterMap.clear()
    }
}
