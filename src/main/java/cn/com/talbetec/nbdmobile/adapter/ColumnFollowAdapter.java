/*
 * Shows the followed columns as item_column_list rows with an image, a name and a follow button
 * whose text, icon, border and text colour reflect the column's followed flag. onBindViewHolder
 * fills each NewsmanItemHolder from columns and wires two click targets. Both report to the
 * OnFollowClickListener with an action code and the bound position. imagesHidden is fixed in the
 * constructor and decides whether each column's image URL is loaded.
 */
package cn.com.talbetec.nbdmobile.adapter;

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
import cn.com.talbetec.nbdmobile.model.bean.ColumnBean;

import java.util.List;

/**
 * 关注的专栏列表Adapter
 */

public class ColumnFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ColumnBean> columns;
    public Context context;
    public LayoutInflater inflater;
    public boolean imagesHidden;
    public OnFollowClickListener clickListener;

    /**
     * Only swaps the list; the caller must notify the adapter for the rows to change.
     */
    public void setColumns(List<ColumnBean> columns) {
        this.columns = columns;
    }

    public ColumnFollowAdapter(Context context, List<ColumnBean> columns, boolean imagesHidden) {
        this.context = context;
        this.columns = columns;
        this.imagesHidden = imagesHidden;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return columns == null ? 0 : columns.size();
    }

    public void setClickListener(OnFollowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Out-of-range positions and null entries return before any view is touched, so a recycled
        // holder keeps its previous content and listeners.
        if (columns != null && columns.size() > position) {
            final ColumnBean column = columns.get(position);
            if(column == null){
                return;
            }
            NewsmanItemHolder cHolder = (NewsmanItemHolder) holder;
            // The top gap shows only on the first two rows, positions 0 and 1. Every later row
            // hides it with GONE, so it takes no space.
            if(position == 0 || position == 1){
                cHolder.topGap.setVisibility(View.VISIBLE);
            }else{
                cHolder.topGap.setVisibility(View.GONE);
            }
            // With images hidden, an empty string is loaded instead of the column's URL, so the
            // URL is never requested. The same columnOptions apply either way.
            if(imagesHidden){
                Glide.with(context).load("").apply(ImageOptions.columnOptions()).into(cHolder.mainPic);
            }else{
                Glide.with(context).load(column.getImage_url()).apply(ImageOptions.columnOptions()).into(cHolder.mainPic);
            }

            // Followed columns get 已关注 with the right-mark icon, a grey border and the custom text
            // colour. Others get 关注 with the plus icon, a red border and white text.
            if(column.isFollowed()){
                cHolder.statusTv.setText("已关注");
                cHolder.statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_right);
                cHolder.statusBtn.setBackgroundResource(R.drawable.circle_line_grey_66);
                cHolder.statusTv.setTextColor(context.getApplicationContext().getResources().
                        getColor(R.color.nbd_custom_text));
            }else{
                cHolder.statusTv.setText("关注");
                cHolder.statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_plus);
                cHolder.statusBtn.setBackgroundResource(R.drawable.circle_line_red_66);
                cHolder.statusTv.setTextColor(context.getApplicationContext().getResources().
                        getColor(R.color.nbd_custom_white));
            }
            cHolder.columnTitle.setText(column.getColumn_name());
            // position is captured at bind time, so the listener gets the index the row had when
            // it was bound, not its index at click time. Code 0 means a tap on the row.
            cHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onFollowAction(0, position);
                    }
                }
            });
            // Code 1 means a tap on the follow button, so the listener must use the code to tell
            // the two taps apart.
            cHolder.statusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onFollowAction(1, position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_column_list, parent, false);
        return new NewsmanItemHolder(view);
    }

    public class NewsmanItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.column_image)
        public ImageView mainPic;
        @BindView(R.id.column_title)
        public TextView columnTitle;
        @BindView(R.id.newsman_item_follow_btn)
        public TextView statusBtn;
        @BindView(R.id.newsman_follow_status_tv)
        public TextView statusTv;
        @BindView(R.id.newsman_follow_status_icon)
        public ImageView statusIcon;
        @BindView(R.id.top_gap)
        public TextView topGap;

        public NewsmanItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnFollowClickListener {
        void onFollowAction(int type, int position);
    }

}
