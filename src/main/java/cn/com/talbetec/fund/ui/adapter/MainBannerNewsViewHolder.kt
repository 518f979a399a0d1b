/*
 * Binds one FundArticleV3 into a banner page: the title goes into the title TextView, and Glide
 * loads the thumbnail into the image view using getGlideRequestOptions(6).
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.R

import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseViewHolder

class MainBannerNewsViewHolder(view: View) : BaseViewHolder<FundArticleV3>(view) {

    override fun bindData(data: FundArticleV3?, position: Int, pageSize: Int) {
        val iv: ImageView = findView(R.id.banner_normal_image)

        val title: TextView = findView(R.id.banner_normal_title)
        title.text = data?.title

        with(iv) {
            // A null article or a null thumbnail URL makes Glide load an empty string.
            Glide.with(context)
                    .load(data?.thumbnailUrl ?: "")
                    .apply(getGlideRequestOptions(6))
                    .into(iv)
        }
    }
}
