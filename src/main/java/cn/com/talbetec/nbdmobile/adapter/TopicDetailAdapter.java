/*
 * Feeds a RecyclerView for a topic screen. Position 0 is a header with the topic's image, a
 * horizontal list of related articles, counts, a follow icon and a description that folds at 100
 * characters. Position 1 is a two-tab bar. Later positions hold one row per comment, or a single
 * empty-state row when there are none. Taps are not acted on here: each becomes an integer action
 * code passed to TopicActionListener. Fields shared between binds (the tab underline flag and the
 * description fold state) let rows redraw consistently after setComments, setTopicInfo or
 * toggleCommentsExpanded.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import c.h.a.a.p.TimeFormatter;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.GuestAndTopic;
import cn.com.talbetec.nbdmobile.model.bean.TopicComment;

import java.util.List;

public class TopicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type code for position 0. The four codes (666, 888, 1, -1) must differ from one
     * another, because getItemViewType returns them and onCreateViewHolder switches on them to
     * choose a layout.
     */
    private static final int HEAD_INFO = 666;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Rebuilt on every header bind that has related articles, so it always wraps the current
     * topic's list.
     */
    private RecyleTopicRelativeNewsAdapter relatedNewsAdapter;
    private boolean showImages;
    private boolean nightMode;
    /**
     * Copied from topicInfo on each header bind. The description click listener reads this field,
     * not a local copy, when it folds or unfolds the text.
     */
    private String description;
    private GuestAndTopic topicInfo;
    private List<TopicComment> comments;

    /**
     * Action codes sent from this file are 1 and 2 for the bar's tabs, 3 for a comment row, 4 for
     * follow, 7 for support and 9 for a commenter's name. commentId carries the comment id, except
     * the user id for 9, the topic id for 4, and -1 for the tabs.
     */
    public interface TopicActionListener {
        void onTopicAction(int actionType, int commentId, int index, TopicComment topicComment);
    }

    /**
     * May stay null; every click handler checks it before calling, so taps are simply ignored
     * until a listener is set.
     */
    private TopicActionListener listener;
    private static final int EMPTY_ITEM = -1;
    private static final int COMMENT_SECTION = 888;
    private static final int COMMENT_ITEM = 1;
    /**
     * false shows the left tab's underline and true shows the right one; read only by
     * bindCommentSection.
     */
    private boolean commentsExpanded;

    /**
     * topicInfo and comments start null here. Until they are set, the header binds nothing, and
     * the list is the header, the bar and one empty row.
     */
    public TopicDetailAdapter(Context context, boolean showImgs, boolean nightMode, TopicActionListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.showImages = showImgs;
        this.nightMode = nightMode;
        this.listener = listener;
    }

    /**
     * The screen's form: the day flag and the text-mode flag (text mode hides the related news
     * images), then the topic and its comments. The listener is set afterwards.
     */
    public TopicDetailAdapter(Context context, boolean isDay, boolean isTextMode, GuestAndTopic topicInfo, List<TopicComment> comments) {
        // Both flags are inverted on the way in. For example, isDay=true and isTextMode=false give
        // nightMode=false and showImages=true.
        this(context, !isTextMode, !isDay, null);
        this.topicInfo = topicInfo;
        this.comments = comments;
    }

    public void setOnTalkEventListener(TopicActionListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the section underline to the other tab. The screen calls it only when the tab really
     * changes, and redraws afterwards; the flag is not read.
     */
    public void toggleCommentsExpanded(boolean flag) {
        // Because the flag is flipped rather than assigned, two calls for one tab change leave the
        // underline where it started. Nothing is redrawn until the adapter is notified.
        commentsExpanded = !commentsExpanded;
    }

    /**
     * Only the reference is stored. notifyDataSetChanged rebinds every row, including the header,
     * which rebuilds the related-news adapter.
     */
    public void setComments(List<TopicComment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void setTopicInfo(GuestAndTopic topicInfo) {
        this.topicInfo = topicInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no comments there are three rows: header, bar and one empty-state row. Otherwise,
        // for example, 5 comments give 5 + 2 = 7 rows.
        if (comments == null || comments.size() == 0) {
            return 3;
        } else {
            return comments.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD_INFO;
        } else if (position == 1) {
            return COMMENT_SECTION;
        } else {
            // Every position from 2 on is a comment row if any comments exist. With none, position
            // 2 is the only such row and gets the empty-state type.
            return comments != null && comments.size() >= 1 ? COMMENT_ITEM : EMPTY_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case HEAD_INFO:
                // The view variable declared in this case is reused by the later cases, since all
                // cases of a switch share one scope.
                View view = inflater.inflate(R.layout.topic_detail_top_info, parent, false);
                holder = new DetailHeadVh(view);
                break;
            case EMPTY_ITEM:
                view = inflater.inflate(R.layout.empty_list_data_layout, parent, false);
                holder = new VhEmptyView(view);
                break;
            case COMMENT_SECTION:
                view = inflater.inflate(R.layout.topic_detail_comment_section, parent, false);
                holder = new VhCommentSection(view);
                break;
            case COMMENT_ITEM:
                view = inflater.inflate(R.layout.topic_detail_comment_topic, parent, false);
                holder = new VhTopicItem(view);
                break;
        }
        return holder;
    }

    private class VhEmptyView extends RecyclerView.ViewHolder {
        public VhEmptyView(View itemView) {
            super(itemView);
        }
    }

    private class VhCommentSection extends RecyclerView.ViewHolder {
        RelativeLayout leftSection;
        RelativeLayout rightSection;
        TextView leftLine;
        TextView rightLine;
        TextView leftText;
        TextView rightText;

        public VhCommentSection(View view) {
            super(view);
            LinearLayout commentSectionLayout = (LinearLayout) view.findViewById(R.id.item_topic_comment_section_layout);
            leftSection = (RelativeLayout) view.findViewById(R.id.item_topic_comment_left_section);
            leftText = (TextView) view.findViewById(R.id.item_topic_comment_left_tv);
            leftLine = (TextView) view.findViewById(R.id.item_topic_comment_left_line);

            rightSection = (RelativeLayout) view.findViewById(R.id.item_topic_comment_right_section);
            rightText = (TextView) view.findViewById(R.id.item_topic_comment_right_tv);
            rightLine = (TextView) view.findViewById(R.id.item_topic_comment_right_line);
        }
    }

    private class VhTopicItem extends RecyclerView.ViewHolder {
        ImageView guestHead;
        TextView guestName;
        RelativeLayout guestNameLayout;
        RelativeLayout supportLayout;
        TextView supportNum;
        TextView replyButton;
        RelativeLayout enterCommentLayout; // 进入评论布局
        TextView enterCommentNum;
        TextView createTime;
        ImageView supportIcon;

        public VhTopicItem(View view) {
            super(view);

            guestNameLayout = (RelativeLayout) view.findViewById(R.id.guest_name_layout);
            guestHead = (ImageView) view.findViewById(R.id.guest_comment_guest_head);
            guestName = (TextView) view.findViewById(R.id.guest_comment_guest_name);
            supportLayout = (RelativeLayout) view.findViewById(R.id.guest_comment_guest_support_layout);
            supportNum = (TextView) view.findViewById(R.id.guest_comment_guest_support_num);
            replyButton = (TextView) view.findViewById(R.id.guest_comment_guest_reply);
            createTime = (TextView) view.findViewById(R.id.guest_comment_create_time);
            enterCommentNum = (TextView) view.findViewById(R.id.guest_comment_enter_comment_num);
            enterCommentLayout = (RelativeLayout) view.findViewById(R.id.guest_comment_enter_comment_layout);
            supportIcon = (ImageView) view.findViewById(R.id.guest_comment_guest_support_icon);
        }
    }

    private class DetailHeadVh extends RecyclerView.ViewHolder {
        TextView guestName;

        RelativeLayout followLayout;
        TextView info;

        RelativeLayout topicLayout;
        ImageView topicTagIcon;
        // 嘉宾的详情
        RelativeLayout guestLayout;
        ImageView guestTagIcon;

        ImageView followIcon; // 显示关注状态的图标
        TextView followNum; // 关注人数

        // 显示嘉宾另外的详情(描述)
        RelativeLayout guestDetailLayout; // 描述不为空时显示
        RelativeLayout guestDetailOpen;  // 描述过长且未展开时显示
        TextView guestDetailText;

        // 侃新闻布局
        RelativeLayout talkNewsLayout;
        TextView talkNewsGap;
        RecyclerView talkNewsRecycler;

        ImageView topImage;

        public DetailHeadVh(View view) {
            super(view);
            followLayout = (RelativeLayout) view.findViewById(R.id.item_topic_top_follow_layout);
            guestLayout = (RelativeLayout) view.findViewById(R.id.item_topic_top_guest_layout);
            ImageView guestHead = (ImageView) view.findViewById(R.id.item_topic_top_guest_head);
            guestName = (TextView) view.findViewById(R.id.item_topic_top_guest_name);
            info = (TextView) view.findViewById(R.id.item_topic_top_info);
            topicLayout = (RelativeLayout) view.findViewById(R.id.item_topic_top_topic_layout);
            topicName = (TextView) view.findViewById(R.id.item_topic_top_topic_name);
            followIcon = (ImageView) view.findViewById(R.id.item_topic_top_follow_icon);
            followNum = (TextView) view.findViewById(R.id.item_topic_top_follow_num);
            guestDetailLayout = (RelativeLayout) view.findViewById(R.id.item_topic_guest_detail_layout);
            talkNewsLayout = (RelativeLayout) view.findViewById(R.id.item_topic_talk_news_layout);
            guestDetailText = (TextView) view.findViewById(R.id.item_topic_guest_detail_tv);
            guestDetailOpen = (RelativeLayout) view.findViewById(R.id.item_topic_guest_detail_open);
            talkNewsRecycler = (RecyclerView) view.findViewById(R.id.item_topic_talk_news_recyle);
            topImage = (ImageView) view.findViewById(R.id.item_topic_top_img);
            topicTagIcon = (ImageView) view.findViewById(R.id.topic_catagory_tag_topic);
            guestTagIcon = (ImageView) view.findViewById(R.id.topic_catagory_tag_guest);
            talkNewsGap = (TextView) view.findViewById(R.id.item_topic_talk_news_gap);
        }

        /**
         * Assigned in the constructor above; where a field is declared in the class body does not
         * affect that assignment.
         */
        private TextView topicName;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The onCreateViewHolder switch has no default branch, so its holder variable can be left
        // null; this guard skips binding in that case.
        if (holder == null) return;
        if (holder instanceof DetailHeadVh) {
            DetailHeadVh topicDetailHead = (DetailHeadVh) holder;
            bindHeadView(topicDetailHead, position);
        } else if (holder instanceof VhCommentSection) {
            VhCommentSection vhCommentSection = (VhCommentSection) holder;
            bindCommentSection(vhCommentSection);
        } else if (holder instanceof VhTopicItem) {
            VhTopicItem vhTopicItem = (VhTopicItem) holder;
            // Subtracting 2 skips the header and the bar, so adapter position 2 maps to comment 0
            // and position 6 to comment 4.
            bindCommentItem(vhTopicItem, position - 2);
        } else if (holder instanceof VhEmptyView) {
            VhEmptyView vhEmptyView = (VhEmptyView) holder;
            bindEmptyView(vhEmptyView);
        }
    }

    /**
     * The empty-state layout is static, so there is nothing to fill in.
     */
    private void bindEmptyView(VhEmptyView holder) {

    }

    private void bindCommentItem(VhTopicItem holder, final int commentIndex) {
        // Guards against an index past the current list, for example a bind that runs after
        // setComments swapped in a shorter list.
        if (comments == null || comments.size() <= commentIndex) {
            return;
        }
        // Captured as final by the click handlers below. Each bind installs new handlers, so a
        // recycled row always reports the comment it currently shows.
        final TopicComment comment = comments.get(commentIndex);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTopicAction(3, comment.getId(), commentIndex, comment);
                }
            }
        });
        // The already-supported branch still installs a do-nothing handler. Holders are recycled,
        // and without it a row could keep the support handler from a comment it showed earlier.
        if (comment.isAlready_support()) {
            holder.supportIcon.setBackgroundResource(R.drawable.icon_topic_support_s_red);
            holder.supportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            holder.supportIcon.setBackgroundResource(R.drawable.icon_topic_support_s);
            holder.supportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTopicAction(7, comment.getId(), commentIndex, comment);
                    }
                }
            });
        }
        holder.guestName.setText(comment.getUser_name());
        holder.replyButton.setText(comment.getBody());
        // Appending an empty string turns the count into text, so setText(CharSequence) is used
        // instead of the setText(int) overload, which treats an int as a string resource id.
        holder.supportNum.setText(comment.getSupport_counts() + "");
        holder.enterCommentNum.setText(comment.getChildren_counts() + "");
        // Appending three zeros scales the value by 1000 as a decimal string; for example, 1500
        // becomes "1500000" before formatTime sees it.
        holder.createTime.setText(TimeFormatter.formatTime( comment.getCreated_at() + "000"));
        Glide.with(context)
                .load(comment.getUser_image())
                .apply(ImageOptions.avatarOptions())
                .into(holder.guestHead);

        holder.createTime.setText(TimeFormatter.formatTime( comment.getCreated_at() + "000"));
        holder.guestNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Unlike the other comment actions, this one passes the commenter's user id
                    // instead of the comment id.
                    listener.onTopicAction(9, comment.getUser_id(), commentIndex, comment);
                }
            }
        });
        // ThemeUtil receives the inverse of nightMode, which is the screen's day flag. The cast
        // requires the adapter's context to be an Activity, or binding throws ClassCastException.
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode,holder.itemView);
        ThemeUtil.setTextColorRes((Activity) context, !nightMode,holder.guestName);
    }

    /**
     * Kept across rebinds, so a header redrawn after notifyDataSetChanged keeps the user's folded
     * or unfolded state. It is not reset when the topic changes.
     */
    private boolean descExpanded;
    /**
     * Recomputed on every header bind. The description click handler reads it later to decide
     * whether toggling applies.
     */
    private boolean descLong;

    /**
     * Binds the bar. The underline follows commentsExpanded, and each tab reports its own action
     * code instead of changing the flag itself.
     */
    private void bindCommentSection(VhCommentSection holder) {
        if (commentsExpanded) {
            holder.rightLine.setVisibility(View.VISIBLE);
            holder.leftLine.setVisibility(View.GONE);
        } else {
            holder.leftLine.setVisibility(View.VISIBLE);
            holder.rightLine.setVisibility(View.GONE);
        }
        holder.leftSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Index 1 is the bar's own position, and -1 stands for no comment, since a tab
                    // tap is not tied to any comment.
                    listener.onTopicAction(1, -1, 1, null);
                }
            }
        });
        holder.rightSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTopicAction(2, -1, 1, null);
                }
            }
        });
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode,holder.itemView);
        ThemeUtil.setTextColorRes((Activity) context, !nightMode,holder.leftText,holder.rightText);
    }

    /**
     * Returns before touching any view while topicInfo is null, so the header keeps its inflated
     * defaults until setTopicInfo supplies data.
     */
    private void bindHeadView(final DetailHeadVh holder, int position) {
        if (topicInfo == null) return;
        // These visibilities are fixed for this screen. They are set on every bind, not just once,
        // so they hold on recycled holders too.
        holder.guestLayout.setVisibility(View.GONE);
        holder.talkNewsLayout.setVisibility(View.VISIBLE);
        holder.topicLayout.setVisibility(View.VISIBLE);
        holder.guestTagIcon.setVisibility(View.GONE);
        holder.topicTagIcon.setVisibility(View.VISIBLE);
        // top 图片
        Glide.with(context)
                .load(topicInfo.getHeadline_image())
                .apply(ImageOptions.coverOptions())
                .into(holder.topImage);

        // 侃新闻
        if (topicInfo.getRelated_articles() != null && topicInfo.getRelated_articles().size() > 0) {
            // The list is shown only for a non-empty related list. Its layout manager and adapter
            // are created anew on each bind, replacing those of any earlier bind.
            holder.talkNewsRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.talkNewsRecycler.setLayoutManager(manager);
            // Receives the inverse of showImages, so text mode (showImages false) passes true.
            relatedNewsAdapter = new RecyleTopicRelativeNewsAdapter(context, topicInfo.getRelated_articles(), nightMode, !showImages);
            relatedNewsAdapter.setListener(new RecyleTopicRelativeNewsAdapter.ArticleClickListener() {
                @Override
                public void onArticleClick(ArticleInfo articleInfo) {
                    // The cast again requires an Activity context.
                    ArticleJumpUtil.openArticle((Activity) context,articleInfo,"",false);
                }
            });
            holder.talkNewsRecycler.setAdapter(relatedNewsAdapter);
        } else {
            holder.talkNewsRecycler.setVisibility(View.GONE);
        }
        // 夜间模式
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode, holder.talkNewsLayout, holder.followLayout, holder.guestDetailLayout);
        ThemeUtil.setTextColorRes((Activity) context, !nightMode, holder.topicName);
        ThemeUtil.setGapBackgroundColorRes((Activity) context, !nightMode, holder.talkNewsGap);
        holder.guestName.setText(topicInfo.getGuest_name());
        holder.info.setText(topicInfo.getTitle());
        // Each count is followed by a suffix string resource.
        holder.followNum.setText(topicInfo.getFollow_counts() + context.getResources().getString(R.string.guest_follow_tail));
        holder.topicName.setText(topicInfo.getDiscuss_counts() + context.getResources().getString(R.string.guest_join_tail));
        if (topicInfo.isAlready_follow()) {
            holder.followIcon.setBackgroundResource(R.drawable.icon_topic_detail_followed);
        } else {
            holder.followIcon.setBackgroundResource(R.drawable.icon_topic_follow);
        }
        description = topicInfo.getDesc();
        String displayDesc;
        // displayDesc gets the same value in both branches; only the layout's visibility depends
        // on the description being null or empty.
        if (description == null || description.equals("")) {
            holder.guestDetailLayout.setVisibility(View.GONE);
            displayDesc = description;
        } else {
            holder.guestDetailLayout.setVisibility(View.VISIBLE);
            displayDesc = description;
        }
        // Only text longer than 100 characters folds. For example, a 150-character description
        // folds to its first 100 characters plus "...", 103 in all, while exactly 100 characters
        // stays whole.
        if (description != null && description.length() > 100) {
            descLong = true;
        } else {
            descLong = false;
        }
        if (descLong) {
            // When expanded, displayDesc already holds the full description, so only the hint is
            // hidden.
            if (descExpanded) {

                holder.guestDetailOpen.setVisibility(View.GONE);
            } else {
                displayDesc = description.substring(0, 100) + "...";
                holder.guestDetailOpen.setVisibility(View.VISIBLE);
            }
        } else {
            holder.guestDetailOpen.setVisibility(View.GONE);
        }
        holder.guestDetailText.setText(displayDesc);
        // Taps on short text do nothing. For long text, each tap flips descExpanded and updates
        // this holder's views directly, without notifying the adapter. It reads description and
        // descLong from the fields as set by the latest header bind.
        holder.guestDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (descLong) {
                    descExpanded = !descExpanded;
                    String displayDesc;
                    if (descExpanded) {
                        displayDesc = description;
                        holder.guestDetailOpen.setVisibility(View.GONE);
                    } else {
                        displayDesc = description.substring(0, 100) + "...";
                        holder.guestDetailOpen.setVisibility(View.VISIBLE);
                    }
                    holder.guestDetailText.setText(displayDesc);
                }
            }
        });
        holder.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Index 0 is the header's position. The follow icon is not changed here; it
                    // changes only when a later bind sees a topic whose isAlready_follow differs.
                    listener.onTopicAction(4, topicInfo.getTopic_id(), 0, null);
                }
            }
        });
    }
}
