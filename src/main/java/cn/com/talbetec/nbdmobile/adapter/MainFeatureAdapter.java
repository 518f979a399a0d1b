/*
 * Shows a list of FeatureInfo items in a RecyclerView, with one item_feature_list row per item
 * holding an image, a title and a formatted creation time. Each row takes its colours from
 * isDayTheme and loads no avatar while noAvatar is set. Both flags and the list are read at bind
 * time, and none of the setters notifies the adapter, so callers must refresh it themselves after
 * a change. Taps are passed to an optional OnFeatureClickListener along with the row position and
 * its item.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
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
import c.h.a.a.p.TimeFormatter;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class MainFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public LayoutInflater inflater = null;
    public List<FeatureInfo> features = new ArrayList<>();

    public boolean noAvatar;
    public boolean isDayTheme = true;
    public OnFeatureClickListener clickListener;

    public interface OnFeatureClickListener {
        public void onFeatureClick(int position, FeatureInfo feature);
    }

    /**
     * The caller's list is kept by reference and must not be null, because getItemCount calls size
     * on it.
     */
    public MainFeatureAdapter(Activity activity, List<FeatureInfo> features, boolean havaImgThumb, boolean noAvatar, boolean havaShortLink) {
        this.activity = activity;
        this.features = features;
        this.noAvatar = noAvatar;
        inflater = LayoutInflater.from(activity);
    }

    public void setFeatures(List<FeatureInfo> features) {
        this.features = features;
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHoldr, final int position) {

        // The cast holds because onCreateViewHolder only ever creates featureHolder.
        featureHolder holder = (featureHolder) viewHoldr;

        if (features != null) {
            // A position past the end of the list, or a null entry, leaves the recycled row
            // showing whatever it held before.
            if (features.size() > position && features.get(position) != null) {
                final FeatureInfo feature = features.get(position);
                if (noAvatar) {
                    // An empty source is loaded instead of skipping the call, so the image request
                    // replaces whatever the recycled view was showing.
                    Glide.with(activity).load("").apply(ImageOptions.defaultOptions()).into(holder.featureImg);
                } else {
                    Glide.with(activity).load(feature.getAvatar()).apply(ImageOptions.defaultOptions()).into(holder.featureImg);
                }
                holder.featureTitle.setText(feature.getTitle());
                ThemeUtil.setMainBackgroundColorRes(activity, isDayTheme, holder.itemView);
                ThemeUtil.setTextColorRes(activity, isDayTheme, holder.featureTitle);
                // created_at is converted to a string by concatenation before formatting, whatever
                // its type.
                holder.featureTime.setText(TimeFormatter.formatTime(feature.getCreated_at() + ""));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (clickListener != null) {
                            // position is captured at bind time, so it reports the index the row
                            // was bound with, even if items later shift without a rebind.
                            clickListener.onFeatureClick(position, feature);
                        }
                    }
                });
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = inflater.inflate(R.layout.item_feature_list, viewGroup, false);
        return new featureHolder(view);

    }

    public void changeTheme(boolean isDay) {
        isDayTheme = isDay;
    }

    /**
     * Text mode loads no images, as noAvatar does.
     */
    public void changeMode(boolean isText) {
        noAvatar = isText;
    }

    public void setNewsClickListener(OnFeatureClickListener listener) {
        this.clickListener = listener;
    }

    public class featureHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.feature_item_title)
        public TextView featureTitle;
        @BindView(R.id.feature_item_time_text)
        public TextView featureTime;
        @BindView(R.id.feature_item_img)
        public ImageView featureImg;


        public featureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Ids equal positions, so an item that moves to another slot gets a different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
