/*
 * Shows feature entries, each as a cover image, title and time in a single layout registered for
 * item type 1. Unlike the article adapters, it extends BaseDelegateMultiAdapter directly. It also
 * uses animation mode 0 instead of the user's list mode setting.
 */
package cn.com.talbetec.news.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.getFeatureTime
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FeatureListAdapter(data: MutableList<FeatureBean>) :
    BaseDelegateMultiAdapter<FeatureBean, BaseViewHolder>(data) {
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeatureBean>() {
            override fun getItemType(data: List<FeatureBean>, position: Int): Int {
                return 1
            }
        })
        // getMultiTypeDelegate() is read after setMultiTypeDelegate, so the layout registration
        // lands on the delegate that was just set.
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_feature_list)
        }
    }

    override fun convert(helper: BaseViewHolder, item: FeatureBean) {
        val imageView = helper.getView<ImageView>(R.id.article_image)
        val titleView = helper.getView<TextView>(R.id.article_title)
        val timeView = helper.getView<TextView>(R.id.article_time)
        Glide.with(context)
            .load(item.cover_img)
            .apply(getGlideRequestOptions(3, 8f))
            .into(imageView)
        titleView.text = item.title
        // created_at is multiplied by 1000 before getFeatureTime formats it, so a stored 1700 is
        // passed on as 1700000.
        timeView.text = (item.created_at*1000).getFeatureTime()
    }
}
