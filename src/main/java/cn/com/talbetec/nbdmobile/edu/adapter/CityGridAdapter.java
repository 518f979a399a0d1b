/*
 * Adapts a list of EduCommonString items to a RecyclerView, one CityHolder per item showing the
 * name, the value text and an icon loaded with Glide. The list is held by reference and can be
 * swapped with setItems; a null list counts as zero items.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonString;

import java.util.List;

public class CityGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<EduCommonString> items;
    public Context context;
    public LayoutInflater inflater = null;

    public CityGridAdapter(Context context, List<EduCommonString> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only replaces the reference; no change notification is sent from here, so the view shows the
     * new list only once the caller notifies it.
     */
    public void setItems(List<EduCommonString> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null list or a position past its end leaves the holder showing whatever it held
        // before.
        if (items == null || items.size() <= position) {
            return;
        }

        EduCommonString item = items.get(position);
        // The cast holds because onCreateViewHolder only creates CityHolder instances.
        CityHolder cityHolder = (CityHolder) holder;
        cityHolder.name.setText(item.getName());
        cityHolder.num.setText(item.getValue());
        // Glide loads the icon into img with the options from ImageOptions.defaultOptions(); a
        // recycled holder's new load replaces the earlier one for that ImageView.
        Glide.with(context)
                .load(item.getIcon())
                .apply(ImageOptions.defaultOptions())
                .into(cityHolder.img);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.provice_detail_grid_item, parent, false);
        return new CityHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class CityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_grid_img)
        public ImageView img;
        @BindView(R.id.city_grid_num)
        public TextView num;
        @BindView(R.id.city_grid_name)
        public TextView name;

        public CityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
