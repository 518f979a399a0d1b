/*
 * Fills a grid of entries from FundArticleV3 items: every position maps to ItemType.ITEM_1 on
 * item_fund_grid_video, and convert loads thumbnailUrl with Glide using getGlideRequestOptions(8)
 * and then sets the title.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundMainVideoAdapter(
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
                R.layout.item_fund_grid_video
            )

        }
    }

    object ItemType {
        const val ITEM_1 = 1
    }

    override fun convert(helper: BaseViewHolder, item: FundArticleV3) {
        val imageIv = helper.getView<ImageView>(R.id.article_image)
        val titleTv = helper.getView<TextView>(R.id.article_title)

        // There is no canShow check here, so every item's thumbnailUrl, whatever its value, is
        // handed to Glide on each bind. This replaces any request a recycled ImageView still held.
        Glide.with(context)
            .load(item.thumbnailUrl)
            .apply(getGlideRequestOptions(8))
            .into(imageIv)

        titleTv.text = item.title
    }
}
