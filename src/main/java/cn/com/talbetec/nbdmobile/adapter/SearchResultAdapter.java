/*
 * Shows article search results in a RecyclerView, with one row layout for every article.
 * onCreateViewHolder inflates the row, and its holder binds the views through ButterKnife.
 * onBindViewHolder then fills in the title, a type tag picked from the display form, and an
 * optional thumbnail with a digest, and it routes row taps to the listener given to
 * setNewsClickListener. The article list is held by reference, so a caller that replaces it
 * through setArticles must notify the adapter itself.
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
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ArticleInfo> articles = new ArrayList<>();
    public LayoutInflater inflater = null;
    public Activity activity;

    public SearchResultAdapter(Activity activity, ArrayList<ArticleInfo> articles, boolean colorMode, boolean needFooter) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);

        // The list is stored as given, not copied, so later edits by the caller appear once the
        // adapter is notified.
        this.articles = articles;
    }

    public void setArticles(ArrayList<ArticleInfo> articles) {
        this.articles = articles;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Positions past the current list are skipped, which leaves the recycled row showing
        // whatever it held before.
        if (articles == null || articles.size() <= position) {
            return;
        }
        // The cast holds because onCreateViewHolder only ever creates searchHolder rows.
        searchHolder new_holder = (searchHolder) holder;
        final ArticleInfo article = articles.get(position);
        if (article == null) return;
        new_holder.title.setText(article.getTitle());
        if (article.getList_show_control()!=null) {
            // Tag label derived from the article's display form
            String typestr = null;
            // Forms 0, 1, 2 and any value not listed leave the label null, so the tag is hidden.
            // Forms 5 and 8 share one label. For example, form 4 sets a label and shows the tag,
            // while form 2 hides it.
            switch (article.getList_show_control().getDisplay_form()) {
                case 0:
                    break;
                case 1:
                case 2:
                    break;
                case 3:
                    typestr = "数读";
                    break;
                case 4:
                    typestr = "图集";
                    break;
                case 5:
                    typestr = "视频";
                    break;
                case 8:
                    typestr = "视频";
                    break;
                case 6:
                    typestr = "专题";
                    break;
                case 7:
                    typestr = "直播";
                    break;
                case 16:
                    typestr = "快讯";
                    break;
            }

            if (typestr!=null&&!typestr.equals("")) {
                new_holder.type.setVisibility(View.VISIBLE);
                new_holder.type.setText(typestr);
            } else {
                // INVISIBLE keeps the tag's space in the row, unlike the GONE used below for the
                // image and digest.
                new_holder.type.setVisibility(View.INVISIBLE);
            }

            // The digest is shown only together with a thumbnail. A null or empty image address
            // hides both views and removes their space.
            if (article.getList_show_control().getImageOne() != null && !article.getList_show_control().getImageOne().equals("")) {
                new_holder.image.setVisibility(View.VISIBLE);
                new_holder.desc.setVisibility(View.VISIBLE);
                new_holder.desc.setText(article.getDigest());
                // Glide ties the load to the activity and replaces any image that an earlier row
                // left in this recycled view.
                Glide.with(activity).load(article.getList_show_control().getImageOne()).apply(ImageOptions.thumbnailOptions()).into(new_holder.image);
            } else {
                new_holder.image.setVisibility(View.GONE);
                new_holder.desc.setVisibility(View.GONE);
            }
        } else {
            // Without display controls, neither tag nor image is shown. Each branch sets all three
            // visibilities because a recycled row may still carry the previous article's state.
            new_holder.type.setVisibility(View.INVISIBLE);
            new_holder.image.setVisibility(View.GONE);
            new_holder.desc.setVisibility(View.GONE);
        }

        // The listener is set anew on every bind so that a recycled row reports its current
        // article. The view passed on is null.
        new_holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsClickListener.onArticleClick(null, article);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.news_item_pure_constraint, parent, false);
        return new searchHolder(v);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class searchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.common_item_title)
        public TextView title;
        @BindView(R.id.common_item_tag)
        public TextView type;
        @BindView(R.id.common_item_img)
        public ImageView image;
        @BindView(R.id.common_item_desc)
        public TextView desc;

        public searchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row taps. It has to be set before a row is tapped, because the click handler calls
     * it without checking for null.
     */
    public NewsClickListener newsClickListener;

    public void setNewsClickListener(NewsClickListener newsClickListener) {
        this.newsClickListener = newsClickListener;
    }

    public interface NewsClickListener {
        void onArticleClick(View view, ArticleInfo articleInfo);
    }
}
