/*
 * Renders the header row of a fund list, one cell per title string, and reports taps through
 * sortClick. Positions 3 and 5 use a wider layout, and the cells at 3 to 5 show an angle icon and
 * report their position when tapped. When isUser is set, the "单位净值" and "涨跌幅" cells in the narrow
 * layout become a two-way sort switch. checkPos marks which of them is active and isDown its
 * direction, while unitAngle and changeAngle keep their arrow views so a tap on one can clear the
 * other.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundTopNameAdapter(data: MutableList<String>): BaseDelegateMultiAdapter<String, BaseViewHolder>(data) {
    /**
     * Arrow view of the "涨跌幅" cell from its latest bind, cleared when the "单位净值" cell takes over
     * sorting.
     */
    var changeAngle: ImageView? = null
    /**
     * Arrow view of the "单位净值" cell from its latest bind, cleared when the "涨跌幅" cell takes over
     * sorting.
     */
    var unitAngle: ImageView? = null
    /**
     * Sort direction of the active column; shared by both sort cells and read again on every bind,
     * so rebinding restores the arrow.
     */
    var isDown=true
    /**
     * Active sort column: 0 for "单位净值", 1 for "涨跌幅".
     */
    var checkPos = 0
    var isUser = false
    var dayTime = "日涨幅"
    /**
     * Receives either a tapped position (3, 4 or 5) with false, or, in user mode, 1 or 2 for the
     * sort column with the new direction.
     */
    var sortClick: ((Int,Boolean) -> Unit)? = null
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<String>(){

            override fun getItemType(data: List<String>, position: Int): Int {
                // Positions 3 and 5 use type 1 (item_fund_top_name_width); all others use type 0.
                return if (position == 3 || position == 5) 1 else 0
            }
        })
        getMultiTypeDelegate()?.addItemType(0,R.layout.item_fund_top_name)
        getMultiTypeDelegate()?.addItemType(1,R.layout.item_fund_top_name_width)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        if (holder.itemViewType == 1) {
            val mNameWidth = holder.getView<TextView>(R.id.id_name_width)
            val mNameSubWidth = holder.getView<TextView>(R.id.id_name_sub_width)
            val mAngleIconWidth = holder.getView<ImageView>(R.id.id_angle_width)
            mNameWidth.text = item
            if (holder.bindingAdapterPosition == 3 || holder.bindingAdapterPosition == 4 || holder.bindingAdapterPosition == 5) {
                mAngleIconWidth.visibility = View.VISIBLE
            }else {
                mAngleIconWidth.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                if (holder.bindingAdapterPosition == 3 || holder.bindingAdapterPosition == 4 || holder.bindingAdapterPosition == 5) {
                    sortClick?.invoke(holder.bindingAdapterPosition,false)
                }
            }
        } else {
            val mName = holder.getView<TextView>(R.id.id_name)
            val mNameSub = holder.getView<TextView>(R.id.id_name_sub)
            val mAngleIcon = holder.getView<ImageView>(R.id.id_angle)
            val mSortAngleIcon = holder.getView<ImageView>(R.id.sort_angle_icon)
            mName.text = item
            // Two titles carry a fixed subtitle under the name; any other title hides it, which
            // also clears it on recycled holders.
            if (item == "单位净值") {
                mNameSub.visibility = View.VISIBLE
                mNameSub.text = "日涨幅"
            } else if (item == "涨跌幅") {
                mNameSub.visibility = View.VISIBLE
                mNameSub.text = "近1年"
            } else
                mNameSub.visibility = View.GONE

            if (holder.bindingAdapterPosition == 3 || holder.bindingAdapterPosition == 4 || holder.bindingAdapterPosition == 5) {
                mAngleIcon.visibility = View.VISIBLE
            }else {
                mAngleIcon.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                if (holder.bindingAdapterPosition == 3 || holder.bindingAdapterPosition == 4 || holder.bindingAdapterPosition == 5) {
                    sortClick?.invoke(holder.bindingAdapterPosition,false)
                }
            }

            // The listeners set below replace the position listener set just above, so in user
            // mode a tap on either sort cell reports 1 or 2 instead of its position.
            if (isUser) {
                if (item == "单位净值") {
                    mSortAngleIcon.visibility = View.VISIBLE

                    unitAngle = mSortAngleIcon

                    if (checkPos == 0) {
                        if (isDown) {
                            mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                        }else {
                            mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                        }
                    } else mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                    // A tap on the active column flips its direction; a tap while the other column
                    // is active makes this one active, descending, and clears the other arrow.
                    // Example: with checkPos 1, a tap gives checkPos 0, isDown true, a down arrow
                    // and sortClick(1, true); a second tap gives an up arrow and sortClick(1,
                    // false).
                    holder.itemView.setOnClickListener {
                        if (checkPos == 0) {
                            isDown = !isDown
                        }else{
                            checkPos = 0
                            isDown = true
                            changeAngle?.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                        }
                        if (isDown) {
                            mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                        } else mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_up)

                        sortClick?.invoke(1,isDown)
                    }
                } else if (item == "涨跌幅") {
                    mSortAngleIcon.visibility = View.VISIBLE
                    mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                    changeAngle = mSortAngleIcon
                    if (checkPos == 1) {
                        if (isDown) {
                            mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                        }else {
                            mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                        }
                    } else mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                    // Mirror of the unit-value handler for column 1: from checkPos 0, a tap sets
                    // checkPos 1 and isDown true, then reports sortClick(2, true).
                    holder.itemView.setOnClickListener {
                        if (checkPos == 1) {
                            isDown = !isDown
                        }else {
                            checkPos = 1
                            isDown = true
                            unitAngle?.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                        }

                        if (isDown) {
                            mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                        } else mSortAngleIcon.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                        sortClick?.invoke(2,isDown)
                    }
                }
            } else {
                // Outside user mode the sort arrow stays hidden, also on recycled holders.
                mSortAngleIcon.visibility = View.GONE
            }
        }

    }

}
