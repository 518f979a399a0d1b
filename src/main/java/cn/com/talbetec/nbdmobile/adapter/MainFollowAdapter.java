/*
 * Feeds the follow list: a header row at position 0, then one row per article, so each adapter
 * position is the article index plus one. The overrides of BaseNewsRecyleviewAdapter all apply
 * that shift. Header rows become a CenterHolder with two clickable sections, and all other rows
 * become a NormalHolder. Each row's type comes from its article's display form, and updateProgress
 * forwards a percentage to the video holder stored under playingPosition.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.news.AliVideoHolder;
import cn.com.talbetec.nbdmobile.holder.news.NormalHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.List;

public class MainFollowAdapter extends BaseNewsRecyleviewAdapter {

    public class CenterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left_tv)
        public TextView leftTv;
        @BindView(R.id.right_tv)
        public TextView rightTv;
        @BindView(R.id.left_section)
        public TextView leftSection;
        @BindView(R.id.right_section)
        public TextView rightSection;

        public CenterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May be null; getItemCount then reports only the header row.
     */
    public List<ArticleInfo> articles;


    public MainFollowAdapter(Context context, List<ArticleInfo> feedNewses, boolean havaImgThumb, boolean havaShortLink) {
        super(context, havaImgThumb, havaShortLink);
        // The caller's list is kept by reference.
        this.articles = feedNewses;
    }

    public void setArticles(List<ArticleInfo> articles) {
        this.articles = articles;
    }

    @Override
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup viewGroup, int viewType) {
        // 888002 selects the header layout; every other type, including 100 and plain display
        // forms, gets the normal-news layout here.
        if (viewType != 888002) {
            View view = inflater.inflate(R.layout.news_item_normal_news_constraint, viewGroup, false);
            return new NormalHolder(view);
        } else {
            View view = inflater.inflate(R.layout.section_follow_top_tab, viewGroup, false);
            return new CenterHolder(view);
        }
    }


    @Override
    public ArticleInfo getArticle(int position) {
        // Shifts by one to skip the header. Position 0, or an empty list, gives null; position 3
        // gives articles.get(2).
        if (articles != null && articles.size() > 0 && position > 0)
            return articles.get(position - 1);
        return null;
    }

    @Override
    public ArticleInfo getSubscribeArticle(int position) {
        if (articles != null && articles.size() > position - 1)
            return articles.get(position - 1);
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // position 0 is the follow tab header
        if (position == 0) return 888002;
        else {
            // An article that is null, or has no show control, falls back to type 1.
            if (articles.get(position - 1) != null && articles.get(position - 1).getList_show_control() != null) {
                // Display forms 1 and 16 with no usable first image become type 100. For example,
                // form 16 with imageOne "" gives 100, and form 16 with an image gives 16; all
                // other forms pass through unchanged.
                if (articles.get(position - 1).getList_show_control().getDisplay_form() == 1 || articles.get(position - 1).getList_show_control().getDisplay_form() == 16) {
                    if (articles.get(position - 1).getList_show_control().getImageOne() == null || articles.get(position - 1).getList_show_control().getImageOne().equals("")) {
                        return 100;
                    } else
                        return articles.get(position - 1).getList_show_control().getDisplay_form();

                } else
                    return articles.get(position - 1).getList_show_control().getDisplay_form();
            } else
                return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Always one slot more than the article count, for the header, even when articles is null.
        return articles != null ? articles.size() + 1 : 1;
    }


    @Override
    public void bindExtra(RecyclerView.ViewHolder holder, ArticleInfo article, int position) {
        // Only the header row gets its section clicks wired here; article rows pass through
        // untouched.
        if (holder != null && holder instanceof CenterHolder) {
            bindSectionClicks((CenterHolder) holder);
        }
    }

    @Override
    public void setPlayingArticleId(long articleId) {
        this.playingArticleId = articleId;
    }

    /** Hands the playing video's progress, in percent, to its row. */
    public void updateProgress(int duration, int currentPosition) {
        // Nothing happens when no holder is stored for playingPosition or when duration is 0,
        // which also avoids a division by zero. For example, position 30 out of 120 gives 25.
        AliVideoHolder holder = videoHolders.get(playingPosition);
        if (holder != null && duration > 0) {
            holder.onProgress(currentPosition * 100 / duration);
        }
    }

    public final void bindSectionClicks(CenterHolder centerHolder) {
        centerHolder.leftSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The left section reports action 3 and the right section action 4, each with
                    // a null article and position 0.
                    clickListener.onItemClick(3, null, 0);
                }
            }
        });
        centerHolder.rightSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(4,null,0 );
                }
            }
        });
    }

    @Override
    public int getPageId() {
        return 4133;
    }

    @Override
    public String getTopTagText(int position) {
        // No row gets top tag text in this list.
        return null;
    }

    @Override
    public int getListType() {
        return 2;
    }
}
