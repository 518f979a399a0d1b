/*
 * Binds one ArticleInfo to a banner page. It sets the title text and shows the title cover only
 * when canShow accepts the title. A watermark icon appears only when list_show_control.watermark
 * is true, and the first entry of list_show_control.images is loaded through Glide.
 */
package cn.com.talbetec.news.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseViewHolder

class MainNewsViewHolder(view: View) : BaseViewHolder<ArticleInfo>(view) {

    override fun bindData(data: ArticleInfo?, position: Int, pageSize: Int) {
        val bannerImg = findView<ImageView>(R.id.banner_img)
        val bannerTitle = findView<TextView>(R.id.banner_title)
        val watermark = findView<ImageView>(R.id.sd_watermark)
        val bannerTitleCover = findView<View>(R.id.banner_title_cover)

        bannerTitle.text = data?.title
        if (data?.title.canShow()) {
            bannerTitleCover.visible()
        } else {
            bannerTitleCover.gone()
        }

        // getOrNull(0) gives null for an empty or missing list, and orEmpty turns any such null
        // into a non-null String.
        val imageUrl = data?.list_show_control?.images?.getOrNull(0).orEmpty()

        // Reset before the check so that a view bound earlier with a watermark does not keep it
        // when this item has none.
        watermark.visibility = View.GONE
        if (data?.list_show_control?.watermark == true) {
            watermark.visibility = View.VISIBLE
        }

        Glide.with(bannerImg.context).load(imageUrl)
            .apply(getGlideRequestOptions(6))
            .into(bannerImg)

    }
}
