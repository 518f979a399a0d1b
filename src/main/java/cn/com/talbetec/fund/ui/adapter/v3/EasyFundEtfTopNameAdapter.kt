/*
 * Renders the column-header row of a fund list from plain title strings and keeps track of one
 * active sort column. Positions 5 and 7 use a wider layout and position 6 shows a side marker.
 * These three report taps through sortClick with false and leave the sort state alone. The titles
 * "近3月涨幅", "近6月涨幅", "近1年涨幅" and "净值" get a sort icon, which is stored in sortAngleArray by
 * position. checkPos and isDown record the active column and its direction. A tap on such a column
 * either flips the direction or moves the active mark to it, redraws the icons and reports
 * (position, isDown) through sortClick.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ETF list top
 *
 */
class EasyFundEtfTopNameAdapter(data: MutableList<String>) :
    BaseDelegateMultiAdapter<String, BaseViewHolder>(data) {

    var isUser = false

    //点击排序
    var sortClick: ((Int, Boolean) -> Unit)? = null

    /**
     * The delegate picks a layout by position alone, so the header strings must stay in a fixed
     * order for the wide cells and special columns to line up.
     */
    init {
        //动画
        setAdapterAnimation(0)
        // 设置代理，一定要在 RecyclerView 设置 adapter 之前调用
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<String>() {
            // Only positions 5 and 7 get type 1. For example, position 6 is type 0 and uses the
            // narrow layout even though it has its own marker.
            override fun getItemType(data: List<String>, position: Int): Int {
                // 根据 data 和 position 来决定类型
                return if (position == 5 || position == 7) 1 else 0
            }
        })
        // 传入 type 和布局
        getMultiTypeDelegate()?.apply {
            // Each type id must match the value returned by getItemType, or the delegate has no
            // layout for that type.
            addItemType(0, R.layout.item_fund_top_name)
            addItemType(1, R.layout.item_fund_top_name_width)
        }
    }

    var dayTime = "日涨幅"
    /**
     * Keyed by adapter position, so a tap can find and reset the icon of the previously active
     * column. Rebinding a position overwrites its entry with the current holder's view.
     */
    val sortAngleArray = SparseArray<ImageView>()
    /**
     * Starts at 1, so the column at position 1 is drawn as active and descending on the first bind
     * if it is a sortable title.
     */
    var checkPos = 1
    var isDown = true//角标默认向下 倒序

    override fun convert(holder: BaseViewHolder, item: String) {
        // Wide cells always show their marker and never take part in the checkPos/isDown state.
        if (holder.itemViewType == 1) {
            val nameWidthView = holder.getView<TextView>(R.id.id_name_width)
            val nameSubWidthView = holder.getView<TextView>(R.id.id_name_sub_width)
            val angleWidthView = holder.getView<ImageView>(R.id.id_angle_width)
            nameWidthView.text = item
            angleWidthView.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                // The fixed false tells the listener this is not a direction toggle.
                sortClick?.invoke(holder.bindingAdapterPosition, false)
            }
        } else {
            val nameView = holder.getView<TextView>(R.id.id_name)
            val nameSubView = holder.getView<TextView>(R.id.id_name_sub)
            val angleView = holder.getView<ImageView>(R.id.id_angle)
            val sortIconView = holder.getView<ImageView>(R.id.sort_angle_icon)
            // The sub-title line is always hidden in narrow cells.
            nameSubView.visibility = View.GONE
            // Position 6 swaps the sort icon for the marker. Every other narrow cell starts with
            // the sort icon visible, and the when block below may restyle it.
            if (holder.bindingAdapterPosition == 6) {
                angleView.visibility = View.VISIBLE
                sortIconView.visibility = View.GONE
            } else {
                angleView.visibility = View.GONE
                sortIconView.visibility = View.VISIBLE
            }
            //直接名字

            if (item != "AI") {
                nameView.text = item
            } else {
                nameView.text = ""
                sortIconView.visibility = View.GONE
                angleView.visibility = View.GONE
            }
            //点击
            holder.itemView.setOnClickListener {
                if (holder.bindingAdapterPosition == 6) {
                    sortClick?.invoke(holder.bindingAdapterPosition, false)
                }
            }
            when (item) {
                "近3月涨幅", "近6月涨幅", "近1年涨幅" -> {
                    sortIconView.visibility = View.VISIBLE
                    // Registers this icon so a tap on another sortable column can reset it to the
                    // neutral image.
                    sortAngleArray.put(holder.bindingAdapterPosition, sortIconView)
                    //设置默认
                    sortIconView.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                    if (checkPos == holder.bindingAdapterPosition) {
                        if (isDown) {
                            sortIconView.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                        } else {
                            sortIconView.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                        }
                    }
                    //点击
                    holder.itemView.setOnClickListener {
                        // Example: with checkPos 1 and isDown true, tapping position 3 clears the
                        // icon at 1, sets checkPos to 3 and isDown to true, then reports (3,
                        // true). Tapping 3 again flips isDown to false, draws the up icon and
                        // reports (3, false).
                        if (checkPos == holder.bindingAdapterPosition) {
                            isDown = !isDown
                        } else {
                            // get returns null when the old position was never bound as a sortable
                            // column, so the ?. skips the reset.
                            sortAngleArray.get(checkPos)?.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                            checkPos = holder.bindingAdapterPosition
                            isDown = true//重置顺序标识
                        }
                        if (isDown) {
                            sortIconView.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                        } else {
                            sortIconView.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                        }
                        // Reports only after checkPos and isDown are updated, so the receiver sees
                        // the new state.
                        sortClick?.invoke(holder.bindingAdapterPosition, isDown)
                    }
                }

                "净值" -> {
                    sortIconView.visibility = View.VISIBLE
                    sortAngleArray.put(holder.bindingAdapterPosition, sortIconView)
                    //设置默认
                    sortIconView.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                    if (checkPos == holder.bindingAdapterPosition) {
                        if (isDown) {
                            sortIconView.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                        } else {
                            sortIconView.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                        }
                    }
                    //点击
                    holder.itemView.setOnClickListener {
                        if (checkPos == holder.bindingAdapterPosition) {
                            isDown = !isDown
                        } else {
                            sortAngleArray.get(checkPos)?.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                            checkPos = holder.bindingAdapterPosition
                            isDown = true//重置顺序标识
                        }
                        if (isDown) {
                            sortIconView.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                        } else {
                            sortIconView.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                        }
                        sortClick?.invoke(holder.bindingAdapterPosition, isDown)
                    }
                }
            }
        }
    }
}
