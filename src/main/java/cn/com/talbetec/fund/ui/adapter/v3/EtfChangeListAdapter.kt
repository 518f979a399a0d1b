/*
 * Binds a list of EtfListChangeBean rows into a RecyclerView with one layout, showing each row's
 * name, time and change value and hiding the dashed connector above the first row and below the
 * last. The delegate maps every position to ItemType.ITEM_1, which init registers against
 * item_etf_change_list, so convert runs the same way for every row. The item's color string tints
 * both the name and the change value.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.graphics.Color
import android.view.View
import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.fund.EtfListChangeBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ext.showTypeNum
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EtfChangeListAdapter(
    data: MutableList<EtfListChangeBean>?
) : BaseDelegateMultiAdapter<EtfListChangeBean, BaseViewHolder>(data) {


    init {
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<EtfListChangeBean>() {
            override fun getItemType(data: List<EtfListChangeBean>, position: Int): Int {
                return ItemType.ITEM_1
            }
        })

        getMultiTypeDelegate()?.run {
            addItemType(
                ItemType.ITEM_1,
                R.layout.item_etf_change_list
            )

        }
    }

    object ItemType {
        const val ITEM_1 = 0
    }

    override fun convert(helper: BaseViewHolder, item: EtfListChangeBean) {
        val etfTimeTv = helper.getView<TextView>(R.id.etf_change_time)
        val etfNameTv = helper.getView<TextView>(R.id.etf_name)
        val changeTv = helper.getView<TextView>(R.id.change_tv)
        val topDashLine = helper.getView<View>(R.id.top_dash_line)
        val bottomDashLine = helper.getView<View>(R.id.bottom_dash_line)
        // Each line is reset to VISIBLE before its position test because holders are recycled;
        // without the reset, a holder once used at an edge would keep a hidden line. A one-row
        // list hides both lines.
        topDashLine.visibility = View.VISIBLE
        if (helper.bindingAdapterPosition == 0) {
            topDashLine.visibility = View.INVISIBLE
        }
        bottomDashLine.visibility = View.VISIBLE
        if (helper.bindingAdapterPosition == itemCount - 1) {
            bottomDashLine.visibility = View.INVISIBLE
        }

        etfNameTv.text = item.secName
        changeTv.showTypeNum(item.range, customFontColor = item.color)
        etfTimeTv.text = item.timeStr
        // Color.parseColor throws IllegalArgumentException if item.color is not a colour string it
        // recognizes.
        etfNameTv.setTextColor(Color.parseColor(item.color))
    }
}
