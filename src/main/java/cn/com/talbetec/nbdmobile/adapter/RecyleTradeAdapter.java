/*
 * Shows a trade news list whose row 0 is a horizontal strip of columns and whose rows 1 to n are
 * text rows for articles 0 to n-1, so each article index is its row position minus one. The strip
 * is a nested RecyclerView that gets a new RecyleHorColumnAdapter each time row 0 is bound. Text
 * rows show the title, an optional sub-column tag and a voice icon that animates only on the row
 * matching playingPosition. Taps on the voice icon, the tag, the row body and strip columns all go
 * to the one TradeClickListener. The theme and mode setters only change flags, so rows pick up new
 * values when they are next bound.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.NewsListColumn;

import java.util.List;

public class RecyleTradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private TradeClickListener listener;
    private List<ArticleInfo> articles;
    private List<NewsListColumn> columns;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Replaced with a new instance every time row 0 is bound.
     */
    private RecyleHorColumnAdapter horAdapter;

    private boolean nightMode;//夜间模式
    private boolean compact;
    //记录播放条目位置
    private int playingPosition;

    public RecyleTradeAdapter(Context context, List<ArticleInfo> articles, List<NewsListColumn> columns, boolean nightMode, boolean compact) {
        this.context = context;
        this.articles = articles;
        this.columns = columns;
        this.nightMode = nightMode;
        this.compact = compact;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the first argument is stored, and the method does not notify the adapter of a change.
     */
    public void setArticles(List<ArticleInfo> articles, List<ArticleInfo> mVoiceList) {
        this.articles = articles;
    }

    /**
     * Only the flag is updated. Rows already on screen keep their old colours until they are bound
     * again.
     */
    public void changeTheme(boolean isDayTheme) {
        this.nightMode = !isDayTheme;
    }

    /**
     * Only the flag changes. It reaches the column strip the next time row 0 is bound.
     */
    public void changeMode(boolean isTextMode) {
        this.compact = isTextMode;
    }

    /**
     * Takes an index into the articles (the reading queue); row 0 is the column strip, so -1
     * animates no row.
     */
    public void setmVoicePlayPos(int index) {
        // Converts an article index to a row position. For example, index 2 becomes row 3, the row
        // that shows articles.get(2). Before this is first called the value is 0, which is the
        // strip row, so no voice icon animates.
        this.playingPosition = index + 1;
    }

    public void setListener(TradeClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The extra row is the column strip. An empty list still gives one row (the strip alone),
        // while a null list gives no rows at all.
        return articles == null ? 0 : articles.size() + 1;
    }

    /**
     * Binds one text row. A null article returns before any view is touched.
     */
    private void bindTextNews(final ArticleInfo article, TextNewsHolder textNewsHolder, int position) {
        if (article == null) return;
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode, textNewsHolder.itemView);
        textNewsHolder.title.setText(article.getTitle());

        // Both null and an empty sub-column name hide the tag, so it takes no space.
        if (article.getSub_column_name() == null || article.getSub_column_name().equals("")) {
            textNewsHolder.columnTag.setVisibility(View.GONE);
        } else {
            textNewsHolder.columnTag.setVisibility(View.VISIBLE);
            textNewsHolder.columnTag.setText(article.getSub_column_name());
        }

        // The voice icon's drawable must be an AnimationDrawable or this cast throws. A null
        // drawable is allowed, and each animation call below checks for it.
        AnimationDrawable animationDrawable = (AnimationDrawable) textNewsHolder.voiceBtn.getDrawable();
        if (article.isAudio_play()) {
            textNewsHolder.voiceBtn.setVisibility(View.VISIBLE);
            // Rows are recycled, so every non-playing branch stops the animation explicitly.
            // Otherwise a reused holder could keep animating under a different article.
            if (position == playingPosition) {
                if (animationDrawable != null) animationDrawable.start();
            } else {
                if (animationDrawable != null) animationDrawable.stop();
            }
        } else {
            textNewsHolder.voiceBtn.setVisibility(View.GONE);
            if (animationDrawable != null) animationDrawable.stop();
        }
        textNewsHolder.voiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onVoiceClick(article);
                }
            }
        });

        textNewsHolder.columnTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Builds a column from the article's sub-column id and name, marked with
                    // is_channel 0, so a tag tap is reported through the same callback as a strip
                    // column tap.
                    NewsListColumn column = new NewsListColumn();
                    column.setColumn_id(article.getSub_column_id());
                    column.setTitle(article.getSub_column_name());
                    column.setIs_channel(0);
                    listener.onColumnClick(column);
                }
            }
        });


        textNewsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onArticleClick(article);
                }
            }
        });


    }

    /**
     * Each bind creates a new horizontal LinearLayoutManager and adapter for the nested list. The
     * adapter receives the nightMode and compact values current at that moment.
     */
    private void bindColumns(List<NewsListColumn> columns, HorColumnHolder horColumnHolder) {
        //水平recycle
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horColumnHolder.recyclerView.setLayoutManager(linearLayoutManager);
        horAdapter = new RecyleHorColumnAdapter(context, columns, nightMode, compact);
        // Strip column taps are forwarded only if a listener is set when the tap happens.
        horAdapter.setListener(new RecyleHorColumnAdapter.OnColumnClickListener() {
            @Override
            public void onColumnClick(NewsListColumn column) {
                if (listener != null) {
                    listener.onColumnClick(column);
                }
            }
        });
        horColumnHolder.recyclerView.setAdapter(horAdapter);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ArticleInfo articleInfo = null;

        // Maps the row to its article. Row 1 reads articles.get(0), and the size check keeps, for
        // example, row 5 on a list of 4 from reading past the end; in that case articleInfo stays
        // null.
        if (position > 0 && articles != null && articles.size() > position - 1) {
            articleInfo = articles.get(position - 1);
        }

        if (holder == null) return;
        // Dispatches on the holder's class rather than the view type. The two coincide because
        // getItemViewType and onCreateViewHolder pair type 0 with HorColumnHolder and type 1 with
        // TextNewsHolder.
        if (holder instanceof HorColumnHolder) {
            HorColumnHolder horColumnHolder = (HorColumnHolder) holder;
            bindColumns(columns, horColumnHolder);
        } else if (holder instanceof TextNewsHolder) {
            final ArticleInfo finalArticleInfo = articleInfo;
            TextNewsHolder textNewsHolder = (TextNewsHolder) holder;
            bindTextNews(finalArticleInfo, textNewsHolder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type numbers come from getItemViewType: 0 for the strip row and 1 for every article row.
        switch (viewType) {
            case 0:
                View columnView = inflater.inflate(R.layout.news_item_hor_trade_column, parent, false);
                return new HorColumnHolder(columnView);
            case 1:
                View textView = inflater.inflate(R.layout.news_item_trade_text_news_constraint, parent, false);
                return new TextNewsHolder(textView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the strip, whatever the list holds.
        return position == 0 ? 0 : 1;
    }

    class HorColumnHolder extends RecyclerView.ViewHolder {

        /**
         * The nested horizontal list, found once by id when the holder is created.
         */
        private RecyclerView recyclerView;

        public HorColumnHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.hor_trade_recyleview);
        }
    }

    /**
     * The fields are package-visible, not private, so the binding class can assign them.
     */
    public class TextNewsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_article_read_layout)
        ImageView voiceBtn;
        @BindView(R.id.text_article_content)
        TextView title;
        @BindView(R.id.text_article_tag_tv)
        TextView columnTag;

        public TextNewsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * One callback per tappable part of a text row. onColumnClick is shared with the strip's
     * column taps.
     */
    public interface TradeClickListener {
        void onVoiceClick(ArticleInfo articleInfo);

        void onColumnClick(NewsListColumn column);

        void onArticleClick(ArticleInfo articleInfo);
    }

}
