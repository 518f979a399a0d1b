/*
 * Feeds a RecyclerView that shows one person's profile header followed by their articles, or by a
 * single empty-state row. Position 0 is always the header, and positions from 1 map to articles at
 * index position minus 1, so getItemCount, getItemViewType and onBindViewHolder must agree on that
 * offset. getItemViewType picks a layout for each row, onCreateViewHolder inflates it into a
 * matching holder whose views ButterKnife binds, and onBindViewHolder dispatches by holder class
 * to the bind methods. Taps on the follow button and on article rows go to the optional
 * NewsClickListener. The interviewee, the articles list and emptyShown are shared mutable state,
 * and no method here notifies the adapter after changing them.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleDisplayMode;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.IntervieweeBean;

import java.util.List;

public class NewsmanDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. Any other
     * code makes onCreateViewHolder return null.
     */
    private static final int EMPTY_VIEW = 1;
    private static final int INTERVIEWEE_HEAD = 2;
    private static final int NORMAL_VIEW = 3;
    private static final int TEXT_NO_PIC_VIEW = 4;
    public Context context;
    public NewsClickListener newsClickListener;
    /**
     * Set only by the constructor. When true, bindNormal loads an empty string in place of the
     * article image, but each row still picks its layout from the article data.
     */
    public boolean noPicMode = false;
    /**
     * May be null or empty. The adapter keeps the caller's list reference, so changes to that list
     * show up on the next count or bind.
     */
    public List<ArticleInfo> articles;
    /**
     * When there are no articles and no empty view, a null interviewee or one with a negative id
     * leaves the list with no rows at all.
     */
    public IntervieweeBean interviewee;
    public LayoutInflater inflater;

    //无文章时是否显示空视图
    public boolean emptyShown = false;

    /**
     * The context is later cast to Activity for theming, so it must be an Activity for article
     * rows to bind.
     */
    public NewsmanDetailAdapter(Context context, boolean isNoPicMode, IntervieweeBean interviewee, List<ArticleInfo> articles) {
        this.context = context;
        this.noPicMode = isNoPicMode;
        this.interviewee = interviewee;
        this.articles = articles;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Only raises the flag and never lowers it. While articles is null or empty, getItemCount then
     * reports the header plus one empty row, and the caller must notify the adapter afterwards.
     */
    public void showEmpty() {
        if (!emptyShown) {
            emptyShown = true;
        }
    }

    /**
     * Replaces both references without notifying the adapter, and either may be null.
     */
    public void setIntervieweeAndArticles(IntervieweeBean interviewee, List<ArticleInfo> articles) {
        this.interviewee = interviewee;
        this.articles = articles;
    }

    /**
     * Articles take priority over emptyShown. Example: three articles give 4 rows, and no articles
     * with emptyShown set give 2, the header and the empty view. Otherwise a header with id 0 or
     * more gives 1, and anything else gives 0.
     */
    @Override
    public int getItemCount() {
        if (articles != null && articles.size() > 0) {
            return articles.size() + 1;
        } else {
            if (emptyShown) {
                return 2;
            } else {
                if (interviewee != null && interviewee.getId() >= 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header even when interviewee is null, in which case bindInterviewee
        // returns and leaves the row unfilled.
        if (position == 0) {
            return INTERVIEWEE_HEAD;
        } else {
            // With articles present, position 3 reads articles.get(2). A row gets the image layout
            // only when its display control exists and its first image string is non-empty;
            // otherwise it gets the title-only layout.
            if (articles != null && articles.size() >= 1) {
                ArticleInfo article = articles.get(position - 1);
                if (article.getList_show_control() != null && !TextUtils.isEmpty(article.getList_show_control().getImageOne())) {
                    return NORMAL_VIEW;
                } else {
                    return TEXT_NO_PIC_VIEW;
                }
            } else {
                // Reached only when there are no articles, which is position 1 of the two-row
                // emptyShown count.
                return EMPTY_VIEW;
            }
        }
    }

    /**
     * Fills the header from interviewee, and position is not read. Each conditional row is shown
     * in one branch and hidden in the other, so a reused holder never keeps the visibility left by
     * an earlier bind.
     */
    public final void bindInterviewee(VHInterviewee holder, int position) {
        if (interviewee == null) {
            return;
        }
        // The avatar loads asynchronously through Glide into head, using the shared avatar
        // options.
        Glide.with(context).load(interviewee.getAvatar()).apply(ImageOptions.avatarOptions()).into(holder.head);

        holder.name.setText(interviewee.getName());
        holder.work.setText(interviewee.getDesc());

        // Concatenating with an empty string turns the counts into text for setText.
        String articleNum = interviewee.getArticle_counts() + "";
        String fansNum = interviewee.getFans_counts() + "";
        holder.articleNum.setText(articleNum);
        holder.fansNum.setText(fansNum);

        // The verification row is shown, with its text, only when a description exists.
        if (interviewee.getDesc() == null || interviewee.getDesc().equals("")) {
            holder.verfyIcon.setVisibility(View.GONE);
            holder.verfyTv.setVisibility(View.GONE);
        } else {
            holder.verfyIcon.setVisibility(View.VISIBLE);
            holder.verfyTv.setVisibility(View.VISIBLE);
            holder.verfyTv.setText("认证：" + interviewee.getDesc());
        }

        // The email row follows the same rule as the verification row: hidden when the email is
        // null or empty, otherwise shown with a prefixed label.
        if (interviewee.getEmail() == null || interviewee.getEmail().equals("")) {
            holder.emailIcon.setVisibility(View.GONE);
            holder.emailTv.setVisibility(View.GONE);
        } else {
            holder.emailIcon.setVisibility(View.VISIBLE);
            holder.emailTv.setVisibility(View.VISIBLE);
            holder.emailTv.setText("邮箱：" + interviewee.getEmail());
        }

        // The introduction row uses the same null-or-empty test and the same show and hide
        // pairing.
        if (interviewee.getIntroduction() == null || interviewee.getIntroduction().equals("")) {
            holder.descIcon.setVisibility(View.GONE);
            holder.descTv.setVisibility(View.GONE);
        } else {
            holder.descIcon.setVisibility(View.VISIBLE);
            holder.descTv.setVisibility(View.VISIBLE);
            holder.descTv.setText("简介：" + interviewee.getIntroduction());
        }

        // The follow state sets the label, icon, button outline and text color together, so both
        // branches must set all four.
        if (interviewee.isFollowed()) {
            holder.statusTv.setText("已关注");
            holder.statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_right);
            holder.statusBtn.setBackgroundResource(R.drawable.circle_line_grey_66);
            holder.statusTv.setTextColor(context.getApplicationContext().getResources().getColor(R.color.nbd_custom_text));
        } else {
            holder.statusTv.setText("关注");
            holder.statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_plus);
            holder.statusBtn.setBackgroundResource(R.drawable.circle_line_red_66);
            holder.statusTv.setTextColor(context.getApplicationContext().getResources().getColor(R.color.nbd_custom_white));
        }
        // A new listener is set on each bind. The tap only reports code 9 with a null article and
        // does not change the follow state here.
        holder.statusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NewsmanDetailAdapter.this.newsClickListener != null) {
                    NewsmanDetailAdapter.this.newsClickListener.onNewsClick(9, null);
                }
            }
        });
    }

    /**
     * Here position is already the article index, which is the adapter position minus 1. With null
     * data or an index out of range, the method returns without touching the holder.
     */
    public final void bindTextNoPic(VHTextNoPic holder, int position) {
        if (articles == null || articles.size() <= position) {
            return;
        }
        ArticleInfo article = articles.get(position);
        ArticleDisplayMode displayMode = article.getList_show_control();
        // Hiding the gap, showing the bottom line and hiding the tag on every bind resets recycled
        // holders.
        holder.mBottomGap.setVisibility(View.GONE);
        holder.mBottomLine.setVisibility(View.VISIBLE);
        holder.mTagImg.setVisibility(View.GONE);
        // Only an isRead value of exactly 1 greys the title; any other value uses the normal text
        // color.
        if (article.getIsRead() == 1) {
            holder.title.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
        }

        // Throws ClassCastException if context is not an Activity.
        ThemeUtil.applyTheme((Activity) context, true, holder.itemView);

        holder.title.setText(article.getTitle());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        holder.voiceBtn.setVisibility(View.INVISIBLE);
        // The click passes 0 and the article captured by this bind, so a recycled row reports its
        // current article.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NewsmanDetailAdapter.this.newsClickListener != null) {
                    NewsmanDetailAdapter.this.newsClickListener.onNewsClick(0, article);
                }
            }
        });
    }

    /**
     * Uses the same index rule and the same early return as bindTextNoPic.
     */
    public final void bindNormal(VHNormal holder, int position) {
        if (articles == null || articles.size() <= position) {
            return;
        }
        ArticleInfo article = articles.get(position);
        ArticleDisplayMode displayMode = article.getList_show_control();
        holder.bottomGapLayout.setVisibility(View.GONE);
        holder.bottomLine.setVisibility(View.VISIBLE);
        holder.normalTagImg.setVisibility(View.GONE);
        // Falls back to an empty string when the display control or its first image is null, so
        // Glide never receives null from here.
        String imageUrl = displayMode != null ? (displayMode.getImageOne() != null ? displayMode.getImageOne() : "") : "";

        // In no-picture mode Glide is asked to load an empty string, with the same thumbnail
        // options, instead of the article URL.
        if (noPicMode) {
            Glide.with(context).load("").apply(ImageOptions.thumbnailOptions()).into(holder.normalImage);
        } else {
            Glide.with(context).load(imageUrl).apply(ImageOptions.thumbnailOptions()).into(holder.normalImage);
        }

        // Without a digest, the title moves to noDescTitle, the content view is hidden, and
        // normalDescTxt becomes INVISIBLE, which keeps its space. With a digest, the title and
        // digest go to their own views and noDescTitle is hidden.
        if (article.getDigest() == null || article.getDigest().equals("")) {
            holder.normalContentTxt.setVisibility(View.GONE);
            holder.normalDescTxt.setVisibility(View.INVISIBLE);
            holder.noDescTitle.setVisibility(View.VISIBLE);
            holder.noDescTitle.setText(article.getTitle());
        } else {
            holder.normalContentTxt.setText(article.getTitle());
            holder.normalContentTxt.setVisibility(View.VISIBLE);
            holder.normalDescTxt.setVisibility(View.VISIBLE);
            holder.normalDescTxt.setText(article.getDigest());
            holder.noDescTitle.setVisibility(View.GONE);
        }

        // The read color applies to both normalContentTxt and noDescTitle.
        if (article.getIsRead() == 1) {
            holder.normalContentTxt.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
            holder.noDescTitle.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
        } else {
            holder.normalContentTxt.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
            holder.noDescTitle.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
        }
        // This needs an Activity context, the same as in bindTextNoPic.
        ThemeUtil.applyTheme((Activity) context, true, holder.itemView);
        // The read control is hidden on every row of this type.
        holder.readLayout.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NewsmanDetailAdapter.this.newsClickListener != null) {
                    NewsmanDetailAdapter.this.newsClickListener.onNewsClick(0, article);
                }
            }
        });
    }

    /**
     * The empty row needs no data, so its layout is shown as inflated.
     */
    public final void bindEmptyView(VhEmptyView holder) {
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Article holders get position
     * minus 1, so adapter position 1 binds articles.get(0). A null holder or an unknown class is
     * ignored.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof VHInterviewee) {
                bindInterviewee((VHInterviewee) holder, position);
            } else if (holder instanceof VHNormal) {
                bindNormal((VHNormal) holder, position - 1);
            } else if (holder instanceof VHTextNoPic) {
                bindTextNoPic((VHTextNoPic) holder, position - 1);
            } else if (holder instanceof VhEmptyView) {
                bindEmptyView((VhEmptyView) holder);
            }
        }
    }

    /**
     * Inflates one layout for each view type, passing parent with attachToRoot false so that
     * RecyclerView attaches the view itself. Unknown types return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case INTERVIEWEE_HEAD:
                view = inflater.inflate(R.layout.item_interviewee_head, parent, false);
                return new VHInterviewee(view);
            case NORMAL_VIEW:
                view = inflater.inflate(R.layout.news_item_normal_news_constraint, parent, false);
                return new VHNormal(view);
            case TEXT_NO_PIC_VIEW:
                view = inflater.inflate(R.layout.news_item_text_news_constraint, parent, false);
                return new VHTextNoPic(view);
            case EMPTY_VIEW:
                view = inflater.inflate(R.layout.empty_list_data_layout, parent, false);
                return new VhEmptyView(view);
            default:
                return null;
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns click reports off, since every click
     * handler checks for null first.
     */
    public void setNewsClickListener(NewsClickListener newsClickListener) {
        this.newsClickListener = newsClickListener;
    }
    //////////////////////////////////////////////////****/头部订阅信息************////////////////////////////////////////////////////////////////

    public class VHInterviewee extends RecyclerView.ViewHolder {
        //头部布局
        @BindView(R.id.interviewee_head_img)
        public ImageView head;
        @BindView(R.id.newsman_name_tv)
        public TextView name;
        @BindView(R.id.newsman_tag)
        public TextView work;
        @BindView(R.id.newsman_article_num)
        public TextView articleNum;
        @BindView(R.id.newsman_fans_num)
        public TextView fansNum;
        //关注按钮相关
        @BindView(R.id.newsman_item_follow_btn)
        public TextView statusBtn;
        @BindView(R.id.newsman_follow_status_tv)
        public TextView statusTv;
        @BindView(R.id.newsman_follow_status_icon)
        public ImageView statusIcon;

        @BindView(R.id.newsman_verfy_icon)
        public ImageView verfyIcon;
        @BindView(R.id.newsman_verfy_tv)
        public TextView verfyTv;
        @BindView(R.id.newsman_email_icon)
        public ImageView emailIcon;
        @BindView(R.id.newsman_email_tv)
        public TextView emailTv;
        @BindView(R.id.newsman_desc_icon)
        public ImageView descIcon;
        @BindView(R.id.newsman_desc_tv)
        public TextView descTv;

        /**
         * ButterKnife.bind fills the annotated fields through the matching binding class and fails
         * if a required view is missing.
         */
        public VHInterviewee(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class VHNormal extends RecyclerView.ViewHolder {
        @BindView(R.id.normal_article_img)
        public ImageView normalImage;
        @BindView(R.id.normal_article_content)
        public TextView normalContentTxt;
        @BindView(R.id.normal_article_desc)
        public TextView normalDescTxt;
        @BindView(R.id.normal_article_tag_img)
        public TextView normalTagImg;
        @BindView(R.id.normal_article_read_layout)
        public ImageView readLayout;
        @BindView(R.id.normal_article_bottom_line)
        public TextView bottomLine;
        @BindView(R.id.custom_gap_layout)
        public RelativeLayout bottomGapLayout;
        //只有标题的时候使用的文本
        @BindView(R.id.normal_article_no_desc_title)
        public TextView noDescTitle;

        /**
         * Binds all eight annotated fields at once, so the row layout must contain every one of
         * their ids.
         */
        public VHNormal(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class VHTextNoPic extends RecyclerView.ViewHolder {
        //只有标题的新闻布局
        @BindView(R.id.text_article_content)
        public TextView title;
        @BindView(R.id.text_article_read_layout)
        public ImageView voiceBtn;
        @BindView(R.id.text_article_tag_img)
        public TextView mTagImg;
        @BindView(R.id.text_article_bottom_line)
        public TextView mBottomLine;
        @BindView(R.id.text_article_bottom_gap)
        public TextView mBottomGap;

        /**
         * Binds all five annotated fields, and bindTextNoPic reads each of them.
         */
        public VHTextNoPic(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds no view fields because bindEmptyView sets nothing, so no ButterKnife binding is needed
     * here.
     */
    public class VhEmptyView extends RecyclerView.ViewHolder {
        public VhEmptyView(View itemView) {
            super(itemView);
        }
    }

    /**
     * The first argument is 0 for article taps and 9 for the follow button, never the row's
     * adapter position. The article is null for the follow button.
     */
    public interface NewsClickListener {
        void onNewsClick(int position, ArticleInfo article);
    }
}
