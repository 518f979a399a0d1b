/*
 * Backs a drag-reorderable grid of selected columns, where each row shows one column's title. Row
 * clicks and long clicks go to an ItemClickListener. A drag handled by ItemTouchHelperCallback
 * calls onItemMove, which reorders the columns list in place and tells the RecyclerView about the
 * move. The constructor stores the caller's list reference rather than a copy, so the caller sees
 * the new order after a drag. Listeners are read when a row is bound or clicked, so set them
 * before the rows are bound.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnConfig;
import cn.com.talbetec.nbdmobile.widget.ItemTouchHelperCallback;

import java.util.Collections;
import java.util.List;

@Deprecated
public class AmUserSelectedRecyleAdapter extends RecyclerView.Adapter<AmUserSelectedRecyleAdapter.ColumnHolder>
        implements ItemTouchHelperCallback.ItemMoveListener {
    public Context context;
    /**
     * Shared with the constructor's caller and changed in place by onItemMove. When it is null,
     * getItemCount reports zero rows.
     */
    public List<AmColumnConfig> columns;
    public DeleteIconClickListener deleteIconClickListener;
    public ItemClickListener itemClickListener;

    public AmUserSelectedRecyleAdapter(List<AmColumnConfig> items, Context mContext) {
        this.columns = items;
        this.context = mContext;
    }

    @Override
    public ColumnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.public_normal_column_grid_item, parent, false);
        return new ColumnHolder(view);
    }

    @Override
    public void onBindViewHolder(final ColumnHolder holder, final int position) {
        AmColumnConfig column = columns.get(position);
        holder.titleText.setText(column.getTitle());
        // The delete icon is hidden on every bind. Its click handler is still attached and reports
        // the row's current layout position to the delete listener.
        holder.deleteIcon.setVisibility(View.GONE);
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteIconClickListener != null) {
                    deleteIconClickListener.onDeleteIconClick(holder.getLayoutPosition());
                }
            }
        });
        // The listener is checked at bind time, so a listener set later only reaches rows bound
        // after it was set.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position when clicked, not when bound. notifyItemMoved does not
                    // rebind, so the bind-time position can be stale after a drag.
                    itemClickListener.onItemClick(holder, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    itemClickListener.onItemLongClick(holder, holder.getLayoutPosition());
                    // Returning false means the long press is not reported as consumed to the
                    // view.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of throwing.
        if (columns == null) return 0;
        return columns.size();
    }

    /**
     * 当移动Item的时候
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // When the positions are equal, the list is unchanged, but notifyItemMoved is still sent
        // and true is returned.
        if (fromPosition == toPosition) {
            //do nothing
        } else if (Math.abs(fromPosition - toPosition) == 1) {
            //移动位置正好是一位
            Collections.swap(columns, fromPosition, toPosition);
        } else {
            // The moved item is saved first, its neighbours are shifted one step toward its old
            // slot, and it is then written at the target. Upward move from 4 to 1 on [A,B,C,D,E]:
            // saved E, shifted to [A,B,B,C,D], result [A,E,B,C,D].
            if (fromPosition > toPosition) {
                //向上移动的情况
                AmColumnConfig movedColumn = columns.get(fromPosition);
                for (int i = fromPosition; i > toPosition; i--) {
                    columns.set(i, columns.get(i - 1));
                }
                columns.set(toPosition, movedColumn);
            } else {
                //向下移动
                AmColumnConfig movedColumn = columns.get(fromPosition);
                // Downward move from 1 to 4 on [A,B,C,D,E]: saved B, shifted to [A,C,D,E,E],
                // result [A,C,D,E,B].
                for (int i = fromPosition; i < toPosition; i++) {
                    columns.set(i, columns.get(i + 1));
                }
                columns.set(toPosition, movedColumn);
            }

        }
        // Only a move is signalled, not a rebind. This is why the click handlers read
        // getLayoutPosition at click time.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }


    public void setOnDeleteIconClickListener(DeleteIconClickListener listener) {
        this.deleteIconClickListener = listener;
    }

    public interface DeleteIconClickListener {
        void onDeleteIconClick(int position);
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(ColumnHolder holder, int pos);

        void onItemLongClick(ColumnHolder holder, int pos);
    }


    /**
     * Looks up the title and delete views once per holder, so binding only sets text, visibility
     * and listeners.
     */
    public class ColumnHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView deleteIcon;

        public ColumnHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.public_column_item_text);
            deleteIcon = (TextView) itemView.findViewById(R.id.user_column_item_delete);
        }
    }
}
