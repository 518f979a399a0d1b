/*
 * Renders FundArticleV3 items as article rows with a thumbnail, a title and a formatted time, all
 * on the single ItemType.ITEM_1 layout item_fund_article_list that init registers. convert loads
 * thumbnailUrl through Glide with getGlideRequestOptions(4), sets the title, and passes
 * publishTime to getFeatureTime.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.getFeatureTime
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundMainNewsAdapter(
    data: MutableList<FundArticleV3>?
) : BaseDelegateMultiAdapter<FundArticleV3, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundArticleV3>() {
            override fun getItemType(data: List<FundArticleV3>, position: Int): Int {
                return ItemType.ITEM_1
            }
        })

        getMultiTypeDelegate()?.run {
            addItemType(
                ItemType.ITEM_1,
                R.layout.item_fund_article_list
            )

        }
    }

    object ItemType {
        const val ITEM_1 = 1
    }

    override fun convert(helper: BaseViewHolder, item: FundArticleV3) {
        val imageIv = helper.getView<ImageView>(R.id.article_image)
        val titleTv = helper.getView<TextView>(R.id.article_title)
        val timeTv = helper.getView<TextView>(R.id.article_time)

        // Glide is called on every bind, so a recycled ImageView gets the new item's request in
        // place of the old one.
        Glide.with(context)
            .load(item.thumbnailUrl)
            .apply(getGlideRequestOptions(4))
            .into(imageIv)

        titleTv.text = item.title

        // publishTime is multiplied by 1000 before getFeatureTime formats it. When publishTime is
        // null, the label is cleared so no earlier row's time survives recycling.
        if (item.publishTime != null) {
            timeTv.text = (item.publishTime!! * 1000).getFeatureTime()
        } else {
            timeTv.text = ""
        }
    }
}
