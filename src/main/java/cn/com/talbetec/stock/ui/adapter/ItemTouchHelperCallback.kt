/*
 * Drives drag-to-reorder for the stock, group and tab edit lists, allowing only vertical drags.
 * Each move over a known holder type is forwarded to the listener's onItemMove. When the drag
 * ends, clearView restores the row and calls afterMove. While a row is dragged its background
 * switches to custom_line_color, and it goes back to custom_pure_white once released. Long-press
 * dragging is off, so drags must be started through ItemTouchHelper.startDrag.
 */
package cn.com.talbetec.stock.ui.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.stock.R

class ItemTouchHelperCallback(listener: OnItemPositionChangeListener) :
    ItemTouchHelper.Callback() {

    private val mListener: OnItemPositionChangeListener = listener

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Swipe flags are 0, so rows can't be swiped and onSwiped only logs.
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The listener's result is returned so ItemTouchHelper knows whether the move happened.
        // Any other target type returns false and the dragged row stays in place.
        return when (target) {
            is StockEditAdapter.StockHolder -> {
                mListener.onItemMove(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            }
            is GroupEditAdapter.GroupHolder -> {
                mListener.onItemMove(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            }
            is StockTabEditAdapter.GroupHolder -> {
                mListener.onItemMove(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            }
            else -> {
                false
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        logw("onSwiped")
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        logw("onSelectedChanged called.....")
        // Only an active drag tints the row, and the idle callback passes a null holder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder?.itemView?.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context!!,
                    R.color.custom_line_color
                )
            )
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        logw("clearView called.....")
        viewHolder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                viewHolder.itemView.context!!,
                R.color.custom_pure_white
            )
        )

        // afterMove runs once per finished drag of these holder types, after all of that drag's
        // onItemMove calls.
        when (viewHolder) {
            is StockEditAdapter.StockHolder -> {
                mListener.afterMove()
            }
            is GroupEditAdapter.GroupHolder -> {
                mListener.afterMove()
            }
            is StockTabEditAdapter.GroupHolder -> {
                mListener.afterMove()
            }
        }
    }

    override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        //此处可以设置拖动阈值(方法返回值默认为了.5f),或者直接注释掉该方法延用ItemTouchHelper内部默认实现
        return super.getMoveThreshold(viewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean {
        //return true为可拖动
        return false
    }

}
