/*
 * Feeds a RecyclerView with a flat list of comments in which each row inflates the same layout and
 * shows either its parent block or its child block, depending on the comment's type.
 * onBindViewHolder first sets the action bar's visibility from the comment's open flag. It then
 * calls bindCommentContent to fill text, icons and segment backgrounds, and bindClickListeners to
 * wire taps. The expand state lives on the SingleComment itself, so a recycled row is redrawn in
 * the state its comment was left in. REPLY, ALRT and GOOD taps go to the optional listener along
 * with the comment and its bound position.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.CommentType;
import cn.com.talbetec.nbdmobile.model.bean.SingleComment;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; getItemCount reads its size directly, so it must be assigned before
     * the adapter is attached.
     */
    public List<SingleComment> comments;
    /**
     * Must be set before the first onCreateViewHolder, which inflates every row with it.
     */
    public LayoutInflater inflater;
    /**
     * Used as the Glide context when avatars are loaded for parent rows, so it must be set before
     * those rows are bound.
     */
    public Activity activity;
    /**
     * Optional; each tap handler checks for null, so without a listener the taps do nothing.
     */
    public CommentActionListener listener;

    public enum CommentAction{
        GOOD,REPLY,SHARE,ALRT
    }

    /**
     * Receives the action, the comment and the position that were captured when the row was bound.
     */
    public interface CommentActionListener {
        void onCommentAction(CommentAction action,SingleComment comment,int position);
    }

    /**
     * Holds both halves of item_comment: the parent block (title bar, avatar, content, action bar)
     * and the child block (reply card). Every field is looked up once per holder whatever the row
     * type, and binding hides whichever block does not apply.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout diffGap;

        public RelativeLayout parentLayout;
        public RelativeLayout typeTitleLayout;
        public TextView typeText;
        public ImageView parentHeadImg;
        public ImageView parentValueIcon;
        public TextView parentName;
        public TextView parentLocation;
        public TextView parentGoodNum;
        public ImageView parentGoodIcon;
        public TextView parentContent;
        public ImageView parentContentOpen;

        public RelativeLayout parentHandleLayout;
        public RelativeLayout parentReplyLayout;
        public RelativeLayout parentAlrtLayout;

        public TextView parentGap;
        public TextView parentDivLine;

        public RelativeLayout childLayout;
        public TextView childAngleGap;
        public ImageView childTopAngle;
        public RelativeLayout childContentLayout;
        public TextView childName;
        public TextView childLocation;
        public TextView childContent;
        public TextView childPositionText;

        public TextView childDivLine;

        public CommentViewHolder(View itemView) {
            super(itemView);

            diffGap = (RelativeLayout) itemView.findViewById(R.id.comment_diff_gap);
            parentLayout =(RelativeLayout) itemView.findViewById(R.id.comment_parent_layout);
            typeTitleLayout =(RelativeLayout) itemView.findViewById(R.id.comment_type_title_layout);
            typeText =(TextView) itemView.findViewById(R.id.comment_type_text);
            parentHeadImg =(ImageView) itemView.findViewById(R.id.comment_parent_headimg);
            parentValueIcon =(ImageView) itemView.findViewById(R.id.comment_parent_value_icon);
            parentName =(TextView) itemView.findViewById(R.id.comment_parent_name);
            parentLocation =(TextView) itemView.findViewById(R.id.comment_parent_location);
            parentGoodNum =(TextView) itemView.findViewById(R.id.comment_parent_good_num);
            parentGoodIcon =(ImageView) itemView.findViewById(R.id.comment_parent_good_icon);
            parentContent =(TextView) itemView.findViewById(R.id.comment_parent_three_line_content);
            parentContentOpen =(ImageView) itemView.findViewById(R.id.comment_parent_content_open);

            parentHandleLayout =(RelativeLayout) itemView.findViewById(R.id.comment_parent_handle_layout);
            parentReplyLayout =(RelativeLayout) itemView.findViewById(R.id.comment_parent_reply_layout);
            parentAlrtLayout =(RelativeLayout) itemView.findViewById(R.id.comment_parent_alrt_layout);

            parentGap =(TextView) itemView.findViewById(R.id.comment_parent_gap);
            parentDivLine =(TextView) itemView.findViewById(R.id.comment_parent_divline);

            childLayout =(RelativeLayout) itemView.findViewById(R.id.comment_child_layout);
            childAngleGap =(TextView) itemView.findViewById(R.id.comment_child_angle_gap);
            childTopAngle =(ImageView) itemView.findViewById(R.id.comment_child_top_angle);
            childContentLayout =(RelativeLayout) itemView.findViewById(R.id.comment_child_content_layout);
            childName =(TextView) itemView.findViewById(R.id.comment_child_name);
            childLocation =(TextView) itemView.findViewById(R.id.comment_child_location);
            childContent =(TextView) itemView.findViewById(R.id.comment_child_three_line_content);
            childPositionText =(TextView) itemView.findViewById(R.id.comment_child_position_text);

            childDivLine =(TextView) itemView.findViewById(R.id.comment_child_divline);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout regardless of viewType; the parent/child split happens at bind
        // time by toggling visibility.
        View view = inflater.inflate(R.layout.item_comment, parent, false);
            return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Positions beyond the list are skipped, and the recycled row keeps whatever it showed
        // before.
        if (comments!=null&&comments.size()>position) {
            CommentViewHolder commentViewHolder = ((CommentViewHolder) holder);

            final SingleComment comment = comments.get(position);

            // Restores the action bar from the model flag, because a recycled holder may still
            // show another comment's state.
            if(comment.isOpen()){
                commentViewHolder.parentHandleLayout.setVisibility(View.VISIBLE);
            }else{
                commentViewHolder.parentHandleLayout.setVisibility(View.GONE);
            }

            bindCommentContent(commentViewHolder, comment, position);

            bindClickListeners(commentViewHolder,comment,position);
        }
    }

    /**
     * Child rows get no handlers here; parent rows get five. Every handler closes over this
     * comment and position, and the two content taps change comment.isOpen directly, so the state
     * survives recycling.
     */
    public final void bindClickListeners(final CommentViewHolder holder, final SingleComment comment, final int position){
        if (comment.getCommentType() == CommentType.CHILD_SINGLE || comment.getCommentType() == CommentType.CHILD_HEAD
                || comment.getCommentType() == CommentType.CHILD_BODY || comment.getCommentType() == CommentType.CHILD_TAIL) {
            // 孩子评论不绑定点击事件
        } else {
            // Tapping the text flips the shared open flag and shows or hides the action bar,
            // without changing how much text is shown.
            holder.parentContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (comment.isOpen()) {
                        comment.setOpen(false);

                        holder.parentHandleLayout.setVisibility(View.GONE);
                    } else {
                        comment.setOpen(true);

                        holder.parentHandleLayout.setVisibility(View.VISIBLE);
                    }
                }
            });

            // The expander flips the same flag but swaps the text instead: closed shows the
            // preview in three lines, open shows the whole body in up to 100 lines. Because both
            // taps share one flag, a tap on one changes what the next tap on the other does.
            holder.parentContentOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(comment.isOpen()){
                        comment.setOpen(false);
                        holder.parentContent.setMaxLines(3);
                        holder.parentContent.setText(comment.getmShortContent());
                    }else{
                        comment.setOpen(true);
                        holder.parentContent.setMaxLines(100);
                        holder.parentContent.setText(comment.getBody());
                    }

                }
            });

            // REPLY, ALRT and GOOD are only forwarded; the adapter itself changes neither the like
            // count nor the like icon.
            holder.parentReplyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onCommentAction(CommentAction.REPLY,comment,position);
                    }
                }
            });

            holder.parentAlrtLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onCommentAction(CommentAction.ALRT,comment,position);
                    }
                }
            });

            holder.parentGoodIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onCommentAction(CommentAction.GOOD,comment,position);
                    }
                }
            });
        }
    }

    /**
     * Decides which block of the shared layout is visible and fills it. The four CHILD_* types are
     * child rows; every other type, including any the second switch does not name, takes the
     * parent branch.
     */
    public final void bindCommentContent(CommentViewHolder holder, SingleComment comment, int position) {
        if (comment.getCommentType() == CommentType.CHILD_SINGLE || comment.getCommentType() == CommentType.CHILD_HEAD
                || comment.getCommentType() == CommentType.CHILD_BODY || comment.getCommentType() == CommentType.CHILD_TAIL) {
            holder.parentLayout.setVisibility(View.GONE);

            holder.childLayout.setVisibility(View.VISIBLE);

            // The segment type shapes a run of replies into one card: HEAD draws the top with the
            // pointer angle, BODY the middle, TAIL the bottom, and SINGLE a complete card with the
            // angle. The divider shows only for HEAD and BODY, where another reply follows.
            switch (comment.getCommentType()) {
                case CHILD_SINGLE:
                    holder.childAngleGap.setVisibility(View.VISIBLE);
                    holder.childTopAngle.setVisibility(View.VISIBLE);
                    holder.childDivLine.setVisibility(View.GONE);

                    holder.childContentLayout.setBackgroundResource(R.drawable.comment_mid_single);
                    break;

                case CHILD_HEAD:
                    holder.childAngleGap.setVisibility(View.VISIBLE);
                    holder.childTopAngle.setVisibility(View.VISIBLE);
                    holder.childDivLine.setVisibility(View.VISIBLE);

                    holder.childContentLayout.setBackgroundResource(R.drawable.comment_child_top_v4);
                    break;
                case CHILD_BODY:
                    holder.childAngleGap.setVisibility(View.GONE);
                    holder.childTopAngle.setVisibility(View.GONE);
                    holder.childDivLine.setVisibility(View.VISIBLE);

                    holder.childContentLayout.setBackgroundResource(R.drawable.comment_mid);
                    break;
                case CHILD_TAIL:
                    holder.childAngleGap.setVisibility(View.GONE);
                    holder.childTopAngle.setVisibility(View.GONE);
                    holder.childDivLine.setVisibility(View.GONE);

                    holder.childContentLayout.setBackgroundResource(R.drawable.comment_child_bottom_v4);
                    break;
            }

            holder.childName.setText(comment.getUser_name());
            holder.childLocation.setText(comment.getDate_format() + "  " + comment.getLocation());
            holder.childContent.setText(comment.getBody());
            // Shown one-based, so a childPosition of 0 prints 1.
            holder.childPositionText.setText((comment.getChildPosition()+1) + "");
        } else {
            holder.parentLayout.setVisibility(View.VISIBLE);

            holder.childLayout.setVisibility(View.GONE);

            // Heading types show the section title bar and the spacer above it, and
            // PARENT_HEAD_VALUE also shows the value badge. PARENT_NORAML_VALUE gets the badge
            // without the title bar.
            switch (comment.getCommentType()) {
                case PARENT_HEAD_HOT:
                    holder.typeTitleLayout.setVisibility(View.VISIBLE);
                    holder.diffGap.setVisibility(View.VISIBLE);
                    holder.parentValueIcon.setVisibility(View.GONE);

                    holder.typeText.setText(R.string.hot_comment);
                    break;
                case PARENT_HEAD_NEW:
                    holder.typeTitleLayout.setVisibility(View.VISIBLE);
                    holder.diffGap.setVisibility(View.VISIBLE);
                    holder.parentValueIcon.setVisibility(View.GONE);

                    holder.typeText.setText(R.string.new_comment);
                    break;
                case PARENT_HEAD_VALUE:
                    holder.typeTitleLayout.setVisibility(View.VISIBLE);
                    holder.diffGap.setVisibility(View.VISIBLE);
                    holder.parentValueIcon.setVisibility(View.VISIBLE);

                    holder.typeText.setText(R.string.good_comment);
                    break;
                case PARENT_NORAML_VALUE:
                    holder.typeTitleLayout.setVisibility(View.GONE);
                    holder.diffGap.setVisibility(View.GONE);
                    holder.parentValueIcon.setVisibility(View.VISIBLE);
                    break;
                // Any other parent type is a plain row with no title, spacer or badge.
                default:
                    holder.typeTitleLayout.setVisibility(View.GONE);
                    holder.diffGap.setVisibility(View.GONE);
                    holder.parentValueIcon.setVisibility(View.GONE);
                    break;
            }
            holder.parentName.setText(comment.getUser_name());
            holder.parentLocation.setText(comment.getDate_format() + "  " + comment.getLocation());
            holder.parentGoodNum.setText((comment.getSupport_num()) + "");
            // Preview rule: a body shorter than 50 characters is used whole and the expander is
            // hidden. Otherwise the preview is the first 50 characters plus an ellipsis, so a
            // 120-character body becomes 53 characters. A body of exactly 50 characters also takes
            // the second branch and gets the expander.
            if (comment.getBody().length() < 50) {
                comment.setmShortContent(comment.getBody());

                holder.parentContentOpen.setVisibility(View.GONE);
            } else {
                comment.setmShortContent(comment.getBody().substring(0, 50) + "...");

                holder.parentContentOpen.setVisibility(View.VISIBLE);
            }
            // Shows the text that matches the stored flag, using the preview just computed.
            if(comment.isOpen()){
                holder.parentContent.setMaxLines(100);
                holder.parentContent.setText(comment.getBody());
            }else{
                holder.parentContent.setMaxLines(3);
                holder.parentContent.setText(comment.getmShortContent());
            }

            // A parent with replies drops its bottom gap and divider, so nothing separates it from
            // the next row.
            if (comment.isHasChild()) {
                holder.parentGap.setVisibility(View.GONE);
                holder.parentDivLine.setVisibility(View.GONE);
            } else {
                holder.parentGap.setVisibility(View.VISIBLE);
                holder.parentDivLine.setVisibility(View.VISIBLE);
            }
            if (comment.isSupported()) {
                holder.parentGoodIcon.setBackgroundResource(R.drawable.icon_topic_support_s_red);
            } else {
                holder.parentGoodIcon.setBackgroundResource(R.drawable.icon_topic_support_s);
            }
            // The avatar is loaded with the activity as Glide's context, using the shared avatar
            // options.
            Glide.with(activity)
                    .load(comment.getUser_avatar_url())
                    .apply(ImageOptions.avatarOptions())
                    .into(holder.parentHeadImg);

            // Runs after the switch so it overrides a spacer that a heading type just turned on;
            // the first row never gets the top gap.
            if(position==0){
                holder.diffGap.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public long getItemId(int position) {
        // IDs are plain positions, so they change whenever rows are inserted or removed above.
        return position;
    }

}
