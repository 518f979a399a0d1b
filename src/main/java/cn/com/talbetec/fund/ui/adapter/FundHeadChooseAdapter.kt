/*
 * Shows a row of level tags as chips, drawing the chip at selectedPos as highlighted and the
 * others as unselected. Every item gets the same view type, fixed at construction by bigSize. Type
 * 1 uses the level-two layout with white text when selected. Type 0 uses the level-three layout
 * with red text when selected. Tapping a chip stores its position in selectedPos, reports it
 * through tagClick, then rebinds the whole list.
 */
package cn.com.talbetec.fund.ui.adapter

import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showColor
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundLevelTagBean
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundHeadChooseAdapter(data: MutableList<FundLevelTagBean>, val bigSize: Boolean = false) : BaseDelegateMultiAdapter<FundLevelTagBean, BaseViewHolder>(data) {
    /**
     * Receives the tapped position and true when the adapter was built with bigSize, false
     * otherwise; when it is null, taps still move the highlight.
     */
    var tagClick: ((Int, Boolean) -> Unit)? = null
    /**
     * Starts at 0, so the first chip is highlighted before any tap; it is compared with the bind
     * position, not with item data.
     */
    var selectedPos = 0
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundLevelTagBean>() {
            override fun getItemType(data: List<FundLevelTagBean>, position: Int): Int
            = if(bigSize) 1 else 0
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_head_choose_level_two)
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_head_choose_level_three)
    }
    override fun convert(holder: BaseViewHolder, item: FundLevelTagBean) {
        if (holder.itemViewType == 1){
            holder.getView<TextView>(R.id.tag_name).apply {
                text = item.name
                val pos = holder.bindingAdapterPosition
                if (pos == selectedPos){
                    showColor(R.color.custom_pure_white)
                    this.setBackgroundResource(R.drawable.choose_top_selected)
                }else{
                    showColor(R.color.custom_grey_66)
                    this.setBackgroundResource(R.drawable.choose_unselected)
                }
                this.setOnClickListener {
                    selectedPos = pos
                    tagClick?.invoke(pos,true)
                    // Rebinding every row is what removes the old chip's highlight, since
                    // otherwise only the tapped view would be redrawn.
                    notifyDataSetChanged()
                }
            }
        }else{
            holder.getView<TextView>(R.id.tag_name).apply {
                text = item.name
                val pos = holder.bindingAdapterPosition
                if (pos == selectedPos){
                    showColor(R.color.color_E63640)
                    this.setBackgroundResource(R.drawable.choose_sub_selected)
                }else{
                    showColor(R.color.custom_grey_66)
                    this.setBackgroundResource(R.drawable.choose_unselected)
                }
                this.setOnClickListener {
                    selectedPos = pos
                    tagClick?.invoke(pos,false)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
