/*
 * Lists BannerRankItem entries as single-type rows built from item_list_rank. Each row shows only
 * the item's title in hot_new_top_text. The delegate maps every position to type 1, the one layout
 * registered in init.
 */
package cn.com.talbetec.news.ui.adapter

import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.BannerRankItem
import cn.com.talbetec.news.R
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RankListAdapter(data: MutableList<BannerRankItem>) : BaseDelegateMultiAdapter<BannerRankItem, BaseViewHolder>(data){
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BannerRankItem>() {
            // Constant type 1 for every position, which matches the registration below.
            override fun getItemType(data: List<BannerRankItem>, position: Int): Int {
                return 1
            }
        })

        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_list_rank)

    }
    val iconOption = RequestOptions()
        .transform(MultiTransformation(CenterCrop()))
    override fun convert(helper: BaseViewHolder, bean: BannerRankItem) {
        // Only the title is bound here, so any other field of the item never reaches the row.
        helper.getView<TextView>(R.id.hot_new_top_text).text = bean.title
    }
}
