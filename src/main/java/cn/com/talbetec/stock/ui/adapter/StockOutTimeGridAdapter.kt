/*
 * Renders grid cells for PreAndReviewGridItem. Each cell has a title on top, a name below, and an
 * optional description line. The item's type picks a red, green or neutral background pair for the
 * top label and the bottom area. Every item maps to view type 0, which is registered to
 * item_preview_grid_item once the delegate is installed.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.TextView

import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.model.PreAndReviewGridItem

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockOutTimeGridAdapter(data: MutableList<PreAndReviewGridItem>?) :
    BaseDelegateMultiAdapter<PreAndReviewGridItem, BaseViewHolder>(data) {
    init {
        this.setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<PreAndReviewGridItem>() {
            override fun getItemType(data: List<PreAndReviewGridItem>, position: Int): Int {
                return 0
            }
        })
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_preview_grid_item)
    }

    override fun convert(holder: BaseViewHolder, item: PreAndReviewGridItem) {
        val topName = holder.getView<TextView>(R.id.top_name)
        val bottomName = holder.getView<TextView>(R.id.bottom_name)
        val bottomCode = holder.getView<TextView>(R.id.bottom_code)
        val bottomView = holder.getView<View>(R.id.bottom_view)

        // Type 1 gives the red pair and type 2 the green pair. Any other value, including 0, falls
        // back to the neutral pair. The top and bottom backgrounds always change together.
        when (item.type) {
            1 -> {
                topName!!.setBackgroundResource(R.drawable.stock_list_grid_item_top_red)
                bottomView.setBackgroundResource(R.drawable.stock_list_grid_item_bottom_red)
            }
            2 -> {
                topName!!.setBackgroundResource(R.drawable.stock_list_grid_item_top_green)
                bottomView.setBackgroundResource(R.drawable.stock_list_grid_item_bottom_green)
            }
            else -> {
                topName!!.setBackgroundResource(R.drawable.stock_list_grid_item_top)
                bottomView.setBackgroundResource(R.drawable.stock_list_grid_item_bottom)
            }
        }

        topName.text = item.title
        bottomName.text = item.name

        // Only a null desc hides the code line. An empty string keeps it visible with blank text.
        if (item.desc == null) {
            bottomCode.visibility = View.GONE
        } else {
            // VISIBLE is set explicitly because a recycled holder may have been hidden by an
            // earlier item whose desc was null.
            bottomCode.visibility = View.VISIBLE
            bottomCode.text = item.desc
        }
    }
}
