/*
 * Binds KolBeanV2 items into a single-layout horizontal list with an avatar loaded by Glide, the
 * source name, an optional description and the title of the item's first article. The description
 * view is shown only when canShow accepts the text and is otherwise removed from the layout.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.model.KolBeanV2

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MainKolHorAdapter(_data: MutableList<KolBeanV2>) : BaseDelegateMultiAdapter<KolBeanV2, BaseViewHolder>(_data) {
    init {
        setAdapterAnimation(0)
        // Every position maps to type 1, the only layout added below.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<KolBeanV2>() {
            override fun getItemType(data: List<KolBeanV2>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_kol_hor_list)
    }

    override fun convert(helper: BaseViewHolder, item: KolBeanV2) {
        val topImg = helper.getView<ImageView>(R.id.stock_news_logo)
        val title = helper.getView<TextView>(R.id.stock_news_name)
        val hotIcon = helper.getView<TextView>(R.id.stock_news_desc)
        helper.getView<View>(R.id.head_click_btn)
        val articalTitle = helper.getView<TextView>(R.id.article_title)

        Glide.with(topImg.context)
            .load(item?.avatar)
            .apply(getGlideRequestOptions(1))
            .into(topImg)
        title.text = item.source_name

        // Visibility is set in both branches so that a recycled holder never keeps the previous
        // item's description or its visible state.
        if(item.desc.canShow()){
            hotIcon.visibility = View.VISIBLE
            hotIcon.text = item.desc
        } else{
            hotIcon.visibility = View.GONE
        }
        // 获取第一篇文章
        val firstArticle = item.articles?.getOrNull(0)
        // articles may be null or empty. getOrNull then gives null, and the title view is cleared
        // here.
        if(firstArticle != null){
            articalTitle.text = firstArticle.title
        } else{
            articalTitle.text = ""
        }
    }
}
