/*
 * Shows LivingItemBean items as a grid of thumbnail and title, through a single-type delegate
 * whose only type 1 maps to item_grid_lunch_tea.
 */
package cn.com.talbetec.stock.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.stock.R

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LivingLunchTeaAdapter(data: MutableList<LivingItemBean>) :
    BaseDelegateMultiAdapter<LivingItemBean, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<LivingItemBean>() {
            // The constant type 1 ties every item to the layout registered below.
            override fun getItemType(data: List<LivingItemBean>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_grid_lunch_tea)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: LivingItemBean) {
        val logo = helper.getView<ImageView>(R.id.hor_feature_img)
        val nameTv = helper.getView<TextView>(R.id.hor_feature_title)

        nameTv.text = item.title

        // The thumbnail comes from w_thumbnail_url, loaded by Glide with the options from
        // getGlideRequestOptions(3).
        Glide.with(context).load(item.w_thumbnail_url)
            .apply(getGlideRequestOptions(3))
            .into(logo)
    }
}
