package cn.com.talbetec.stock.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.com.talbetec.stock.R

/**
 * The row of group names over the user's stock list; the group selected in the main adapter is
 * marked with its colour and underline.
 */
class GroupTitleAdapter(
    private val mainAdapter: UserSelectedMainAdapter,
    layoutResId: Int,
    titles: ArrayList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, titles) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val selected = holder.layoutPosition == mainAdapter.groupSelectedPos
        holder.getView<TextView>(R.id.content_tv).apply {
            text = item
            isSelected = selected
            setTextColor(Color.parseColor(if (selected) "#1A75DF" else "#333333"))
        }
        holder.getView<View>(R.id.content_line).visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
