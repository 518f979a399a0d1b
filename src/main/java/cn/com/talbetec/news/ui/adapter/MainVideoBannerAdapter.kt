/*
 * Binds LivingItemBean pages for a zhpan banner view. Each page uses the same banner_news_main
 * layout as the news banner, wrapped in a VideoHorViewHolder that does the binding.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ui.viewholder.VideoHorViewHolder
import com.zhpan.bannerview.BaseBannerAdapter

class MainVideoBannerAdapter : BaseBannerAdapter<LivingItemBean, VideoHorViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_news_main
    }

    override fun createViewHolder(itemView: View, viewType: Int): VideoHorViewHolder {
        return VideoHorViewHolder(itemView)
    }

    /**
     * Position and pageSize go to the holder unchanged, and a null holder skips binding.
     */
    override fun onBind(holder: VideoHorViewHolder?, data: LivingItemBean?, position: Int, pageSize: Int) {
        holder?.bindData(data, position, pageSize)
    }

}
