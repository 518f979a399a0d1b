/*
 * A RecyclerView adapter for the columns a user has chosen, shown as a grid of titles. When
 * editable, each column whose getFixed() is not 1 shows a delete control. Fixed columns are drawn
 * in grey and can never show one. The adapter works directly on the caller's list. onItemMove
 * reorders it for drag events from ItemTouchHelperCallback, while addColumn and removeColumn
 * insert and drop entries. Click, long-click and delete events are forwarded to listeners with the
 * holder's layout position at the moment of the event.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.MainNewsColumn;
import cn.com.talbetec.nbdmobile.widget.ItemTouchHelperCallback;

import java.util.Collections;
import java.util.List;

/**
 * 用户已选择的栏目Adapter
 */
public class UserSelectedRecyleAdapter extends RecyclerView.Adapter<UserSelectedRecyleAdapter.ColumnHolder> implements ItemTouchHelperCallback.ItemMoveListener {
    /**
     * The caller's list, mutated in place by onItemMove, addColumn and removeColumn. Anyone else
     * holding it sees the same order.
     */
    private List<MainNewsColumn> columns;
    private Context context;
    private SelectedItemListener itemClickListener;// 添加Item点击侦听
    private OnDeleteIconClickListener deleteClickListener;// 删除Item侦听
    /**
     * Read only in onBindViewHolder, so a change through setEditable shows up on rows as they are
     * next bound.
     */
    private boolean editable;

    public UserSelectedRecyleAdapter(List<MainNewsColumn> columns, Context context, boolean editable) {
        this.columns = columns;
        this.context = context;
        this.editable = editable;
    }

    @Override
    public ColumnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater manager = LayoutInflater.from(context);
        View view = manager.inflate(R.layout.public_normal_column_grid_item,parent,false);
        return new ColumnHolder(view);
    }

    @Override
    public void onBindViewHolder(final ColumnHolder holder, final int position) {
        holder.titleText.setText(columns.get(position).getTitle());
        if(editable) {
            if (columns.get(position).getFixed() == 1) {
                holder.deleteIcon.setVisibility(View.GONE);
                holder.deleteLayout.setVisibility(View.GONE);
            } else {
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.deleteLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.deleteLayout.setVisibility(View.GONE);
        }
        // Colour depends only on the fixed flag, not on editable. A fixed column stays grey in
        // both modes.
        if(columns.get(position).getFixed() == 1){
            holder.titleText.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
        } else {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
        }
        // Registered even when the delete control is hidden, and on every bind. The listener is
        // checked at click time, so it can be set after binding.
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClickListener != null) {
                    deleteClickListener.onDeleteIconClick(holder.getLayoutPosition());
                }
            }
        });
        // Click handlers are attached only if a listener was set before binding. They pass the
        // layout position read at click time.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClickListener.onItemLongClick(holder, holder.getLayoutPosition());
                    // Returning false leaves the long press unconsumed, so the view may still
                    // handle it afterwards.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {

        // Moves the item at fromPosition to toPosition and shifts the items in between by one.
        // Example: with A B C D E, a move from 4 to 1 saves E, copies D, C, B one slot right, then
        // writes E at 1, giving A E B C D.
        if (fromPosition != toPosition) {
        // For neighbours a swap gives the same result as the shifting branches below.
        if (Math.abs(fromPosition - toPosition) == 1) {// 相邻的两个交换
            Collections.swap(columns, fromPosition, toPosition);
        } else if (fromPosition > toPosition) {// 从后往前移动：将from和to中间的元素向后移动一位

            // 1.先把需要移动位置的元素拿出来放在临时变量中
            MainNewsColumn tempColumn = columns.get(fromPosition);
            // 2.把from和to直接的元素向后移动一个位子
            for (int index = fromPosition; index > toPosition; index--) {
                // Walks down from fromPosition so each slot is overwritten only after its old
                // value has been copied to the right.
                columns.set(index, columns.get(index - 1));
            }
            // 3.把保存好的原位置的元素放到toPosition位置
            columns.set(toPosition, tempColumn);
        } else {// 从前往后移动：将from和to中间的元素向前移动一位
            // 1.先把需要移动位置的元素拿出来放在临时变量中
            MainNewsColumn tempMainNewsColumn = columns.get(fromPosition);
            // 2.把from和to直接的元素向前移动一个位子
            for (int index = fromPosition; index < toPosition; index++) {
                // Walks up so each value is copied left before its slot is overwritten. Example:
                // moving 1 to 3 in A B C D gives A C D B.
                columns.set(index, columns.get(index + 1));
            }
            // 3.把保存好的原位置的元素放到toPosition位置
            columns.set(toPosition, tempMainNewsColumn);
        }
        }
        // Runs even when the positions are equal, and the method always returns true, reporting
        // the move as accepted.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }


    public class ColumnHolder extends RecyclerView.ViewHolder{
        private TextView titleText;
        private TextView deleteIcon;
        private TextView deleteLayout;

        public ColumnHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.public_column_item_text);
            deleteIcon = (TextView) itemView.findViewById(R.id.user_column_item_delete);
            deleteLayout = (TextView) itemView.findViewById(R.id.user_column_item_delete_layout);
        }
    }




    public interface OnDeleteIconClickListener{
        void onDeleteIconClick(int position);
    }
    /**
     * 设置Recycle删除点击事件
     */
    public void setOnDeleteIconClickListener(OnDeleteIconClickListener listener){
        deleteClickListener = listener;
    }
    /**
     * position must lie in 0..size. List.add throws for anything outside that range.
     */
    public void addColumn(MainNewsColumn column, int position){
        columns.add(position,column);
        notifyItemInserted(position);
    }
    /**
     * The index must be a valid current index. A full data-set refresh is requested first,
     * followed by a removal notice for that index.
     */
    public void removeColumn(int position){
        columns.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * 设置是否可编辑
     */
    public void setEditable(boolean editAble){
        editable = editAble;
    }

    /**
     * 设置Recycle Item点击事件接口
     */
    public interface SelectedItemListener{
        void onItemClick(ColumnHolder holder, int position);
        void onItemLongClick(ColumnHolder holder, int position);
    }

    /**
     * 设置Recycle Item点击事件
     */
    public void setOnItemClickListener(SelectedItemListener listener){
        itemClickListener = listener;
    }
}
