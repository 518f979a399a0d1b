/*
 * Feeds a RecyclerView for a flash-news detail screen. It shows one head row, built from the
 * title, description, image URL and time given at construction, followed by one row per review, or
 * a single placeholder row when there are no reviews. getItemCount and getItemViewType agree on
 * this layout, and onCreateViewHolder inflates a holder for each type. onBindViewHolder then calls
 * bindHead or bindSubRespon, shifting positions by one to skip the head. Taps on the head image go
 * to the listener set through setListener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import c.h.a.a.p.TimeFormatter;
import c.h.a.a.p.ImageOptions;
import c.h.a.a.p.DensityUtil;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.model.bean.PureReview;

import java.util.List;

/**
 * 快报详情点评适配器
 */

public class FastDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public String title;
    public String desc;
    public String imageUrl;
    public String time;
    /**
     * Target image width in pixels, converted from 324 dp at the context's screen density;
     * bindHead derives the image height from it.
     */
    public int imageWidth;
    public List<PureReview> reviews;
    public OnHeadClickListener listener;

    public FastDetailAdapter(Context context, String title, String desc, String imageUrl, String time, List<PureReview> reviews) {
        this.context = context;
        this.title = title;
        this.desc = desc;
        this.imageUrl = imageUrl;
        this.time = time;
        this.reviews = reviews;
        this.inflater = LayoutInflater.from(context);
        imageWidth = DensityUtil.dp2px(context, 324);
    }

    /**
     * This only swaps the list; the rows on screen change once the caller sends a RecyclerView
     * notify call.
     */
    public void setReviews(List<PureReview> reviews) {
        this.reviews = reviews;
    }

    public void setListener(OnHeadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null or empty reviews give 2 rows, the head and the placeholder; otherwise the head plus
        // one row per review, so 3 reviews give 4 rows.
        if (reviews == null || reviews.size() <= 0)
            return 2;
        return reviews.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the head, 2 the placeholder and 1 a review; these values must match the cases
        // in onCreateViewHolder.
        if (position == 0)
            return 0;
        else if (reviews == null || reviews.size() <= 0)
            return 2;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View head = inflater.inflate(R.layout.item_fast_head, parent, false);
                return new FastHeadHolder(head);
            case 1:
                View sub = inflater.inflate(R.layout.item_askme_sub_respon, parent, false);
                return new SubResponHolder(sub);
            case 2:
                View empty = inflater.inflate(R.layout.empty_list_data_layout, parent, false);
                        return new EmptyViewHolder(empty);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null)
            return;
        // Adapter position p maps to review index p - 1 because position 0 is the head; the
        // placeholder holder is not bound at all.
        if (holder instanceof SubResponHolder) {
            bindSubRespon((SubResponHolder) holder, position - 1);
        } else if (holder instanceof FastHeadHolder) {
            bindHead((FastHeadHolder) holder);
        }
    }

    public final void bindHead(FastHeadHolder holder) {
        holder.titleTv.setText(title);
        holder.descTv.setText(desc);
        if (imageUrl != null && !imageUrl.equals("")) {
            holder.img.setVisibility(View.VISIBLE);
            // Width and height are read from the URL by DensityUtil; if either is not positive,
            // the image is assumed to be 16:9.
            float width = DensityUtil.getImageWidth(imageUrl);
            float height = DensityUtil.getImageHeight(imageUrl);
            float ratio = 16f / 9;
            if (width > 0 && height > 0)
                ratio = width / height;
            // Example: with imageWidth 972 and the 16:9 default, h = round(972 / 1.777…) = 547; an
            // 800 by 600 image gives 972 / 1.333… = 729.
            int h = Math.round(imageWidth / ratio);
            ConstraintLayout.LayoutParams layoutParams;
            // The cast requires the image's parent to be a ConstraintLayout; any other parent
            // layout raises a ClassCastException.
            layoutParams = (ConstraintLayout.LayoutParams) holder.img.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = h;
            holder.img.setLayoutParams(layoutParams);
            Glide.with(context).load(imageUrl).apply(ImageOptions.defaultOptions()).into(holder.img);
        } else
            holder.img.setVisibility(View.GONE);
        holder.timeTv.setText(TimeFormatter.formatTime(time));

        // The listener field is read at click time, so a listener set after binding is still used;
        // the position passed is always 0.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onHeadClick(0);
            }
        });
    }

    public final void bindSubRespon(SubResponHolder holder, int position) {
        // Skips binding when the index is past the end of the list, for example after setReviews
        // shrank it before a refresh.
        if (reviews == null || reviews.size() <= position)
            return;
        PureReview review = reviews.get(position);
        Glide.with(context).load(review.getUser_avatar_url()).apply(ImageOptions.avatarOptions()).into(holder.rHeadImg);
        holder.rNameTv.setText(review.getUser_name());
        holder.rContentTv.setText(review.getBody());
        // created_at is multiplied by 1000 in long arithmetic and turned into a decimal string
        // before formatting, while the head's time string is passed on unchanged.
        holder.rTimeTv.setText(TimeFormatter.formatTime(review.getCreated_at() * 1000L + ""));
    }

    public class FastHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fast_detail_title)
        public TextView titleTv;
        @BindView(R.id.fast_detail_desc)
        public TextView descTv;
        @BindView(R.id.fast_detail_time)
        public TextView timeTv;
        @BindView(R.id.fast_detail_review_num)
        public TextView numTv;
        @BindView(R.id.fast_detail_img)
        public ImageView img;

        public FastHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SubResponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.askme_r_head)
        public ImageView rHeadImg;
        @BindView(R.id.askme_r_name)
        public TextView rNameTv;
        @BindView(R.id.askme_r_content)
        public TextView rContentTv;
        @BindView(R.id.askme_r_time)
        public TextView rTimeTv;

        public SubResponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnHeadClickListener {
        void onHeadClick(int position);
    }
}
