/*
 * Lists ProviceInfo entries, with each row showing the name and the school count, and reports a
 * tapped row's position to the listener. Unlike the left adapter it keeps no selection state, so
 * rows are never restyled on click.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.core.base.listener.OnItemClickListener;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ProviceInfo;

import java.util.List;

public class EduProviceRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * No constructor sets inflater or provinces, so both must be assigned before the list is
     * shown; a null provinces list simply yields zero rows.
     */
    public LayoutInflater inflater;
    public List<ProviceInfo> provinces;

    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        if (provinces == null) return 0;
        return provinces.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.edu_map_list_right_item, parent, false);
        return new MapListRightHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (provinces != null) {
            MapListRightHolder h = (MapListRightHolder) holder;
            ProviceInfo provinceInfo = provinces.get(position);
            h.name.setText(provinceInfo.getName());
            // Appending an empty string turns the count into a String before it reaches setText.
            h.num.setText(provinceInfo.getSchool_count() + "");

            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the row was bound, so the listener gets
                    // the index into provinces as it was at that time.
                    if (listener != null) listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class MapListRightHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.map_list_right_tv)
        public TextView name;

        @BindView(R.id.map_list_right_num)
        public TextView num;

        public MapListRightHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
