/*
 * Banner adapter for ArticleInfo pages in which every view type inflates the same top-banner
 * layout and binding is passed straight to MainTopBannerViewHolder.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View

import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.stock.R

import com.zhpan.bannerview.BaseBannerAdapter

class MainTopBannerAdapter : BaseBannerAdapter<ArticleInfo, MainTopBannerViewHolder>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_top_banner_news
    }

    override fun createViewHolder(itemView: View, viewType: Int): MainTopBannerViewHolder {
        return MainTopBannerViewHolder(itemView)
    }

    /**
     * A null holder is skipped, while a null data item is still passed on for the holder to
     * handle.
     */
    override fun onBind(holder: MainTopBannerViewHolder?, data: ArticleInfo?, position: Int, pageSize: Int) {
        holder?.bindData(data, position, pageSize)
    }
}
