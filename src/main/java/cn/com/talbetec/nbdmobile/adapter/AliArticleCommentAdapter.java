/*
 * Shows an article's comments as one list that mixes top-level comments, nested replies and
 * top-liked entries, or a single empty-state row when there are none. getItemViewType maps each
 * SingleComment's comment type to view type 0, 1 or 2, or to -1 for the empty row.
 * onCreateViewHolder turns that view type into a ReviewHolderFactory code. onBindViewHolder picks
 * a bind method by holder class. Taps go to one OnCommentActionListener as a CommentAction plus
 * the comment and its position. The fields inflater, activity, comments and listener are public
 * and not set in this class, so inflater and activity must be assigned before holders are created
 * and bound.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import common.helper.app.base.holder.ReviewHolderFactory;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.review.ChildReviewHolder;
import cn.com.talbetec.nbdmobile.holder.review.EmptyReviewHolder;
import cn.com.talbetec.nbdmobile.holder.review.NormalReviewHolder;
import cn.com.talbetec.nbdmobile.holder.review.ValueReviewHolder;
import cn.com.talbetec.nbdmobile.model.bean.SingleComment;

import java.util.List;

public class AliArticleCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public Activity activity;
    public List<SingleComment> comments;
    public OnCommentActionListener listener;

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one item, so the empty-state row is shown.
        return (comments != null && comments.size() > 0) ? comments.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: CHILD_HEAD, CHILD_BODY, CHILD_TAIL and CHILD_SINGLE give 1, CHILD_VALUE gives
        // 2, and any other type gives 0. An empty list gives -1 for its single row. A position
        // past the end of a non-empty list falls back to 0.
        if (comments != null && comments.size() > 0) {
            if (comments.size() > position) {
                switch (this.comments.get(position).getCommentType()) {
                    case CHILD_HEAD:
                    case CHILD_BODY:
                    case CHILD_TAIL:
                    case CHILD_SINGLE:
                        return 1;

                    case CHILD_VALUE:
                        return 2;

                    default:
                        return 0;
                }
            }
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The factory codes differ from the view types: 0 becomes 2, 1 becomes 3, 2 becomes 1, and
        // -1 becomes 0. Only these four view types, the ones getItemViewType produces, are
        // handled.
        switch (viewType) {
            case 0:
                return ReviewHolderFactory.create(2, parent, inflater);
            case 1:
                return ReviewHolderFactory.create(3, parent, inflater);
            case 2:
                return ReviewHolderFactory.create(1, parent, inflater);
            case -1:
                return ReviewHolderFactory.create(0, parent, inflater);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, decides which bind method runs, so the factory
        // codes above must produce the matching holder classes. A null comment leaves the holder
        // unbound. The empty holder is bound only when the position lies outside the list.
        if (comments != null && comments.size() > position) {
            final SingleComment comment = comments.get(position);
            if (comment != null) {
                if (holder instanceof NormalReviewHolder) {
                    bindNormalReview((NormalReviewHolder) holder, comment, position);
                } else if (holder instanceof ChildReviewHolder) {
                    bindChildReview((ChildReviewHolder) holder, comment, position);
                } else if (holder instanceof ValueReviewHolder) {
                    bindValueReview((ValueReviewHolder) holder, comment, position);
                }
            }
        } else if (holder instanceof EmptyReviewHolder) {
            bindEmptyReview((EmptyReviewHolder) holder);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever items shift.
        return position;
    }

    // 绑定普通评论
    public final void bindNormalReview(NormalReviewHolder viewHolder, final SingleComment comment, final int position) {
        // Only the three PARENT_HEAD_* types show a section label, each with its own string. Every
        // other type sets the label to GONE, so a recycled holder does not keep an old label.
        switch (comment.getCommentType()) {
            case PARENT_HEAD_HOT:
                viewHolder.parentTypeText.setText(R.string.hot_comment);
                viewHolder.parentTypeText.setVisibility(View.VISIBLE);
                break;
            case PARENT_HEAD_NEW:
                viewHolder.parentTypeText.setVisibility(View.VISIBLE);
                viewHolder.parentTypeText.setText(R.string.new_comment);
                break;
            case PARENT_HEAD_VALUE:
                viewHolder.parentTypeText.setVisibility(View.VISIBLE);
                viewHolder.parentTypeText.setText(R.string.good_comment);
                break;
            default:
                viewHolder.parentTypeText.setVisibility(View.GONE);
                break;
        }

        // The list title and the red line appear only on the first row.
        if (position == 0) {
            viewHolder.commentTitle.setVisibility(View.VISIBLE);
            viewHolder.redLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.commentTitle.setVisibility(View.GONE);
            viewHolder.redLine.setVisibility(View.GONE);
        }

        // A comment with replies hides its bottom divider; one without replies shows it.
        if (comment.isHasChild()) {
            viewHolder.btmLine.setVisibility(View.GONE);
        } else {
            viewHolder.btmLine.setVisibility(View.VISIBLE);
        }

        viewHolder.parentName.setText(comment.getUser_name());
        // The subtitle is the origin and the formatted date joined by a middle dot.
        viewHolder.repleyTv.setText(comment.getOrigin() + "·" + comment.getDate_format());
        viewHolder.goodNumText.setText(comment.getSupport_num() + "");
        viewHolder.parentContent.setText(comment.getBody());

        if (comment.isSupported()) {
            viewHolder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        } else {
            viewHolder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }

        // Glide loads the avatar using activity, so that field must be set before any normal
        // comment is bound.
        Glide.with(activity).load(comment.getUser_avatar_url()).apply(ImageOptions.avatarOptions()).into(viewHolder.parentHeadImg);

        // A row tap reports REPLY, alrtLayout reports ALRT, and goodLayout reports GOOD, each with
        // this comment and its bind-time position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentAction(CommentAction.REPLY, comment, position);
                }
            }
        });
        viewHolder.alrtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentAction(CommentAction.ALRT, comment, position);
                }
            }
        });
        viewHolder.goodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentAction(CommentAction.GOOD, comment, position);
                }
            }
        });
    }

    // 绑定跟帖评论
    public final void bindChildReview(ChildReviewHolder viewHolder, SingleComment comment, final int position) {
        // HEAD, BODY and TAIL pick the top, middle and bottom backgrounds; only TAIL and SINGLE
        // show the bottom divider. Any other type leaves the background and divider as the
        // recycled holder last had them.
        switch (comment.getCommentType()) {
            case CHILD_HEAD:
                viewHolder.childBg.setBackgroundResource(R.drawable.sub_comment_circle_bg_top);
                viewHolder.btmLine.setVisibility(View.GONE);
                break;

            case CHILD_BODY:
                viewHolder.childBg.setBackgroundResource(R.drawable.sub_comment_circle_mid);
                viewHolder.btmLine.setVisibility(View.GONE);
                break;

            case CHILD_TAIL:
                viewHolder.childBg.setBackgroundResource(R.drawable.sub_comment_circle_bg_bottom);
                viewHolder.btmLine.setVisibility(View.VISIBLE);
                break;

            case CHILD_SINGLE:
                viewHolder.childBg.setBackgroundResource(R.drawable.sub_comment_circle_bg);
                viewHolder.btmLine.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        viewHolder.childName.setText(comment.getUser_name());
        viewHolder.childLocation.setText(comment.getOrigin() + "·" + comment.getDate_format());
        viewHolder.childContent.setText(comment.getBody());
        // childPosition is shown one-based, so a value of 0 displays "1".
        viewHolder.chilePosition.setText((comment.getChildPosition() + 1) + "");
    }

    // 绑定点赞前列评论
    public final void bindValueReview(ValueReviewHolder viewHolder, final SingleComment comment, final int position) {
        // The like count is turned into text by string concatenation, not passed as an int, so it
        // is not read as a resource id.
        viewHolder.subgoodNumText.setText(comment.getSupport_num() + "");
        viewHolder.subContent.setText(comment.getBody());

        if (comment.isSupported()) {
            viewHolder.subgoodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        } else {
            viewHolder.subgoodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }

        viewHolder.subTime.setText(comment.getDate_format());

        // Only the like area of this row is clickable, and it reports GOOD.
        viewHolder.subgoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCommentAction(CommentAction.GOOD, comment, position);
                }
            }
        });
    }

    // 绑定无评论状态
    public final void bindEmptyReview(EmptyReviewHolder viewHolder) {
        // The empty row reports REPLY with a null comment and position -1, so listeners must
        // accept a null comment.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentAction(CommentAction.REPLY, null, -1);
                }
            }
        });
    }

    public interface OnCommentActionListener {
        void onCommentAction(CommentAction action, SingleComment comment, int pos);
    }

    /**
     * GOOD comes from the like areas, REPLY from a comment row or the empty row, and ALRT from
     * alrtLayout.
     */
    public enum CommentAction {
        GOOD, REPLY, SHARE, ALRT
    }
}
