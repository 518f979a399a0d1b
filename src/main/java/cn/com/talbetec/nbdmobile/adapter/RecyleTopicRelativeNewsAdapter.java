/*
 * Shows a vertical list of articles, one row per list entry, each row holding the article title
 * and a thumbnail loaded through Glide. The constructor fixes the context, the list and the
 * night-mode and no-image flags, and every bind reads them; the context is cast to Activity for
 * theming, so it must be an Activity. A row tap hands the article at that row's position to the
 * listener set through setListener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c.h.a.a.p.ImageOptions;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.List;

/**
 * 专题新闻
 */
public class RecyleTopicRelativeNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArticleClickListener listener;
    private List<ArticleInfo> articles;
    private Context context;
    private LayoutInflater inflater;

    private boolean nightMode;
    private boolean noImage;

    /**
     * Keeps the caller's list by reference, so later changes to that list show up once the adapter
     * is told to refresh. Both flags stay fixed for the adapter's lifetime, because no method here
     * changes them.
     */
    public RecyleTopicRelativeNewsAdapter(Context context, List<ArticleInfo> articles, boolean nightMode, boolean noImage) {
        this.context = context;
        this.articles = articles;
        this.nightMode = nightMode;
        this.noImage = noImage;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(ArticleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return articles == null ? 0 : articles.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Guards against a position past the end of the list. A null entry at this position
        // returns before any view is touched, so the row is not rebound and keeps its earlier
        // content.
        if (articles == null || articles.size() <= position)
            return;
        final ArticleInfo articleInfo = articles.get(position);
        if (articleInfo == null) return;
        // The cast holds because onCreateViewHolder only ever builds TopicNewsHolder instances.
        TopicNewsHolder topicNewsHolder = (TopicNewsHolder) holder;
        // ThemeUtil takes the inverse of nightMode, so it receives true in day mode. The
        // background and the title colour are both set on every bind, so a recycled row never
        // keeps the other theme's colours.
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode, topicNewsHolder.itemView);
        ThemeUtil.setTextColorRes((Activity) context, !nightMode, topicNewsHolder.title);
        topicNewsHolder.title.setText(articleInfo.getTitle());

        // In no-image mode the article's image address is never requested. The view still goes
        // through Glide with the same default options, which replaces whatever a recycled row
        // showed before.
        if (noImage) {
            com.bumptech.glide.Glide.with(context).load("").apply(ImageOptions.defaultOptions()).into(topicNewsHolder.image);
        } else {
            com.bumptech.glide.Glide.with(context).load(articleInfo.getImage()).apply(ImageOptions.defaultOptions()).into(topicNewsHolder.image);
        }

        // The listener is read at tap time, so a listener set after binding still receives the
        // tap. The article is looked up again from the list by the bound position.
        topicNewsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onArticleClick(articles.get(position));
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_topic_reative_news, parent, false);
        return new TopicNewsHolder(view);
    }


    /**
     * Receives the tapped article.
     */
    public interface ArticleClickListener {
        void onArticleClick(ArticleInfo article);
    }

    /**
     * Looks the two views up by id once, when the row is created, so binding does no view lookups.
     */
    class TopicNewsHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;

        public TopicNewsHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_topic_news_img);
            title = itemView.findViewById(R.id.item_topic_news_title);
        }
    }
}
