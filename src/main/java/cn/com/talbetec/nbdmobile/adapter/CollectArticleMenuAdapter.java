/*
 * Lists collected articles in a swipe-menu RecyclerView, one news_item_pure_constraint row per
 * article, with a title, an optional type tag and, when the article has a first image, a thumbnail
 * and its digest. The swipe-menu base class gets the row content from onCreateContentView and
 * wraps it with onCompatCreateViewHolder. onBindViewHolder then reads each ArticleInfo and its
 * list show control to decide what is visible. A row tap passes the article captured at bind time
 * to the OnArticleClickListener, if one is set.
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

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class CollectArticleMenuAdapter extends SwipeMenuAdapter<CollectArticleMenuAdapter.VHTextNoPic> {

    public Context context;
    public List<ArticleInfo> articles;
    public LayoutInflater inflater;
    public OnArticleClickListener clickListener;

    /**
     * Only replaces the list reference; nothing here tells the RecyclerView, so the caller must
     * notify the adapter afterwards.
     */
    public void setArticles(List<ArticleInfo> articles) {
        this.articles = articles;
    }

    public CollectArticleMenuAdapter(Context context, List<ArticleInfo> articles, boolean hasTitleImage, boolean showSubTitle) {
        this.context = context;
        this.articles = articles;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.news_item_pure_constraint, parent, false);
    }

    @Override
    public VHTextNoPic onCompatCreateViewHolder(View realContentView, int viewType) {
        return new VHTextNoPic(realContentView);
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    public void setClickListener(OnArticleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final VHTextNoPic cHolder, final int position) {
        // Out-of-range positions and null entries return before anything is set, so such a row
        // keeps the content and click listener of the item it showed before.
        if (articles != null && articles.size() > position) {
            final ArticleInfo article = articles.get(position);
            if(article == null){
                return;
            }
            cHolder.title.setText(article.getTitle());
            String type = null;
            // Without a show control, the tag, image and digest are hidden.
            if(article.getList_show_control() != null) {
                // Maps display forms to tag labels: 16 gives 快讯, and both 5 and 8 give 视频. Any
                // other value leaves type null, and the tag is hidden.
                switch (article.getList_show_control().getDisplay_form()) {
                    case 3:
                        type = "数读";
                        break;
                    case 4:
                        type = "图集";
                        break;
                    case 6:
                        type = "专题";
                        break;
                    case 7:
                        type = "直播";
                        break;
                    case 8:
                    case 5:
                        type = "视频";
                        break;
                    case 16:
                        type = "快讯";
                        break;
                }
                // INVISIBLE rather than GONE keeps the tag's space in the row whether or not a
                // label is shown.
                if (type != null && !type.equals("")) {
                    cHolder.type.setVisibility(View.VISIBLE);
                    cHolder.type.setText(type);
                } else {
                    cHolder.type.setVisibility(View.INVISIBLE);
                }
                // The digest is shown only together with the image, so an article whose first
                // image is null or empty loses both.
                if (article.getList_show_control().getImageOne() != null && !article.getList_show_control().getImageOne().equals("")) {
                    cHolder.image.setVisibility(View.VISIBLE);
                    cHolder.desc.setVisibility(View.VISIBLE);
                    cHolder.desc.setText(article.getDigest());
                    com.bumptech.glide.Glide.with(context).load(article.getList_show_control().getImageOne()).apply(ImageOptions.thumbnailOptions()).into(cHolder.image);
                } else {
                    cHolder.image.setVisibility(View.GONE);
                    cHolder.desc.setVisibility(View.GONE);
                }
            } else {
                cHolder.type.setVisibility(View.INVISIBLE);
                cHolder.image.setVisibility(View.GONE);
                cHolder.desc.setVisibility(View.GONE);
            }
            // The article is captured when bound, so a tap reports the item from bind time even if
            // the list has changed since.
            cHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onArticleClick(article);
                    }
                }
            });
        }
    }

    /**
     * Holds the four row views; its generated binding fails if the row lacks any of their ids.
     */
    public class VHTextNoPic extends RecyclerView.ViewHolder {

        @BindView(R.id.common_item_title)
        public TextView title;
        @BindView(R.id.common_item_tag)
        public TextView type;
        @BindView(R.id.common_item_img)
        public ImageView image;
        @BindView(R.id.common_item_desc)
        public TextView desc;

        public VHTextNoPic(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnArticleClickListener {
        void onArticleClick(ArticleInfo article);
    }
}
