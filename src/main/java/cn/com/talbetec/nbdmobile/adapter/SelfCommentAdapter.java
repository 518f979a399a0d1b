/*
 * Lists the user's own comments in a RecyclerView using two row layouts. getItemViewType picks
 * type 1 for staff-reviewed comments and type 0 for all others. onCreateViewHolder inflates the
 * matching layout into a commentHolder or a ValueHolder, and onBindViewHolder dispatches by holder
 * class to bindCommentHolder or bindValueHolder. Both binders fill the row from one SingleComment
 * and report taps to the ItemClickListener: action 1 for the article link and action 2 for the
 * rest of the row, along with the bound position. The list is held by reference, and setComments
 * replaces it without notifying the adapter.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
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

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.SingleComment;

import java.util.ArrayList;
import java.util.List;

public class SelfCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater = null;
    public List<SingleComment> comments = new ArrayList<>();
    public Activity activity;

    public SelfCommentAdapter(Activity activity, List<SingleComment> comments, boolean footer) {
        this.activity = activity;
        // The list is stored as given, not copied, so edits made by the caller appear once the
        // adapter is notified.
        this.comments = comments;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Optional. Both binders check it for null and drop taps while it is unset.
     */
    public ItemClickListener itemClickListener;

    public void setComments(List<SingleComment> comments) {
        this.comments = comments;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holder for type 0 rows: one comment with its author, a location-and-date line, a like count,
     * the text, and a link to the article.
     */
    public class commentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_relative_article)
        public TextView relativeArticleText;
        @BindView(R.id.comment_parent_headimg)
        public ImageView parentHeadImg;
        @BindView(R.id.comment_parent_name)
        public TextView parentName;
        @BindView(R.id.comment_parent_location)
        public TextView parentLocation;
        @BindView(R.id.comment_parent_good_num)
        public TextView goodNumText;
        @BindView(R.id.comment_parent_good_icon)
        public ImageView goodIconImg;
        @BindView(R.id.comment_parent_three_line_content)
        public TextView parentContent;

        public commentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 1 rows: the quoted parent comment on top and the user's own reply below,
     * each with its own like count, plus the article link.
     */
    public class ValueHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_parent_headimg)
        public ImageView parentHeadImg;
        @BindView(R.id.comment_parent_name)
        public TextView parentName;
        @BindView(R.id.comment_parent_good_num)
        public TextView goodNumText;
        @BindView(R.id.comment_parent_good_icon)
        public ImageView goodIconImg;
        @BindView(R.id.comment_parent_three_line_content)
        public TextView parentContent;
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

        @BindView(R.id.comment_relative_article)
        public TextView relativeArticleText;

        public ValueHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills an ordinary row. The author name, the like count, the avatar and the location-and-date
     * line all come from the comment itself. The position captured here is the one later passed to
     * the listener.
     */
    public final void bindCommentHolder(final commentHolder holder, final SingleComment comment, final int position) {
        String text = "";
        if (comment.getRef() != null && comment.getRef().size() > 0) {
             text = comment.getBody() + " " + "<font color='#006fbc'>"+ "@" + comment.getRef().get(0).getUser_name() + "：" + "</font>" +
                             comment.getRef().get(0).getBody();
        }

        // The article link is made visible on every bind, so a reused row always shows it.
        holder.relativeArticleText.setVisibility(View.VISIBLE);
        holder.parentName.setText(comment.getUser_name());
        // Origin and formatted date are joined with a middle dot. For example, origin A and date B
        // show as "A·B".
        holder.parentLocation.setText(comment.getOrigin() + "·" + comment.getDate_format());

        // The like count is turned into text before it is shown.
        holder.goodNumText.setText(comment.getSupport_num() + "");

        // A reply shows the quoted comment's author highlighted after the body
        if (comment.getRef()!=null&&comment.getRef().size()>0) {
            // Only the first ref is quoted. For example, body "Agree", ref user "user1" and ref
            // body "Rates fall" give "Agree @user1：Rates fall", with "@user1：" coloured. The user
            // texts are escaped, so markup in them is shown literally, as in an unquoted body.
            String commentHtml = TextUtils.htmlEncode(String.valueOf(comment.getBody())) + " " + "<font color='#006fbc'>"+ "@" + TextUtils.htmlEncode(String.valueOf(comment.getRef().get(0).getUser_name())) + "：" + "</font>" +
                    TextUtils.htmlEncode(String.valueOf(comment.getRef().get(0).getBody()));
            // fromHtml turns the font tag into a colour span in the displayed text.
            holder.parentContent.setText(Html.fromHtml(commentHtml));
        } else {
            holder.parentContent.setText(comment.getBody());
        }

        // Glide loads the avatar with the shared avatar options into the recycled image view,
        // replacing the picture of the row it showed before.
        Glide.with(activity).load(comment.getUser_avatar_url()).apply(ImageOptions.avatarOptions()).into(holder.parentHeadImg);

        // The fixed label is followed directly by the article title, with no separator added.
        holder.relativeArticleText.setText("原文：" + comment.getArticle_title());

        holder.relativeArticleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Action 1 means the article link was tapped.
                    itemClickListener.onItemAction(1, position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Action 2 means any other part of the row was tapped.
                    itemClickListener.onItemAction(2, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    // Staff-reviewed comments use the value layout (type 1)
    @Override
    public int getItemViewType(int position) {
        // The bounds are checked before the comment is read, so a position past the list falls
        // back to type 0 instead of throwing.
        if (comments != null && comments.size() > position && comments.get(position).isIs_staff_review()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Fills a staff-reviewed row. The first ref is shown as the parent comment in the upper part,
     * and the comment itself becomes the reply below, with its own like count, body and date.
     */
    public final void bindValueHolder(final ValueHolder holder, final SingleComment comment, final int position) {
        if (comment.getRef() != null && comment.getRef().size() > 0) {
            SingleComment parent = comment.getRef().get(0);
            holder.parentName.setText(parent.getUser_name());
            holder.repleyTv.setText(parent.getOrigin() + "·" + parent.getDate_format());
            holder.goodNumText.setText(parent.getSupport_num() + "");
            holder.parentContent.setText(parent.getBody());
            Glide.with(activity).load(parent.getUser_avatar_url()).apply(ImageOptions.avatarOptions()).into(holder.parentHeadImg);
        } else {
            holder.parentName.setText("");
            holder.repleyTv.setText("");
            holder.goodNumText.setText("");
            holder.parentContent.setText("");
            Glide.with(activity).clear(holder.parentHeadImg);
        }

            holder.subgoodNumText.setText(comment.getSupport_num() + "");
            holder.subContent.setText(comment.getBody());
            // The reply shows only the formatted date, without the origin that the parent line
            // carries.
            holder.subTime.setText(comment.getDate_format());


            holder.relativeArticleText.setText("原文：" + comment.getArticle_title());

            // The action ids match those of ordinary rows, so the listener handles both layouts
            // the same way.
            holder.relativeArticleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemAction(1, position);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemAction(2, position);
                    }
                }
            });
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions past the list, and null entries, leave the row untouched.
        if (comments == null || comments.size() <= position) return;
        final SingleComment comment = comments.get(position);
        if (comment == null) return;
        // Holder classes map one to one to view types 0 and 1. A holder of any other class is left
        // as it is.
        if (holder instanceof commentHolder) {
            bindCommentHolder((commentHolder) holder, comment, position);
        } else if (holder instanceof SelfCommentAdapter.ValueHolder) {
            bindValueHolder((ValueHolder) holder, comment, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 0 or 1. Any other value falls through and returns null.
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.self_comment_item_v5, parent, false);
                return new commentHolder(view);
            case 1:
                View v = inflater.inflate(R.layout.item_self_comment_value, parent, false);
                return new ValueHolder(v);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they identify list slots rather than comments and change when
        // items shift.
        return position;
    }

    public interface ItemClickListener {
        /**
         * actionId is 1 for the article link and 2 for the rest of the row. position is the one
         * the row was bound with.
         */
        void onItemAction(int actionId, int position);
    }
}
