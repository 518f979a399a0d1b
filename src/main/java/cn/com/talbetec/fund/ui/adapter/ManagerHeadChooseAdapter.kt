/*
 * Shows level tags as a single-choice list in which the row at selectedPos is highlighted, and
 * that row is the first one until a tag is tapped. The bigSize flag picks one of two layouts for
 * every row. The two branches of convert differ only in the selected colour, the background and
 * the flag passed on. Tapping a tag stores its position, reports it through tagClick and redraws
 * all rows so the old highlight is removed.
 */
package cn.com.talbetec.fund.ui.adapter

import android.widget.TextView

import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showColor
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.ManagerLevelTagBean

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ManagerHeadChooseAdapter(
        datas: MutableList<ManagerLevelTagBean>,
        val bigSize: Boolean = false
) : BaseDelegateMultiAdapter<ManagerLevelTagBean, BaseViewHolder>(datas) {
    var selectedPos: Int = 0
    var tagClick: ((Int, Boolean) -> Unit)? = null

    init {
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ManagerLevelTagBean>() {
            override fun getItemType(data: List<ManagerLevelTagBean>, position: Int): Int {
                return if (bigSize) {
                    1
                } else {
                    0
                }
            }
        }.apply {
            addItemType(1, R.layout.item_head_choose_level_two)
            addItemType(0, R.layout.item_head_choose_level_three)
        })
    }

    override fun convert(holder: BaseViewHolder, item: ManagerLevelTagBean) {
        if (holder.itemViewType == 1) {
            val tag = holder.getView<TextView>(R.id.tag_name)
            tag.text = item.name
            // The position is read once at bind time and used both to decide the highlight and by
            // the click listener below.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition == selectedPos) {
                tag.showColor(R.color.custom_pure_white)
                tag.setBackgroundResource(R.drawable.choose_top_selected)
            } else {
                tag.showColor(R.color.custom_grey_66)
                tag.setBackgroundResource(R.drawable.choose_unselected)
            }
            tag.setOnClickListener {
                selectedPos = adapterPosition
                // The second argument is true only for the bigSize layout, so the listener can
                // tell which layout the tap came from.
                tagClick?.invoke(adapterPosition, true)
                // A full refresh is needed because both the newly selected row and the previously
                // selected one must be rebound.
                notifyDataSetChanged()
            }
        } else {
            val tag = holder.getView<TextView>(R.id.tag_name)
            tag.text = item.name
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition == selectedPos) {
                tag.showColor(R.color.color_E63640)
                tag.setBackgroundResource(R.drawable.choose_sub_selected)
            } else {
                tag.showColor(R.color.custom_grey_66)
                tag.setBackgroundResource(R.drawable.choose_unselected)
            }
            tag.setOnClickListener {
                selectedPos = adapterPosition
                tagClick?.invoke(adapterPosition, false)
                notifyDataSetChanged()
            }
        }
    }

}
