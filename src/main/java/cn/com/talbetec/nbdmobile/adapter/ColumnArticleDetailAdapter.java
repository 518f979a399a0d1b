/*
 * Supplies BaseNewsRecyleviewAdapter with one column's articles: the item count, a view type per
 * row, the holder for each type and the article at a position. Every article row uses the normal
 * news layout in a NormalHolder. An empty list with showEmpty set yields a single placeholder row
 * instead.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.holder.news.NormalHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.MixedAppConfig;

import java.util.List;

/**
 * 专栏Adapter
 */

public class ColumnArticleDetailAdapter extends BaseNewsRecyleviewAdapter {

    public List<ArticleInfo> articles;
    public boolean showEmpty = false;
    public int columnId;

    public ColumnArticleDetailAdapter(Context c, int columnId, MixedAppConfig mixedAppConfig, List<ArticleInfo> articles, boolean hasTitleImage, boolean showSubTitle) {
        super(c, hasTitleImage, showSubTitle);
        this.articles = articles;
        this.columnId = columnId;
    }

    public void updateArticles(MixedAppConfig mixedAppConfig, List<ArticleInfo> articles) {
        this.articles = articles;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    @Override
    public int getListType() {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Checked in order: a non-empty list gives its size, otherwise showEmpty gives one
        // placeholder row, otherwise 0. For example, an empty list with showEmpty true gives 1.
        if (articles != null && articles.size() > 0) {
            return articles.size();
        } else if (showEmpty) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty list sends each row through the branches below. An empty list reaches this
        // method only for the placeholder row, which gets 888003.
        if (articles != null && articles.size() > 0) {
            // A null article or null show control gives 1. Otherwise the display form is returned
            // as is, unless it is 1 or 16 with no first image, which gives 100. For example, form
            // 16 with an image gives 16, form 16 without one gives 100, and form 3 gives 3.
            if (articles.get(position) == null || articles.get(position).getList_show_control() == null)
                return 1;
                //快讯，且有图片，则显示带图片UI
            else if ((articles.get(position).getList_show_control().getDisplay_form() != 1 && articles.get(position).getList_show_control().getDisplay_form() != 16) ||
                    (articles.get(position).getList_show_control().getImageOne() != null && !articles.get(position).getList_show_control().getImageOne().equals("")))
                return articles.get(position).getList_show_control().getDisplay_form();
                //无图
            else
                return 100;
        } else {
            // 空列表占位
            return 888003;
        }
    }

    @Override
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        // Only the placeholder type gets EmptyViewHolder; every other type, including 1 and 100,
        // uses the same normal layout.
        if (viewType != 888003) {
            View view = inflater.inflate(R.layout.news_item_normal_news_constraint, parent, false);
            return new NormalHolder(view);
        } else {
            View view = inflater.inflate(R.layout.empty_list_data_layout, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void bindExtra(RecyclerView.ViewHolder holder, final ArticleInfo articleInfo, int position) {

    }

    @Override
    public ArticleInfo getSubscribeArticle(int position) {
        return null;
    }

    @Override
    public ArticleInfo getArticle(int position) {
        // Returns null for an empty or null list, which is the case for the placeholder row.
        if (articles != null && articles.size() > 0) {
            return articles.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getPageId() {
        return columnId;
    }

    @Override
    public String getTopTagText(int position) {
        return null;
    }

}
