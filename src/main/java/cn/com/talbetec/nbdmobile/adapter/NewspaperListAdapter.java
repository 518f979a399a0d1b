/*
 * Lists a newspaper's daily articles in a RecyclerView. Each row shows the article title, an
 * optional page title with its red line, and either a short divider or a gap block.
 * onBindViewHolder sets texts and visibilities from the article, installs a click handler that
 * reports the position, and then applies day or night colors through ThemeUtil. The context passed
 * in must be an Activity, because theming casts it.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyArticle;

import java.util.List;

public class NewspaperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater = null;
    public List<NewspaperDailyArticle> articles = null;
    /**
     * Fixed at construction; every bind themes rows with this value.
     */
    public boolean nightMode;
    public OnPaperListClickListener listener;

    public NewspaperListAdapter(Context context, List<NewspaperDailyArticle> articles,boolean nightMode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.nightMode = nightMode;
        this.articles = articles;
    }

    public void setListener(OnPaperListClickListener listener) {
        this.listener = listener;
    }

    /**
     * ThemeUtil takes a day flag, so night is inverted before each call. topLayout gets the main
     * background, gapLayout the gap background, and content and titleTv the text color. The cast
     * throws ClassCastException if context is not an Activity.
     */
    public final void applyTheme(paperListHolder holder, boolean night) {
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !night, holder.topLayout);
        ThemeUtil.setGapBackgroundColorRes((Activity) context, !night, holder.gapLayout);
        ThemeUtil.setTextColorRes((Activity) context, !night, holder.content, holder.titleTv);
    }

    @Override
    public int getItemCount() {
        // Expects articles to be non-null, as size() is called without a check.
        return articles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (articles == null || articles.size() <= position) return;
        paperListHolder paperListHolder = (NewspaperListAdapter.paperListHolder) holder;
        NewspaperDailyArticle article = articles.get(position);
        // A null article skips all text and visibility updates, but the click handler and theme
        // below are still applied.
        if (article != null) {
            // A null or empty page title hides both the title and the red line, so only articles
            // that carry a page title show that header.
            if (article.getPageTitle() != null && !article.getPageTitle().equals("")) {
                paperListHolder.titleTv.setVisibility(View.VISIBLE);
                paperListHolder.redLine.setVisibility(View.VISIBLE);
                paperListHolder.titleTv.setText(article.getPageTitle());
            } else {
                paperListHolder.titleTv.setVisibility(View.GONE);
                paperListHolder.redLine.setVisibility(View.GONE);
            }

            // Tail articles show the gap block instead of the short line; exactly one of the two
            // is visible for any non-null article.
            if (article.isTail()) {
                paperListHolder.gapLayout.setVisibility(View.VISIBLE);
                paperListHolder.shortLine.setVisibility(View.GONE);

            } else {
                paperListHolder.gapLayout.setVisibility(View.GONE);
                paperListHolder.shortLine.setVisibility(View.VISIBLE);
            }
            paperListHolder.content.setText(article.getArticleTitle());
        }
        paperListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(position);
            }
        });

        // Runs on every bind, so each recycled row is recolored to match nightMode.
        applyTheme(paperListHolder,nightMode);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_paper_list_v5, parent,false);
        return new paperListHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, which only matters if stable ids are enabled.
        return position;
    }

    public class paperListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_paper_list_content_tv)
        public TextView content;
        @BindView(R.id.news_paper_list_title_tv)
        public TextView titleTv;
        @BindView(R.id.news_paper_list_short_line)
        public TextView shortLine;
        @BindView(R.id.custom_gap_layout)
        public RelativeLayout gapLayout;
        @BindView(R.id.news_paper_list_red_line)
        public TextView redLine;

        public View topLayout;

        public paperListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // topLayout is the row root itself, themed with the main background in applyTheme; it
            // is not one of the ButterKnife-bound views.
            topLayout = itemView;
        }
    }

    public interface OnPaperListClickListener {
        void onItemClick(int position);

    }

}
