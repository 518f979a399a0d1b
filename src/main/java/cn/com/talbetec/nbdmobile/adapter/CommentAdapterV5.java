/*
 * Shows a list of article reviews in a RecyclerView, choosing one of two row layouts per review
 * and turning taps into calls on a single listener. getItemViewType picks the type from the review
 * itself, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then
 * hands the review to bindCommentHolder or bindAuthorHolder, which fill in text, icons and the
 * avatar and attach click handlers. Each handler reports a ReviewAction with the review and its
 * bound position to the listener field, which is read at click time. The reviews list is shared by
 * reference with whoever passes it in.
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

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleReview;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapterV5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater = null;
    /**
     * Replaced outright by the constructor and by setReviews; neither copies the list, so changes
     * made to it outside the adapter show up here.
     */
    public List<ArticleReview> reviews = new ArrayList<>();
    public Activity activity;
    /**
     * Read when a click happens, not when a row is bound, so a listener set after binding still
     * gets events; while it is null, clicks are ignored.
     */
    public ReviewActionListener listener;


    public CommentAdapterV5(Activity activity, List<ArticleReview> reviews, boolean hasAuthor) {
        this.activity = activity;
        this.reviews = reviews;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Only swaps the reference and makes no notify call, so rows already on screen keep their old
     * content until the adapter is notified.
     */
    public void setReviews(List<ArticleReview> reviews) {
        this.reviews = reviews;
    }

    public void setListener(ReviewActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /**
     * Returns 1 when the review has staff replies, 0 otherwise, and -1 for any position outside
     * the list. With 3 reviews, position 2 gives 0 or 1 and position 3 gives -1. These codes must
     * match the cases in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {

        if (reviews != null && reviews.size() > 0 && reviews.size() > position) {
            if (reviews.get(position).isHas_children_staff_reviews()) {
                return 1;
            } else {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Only reached for type 1 rows. The first child review is shown as the staff reply beneath the
     * parent comment.
     */
    public final void bindAuthorHolder(final AuthorCommentHolder holder, final ArticleReview review, final int position) {
        //评论作者和点赞
        holder.parentName.setText(review.getUser_name());
        holder.repleyTv.setText(review.getOrigin() + "·" + review.getDate_format());

        // Appending an empty string turns the count into text, so 12 becomes "12".
        holder.goodNumText.setText(review.getSupport_num() + "");
        holder.parentContent.setText(review.getBody());

        // Both branches set a background because holders are recycled; setting only one would
        // leave the previous row's icon state on the reused view.
        if (review.isSupported()) {
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        } else {
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }

        Glide.with(activity).load(review.getUser_avatar_url()).apply(ImageOptions.avatarOptions()).into(holder.parentHeadImg);
        // The count label and the button are shown or hidden together; for 3 children the label
        // reads "3条回复".
        if (review.getChildren_counts() > 0) {
            holder.replyCountTv.setVisibility(View.VISIBLE);
            holder.replyCountBtn.setVisibility(View.VISIBLE);
            holder.replyCountTv.setText(review.getChildren_counts() + "条回复");
        } else {
            holder.replyCountTv.setVisibility(View.GONE);
            holder.replyCountBtn.setVisibility(View.GONE);
        }


        // review and position are captured at bind time, so the listener receives the position
        // this row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReviewAction(ReviewAction.REPLY, review, position);
                }
            }
        });

        holder.alrtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReviewAction(ReviewAction.ALRT, review, position);
                }
            }
        });

        holder.goodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReviewAction(ReviewAction.GOOD, review, position);
                }
            }
        });

        // get(0) throws if the children list is empty, so a review flagged as having staff replies
        // must carry at least one child.
        final ArticleReview childReview = review.getChildren().get(0);

        //记者回复
        holder.subgoodNumText.setText(childReview.getSupport_num() + "");
        holder.subContent.setText(childReview.getBody());

        if (childReview.isSupported()) {
            holder.subgoodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        } else {
            holder.subgoodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }

        holder.subTime.setText(childReview.getDate_format());

        // Reports the child review but the parent's position, so the index the listener gets is
        // the row index, not an index into the children.
        holder.subgoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReviewAction(ReviewAction.GOOD, childReview, position);
                }
            }
        });
        holder.replyCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReviewAction(ReviewAction.ENTER_REVIEWS, review, position);
                }
            }
        });
        holder.autherReplaySection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swallows clicks so they do not reach the item view
            }
        });
    }

    /**
     * Used for type 0 rows and fills only the parent comment, since this layout has no reply
     * section.
     */
    public final void bindCommentHolder(final CommentHolder holder, final ArticleReview review, final int position) {
        //评论作者和点赞
        holder.parentName.setText(review.getUser_name());
        if (review.getChildren_counts() > 0) {
            // With replies, the line ends in an extra separator because the count follows it.
            // Origin "A", date "B" and 2 children give "A·B·" followed by "2条回复".
            holder.repleyTv.setText(review.getOrigin() + "·" + review.getDate_format() + "·");
            holder.replyCountBtn.setVisibility(View.VISIBLE);
            holder.replyCountBtn.setText(review.getChildren_counts() + "条回复");
        } else {
            holder.repleyTv.setText(review.getOrigin() + "·" + review.getDate_format());
            holder.replyCountBtn.setVisibility(View.GONE);
        }

        holder.goodNumText.setText(review.getSupport_num() + "");
        holder.parentContent.setText(review.getBody());

        if (review.isSupported()) {
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        } else {
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }

        Glide.with(activity).load(review.getUser_avatar_url()).apply(ImageOptions.avatarOptions()).into(holder.parentHeadImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReviewAction(ReviewAction.REPLY, review, position);
                }
            }
        });

        holder.alrtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReviewAction(ReviewAction.ALRT, review, position);
                }
            }
        });

        holder.goodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReviewAction(ReviewAction.GOOD, review, position);
                }
            }
        });
        // Rechecks the count at click time, so tapping the reply area of a review without replies
        // does nothing.
        holder.repleyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (review.getChildren_counts() > 0) {
                    if (listener != null) {
                        listener.onReviewAction(ReviewAction.ENTER_REVIEWS, review, position);
                    }
                }
            }
        });
    }

    /**
     * Positions past the end and null entries are skipped; an EmptyViewHolder matches neither
     * branch and is left as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (reviews != null && reviews.size() > position) {
            final ArticleReview review = reviews.get(position);

            if (review == null) {
                return;
            }

            if (holder instanceof CommentHolder) {
                bindCommentHolder((CommentHolder) holder, review, position);
            } else if (holder instanceof AuthorCommentHolder) {
                bindAuthorHolder((AuthorCommentHolder) holder, review, position);
            }

        }
    }

    /**
     * Maps the codes from getItemViewType to layouts: 0 is a plain review, 1 a review with a staff
     * reply, and -1 the empty view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.review_item_without_author, parent, false);
                holder = new CommentHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.review_item_with_author, parent, false);
                holder = new AuthorCommentHolder(view);
                break;
            case -1:
                view = inflater.inflate(R.layout.empty_view_layout, parent, false);
                holder = new EmptyViewHolder(view);
                break;
            default:
                break;
        }

        return holder;
    }

    /**
     * Uses the position as the id, so ids follow positions rather than the reviews themselves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Non-static inner class; ButterKnife.bind fills the annotated fields through the matching
     * CommentAdapterV5$CommentHolder_ViewBinding class.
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

        @BindView(R.id.sub_review_counts)
        public TextView replyCountBtn;


        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the parent comment views plus the reply section views, which bindAuthorHolder fills
     * from the first child review.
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

        /**
         * In this holder sub_review_counts is the count label and sub_review_counts_btn takes the
         * tap, unlike CommentHolder, where replyCountBtn is bound to this id and shows the count
         * text itself.
         */
        @BindView(R.id.sub_review_counts)
        public TextView replyCountTv;

        @BindView(R.id.sub_review_counts_btn)
        public TextView replyCountBtn;

        @BindView(R.id.auther_replay_section)
        public TextView autherReplaySection;

        public AuthorCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The binds above send every value except SHARE; ENTER_REVIEWS comes from the reply-count
     * button or the reply area.
     */
    public enum ReviewAction {
        GOOD,//点赞
        REPLY,//回复
        SHARE,//分享
        ALRT,//举报
        ENTER_REVIEWS
    }

    /**
     * Called from click handlers on the UI thread with the action, the review it concerns (parent
     * or staff child) and the adapter position captured at bind time.
     */
    public interface ReviewActionListener {
        void onReviewAction(ReviewAction action, ArticleReview review, int position);
    }
}
