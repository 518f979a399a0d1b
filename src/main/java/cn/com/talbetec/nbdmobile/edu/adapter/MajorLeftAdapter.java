/*
 * Drives a selectable list of text labels in which one entry is highlighted. selectedPosition is
 * the shared state: onBindViewHolder styles each row by its distance from it. A row click sets it,
 * calls the listener, then redraws every row so the neighbours' styles follow. updateItems swaps
 * the list and the selection without refreshing the view, so the caller must notify the adapter.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.core.base.listener.OnItemClickListener;

import cn.com.talbetec.nbdmobile.R;

import java.util.List;

public class MajorLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater = null;
    public List<String> items;

    /**
     * Index of the highlighted row. It defaults to 0, so the first row starts selected.
     */
    public int selectedPosition = 0;
    public OnItemClickListener listener;

    public MajorLeftAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void updateItems(List<String> items, int selectedPosition) {
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (items != null) {
            MajorLeftHolder leftHolder  = (MajorLeftHolder) holder;
            leftHolder.tv.setText(items.get(position));
            // The rows directly above and below the selection get their own drawables. For
            // example, with selectedPosition 3, row 2 gets the top drawable, row 3 white, row 4
            // the bottom drawable and all other rows grey. With selection 0, no row matches the
            // top case.
            if (position == selectedPosition - 1) {
                leftHolder.tv.setBackgroundResource(R.drawable.edu_major_select_top);
            } else if (position == selectedPosition) {
                leftHolder.tv.setBackgroundColor(context.getResources().getColor(R.color.pure_white));
            } else if (position == selectedPosition + 1) {
                leftHolder.tv.setBackgroundResource(R.drawable.edu_major_select_bottom);
            } else {
                leftHolder.tv.setBackgroundColor(context.getResources().getColor(R.color.edu_major_grey));
            }

            // Every row's typeface is set on each bind, because recycled views keep whatever
            // typeface they last had. Only the selected row ends up bold.
            if (position != selectedPosition) {
                leftHolder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                leftHolder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // The handler captures the position at bind time. The full redraw after each click
            // rebinds every row, which refreshes the captured positions.
            leftHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a click changes nothing, not even the selection.
                    if (listener != null) {
                        selectedPosition = position;
                        listener.onItemClick(position);
                        MajorLeftAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.edu_major_list_left_item, parent, false);
        return new MajorLeftHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MajorLeftHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.major_list_left_tv)
        public TextView tv;

        public MajorLeftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
