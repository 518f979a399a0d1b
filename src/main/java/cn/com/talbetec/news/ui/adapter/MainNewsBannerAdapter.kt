/*
 * Binds ArticleInfo pages for a zhpan banner view. Each page is inflated from banner_news_main and
 * wrapped in a MainNewsViewHolder, and binding is handed to that holder.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ui.viewholder.MainNewsViewHolder
import com.zhpan.bannerview.BaseBannerAdapter

class MainNewsBannerAdapter : BaseBannerAdapter<ArticleInfo, MainNewsViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_news_main
    }

    override fun createViewHolder(itemView: View, viewType: Int): MainNewsViewHolder {
        return MainNewsViewHolder(itemView)
    }

    /**
     * Position and pageSize go to the holder unchanged, and a null holder skips binding.
     */
    override fun onBind(holder: MainNewsViewHolder?, data: ArticleInfo?, position: Int, pageSize: Int) {
        holder?.bindData(data, position, pageSize)
    }

}
