/*
 * Binds FeatureBean items to a horizontal row of feature cards, all using the single type 1 layout
 * item_sub_hor_feature. convert sets the title, loads cover_img through Glide and shows the
 * leading head_view only on the first card.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
* 横向特色栏目
* **/
class NewsHorFeatureAdapter(
    data:MutableList<FeatureBean>
):BaseDelegateMultiAdapter<FeatureBean, BaseViewHolder>(data) {
    init {
        setAdapterAnimation(0)
        //设置数据类型
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeatureBean>() {
            override fun getItemType(data: List<FeatureBean>, position: Int): Int {
                return 1
            }
        })
        //根据类型设置图层
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_sub_hor_feature)
    }

    override fun convert(helper: BaseViewHolder, item: FeatureBean) {
        val img = helper.getView<ImageView>(R.id.hor_feature_img)
        val titleTv = helper.getView<TextView>(R.id.hor_feature_title)
        val headView = helper.getView<View>(R.id.head_view)
        // This is the position at bind time. While an update is pending it can be NO_POSITION
        // (-1), and then the head view stays hidden.
        val position = helper.bindingAdapterPosition
        // The view is reset to GONE before the check because views are recycled. Without the
        // reset, a card that moves away from position 0 would keep the leading spacer.
        headView.visibility = View.GONE
        if(position == 0) {
            headView.visibility = View.VISIBLE
        }
        titleTv.text = item.title
        Glide.with(context).load(item.cover_img).apply(cn.com.talbetec.common.ext.getGlideRequestOptions(3))
            .into(img)
    }
}
