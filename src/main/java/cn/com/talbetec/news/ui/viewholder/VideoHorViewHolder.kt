/*
 * Binds one LivingItemBean to a banner page by setting its title and loading w_thumbnail_url into
 * the image through Glide, using the same request options as the news banner.
 */
package cn.com.talbetec.news.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseViewHolder

class VideoHorViewHolder(view: View) : BaseViewHolder<LivingItemBean>(view) {

    override fun bindData(data: LivingItemBean?, position: Int, pageSize: Int) {
        val bannerImg = findView<ImageView>(R.id.banner_img)
        val bannerTitle = findView<TextView>(R.id.banner_title)

        bannerTitle.text = data?.title

        // This is null when data or the field is null, and it is passed to Glide unchanged.
        val imageUrl = data?.w_thumbnail_url

        Glide.with(bannerImg.context).load(imageUrl)
            .apply(getGlideRequestOptions(6))
            .into(bannerImg)
    }


}
