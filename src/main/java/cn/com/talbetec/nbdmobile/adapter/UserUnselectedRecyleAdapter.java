/*
 * A RecyclerView adapter for columns the user has not chosen. It shows each title in the same grid
 * item layout as the chosen-columns adapter. A tap reports the holder and its layout position to
 * one ItemClickListener. addColumn and removeColumn edit the caller's list in place and notify the
 * view, so columns can be moved between this adapter and the chosen one.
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

import java.util.List;

/**
 * 用户未选择的栏目Adapter
 */
public class UserUnselectedRecyleAdapter extends RecyclerView.Adapter<UserUnselectedRecyleAdapter.MyViewHolder> {
    /**
     * Shared with the caller and never null-checked, so a null list fails in getItemCount.
     */
    private List<MainNewsColumn> items;
    private Context context;
    private ItemClickListener listener;// 添加Item点击侦听

    public UserUnselectedRecyleAdapter(Context context, List<MainNewsColumn> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.public_normal_column_grid_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());

        // A new handler is attached on every bind. It reads the listener and the layout position
        // when the click happens, so a listener set later still receives clicks, with the row's
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        public MyViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.public_column_item_text);
        }

    }

    public interface ItemClickListener {
        void onItemClick(MyViewHolder holder, int position);
    }

    /**
     * 设置RecyclerView的点击事件
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * position must lie in 0..size, or List.add throws.
     */
    public void addColumn(MainNewsColumn column, int position) {
        items.add(position, column);
        notifyItemInserted(position);
    }

    /**
     * The index must be valid for the current list. Both a full refresh and a removal notice are
     * sent, in that order.
     */
    public void removeColumn(int position) {
        items.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);

    }

}
