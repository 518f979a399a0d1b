/*
 * Backs a RecyclerView that lists either majors or cities, chosen by the type fixed at
 * construction. Every row uses the same layout and holder. getItemCount takes its size from items
 * when type is 1, from cities when type is 2, and returns zero for any other type or a null list.
 * onBindViewHolder fills in only major rows, and taps are passed by position to an optional
 * listener.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.core.base.listener.OnItemClickListener;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.CityInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorItem;

import java.util.List;

public class UserFollowMajorCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnItemClickListener listener;
    public LayoutInflater inflater = null;
    public List<MajorItem> items;
    public List<CityInfo> cities;
    /**
     * Fixed at construction. setData swaps the lists but never changes this.
     */
    public int type;

    public UserFollowMajorCityAdapter(Context context, List<MajorItem> items, int type, List<CityInfo> cities) {
        this.items = items;
        this.cities = cities;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces both lists by reference without notifying the RecyclerView, so the caller must
     * trigger the refresh.
     */
    public void setData(List<MajorItem> items,
                        List<CityInfo> cities) {
        this.items = items;
        this.cities = cities;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // Type 1 lists the majors, type 2 lists the cities.
    @Override
    public int getItemCount() {
        if (type == 1) {
            if (items != null) {
                return items.size();
            }
        } else if (type == 2) {
            if (cities != null) {
                return cities.size();
            }
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same item layout.
        View view = inflater.inflate(R.layout.edu_major_list_right_item, parent, false);
        return new MajorRightHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MajorRightHolder majorHolder = (MajorRightHolder) holder;
        // Binds only for type 1 with position inside items. In every other case nothing is set,
        // and a recycled holder keeps what it showed before.
        if (type == 1 && items != null && items.size() > position) {
            MajorItem item = items.get(position);

            majorHolder.name.setText(item.getName());
            // The left text takes the subject name directly. The right text falls back to dashes
            // for a null or empty rate.
            majorHolder.infoLt.setText(item.getSubject_name());

            if (item.getSex_rate() != null && !item.getSex_rate().equals("")) {
                majorHolder.infoRt.setText(item.getSex_rate());
            } else {
                majorHolder.infoRt.setText("---");
            }

            // The description is shown only when the text is non-empty, prefixed by a grey HTML
            // label. Otherwise it is set to GONE and takes no space.
            if (item.getDo_what() != null && !item.getDo_what().equals("")) {
                majorHolder.desc.setVisibility(View.VISIBLE);
                String desStr = "<font color='#969696'> 就业方向:</font>" + item.getDo_what();
                majorHolder.desc.setText(Html.fromHtml(desStr));
            } else {
                majorHolder.desc.setVisibility(View.GONE);
            }

            // The listener is read at click time and receives the adapter position captured when
            // the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through this holder's
     * ViewBinding class.
     */
    public class MajorRightHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.major_name)
        public TextView name;
        @BindView(R.id.edu_major_detail_btn)
        public View enter;
        @BindView(R.id.edu_major_sub_lt)
        public TextView infoLt;
        @BindView(R.id.edu_major_sub_rt)
        public TextView infoRt;
        @BindView(R.id.edu_major_sub_lb)
        public TextView infoLb;
        @BindView(R.id.edu_major_sub_rb)
        public TextView infoRb;
        @BindView(R.id.edu_major_desc)
        public TextView desc;

        public MajorRightHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
