package cn.com.talbetec.nbdmobile.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Drag-to-reorder for a list: a drag (started by the list's handle through startDrag) moves the
 * item, and the adapter reorders its data in onItemMove. Swiping is off.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /** The adapter moves its item and returns whether it did. */
    public interface ItemMoveListener {
        boolean onItemMove(int fromPosition, int toPosition);
    }

    private final ItemMoveListener listener;

    public ItemTouchHelperCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
