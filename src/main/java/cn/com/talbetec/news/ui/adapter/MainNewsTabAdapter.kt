/*
 * Renders column tabs from ColumnBean items, with one tab marked selected. Every item uses
 * item_main_news_tab_view, and convert fixes sizes and padding in pixels. It hides the first item
 * and styles each other item as selected or normal. setSelectedPosition moves the mark and rebinds
 * only the two rows it affects.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.invisible
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.news.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MainNewsTabAdapter(data: MutableList<ColumnBean>?) :
    BaseDelegateMultiAdapter<ColumnBean, BaseViewHolder>(data) {

    /**
     * Starts at 0, which is the hidden first item, so no visible tab looks selected until
     * setSelectedPosition is called.
     */
    private var selectedPosition = 0
    private val normalColor = Color.parseColor("#999999")
    private val selectColor = Color.parseColor("#3D3D3D")

    /**
     * 15 is converted once by fpx and later applied with COMPLEX_UNIT_PX, so the TextView does not
     * scale it again.
     */
    private val textCodeSize = 15f.fpx()

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ColumnBean>() {
            override fun getItemType(data: List<ColumnBean>, position: Int): Int {
                return 1
            }

        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_main_news_tab_view)
    }

    override fun convert(helper: BaseViewHolder, item: ColumnBean) {
        val textView = helper.getView<TextView>(R.id.pager_title_tv_main_rv)
        val line = helper.getView<View>(R.id.pager_title_line_main_rv)

        // The row height is fixed at 38 and the text height at 32, converted by px(), while the
        // width of both wraps the title.
        helper.itemView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            38f.px()
        )

        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            32f.px()
        )
        textCodeSize.let {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }
        textView.gravity = Gravity.CENTER
        textView.setPadding(10f.px(), 0, 10f.px(), 0)
        // Position 0 is collapsed with GONE and its text cleared. Because holders are recycled,
        // the else branch has to make the text visible again.
        if (helper.bindingAdapterPosition == 0) {
            textView.gone()
            line.gone()
            textView.text = ""
        } else {
            textView.visible()
            // Each state sets colour, typeface and line visibility, so a reused holder never keeps
            // the other state's look. INVISIBLE still reserves the line's space, so the layout
            // does not jump when the selection moves.
            if (helper.bindingAdapterPosition == selectedPosition) {
                textView.setTextColor(selectColor)
                textView.typeface = Typeface.DEFAULT_BOLD
                line.visible()
            } else {
                textView.setTextColor(normalColor)
                textView.typeface = Typeface.DEFAULT
                line.invisible()
            }
            textView.text = item.title
        }
    }

    /**
     * Only the old and new rows are rebound: moving from 2 to 5 calls notifyItemChanged(2) and
     * then notifyItemChanged(5). Passing the current position refreshes that row twice.
     */
    fun setSelectedPosition(position: Int) {
        val last = selectedPosition
        selectedPosition = position
        notifyItemChanged(last)
        notifyItemChanged(selectedPosition)
    }
}
