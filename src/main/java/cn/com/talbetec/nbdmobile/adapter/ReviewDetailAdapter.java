/*
 * Shows a review's detail screen as a RecyclerView list: position 0 is the main review with at
 * most one staff reply, and the rows after it are the follow-up reviews, or a single empty-state
 * row when there are none. Nothing is shown until markLoaded is called; after that, getItemCount
 * and getItemViewType derive the row count and kind from whether reviews holds any items.
 * onCreateViewHolder inflates one layout per kind, and onBindViewHolder sends the header to
 * bindAuthorComment and review rows to bindComment with the position shifted down by one. Taps go
 * to a ReviewActionListener as an action code plus the review and, for list rows, its index.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.h.a.a.p.ImageOptions;
import c.h.a.a.p.DensityUtil;

import com.bumptech.glide.Glide;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleReview;
import cn.com.talbetec.nbdmobile.model.bean.ReviewDetail;

import java.util.List;

/**
 * 评论详情页面列表适配器
 */
public class ReviewDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public LayoutInflater inflater;
    public Context context;
    /**
     * Main review for the header row; if null, the header is left unbound.
     */
    public ReviewDetail detail;
    /**
     * Follow-up reviews; index i is shown at adapter position i + 1.
     */
    public List<ArticleReview> reviews;
    /**
     * Each click handler reads this at click time, so setting it after rows are bound still takes
     * effect; clicks are ignored while it is null.
     */
    public ReviewActionListener listener;
    /**
     * Gate for getItemCount: while false, the list reports zero rows.
     */
    public boolean loaded;


    public ReviewDetailAdapter(Context context, boolean isNight, boolean fromAudio, ReviewDetail detail, List<ArticleReview> reviews) {
        this.context=context;
        this.detail = detail;
        this.reviews = reviews;
        DensityUtil.init(context);
        this.inflater = LayoutInflater.from(context);
    }
    /**
     * One-way switch; nothing in this class sets it back to false. It does not notify the
     * RecyclerView, so the caller must request a refresh before the new count appears.
     */
    public void markLoaded() {
        if (!loaded) {
            loaded = true;
        }
    }

    /**
     * Example: 3 reviews give 4 rows (header plus 3); null or empty reviews give 2 (header plus
     * empty view); before markLoaded the count is 0 whatever the data.
     */
    @Override
    public int getItemCount() {
        if(!loaded){
            return 0;
        }else{
            if(reviews != null && reviews.size() > 0){
                return reviews.size() + 1;
            }else{
                //头部 + 空数据视图
                return 2;
            }
        }
    }

    /**
     * Type 0 is the header, 1 a review row, 2 the empty-state row; every position after 0 gets the
     * same type, chosen by whether reviews has entries. Example: with 2 reviews, positions 0, 1, 2
     * give 0, 1, 1; with none, positions 0 and 1 give 0 and 2.
     */
    @Override public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            if (reviews == null || reviews.size() <= 0) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    /**
     * Replaces both sources without touching loaded and without notifying, so the caller refreshes
     * the list afterwards.
     */
    public void setData(ReviewDetail detail, List<ArticleReview> reviews) {
        this.detail = detail;
        this.reviews = reviews;
    }

    public void setListener(ReviewActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v ;
        switch (viewType){
            case 0://主评论及作者回复
                v = inflater.inflate(R.layout.review_item_with_author,parent,false);
                return new AuthorCommentHolder(v);
            case 1://其他普通用户
                v = inflater.inflate(R.layout.review_item_without_author,parent,false);
                return new CommentHolder(v);
            case 2:
                v = inflater.inflate(R.layout.empty_list_data_layout,parent,false);
                return new EmptyViewHolder(v);
        }
        // Reached only for a type other than 0, 1 or 2, which getItemViewType does not produce.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(null == holder){
            return;
        }
        // EmptyViewHolder matches neither branch, so the empty-state row keeps its layout as
        // inflated.
        if(holder instanceof CommentHolder){
            //第一项为头部,列表数据从下标0开始
            bindComment((CommentHolder)holder,position - 1);
        }else if(holder instanceof AuthorCommentHolder){
            bindAuthorComment((AuthorCommentHolder)holder);
        }
    }

    /**
     * Returns early on a null detail, leaving recycled views as they were. The header's click
     * targets report codes 0 (whole row), 1 (alrtLayout) and 2 (goodLayout) to onAuthorAction.
     * Each handler reads the detail field at click time, so after setData a tap reports the new
     * detail even if the row was not rebound.
     */
    public final void bindAuthorComment(AuthorCommentHolder holder) {
        if(null == detail){
            return;
        }
        // The header always hides the top divider and shows the top gap.
        holder.topLine.setVisibility(View.GONE);
        holder.topGap.setVisibility(View.VISIBLE);
        holder.parentName.setText(detail.getUser_name());
        holder.repleyTv.setText(detail.getOrigin()+"·"+detail.getDate_format());
        // Concatenating with an empty string passes a CharSequence; passing the int directly would
        // pick the setText overload that treats it as a string resource id.
        holder.goodNumText.setText(""+detail.getSupport_num());
        holder.parentContent.setText(detail.getBody());
        // Red icon when the review is marked supported, grey otherwise; both branches set it, so a
        // recycled view never keeps the other state.
        if(detail.isSupported()){
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        }else{
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }
        holder.autherReplaySection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Glide ties the request to context and replaces any earlier load aimed at the same
        // recycled ImageView.
        Glide.with(context).load(detail.getUser_avatar_url())
            .apply(ImageOptions.avatarOptions())
            .into(holder.parentHeadImg);
        holder.replyCountTv.setVisibility(View.GONE);
        holder.replyCountBtn.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onAuthorAction(0,detail);
                }
            }
        });
        holder.alrtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onAuthorAction(1,detail);
                }
            }
        });
        holder.goodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onAuthorAction(2,detail);
                }
            }
        });
        // Only the first staff reply is shown, and only when the list is non-empty and that entry
        // is non-null with an id above 0. In every other case the six reply views are hidden, so a
        // recycled header does not keep a previous reply's text.
        if(detail.getStaff_reviews() != null && detail.getStaff_reviews().size() > 0){
            final ArticleReview subReview = detail.getStaff_reviews().get(0);
            if(subReview!= null && subReview.getId() > 0){
                holder.subgoodNumText.setVisibility(View.VISIBLE);
                holder.subContent.setVisibility(View.VISIBLE);
                holder.subTime.setVisibility(View.VISIBLE);
                holder.subgoodIconImg.setVisibility(View.VISIBLE);
                holder.redLine.setVisibility(View.VISIBLE);
                holder.readName.setVisibility(View.VISIBLE);
                holder.subgoodNumText.setText(""+subReview.getSupport_num());
                holder.subContent.setText(subReview.getBody());
                if(subReview.isSupported()){
                    holder.subgoodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
                }else{
                    holder.subgoodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
                }
                holder.subTime.setText(subReview.getDate_format());
                holder.subgoodLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            // The staff reply is not in reviews, so it is reported with position
                            // -1 and action code 2.
                            listener.onReviewAction(2,subReview,-1);
                        }
                    }
                });
            }else{
                holder.subgoodNumText.setVisibility(View.GONE);
                holder.subContent.setVisibility(View.GONE);
                holder.subTime.setVisibility(View.GONE);
                holder.subgoodIconImg.setVisibility(View.GONE);
                holder.redLine.setVisibility(View.GONE);
                holder.readName.setVisibility(View.GONE);
            }
        }else{
            holder.subgoodNumText.setVisibility(View.GONE);
            holder.subContent.setVisibility(View.GONE);
            holder.subTime.setVisibility(View.GONE);
            holder.subgoodIconImg.setVisibility(View.GONE);
            holder.redLine.setVisibility(View.GONE);
            holder.readName.setVisibility(View.GONE);
        }
    }

    /**
     * position is an index into reviews, already shifted from the adapter position; an
     * out-of-range index or a null entry leaves the row unbound. Click handlers capture t and
     * position as they were at bind time and report codes 0 (row), 1 (alrtLayout) and 2
     * (goodLayout).
     */
    public final void bindComment(final CommentHolder holder, final int position) {
        if(reviews != null && reviews.size() > position){
            final ArticleReview t = reviews.get(position);
            if(null == t){
                return;
            }
            holder.parentName.setText(t.getUser_name());
            holder.repleyTv.setText(t.getOrigin()+"·"+t.getDate_format());
            holder.replyCountBtn.setVisibility(View.GONE);
            // The tag marks reviews whose user id equals the main review's user id; it is hidden
            // otherwise and whenever detail is null.
            if(detail != null && detail.getUser_id() == t.getUser_id()){
                holder.mainUserTag.setVisibility(View.VISIBLE);
            }else{
                holder.mainUserTag.setVisibility(View.GONE);
            }
            holder.goodNumText.setText(""+t.getSupport_num());
            // With a referenced review, each user-supplied part is HTML-escaped, so the blue font
            // tag is the only markup. Example: body Yes, refer name Sam and refer body Hi build
            // Yes <font color='#006fbc'>@Sam：</font>Hi, shown as Yes, then a blue @Sam：, then Hi.
            if(t.getRefer_name() != null  && !t.getRefer_name().equals("")){
                String content = TextUtils.htmlEncode(String.valueOf(t.getBody()))+" "
                                 +"<font color='#006fbc'>@" + TextUtils.htmlEncode(t.getRefer_name()) + "："+"</font>"
                                 +TextUtils.htmlEncode(String.valueOf(t.getRefer_body()));
                holder.parentContent.setText(Html.fromHtml(content));
            }else{
                // Without a reference the body is set as plain text, with no HTML parsing.
                holder.parentContent.setText(t.getBody());
            }
            if(t.isSupported()){
                holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
            }else{
                holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
            }
            Glide.with(context).load(t.getUser_avatar_url())
                .apply(ImageOptions.avatarOptions())
                .into(holder.parentHeadImg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onReviewAction(0,t,position);
                    }
                }
            });
            holder.alrtLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onReviewAction(1,t,position);
                    }
                }
            });
            holder.goodLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onReviewAction(2,t,position);
                    }
                }
            });
        }
    }

    /**
     * Header row holder. ButterKnife.bind in the constructor fills its fields through the
     * AuthorCommentHolder binding class, so every annotated id must exist in the inflated layout
     * or binding throws.
     */
    public class AuthorCommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_parent_headimg)
        public ImageView parentHeadImg;
        @BindView(R.id.comment_parent_name)
        public TextView parentName;
        @BindView(R.id.comment_parent_good_num)
        public TextView goodNumText;
        @BindView(R.id.comment_parent_good_icon)
        public ImageView goodIconImg;
        @BindView(R.id.comment_parent_good_layout)
        public TextView goodLayout;
        @BindView(R.id.comment_parent_three_line_content)
        public TextView parentContent;
        @BindView(R.id.comment_parent_reply_layout)
        public TextView repleyLayout;
        @BindView(R.id.comment_parent_alrt_layout)
        public TextView alrtLayout;
        @BindView(R.id.comment_parent_reply_tv)
        public TextView repleyTv;
        @BindView(R.id.newsman_good_num)
        public TextView subgoodNumText;
        @BindView(R.id.newsman_good_icon)
        public ImageView subgoodIconImg;
        @BindView(R.id.newsman_good_layout)
        public TextView subgoodLayout;
        @BindView(R.id.newsman_content)
        public TextView subContent;
        @BindView(R.id.newsman_time_tv)
        public TextView subTime;
        @BindView(R.id.sub_review_counts)
        public TextView replyCountTv;
        @BindView(R.id.sub_review_counts_btn)
        public TextView replyCountBtn;
        @BindView(R.id.comment_parent_gap)
        public TextView topGap;
        @BindView(R.id.comment_parent_divline)
        public TextView topLine;
        @BindView(R.id.newsman_red_line)
        public TextView redLine;
        @BindView(R.id.newsman_name)
        public TextView readName;
        @BindView(R.id.auther_replay_section)
        public TextView autherReplaySection;

        public AuthorCommentHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Review row holder for review_item_without_author, bound the same way; its replyCountBtn maps
     * to sub_review_counts.
     */
    public class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_parent_headimg)
        public ImageView parentHeadImg;
        @BindView(R.id.comment_parent_name)
        public TextView parentName;
        @BindView(R.id.comment_parent_good_num)
        public TextView goodNumText;
        @BindView(R.id.comment_parent_good_icon)
        public ImageView goodIconImg;
        @BindView(R.id.comment_parent_good_layout)
        public TextView goodLayout;
        @BindView(R.id.comment_parent_three_line_content)
        public TextView parentContent;
        @BindView(R.id.comment_parent_reply_layout)
        public TextView repleyLayout;
        @BindView(R.id.comment_parent_alrt_layout)
        public TextView alrtLayout;
        @BindView(R.id.comment_parent_reply_tv)
        public TextView repleyTv;
        @BindView(R.id.main_user_tag)
        public TextView mainUserTag;
        @BindView(R.id.sub_review_counts)
        public TextView replyCountBtn;

        public CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * In both methods, actionType is 0 for a tap on the row, 1 for alrtLayout and 2 for
     * goodLayout.
     */
    public interface ReviewActionListener{
        /**
         * position is the index into the reviews list, or -1 when the review is the staff reply
         * shown in the header.
         */
        void onReviewAction(int actionType, ArticleReview review, int position);
        void onAuthorAction(int actionType, ReviewDetail detail);
    }
}
