/*
 * Binds feature items as cards showing a title and a cover image loaded with Glide, all with one
 * view type and layout, and shows head_view only on the first card.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.stock.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockMainFeatureAdapter(
    data: MutableList<FeatureBean>
) : BaseDelegateMultiAdapter<FeatureBean, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeatureBean>() {
            override fun getItemType(data: List<FeatureBean>, position: Int): Int {
                return 1
            }
        })

        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.item_hor_feature)
    }


    override fun convert(helper: BaseViewHolder, item: FeatureBean) {
        val portraitImg = helper.getView<ImageView>(R.id.hor_feature_img)
        val title = helper.getView<TextView>(R.id.hor_feature_title)
        val headView = helper.getView<View>(R.id.head_view)
        val position = helper.bindingAdapterPosition
        // Reset to gone before the check because holders are reused; without it a holder first
        // bound at position 0 would keep head_view visible at other positions.
        headView.visibility =  View.GONE
        if (position == 0) {
            headView.visibility =  View.VISIBLE
        }
        title.text = item.title
        // Glide ties the load to the adapter's context and replaces any earlier request on the
        // same reused ImageView, so a recycled card does not keep showing a stale cover.
        Glide.with(context)
            .load(item.cover_img)
            .apply(
                getGlideRequestOptions(
                    3, corner = 3f
                )
            )
            .into(portraitImg)
    }
}
