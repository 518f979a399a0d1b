/*
 * Lists the articles a user has read, grouped under sticky date headers through the
 * StickyRecyclerHeadersAdapter interface. buildSections precomputes a section id and a header
 * title for every list position. getHeaderId and onBindHeaderViewHolder then only index into those
 * two lists, so the lists must be rebuilt whenever the articles change; the constructor and
 * setArticles both do this. Each row shows the title, and a type tag, image and digest chosen from
 * the article's list_show_control. Row taps go to the NewsClickListener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户阅读列表
 */
public class RecyleUserReadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private NewsClickListener listener;
    private List<ArticleInfo> articles;
    private Context context;
    private LayoutInflater inflater;


    /**
     * The list is assigned before buildSections runs, because the sections are derived from it.
     */
    public RecyleUserReadingAdapter(Context context, List<ArticleInfo> articles, boolean nightMode, boolean compact) {
        this.context = context;
        this.articles = articles;
        inflater = LayoutInflater.from(context);

        buildSections();
    }

    /**
     * Parallel to articles: after buildSections, entry i of each list describes row i.
     */
    private List<String> sectionTitles;
    private List<Integer> sectionIds;

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.section_fast_head, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public long getHeaderId(int position) {
        // Rows that share an id are grouped under one sticky header. A position with no section
        // entry returns -1.
        return sectionIds != null && sectionIds.size() > position ? sectionIds.get(position) : -1;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The title is set only when this position has one, so a header for an unknown position
        // keeps its previous text.
        if (holder instanceof HeaderHolder) {
            if (sectionTitles != null && sectionTitles.size() > position) {
                ((HeaderHolder) holder).timeText.setText(sectionTitles.get(position));
            }
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_text)
        TextView timeText;

        public HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Walks the list once and starts a new section id whenever the date differs from the previous
     * entry's date. For example, dates A, A, B give ids 0, 0, 1. Dates A, B, A give ids 0, 1, 2,
     * because only adjacent rows with the same date share a header. Both lists are cleared rather
     * than replaced when they already exist.
     */
    private void buildSections() {
        //根据list 生成所有section字段 用于sticky头部信息
        if (sectionTitles != null) sectionTitles.clear();
        else sectionTitles = new ArrayList<>();

        if (sectionIds != null) sectionIds.clear();
        else sectionIds = new ArrayList<>();

        String curDate = null;

        int sectionId = -1;

        if (articles != null) {

            for (int i = 0; i < articles.size(); i++) {

                // Formats a date with its weekday, using the default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 EEEE");
                // A null entry inherits the current section. At index 0 that means id -1 and a
                // null title.
                if (articles.get(i) == null) {
                    sectionIds.add(sectionId);
                    sectionTitles.add(curDate);
                    continue;
                }
                // read_time is parsed as epoch milliseconds, and a value that is not a number
                // throws NumberFormatException. If entry 0 was null, the first real date differs
                // from the null curDate, so it goes to the else branch and is given id 0 there.
                long readTime = Long.parseLong(articles.get(i).getRead_time());
                String date = sdf.format(new Date(readTime));

                if (i == 0) {
                    sectionTitles.add(date);
                    sectionIds.add(0); //默认第一个记录的id 为0
                    curDate = date;
                    sectionId = 0;
                } else {
                    if (date.equals(curDate)) { //和之前的日期相同 那么这个用之前的sectionid
                        sectionIds.add(sectionId);
                        sectionTitles.add(curDate);
                    } else {
                        sectionId++;
                        curDate = date;
                        sectionTitles.add(curDate);
                        sectionIds.add(sectionId);
                    }
                }
            }
        }
    }

    /**
     * 对外更新数据集合
     *
     * @param articles
     */
    public void setArticles(List<ArticleInfo> articles) {
        // The sections are rebuilt here, but the adapter itself is not notified of the change.
        this.articles = articles;
        buildSections();
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return articles == null ? 0 : articles.size();
    }

    private void bindReading(ReadingHolder readingHolder, int position) {

        // Skips positions past the end of the list. A null article leaves the row unbound.
        if (articles == null || articles.size() <= position)
            return;

        final ArticleInfo article = articles.get(position);

        if (article == null) return;
        // display_form values outside the cases below leave type null, which hides the tag.
        String type = null;

        // Without list_show_control, the tag, image and description are hidden.
        if (article.getList_show_control() != null) {
            switch (article.getList_show_control().getDisplay_form()) {
                case 3:
                    type = "数读";
                    break;
                case 5:
                case 8:
                    type = "视频";
                    break;
                case 6:
                    type = "专题";
                    break;
                case 4:
                    type = "图集";
                    break;
                case 7:
                    type = "直播";
                    break;
                case 16:
                    type = "快讯";
                    break;
            }
            // INVISIBLE keeps the tag's space, so titles stay aligned across rows with and without
            // a tag.
            if (type == null || type.equals("")) {
                readingHolder.type.setVisibility(View.INVISIBLE);
            } else {
                readingHolder.type.setVisibility(View.VISIBLE);
                readingHolder.type.setText(type);
            }

            // The image and the digest appear only together, when imageOne is non-empty. A null or
            // empty value removes both from the layout.
            if (article.getList_show_control().getImageOne() == null || article.getList_show_control().getImageOne().equals("")) {
                readingHolder.image.setVisibility(View.GONE);
                readingHolder.desc.setVisibility(View.GONE);
            } else {
                readingHolder.image.setVisibility(View.VISIBLE);
                readingHolder.desc.setVisibility(View.VISIBLE);
                readingHolder.desc.setText(article.getDigest());
                com.bumptech.glide.Glide.with(context).load(article.getList_show_control().getImageOne()).apply(ImageOptions.defaultOptions()).into(readingHolder.image);
            }
        } else {
            // With no list_show_control the row shows the title alone, and the tag still keeps its
            // space.
            readingHolder.type.setVisibility(View.INVISIBLE);
            readingHolder.image.setVisibility(View.GONE);
            readingHolder.desc.setVisibility(View.GONE);
        }

        readingHolder.title.setText(article.getTitle());

        // Every tap reports 0 as the from argument.
        readingHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNewsClick(0, article);
                }
            }
        });

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates ReadingHolder.
        ReadingHolder readingHolder = (ReadingHolder) holder;
        bindReading(readingHolder, position);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.news_item_pure_constraint, parent, false);
        return new ReadingHolder(view);
    }


    /**
     * This adapter always passes 0 as from.
     */
    public interface NewsClickListener {
        void onNewsClick(int from, ArticleInfo article);
    }

    public void setNewsClickListener(NewsClickListener listener) {
        this.listener = listener;
    }


    /**
     * The fields are package-visible so that ButterKnife's binding class can assign them in the
     * constructor's bind call.
     */
    public class ReadingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.common_item_title)
        TextView title;
        @BindView(R.id.common_item_tag)
        TextView type;
        @BindView(R.id.common_item_img)
        ImageView image;
        @BindView(R.id.common_item_desc)
        TextView desc;

        public ReadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
