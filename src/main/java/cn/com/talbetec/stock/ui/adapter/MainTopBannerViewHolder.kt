/*
 * Fills one banner page with an article's title and the first of its list images, loaded by Glide.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.stock.R

import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseViewHolder

class MainTopBannerViewHolder(view: View): BaseViewHolder<ArticleInfo>(view) {
    override fun bindData(data: ArticleInfo?, position: Int, pageSize: Int) {
        val image = findView<ImageView>(R.id.banner_normal_image)
        val title = findView<TextView>(R.id.banner_normal_title)
        title.text = data?.title
        // Falls back to an empty string when the data, its display control, the image list or its
        // first entry is missing, so load always receives a non-null argument.
        val img = data?.list_show_control?.images?.getOrNull(0) ?: ""
        Glide.with(image.context)
            .load(img)
            .apply(getGlideRequestOptions(6))
            .into(image)
    }
}
