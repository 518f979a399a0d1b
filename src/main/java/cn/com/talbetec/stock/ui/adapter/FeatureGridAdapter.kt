/*
 * Shows FeatureBean items in a grid, each with a title and a cover image loaded by Glide. The
 * multi-type delegate reports type 1 for every position, and type 1 is the only type registered,
 * so every item uses the item_grid_feature layout.
 */
package cn.com.talbetec.stock.ui.adapter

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

class FeatureGridAdapter(
    list: MutableList<FeatureBean>
) : BaseDelegateMultiAdapter<FeatureBean, BaseViewHolder>(list) {

    init {
        setAdapterAnimation(0)
        //配置布局
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeatureBean>() {
            // Ignores the list and the position, so no item can get a different layout.
            override fun getItemType(list: List<FeatureBean>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_grid_feature)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeatureBean) {
        val featureImg = holder.getView<ImageView>(R.id.hor_feature_img)
        holder.getView<TextView>(R.id.hor_feature_title).text = item.title
        // Glide loads from the adapter's context, and the options come from getGlideRequestOptions
        // with the arguments 3 and 4f.
        Glide.with(context)
            .load(item.cover_img).apply(getGlideRequestOptions(3, 4f))
            .into(featureImg)
    }
}
