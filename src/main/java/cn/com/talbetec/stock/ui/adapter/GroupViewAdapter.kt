/*
 * Renders each group name string as a tab and highlights the one whose position equals
 * groupSelectedPos on the shared UserSelectedMainAdapter. That selection lives in the other
 * adapter, so this adapter has to be re-bound for the highlight to move.
 */
package cn.com.talbetec.stock.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.stock.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GroupViewAdapter(
    private val userSelectedAdapter: UserSelectedMainAdapter,
    layoutResId: Int,
    list: ArrayList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        logw("convert  "+item)
        val tabName = holder.getView<TextView>(R.id.content_tv)
        val tabLine = holder.getView<View>(R.id.content_line)
        tabName.text = item
        // The selected tab gets the underline, bold type and dark colour. Every other tab hides
        // the line and resets type and colour, because recycled holders keep their earlier
        // styling.
        if (holder.absoluteAdapterPosition == userSelectedAdapter.groupSelectedPos) {
            tabLine.visible()
            tabName.setTypeface(Typeface.DEFAULT_BOLD);
            tabName.setTextColor(ContextCompat.getColor(context, R.color.custom_color_text_dark))
        } else {
            tabLine.gone()
            tabName.setTypeface(Typeface.DEFAULT);
            tabName.setTextColor(ContextCompat.getColor(context, R.color.custom_grey_7C7F89))
        }
    }
}
