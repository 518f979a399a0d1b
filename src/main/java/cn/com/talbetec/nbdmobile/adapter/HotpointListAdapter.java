/*
 * Shows a list of HotpointBean items in a RecyclerView, each row holding an image, a title and a
 * formatted creation time, and reports row taps to an optional listener. onCreateViewHolder
 * inflates the same row layout for every position and wraps it in a hotpointHolder, whose fields
 * ButterKnife fills. onBindViewHolder then reads the bean at that position from hotpoints.
 * setHotpoints only swaps the list reference and does not notify the adapter.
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
import cn.com.talbetec.nbdmobile.model.bean.HotpointBean;

import java.util.ArrayList;
import java.util.List;

public class HotpointListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater=null;
    public Activity activity;
    /**
     * The constructor always overwrites this initial list with its argument, and getItemCount
     * calls size() without a null check, so the list passed in must not be null.
     */
    public List<HotpointBean> hotpoints=new ArrayList<>();
    public OnHotpointClickListener listener;
    public boolean hideAvatar;

    public HotpointListAdapter(Activity activity, List<HotpointBean> list) {
        this.activity=activity;
        this.hotpoints=list;
        inflater = LayoutInflater.from(activity);
    }

    public void setHotpoints(List<HotpointBean> hotpoints) {
        this.hotpoints = hotpoints;
    }

    @Override
    public int getItemCount() {
        return hotpoints.size();
    }

    /**
     * Ids equal positions; for example, the third row has id 2 whatever bean it shows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        hotpointHolder hotpointHolder=(hotpointHolder)holder;
        // Rows whose index is past the end of the list, or whose bean is null, are not bound and
        // keep whatever the recycled holder last showed.
        if (hotpoints!=null&&hotpoints.size()>position&&hotpoints.get(position)!=null){
            final HotpointBean hotpoint=hotpoints.get(position);
            // When hideAvatar is set, Glide is given an empty string instead of the avatar, so the
            // image view shows only what ImageOptions.defaultOptions supplies.
            if(hideAvatar){
                Glide.with(activity).load("")
                        .apply(ImageOptions.defaultOptions())
                        .into(hotpointHolder.img);
            }else {
                Glide.with(activity).load(hotpoint.getAvatar())
                        .apply(ImageOptions.defaultOptions())
                        .into(hotpointHolder.img);
            }

            hotpointHolder.title.setText(hotpoint.getTitle());
            // Concatenating with an empty string turns created_at into its string form, whatever
            // its type, before TimeFormatter formats it.
            hotpointHolder.time.setText(TimeFormatter.formatTime(""+hotpoint.getCreated_at()));
            // The listener captures this bind's position and bean; binding the holder to another
            // row replaces it.
            hotpointHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onItemClick(position,hotpoint);
                    }
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_htopoint_list, parent, false);
        return new hotpointHolder(view);
    }

    public void setNewsClickListener(OnHotpointClickListener listener){
        this.listener=listener;
    }

    public interface OnHotpointClickListener{
        void onItemClick(int position, HotpointBean hotpoint);
    }

    /**
     * An inner, non-static holder, so each instance keeps a reference to its adapter;
     * ButterKnife.bind fills the three annotated fields through
     * HotpointListAdapter$hotpointHolder_ViewBinding.
     */
    public class hotpointHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.hotpoint_item_img)
        public ImageView img;

        @BindView(R.id.hotpoint_item_title)
        public TextView title;

        @BindView(R.id.hotpoint_item_time_text)
        public TextView time;

        public hotpointHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
