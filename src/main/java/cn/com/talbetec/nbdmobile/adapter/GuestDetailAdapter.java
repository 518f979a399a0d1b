/*
 * Feeds a RecyclerView that shows one guest topic. Row 0 is a header built from the GuestAndTopic,
 * and each later row shows one TopicComment; when there are no comments, a single empty-data row
 * follows the header instead. getItemViewType picks the row kind, and the topic's status chooses
 * between a question-only layout (status 1) and a layout that also shows the guest's answer.
 * onBindViewHolder dispatches to one bind method per holder class. The bind methods wire taps to
 * the CommentActionListener, which gets an action code, a value, the comment index and the
 * comment; the header's description toggle is the one tap handled here.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import c.h.a.a.p.TimeFormatter;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.GuestAndTopic;
import cn.com.talbetec.nbdmobile.model.bean.TopicComment;

import java.util.List;

public class GuestDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type keys returned by getItemViewType. The empty row uses -1, which has its own case in
     * onCreateViewHolder.
     */
    private static final int GUEST_DETAIL_HEAD = 666;
    private static final int GUEST_ITEM_TYPE = 1;
    private static final int GUEST_COLLECT = 2;

    /**
     * Comment rows read this list at adapter position minus one. Null and empty both count as no
     * comments.
     */
    public List<TopicComment> comments;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Header source. When it is null, the header binds nothing and every comment row uses the
     * answer layout.
     */
    public GuestAndTopic topic;
    /**
     * Receives every forwarded tap. While it is null, those taps do nothing, because each listener
     * checks it first.
     */
    public CommentActionListener listener;

    /**
     * Stored as the inverse of the constructor's isDay and passed back as !isNightMode, so
     * ThemeUtil always receives the day flag.
     */
    public boolean isNightMode;
    /**
     * Whether the long guest description is shown in full. No bind resets it, so a toggled state
     * is kept when the header is rebound after scrolling.
     */
    public boolean isExpanded;
    /**
     * Copied from the topic on every header bind, so the description click listener reads the
     * latest text; isLongDescription is recomputed alongside it.
     */
    public String characterDescription;
    public boolean isLongDescription;

    /**
     * The text-mode flag is not read: this list loads its images in either mode.
     */
    public GuestDetailAdapter(Context context, boolean isDay, boolean isTextMode, GuestAndTopic topic, List<TopicComment> comments) {
        // The context must be an Activity, because every bind method casts it to Activity for
        // ThemeUtil. The inflater made from it is reused for all rows.
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.isNightMode = !isDay;
        this.topic = topic;
        this.comments = comments;
    }

    /**
     * Only swaps the reference. The caller notifies afterwards.
     */
    public void setDataChange(List<TopicComment> comments) {
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        // the head plus either the comments or a single empty view
        if (comments == null ||comments.size() == 0){
            return 2;
        }
        // With comments there is one row each, plus the header: five comments give six rows.
        return comments.size() +1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return GUEST_DETAIL_HEAD;
        }else if (comments != null && comments.size() >= 1){
            // Status 1 picks the question-only layout. Any other status, or a null topic, picks
            // the layout that also shows the guest's answer.
            if (topic != null && topic.getStatus() == 1) {
                return GUEST_COLLECT;
            }
            return GUEST_ITEM_TYPE;

        }
        // Reached only for position 1 when the list is null or empty, which is the single extra
        // row getItemCount adds for that case.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type maps to one layout and one holder class. Inflating with attachToRoot
        // false leaves attaching the row to the RecyclerView itself.
        switch (viewType){
            case GUEST_DETAIL_HEAD:
                View view = inflater.inflate(R.layout.topic_detail_top_info, parent, false);
                return new DetailHeadVh(view);
            case GUEST_ITEM_TYPE:
                View guestView = inflater.inflate(R.layout.topic_detail_comment_guest, parent, false);
                return new VhGuestItem(guestView);
            case GUEST_COLLECT:
                View guestCollect = inflater.inflate(R.layout.topic_detail_comment_guest_collection, parent, false);
                return new VhGuestCollect(guestCollect);
            case -1:
                View emptyView = inflater.inflate(R.layout.empty_list_data_layout, parent, false);
                return new VhEmptyView(emptyView);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatch goes by holder class, not by view type. Comment holders get the position minus
        // one because row 0 is the header, so adapter position 3 binds comments.get(2).
        if (holder != null){
            if (holder instanceof DetailHeadVh){
                bindHeadViewHolder((DetailHeadVh) holder, position);
            }else if (holder instanceof VhGuestItem){
                bindGuestItem((VhGuestItem) holder, position-1);
            }else if (holder instanceof VhGuestCollect){
                bindCollectViewHolder((VhGuestCollect) holder, position-1);
            }else if (holder instanceof VhEmptyView){
                bindEmptyView((VhEmptyView) holder);
            }
        }
    }

    /**
     * Binds a question-only row: asker name, question text, question support count and asker
     * avatar. Support and avatar taps are forwarded. The position argument is already the comment
     * index.
     */
    public final void bindCollectViewHolder(VhGuestCollect holder, final int position) {
        // When the index is past the end of the list, the recycled views are left as they were.
        if (comments != null && comments.size() > position){
            final TopicComment comment = comments.get(position);
            // An already-supported comment gets the highlighted icon and a no-op listener. Setting
            // the empty listener replaces any listener a recycled holder still carries from an
            // unsupported comment, so a second support tap sends nothing.
            if (comment.isAlready_support()) {
                holder.getSupportIcon(holder).setBackgroundResource(R.drawable.icon_topic_support_s_red);
                holder.getSupportLayout(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                holder.getSupportIcon(holder).setBackgroundResource(R.drawable.icon_topic_support_s);
                holder.getSupportLayout(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Question support tap sends code 11 with value 1, then the comment
                            // index and the comment.
                            listener.onCommentAction(11, 1, position, comment);
                        }
                    }
                });
            }
            String userName = comment.getUser_name();
            holder.getNameText(holder).setText(userName);
            String userAsk = comment.getUser_question();
            holder.getContentText(holder).setText(userAsk);
            // Appending an empty string makes a String, so setText shows the number itself.
            String supportCount = comment.getQuestion_support_counts() + "";
            holder.getSupportCountText(holder).setText(supportCount);
            // Glide loads asynchronously. Starting a new load into the same ImageView cancels the
            // one a recycled holder began for an earlier comment.
            Glide.with(context).load(comment.getUser_image()).apply(ImageOptions.avatarOptions()).into(holder.getHeadImage(holder));

            holder.getHeadLayout(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Avatar tap sends code 9 with the asker's user id as the value.
                        listener.onCommentAction(9, comment.getUser_id(), position, comment);
                    }
                }
            });

            // Only the row background and the asker name take theme colours; the question text
            // keeps the colour from the layout.
            ThemeUtil.setMainBackgroundColorRes((Activity) context, !isNightMode, holder.itemView);
            ThemeUtil.setTextColorRes((Activity) context, !isNightMode, holder.getNameText(holder));
        }
    }

    /**
     * Caches the question-only row's views once, when the holder is created. Its asker-side IDs
     * (head layout, head, name, content) are the same ones VhGuestItem looks up. Every getter
     * ignores its argument and returns this holder's own field.
     */
    public class VhGuestCollect extends RecyclerView.ViewHolder{
        public TextView nameText;
        public TextView contentText;
        public TextView supportCountText;
        public ImageView supportIcon;
        public RelativeLayout headLayout;
        public RelativeLayout supportLayout;
        public ImageView headImage;

        public VhGuestCollect(View itemView) {
            super(itemView);
            headLayout = (RelativeLayout) itemView.findViewById(R.id.guest_comment_q_head_layout);
            headImage = (ImageView) itemView.findViewById(R.id.guest_comment_q_head);
            nameText = (TextView) itemView.findViewById(R.id.guest_comment_q_name);
            contentText = (TextView) itemView.findViewById(R.id.guest_comment_q_content);
            supportLayout = (RelativeLayout) itemView.findViewById(R.id.guest_comment_q_support_layout);
            supportCountText = (TextView) itemView.findViewById(R.id.guest_comment_q_support_num);
            supportIcon = (ImageView) itemView.findViewById(R.id.guest_comment_q_support_icon);
        }

        public ImageView getSupportIcon(VhGuestCollect holder) {
            return supportIcon;
        }

        public ImageView getHeadImage(VhGuestCollect holder) {
            return headImage;
        }

        public TextView getNameText(VhGuestCollect holder) {
            return nameText;
        }

        public TextView getContentText(VhGuestCollect holder) {
            return contentText;
        }

        public TextView getSupportCountText(VhGuestCollect holder) {
            return supportCountText;
        }

        public RelativeLayout getHeadLayout(VhGuestCollect holder) {
            return headLayout;
        }

        public RelativeLayout getSupportLayout(VhGuestCollect holder) {
            return supportLayout;
        }
    }

    /**
     * Binds a question together with the guest's answer: asker and guest names and avatars,
     * question and answer text, answer support count, discussion count, creation time and an
     * optional answer image. Row, support, answer-image and asker-avatar taps are forwarded with
     * the comment index.
     */
    public final void bindGuestItem(VhGuestItem holder, final int position) {
        if (comments != null && comments.size() > position){
            final TopicComment comment = comments.get(position);
            // Row tap sends code 3 with value 1.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onCommentAction(3, 1, position, comment);
                    }
                }
            });

            // Same no-op swap as the question-only row. An already-supported answer shows the
            // highlighted icon and ignores support taps; otherwise a support tap sends code 7 with
            // value 1.
            if (comment.isAlready_support()) {
                holder.getGuestSupportIcon(holder).setBackgroundResource(R.drawable.icon_topic_support_s_red);
                holder.getGuestSupportLayout(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                holder.getGuestSupportIcon(holder).setBackgroundResource(R.drawable.icon_topic_support_s);
                holder.getGuestSupportLayout(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCommentAction(7, 1, position, comment);
                        }
                    }
                });
            }
            String userName = comment.getUser_name();
            holder.getNameText(holder).setText(userName);
            String userAsk = comment.getUser_question();
            holder.getContentText(holder).setText(userAsk);
            String guestName = comment.getGuest_name();
            holder.getGuestNameText(holder).setText(guestName);
            String guestReply = comment.getGuest_answer();
            holder.getGuestReplyText(holder).setText(guestReply);
            // This is the answer's support count from getSupport_counts, not the question count
            // shown on the question-only row.
            String guestSupportCount = comment.getSupport_counts() + "";
            holder.getGuestSupportCountText(holder).setText(guestSupportCount);
            String guestReplyCount = comment.getDiscuss_counts() + "";
            holder.getEnterCommentCountText(holder).setText(guestReplyCount);
            // Appending "000" to the decimal text scales the value by 1000 before TimeFormatter
            // reads it, so 1500 becomes "1500000".
            holder.getCreateTimeText(holder).setText(TimeFormatter.formatTime(comment.getCreated_at()+"000"));

            Glide.with(context).load(comment.getUser_image()).apply(ImageOptions.avatarOptions()).into(holder.getHeadImage(holder));
            Glide.with(context).load(comment.getGuest_image()).apply(ImageOptions.avatarOptions()).into(holder.getGuestHeadImage(holder));
            // Null and empty both mean there is no answer image, and the view is hidden. It is
            // made visible again when a recycled holder binds a comment that has an image.
            if (comment.getGuest_answer_image() != null && !comment.getGuest_answer_image().equals("")){
                holder.getGuestReplyImage(holder).setVisibility(View.VISIBLE);
                Glide.with(context).load(comment.getGuest_answer_image()).apply(ImageOptions.coverOptions()).into(holder.getGuestReplyImage(holder));
                holder.getGuestReplyImage(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Answer-image tap sends code 10 with value -1.
                            listener.onCommentAction(10, -1, position, comment);
                        }
                    }
                });
            }else {
                holder.getGuestReplyImage(holder).setVisibility(View.GONE);
            }

            holder.getHeadLayout(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCommentAction(9, comment.getUser_id(), position, comment);
                    }
                }
            });

            ThemeUtil.setMainBackgroundColorRes((Activity) context, !isNightMode, holder.itemView);
            // Only the row background and the two name views are themed.
            ThemeUtil.setTextColorRes((Activity) context, !isNightMode, holder.getGuestNameText(holder), holder.getNameText(holder));
        }
    }

    /**
     * Fills the header from the topic. When the topic is null it returns before touching any view,
     * so the header keeps whatever the layout or an earlier bind left.
     */
    public final void bindHeadViewHolder(final DetailHeadVh holder, int position) {
        if (topic == null){
            return;
        }
        // 话题详情顶部
        Glide.with(context).load(topic.getHeadline_image()).apply(ImageOptions.coverOptions()).into(holder.getTopImage(holder));
        Glide.with(context).load(topic.getAvatar()).apply(ImageOptions.avatarOptions()).into(holder.getGuestHeadImage(holder));

        // The shared header layout also holds topic-mode views. This adapter always shows the
        // guest set and hides the topic set and the talk-news block.
        holder.getGuestLayout(holder).setVisibility(View.VISIBLE);
        holder.getGuestDetailLayout(holder).setVisibility(View.VISIBLE);
        holder.getTopicLayout(holder).setVisibility(View.GONE);
        holder.getTalkNewsLayout(holder).setVisibility(View.GONE);
        holder.getGuestTagImage(holder).setVisibility(View.VISIBLE);
        holder.getTopicTagImage(holder).setVisibility(View.GONE);
        holder.getGuestNameText(holder).setText(topic.getGuest_name());
        holder.getGuestWorkText(holder).setText(topic.getGuest_profession());
        holder.getInfoText(holder).setText(topic.getTitle());
        // The follow count is shown as the number followed by a suffix from a string resource.
        holder.getFollowCountText(holder).setText(topic.getFollow_counts() + context.getResources().getString(R.string.guest_follow_tail));
        holder.getTotalLayout(holder).setVisibility(View.VISIBLE);
        // Status picks the totals line. Status 1 shows only the question count and the collection
        // label. Status 2 and 3 add the answered count, and 3 clears the status label. Any other
        // status leaves these three views as they were.
        if (topic.getStatus() ==  1) {
            holder.getTotalQuestionText(holder).setText(topic.getTotal_questions() + context.getResources().getString(R.string.guest_question_tail));
            holder.getTotalReplyText(holder).setVisibility(View.GONE);
            holder.getTotalStatusText(holder).setText(R.string.status_collection);
        }else if (topic.getStatus() == 2){
            holder.getTotalQuestionText(holder).setText(topic.getTotal_questions() + context.getResources().getString(R.string.guest_question_tail));
            // The font tag colours only the answered number. Html.fromHtml turns the markup into
            // styled text, so setText shows the styling rather than the raw tags.
            String totalReplyCount = "<font color='#df3031'>" + topic.getAnswered_questions()+ "</font>" +context.getResources().getString(R.string.guest_reply_tail);
            holder.getTotalReplyText(holder).setText(Html.fromHtml(totalReplyCount));
            holder.getTotalReplyText(holder).setVisibility(View.VISIBLE);
            holder.getTotalStatusText(holder).setText(R.string.status_under_doing);
        } else if(topic.getStatus() == 3){
            holder.getTotalQuestionText(holder).setText(topic.getTotal_questions() + context.getResources().getString(R.string.guest_question_tail));
            String totalReplyCount = "<font color='#df3031'>" + topic.getAnswered_questions()+ "</font>" +context.getResources().getString(R.string.guest_reply_tail);
            holder.getTotalReplyText(holder).setText(Html.fromHtml(totalReplyCount));
            holder.getTotalReplyText(holder).setVisibility(View.VISIBLE);
            holder.getTotalStatusText(holder).setText("");
        }

        // Theming runs after the content and status views are set, and covers the backgrounds and
        // the three totals texts.
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !isNightMode, holder.getTalkNewsLayout(holder),
                holder.getFollowLayout(holder), holder.getGuestDetailLayout(holder));
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !isNightMode, holder.getTotalLayout(holder));
        ThemeUtil.setTextColorRes((Activity) context, !isNightMode, holder.getTotalQuestionText(holder),
                holder.getTotalReplyText(holder), holder.getTotalStatusText(holder));

        // Kept in a field because the description click listener outlives this call and must read
        // the same text.
        characterDescription = topic.getCharacter_description();
        String characterShowStr = topic.getCharacter_description();
        if (topic.isAlready_follow()){
            holder.getFollowIcon(holder).setBackgroundResource(R.drawable.icon_topic_detail_followed);
        }else{
            holder.getFollowIcon(holder).setBackgroundResource(R.drawable.icon_topic_follow);
        }
        // More than 100 characters counts as long, so a description of exactly 100 characters is
        // shown whole.
        if (characterDescription != null && characterDescription.length() > 100){
            isLongDescription = true;
        }else {
            isLongDescription = false;
        }
        // A 150-character description that is not expanded shows its first 100 characters plus
        // "..." together with the open hint. Once expanded, a rebind shows all 150 characters and
        // hides the hint.
        if (isLongDescription && !isExpanded){
            characterShowStr = characterDescription.substring(0, 100)+"...";
            holder.getGuestDetailOpenLayout(holder).setVisibility(View.VISIBLE);
        }else{
            holder.getGuestDetailOpenLayout(holder).setVisibility(View.GONE);
        }

        holder.getGuestDetailText(holder).setText(characterShowStr);
        holder.getGuestDetailText(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Taps on a short description do nothing. substring(0, 100) is reached only when
               // isLongDescription is true, so the text is known to be longer than 100 characters.
               if (isLongDescription) {
                   // The toggle updates the views directly rather than requesting a rebind. It
                   // stores the state in isExpanded, so a later bind shows the same form.
                   isExpanded = !isExpanded;
                   String showStr;
                   if (isExpanded){
                       showStr = characterDescription;
                       holder.getGuestDetailOpenLayout(holder).setVisibility(View.GONE);
                   }else{
                       showStr =  characterDescription.substring(0, 100)+"...";
                       holder.getGuestDetailOpenLayout(holder).setVisibility(View.VISIBLE);
                   }
                   holder.getGuestDetailText(holder).setText(showStr);
               }
            }
        });
        holder.getFollowLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Follow tap sends code 4 with the topic id, index 0 and no comment. The
                    // follow icon changes only on the next header bind, which reads
                    // isAlready_follow.
                    listener.onCommentAction(4, topic.getTopic_id(), 0, null);
                }
            }
        });
    }

    /**
     * Caches the header views once, when the holder is created. Like the other holders, its
     * getters ignore the holder argument and return their own fields.
     */
    public class DetailHeadVh extends RecyclerView.ViewHolder{
        public ImageView topImage;
        public RelativeLayout followLayout;
        public RelativeLayout guestLayout;
        public RelativeLayout topicLayout;
        public RelativeLayout guestDetailLayout;
        public RelativeLayout talkNewsLayout;
        public RelativeLayout guestDetailOpenLayout;
        public RelativeLayout totalLayout;
        public ImageView guestHeadImage;
        public ImageView followIcon;
        public ImageView guestTagImage;
        public ImageView topicTagImage;
        public TextView guestNameText;
        public TextView guestWorkText;
        public TextView infoText;
        public TextView followCountText;
        public TextView totalQuestionText;
        public TextView totalReplyText;
        public TextView totalStatusText;
        public TextView guestDetailText;


        public DetailHeadVh(View itemView) {
            super(itemView);
            followLayout = (RelativeLayout) itemView.findViewById(R.id.item_topic_top_follow_layout);
            guestLayout = (RelativeLayout) itemView.findViewById(R.id.item_topic_top_guest_layout);
            guestHeadImage = (ImageView) itemView.findViewById(R.id.item_topic_top_guest_head);
            guestNameText = (TextView) itemView.findViewById(R.id.item_topic_top_guest_name);
            guestWorkText = (TextView) itemView.findViewById(R.id.item_topic_top_guest_work);
            infoText = (TextView) itemView.findViewById(R.id.item_topic_top_info);
            topicLayout = (RelativeLayout) itemView.findViewById(R.id.item_topic_top_topic_layout);
            TextView topicNameText = (TextView) itemView.findViewById(R.id.item_topic_top_topic_name);
            followIcon = (ImageView) itemView.findViewById(R.id.item_topic_top_follow_icon);
            followCountText = (TextView) itemView.findViewById(R.id.item_topic_top_follow_num);
            guestDetailLayout = (RelativeLayout) itemView.findViewById(R.id.item_topic_guest_detail_layout);
            talkNewsLayout = (RelativeLayout) itemView.findViewById(R.id.item_topic_talk_news_layout);
            guestDetailText = (TextView) itemView.findViewById(R.id.item_topic_guest_detail_tv);
            guestDetailOpenLayout = (RelativeLayout) itemView.findViewById(R.id.item_topic_guest_detail_open);
            RecyclerView talkNewsRecycler = (RecyclerView) itemView.findViewById(R.id.item_topic_talk_news_recyle);
            topImage = (ImageView) itemView.findViewById(R.id.item_topic_top_img);
            topicTagImage = (ImageView) itemView.findViewById(R.id.topic_catagory_tag_topic);
            guestTagImage = (ImageView) itemView.findViewById(R.id.topic_catagory_tag_guest);
            totalLayout = (RelativeLayout) itemView.findViewById(R.id.item_topic_guest_total);
            totalQuestionText = (TextView) itemView.findViewById(R.id.item_topic_guest_total_question);
            totalReplyText = (TextView) itemView.findViewById(R.id.item_topic_guest_total_reply);
            totalStatusText = (TextView) itemView.findViewById(R.id.item_topic_guest_total_status);
        }

        public ImageView getFollowIcon(DetailHeadVh holder) {
            return followIcon;
        }

        public RelativeLayout getGuestDetailOpenLayout(DetailHeadVh holder) {
            return guestDetailOpenLayout;
        }

        public TextView getGuestDetailText(DetailHeadVh holder) {
            return guestDetailText;
        }

        public RelativeLayout getTalkNewsLayout(DetailHeadVh holder) {
            return talkNewsLayout;
        }

        public RelativeLayout getFollowLayout(DetailHeadVh holder) {
            return followLayout;
        }

        public ImageView getGuestTagImage(DetailHeadVh holder) {
            return guestTagImage;
        }

        public ImageView getTopicTagImage(DetailHeadVh holder) {
            return topicTagImage;
        }

        public RelativeLayout getTopicLayout(DetailHeadVh holder) {
            return topicLayout;
        }

        public RelativeLayout getGuestLayout(DetailHeadVh holder) {
            return guestLayout;
        }

        public RelativeLayout getTotalLayout(DetailHeadVh holder) {
            return totalLayout;
        }

        public TextView getTotalQuestionText(DetailHeadVh holder) {
            return totalQuestionText;
        }

        public TextView getTotalReplyText(DetailHeadVh holder) {
            return totalReplyText;
        }

        public TextView getTotalStatusText(DetailHeadVh holder) {
            return totalStatusText;
        }

        public ImageView getTopImage(DetailHeadVh holder) {
            return topImage;
        }

        public ImageView getGuestHeadImage(DetailHeadVh holder) {
            return guestHeadImage;
        }

        public TextView getGuestNameText(DetailHeadVh holder) {
            return guestNameText;
        }

        public TextView getGuestWorkText(DetailHeadVh holder) {
            return guestWorkText;
        }

        public TextView getInfoText(DetailHeadVh holder) {
            return infoText;
        }

        public TextView getFollowCountText(DetailHeadVh holder) {
            return followCountText;
        }

        public RelativeLayout getGuestDetailLayout(DetailHeadVh holder) {
            return guestDetailLayout;
        }

    }

    /**
     * Caches the views of the question-with-answer row. Its asker-side IDs are shared with
     * VhGuestCollect, and its guest-side IDs cover the answer, its support control, the time, the
     * discussion count and the answer image.
     */
    public class VhGuestItem extends RecyclerView.ViewHolder{

        public TextView nameText;
        public TextView contentText;
        public TextView guestNameText;
        public TextView guestReplyText;
        public TextView guestSupportCountText;
        public TextView enterCommentCountText;
        public TextView createTimeText;
        public RelativeLayout headLayout;
        public RelativeLayout enterCommentLayout;
        public RelativeLayout guestHeadLayout;
        public RelativeLayout guestSupportLayout;
        public ImageView headImage;
        public ImageView guestHeadImage;
        public ImageView guestReplyImage;
        public ImageView guestSupportIcon;

        public TextView getGuestSupportCountText(VhGuestItem holder) {
            return guestSupportCountText;
        }

        public ImageView getGuestSupportIcon(VhGuestItem holder) {
            return guestSupportIcon;
        }

        public RelativeLayout getGuestSupportLayout(VhGuestItem holder) {
            return guestSupportLayout;
        }

        public VhGuestItem(View itemView) {
            super(itemView);
            headLayout = (RelativeLayout) itemView.findViewById(R.id.guest_comment_q_head_layout);
            headImage = (ImageView) itemView.findViewById(R.id.guest_comment_q_head);
            nameText = (TextView) itemView.findViewById(R.id.guest_comment_q_name);
            contentText = (TextView) itemView.findViewById(R.id.guest_comment_q_content);
            guestHeadLayout = (RelativeLayout) itemView.findViewById(R.id.guest_comment_guest_head_layout);
            guestHeadImage = (ImageView) itemView.findViewById(R.id.guest_comment_guest_head);
            guestNameText = (TextView) itemView.findViewById(R.id.guest_comment_guest_name);
            guestSupportLayout = (RelativeLayout) itemView.findViewById(R.id.guest_comment_guest_support_layout);
            guestSupportCountText = (TextView) itemView.findViewById(R.id.guest_comment_guest_support_num);
            guestSupportIcon = (ImageView) itemView.findViewById(R.id.guest_comment_guest_support_icon);
            guestReplyText = (TextView) itemView.findViewById(R.id.guest_comment_guest_reply);
            createTimeText = (TextView) itemView.findViewById(R.id.guest_comment_create_time);
            enterCommentLayout = (RelativeLayout) itemView.findViewById(R.id.guest_comment_enter_comment_layout);
            enterCommentCountText = (TextView) itemView.findViewById(R.id.guest_comment_enter_comment_num);
            guestReplyImage = (ImageView) itemView.findViewById(R.id.guest_comment_guest_reply_img);
        }


        public TextView getNameText(VhGuestItem holder) {
            return nameText;
        }

        public TextView getContentText(VhGuestItem holder) {
            return contentText;
        }

        public TextView getGuestNameText(VhGuestItem holder) {
            return guestNameText;
        }

        public TextView getGuestReplyText(VhGuestItem holder) {
            return guestReplyText;
        }

        public TextView getEnterCommentCountText(VhGuestItem holder) {
            return enterCommentCountText;
        }

        public TextView getCreateTimeText(VhGuestItem holder) {
            return createTimeText;
        }

        public RelativeLayout getHeadLayout(VhGuestItem holder) {
            return headLayout;
        }

        public ImageView getHeadImage(VhGuestItem holder) {
            return headImage;
        }

        public ImageView getGuestHeadImage(VhGuestItem holder) {
            return guestHeadImage;
        }

        public ImageView getGuestReplyImage(VhGuestItem holder) {
            return guestReplyImage;
        }
    }

    /**
     * Keeps no view references, so the empty-data layout appears exactly as inflated.
     */
    public class VhEmptyView extends RecyclerView.ViewHolder{

        public VhEmptyView(View itemView) {
            super(itemView);
        }
    }

    public final void bindEmptyView(VhEmptyView holder){

    }



    /**
     * Receives forwarded taps. The first argument is the action code: 3 row, 4 follow, 7 answer
     * support, 9 asker avatar, 10 answer image, 11 question support. The second is a value that
     * depends on the code: 1, the asker's user id, -1 or the topic id. The last two are the
     * comment index and the comment; the follow tap passes 0 and null.
     */
    public interface CommentActionListener {
        void onCommentAction(int comment, int actionType, int clickPosition, TopicComment comment1);
    }
}
