/*
 * Lays cells out in a grid of columnCount columns and refuses vertical scrolling, so the enclosing
 * list scrolls instead.
 */
package cn.com.talbetec.common.ui.formlist

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 表格布局：按列数把单元格排成行；表格嵌在列表项里，本身不纵向滚动
 */
class FormLayoutManager(columnCount: Int, recyclerView: RecyclerView) :
    GridLayoutManager(recyclerView.context, columnCount) {
    override fun canScrollVertically(): Boolean = false
}
