/*
 * Binds a list of SingleComment records into a RecyclerView. Every row uses the same layout, so
 * getItemViewType is not overridden and every holder is a CommentHolder. onCreateViewHolder
 * inflates the row, and the holder looks up all of its views once. onBindViewHolder then picks the
 * parent or child block from the comment type and fills in text, visibility and backgrounds.
 * Holders are recycled, so each branch of the bind sets the visibility of every view it relies on
 * rather than trusting what an earlier row left behind.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.CommentType;
import cn.com.talbetec.nbdmobile.model.bean.SingleComment;

import java.util.List;

/**
 * Shows the user's own comments, one row per SingleComment. Each row layout has both a parent
 * block and a child block, and binding shows one of them and hides the other.
 */
public class SelfMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only getItemCount and onBindViewHolder read this list. The adapter keeps the caller's list
     * reference, so changes the caller makes to it show up only after the caller notifies the
     * adapter.
     */
    public Context context;
    /**
     * Built once from the context in the constructor and reused by onCreateViewHolder for every
     * row.
     */
    public LayoutInflater inflater;
    public List<SingleComment> comments;

    public SelfMessageAdapter(Context context, List<SingleComment> comments) {
        this.context = context;
        this.comments = comments;
        inflater = LayoutInflater.from(context);
    }

    public interface VideoClickListener {
    }

    public void setVideoClickListener(VideoClickListener videoClickListener) {


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows instead of failing.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Guards against a null list or a position past its end; in either case the holder keeps
        // whatever it showed from an earlier bind.
        if (comments != null && comments.size() > position) {
            SingleComment comment = comments.get(position);
            // The cast holds because onCreateViewHolder only ever returns a CommentHolder.
            CommentHolder commentHolder = (CommentHolder) holder;
            // 根据评论类型区分子评论与父评论
            if (comment.getCommentType() == CommentType.CHILD_SINGLE
                    || comment.getCommentType() == CommentType.CHILD_HEAD
                    || comment.getCommentType() == CommentType.CHILD_BODY
                    || comment.getCommentType() == CommentType.CHILD_TAIL) {
                // Child rows hide the whole parent block, so none of the parent fields need
                // resetting in this branch.
                commentHolder.parentLayout.setVisibility(View.GONE);
                commentHolder.childLayout.setVisibility(View.VISIBLE);

                // Only the four child types reach this switch, so exactly one case runs. A head
                // row shows the top angle and divider and hides the article title. Body rows drop
                // the angle but keep the divider. The tail shows the title and drops the divider.
                // A lone CHILD_SINGLE row shows the angle and the title with no divider.
                switch (comment.getCommentType()) {
                    case CHILD_SINGLE:
                        commentHolder.childAngleGap.setVisibility(View.VISIBLE);
                        commentHolder.childTopAngle.setVisibility(View.VISIBLE);
                        commentHolder.childDivider.setVisibility(View.GONE);
                        commentHolder.articleText.setVisibility(View.VISIBLE);
                        // Each case sets its own background drawable, so a recycled row never
                        // keeps the shape of a different child type.
                        commentHolder.childContentLayout.setBackgroundResource(R.drawable.comment_mid_single);
                        break;
                    case CHILD_HEAD:
                        commentHolder.childAngleGap.setVisibility(View.VISIBLE);
                        commentHolder.childTopAngle.setVisibility(View.VISIBLE);
                        commentHolder.childDivider.setVisibility(View.VISIBLE);
                        commentHolder.articleText.setVisibility(View.GONE);
                        commentHolder.childContentLayout.setBackgroundResource(R.drawable.comment_child_top_v4);
                        break;
                    case CHILD_BODY:
                        commentHolder.childAngleGap.setVisibility(View.GONE);
                        commentHolder.childTopAngle.setVisibility(View.GONE);
                        commentHolder.articleText.setVisibility(View.GONE);
                        commentHolder.childDivider.setVisibility(View.VISIBLE);
                        commentHolder.childContentLayout.setBackgroundResource(R.drawable.comment_mid);
                        break;
                    case CHILD_TAIL:
                        commentHolder.childAngleGap.setVisibility(View.GONE);
                        commentHolder.childTopAngle.setVisibility(View.GONE);
                        commentHolder.articleText.setVisibility(View.VISIBLE);
                        commentHolder.childDivider.setVisibility(View.GONE);
                        commentHolder.childContentLayout.setBackgroundResource(R.drawable.comment_child_bottom_v4);
                        break;
                }

                commentHolder.childName.setText(comment.getUser_name());
                // Date and location share one text view, joined by two spaces: a date of "A" and a
                // location of "B" give "A  B".
                commentHolder.childLocation.setText(comment.getDate_format() + "  " + comment.getLocation());
                commentHolder.childContent.setText(comment.getBody());
                // The position text is hidden on every child row, whatever its type.
                commentHolder.childPositionText.setVisibility(View.GONE);
                commentHolder.articleText.setText(comment.getArticle_title());

            } else {
                // Parent rows swap the visibility of the two blocks and show the article title by
                // default; the isHasChild check below may hide it again.
                commentHolder.parentLayout.setVisibility(View.VISIBLE);
                commentHolder.childLayout.setVisibility(View.GONE);
                commentHolder.articleText.setVisibility(View.VISIBLE);
                commentHolder.parentName.setText(comment.getUser_name());
                commentHolder.parentLocation.setText(comment.getDate_format() + "  " + comment.getLocation());
                // Prefixing an empty string turns the count into text. Passing the int straight to
                // setText would make TextView treat it as a string resource id.
                commentHolder.parentGoodNum.setText("" + comment.getSupport_num());
                commentHolder.parentContent.setText(comment.getBody());
                // When isHasChild is true, the divider and article title are hidden; otherwise
                // both are shown. The gap is hidden in both cases.
                if (comment.isHasChild()) {
                    commentHolder.parentGap.setVisibility(View.GONE);
                    commentHolder.parentDivider.setVisibility(View.GONE);
                    commentHolder.articleText.setVisibility(View.GONE);
                } else {
                    commentHolder.parentGap.setVisibility(View.GONE);
                    commentHolder.parentDivider.setVisibility(View.VISIBLE);
                    commentHolder.articleText.setVisibility(View.VISIBLE);
                }
                // Only parent rows load an avatar. Glide fetches the URL with the options from
                // ImageOptions.avatarOptions() and puts the result into parentAvatar.
                Glide.with(context).load(comment.getUser_avatar_url())
                        .apply(ImageOptions.avatarOptions())
                        .into(commentHolder.parentAvatar);

                commentHolder.articleText.setText(comment.getArticle_title());
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes its layout params from the RecyclerView, and the
        // RecyclerView adds the view itself.
        View v = inflater.inflate(R.layout.self_comment_item, parent, false);
        return new CommentHolder(v);
    }

    /**
     * Holds every view of both the parent and child blocks, looked up once per inflated row so
     * that binding only sets values.
     */
    public class CommentHolder extends RecyclerView.ViewHolder {

        public RelativeLayout parentLayout;
        public ImageView parentAvatar;
        public TextView parentName;
        public TextView parentLocation;
        public TextView parentGap;
        public TextView parentDivider;
        public TextView parentGoodNum;
        public TextView parentContent;
        public TextView articleText;

        public RelativeLayout childLayout;
        public TextView childAngleGap;
        public ImageView childTopAngle;
        public RelativeLayout childContentLayout;
        public TextView childName;
        public TextView childLocation;
        public TextView childPositionText;
        public TextView childContent;
        public TextView childDivider;

        public CommentHolder(View itemView) {
            super(itemView);

            LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.comment_item_layout);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.comment_parent_layout);
            articleText = (TextView) itemView.findViewById(R.id.comment_relative_article);
            parentName = (TextView) itemView.findViewById(R.id.comment_parent_name);
            parentLocation = (TextView) itemView.findViewById(R.id.comment_parent_location);
            parentAvatar = (ImageView) itemView.findViewById(R.id.comment_parent_headimg);
            parentGoodNum = (TextView) itemView.findViewById(R.id.comment_parent_good_num);
            ImageView parentGoodIcon = (ImageView) itemView.findViewById(R.id.comment_parent_good_icon);
            parentContent = (TextView) itemView.findViewById(R.id.comment_parent_three_line_content);
            parentGap = (TextView) itemView.findViewById(R.id.comment_parent_gap);
            parentDivider = (TextView) itemView.findViewById(R.id.comment_parent_divline);

            childLayout = (RelativeLayout) itemView.findViewById(R.id.comment_child_layout);
            childAngleGap = (TextView) itemView.findViewById(R.id.comment_child_angle_gap);
            childTopAngle = (ImageView) itemView.findViewById(R.id.comment_child_top_angle);
            childContentLayout = (RelativeLayout) itemView.findViewById(R.id.comment_child_content_layout);
            childName = (TextView) itemView.findViewById(R.id.comment_child_name);
            childLocation = (TextView) itemView.findViewById(R.id.comment_child_location);
            childContent = (TextView) itemView.findViewById(R.id.comment_child_three_line_content);
            childPositionText = (TextView) itemView.findViewById(R.id.comment_child_position_text);
            childDivider = (TextView) itemView.findViewById(R.id.comment_child_divline);
        }
    }
}
