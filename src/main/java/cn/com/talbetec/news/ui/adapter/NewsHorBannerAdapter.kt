/*
 * Binds each ArticleInfo to one fixed-size card in a horizontal banner. Every position maps to
 * type 1 and the banner_news_main_stick layout. convert sizes the card in code, overriding the
 * layout's own size, then sets the title and loads the first image.
 */
package cn.com.talbetec.news.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
* 液态球左右滑动
* **/
class NewsHorBannerAdapter(
    data:MutableList<ArticleInfo>
):BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {
    init {
        setAdapterAnimation(0)
        //设置数据类型
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 1
            }
        })
        //根据类型设置图层
        getMultiTypeDelegate()?.addItemType(1, R.layout.banner_news_main_stick)
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        helper.itemView.layoutParams.also {
            // The size is 312 by 135 after px() scaling. It is reassigned to itemView on every
            // bind, so recycled views get the same size.
            it.width = 312f.px()
            it.height = 135f.px()
            helper.itemView.layoutParams = it
        }
        val img = helper.getView<ImageView>(R.id.banner_img_stick)
        helper.getView<TextView>(R.id.banner_title).text = item.title
        // getOrNull(0) yields null instead of throwing when list_show_control or images is null or
        // the list is empty.
        val url = item.list_show_control?.images?.getOrNull(0)
        Glide.with(context).load(url)
            .apply(getGlideRequestOptions(3))
            .into(img)
    }
}
