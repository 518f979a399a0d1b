/*
 * Binds fund articles to a banner list whose layout is chosen per row from the article's category.
 * The delegate installed in init maps category 0 to the news layout and 1 to the vertical variant.
 * convert then fills the same title and image views for both, loading the thumbnail through Glide.
 * Row taps are forwarded to itemClickAction.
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

class FundBannerAdapter(data: List<FundArticleV2>) :
    BaseDelegateMultiAdapter<FundArticleV2, BaseViewHolder>(data.toMutableList()) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundArticleV2>() {
            // Layouts are registered only for categories 0 and 1 below, so no layout is set up for
            // any other category value.
            override fun getItemType(data: List<FundArticleV2>, position: Int): Int =
                data[position].category
        })
        getMultiTypeDelegate()?.run {
            this.addItemType(0, R.layout.item_main_banner_news)
            this.addItemType(1, R.layout.item_main_banner_news_ver)
        }
    }

    private var itemFunctionAction: ((BaseViewHolder, Int, Int) -> Unit) = { _, _, _ -> }

    /**
     * The caller assigns this; while it is null, tapping a row does nothing.
     */
    var itemClickAction: ((FundArticleV2) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: FundArticleV2) {
        val type = helper.itemViewType
        // Both branches bind identical view ids. The only difference is the value passed to
        // getGlideRequestOptions: 8 for type 1 and 3 for every other type.
        if (type == 1) {
            val mTitle = helper.getView<TextView>(R.id.banner_normal_title)
            val mImg = helper.getView<ImageView>(R.id.banner_normal_image)
            Glide.with(context)
                .load(item.thumbnailUrl)
                .apply(getGlideRequestOptions(8))
                .into(mImg)

            mTitle.text = item.title

            // The listener is set again on every bind, so a recycled view reports the item it
            // shows now.
            helper.itemView.setOnClickListener { itemClickAction?.invoke(item) }
        } else {
            val mTitle = helper.getView<TextView>(R.id.banner_normal_title)
            val mImg = helper.getView<ImageView>(R.id.banner_normal_image)
            Glide.with(context)
                .load(item.thumbnailUrl)
                .apply(getGlideRequestOptions(3))
                .into(mImg)

            mTitle.text = item.title

            helper.itemView.setOnClickListener { itemClickAction?.invoke(item) }
        }
    }

    fun setActionClick(inputAction: (BaseViewHolder, Int, Int) -> Unit) {
        itemFunctionAction = inputAction
    }
}
