/*
 * Shows feature articles with one layout for every item. Each row holds a thumbnail loaded through
 * Glide and the article title. This adapter sets no click listener on its rows.
 */
package cn.com.talbetec.fund.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundArticleV2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundFeatureListAdapter(data: MutableList<FundArticleV2>): BaseDelegateMultiAdapter<FundArticleV2, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundArticleV2>() {
            override fun getItemType(data: List<FundArticleV2>, position: Int): Int {
                // Every position is type 1, matching the single layout registered below.
                return 1
            }
        })
        getMultiTypeDelegate()?.let { it.addItemType(1, R.layout.item_fund_feature_list) }
    }

    override fun convert(helper: BaseViewHolder, item: FundArticleV2) {
        val ivImage = helper.getView<ImageView>(R.id.article_image)
        val tvTitle = helper.getView<TextView>(R.id.article_title)

        // Glide is bound to the adapter's context and replaces any earlier request on the same
        // ImageView, so a recycled row does not show a stale image. The request options come from
        // getGlideRequestOptions with argument 3.
        Glide.with(context)
            .load(item.thumbnailUrl)
            .apply(getGlideRequestOptions(3))
            .into(ivImage)
        tvTitle.text = item.title
    }

}
