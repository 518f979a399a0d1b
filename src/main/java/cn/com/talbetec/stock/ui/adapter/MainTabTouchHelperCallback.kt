/*
 * Lets the list's items be dragged left or right but never swiped, and passes each step of a drag
 * to OnItemPositionChangeListener. onMove reports every swap of two adapter positions, and
 * clearView reports the end of the drag once the item is released, after ItemTouchHelper has reset
 * the view.
 */
package cn.com.talbetec.stock.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drags the invest tab's top tabs sideways to reorder them; the listener makes the move.
 */
class MainTabTouchHelperCallback(private val listener: OnItemPositionChangeListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    /**
     * The listener's Boolean tells ItemTouchHelper whether the swap was made.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        listener.onItemMove(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener.afterMove()
    }
}
