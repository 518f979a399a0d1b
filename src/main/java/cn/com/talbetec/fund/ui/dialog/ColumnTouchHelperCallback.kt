/*
 * Enables drag in all four directions with swipe turned off, and reports each move to the
 * listener.
 */
package cn.com.talbetec.fund.ui.dialog

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 选中标签的拖拽排序：拖动交给 listener（已选标签的 adapter）处理；拖动由长按时的 startDrag 开始，不支持侧滑
 */
class ColumnTouchHelperCallback(private val listener: ColumnItemPositionChangeListener) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    /**
     * Passes both adapter positions to the listener. Its return value tells ItemTouchHelper
     * whether the move was accepted.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        listener.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * With long-press drag off, a drag starts only through an explicit startDrag call.
     */
    override fun isLongPressDragEnabled(): Boolean = false
}
