/*
 * Feeds a RecyclerView that shows a video detail page as one flat list. Position 0 is a header
 * with title, time and a collapsible description. An optional run of related videos follows, then
 * either one row per review or a single empty row. getItemCount() also recomputes videoCount and
 * headerCount, and getItemViewType() and onBindViewHolder() use those cached values to turn a list
 * position into an index into videos or reviews. So both depend on a count pass having run against
 * the current lists. Taps on rows and buttons are not handled here; they are passed to a
 * CommentActionListener with an action or item type.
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
import common.app.base.core.holder.ViewHolderFactory;
import c.h.a.a.p.ImageOptions;
import c.h.a.a.p.TimeFormatter;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.news.AliVideoHeadHolder;
import cn.com.talbetec.nbdmobile.holder.news.VideoSmallHolder;
import cn.com.talbetec.nbdmobile.holder.review.EmptyReviewHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.ArticleReview;

import java.util.ArrayList;
import java.util.List;

public class ArticleVideoCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built from the activity in the constructor and used for every row inflation.
     */
    public LayoutInflater inflater = null;
    public Activity activity;

    public String title;
    public String desc;
    public String time;
    public String shortDesc;
    /**
     * Set by bindHead when the description is over 138 characters. expanded then tracks whether
     * the full or the cut text is shown. Both live on the adapter, so the state survives rebinding
     * the header.
     */
    public boolean longDesc;
    public boolean expanded;
    public List<ArticleInfo> videos;
    /**
     * The constructor replaces this list with its argument, which may be null; the count and
     * view-type code checks for null before use.
     */
    public List<ArticleReview> reviews = new ArrayList<>();

    /**
     * When false, no review or empty rows are counted, so the list ends after the videos.
     */
    public boolean showReviews;

    /**
     * Number of video rows, or -1 when there are none, as written by getItemCount().
     */
    public int videoCount = -1;

    /**
     * Header row plus video rows; subtracting it from a position gives the review index.
     */
    public int headerCount = 0;

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    public CommentActionListener listener;

    public void setReviews(List<ArticleReview> reviews) {
        this.reviews = reviews;
    }

    public void setVideos(List<ArticleInfo> videos) {
        this.videos = videos;
    }

    /**
     * keepRead and pay_price are accepted but not stored; only the lists, texts and showReview
     * shape the list.
     */
    public ArticleVideoCommentAdapter(Activity context, List<ArticleReview> reviews,
                                      List<ArticleInfo> videos, boolean keepRead, String title,
                                      String desc, String time, long pay_price, boolean showReview) {
        activity = context;
        this.reviews = reviews;
        this.videos = videos;
        this.title = title;
        this.desc = desc;
        this.time = time;
        showReviews = showReview;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes whenever rows before it are
        // added or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // Resets and rebuilds the cached counts on each call. Example: 3 videos, 5 reviews and
        // showReviews true give count 1+3+5=9, headerCount 4 and videoCount 3. With no reviews the
        // count is 1+3+1=5, and the extra row is the empty placeholder.
        videoCount = -1;
        int count = 1;
        headerCount = 1;
        if(videos != null && videos.size() > 0) {
            count += videos.size();
            headerCount += videos.size();
            videoCount = videos.size();
        }
        if(showReviews) {
            if(reviews != null && reviews.size() > 0) {
                count += reviews.size();
            } else {
                // show empty items
                count += 1;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 0 header, 1 video, 2 empty placeholder, 3 review whose children include
        // staff reviews, and 4 other reviews.
        if(position == 0) {
            // header info
            return 0;
        }
        // Videos take positions 1 through videoCount, because the header holds 0. With videoCount
        // -1 this test never matches and position 1 starts the reviews.
        if(videoCount != -1 && position <= videoCount) {
            // videos
            return 1;
        } else {
            if(reviews != null && reviews.size() >0) {
                // Example with headerCount 4: position 6 maps to reviews index 2. An index past
                // the list yields -1, which onCreateViewHolder maps to a null holder.
                int index = position - headerCount;
                if(reviews.size() <= index) {
                    return -1;
                }
                if(reviews.get(index).isHas_children_staff_reviews()) {
                    return 3;
                } else {
                    return 4;
                }
            } else {
                // Reached when reviews is null or empty, which is the single placeholder row
                // counted when showReviews is set.
                return 2;
            }
        }
    }

    public int getHeaderCount() {
        return headerCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            default:
                return null;
            case 0:
                // The numeric first arguments are passed through to ViewHolderFactory unchanged.
                return ViewHolderFactory.createHeadHolder(1, parent, inflater);
            case 1:
                return ViewHolderFactory.createVideoHolder(5, parent, inflater);
            case 2:
                return ViewHolderFactory.createEmptyHolder(0, parent, inflater);
            case 3:
                // Type 3 rows use the layout with a nested reply section and bind it through
                // AuthorCommentHolder, whose ids differ from the plain row.
                View authorView = inflater.inflate(R.layout.review_item_with_author, parent, false);
                return new AuthorCommentHolder(authorView);
            case 4:
                View commentView = inflater.inflate(R.layout.review_item_without_author, parent, false);
                return new CommentHolder(commentView);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Covers the null holder that onCreateViewHolder returns for unknown types.
        if(holder == null) return;
        // Binding is chosen by the holder's runtime class rather than by view type. Index offsets
        // mirror getItemViewType: videos start at position 1, reviews at headerCount.
        if (holder instanceof AliVideoHeadHolder) {
            bindHead((AliVideoHeadHolder) holder);
        } else if (holder instanceof VideoSmallHolder) {
            bindVideoItem((VideoSmallHolder) holder, position -1);
        } else if (holder instanceof CommentHolder) {
            bindCommentItem((CommentHolder) holder, position - headerCount);
        } else if (holder instanceof AuthorCommentHolder) {
            bindAuthorCommentItem((AuthorCommentHolder) holder, position - headerCount);
        } else if(holder instanceof EmptyReviewHolder) {
            bindEmptyItem((EmptyReviewHolder) holder);
        }
    }

    public final void bindHead(final AliVideoHeadHolder holder) {
        holder.mTitleText.setText(title);
        holder.mTimeTv.setText(time);
        // Example: a 200-character description sets shortDesc to its first 138 characters and
        // shows the cover and expand icon until the text is tapped. A description of 138
        // characters or fewer is shown whole, and the text view is hidden if it is null or empty.
        if(desc != null && desc.length() > 138) {
            longDesc = true;
            shortDesc = desc.substring(0, 138);
        }
        if(longDesc) {
            if(expanded) {
                holder.mDescCover.setVisibility(View.GONE);
                holder.mDescIcon.setVisibility(View.GONE);
                holder.mDexcText.setText(desc);
            } else {
                holder.mDescCover.setVisibility(View.VISIBLE);
                holder.mDescIcon.setVisibility(View.VISIBLE);
                holder.mDexcText.setText(shortDesc);
            }
        } else {
            holder.mDescCover.setVisibility(View.GONE);
            holder.mDescIcon.setVisibility(View.GONE);
            if(desc != null && !desc.equals("")) {
                holder.mDexcText.setVisibility(View.VISIBLE);
                holder.mDexcText.setText(desc);
            } else {
                holder.mDexcText.setVisibility(View.GONE);
            }
        }
        // Tapping toggles between the cut and full text and flips expanded. Nothing happens for
        // short descriptions.
        holder.mDexcText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(longDesc) {
                    if(expanded) {
                        expanded = false;
                        holder.mDescCover.setVisibility(View.VISIBLE);
                        holder.mDescIcon.setVisibility(View.VISIBLE);
                        holder.mDexcText.setText(shortDesc);
                    } else {
                        expanded = true;
                        holder.mDescCover.setVisibility(View.GONE);
                        holder.mDescIcon.setVisibility(View.GONE);
                        holder.mDexcText.setText(desc);
                    }
                }
            }
        });
        holder.mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    // Type 1 with no ArticleInfo marks the pay button; video rows report type 0
                    // with their item.
                    listener.onItemClick(1, null);
                }
            }
        });
    }

    public final void bindAuthorCommentItem(final AuthorCommentHolder holder, final int index) {
        // index is already relative to reviews; review rows start at headerCount.
        final ArticleReview review = reviews.get(index);
        if(review == null) return;
        // Only the first review row shows the section title and red line above it.
        if (index == 0) {
            holder.topSectionTv.setVisibility(View.VISIBLE);
            holder.topRedLine.setVisibility(View.VISIBLE);
        } else {
            holder.topSectionTv.setVisibility(View.GONE);
            holder.topRedLine.setVisibility(View.GONE);
        }
        holder.parentName.setText(review.getUser_name());
        // Shows origin and formatted date joined by a middle dot.
        holder.repleyTv.setText(review.getOrigin() + "·" + review.getDate_format());
        holder.goodNumText.setText(""+review.getSupport_num());
        holder.parentContent.setText(review.getBody());
        if(review.isSupported()) {
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        } else {
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }
        Glide.with(activity).load(review.getUser_avatar_url()).apply(ImageOptions.avatarOptions()).into(holder.parentHeadImg);
        // The count view and its button appear only when the review has replies, using the label
        // "N条回复".
        if(review.getChildren_counts() > 0) {
            holder.replyCountTv.setVisibility(View.VISIBLE);
            holder.replyCountBtn.setVisibility(View.VISIBLE);
            holder.replyCountTv.setText(review.getChildren_counts() + "条回复");
        } else {
            holder.replyCountTv.setVisibility(View.GONE);
            holder.replyCountBtn.setVisibility(View.GONE);
        }
        // Every listener passes the review and its index in reviews, not the adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ArticleVideoCommentAdapter.this.listener != null) {
                    ArticleVideoCommentAdapter.this.listener.onReviewAction(ReviewAction.REPLY, review, index);
                }
            }
        });
        holder.alrtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ArticleVideoCommentAdapter.this.listener != null) {
                    ArticleVideoCommentAdapter.this.listener.onReviewAction(ReviewAction.ALRT, review, index);
                }
            }
        });
        holder.goodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ArticleVideoCommentAdapter.this.listener != null) {
                    ArticleVideoCommentAdapter.this.listener.onReviewAction(ReviewAction.GOOD, review, index);
                }
            }
        });
        // An empty listener makes the nested reply section handle its own taps, so they don't
        // reach the row's reply action.
        holder.autherReplaySection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        // This row type is chosen only when isHas_children_staff_reviews() is true, and it assumes
        // getChildren() holds at least one ArticleReview. The first child is shown as the nested
        // reply.
        final ArticleReview reply = (ArticleReview) review.getChildren().get(0);
        holder.subgoodNumText.setText(""+reply.getSupport_num());
        holder.subContent.setText(reply.getBody());
        if(reply.isSupported()) {
            holder.subgoodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        } else {
            holder.subgoodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }
        holder.subTime.setText(reply.getDate_format());
        holder.subgoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ArticleVideoCommentAdapter.this.listener != null) {
                    // The nested reply's like reports the child review but the parent's index.
                    ArticleVideoCommentAdapter.this.listener.onReviewAction(ReviewAction.GOOD, reply, index);
                }
            }
        });
        holder.replyCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ArticleVideoCommentAdapter.this.listener != null) {
                    ArticleVideoCommentAdapter.this.listener.onReviewAction(ReviewAction.ENTER_REVIEWS, review, index);
                }
            }
        });
    }

    /**
     * position is already offset past the header. An index beyond the list, or a null entry,
     * leaves the holder unbound.
     */
    public final void bindVideoItem(VideoSmallHolder holder, int position) {
        if(videos == null || videos.size() <= position) return;
        final ArticleInfo video = videos.get(position);
        if(video == null) return;
        holder.titleTv.setText(video.getTitle());
        Glide.with(activity).load(video.getImage()).apply(ImageOptions.coverOptions()).into(holder.videoImg);
        // The duration label is shown only for positive durations, formatted from the value's
        // decimal text.
        if(video.getVideo_duration() > 0) {
            holder.videoTimeTv.setVisibility(View.VISIBLE);
            holder.videoTimeTv.setText(TimeFormatter.formatDuration(""+video.getVideo_duration()));
        } else {
            holder.videoTimeTv.setVisibility(View.GONE);
        }
        holder.playNumTv.setText(""+video.getMobile_click_count());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemClick(0, video);
                }
            }
        });
    }

    /**
     * The placeholder row needs no data.
     */
    public final void bindEmptyItem(EmptyReviewHolder holder) {
    }

    public final void bindCommentItem(final CommentHolder holder, final int index) {
        final ArticleReview review = reviews.get(index);
        if(review == null) return;
        // As in author rows, only index 0 carries the section heading.
        if (index == 0) {
            holder.topSectionTv.setVisibility(View.VISIBLE);
            holder.topRedLine.setVisibility(View.VISIBLE);
        } else {
            holder.topSectionTv.setVisibility(View.GONE);
            holder.topRedLine.setVisibility(View.GONE);
        }
        holder.parentName.setText(review.getUser_name());
        // With replies, the meta text ends in an extra dot so it runs into the reply-count button
        // that follows. Without replies, the button is hidden.
        if(review.getChildren_counts() > 0) {
            holder.repleyTv.setText(review.getOrigin() + "·" + review.getDate_format() + "·");
            holder.replyCountBtn.setVisibility(View.VISIBLE);
            holder.replyCountBtn.setText(review.getChildren_counts() + "条回复");
        } else {
            holder.repleyTv.setText(review.getOrigin() + "·" + review.getDate_format());
            holder.replyCountBtn.setVisibility(View.GONE);
        }
        holder.goodNumText.setText(""+review.getSupport_num());
        holder.parentContent.setText(review.getBody());
        if(review.isSupported()) {
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_red);
        } else {
            holder.goodIconImg.setBackgroundResource(R.drawable.vector_icon_support_full_grey);
        }
        Glide.with(activity).load(review.getUser_avatar_url()).apply(ImageOptions.avatarOptions()).into(holder.parentHeadImg);
        // A tap on the row asks to reply to this review; the other listeners report report-abuse,
        // like and open-replies actions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onReviewAction(ReviewAction.REPLY, review, index);
                }
            }
        });
        holder.alrtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onReviewAction(ReviewAction.ALRT, review, index);
                }
            }
        });
        holder.goodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onReviewAction(ReviewAction.GOOD, review, index);
                }
            }
        });
        holder.repleyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening replies is reported only when the review has children, which matches the
                // button's visibility.
                if(review.getChildren_counts() > 0 && listener != null) {
                    listener.onReviewAction(ReviewAction.ENTER_REVIEWS, review, index);
                }
            }
        });
    }

    /**
     * Plain review row. ButterKnife.bind fills the annotated fields from the inflated layout, so
     * every id must be present in review_item_without_author.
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
        @BindView(R.id.comment_type_text)
        public TextView topSectionTv;
        @BindView(R.id.comment_type_red_line)
        public TextView topRedLine;
        @BindView(R.id.sub_review_counts)
        public TextView replyCountBtn;

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Review row with a nested reply section. Its fields must all resolve in
     * review_item_with_author when ButterKnife.bind runs.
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
        @BindView(R.id.comment_type_text)
        public TextView topSectionTv;
        @BindView(R.id.comment_type_red_line)
        public TextView topRedLine;
        @BindView(R.id.auther_replay_section)
        public TextView autherReplaySection;

        public AuthorCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives every click from the adapter. listener may stay null, in which case all clicks are
     * ignored.
     */
    public interface CommentActionListener {
        /**
         * index is the review's position in reviews, not in the RecyclerView.
         */
        void onReviewAction(ReviewAction action, ArticleReview review, int index);
        /**
         * type is 0 for a video tap, with the tapped ArticleInfo, and 1 for the header's pay
         * button, with null.
         */
        void onItemClick(int type, ArticleInfo info);
    }

    public enum ReviewAction {
        GOOD,
        REPLY,
        SHARE,
        ALRT,
        ENTER_REVIEWS
    }
}
