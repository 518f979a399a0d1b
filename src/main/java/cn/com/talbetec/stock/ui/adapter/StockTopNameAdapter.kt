/*
 * Renders a row of sortable column headers, each showing a name, an optional sub-name and a sort
 * arrow. selectedPos and selectedIsDown hold the single active column and its direction. A tap
 * updates that state, reports it through sortClick, then rebinds every row so that only the active
 * column shows an up or down arrow.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.stock.StockTabHeadBean
import cn.com.talbetec.stock.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockTopNameAdapter(data: MutableList<StockTabHeadBean>) :
    BaseDelegateMultiAdapter<StockTabHeadBean, BaseViewHolder>(data) {
    /**
     * Called after every tap with the selected position and whether the direction is down.
     */
    var sortClick: ((Int, Boolean) -> Unit)? = null

    /**
     * -1 means no column is selected, so every arrow starts in the none state.
     */
    var selectedPos = -1
    var selectedIsDown = true

    init {
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<StockTabHeadBean>() {
            override fun getItemType(data: List<StockTabHeadBean>, position: Int): Int {
                return 0
            }
        })
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_stock_top_name)
    }

    override fun convert(holder: BaseViewHolder, item: StockTabHeadBean) {
        val idName = holder.getView<TextView>(R.id.id_name)
        val idSubName = holder.getView<TextView>(R.id.id_sub_name)
        val idAngle = holder.getView<ImageView>(R.id.id_angle)
        idName.text = item.tabName
        if (item.tabSubName.canShow()) {
            idSubName.visibility = View.VISIBLE
            idSubName.text = item.tabSubName
        } else {
            idSubName.visibility = View.GONE
        }

        // Arrows are chosen from the shared selection state on each bind, so an earlier column's
        // arrow resets to none once the selection moves.
        if(holder.bindingAdapterPosition != selectedPos){
            idAngle.setBackgroundResource(R.mipmap.stock_filter_angle_none)
        }else{
            if(selectedIsDown)
                idAngle.setBackgroundResource(R.mipmap.stock_filter_angle_dowm)
            else
                idAngle.setBackgroundResource(R.mipmap.stock_filter_angle_up)
        }

        // The position is read when the tap happens, not at bind time. Tapping position 2 for the
        // first time gives (2, true), tapping it again gives (2, false), and then tapping 3 gives
        // (3, true).
        holder.itemView.setOnClickListener {
            if(selectedPos != holder.bindingAdapterPosition){
                selectedPos = holder.bindingAdapterPosition
                selectedIsDown = true
            }else{
                selectedIsDown = !selectedIsDown
            }
            sortClick?.invoke(selectedPos, selectedIsDown)
            // A full refresh is needed because the previously selected row must also be redrawn.
            notifyDataSetChanged()
        }
    }

}
