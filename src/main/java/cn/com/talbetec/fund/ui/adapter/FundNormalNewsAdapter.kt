/*
 * Binds news articles to a single row layout with a title, a publish time and an optional
 * thumbnail. As in the other adapters, one view type 0 maps every position to
 * item_main_normal_news. convert fills the text, loads the thumbnail with Glide only when canShow
 * accepts the URL and hides the image otherwise. A tap on the row passes the whole item to
 * itemClickAction.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.getSecondFullTime
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundArticleV2

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundNormalNewsAdapter(data: MutableList<FundArticleV2>) : BaseDelegateMultiAdapter<FundArticleV2, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundArticleV2>() {
            override fun getItemType(data: List<FundArticleV2>, position: Int): Int = 0
        })

        getMultiTypeDelegate()?.apply {
            addItemType(0, R.layout.item_main_normal_news)
        }
    }

    var itemClickAction: ((item: FundArticleV2) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: FundArticleV2) {
        val articleTitleView = holder.getView<TextView>(R.id.article_title)

        val articleTimeView = holder.getView<TextView>(R.id.article_time)

        val articleImageView = holder.getView<ImageView>(R.id.article_image)

        articleTitleView.text = item.title
        // A null publishTime leaves the time view empty rather than showing a placeholder.
        articleTimeView.text = item.publishTime?.getSecondFullTime(true) ?: ""

        val thumbnailUrl = item.thumbnailUrl
        // Visibility is set in both branches because rows are recycled; without the GONE branch, a
        // row with no thumbnail could keep showing an earlier article's image.
        if (thumbnailUrl.canShow()) {
            articleImageView.visibility = View.VISIBLE
            Glide
                .with(context)
                .load(thumbnailUrl)
                .apply(getGlideRequestOptions(4))
                .into(articleImageView)
        } else {
            articleImageView.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            itemClickAction?.invoke(item)
        }
    }
}
