/*
 * Lays out an article's comments as a single flat list in which parent comments, child replies and
 * value comments each get their own row type. A placeholder row is shown when there are no
 * comments. getItemViewType maps each comment's type to a view type. onCreateViewHolder turns that
 * view type into a ReviewHolderFactory code. onBindViewHolder then chooses a bind method by the
 * holder's class. Taps on a row, or on its support or report areas, are passed to
 * CommentActionListener as a CommentAction together with the comment and its position. The
 * constructor sets nothing, so the caller must assign comments, activity, inflater and listener
 * directly.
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

public class ArticleCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SingleComment> comments;
    /**
     * Used by Glide to load parent avatars in bindNormalReviewHolder.
     */
    public Activity activity;
    /**
     * Passed unchanged to ReviewHolderFactory for every row type.
     */
    public LayoutInflater inflater;

    //用于响应具体Item中的控件
    public interface CommentActionListener {
        void onCommentAction(CommentAction action, SingleComment curComment, int commentPosition);
    }


    public CommentActionListener listener;

    public ArticleCommentAdapter() {
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the comment and changes when
        // rows shift.
        return position;
    }


    public final void bindChildReviewHolder(ChildReviewHolder holder, final SingleComment comment, int position) {

        // The background chosen here draws a child reply as part of a stacked block. Only the tail
        // and single shapes show the bottom line, so one divider appears after the last reply of a
        // group.
        switch (comment.getCommentType()) {
            case CHILD_HEAD:
                holder.childBg.setBackgroundResource(R.drawable.sub_comment_circle_bg_top);
                holder.btmLine.setVisibility(View.GONE);
                break;
            case CHILD_BODY:
                holder.childBg.setBackgroundResource(R.drawable.sub_comment_circle_mid);
                holder.btmLine.setVisibility(View.GONE);
                break;
            case CHILD_TAIL:
                holder.childBg.setBackgroundResource(R.drawable.sub_comment_circle_bg_bottom);
                holder.btmLine.setVisibility(View.VISIBLE);
                break;
            case CHILD_SINGLE:
                holder.childBg.setBackgroundResource(R.drawable.sub_comment_circle_bg);
                holder.btmLine.setVisibility(View.VISIBLE);
                break;
        }
        holder.childName.setText(comment.getUser_name());
        holder.childLocation.setText(comment.getOrigin() + "·" + comment.getDate_format());
        holder.childContent.setText(comment.getBody());
        // childPosition is zero-based and is shown one-based: 0 displays "1".
        holder.chilePosition.setText((comment.getChildPosition() + 1) + "");
    }

    public final void bindValueReviewHolder(ValueReviewHolder holder, final SingleComment curComment, final int position) {
        holder.subgoodNumText.setText("" + curComment.getSupport_num());
        holder.subContent.setText(curComment.getBody());
        if (curComment.isSupported()) {
            holder.subgoodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        } else {
            holder.subgoodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }
        holder.subTime.setText(curComment.getDate_format());
        holder.subgoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the position captured at bind time.
                if (listener != null)
                    listener.onCommentAction(CommentAction.GOOD, curComment, position);
            }
        });
    }


    /**
     * 绑定NormalReview的View
     */
    public final void bindNormalReviewHolder(NormalReviewHolder holder, final SingleComment curComment, final int position) {
        // Section labels appear only on the head comment of the hot, new or value sections. The
        // default branch hides the label, so a recycled holder does not keep a label from an
        // earlier comment.
        switch (curComment.getCommentType()) {
            case PARENT_HEAD_HOT:
                holder.parentTypeText.setText(R.string.hot_comment);
                holder.parentTypeText.setVisibility(View.VISIBLE);
                break;
            case PARENT_HEAD_NEW:
                holder.parentTypeText.setVisibility(View.VISIBLE);
                holder.parentTypeText.setText(R.string.new_comment);
                break;
            case PARENT_HEAD_VALUE:
                holder.parentTypeText.setVisibility(View.VISIBLE);
                holder.parentTypeText.setText(R.string.good_comment);
                break;
            default:
                holder.parentTypeText.setVisibility(View.GONE);
                break;
        }

        // The comment title and red line belong only to the first row of the whole list.
        if (position == 0) {
            holder.commentTitle.setVisibility(View.VISIBLE);
            holder.redLine.setVisibility(View.VISIBLE);
        } else {
            holder.commentTitle.setVisibility(View.GONE);
            holder.redLine.setVisibility(View.GONE);
        }

        // A parent with replies hides its own bottom line, because the divider is drawn after its
        // child block instead.
        if (curComment.isHasChild()) {
            holder.btmLine.setVisibility(View.GONE);
        } else {
            holder.btmLine.setVisibility(View.VISIBLE);
        }
        holder.parentName.setText(curComment.getUser_name());
        holder.repleyTv.setText(curComment.getOrigin() + "·" + curComment.getDate_format());
        holder.goodNumText.setText("" + curComment.getSupport_num());
        holder.parentContent.setText(curComment.getBody());
        if (curComment.isSupported()) {
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        } else {
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }

        Glide.with(activity).load(curComment.getUser_avatar_url())
                .apply(ImageOptions.avatarOptions()).into(holder.parentHeadImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onCommentAction(CommentAction.REPLY, curComment, position);

            }
        });

        holder.alrtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCommentAction(CommentAction.ALRT, curComment, position);
            }
        });

        holder.goodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onCommentAction(CommentAction.GOOD, curComment, position);
            }
        });
    }

    public final void bindEmptyReviewHolder(EmptyReviewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The placeholder row has no comment, so listeners receive a null comment and
                    // position -1 and must handle that.
                    listener.onCommentAction(CommentAction.REPLY, null, -1);
                }
            }
        });
    }

    /**
     * 数据为空时由于使用EmptyReviewHolder显示占位View
     * 所以设置了默认一个占位Item
     */
    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, which getItemViewType marks as -1 for the
        // placeholder.
        if (comments == null || comments.size() <= 0)
            return 1;
        else
            return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (comments == null || comments.size() <= 0)
            return -1;
        else {
            // Positions past the list fall back to the normal view type 0.
            if (comments.size() > position) {
                switch (comments.get(position).getCommentType()) {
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
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This branch covers the placeholder row. Binding happens only if the holder really is an
        // EmptyReviewHolder; any other holder is left as it is.
        if (comments == null || comments.size() <= position) {
            if (holder instanceof EmptyReviewHolder) {
                EmptyReviewHolder emptyReviewHolder = (EmptyReviewHolder) holder;
                bindEmptyReviewHolder(emptyReviewHolder);
            }
            return;
        }
        SingleComment curComment = comments.get(position);
        // A null entry leaves the recycled holder showing whatever it was last bound with.
        if (curComment == null)
            return;
        // Dispatch goes by holder class, not view type, so a holder class outside these three is
        // left unbound.
        if (holder instanceof NormalReviewHolder) {
            NormalReviewHolder reviewHolder = (NormalReviewHolder) holder;
            bindNormalReviewHolder(reviewHolder, curComment, position);
        } else if (holder instanceof ChildReviewHolder) {
            ChildReviewHolder childReviewHolder = (ChildReviewHolder) holder;
            bindChildReviewHolder(childReviewHolder, curComment, position);
        } else if (holder instanceof ValueReviewHolder) {
            ValueReviewHolder valueReviewHolder = (ValueReviewHolder) holder;
            bindValueReviewHolder(valueReviewHolder, curComment, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View types from getItemViewType are translated to ReviewHolderFactory's own codes: -1
        // becomes 0, 0 becomes 2, 1 becomes 3 and 2 becomes 1. An unknown view type returns null.
        switch (viewType) {
            case -1:
                holder = ReviewHolderFactory.create(0, parent, inflater);
                break;
            case 0:
                holder = ReviewHolderFactory.create(2, parent, inflater);
                break;
            case 1:
                holder = ReviewHolderFactory.create(3, parent, inflater);
                break;
            case 2:
                holder = ReviewHolderFactory.create(1, parent, inflater);
                break;
        }
        return holder;
    }

    public enum CommentAction {
        GOOD, //好评
        REPLY,//回复
        SHARE,//分享
        ALRT,
    }

}
