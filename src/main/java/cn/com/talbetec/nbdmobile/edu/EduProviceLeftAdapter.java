/*
 * Shows a list of strings in a RecyclerView, with one row highlighted in gold and the rest in
 * grey. selectedPosition is shared between binding and the row click handler: a click stores the
 * new position, reports it to the listener and redraws every row so the highlight moves.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.content.Context;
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

public class EduProviceLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<String> items;
    /**
     * Starts at 0, so the first row is highlighted until a click changes it.
     */
    public int selectedPosition;

    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The class declares no constructor, so inflater and context must be assigned before rows
        // are created and bound.
        View itemView = inflater.inflate(R.layout.edu_map_list_left_item, parent, false);
        return new MapListLeftHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (items != null) {
            // The cast holds because onCreateViewHolder only ever creates MapListLeftHolder.
            MapListLeftHolder h = (MapListLeftHolder) holder;
            h.name.setText(items.get(position));

            if (position == selectedPosition) {
                h.point.setBackgroundResource(R.drawable.edu_point_gold);
                h.name.setTextColor(context.getResources().getColor(R.color.edu_gold));
            } else {
                h.point.setBackgroundResource(R.drawable.edu_point_grey);
                h.name.setTextColor(context.getResources().getColor(R.color.custom_grey_A0));
            }

            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the click does nothing, and the highlight does not move
                    // either.
                    if (listener != null) {
                        selectedPosition = position;
                        listener.onItemClick(position);
                        // Rebinding all rows is what turns the previously selected row back to
                        // grey.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class MapListLeftHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.map_list_left_point)
        public TextView point;

        @BindView(R.id.map_list_left_tv)
        public TextView name;

        public MapListLeftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
