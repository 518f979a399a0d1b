/*
 * Renders a list whose row 0 is a header and whose later rows are comments, or a single
 * empty-state row when the comment list is null or empty. getItemViewType chooses type 0 for
 * position 0, and for later positions type 1 when comments exist or -1 otherwise; getItemCount
 * matches this with comments.size()+1 or a fixed 2. onCreateViewHolder inflates one layout per
 * type, and onBindViewHolder dispatches on the holder class, shifting comment positions down by
 * one to skip the header. The header reads the shared subComment and shows either the guest
 * question and reply or the parent comment, depending on isGuestTopic. Taps are reported through
 * listener as an int action code with an optional TopicComment, and the context must be an
 * Activity because theming casts it.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.TopicComment;
import cn.com.talbetec.nbdmobile.model.bean.TopicSubComment;

import java.util.List;

public class TopicDetailCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public Context context;
    public LayoutInflater inflater;
    /**
     * Source of all header content; it must be non-null whenever the header is bound, because
     * bindTopHeader dereferences it with no check in either branch.
     */
    public TopicSubComment subComment;
    public List<TopicComment> comments;
    /**
     * Never assigned inside this class, so it stays null unless set from outside; every click
     * handler checks it for null before calling it.
     */
    public CommentActionListener listener;
    public boolean isGuestTopic;
    /**
     * Stored inverted from the constructor's isDay, so each bind passes !nightMode back to
     * ThemeUtil as the day flag.
     */
    public boolean nightMode;

    /**
     * The callers pass the guest-topic flag twice (true on the guest question screen, false on the
     * topic comment screen); the second one is not read.
     */
    public TopicDetailCommentAdapter(Context context, boolean isDay, boolean isGuestTopic, boolean isGuest,
                                     TopicSubComment subComment, List<TopicComment> comments) {
        this.context = context;
        // Created once here and reused by every onCreateViewHolder call.
        this.inflater = LayoutInflater.from(context);
        this.nightMode = !isDay;
        this.isGuestTopic = isGuestTopic;
        this.subComment = subComment;
        this.comments = comments;
    }

    /**
     * Only swaps the reference. The caller notifies afterwards.
     */
    public void setDataChange(List<TopicComment> comments) {
        this.comments = comments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types come from getItemViewType: 0 for the header, 1 for a comment row, and -1 for the
        // empty placeholder.
        switch (viewType){
            case 0:
                View headView = inflater.inflate(R.layout.topic_sub_comment_head,parent,false);
                return new DetailCommentTopVh(headView);
            case 1:
                View itemView = inflater.inflate(R.layout.topic_sub_comment_item,parent,false);
                return new DetailCommentItemVh(itemView);
            case -1:
                View emptyView = inflater.inflate(R.layout.empty_list_data_layout,parent,false);
                return new VhEmptyView(emptyView);
            default:
                return null;
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof DetailCommentItemVh){//comment item
                // Adapter position 1 maps to comments index 0 because position 0 is the header;
                // for example, position 3 binds comments.get(2).
                bindCommentItem((DetailCommentItemVh) holder,position - 1);
            }else if (holder instanceof DetailCommentTopVh){//top header
                bindTopHeader((DetailCommentTopVh) holder ,position);
            }else if (holder instanceof VhEmptyView){//empty data
                bindEmptyView((VhEmptyView)holder);
            }
        }
    }

    /**
     * bind empty comment data
     * @param holder
     */
    public final void bindEmptyView(VhEmptyView holder) {
    }

    /**
     * bind comment item
     * @param holder
     * @param i
     */
    public final void bindCommentItem(DetailCommentItemVh holder, int i) {

        // When i is past the end of the current list, text, avatar and click are skipped, but the
        // theme calls below still run.
        if (comments != null && comments.size() > i){
            final TopicComment comment = comments.get(i);
            holder.nameView.setText(comment.getUser_name());
            holder.contentView.setText(comment.getBody());

            Glide.with(context)
                    .load(comment.getUser_image())
                    .apply(ImageOptions.avatarOptions())
                    .into(holder.avatar);

            //点击头像
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        // Action code 9 carries the tapped comment. The header's avatar taps reuse
                        // code 9 with a TopicComment built from the header's user fields.
                        listener.onCommentAction(9,comment);
                    }
                }
            });
        }

        // Runs on every bind whether or not a comment was found; the cast requires context to be
        // an Activity.
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode, holder.itemView);
        ThemeUtil.setTextColorRes((Activity) context, !nightMode, holder.nameView, holder.contentView);
    }

    /**
     * bindTopHeader, 嘉宾话题时显示提问与嘉宾回复，否则显示上级评论
     *
     * @param holder
     * @param i
     */
    public final void bindTopHeader(final DetailCommentTopVh holder, int i) {
        // The guest branch fills both the question rows and the guest rows. The other branch hides
        // the question rows, reply image and reply icon, and reuses the guest name, reply and
        // avatar views for the parent comment.
        if (isGuestTopic){
            holder.questionHeadLayout.setVisibility(View.VISIBLE);
            holder.questionContentLayout.setVisibility(View.VISIBLE);

            // subComment is read without a null check here and in every later use in this method.
            holder.questionName.setText(subComment.getUser_name());
            holder.questionContent.setText(subComment.getUser_question());

            Glide.with(context)
                    .load(subComment.getUser_image())
                    .apply(ImageOptions.avatarOptions())
                    .into(holder.questionAvatar);


            holder.guestName.setText(subComment.getGuest_name());
            holder.guestReply.setText(subComment.getGuest_answer());
            //点击用户头像
            holder.questionAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        // A new TopicComment is built so the listener gets the same type as for
                        // list rows; only name, image and user id are filled, and the other fields
                        // keep their defaults.
                        TopicComment comment = new TopicComment();
                        comment.setUser_name(subComment.getUser_name());
                        comment.setUser_image(subComment.getUser_image());
                        comment.setUser_id(subComment.getUser_id());
                        listener.onCommentAction(9,comment);
                    }
                }
            });

            // The discussion count is followed by a tail string resource, so a count of 12 shows
            // as 12 followed by that text.
            holder.followNum.setText(subComment.getDiscuss_counts() + context.getResources().getString(R.string.guest_comment_tail));
            // Adding "" makes the argument a String, so the CharSequence overload of setText is
            // used; a bare int would be looked up as a string resource id.
            holder.supportNum.setText(subComment.getSupport_counts() + "");
            // The filled icon marks a sub-comment the current user has already supported; the
            // other branch reads the same flag.
            if (subComment.isAlready_support()){
                holder.supportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
            }else {
                holder.supportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon);
            }
            //嘉宾头像
            Glide.with(context)
                    .load(subComment.getGuest_image())
                    .apply(ImageOptions.avatarOptions())
                    .into(holder.guestAvatar);
            //回复图片
            if (subComment.getGuest_answer_image() != null && !subComment.getGuest_answer_image().equals("")){
                // The reply image is shown only for a non-null, non-empty URL; otherwise it is set
                // to GONE so it takes no space.
                holder.guestReplyImage.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(subComment.getGuest_answer_image())
                        .apply(ImageOptions.largeImageOptions())
                        .into(holder.guestReplyImage);
            }else {
                holder.guestReplyImage.setVisibility(View.GONE);
            }

        }else {
            holder.questionHeadLayout.setVisibility(View.GONE);
            holder.questionContentLayout.setVisibility(View.GONE);
            holder.guestReplyImage.setVisibility(View.GONE);
            holder.guestReplyIcon.setVisibility(View.GONE);

            // In this branch the follow count, name, body, avatar and support count all come from
            // the parent_discuss fields, while the support icon still reads isAlready_support of
            // subComment.
            holder.followNum.setText(subComment.getParent_discuss_children_counts() + context.getResources().getString(R.string.guest_comment_tail));

            holder.guestName.setText(subComment.getParent_discuss_user_name());
            holder.guestReply.setText(subComment.getParent_discuss_body());
            Glide.with(context)
                    .load(subComment.getParent_discuss_user_image())
                    .apply(ImageOptions.avatarOptions())
                    .into(holder.guestAvatar);

            holder.guestAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        // Built like the guest-branch avatar tap, but from the parent comment's
                        // user name, image and id.
                        TopicComment comment = new TopicComment();
                        comment.setUser_name(subComment.getParent_discuss_user_name());
                        comment.setUser_image(subComment.getParent_discuss_user_image());
                        comment.setUser_id(subComment.getParent_discuss_user_id());
                        listener.onCommentAction(9,comment);
                    }
                }
            });


            if (subComment.isAlready_support()){
                holder.supportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon_red);
            }else {
                holder.supportIcon.setBackgroundResource(R.drawable.topic_bottom_support_icon);
            }

            holder.supportNum.setText(subComment.getParent_discuss_support_counts() + "");

        }

        //点赞
        holder.supportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    // Action code 6 passes a null comment, so the listener must find its target
                    // from its own state.
                    listener.onCommentAction(6,null);
                }
            }
        });

        // Applied after both branches on each header bind; it colours only the question and guest
        // names, not the content texts.
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode, holder.itemView);
        ThemeUtil.setTextColorRes((Activity) context, !nightMode, holder.questionName, holder.guestName);
        ThemeUtil.setGapBackgroundColorRes((Activity) context, !nightMode, holder.headGap);

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, even when there are no comments.
        if (position == 0) {
            return 0;
        } else {
            if (comments != null && comments.size() != 0) {
                return 1;
            }
            // -1 can only occur at position 1, because getItemCount returns 2 in the empty case.
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        if (comments != null && comments.size() != 0) {
            return comments.size() + 1;
        }
        // Header plus one empty row: a null or empty list gives 2 rows, while 5 comments give 6.
        return 2;
    }

    /**
     * Both header modes write to the guest views and the support and follow views; the question
     * views are filled only for guest topics.
     */
    public class DetailCommentTopVh extends RecyclerView.ViewHolder{
        public RelativeLayout questionHeadLayout;
        public ImageView questionAvatar;
        public TextView questionName;
        public TextView questionContent;
        public RelativeLayout questionContentLayout;
        public RelativeLayout guestHeadLayout;
        public ImageView guestAvatar;
        public TextView guestName;
        public ImageView guestReplyImage;
        public TextView guestReply;
        public ImageView guestReplyIcon;
        public RelativeLayout supportLayout;
        public ImageView supportIcon;
        public TextView supportNum;
        public TextView followNum;
        public TextView headGap;

        public DetailCommentTopVh(View itemView) {
            super(itemView);
            questionHeadLayout = (RelativeLayout)itemView.findViewById(R.id.guest_comment_q_head_layout);
            questionAvatar = (ImageView)itemView.findViewById(R.id.guest_comment_q_head);
            questionName = (TextView) itemView.findViewById(R.id.guest_comment_q_name);
            questionContent = (TextView)itemView.findViewById(R.id.guest_comment_q_content);
            questionContentLayout = (RelativeLayout)itemView.findViewById(R.id.guest_comment_q_content_layout);

            guestHeadLayout = (RelativeLayout)itemView.findViewById(R.id.guest_comment_guest_head_layout);
            guestAvatar = (ImageView)itemView.findViewById(R.id.guest_comment_guest_head);
            guestName = (TextView) itemView.findViewById(R.id.guest_comment_guest_name);
            guestReply = (TextView)itemView.findViewById(R.id.guest_comment_guest_reply);
            guestReplyImage = (ImageView)itemView.findViewById(R.id.guest_comment_guest_reply_img);
            guestReplyIcon = (ImageView)itemView.findViewById(R.id.guest_comment_guest_reply_icon);

            supportLayout = (RelativeLayout)itemView.findViewById(R.id.topic_sub_comment_support_layout);
            supportIcon = (ImageView)itemView.findViewById(R.id.topic_sub_comment_support_icon);
            supportNum = (TextView)itemView.findViewById(R.id.topic_sub_comment_support_num);

            followNum = (TextView)itemView.findViewById(R.id.topic_sub_comment_follow_num);
            headGap = (TextView)itemView.findViewById(R.id.topic_sub_comment_head_gap);
        }


    }

    /**
     * Reuses the ids of the guest question header for a plain comment row; container is the row's
     * tap target.
     */
    public class DetailCommentItemVh extends RecyclerView.ViewHolder{
        public RelativeLayout container;
        public ImageView avatar;
        public TextView nameView;
        public TextView contentView;

        public DetailCommentItemVh(View itemView) {
            super(itemView);
            container = (RelativeLayout)itemView.findViewById(R.id.guest_comment_q_head_layout);
            avatar = (ImageView)itemView.findViewById(R.id.guest_comment_q_head);
            nameView = (TextView)itemView.findViewById(R.id.guest_comment_q_name);
            contentView = (TextView)itemView.findViewById(R.id.guest_comment_q_content);
        }
    }

    /**
     * 空数据
     */
    public class VhEmptyView extends RecyclerView.ViewHolder {
        public VhEmptyView(View itemView) {
            super(itemView);
        }
    }

    /**
     * action is an int code: 9 for an avatar or row tap with user data in comment, and 6 for the
     * support tap with a null comment.
     */
    public interface CommentActionListener {
        void onCommentAction(int action,TopicComment comment);
    }
}
